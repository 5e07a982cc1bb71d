// Stand-in for the Firebase push messaging native module (firebase.cloudmessaging): its start-up hook only logs that it ran.
package firebase.cloudmessaging;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class CloudMessagingModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("CloudMessagingModule", "onAppCreate");
	}
}
