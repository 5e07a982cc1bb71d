// Stand-in for the Sentry crash reporting native module's bootstrap (ti.sentry): a name for the runtime to register.
package ti.sentry;

public class SentryBootstrap
{
}
