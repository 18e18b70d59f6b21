/*
 * Wraps a discount calculator screen: a back toolbar, price, discount and sale price inputs each
 * inside its own text input layout, two buttons and two result texts. Callers inflate the layout
 * or pass an existing root to bind, where every lookup happens. bind checks eleven children in a
 * fixed order and wraps the toolbar in a BacktoolbarBinding on the way. It then either builds the
 * binding from all of them or throws a NullPointerException naming the first one missing. Fields
 * are final and set once, so the binding stays tied to the view tree it was built from.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DiscountBinding implements ViewBinding {
    /**
     * The included toolbar is held as its own binding rather than a bare view, so its children are
     * reached through that binding.
     */
    @NonNull
    public final BacktoolbarBinding backtoolbar;
    @NonNull
    public final Button calcpercent;
    @NonNull
    public final Button calculate;
    @NonNull
    public final TextInputEditText discount;
    @NonNull
    public final TextInputLayout discountlayout;
    @NonNull
    public final TextInputEditText price;
    @NonNull
    public final TextInputLayout pricelayout;
    @NonNull
    public final TextView result;
    @NonNull
    public final TextView resultp;
    @NonNull
    public final TextInputEditText saleprice;
    @NonNull
    public final TextInputLayout salepricelayout;

    @NonNull
    private final ConstraintLayout rootView;

    private DiscountBinding(@NonNull ConstraintLayout rootView2, @NonNull BacktoolbarBinding backtoolbar2, @NonNull Button calcpercent2, @NonNull Button calculate2, @NonNull TextInputEditText discount2, @NonNull TextInputLayout discountlayout2, @NonNull TextInputEditText price2, @NonNull TextInputLayout pricelayout2, @NonNull TextView result2, @NonNull TextView resultp2, @NonNull TextInputEditText saleprice2, @NonNull TextInputLayout salepricelayout2) {
        this.rootView = rootView2;
        this.backtoolbar = backtoolbar2;
        this.calcpercent = calcpercent2;
        this.calculate = calculate2;
        this.discount = discount2;
        this.discountlayout = discountlayout2;
        this.price = price2;
        this.pricelayout = pricelayout2;
        this.result = result2;
        this.resultp = resultp2;
        this.saleprice = saleprice2;
        this.salepricelayout = salepricelayout2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; addView follows only when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscountBinding bind(@NonNull View rootView2) {
        // id is advanced before each lookup, so at the shared throw at the end it names the view
        // whose lookup returned null.
        int id = R.id.backtoolbar;
        View backtoolbar2 = ViewBindings.findChildViewById(rootView2, R.id.backtoolbar);
        if (backtoolbar2 != null) {
            // The toolbar view is bound into its own BacktoolbarBinding before any other lookup,
            // so a failure inside that call propagates from there rather than from the throw
            // below.
            BacktoolbarBinding bind = BacktoolbarBinding.bind(backtoolbar2);
            id = R.id.calcpercent;
            Button calcpercent2 = (Button) ViewBindings.findChildViewById(rootView2, R.id.calcpercent);
            if (calcpercent2 != null) {
                id = R.id.calculate;
                Button calculate2 = (Button) ViewBindings.findChildViewById(rootView2, R.id.calculate);
                if (calculate2 != null) {
                    id = R.id.discount;
                    // Each cast assumes the view type declared in the layout. A view with the
                    // right id but another type throws ClassCastException rather than the
                    // NullPointerException below.
                    TextInputEditText discount2 = (TextInputEditText) ViewBindings.findChildViewById(rootView2, R.id.discount);
                    if (discount2 != null) {
                        id = R.id.discountlayout;
                        TextInputLayout discountlayout2 = (TextInputLayout) ViewBindings.findChildViewById(rootView2, R.id.discountlayout);
                        if (discountlayout2 != null) {
                            id = R.id.price;
                            TextInputEditText price2 = (TextInputEditText) ViewBindings.findChildViewById(rootView2, R.id.price);
                            if (price2 != null) {
                                id = R.id.pricelayout;
                                TextInputLayout pricelayout2 = (TextInputLayout) ViewBindings.findChildViewById(rootView2, R.id.pricelayout);
                                if (pricelayout2 != null) {
                                    id = R.id.result;
                                    TextView result2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.result);
                                    if (result2 != null) {
                                        id = R.id.resultp;
                                        TextView resultp2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.resultp);
                                        if (resultp2 != null) {
                                            id = R.id.saleprice;
                                            TextInputEditText saleprice2 = (TextInputEditText) ViewBindings.findChildViewById(rootView2, R.id.saleprice);
                                            if (saleprice2 != null) {
                                                id = R.id.salepricelayout;
                                                TextInputLayout salepricelayout2 = (TextInputLayout) ViewBindings.findChildViewById(rootView2, R.id.salepricelayout);
                                                if (salepricelayout2 != null) {
                                                    // Reached only when all eleven lookups succeed. The
                                                    // root itself is cast to ConstraintLayout, and a
                                                    // different root type throws ClassCastException
                                                    // here.
                                                    DiscountBinding discountBinding = new DiscountBinding((ConstraintLayout) rootView2, bind, calcpercent2, calculate2, discount2, discountlayout2, price2, pricelayout2, result2, resultp2, saleprice2, salepricelayout2);
                                                    return discountBinding;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if price and everything before it exist but pricelayout is absent, id is
        // R.id.pricelayout when control falls through. getResourceName then turns it into the
        // package:id/pricelayout form in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
