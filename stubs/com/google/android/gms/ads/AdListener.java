// Stand-in for the ad SDK's listener: an ad service is not rebuilt here. No ad ever loads, so
// onAdLoaded is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
