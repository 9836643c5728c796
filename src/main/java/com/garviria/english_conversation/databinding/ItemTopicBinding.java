/*
 * Abstract data-binding holder for the item_topic layout, which shows one topic row. It exposes a
 * download image, a LinearLayout card, a cover image and title and subcategory texts. All inflate
 * and bind overloads reach ViewDataBinding's inflateInternal or bind with R.layout.item_topic,
 * which builds the concrete subclass. The non-deprecated overloads only add DataBindingUtil's
 * default component before delegating to the forms that take it as Object.
 */
package com.garviria.english_conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garviria.english_conversation.R;

public abstract class ItemTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtSubcategory;

  @NonNull
  public final TextView txtTitle;

  /**
   * Protected, so only the subclass created for this layout constructs it. That subclass passes
   * the five resolved views, and the component, root and field count go unchanged to
   * ViewDataBinding.
   */
  protected ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDownload, LinearLayout cardView, ImageView imageView, TextView txtSubcategory,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.cardView = cardView;
    this.imageView = imageView;
    this.txtSubcategory = txtSubcategory;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Supplies the default component, so the caller's choice is limited to parent and whether to
    // attach.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // attachToParent is forwarded to inflation itself, so when it is true the view is added to
    // parent during inflation rather than afterwards.
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, null, false, component);
  }

  public static ItemTopicBinding bind(@NonNull View view) {
    // Goes through the deprecated overload with the default component, which reaches the base
    // bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the binding class by layout id, and the cast relies on that id being
    // item_topic.
    return (ItemTopicBinding)bind(component, view, R.layout.item_topic);
  }
}
