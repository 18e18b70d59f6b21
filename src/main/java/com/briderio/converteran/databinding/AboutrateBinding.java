/*
 * Binds the aboutrate layout's four text views to typed fields. inflate builds the view tree and
 * bind checks the required children in order, building the binding only if all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.briderio.converteran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briderio.converteran.R;

public final class AboutrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView ratesource;

  @NonNull
  public final TextView updatedate;

  private AboutrateBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull TextView msg, @NonNull TextView ratesource, @NonNull TextView updatedate) {
    this.rootView = rootView;
    this.empty = empty;
    this.msg = msg;
    this.ratesource = ratesource;
    this.updatedate = updatedate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, comes back; attaching
    // is then done by addView only when requested.
    View root = inflater.inflate(R.layout.aboutrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutrateBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out on a null result leaves it pointing at
    // the view that could not be found.
    missingId: {
      // This id comes from the platform's android.R rather than the app's R, so the layout must
      // use the framework's empty id for this view.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.ratesource;
      TextView ratesource = ViewBindings.findChildViewById(rootView, id);
      if (ratesource == null) {
        break missingId;
      }

      id = R.id.updatedate;
      TextView updatedate = ViewBindings.findChildViewById(rootView, id);
      if (updatedate == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a LinearLayout.
      return new AboutrateBinding((LinearLayout) rootView, empty, msg, ratesource, updatedate);
    }
    // Example: if ratesource is missing, neither ratesource nor updatedate is assigned, and the
    // message names only the ratesource resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
