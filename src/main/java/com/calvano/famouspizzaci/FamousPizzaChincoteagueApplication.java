/*
 * Boots the Titanium runtime for the app and wires in its native extension modules. onCreate runs
 * the base setup, installs the app info and the asset crypt helper, then registers each module's
 * bootstrap class by name on a new V8 runtime before handing that runtime to KrollRuntime.init.
 * After postOnCreate it calls a static onAppCreate hook on selected module classes by reflection
 * and records each module's metadata with KrollModule. Any module class that cannot be loaded, or
 * any hook that fails, stops startup with a RuntimeException instead of continuing with only some
 * modules.
 */
package com.calvano.famouspizzaci;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class FamousPizzaChincoteagueApplication extends TiApplication
{
	/**
	 * Log tag used by every failure message written during onCreate.
	 */
	private static final String TAG = "FamousPizzaChincoteagueApplication";
	
	@Override
	public void onCreate() {
		// The base TiApplication setup runs first, before appInfo is assigned and posted.
		super.onCreate();

		// appInfo is an inherited field, and postAppInfo publishes it, so the assignment must come
		// before that call.
		appInfo = new FamousPizzaChincoteagueAppInfo(this);
		postAppInfo();
		// The crypt helper is installed before the runtime below is created and initialized.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		
		// All module registrations below target this one instance, which is passed to
		// KrollRuntime.init only after every module has been added.
		V8Runtime v8Runtime = new V8Runtime();
		
		// className is reused by each block so the matching catch can log which class failed.
		String className;
		Class<?> moduleClass;
		Class<?> providerClass;
		
		
		// Class.forName throws if the bootstrap class is not packaged. The catch then logs the
		// name and rethrows, so onCreate stops instead of running without the module.
		className = "facebook.FacebookBootstrap";
		try {
			moduleClass = Class.forName(className);
			v8Runtime.addExternalModule("facebook", (Class) moduleClass);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + className);
			// Unchecked exceptions are rethrown as they are, and checked ones are wrapped. For
			// example, a ClassNotFoundException, which is checked, leaves here as a
			// RuntimeException whose cause is that exception.
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		
		
		
		// The same pattern repeats for each module below. Only the bootstrap class name and the
		// module id string change, and modules are registered in the order of these blocks.
		className = "ti.map.MapBootstrap";
		try {
			moduleClass = Class.forName(className);
			v8Runtime.addExternalModule("ti.map", (Class) moduleClass);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + className);
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		
		
		
		className = "com.foodtecsolutions.exceptionhandler.ExceptionhandlerBootstrap";
		try {
			moduleClass = Class.forName(className);
			v8Runtime.addExternalModule("com.foodtecsolutions.exceptionhandler", (Class) moduleClass);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + className);
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		
		
		
		className = "com.calvano.brightness.BrightnessBootstrap";
		try {
			moduleClass = Class.forName(className);
			v8Runtime.addExternalModule("com.calvano.brightness", (Class) moduleClass);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + className);
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		
		
		
		className = "com.tripvi.drawerlayout.DrawerlayoutBootstrap";
		try {
			moduleClass = Class.forName(className);
			v8Runtime.addExternalModule("com.tripvi.drawerlayout", (Class) moduleClass);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + className);
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		
		
		
		className = "ti.sentry.SentryBootstrap";
		try {
			moduleClass = Class.forName(className);
			v8Runtime.addExternalModule("ti.sentry", (Class) moduleClass);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + className);
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		
		
		
		className = "firebase.core.TitaniumFirebaseCoreBootstrap";
		try {
			moduleClass = Class.forName(className);
			v8Runtime.addExternalModule("firebase.core", (Class) moduleClass);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + className);
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		
		
		
		className = "firebase.analytics.TitaniumFirebaseAnalyticsBootstrap";
		try {
			moduleClass = Class.forName(className);
			v8Runtime.addExternalModule("firebase.analytics", (Class) moduleClass);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + className);
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		
		
		
		className = "ti.playservices.PlayServicesBootstrap";
		try {
			moduleClass = Class.forName(className);
			v8Runtime.addExternalModule("ti.playservices", (Class) moduleClass);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + className);
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		
		// ti.playservices gets a second registration: its CommonJS source provider is added
		// through a static V8Runtime call rather than on the v8Runtime instance. A failure here is
		// logged with a CommonJS-specific message.
		className = "ti.playservices.CommonJsSourceProvider";
		try {
			providerClass = Class.forName(className);
			V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) providerClass);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external CommonJS module: " + className);
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		
		
		
		className = "firebase.cloudmessaging.CloudMessagingBootstrap";
		try {
			moduleClass = Class.forName(className);
			v8Runtime.addExternalModule("firebase.cloudmessaging", (Class) moduleClass);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + className);
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		
		// Hands the fully populated runtime to Kroll, so every addExternalModule call above has to
		// come before this line.
		KrollRuntime.init(this, v8Runtime);
		// The onAppCreate hooks below run only after both the runtime init and postOnCreate have
		// returned.
		postOnCreate();

	    
		try {
			// Loading the module by name avoids a compile-time dependency on it. getMethod needs a
			// public onAppCreate(TiApplication), and invoke with a null receiver requires that
			// method to be static.
			Class<?> module = Class.forName("facebook.TiFacebookModule");
			Method m = module.getMethod("onAppCreate", TiApplication.class);
			m.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: facebook.TiFacebookModule.onAppCreate()");
			// invoke wraps anything thrown inside the hook in InvocationTargetException.
			// Unwrapping lets, for example, an IllegalStateException from onAppCreate propagate as
			// itself instead of being wrapped twice.
			if ((t instanceof InvocationTargetException) && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
	    // Metadata is added only after the hook succeeds, because a failing hook throws first and
	    // its info is never recorded.
	    KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "8.0.0", "facebook", "Alex Doe and Sam Roe (Appcelerator)", "Apache License Version 2.0", "Copyright (c) 2014 by Alex Doe, Copyright (c) 2009-present by Appcelerator"));

	    
		// ti.map has no onAppCreate call here, only its metadata entry.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.5.0", "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));

	    
		// The exceptionhandler, brightness, drawerlayout, sentry and cloud messaging modules each
		// follow the same hook-then-metadata sequence as the first module.
		try {
			Class<?> module = Class.forName("com.foodtecsolutions.exceptionhandler.ExceptionhandlerModule");
			Method m = module.getMethod("onAppCreate", TiApplication.class);
			m.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: com.foodtecsolutions.exceptionhandler.ExceptionhandlerModule.onAppCreate()");
			if ((t instanceof InvocationTargetException) && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
	    KrollModule.addCustomModuleInfo(new KrollModuleInfo("exceptionhandler", "com.foodtecsolutions.exceptionhandler", "fcc15933-afc2-4eed-b3f0-efc51f96282f", "2.0", "My module", "Your Name", "Specify your license", "Copyright (c) 2014 by Your Company"));

	    
		try {
			Class<?> module = Class.forName("com.calvano.brightness.BrightnessModule");
			Method m = module.getMethod("onAppCreate", TiApplication.class);
			m.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: com.calvano.brightness.BrightnessModule.onAppCreate()");
			if ((t instanceof InvocationTargetException) && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
	    KrollModule.addCustomModuleInfo(new KrollModuleInfo("brightness", "com.calvano.brightness", "12464e83-9b4a-4688-9ea9-1d2fa27b9533", "2.0", "brightness", "SampleVendor", "Specify your license", "SampleVendor 2018"));

	    
		try {
			Class<?> module = Class.forName("com.tripvi.drawerlayout.DrawerlayoutModule");
			Method m = module.getMethod("onAppCreate", TiApplication.class);
			m.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: com.tripvi.drawerlayout.DrawerlayoutModule.onAppCreate()");
			if ((t instanceof InvocationTargetException) && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
	    KrollModule.addCustomModuleInfo(new KrollModuleInfo("drawerlayout", "com.tripvi.drawerlayout", "f0a61bb9-3c4d-457f-84c7-3980a13e3dd2", "3.0.1", "Native Android DrawerLayout for Titanium", "devuser1, devuser2", "MIT license", "Copyright (c) 2013 - 2014 by Tripvi Inc., 2015 - 2016 by Taylor Reed"));

	    
		try {
			Class<?> module = Class.forName("ti.sentry.SentryModule");
			Method m = module.getMethod("onAppCreate", TiApplication.class);
			m.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: ti.sentry.SentryModule.onAppCreate()");
			if ((t instanceof InvocationTargetException) && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
	    KrollModule.addCustomModuleInfo(new KrollModuleInfo("sentry", "ti.sentry", "96adf80e-ac3e-4fbd-a336-b669e698d807", "2.0.0", "sentry", "Casey Brook", "Specify your license", "Copyright (c) 2017 by"));

	    
		// firebase.core and firebase.analytics, like ti.map, get a metadata entry but no startup
		// hook.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-core", "firebase.core", "ab3474fc-9923-4cda-a651-0dfc2ba3ad4c", "5.0.0", "titanium-firebase-core", "Jordan Vale", "Apache 2", "Copyright (c) 2017-present by Jordan Vale"));

	    
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-analytics", "firebase.analytics", "a1f48874-bd3a-4378-b623-79012aad1d20", "3.0.0", "titanium-firebase-analytics", "Jordan Vale", "Apache 2", "Copyright (c) 2017-present by Jordan Vale"));

	    
		// This is the only entry flagged as a JS module, matching the extra CommonJS provider
		// registered for ti.playservices above. The flag is set before the object is passed to
		// addCustomModuleInfo.
		KrollModuleInfo playServicesModuleInfo = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2019 by Axway Appcelerator");
		playServicesModuleInfo.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(playServicesModuleInfo);
				

	    
		try {
			Class<?> module = Class.forName("firebase.cloudmessaging.CloudMessagingModule");
			Method m = module.getMethod("onAppCreate", TiApplication.class);
			m.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: firebase.cloudmessaging.CloudMessagingModule.onAppCreate()");
			if ((t instanceof InvocationTargetException) && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
	    KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-cloud-messaging", "firebase.cloudmessaging", "61e63a26-50eb-4ec9-9199-aff987a96a67", "2.0.1", "titanium-firebase-cloud-messaging", "Robin Ash", "Apache 2", "Copyright (c) 2018-present by Robin Ash"));
	}
	

	
	/**
	 * The inherited method is overridden with an empty body, so calling it has no effect for this
	 * app.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
		
	}
}
