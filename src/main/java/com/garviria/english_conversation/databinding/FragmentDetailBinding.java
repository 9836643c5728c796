/*
 * Binds the fragment_detail layout to typed fields, so callers reach its views directly instead of
 * looking each one up. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds every required child by ID, in field order, then hands them all to the private
 * constructor. The root must be a ConstraintLayout, and it backs both getRoot() and the
 * constraintLayout field. If any child is absent, bind throws with the resource name of the first
 * missing ID, so a returned binding has every field set to a non-null view.
 */
package com.garviria.english_conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.garviria.english_conversation.R;

/**
 * Holds the views of one inflated fragment_detail tree. Every public field is final and set once
 * by the private constructor, so a binding never mixes views from two inflations. Inflating the
 * layout again needs a fresh binding.
 */
public final class FragmentDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the view it receives to ConstraintLayout, so a layout with
   * another top-level type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout button1;

  @NonNull
  public final ConstraintLayout button2;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final LinearLayout cardViewA;

  @NonNull
  public final LinearLayout cardViewB;

  @NonNull
  public final LinearLayout cardViewC;

  @NonNull
  public final LinearLayout cardViewD;

  @NonNull
  public final Button checkBtn;

  /**
   * Refers to the same object as rootView, not to a separate child. bind fills it from the root
   * without any ID lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView imageButton2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Each of the three TemplateView fields, and each of the three NativeAdLayout fields below, has
   * its own ID. Every one must exist under the root even if callers never touch it, because bind
   * rejects any missing view.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TemplateView myTemplate2;

  @NonNull
  public final TemplateView myTemplate3;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final NativeAdLayout nativeAdContainer;

  @NonNull
  public final NativeAdLayout nativeAdContainer2;

  @NonNull
  public final NativeAdLayout nativeAdContainer3;

  /**
   * practiceView, quizLayout and scriptView are ConstraintLayouts found by ID under the root.
   * Unlike constraintLayout, they are distinct from the root itself.
   */
  @NonNull
  public final ConstraintLayout practiceView;

  @NonNull
  public final ConstraintLayout quizLayout;

  /**
   * The sixteen radioButton fields are named radioButton plus two letters from A to D, matching
   * IDs radio_buttonAA through radio_buttonDD. This class records no link between a button and any
   * RadioGroup; it finds each one by ID anywhere under the root.
   */
  @NonNull
  public final RadioButton radioButtonAA;

  @NonNull
  public final RadioButton radioButtonAB;

  @NonNull
  public final RadioButton radioButtonAC;

  @NonNull
  public final RadioButton radioButtonAD;

  @NonNull
  public final RadioButton radioButtonBA;

  @NonNull
  public final RadioButton radioButtonBB;

  @NonNull
  public final RadioButton radioButtonBC;

  @NonNull
  public final RadioButton radioButtonBD;

  @NonNull
  public final RadioButton radioButtonCA;

  @NonNull
  public final RadioButton radioButtonCB;

  @NonNull
  public final RadioButton radioButtonCC;

  @NonNull
  public final RadioButton radioButtonCD;

  @NonNull
  public final RadioButton radioButtonDA;

  @NonNull
  public final RadioButton radioButtonDB;

  @NonNull
  public final RadioButton radioButtonDC;

  @NonNull
  public final RadioButton radioButtonDD;

  /**
   * The four RadioGroup fields are looked up by their own IDs, independently of the buttons above,
   * so checking a group here says nothing about which buttons it contains.
   */
  @NonNull
  public final RadioGroup radioGroupA;

  @NonNull
  public final RadioGroup radioGroupB;

  @NonNull
  public final RadioGroup radioGroupC;

  @NonNull
  public final RadioGroup radioGroupD;

  @NonNull
  public final TextView script;

  @NonNull
  public final TextView script2;

  @NonNull
  public final ConstraintLayout scriptView;

  @NonNull
  public final TextView txtQuestionA;

  @NonNull
  public final TextView txtQuestionB;

  @NonNull
  public final TextView txtQuestionC;

  @NonNull
  public final TextView txtQuestionD;

  @NonNull
  public final TextView txtSubcategory;

  @NonNull
  public final TextView txtSubcategory2;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle2;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * bind's null check. Arguments are stored as given, in the same order as the fields.
   */
  private FragmentDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout button1,
      @NonNull ConstraintLayout button2, @NonNull LinearLayout cardView,
      @NonNull LinearLayout cardViewA, @NonNull LinearLayout cardViewB,
      @NonNull LinearLayout cardViewC, @NonNull LinearLayout cardViewD, @NonNull Button checkBtn,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageButton,
      @NonNull ImageView imageButton2, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull TemplateView myTemplate, @NonNull TemplateView myTemplate2,
      @NonNull TemplateView myTemplate3, @NonNull TextView name1, @NonNull TextView name2,
      @NonNull NativeAdLayout nativeAdContainer, @NonNull NativeAdLayout nativeAdContainer2,
      @NonNull NativeAdLayout nativeAdContainer3, @NonNull ConstraintLayout practiceView,
      @NonNull ConstraintLayout quizLayout, @NonNull RadioButton radioButtonAA,
      @NonNull RadioButton radioButtonAB, @NonNull RadioButton radioButtonAC,
      @NonNull RadioButton radioButtonAD, @NonNull RadioButton radioButtonBA,
      @NonNull RadioButton radioButtonBB, @NonNull RadioButton radioButtonBC,
      @NonNull RadioButton radioButtonBD, @NonNull RadioButton radioButtonCA,
      @NonNull RadioButton radioButtonCB, @NonNull RadioButton radioButtonCC,
      @NonNull RadioButton radioButtonCD, @NonNull RadioButton radioButtonDA,
      @NonNull RadioButton radioButtonDB, @NonNull RadioButton radioButtonDC,
      @NonNull RadioButton radioButtonDD, @NonNull RadioGroup radioGroupA,
      @NonNull RadioGroup radioGroupB, @NonNull RadioGroup radioGroupC,
      @NonNull RadioGroup radioGroupD, @NonNull TextView script, @NonNull TextView script2,
      @NonNull ConstraintLayout scriptView, @NonNull TextView txtQuestionA,
      @NonNull TextView txtQuestionB, @NonNull TextView txtQuestionC,
      @NonNull TextView txtQuestionD, @NonNull TextView txtSubcategory,
      @NonNull TextView txtSubcategory2, @NonNull TextView txtTitle, @NonNull TextView txtTitle2) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.cardView = cardView;
    this.cardViewA = cardViewA;
    this.cardViewB = cardViewB;
    this.cardViewC = cardViewC;
    this.cardViewD = cardViewD;
    this.checkBtn = checkBtn;
    this.constraintLayout = constraintLayout;
    this.imageButton = imageButton;
    this.imageButton2 = imageButton2;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.myTemplate = myTemplate;
    this.myTemplate2 = myTemplate2;
    this.myTemplate3 = myTemplate3;
    this.name1 = name1;
    this.name2 = name2;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdContainer2 = nativeAdContainer2;
    this.nativeAdContainer3 = nativeAdContainer3;
    this.practiceView = practiceView;
    this.quizLayout = quizLayout;
    this.radioButtonAA = radioButtonAA;
    this.radioButtonAB = radioButtonAB;
    this.radioButtonAC = radioButtonAC;
    this.radioButtonAD = radioButtonAD;
    this.radioButtonBA = radioButtonBA;
    this.radioButtonBB = radioButtonBB;
    this.radioButtonBC = radioButtonBC;
    this.radioButtonBD = radioButtonBD;
    this.radioButtonCA = radioButtonCA;
    this.radioButtonCB = radioButtonCB;
    this.radioButtonCC = radioButtonCC;
    this.radioButtonCD = radioButtonCD;
    this.radioButtonDA = radioButtonDA;
    this.radioButtonDB = radioButtonDB;
    this.radioButtonDC = radioButtonDC;
    this.radioButtonDD = radioButtonDD;
    this.radioGroupA = radioGroupA;
    this.radioGroupB = radioGroupB;
    this.radioGroupC = radioGroupC;
    this.radioGroupD = radioGroupD;
    this.script = script;
    this.script2 = script2;
    this.scriptView = scriptView;
    this.txtQuestionA = txtQuestionA;
    this.txtQuestionB = txtQuestionB;
    this.txtQuestionC = txtQuestionC;
    this.txtQuestionD = txtQuestionD;
    this.txtSubcategory = txtSubcategory;
    this.txtSubcategory2 = txtSubcategory2;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
  }

  /**
   * Returns the root ConstraintLayout that bind received. It is the same object as the
   * constraintLayout field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root is attached nowhere, and its
   * own layout attributes are not resolved against any container.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. Passing a parent with false still lets the inflater build the root's layout
   * parameters from that parent.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. LayoutInflater would otherwise return the parent
    // rather than the layout root, and bind needs the layout root both to search its children and
    // to cast it.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, using the layout parameters produced during
      // inflation.
      parent.addView(root);
    }
    // The missing-view check happens in bind, after the tree already exists. A layout lacking a
    // required ID therefore throws here, and if attachToParent was true the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere from fragment_detail. It must be a ConstraintLayout with
   * every required ID somewhere beneath it. Checks run in field order, from button1 to txtTitle2,
   * and the first absent view stops the search. Example: if both cardViewB and script are missing,
   * the error names cardViewB, because it is checked sixth and script much later.
   */
  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported below.
    int id;
    missingId: {
      // id is assigned before each lookup, so at a break it still holds the ID that failed. The
      // error message after the block depends on this.
      id = R.id.button1;
      // findChildViewById returns null when no view under the root has this ID. Its result type is
      // generic, so a view of another class under this ID fails with a ClassCastException at this
      // assignment rather than returning null.
      ConstraintLayout button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      ConstraintLayout button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewA;
      LinearLayout cardViewA = ViewBindings.findChildViewById(rootView, id);
      if (cardViewA == null) {
        break missingId;
      }

      id = R.id.cardViewB;
      LinearLayout cardViewB = ViewBindings.findChildViewById(rootView, id);
      if (cardViewB == null) {
        break missingId;
      }

      id = R.id.cardViewC;
      LinearLayout cardViewC = ViewBindings.findChildViewById(rootView, id);
      if (cardViewC == null) {
        break missingId;
      }

      id = R.id.cardViewD;
      LinearLayout cardViewD = ViewBindings.findChildViewById(rootView, id);
      if (cardViewD == null) {
        break missingId;
      }

      id = R.id.checkBtn;
      Button checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      // The root is reused as the constraintLayout field instead of being looked up, so no ID
      // check applies. This cast throws a ClassCastException if the root is another type, but only
      // after the eight lookups above have succeeded.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.imageButton;
      ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageView imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      // Field names are the IDs in camel case: image_view becomes imageView, native_ad_container
      // becomes nativeAdContainer, radio_buttonAA becomes radioButtonAA. Renaming an ID means
      // changing both the lookup and the matching field.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.my_template2;
      TemplateView myTemplate2 = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate2 == null) {
        break missingId;
      }

      id = R.id.my_template3;
      TemplateView myTemplate3 = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate3 == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      NativeAdLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_container2;
      NativeAdLayout nativeAdContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer2 == null) {
        break missingId;
      }

      id = R.id.native_ad_container3;
      NativeAdLayout nativeAdContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer3 == null) {
        break missingId;
      }

      id = R.id.practice_view;
      ConstraintLayout practiceView = ViewBindings.findChildViewById(rootView, id);
      if (practiceView == null) {
        break missingId;
      }

      id = R.id.quiz_layout;
      ConstraintLayout quizLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizLayout == null) {
        break missingId;
      }

      // The sixteen radio button lookups run in letter order, AA, AB, AC, AD, then BA and so on.
      // That order decides which ID is reported when several are absent.
      id = R.id.radio_buttonAA;
      RadioButton radioButtonAA = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAA == null) {
        break missingId;
      }

      id = R.id.radio_buttonAB;
      RadioButton radioButtonAB = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAB == null) {
        break missingId;
      }

      id = R.id.radio_buttonAC;
      RadioButton radioButtonAC = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAC == null) {
        break missingId;
      }

      id = R.id.radio_buttonAD;
      RadioButton radioButtonAD = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAD == null) {
        break missingId;
      }

      id = R.id.radio_buttonBA;
      RadioButton radioButtonBA = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBA == null) {
        break missingId;
      }

      id = R.id.radio_buttonBB;
      RadioButton radioButtonBB = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBB == null) {
        break missingId;
      }

      id = R.id.radio_buttonBC;
      RadioButton radioButtonBC = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBC == null) {
        break missingId;
      }

      id = R.id.radio_buttonBD;
      RadioButton radioButtonBD = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBD == null) {
        break missingId;
      }

      id = R.id.radio_buttonCA;
      RadioButton radioButtonCA = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCA == null) {
        break missingId;
      }

      id = R.id.radio_buttonCB;
      RadioButton radioButtonCB = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCB == null) {
        break missingId;
      }

      id = R.id.radio_buttonCC;
      RadioButton radioButtonCC = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCC == null) {
        break missingId;
      }

      id = R.id.radio_buttonCD;
      RadioButton radioButtonCD = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCD == null) {
        break missingId;
      }

      id = R.id.radio_buttonDA;
      RadioButton radioButtonDA = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDA == null) {
        break missingId;
      }

      id = R.id.radio_buttonDB;
      RadioButton radioButtonDB = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDB == null) {
        break missingId;
      }

      id = R.id.radio_buttonDC;
      RadioButton radioButtonDC = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDC == null) {
        break missingId;
      }

      id = R.id.radio_buttonDD;
      RadioButton radioButtonDD = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDD == null) {
        break missingId;
      }

      id = R.id.radio_groupA;
      RadioGroup radioGroupA = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupA == null) {
        break missingId;
      }

      id = R.id.radio_groupB;
      RadioGroup radioGroupB = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupB == null) {
        break missingId;
      }

      id = R.id.radio_groupC;
      RadioGroup radioGroupC = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupC == null) {
        break missingId;
      }

      id = R.id.radio_groupD;
      RadioGroup radioGroupD = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupD == null) {
        break missingId;
      }

      id = R.id.script;
      TextView script = ViewBindings.findChildViewById(rootView, id);
      if (script == null) {
        break missingId;
      }

      id = R.id.script2;
      TextView script2 = ViewBindings.findChildViewById(rootView, id);
      if (script2 == null) {
        break missingId;
      }

      id = R.id.script_view;
      ConstraintLayout scriptView = ViewBindings.findChildViewById(rootView, id);
      if (scriptView == null) {
        break missingId;
      }

      id = R.id.txt_questionA;
      TextView txtQuestionA = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionA == null) {
        break missingId;
      }

      id = R.id.txt_questionB;
      TextView txtQuestionB = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionB == null) {
        break missingId;
      }

      id = R.id.txt_questionC;
      TextView txtQuestionC = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionC == null) {
        break missingId;
      }

      id = R.id.txt_questionD;
      TextView txtQuestionD = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionD == null) {
        break missingId;
      }

      id = R.id.txt_subcategory;
      TextView txtSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (txtSubcategory == null) {
        break missingId;
      }

      id = R.id.txt_subcategory2;
      TextView txtSubcategory2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubcategory2 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so each constructor argument is non-null. The
      // root is cast again here to fill rootView.
      return new FragmentDetailBinding((ConstraintLayout) rootView, button1, button2, cardView,
          cardViewA, cardViewB, cardViewC, cardViewD, checkBtn, constraintLayout, imageButton,
          imageButton2, imageView, imageView2, myTemplate, myTemplate2, myTemplate3, name1, name2,
          nativeAdContainer, nativeAdContainer2, nativeAdContainer3, practiceView, quizLayout,
          radioButtonAA, radioButtonAB, radioButtonAC, radioButtonAD, radioButtonBA, radioButtonBB,
          radioButtonBC, radioButtonBD, radioButtonCA, radioButtonCB, radioButtonCC, radioButtonCD,
          radioButtonDA, radioButtonDB, radioButtonDC, radioButtonDD, radioGroupA, radioGroupB,
          radioGroupC, radioGroupD, script, script2, scriptView, txtQuestionA, txtQuestionB,
          txtQuestionC, txtQuestionD, txtSubcategory, txtSubcategory2, txtTitle, txtTitle2);
    }
    // Turns the numeric ID left in id into its full resource name, of the form package:type/entry.
    // For example, it ends in id/checkBtn when that button is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing a NullPointerException rather than returning null, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
