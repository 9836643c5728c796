/*
 * Binds the fragment_topic layout, whose root is a ConstraintLayout holding a text view and a
 * RecyclerView. Both inflate methods end by passing the freshly inflated root to bind. bind finds
 * the two children by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.garviria.english_conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garviria.english_conversation.R;

public final class FragmentTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFavTxt;

  @NonNull
  public final RecyclerView rv;

  private FragmentTopicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addFavTxt,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.addFavTxt = addFavTxt;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params for the root. The false flag keeps the root as
    // the returned view, and addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // Lookups run in the order add_fav_txt, then rv. If both are absent, only add_fav_txt is
    // reported, because the block exits at the first failure.
    missingId: {
      id = R.id.add_fav_txt;
      TextView addFavTxt = ViewBindings.findChildViewById(rootView, id);
      if (addFavTxt == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentTopicBinding((ConstraintLayout) rootView, addFavTxt, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
