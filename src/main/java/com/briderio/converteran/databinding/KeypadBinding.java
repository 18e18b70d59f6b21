/*
 * Wraps a numeric keypad whose root is a table holding ten digit buttons plus clear, decimal
 * point, backspace and sign buttons. It is inflated on its own or bound to an existing table, as
 * when CurrconvBinding passes in the keypad container it found. bind looks up the fourteen buttons
 * in a fixed order, digits first, and throws a NullPointerException naming the first missing one.
 * No lookup is made for numPad because it is the root itself.
 */
package com.briderio.converteran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briderio.converteran.R;

public final class KeypadBinding implements ViewBinding {
    @NonNull
    public final Button btn0;
    @NonNull
    public final Button btn1;
    @NonNull
    public final Button btn2;
    @NonNull
    public final Button btn3;
    @NonNull
    public final Button btn4;
    @NonNull
    public final Button btn5;
    @NonNull
    public final Button btn6;
    @NonNull
    public final Button btn7;
    @NonNull
    public final Button btn8;
    @NonNull
    public final Button btn9;
    /**
     * Control keys follow the digits. This class sets no listeners on any button, so the code
     * holding the binding must attach behaviour to each one.
     */
    @NonNull
    public final Button btnClear;
    @NonNull
    public final Button btnPeriod;
    @NonNull
    public final Button btnbksp;
    @NonNull
    public final Button btnsign;
    /**
     * Same object as rootView: bind passes the root cast to TableLayout for both, so numPad and
     * getRoot() are interchangeable.
     */
    @NonNull
    public final TableLayout numPad;
    @NonNull
    private final TableLayout rootView;

    /**
     * The constructor is private, so instances come only from bind, which ensures every argument
     * is non-null.
     */
    private KeypadBinding(@NonNull TableLayout rootView2, @NonNull Button btn02, @NonNull Button btn12, @NonNull Button btn22, @NonNull Button btn32, @NonNull Button btn42, @NonNull Button btn52, @NonNull Button btn62, @NonNull Button btn72, @NonNull Button btn82, @NonNull Button btn92, @NonNull Button btnClear2, @NonNull Button btnPeriod2, @NonNull Button btnbksp2, @NonNull Button btnsign2, @NonNull TableLayout numPad2) {
        this.rootView = rootView2;
        this.btn0 = btn02;
        this.btn1 = btn12;
        this.btn2 = btn22;
        this.btn3 = btn32;
        this.btn4 = btn42;
        this.btn5 = btn52;
        this.btn6 = btn62;
        this.btn7 = btn72;
        this.btn8 = btn82;
        this.btn9 = btn92;
        this.btnClear = btnClear2;
        this.btnPeriod = btnPeriod2;
        this.btnbksp = btnbksp2;
        this.btnsign = btnsign2;
        this.numPad = numPad2;
    }

    @NonNull
    public TableLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KeypadBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller adds getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeypadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout parameters here. Attachment, when requested, happens
        // through addView and then needs a non-null parent.
        View root = inflater.inflate(R.layout.keypad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeypadBinding bind(@NonNull View rootView2) {
        // id starts at the first button and advances before each lookup, so when a lookup returns
        // null the throw at the end reports exactly that button.
        int id = R.id.btn0;
        Button btn02 = (Button) ViewBindings.findChildViewById(rootView2, R.id.btn0);
        if (btn02 != null) {
            id = R.id.btn1;
            Button btn12 = (Button) ViewBindings.findChildViewById(rootView2, R.id.btn1);
            if (btn12 != null) {
                id = R.id.btn2;
                Button btn22 = (Button) ViewBindings.findChildViewById(rootView2, R.id.btn2);
                if (btn22 != null) {
                    id = R.id.btn3;
                    Button btn32 = (Button) ViewBindings.findChildViewById(rootView2, R.id.btn3);
                    if (btn32 != null) {
                        id = R.id.btn4;
                        Button btn42 = (Button) ViewBindings.findChildViewById(rootView2, R.id.btn4);
                        if (btn42 != null) {
                            id = R.id.btn5;
                            Button btn52 = (Button) ViewBindings.findChildViewById(rootView2, R.id.btn5);
                            if (btn52 != null) {
                                id = R.id.btn6;
                                Button btn62 = (Button) ViewBindings.findChildViewById(rootView2, R.id.btn6);
                                if (btn62 != null) {
                                    id = R.id.btn7;
                                    Button btn72 = (Button) ViewBindings.findChildViewById(rootView2, R.id.btn7);
                                    if (btn72 != null) {
                                        id = R.id.btn8;
                                        Button btn82 = (Button) ViewBindings.findChildViewById(rootView2, R.id.btn8);
                                        if (btn82 != null) {
                                            id = R.id.btn9;
                                            Button btn92 = (Button) ViewBindings.findChildViewById(rootView2, R.id.btn9);
                                            if (btn92 != null) {
                                                // After the ten digits come the control buttons in
                                                // the order clear, period, backspace, sign. Example:
                                                // a layout lacking both btnPeriod and btnsign fails
                                                // with id set to R.id.btnPeriod, since lookup stops
                                                // at the first null.
                                                id = R.id.btnClear;
                                                Button btnClear2 = (Button) ViewBindings.findChildViewById(rootView2, R.id.btnClear);
                                                if (btnClear2 != null) {
                                                    id = R.id.btnPeriod;
                                                    Button btnPeriod2 = (Button) ViewBindings.findChildViewById(rootView2, R.id.btnPeriod);
                                                    if (btnPeriod2 != null) {
                                                        id = R.id.btnbksp;
                                                        Button btnbksp2 = (Button) ViewBindings.findChildViewById(rootView2, R.id.btnbksp);
                                                        if (btnbksp2 != null) {
                                                            id = R.id.btnsign;
                                                            Button btnsign2 = (Button) ViewBindings.findChildViewById(rootView2, R.id.btnsign);
                                                            if (btnsign2 != null) {
                                                                // The root doubles as numPad. Both casts fail with
                                                                // ClassCastException if the root is not a
                                                                // TableLayout, which also applies to the numPad view
                                                                // CurrconvBinding hands over.
                                                                TableLayout numPad2 = (TableLayout) rootView2;
                                                                KeypadBinding keypadBinding = new KeypadBinding((TableLayout) rootView2, btn02, btn12, btn22, btn32, btn42, btn52, btn62, btn72, btn82, btn92, btnClear2, btnPeriod2, btnbksp2, btnsign2, numPad2);
                                                                return keypadBinding;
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
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns the tracked id into a name such as
        // package:id/btn7 for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
