/*
 * Holds typed references to the views of the pkgcompare layout, whose root is a RelativeLayout.
 * Either inflate method builds the layout and passes its root to bind. bind finds each required
 * view by id in a set order and only then runs the private constructor, so a binding never holds a
 * null view. Text inputs are held both as TextInputLayout fields and as TextInputEditText fields,
 * and each is reached by its own id.
 */
package com.briderio.converteran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briderio.converteran.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PkgcompareBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout. bind casts the given root to that class, so any
   * other root type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button calculate;

  @NonNull
  public final Button clear;

  @NonNull
  public final TextInputEditText pkgEdit01;

  @NonNull
  public final TextInputEditText pkgEdit02;

  @NonNull
  public final TextInputLayout price1layout;

  @NonNull
  public final TextInputLayout price2layout;

  @NonNull
  public final TextInputEditText priceEdit01;

  @NonNull
  public final TextInputEditText priceEdit02;

  @NonNull
  public final TextInputLayout q1layout;

  @NonNull
  public final TextInputLayout q2layout;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView04;

  /**
   * Only bind calls this constructor, and it stores the arguments exactly as given.
   */
  private PkgcompareBinding(@NonNull RelativeLayout rootView, @NonNull Button calculate,
      @NonNull Button clear, @NonNull TextInputEditText pkgEdit01,
      @NonNull TextInputEditText pkgEdit02, @NonNull TextInputLayout price1layout,
      @NonNull TextInputLayout price2layout, @NonNull TextInputEditText priceEdit01,
      @NonNull TextInputEditText priceEdit02, @NonNull TextInputLayout q1layout,
      @NonNull TextInputLayout q2layout, @NonNull TextView textView01,
      @NonNull TextView textView04) {
    this.rootView = rootView;
    this.calculate = calculate;
    this.clear = clear;
    this.pkgEdit01 = pkgEdit01;
    this.pkgEdit02 = pkgEdit02;
    this.price1layout = price1layout;
    this.price2layout = price2layout;
    this.priceEdit01 = priceEdit01;
    this.priceEdit02 = priceEdit02;
    this.q1layout = q1layout;
    this.q2layout = q2layout;
    this.textView01 = textView01;
    this.textView04 = textView04;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkgcompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach, so the root's layout params come from the
    // layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkgcompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so layout params can be built, and the attach is left to the next step.
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.pkgcompare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a layout lacking an id is already added to parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PkgcompareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run from calculate to textView04, and the error names the first id absent in that
    // order. For example, if both pkgEdit02 and q1layout are missing, pkgEdit02 is reported.
    missingId: {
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

      id = R.id.pkgEdit01;
      TextInputEditText pkgEdit01 = ViewBindings.findChildViewById(rootView, id);
      if (pkgEdit01 == null) {
        break missingId;
      }

      id = R.id.pkgEdit02;
      TextInputEditText pkgEdit02 = ViewBindings.findChildViewById(rootView, id);
      if (pkgEdit02 == null) {
        break missingId;
      }

      id = R.id.price1layout;
      TextInputLayout price1layout = ViewBindings.findChildViewById(rootView, id);
      if (price1layout == null) {
        break missingId;
      }

      id = R.id.price2layout;
      TextInputLayout price2layout = ViewBindings.findChildViewById(rootView, id);
      if (price2layout == null) {
        break missingId;
      }

      id = R.id.priceEdit01;
      TextInputEditText priceEdit01 = ViewBindings.findChildViewById(rootView, id);
      if (priceEdit01 == null) {
        break missingId;
      }

      id = R.id.priceEdit02;
      TextInputEditText priceEdit02 = ViewBindings.findChildViewById(rootView, id);
      if (priceEdit02 == null) {
        break missingId;
      }

      id = R.id.q1layout;
      TextInputLayout q1layout = ViewBindings.findChildViewById(rootView, id);
      if (q1layout == null) {
        break missingId;
      }

      id = R.id.q2layout;
      TextInputLayout q2layout = ViewBindings.findChildViewById(rootView, id);
      if (q2layout == null) {
        break missingId;
      }

      id = R.id.textView01;
      TextView textView01 = ViewBindings.findChildViewById(rootView, id);
      if (textView01 == null) {
        break missingId;
      }

      id = R.id.textView04;
      TextView textView04 = ViewBindings.findChildViewById(rootView, id);
      if (textView04 == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The four TextInputEditText arguments share a type,
      // so a swapped order would compile and bind the wrong fields.
      return new PkgcompareBinding((RelativeLayout) rootView, calculate, clear, pkgEdit01,
          pkgEdit02, price1layout, price2layout, priceEdit01, priceEdit02, q1layout, q2layout,
          textView01, textView04);
    }
    // The numeric id becomes its resource name for the message. An id unknown to these resources
    // makes getResourceName throw before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
