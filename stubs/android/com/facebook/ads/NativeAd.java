// Stand-in for the Audience Network native ad, which is not available here.
// Loading behaves as in NativeAdBase; registering views for interaction does nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView adIconView,
            List<View> clickableViews) {
    }
}
