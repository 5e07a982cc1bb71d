// Stand-in for the Titanium host's app info interface: only the members this app implements with @Override.
package org.appcelerator.titanium;

public interface ITiAppInfo
{
	String getDeployType();
	String getId();
	String getName();
	String getBuildType();
}
