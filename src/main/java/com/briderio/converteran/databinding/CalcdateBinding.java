/*
 * Binds the calcdate layout's sixteen views, including three text-input layout and edit-text
 * pairs, a radio group with two radio buttons, a checkbox and a toolbar. inflate creates the tree
 * and passes it to bind. bind looks up the fifteen child ids in alphabetical-by-field order, then
 * builds the immutable binding. The first id not found ends the lookups with a
 * NullPointerException naming that resource. Unlike BetdatesBinding, the toolbar here is a direct
 * MaterialToolbar field and not a nested binding.
 */
package com.briderio.converteran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briderio.converteran.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CalcdateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field names match the layout ids exactly, so this one keeps its capital letter as written.
   */
  @NonNull
  public final TextView TextView01;

  @NonNull
  public final Button dateBtn;

  /**
   * Each edit field has its own companion layout field found by a separate lookup; the binding
   * does not check how the two are nested.
   */
  @NonNull
  public final TextInputEditText dayEdit;

  @NonNull
  public final TextInputLayout daylayout;

  @NonNull
  public final CheckBox excludeweekend;

  @NonNull
  public final TextInputEditText monthEdit;

  @NonNull
  public final TextInputLayout monthlayout;

  /**
   * opGroup, radio01 and radio02 are all resolved by id from the root, so the radio buttons are
   * found wherever they sit beneath it, not only as children of opGroup.
   */
  @NonNull
  public final RadioGroup opGroup;

  @NonNull
  public final RadioButton radio01;

  @NonNull
  public final RadioButton radio02;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView resultp;

  /**
   * Resolved directly as a child view with no BacktoolbarBinding wrapper, so callers use it as is.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText yearEdit;

  @NonNull
  public final TextInputLayout yearlayout;

  /**
   * Every argument comes from bind and is non-null; the constructor only stores them.
   */
  private CalcdateBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView TextView01,
      @NonNull Button dateBtn, @NonNull TextInputEditText dayEdit,
      @NonNull TextInputLayout daylayout, @NonNull CheckBox excludeweekend,
      @NonNull TextInputEditText monthEdit, @NonNull TextInputLayout monthlayout,
      @NonNull RadioGroup opGroup, @NonNull RadioButton radio01, @NonNull RadioButton radio02,
      @NonNull TextView result, @NonNull TextView resultp, @NonNull MaterialToolbar toolbar,
      @NonNull TextInputEditText yearEdit, @NonNull TextInputLayout yearlayout) {
    this.rootView = rootView;
    this.TextView01 = TextView01;
    this.dateBtn = dateBtn;
    this.dayEdit = dayEdit;
    this.daylayout = daylayout;
    this.excludeweekend = excludeweekend;
    this.monthEdit = monthEdit;
    this.monthlayout = monthlayout;
    this.opGroup = opGroup;
    this.radio01 = radio01;
    this.radio02 = radio02;
    this.result = result;
    this.resultp = resultp;
    this.toolbar = toolbar;
    this.yearEdit = yearEdit;
    this.yearlayout = yearlayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalcdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalcdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CoordinatorLayout root itself. The parent, when
    // given, only shapes its layout params until addView attaches it.
    View root = inflater.inflate(R.layout.calcdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalcdateBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in the order shown. Because id is set before each one, a break out of
    // this block leaves id at the failing lookup.
    missingId: {
      id = R.id.TextView01;
      TextView TextView01 = ViewBindings.findChildViewById(rootView, id);
      if (TextView01 == null) {
        break missingId;
      }

      id = R.id.dateBtn;
      Button dateBtn = ViewBindings.findChildViewById(rootView, id);
      if (dateBtn == null) {
        break missingId;
      }

      id = R.id.dayEdit;
      TextInputEditText dayEdit = ViewBindings.findChildViewById(rootView, id);
      if (dayEdit == null) {
        break missingId;
      }

      id = R.id.daylayout;
      TextInputLayout daylayout = ViewBindings.findChildViewById(rootView, id);
      if (daylayout == null) {
        break missingId;
      }

      // The checkbox is required like every other view; a layout without it cannot be bound.
      id = R.id.excludeweekend;
      CheckBox excludeweekend = ViewBindings.findChildViewById(rootView, id);
      if (excludeweekend == null) {
        break missingId;
      }

      id = R.id.monthEdit;
      TextInputEditText monthEdit = ViewBindings.findChildViewById(rootView, id);
      if (monthEdit == null) {
        break missingId;
      }

      id = R.id.monthlayout;
      TextInputLayout monthlayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlayout == null) {
        break missingId;
      }

      id = R.id.opGroup;
      RadioGroup opGroup = ViewBindings.findChildViewById(rootView, id);
      if (opGroup == null) {
        break missingId;
      }

      id = R.id.radio01;
      RadioButton radio01 = ViewBindings.findChildViewById(rootView, id);
      if (radio01 == null) {
        break missingId;
      }

      id = R.id.radio02;
      RadioButton radio02 = ViewBindings.findChildViewById(rootView, id);
      if (radio02 == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.resultp;
      TextView resultp = ViewBindings.findChildViewById(rootView, id);
      if (resultp == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root, so the toolbar must be a descendant of the
      // root, not the root itself.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yearEdit;
      TextInputEditText yearEdit = ViewBindings.findChildViewById(rootView, id);
      if (yearEdit == null) {
        break missingId;
      }

      id = R.id.yearlayout;
      TextInputLayout yearlayout = ViewBindings.findChildViewById(rootView, id);
      if (yearlayout == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; a different root type throws ClassCastException once
      // all lookups have succeeded.
      return new CalcdateBinding((CoordinatorLayout) rootView, TextView01, dateBtn, dayEdit,
          daylayout, excludeweekend, monthEdit, monthlayout, opGroup, radio01, radio02, result,
          resultp, toolbar, yearEdit, yearlayout);
    }
    // Example: if both dayEdit and yearEdit are absent, the block exits at dayEdit, so only
    // R.id.dayEdit is named and the yearEdit gap stays unreported until the first one is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
