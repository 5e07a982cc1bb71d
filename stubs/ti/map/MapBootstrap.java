// Stand-in for the maps native module's bootstrap (ti.map): a name for the runtime to register.
package ti.map;

public class MapBootstrap
{
}
