/*
 * Wraps a screen with a list, a progress bar and an included keypad, the keypad exposed through
 * its own KeypadBinding. Inflation always goes through bind, which looks up the list, then the
 * keypad container, then the progress bar. It throws a NullPointerException naming the first view
 * it cannot find. A missing keypad button is reported from KeypadBinding.bind instead, naming that
 * button.
 */
package com.briderio.converteran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briderio.converteran.R;

public final class CurrconvBinding implements ViewBinding {
    @NonNull
    public final ListView curList;
    @NonNull
    public final ProgressBar prgbar;

    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A nested binding rather than a view; its getRoot() gives the keypad table.
     */
    @NonNull
    public final KeypadBinding numPad;


    private CurrconvBinding(@NonNull ConstraintLayout rootView2, @NonNull ListView curList2, @NonNull KeypadBinding numPad2, @NonNull ProgressBar prgbar2) {
        this.rootView = rootView2;
        this.curList = curList2;
        this.numPad = numPad2;
        this.prgbar = prgbar2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CurrconvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CurrconvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately below, so attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.currconv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CurrconvBinding bind(@NonNull View rootView2) {
        int id = R.id.curList;
        ListView curList2 = (ListView) ViewBindings.findChildViewById(rootView2, R.id.curList);
        if (curList2 != null) {
            id = R.id.numPad;
            View numPad2 = ViewBindings.findChildViewById(rootView2, R.id.numPad);
            if (numPad2 != null) {
                // The keypad container goes to KeypadBinding.bind, which checks its fourteen
                // buttons and throws before the progress bar is looked up if any is absent.
                KeypadBinding bind = KeypadBinding.bind(numPad2);
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView2, R.id.prgbar);
                if (progressBar != null) {
                    return new CurrconvBinding((ConstraintLayout) rootView2, curList2, bind, progressBar);
                }
                // Unlike the earlier ids, this one is set only after the lookup fails, so id still
                // names the progress bar when the throw below runs.
                id = R.id.prgbar;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
