/*
 * Wraps a layout whose root is itself a grid, exposing it as both the root and the calclist field.
 * Both inflate methods go through bind, which needs no child lookup because the grid is the root.
 */
package com.briderio.converteran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briderio.converteran.R;

public final class CalcmenuBinding implements ViewBinding {
    @NonNull
    public final GridView calclist;
    @NonNull
    private final GridView rootView;

    private CalcmenuBinding(@NonNull GridView rootView2, @NonNull GridView calclist2) {
        this.rootView = rootView2;
        this.calclist = calclist2;
    }

    @NonNull
    public GridView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CalcmenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalcmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards only when asked; attaching with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.calcmenu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalcmenuBinding bind(@NonNull View rootView2) {
        if (rootView2 != null) {
            GridView calclist2 = (GridView) rootView2;
            // The same object is passed twice, so calclist and getRoot() always return the
            // identical view.
            return new CalcmenuBinding(calclist2, calclist2);
        }
        throw new NullPointerException("rootView");
    }
}
