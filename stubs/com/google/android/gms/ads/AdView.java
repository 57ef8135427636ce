// Stand-in for the ad SDK's banner view: an ad service is not rebuilt here. It is a plain,
// empty View that layouts can build; it serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is ever fetched, so the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
