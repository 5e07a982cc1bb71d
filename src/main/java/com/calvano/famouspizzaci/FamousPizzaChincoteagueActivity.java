/*
 * Declares the app's root activity; every behavior comes from TiRootActivity.
 */
package com.calvano.famouspizzaci;

import org.appcelerator.titanium.TiRootActivity;

public final class FamousPizzaChincoteagueActivity extends TiRootActivity
{
}
