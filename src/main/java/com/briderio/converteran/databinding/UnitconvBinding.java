/*
 * Wraps the views of the unitconv layout in one object so callers get typed fields instead of
 * doing their own lookups. Either inflate method builds the view tree and hands its root to bind.
 * bind finds each required child by ID, wraps the nested keypad in its own KeypadBinding, and only
 * then calls the private constructor. Any child that is missing stops construction with an
 * exception naming its resource.
 */
package com.briderio.converteran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briderio.converteran.R;

public final class UnitconvBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type, so getRoot can return it
   * without a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Holds a nested binding built from the numPad child view, not the raw view, so the keypad's own
   * views are reached through it.
   */
  @NonNull
  public final KeypadBinding numPad;

  @NonNull
  public final Spinner unit;

  @NonNull
  public final Button unit1dropdown;

  @NonNull
  public final TextView unit1unit;

  @NonNull
  public final TextView unit1value;

  @NonNull
  public final Button unit2dropdown;

  @NonNull
  public final TextView unit2unit;

  @NonNull
  public final TextView unit2value;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; no field is ever
   * null.
   */
  private UnitconvBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull KeypadBinding numPad,
      @NonNull Spinner unit, @NonNull Button unit1dropdown, @NonNull TextView unit1unit,
      @NonNull TextView unit1value, @NonNull Button unit2dropdown, @NonNull TextView unit2unit,
      @NonNull TextView unit2value) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.numPad = numPad;
    this.unit = unit;
    this.unit1dropdown = unit1dropdown;
    this.unit1unit = unit1unit;
    this.unit1value = unit1value;
    this.unit2dropdown = unit2dropdown;
    this.unit2unit = unit2unit;
    this.unit2value = unit2value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitconvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the layout root gets no layout parameters
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitconvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attaching, because an attached inflate returns the
    // parent rather than the layout root, and bind needs the root; passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.unitconv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitconvBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.numPad;
      View numPad = ViewBindings.findChildViewById(rootView, id);
      if (numPad == null) {
        break missingId;
      }
      // Runs before the later lookups, so if the keypad's own children are missing, its bind
      // throws first.
      KeypadBinding binding_numPad = KeypadBinding.bind(numPad);

      id = R.id.unit;
      // findChildViewById is generic, so a view of the wrong class under this ID fails here with a
      // ClassCastException rather than returning null.
      Spinner unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unit1dropdown;
      Button unit1dropdown = ViewBindings.findChildViewById(rootView, id);
      if (unit1dropdown == null) {
        break missingId;
      }

      id = R.id.unit1unit;
      TextView unit1unit = ViewBindings.findChildViewById(rootView, id);
      if (unit1unit == null) {
        break missingId;
      }

      id = R.id.unit1value;
      TextView unit1value = ViewBindings.findChildViewById(rootView, id);
      if (unit1value == null) {
        break missingId;
      }

      id = R.id.unit2dropdown;
      Button unit2dropdown = ViewBindings.findChildViewById(rootView, id);
      if (unit2dropdown == null) {
        break missingId;
      }

      id = R.id.unit2unit;
      TextView unit2unit = ViewBindings.findChildViewById(rootView, id);
      if (unit2unit == null) {
        break missingId;
      }

      id = R.id.unit2value;
      TextView unit2value = ViewBindings.findChildViewById(rootView, id);
      if (unit2value == null) {
        break missingId;
      }

      // The cast requires the inflated or given root to be a ConstraintLayout; any other root type
      // throws here.
      return new UnitconvBinding((ConstraintLayout) rootView, divider1, divider2, divider3,
          binding_numPad, unit, unit1dropdown, unit1unit, unit1value, unit2dropdown, unit2unit,
          unit2value);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns the number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
