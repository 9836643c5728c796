/*
 * Wraps the item_facebook_native_ad_out layout, whose only bound view is its root LinearLayout.
 * bind looks up no children, so the single checks it makes are that the root is non-null and
 * castable.
 */
package com.garviria.english_conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garviria.english_conversation.R;

public final class ItemFacebookNativeAdOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  private ItemFacebookNativeAdOutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacebookNativeAdOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacebookNativeAdOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the layout root as the returned view, and addView attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.item_facebook_native_ad_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacebookNativeAdOutBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would catch a null root, so it is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // adContainer is the root itself, so adContainer and getRoot() are the same object. A root
    // that is not a LinearLayout throws ClassCastException here.
    LinearLayout adContainer = (LinearLayout) rootView;

    return new ItemFacebookNativeAdOutBinding((LinearLayout) rootView, adContainer);
  }
}
