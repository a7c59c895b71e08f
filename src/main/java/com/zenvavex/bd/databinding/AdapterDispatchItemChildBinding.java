/*
 * Wraps the adapter_dispatch_item_child layout, whose root must be a ConstraintLayout, and keeps
 * typed references to an ImageView, three TextViews and a plain View. The inflate overloads create
 * the tree and defer to bind. bind checks the five ids in a fixed order and either builds the
 * binding or throws naming the first id it could not find. The private constructor only stores
 * what bind already checked.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

@SuppressWarnings("unused")
public final class AdapterDispatchItemChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSmallDevice;

    @NonNull
    public final TextView tvDeviceCount;

    @NonNull
    public final TextView tvDeviceType;

    @NonNull
    public final TextView tvProblemCount;

    /**
     * Held as a plain View, so any view class placed under v_line in the layout satisfies the
     * lookup.
     */
    @NonNull
    public final View vLine;

    private AdapterDispatchItemChildBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView ivSmallDevice,
                                            @NonNull TextView tvDeviceCount,
                                            @NonNull TextView tvDeviceType,
                                            @NonNull TextView tvProblemCount,
                                            @NonNull View vLine) {
        this.rootView = rootView;
        this.ivSmallDevice = ivSmallDevice;
        this.tvDeviceCount = tvDeviceCount;
        this.tvDeviceType = tvDeviceType;
        this.tvProblemCount = tvProblemCount;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDispatchItemChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root carries no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDispatchItemChildBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the ConstraintLayout root as the
        // returned view. The cast in bind relies on this.
        View root = inflater.inflate(R.layout.adapter_dispatch_item_child, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDispatchItemChildBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The five lookups run in declaration order and stop at the first failure. Any later ids
        // are never searched, so the exception names only one missing view.
        missingId: {
            id = R.id.iv_smallDevice;
            ImageView ivSmallDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivSmallDevice == null) {
                break missingId;
            }

            id = R.id.tv_deviceCount;
            TextView tvDeviceCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceCount == null) {
                break missingId;
            }

            id = R.id.tv_deviceType;
            TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceType == null) {
                break missingId;
            }

            id = R.id.tv_problemCount;
            TextView tvProblemCount = ViewBindings.findChildViewById(rootView, id);
            if (tvProblemCount == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view handed to bind is not a
            // ConstraintLayout.
            return new AdapterDispatchItemChildBinding((ConstraintLayout) rootView, ivSmallDevice, tvDeviceCount,
                    tvDeviceType, tvProblemCount, vLine);
        }
        // If only v_line is absent, the first four lookups pass and id holds R.id.v_line here.
        // That resource name is what the exception reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
