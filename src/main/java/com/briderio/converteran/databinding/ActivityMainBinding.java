/*
 * Binds the main activity layout: its buttons, the toggle group, the menu image button and the
 * ViewPager2. inflate creates the view tree and bind resolves each child by id in declaration
 * order. A missing child stops binding with a NullPointerException that names its resource. The
 * root itself is exposed twice, once through getRoot and once as the public rootlayout field.
 */
package com.briderio.converteran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.briderio.converteran.R;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button calculatons;

  @NonNull
  public final Button currency;

  @NonNull
  public final ImageButton moremenu;

  @NonNull
  public final Button pkgcmp;

  @NonNull
  public final RelativeLayout rootlayout;

  @NonNull
  public final MaterialButtonToggleGroup tabgrp;

  @NonNull
  public final Button tipcalc;

  @NonNull
  public final Button unitconv;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * rootView and rootlayout receive the same object from bind, so the two are interchangeable.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull Button calculatons,
      @NonNull Button currency, @NonNull ImageButton moremenu, @NonNull Button pkgcmp,
      @NonNull RelativeLayout rootlayout, @NonNull MaterialButtonToggleGroup tabgrp,
      @NonNull Button tipcalc, @NonNull Button unitconv, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.calculatons = calculatons;
    this.currency = currency;
    this.moremenu = moremenu;
    this.pkgcmp = pkgcmp;
    this.rootlayout = rootlayout;
    this.tabgrp = tabgrp;
    this.tipcalc = tipcalc;
    this.unitconv = unitconv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the optional addView below
    // performs the attach.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds all lookups. Leaving it early with break skips the constructor and
    // falls through to the error path, and id then holds the last id that was tried.
    missingId: {
      id = R.id.calculatons;
      Button calculatons = ViewBindings.findChildViewById(rootView, id);
      if (calculatons == null) {
        break missingId;
      }

      id = R.id.currency;
      Button currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.moremenu;
      ImageButton moremenu = ViewBindings.findChildViewById(rootView, id);
      if (moremenu == null) {
        break missingId;
      }

      id = R.id.pkgcmp;
      Button pkgcmp = ViewBindings.findChildViewById(rootView, id);
      if (pkgcmp == null) {
        break missingId;
      }

      // No lookup here: the root view itself serves as rootlayout through a cast, so it can never
      // be reported missing.
      RelativeLayout rootlayout = (RelativeLayout) rootView;

      id = R.id.tabgrp;
      MaterialButtonToggleGroup tabgrp = ViewBindings.findChildViewById(rootView, id);
      if (tabgrp == null) {
        break missingId;
      }

      id = R.id.tipcalc;
      Button tipcalc = ViewBindings.findChildViewById(rootView, id);
      if (tipcalc == null) {
        break missingId;
      }

      id = R.id.unitconv;
      Button unitconv = ViewBindings.findChildViewById(rootView, id);
      if (unitconv == null) {
        break missingId;
      }

      // The resource id is view_pager while the field is viewPager; renaming either one in the
      // layout changes which id this lookup uses.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, which the earlier rootlayout cast has already required.
      return new ActivityMainBinding((RelativeLayout) rootView, calculatons, currency, moremenu,
          pkgcmp, rootlayout, tabgrp, tipcalc, unitconv, viewPager);
    }
    // Example: if tipcalc is absent, the lookups for unitconv and view_pager never run, and the
    // message names tipcalc only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
