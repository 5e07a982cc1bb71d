// Stand-in for the Titanium host's V8 runtime: keeps the external modules and CommonJS providers by module id.
package org.appcelerator.kroll.runtime.v8;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

/**
 * Records module classes per runtime instance and CommonJS providers in one shared static map.
 */
public final class V8Runtime extends KrollRuntime
{
	private static final Map<String, Class<?>> externalCommonJsModules = new HashMap<String, Class<?>>();
	private final Map<String, Class<?>> externalModules = new HashMap<String, Class<?>>();

	public void addExternalModule(String libName, Class<?> moduleClass)
	{
		externalModules.put(libName, moduleClass);
	}

	public static void addExternalCommonJsModule(String id, Class<?> sourceProvider)
	{
		externalCommonJsModules.put(id, sourceProvider);
	}

	public Map<String, Class<?>> getExternalModules()
	{
		return externalModules;
	}

	public static Map<String, Class<?>> getExternalCommonJsModules()
	{
		return externalCommonJsModules;
	}
}
