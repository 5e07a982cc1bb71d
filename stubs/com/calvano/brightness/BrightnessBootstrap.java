// Stand-in for the screen brightness native module's bootstrap (com.calvano.brightness): a name for the runtime to register.
package com.calvano.brightness;

public class BrightnessBootstrap
{
}
