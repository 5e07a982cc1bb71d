/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo. Every getter
 * returns a constant literal and reads no state, so changing the app's id, name, version, icon or
 * display settings means editing these return values.
 */
package com.calvano.famouspizzaci;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class FamousPizzaChincoteagueAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	
	/**
	 * The application argument is accepted but not stored, since no getter depends on it.
	 */
	public FamousPizzaChincoteagueAppInfo(TiApplication app) {
		
	}
	
	@Override
	public String getDeployType() {
		return "production";
	}

	@Override
	public String getId() {
		return "com.calvano.famouspizzaci";
	}

	@Override
	public String getName() {
		return "Harbor Slice Kitchen";
	}

	public String getVersion() {
		return "1.2.65";
	}

	public String getPublisher() {
		return "Sample Vendor Inc.";
	}

	public String getUrl() {
		return "https://www.vendor.example";
	}

	public String getCopyright() {
		return "2019 by Sample Vendor Inc.";
	}

	public String getDescription() {
		return "undefined";
	}

	public String getIcon() {
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled() {
		return false;
	}
	
	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}
	/**
	 * Returned unconditionally, so the fullscreen setting cannot change at runtime.
	 */
	public boolean isFullscreen() {
		return true;
	}

	@Override
	public String getBuildType()
	{
		return "";
	}
}
