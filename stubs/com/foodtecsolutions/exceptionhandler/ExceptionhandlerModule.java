// Stand-in for the crash handling native module (com.foodtecsolutions.exceptionhandler): its start-up hook only logs that it ran.
package com.foodtecsolutions.exceptionhandler;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class ExceptionhandlerModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("ExceptionhandlerModule", "onAppCreate");
	}
}
