/*
 * Binds the betdates layout: two buttons, five text views and an included back toolbar exposed as
 * a nested BacktoolbarBinding. bind resolves each child by id in order and wraps the toolbar as
 * soon as it is found. The first missing view throws a NullPointerException naming its resource.
 * Callers reach the toolbar through backtoolbar.toolbar rather than through a direct field.
 */
package com.briderio.converteran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briderio.converteran.R;

public final class BetdatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, since the included toolbar's view is wrapped by
   * BacktoolbarBinding.bind.
   */
  @NonNull
  public final BacktoolbarBinding backtoolbar;

  @NonNull
  public final Button fromBtn;

  @NonNull
  public final TextView fromp;

  @NonNull
  public final TextView result1;

  @NonNull
  public final TextView result2;

  @NonNull
  public final TextView resultp;

  @NonNull
  public final Button toBtn;

  @NonNull
  public final TextView top;

  private BetdatesBinding(@NonNull ConstraintLayout rootView, @NonNull BacktoolbarBinding backtoolbar,
      @NonNull Button fromBtn, @NonNull TextView fromp, @NonNull TextView result1,
      @NonNull TextView result2, @NonNull TextView resultp, @NonNull Button toBtn,
      @NonNull TextView top) {
    this.rootView = rootView;
    this.backtoolbar = backtoolbar;
    this.fromBtn = fromBtn;
    this.fromp = fromp;
    this.result1 = result1;
    this.result2 = result2;
    this.resultp = resultp;
    this.toBtn = toBtn;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.betdates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetdatesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backtoolbar;
      // Looked up as a plain View because the nested binding does its own MaterialToolbar cast.
      View backtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (backtoolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups. A found view that is not a MaterialToolbar throws
      // ClassCastException here instead of the missing-id error.
      BacktoolbarBinding binding_backtoolbar = BacktoolbarBinding.bind(backtoolbar);

      id = R.id.fromBtn;
      Button fromBtn = ViewBindings.findChildViewById(rootView, id);
      if (fromBtn == null) {
        break missingId;
      }

      id = R.id.fromp;
      TextView fromp = ViewBindings.findChildViewById(rootView, id);
      if (fromp == null) {
        break missingId;
      }

      id = R.id.result1;
      TextView result1 = ViewBindings.findChildViewById(rootView, id);
      if (result1 == null) {
        break missingId;
      }

      id = R.id.result2;
      TextView result2 = ViewBindings.findChildViewById(rootView, id);
      if (result2 == null) {
        break missingId;
      }

      id = R.id.resultp;
      TextView resultp = ViewBindings.findChildViewById(rootView, id);
      if (resultp == null) {
        break missingId;
      }

      id = R.id.toBtn;
      Button toBtn = ViewBindings.findChildViewById(rootView, id);
      if (toBtn == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new BetdatesBinding((ConstraintLayout) rootView, binding_backtoolbar, fromBtn, fromp,
          result1, result2, resultp, toBtn, top);
    }
    // Example: if toBtn is missing, id is R.id.toBtn and top is never looked up, so the message
    // names toBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
