// Stand-in for the Titanium host's module info: keeps the module id and whether it is a JavaScript module.
package org.appcelerator.kroll;

public class KrollModuleInfo
{
	private final String id;
	private boolean isJSModule;

	/**
	 * Keeps only id; Titanium's class stores every argument.
	 */
	public KrollModuleInfo(String name, String id, String guid, String version, String description,
		String author, String license, String copyright)
	{
		this.id = id;
	}

	public String getId()
	{
		return id;
	}

	public boolean isJSModule()
	{
		return isJSModule;
	}

	public void setIsJSModule(boolean value)
	{
		isJSModule = value;
	}
}
