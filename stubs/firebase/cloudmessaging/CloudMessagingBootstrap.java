// Stand-in for the Firebase push messaging native module's bootstrap (firebase.cloudmessaging): a name for the runtime to register.
package firebase.cloudmessaging;

public class CloudMessagingBootstrap
{
}
