/*
 * Starts the app under Robolectric against the host stubs and checks what its start-up leaves
 * behind. One test launches the manifest's launcher activity, then checks the runtime's modules,
 * the module infos in order, which start-up hooks logged, and the script the runtime received. The
 * other checks that assets are served through the installed crypt. Both read static state that the
 * stubs keep across tests.
 */
package com.calvano.famouspizzaci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FamousPizzaChincoteagueApplicationTest
{
	/**
	 * Order matters here. The info list is compared to this as a List, but the runtime's module
	 * map is compared only as a set.
	 */
	private static final List<String> MODULE_IDS = Arrays.asList("facebook", "ti.map",
		"com.foodtecsolutions.exceptionhandler", "com.calvano.brightness", "com.tripvi.drawerlayout",
		"ti.sentry", "firebase.core", "firebase.analytics", "ti.playservices", "firebase.cloudmessaging");

	/** The host creates the application from the manifest and opens its launcher activity. */
	@Test
	public void startsFromTheManifestAndOpensTheMainScreen() throws Exception
	{
		// Robolectric has already created the manifest's application and run its onCreate, so the
		// infos and runtime are set by now.
		TiApplication app = (TiApplication) RuntimeEnvironment.getApplication();
		// Infos kept by earlier tests in this sandbox are not this start's.
		List<KrollModuleInfo> infos = KrollModule.getCustomModuleInfoList();
		// subList is a view, so clear() removes the older entries from the stub's static list
		// itself. With 20 infos and ten ids, it drops the first ten. With fewer than ten, the
		// negative end index throws.
		infos.subList(0, infos.size() - MODULE_IDS.size()).clear();

		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() drives the full start-up lifecycle, which is what hands a script to the runtime
		// checked below.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

		assertTrue(activity instanceof FamousPizzaChincoteagueActivity);
		assertTrue(app instanceof FamousPizzaChincoteagueApplication);
		assertSame(app, TiApplication.getInstance());
		assertTrue(app.getAppInfo() instanceof FamousPizzaChincoteagueAppInfo);

		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		// Compared as sets, so registration order does not matter, but a missing or extra id
		// fails.
		assertEquals(new HashSet<String>(MODULE_IDS), runtime.getExternalModules().keySet());
		assertEquals(ti.playservices.CommonJsSourceProvider.class, V8Runtime.getExternalCommonJsModules().get("ti.playservices"));

		List<String> ids = new ArrayList<String>();
		for (KrollModuleInfo info : infos) {
			ids.add(info.getId());
			// The first argument is the failure message. Only ti.playservices may be a JavaScript
			// module.
			assertEquals(info.getId(), "ti.playservices".equals(info.getId()), info.isJSModule());
		}
		assertEquals(MODULE_IDS, ids);

		List<String> hooks = new ArrayList<String>();
		// Each stub hook logs its class name as tag and onAppCreate as message, so the collected
		// tags give the hooks that ran, in order.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if ("onAppCreate".equals(item.msg)) {
				hooks.add(item.tag);
			}
		}
		assertEquals(Arrays.asList("TiFacebookModule", "ExceptionhandlerModule", "BrightnessModule",
			"DrawerlayoutModule", "SentryModule", "CloudMessagingModule"), hooks);
		assertEquals(359008, runtime.getModuleSource().length());
	}

	/** The host reads the app's assets through the AssetCryptImpl the application installed. */
	@Test
	public void servesAssetsThroughTheInstalledCrypt() throws Exception
	{
		RuntimeEnvironment.getApplication();

		assertEquals(7600, KrollAssetHelper.readAsset("alloy/CFG.js").length());
		try (InputStream in = KrollAssetHelper.openAsset("app.js")) {
			assertEquals(3024, in.readAllBytes().length);
		}
		// An unknown path and a path with a leading slash both give null rather than throwing.
		assertNull(KrollAssetHelper.readAsset("missing.js"));
		assertNull(KrollAssetHelper.openAsset("/ti.main.js"));

		Collection<String> paths = KrollAssetHelper.getAssetPaths();
		assertEquals(387, paths.size());
		try {
			// Reaching fail means remove succeeded, so the collection was writable.
			paths.remove("app.js");
			fail("asset paths must be read-only");
		} catch (UnsupportedOperationException expected) {
		}
	}
}
