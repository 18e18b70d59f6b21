/*
 * Wraps a suggestion row with three images and two text lines inside a relative root. bind
 * resolves two of the app's own ids and then three platform ids from android.R, in order. It
 * throws a NullPointerException naming the first missing view.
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

public final class FindsuggestBinding implements ViewBinding {
    @NonNull
    public final ImageView editQuery;
    @NonNull
    public final ImageView findicon;
    @NonNull
    public final ImageView icon2;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;

    private FindsuggestBinding(@NonNull RelativeLayout rootView2, @NonNull ImageView editQuery2, @NonNull ImageView findicon2, @NonNull ImageView icon22, @NonNull TextView text12, @NonNull TextView text22) {
        this.rootView = rootView2;
        this.editQuery = editQuery2;
        this.findicon = findicon2;
        this.icon2 = icon22;
        this.text1 = text12;
        this.text2 = text22;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FindsuggestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindsuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by a separate addView, so passing true with a null parent
        // throws there.
        View root = inflater.inflate(R.layout.findsuggest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindsuggestBinding bind(@NonNull View rootView2) {
        // The field editQuery maps to the resource id edit_query; id keeps the current lookup for
        // the error message.
        int id = R.id.edit_query;
        ImageView editQuery2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.edit_query);
        if (editQuery2 != null) {
            id = R.id.findicon;
            ImageView findicon2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.findicon);
            if (findicon2 != null) {
                // From here on the ids come from android.R, not the app's R, so the layout must
                // use the platform ids icon2, text1 and text2. getResourceName still gives a
                // readable name for the message, in the android:id/... form.
                id = android.R.id.icon2;
                ImageView icon22 = (ImageView) ViewBindings.findChildViewById(rootView2, android.R.id.icon2);
                if (icon22 != null) {
                    id = android.R.id.text1;
                    TextView text12 = (TextView) ViewBindings.findChildViewById(rootView2, android.R.id.text1);
                    if (text12 != null) {
                        id = android.R.id.text2;
                        TextView text22 = (TextView) ViewBindings.findChildViewById(rootView2, android.R.id.text2);
                        if (text22 != null) {
                            // All five views were found. The root is cast to RelativeLayout, which
                            // throws ClassCastException for any other root type.
                            return new FindsuggestBinding((RelativeLayout) rootView2, editQuery2, findicon2, icon22, text12, text22);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
