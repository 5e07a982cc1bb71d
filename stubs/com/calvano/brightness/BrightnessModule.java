// Stand-in for the screen brightness native module (com.calvano.brightness): its start-up hook only logs that it ran.
package com.calvano.brightness;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class BrightnessModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("BrightnessModule", "onAppCreate");
	}
}
