/*
 * Binds a layout whose root is itself a MaterialToolbar, so there are no child lookups at all.
 * Other bindings call bind on the included toolbar view to wrap it.
 */
package com.briderio.converteran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briderio.converteran.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class BacktoolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  private BacktoolbarBinding(@NonNull MaterialToolbar rootView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static BacktoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BacktoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.backtoolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BacktoolbarBinding bind(@NonNull View rootView) {
    // This is the only failure check. The message carries the parameter name, not a resource id,
    // because no id lookup takes place.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // toolbar and the root are the same object; a root of any other type fails this cast.
    MaterialToolbar toolbar = (MaterialToolbar) rootView;

    return new BacktoolbarBinding((MaterialToolbar) rootView, toolbar);
  }
}
