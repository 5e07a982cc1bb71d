// Stand-in for the Facebook sign-in native module's bootstrap (facebook): a name for the runtime to register.
package facebook;

public class FacebookBootstrap
{
}
