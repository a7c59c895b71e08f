/*
 * Wraps the adapter_dispatch_receiver_item_child layout, whose root must be a LinearLayout, and
 * keeps typed references to its two TextViews. Both inflate overloads build the view tree and hand
 * it to bind. bind looks up the two ids in order and builds the binding only when both exist.
 * Otherwise it throws a NullPointerException naming whichever id failed first.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

@SuppressWarnings("unused")
public final class AdapterDispatchReceiverItemChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvReceiverCount;

    @NonNull
    public final TextView tvReceiverTitle;

    /**
     * Private so that only bind, after both lookups succeed, can create an instance.
     */
    private AdapterDispatchReceiverItemChildBinding(@NonNull LinearLayout rootView,
                                                    @NonNull TextView tvReceiverCount,
                                                    @NonNull TextView tvReceiverTitle) {
        this.rootView = rootView;
        this.tvReceiverCount = tvReceiverCount;
        this.tvReceiverTitle = tvReceiverTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDispatchReceiverItemChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDispatchReceiverItemChildBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach is forced off, so the LinearLayout root,
        // not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.adapter_dispatch_receiver_item_child, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true. A null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDispatchReceiverItemChildBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If tv_receiverCount is missing, the block is left at once and tv_receiverTitle is never
        // searched. The message names only tv_receiverCount.
        missingId: {
            id = R.id.tv_receiverCount;
            TextView tvReceiverCount = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverCount == null) {
                break missingId;
            }

            id = R.id.tv_receiverTitle;
            TextView tvReceiverTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the view passed to bind is not a
            // LinearLayout.
            return new AdapterDispatchReceiverItemChildBinding((LinearLayout) rootView, tvReceiverCount,
                    tvReceiverTitle);
        }
        // id still holds whichever of the two ids failed. getResourceName turns it into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
