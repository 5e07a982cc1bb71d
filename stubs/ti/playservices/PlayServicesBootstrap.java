// Stand-in for the Google Play services native module's bootstrap (ti.playservices): a name for the runtime to register.
package ti.playservices;

public class PlayServicesBootstrap
{
}
