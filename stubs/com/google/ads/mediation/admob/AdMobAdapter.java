/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves in a version that fits this
 * app. This build has no ad server: MobileAds starts at once and every ad load fails.
 */
package com.google.ads.mediation.admob;

/** The key under which an ad request carries its own network's extras, such as "collapsible". */
public class AdMobAdapter {
}
