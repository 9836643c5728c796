/*
 * Abstract data-binding holder for the item_ads layout that exposes its TemplateView as
 * myTemplate. It does not look views up itself. Every inflate and bind path goes through
 * ViewDataBinding's inflateInternal or bind with R.layout.item_ads, and those produce the concrete
 * subclass for that layout. The non-deprecated overloads only supply DataBindingUtil's default
 * component and then delegate to the deprecated overloads that take the component as Object.
 */
package com.garviria.english_conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.garviria.english_conversation.R;

public abstract class ItemAdsBinding extends ViewDataBinding {
  @NonNull
  public final TemplateView myTemplate;

  /**
   * Protected, so only a subclass created for the layout calls it. That subclass passes the
   * already resolved TemplateView, and the other three arguments go unchanged to ViewDataBinding.
   */
  protected ItemAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView myTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTemplate = myTemplate;
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, attachToParent is forwarded here, so inflation itself
    // attaches the view to parent when the flag is true.
    return ViewDataBinding.<ItemAdsBinding>inflateInternal(inflater, R.layout.item_ads, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root has no layout params from a container.
    return ViewDataBinding.<ItemAdsBinding>inflateInternal(inflater, R.layout.item_ads, null, false, component);
  }

  public static ItemAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create for the view, and the cast
    // relies on that being item_ads.
    return (ItemAdsBinding)bind(component, view, R.layout.item_ads);
  }
}
