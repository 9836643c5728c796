// Stand-in for the Audience Network AdChoices view, which is not available here.
// A plain, empty LinearLayout; it shows nothing of its own.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {

    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
