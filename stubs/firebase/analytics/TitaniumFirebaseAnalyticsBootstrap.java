// Stand-in for the Firebase analytics native module's bootstrap (firebase.analytics): a name for the runtime to register.
package firebase.analytics;

public class TitaniumFirebaseAnalyticsBootstrap
{
}
