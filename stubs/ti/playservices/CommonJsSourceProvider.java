// Stand-in for the Google Play services module's CommonJS source provider (ti.playservices): a name for the runtime to register.
package ti.playservices;

public class CommonJsSourceProvider
{
}
