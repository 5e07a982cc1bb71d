// Stand-in for the Facebook sign-in native module (facebook): its start-up hook only logs that it ran.
package facebook;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class TiFacebookModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("TiFacebookModule", "onAppCreate");
	}
}
