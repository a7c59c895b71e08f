/*
 * Holds typed references to the views of the layout_blood_shrink_pressure_digit_board layout: the
 * root frame, a rounded value container and its text view. inflate builds the view tree and passes
 * its root to bind. bind can also be called on a root that is already inflated. bind either
 * returns a holder whose view fields are all non-null or throws, naming the first required ID it
 * could not find.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.zenvavex.bd.ui.view.RoundFrameLayout;

public final class LayoutBloodShrinkPressureDigitBoardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flShrinkPressureRoot;

    @NonNull
    public final RoundFrameLayout flShrinkPressureValue;

    @NonNull
    public final TextView tvShrinkPressureValue;

    private LayoutBloodShrinkPressureDigitBoardBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flShrinkPressureRoot,
            @NonNull RoundFrameLayout flShrinkPressureValue, @NonNull TextView tvShrinkPressureValue) {
        this.rootView = rootView;
        this.flShrinkPressureRoot = flShrinkPressureRoot;
        this.flShrinkPressureValue = flShrinkPressureValue;
        this.tvShrinkPressureValue = tvShrinkPressureValue;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBloodShrinkPressureDigitBoardBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBloodShrinkPressureDigitBoardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which bind needs. The parent is still used to build layout parameters, and any attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.layout_blood_shrink_pressure_digit_board, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBloodShrinkPressureDigitBoardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast directly instead of being looked up, because findChildViewById
            // searches only the root's descendants. A root that is not a FrameLayout fails here
            // with ClassCastException.
            FrameLayout flShrinkPressureRoot = (FrameLayout) rootView;

            id = R.id.fl_shrinkPressureValue;
            RoundFrameLayout flShrinkPressureValue = ViewBindings.findChildViewById(rootView, id);
            if (flShrinkPressureValue == null) {
                break missingId;
            }

            id = R.id.tv_shrinkPressureValue;
            TextView tvShrinkPressureValue = ViewBindings.findChildViewById(rootView, id);
            if (tvShrinkPressureValue == null) {
                break missingId;
            }

            return new LayoutBloodShrinkPressureDigitBoardBinding((FrameLayout) rootView,
                    flShrinkPressureRoot, flShrinkPressureValue, tvShrinkPressureValue);
        }
        // This line is reached only through a break, so id still holds the lookup that failed. For
        // example, a missing text view gives a message ending in the
        // package:id/tv_shrinkPressureValue resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
