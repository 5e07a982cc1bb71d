// Stand-in for the crash handling native module's bootstrap (com.foodtecsolutions.exceptionhandler): a name for the runtime to register.
package com.foodtecsolutions.exceptionhandler;

public class ExceptionhandlerBootstrap
{
}
