/*
 * Wraps one currency row: a dropdown button, a value text and a flag image inside a linear root.
 * Both inflate methods end in bind, which checks the three children in that order and stops at the
 * first one missing.
 */
package com.briderio.converteran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briderio.converteran.R;

public final class CurrrowBinding implements ViewBinding {
    @NonNull
    public final Button currdropdown;
    @NonNull
    public final TextView currvalue;
    @NonNull
    public final ImageView flag;

    @NonNull
    private final LinearLayout rootView;

    private CurrrowBinding(@NonNull LinearLayout rootView2, @NonNull Button currdropdown2, @NonNull TextView currvalue2, @NonNull ImageView flag2) {
        this.rootView = rootView2;
        this.currdropdown = currdropdown2;
        this.currvalue = currvalue2;
        this.flag = flag2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CurrrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CurrrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent only supplies layout parameters. addView runs
        // only on request, and a null parent then throws.
        View root = inflater.inflate(R.layout.currrow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CurrrowBinding bind(@NonNull View rootView2) {
        // id tracks the lookup in progress. For example, if the button and value text exist but
        // the flag does not, id ends as R.id.flag and the message reads like Missing required view
        // with ID: package:id/flag.
        int id = R.id.currdropdown;
        Button currdropdown2 = (Button) ViewBindings.findChildViewById(rootView2, R.id.currdropdown);
        if (currdropdown2 != null) {
            id = R.id.currvalue;
            TextView currvalue2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.currvalue);
            if (currvalue2 != null) {
                id = R.id.flag;
                ImageView flag2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.flag);
                if (flag2 != null) {
                    // The cast assumes the root is a LinearLayout; any other root type throws
                    // ClassCastException here.
                    return new CurrrowBinding((LinearLayout) rootView2, currdropdown2, currvalue2, flag2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
