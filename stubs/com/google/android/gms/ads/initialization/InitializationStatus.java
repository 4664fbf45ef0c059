// Stand-in for the ad SDK's initialization status.
package com.google.android.gms.ads.initialization;

/**
 * A class with no members here; in the SDK it is an interface that gives the adapter statuses.
 */
public class InitializationStatus {
}
