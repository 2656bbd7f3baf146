// Stand-in for the Google Mobile Ads (AdMob) SDK: not the real one. Every request fills at once.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
