/*
 * Abstract data-binding holder for the item_app layout. It exposes a LinearLayout card, an image
 * and two text views for a list row to fill. Every inflate and bind overload reaches
 * ViewDataBinding's inflateInternal or bind with R.layout.item_app, which builds the concrete
 * subclass. The non-deprecated overloads only add DataBindingUtil's default component and then
 * delegate to the deprecated forms that take it as Object.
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

public abstract class ItemAppBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sub;

  /**
   * Protected, so only the subclass created for this layout constructs it. That subclass passes
   * the four resolved views, and the first three arguments go unchanged to ViewDataBinding.
   */
  protected ItemAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardView, ImageView imageView, TextView name, TextView sub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.name = name;
    this.sub = sub;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Delegates with the default component, so callers never need to supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // attachToParent is forwarded to the inflation itself, so when it is true the view is added to
    // parent during inflation.
    return ViewDataBinding.<ItemAppBinding>inflateInternal(inflater, R.layout.item_app, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return ViewDataBinding.<ItemAppBinding>inflateInternal(inflater, R.layout.item_app, null, false, component);
  }

  public static ItemAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class from the layout id, and the cast depends on that id
    // being item_app.
    return (ItemAppBinding)bind(component, view, R.layout.item_app);
  }
}
