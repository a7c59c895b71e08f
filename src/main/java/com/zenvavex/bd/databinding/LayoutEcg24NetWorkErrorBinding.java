/*
 * Exposes the two children of the layout_ecg24_net_work_error layout, a retry row and a reloading
 * image, under its LinearLayout root. Both inflate overloads create the tree detached and pass it
 * to bind. bind checks the retry row first and then the image, and throws with the first missing
 * ID. Callers reach the row and image through the public fields and the whole panel through
 * getRoot.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

public final class LayoutEcg24NetWorkErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout baseLlTry;

    @NonNull
    public final ImageView ivReloading;

    private LayoutEcg24NetWorkErrorBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout baseLlTry, @NonNull ImageView ivReloading) {
        this.rootView = rootView;
        this.baseLlTry = baseLlTry;
        this.ivReloading = ivReloading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEcg24NetWorkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEcg24NetWorkErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The detached inflate returns the LinearLayout root itself while still taking layout
        // parameters from the parent.
        View root = inflater.inflate(R.layout.layout_ecg24_net_work_error, parent, false);
        // A null parent together with a true flag fails here at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEcg24NetWorkErrorBinding bind(@NonNull View rootView) {
        int id;
        // Either null check breaks to the shared throw below. Because base_ll_try is checked
        // first, it is the one reported when both views are missing.
        missingId: {
            id = R.id.base_ll_try;
            LinearLayout baseLlTry = ViewBindings.findChildViewById(rootView, id);
            if (baseLlTry == null) {
                break missingId;
            }

            id = R.id.iv_reloading;
            ImageView ivReloading = ViewBindings.findChildViewById(rootView, id);
            if (ivReloading == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after both children are found, and it throws
            // ClassCastException if the root has another type.
            return new LayoutEcg24NetWorkErrorBinding((LinearLayout) rootView, baseLlTry, ivReloading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
