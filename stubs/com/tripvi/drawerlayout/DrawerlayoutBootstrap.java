// Stand-in for the drawer layout native module's bootstrap (com.tripvi.drawerlayout): a name for the runtime to register.
package com.tripvi.drawerlayout;

public class DrawerlayoutBootstrap
{
}
