// Stand-in for the AdMob native ad class, which is not available here.
// It carries no data; the app only keeps a list of these and never creates one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
