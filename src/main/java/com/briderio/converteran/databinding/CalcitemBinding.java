/*
 * Wraps a list-item layout holding one image and one text label, giving typed access to both.
 * Callers either inflate the layout through an inflate method or pass an already inflated view to
 * bind. Both paths end in bind, which looks up each required child and throws a
 * NullPointerException naming the first one absent.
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

public final class CalcitemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    private CalcitemBinding(@NonNull RelativeLayout rootView2, @NonNull ImageView image2, @NonNull TextView name2) {
        this.rootView = rootView2;
        this.image = image2;
        this.name = name2;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CalcitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalcitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout parameters can be resolved against it, and attaching
        // is left to the next step. A true attachToParent with a null parent therefore fails at
        // addView.
        View root = inflater.inflate(R.layout.calcitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalcitemBinding bind(@NonNull View rootView2) {
        // id always holds the id being looked up, so the exception below names the view that was
        // missing.
        int id = R.id.image;
        ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.image);
        if (image2 != null) {
            id = R.id.name;
            TextView name2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.name);
            if (name2 != null) {
                return new CalcitemBinding((RelativeLayout) rootView2, image2, name2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
