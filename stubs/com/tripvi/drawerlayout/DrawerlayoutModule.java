// Stand-in for the drawer layout native module (com.tripvi.drawerlayout): its start-up hook only logs that it ran.
package com.tripvi.drawerlayout;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class DrawerlayoutModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("DrawerlayoutModule", "onAppCreate");
	}
}
