// Stand-in for the Sentry crash reporting native module (ti.sentry): its start-up hook only logs that it ran.
package ti.sentry;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class SentryModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("SentryModule", "onAppCreate");
	}
}
