// Stand-in for the Titanium host's JavaScript runtime: keeps the runtime it is given and the scripts handed to it.
package org.appcelerator.kroll;

import android.content.Context;
import android.util.Log;

public abstract class KrollRuntime
{
	private static final String TAG = "KrollRuntime";
	private static KrollRuntime instance;

	private String moduleSource;

	public static void init(Context context, KrollRuntime runtime)
	{
		instance = runtime;
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	/** Keeps the script and runs nothing: the JavaScript engine is not rebuilt. */
	public void runModule(String source, String filename)
	{
		moduleSource = source;
		Log.i(TAG, "Received " + filename + " (" + source.length() + " characters)");
	}

	public String getModuleSource()
	{
		return moduleSource;
	}
}
