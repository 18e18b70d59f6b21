/*
 * Holds typed references to the views of the tipcalc layout under a ConstraintLayout root. Both
 * inflate methods end in bind, which fetches each required view by id in a fixed order and
 * constructs the binding only when all are present, so callers can use every public field without
 * null checks. Besides the buttons and text inputs, it keeps a CheckBox, two ImageButtons and an
 * AutoCompleteTextView. Each is stored as its concrete class, so its own methods are reachable
 * without casting.
 */
package com.briderio.converteran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briderio.converteran.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TipcalcBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout. bind casts the root to that class, so another
   * root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addbtn;

  @NonNull
  public final TextInputLayout amtafterlayout;

  @NonNull
  public final TextInputEditText amtatax;

  @NonNull
  public final TextInputLayout amtbeforelayout;

  @NonNull
  public final TextInputEditText amtbtax;

  @NonNull
  public final CheckBox calcbefore;

  @NonNull
  public final Button calculate;

  @NonNull
  public final Button clear;

  @NonNull
  public final ImageButton minusbtn;

  /**
   * Typed as AutoCompleteTextView rather than TextInputEditText, and bind also requires the
   * separate peoplelayout id.
   */
  @NonNull
  public final AutoCompleteTextView people;

  @NonNull
  public final TextInputLayout peoplelayout;

  @NonNull
  public final TextInputEditText tip;

  @NonNull
  public final TextInputLayout tiplayout;

  /**
   * Only bind calls this constructor. It stores each argument as given and relies on bind for the
   * non-null guarantee.
   */
  private TipcalcBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton addbtn,
      @NonNull TextInputLayout amtafterlayout, @NonNull TextInputEditText amtatax,
      @NonNull TextInputLayout amtbeforelayout, @NonNull TextInputEditText amtbtax,
      @NonNull CheckBox calcbefore, @NonNull Button calculate, @NonNull Button clear,
      @NonNull ImageButton minusbtn, @NonNull AutoCompleteTextView people,
      @NonNull TextInputLayout peoplelayout, @NonNull TextInputEditText tip,
      @NonNull TextInputLayout tiplayout) {
    this.rootView = rootView;
    this.addbtn = addbtn;
    this.amtafterlayout = amtafterlayout;
    this.amtatax = amtatax;
    this.amtbeforelayout = amtbeforelayout;
    this.amtbtax = amtbtax;
    this.calcbefore = calcbefore;
    this.calculate = calculate;
    this.clear = clear;
    this.minusbtn = minusbtn;
    this.people = people;
    this.peoplelayout = peoplelayout;
    this.tip = tip;
    this.tiplayout = tiplayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipcalcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params come from the layout
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipcalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and attaching is done below. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tipcalc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws only after the root has been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static TipcalcBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Ids are checked from addbtn to tiplayout, and the error names the first missing one. If both
    // tip and addbtn are absent, addbtn is reported.
    missingId: {
      id = R.id.addbtn;
      ImageButton addbtn = ViewBindings.findChildViewById(rootView, id);
      if (addbtn == null) {
        break missingId;
      }

      id = R.id.amtafterlayout;
      TextInputLayout amtafterlayout = ViewBindings.findChildViewById(rootView, id);
      if (amtafterlayout == null) {
        break missingId;
      }

      id = R.id.amtatax;
      TextInputEditText amtatax = ViewBindings.findChildViewById(rootView, id);
      if (amtatax == null) {
        break missingId;
      }

      id = R.id.amtbeforelayout;
      TextInputLayout amtbeforelayout = ViewBindings.findChildViewById(rootView, id);
      if (amtbeforelayout == null) {
        break missingId;
      }

      id = R.id.amtbtax;
      TextInputEditText amtbtax = ViewBindings.findChildViewById(rootView, id);
      if (amtbtax == null) {
        break missingId;
      }

      id = R.id.calcbefore;
      // The generic result of findChildViewById is checked at this assignment, so a view with this
      // id that is not a CheckBox throws ClassCastException rather than counting as missing.
      CheckBox calcbefore = ViewBindings.findChildViewById(rootView, id);
      if (calcbefore == null) {
        break missingId;
      }

      id = R.id.calculate;
      Button calculate = ViewBindings.findChildViewById(rootView, id);
      if (calculate == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.minusbtn;
      ImageButton minusbtn = ViewBindings.findChildViewById(rootView, id);
      if (minusbtn == null) {
        break missingId;
      }

      id = R.id.people;
      AutoCompleteTextView people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }

      id = R.id.peoplelayout;
      TextInputLayout peoplelayout = ViewBindings.findChildViewById(rootView, id);
      if (peoplelayout == null) {
        break missingId;
      }

      id = R.id.tip;
      TextInputEditText tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tiplayout;
      TextInputLayout tiplayout = ViewBindings.findChildViewById(rootView, id);
      if (tiplayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // order, because several share a type, such as the two ImageButtons and the two Buttons, and
      // a swap would compile yet bind the wrong views.
      return new TipcalcBinding((ConstraintLayout) rootView, addbtn, amtafterlayout, amtatax,
          amtbeforelayout, amtbtax, calcbefore, calculate, clear, minusbtn, people, peoplelayout,
          tip, tiplayout);
    }
    // The failing id is turned into its resource name for the message. An id unknown to these
    // resources makes getResourceName throw first.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
