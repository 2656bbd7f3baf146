// Stand-in for the AdColony SDK: not the real one. Every request fills at once.
package com.adcolony.sdk;

/** Never made here: every request of this stand-in fills. */
public class AdColonyZone {
}
