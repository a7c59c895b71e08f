/*
 * Binds the layout_dispatch_header_view layout, whose root is a LinearLayout, to typed references:
 * three CardViews, a nested LinearLayout and a receiver-count TextView. inflate creates the tree
 * without attaching it and then calls bind, which looks up each child by ID in a fixed order.
 * Callers that attach the header themselves can call the one-argument inflate and add getRoot() to
 * their own container. Once construction succeeds, every public view field is non-null, so callers
 * need no null checks.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

public final class LayoutDispatchHeaderViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvDistributeReceiver;

    @NonNull
    public final CardView cvDistributeRecord;

    @NonNull
    public final CardView cvDistributeStart;

    @NonNull
    public final LinearLayout llDistributeReceiver;

    @NonNull
    public final TextView tvReceiverCount;

    private LayoutDispatchHeaderViewBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cvDistributeReceiver, @NonNull CardView cvDistributeRecord,
            @NonNull CardView cvDistributeStart, @NonNull LinearLayout llDistributeReceiver,
            @NonNull TextView tvReceiverCount) {
        this.rootView = rootView;
        this.cvDistributeReceiver = cvDistributeReceiver;
        this.cvDistributeRecord = cvDistributeRecord;
        this.cvDistributeStart = cvDistributeStart;
        this.llDistributeReceiver = llDistributeReceiver;
        this.tvReceiverCount = tvReceiverCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDispatchHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDispatchHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets its layout parameters apply to the root
        // while still returning the root itself. bind relies on this, because it casts the result
        // to LinearLayout.
        View root = inflater.inflate(R.layout.layout_dispatch_header_view, parent, false);
        // With attachToParent true, parent must not be null, because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDispatchHeaderViewBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block to the shared throw below. Lookups
        // after the first failure never run, so only one missing ID is reported per call.
        missingId: {
            // The checks run in declaration order: the receiver card, record card, start card,
            // receiver row, then the count text. If both the record and start cards were absent,
            // only cv_distributeRecord would be named.
            id = R.id.cv_distributeReceiver;
            CardView cvDistributeReceiver = ViewBindings.findChildViewById(rootView, id);
            if (cvDistributeReceiver == null) {
                break missingId;
            }

            id = R.id.cv_distributeRecord;
            CardView cvDistributeRecord = ViewBindings.findChildViewById(rootView, id);
            if (cvDistributeRecord == null) {
                break missingId;
            }

            id = R.id.cv_distributeStart;
            CardView cvDistributeStart = ViewBindings.findChildViewById(rootView, id);
            if (cvDistributeStart == null) {
                break missingId;
            }

            id = R.id.ll_distributeReceiver;
            LinearLayout llDistributeReceiver = ViewBindings.findChildViewById(rootView, id);
            if (llDistributeReceiver == null) {
                break missingId;
            }

            id = R.id.tv_receiverCount;
            TextView tvReceiverCount = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverCount == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a LinearLayout. Any other root type throws
            // ClassCastException here, after all the child lookups have passed.
            return new LayoutDispatchHeaderViewBinding((LinearLayout) rootView, cvDistributeReceiver,
                    cvDistributeRecord, cvDistributeStart, llDistributeReceiver, tvReceiverCount);
        }
        // getResourceName turns the failing id into its full name in package:type/entry form, for
        // example an entry ending in id/tv_receiverCount. The message therefore points to the
        // exact view that is missing from the XML.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
