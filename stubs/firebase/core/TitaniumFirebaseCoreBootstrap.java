// Stand-in for the Firebase core native module's bootstrap (firebase.core): a name for the runtime to register.
package firebase.core;

public class TitaniumFirebaseCoreBootstrap
{
}
