/*
 * Holds typed references to the views of the fragment_recommend layout, so callers can reach them
 * without repeated lookups. Both inflate methods inflate the layout and pass the new root to bind,
 * and a caller can also call bind directly on a root it already has. bind finds each of the seven
 * required children by resource id in a fixed order. It builds the binding only when all of them
 * are found. The first absent child stops the lookup and raises a NullPointerException naming that
 * id. The root itself is cast to ConstraintLayout, so the layout's top view must be of that type.
 */
package com.garviria.english_conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garviria.english_conversation.R;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout b1Listening;

  @NonNull
  public final LinearLayout eDictation;

  @NonNull
  public final LinearLayout ieltsListening;

  @NonNull
  public final LinearLayout ieltsSpeaking;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout speak;

  /**
   * Private, so instances come only from bind, which passes in only views it has actually found in
   * the layout.
   */
  private FragmentRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout b1Listening, @NonNull LinearLayout eDictation,
      @NonNull LinearLayout ieltsListening, @NonNull LinearLayout ieltsSpeaking,
      @NonNull RecyclerView rv, @NonNull ScrollView scrollView, @NonNull LinearLayout speak) {
    this.rootView = rootView;
    this.b1Listening = b1Listening;
    this.eDictation = eDictation;
    this.ieltsListening = ieltsListening;
    this.ieltsSpeaking = ieltsSpeaking;
    this.rv = rv;
    this.scrollView = scrollView;
    this.speak = speak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false so that inflate returns the layout root itself
    // rather than the parent. Attaching is then done by hand with addView, and bind receives the
    // layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // In this labeled block, a failed lookup breaks out to the throw below with id still holding
    // the failing id. Success returns from inside the block, so the throw is reached only on
    // failure.
    missingId: {
      id = R.id.b1Listening;
      LinearLayout b1Listening = ViewBindings.findChildViewById(rootView, id);
      if (b1Listening == null) {
        break missingId;
      }

      id = R.id.eDictation;
      LinearLayout eDictation = ViewBindings.findChildViewById(rootView, id);
      if (eDictation == null) {
        break missingId;
      }

      id = R.id.ielts_listening;
      LinearLayout ieltsListening = ViewBindings.findChildViewById(rootView, id);
      if (ieltsListening == null) {
        break missingId;
      }

      id = R.id.ielts_speaking;
      LinearLayout ieltsSpeaking = ViewBindings.findChildViewById(rootView, id);
      if (ieltsSpeaking == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.speak;
      LinearLayout speak = ViewBindings.findChildViewById(rootView, id);
      if (speak == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new FragmentRecommendBinding((ConstraintLayout) rootView, b1Listening, eDictation,
          ieltsListening, ieltsSpeaking, rv, scrollView, speak);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message
    // identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
