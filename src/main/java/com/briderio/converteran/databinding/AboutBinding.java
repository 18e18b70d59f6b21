/*
 * Gives typed references to the six named child views of the about layout, so callers need no
 * casts of their own. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when all six are
 * found. The first missing view stops the lookups with a NullPointerException that names its
 * resource.
 */
package com.briderio.converteran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briderio.converteran.R;

public final class AboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appname;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView mktlink;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView weblink;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found.
   */
  private AboutBinding(@NonNull RelativeLayout rootView, @NonNull TextView appname,
      @NonNull TextView copyright, @NonNull ImageView icon, @NonNull TextView mktlink,
      @NonNull TextView version, @NonNull TextView weblink) {
    this.rootView = rootView;
    this.appname = appname;
    this.copyright = copyright;
    this.icon = icon;
    this.mktlink = mktlink;
    this.version = version;
    this.weblink = weblink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. attachToRoot is
    // false so the call returns the layout's own root; when attaching is requested, addView does
    // it afterward.
    View root = inflater.inflate(R.layout.about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. When a lookup returns null and breaks out of this
    // block, id still holds the failing view's id for the message below.
    missingId: {
      id = R.id.appname;
      TextView appname = ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mktlink;
      TextView mktlink = ViewBindings.findChildViewById(rootView, id);
      if (mktlink == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.weblink;
      TextView weblink = ViewBindings.findChildViewById(rootView, id);
      if (weblink == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type ends in
      // ClassCastException instead.
      return new AboutBinding((RelativeLayout) rootView, appname, copyright, icon, mktlink,
          version, weblink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
