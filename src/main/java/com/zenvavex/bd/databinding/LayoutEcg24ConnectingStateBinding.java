/*
 * Holds references to the views of the layout_ecg24_connecting_state layout, a ScrollView holding
 * an image, a row and four text views. inflate hands the freshly inflated root to bind. bind looks
 * up each of the six children by ID, in field order. If every child is present, bind wraps them in
 * a new holder. If any is absent, it throws with the resource name of the first missing one. The
 * holder keeps no other state beyond these final view references, each assigned once in the
 * private constructor.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

public final class LayoutEcg24ConnectingStateBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView ivTargetEcgDecor;

    @NonNull
    public final LinearLayout llMonitorSkip;

    @NonNull
    public final TextView tvEcgMonitorSn;

    @NonNull
    public final TextView tvPhysicalByQr;

    @NonNull
    public final TextView tvSkipPersonArchive;

    @NonNull
    public final TextView tvTargetEcgConnectDescribe;

    private LayoutEcg24ConnectingStateBinding(@NonNull ScrollView rootView,
            @NonNull ImageView ivTargetEcgDecor, @NonNull LinearLayout llMonitorSkip,
            @NonNull TextView tvEcgMonitorSn, @NonNull TextView tvPhysicalByQr,
            @NonNull TextView tvSkipPersonArchive, @NonNull TextView tvTargetEcgConnectDescribe) {
        this.rootView = rootView;
        this.ivTargetEcgDecor = ivTargetEcgDecor;
        this.llMonitorSkip = llMonitorSkip;
        this.tvEcgMonitorSn = tvEcgMonitorSn;
        this.tvPhysicalByQr = tvPhysicalByQr;
        this.tvSkipPersonArchive = tvSkipPersonArchive;
        this.tvTargetEcgConnectDescribe = tvTargetEcgConnectDescribe;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEcg24ConnectingStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEcg24ConnectingStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the ScrollView root, which bind
        // expects. With true, the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.layout_ecg24_connecting_state, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called directly
        // on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEcg24ConnectingStateBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and breaks out of this block on null. The code after the block
        // therefore sees the ID of the view that failed, and no later lookup runs.
        missingId: {
            // The order of the checks decides which ID is reported. With both iv_targetEcgDecor
            // and tv_physicalByQr missing, the message names iv_targetEcgDecor, because it is
            // checked first.
            id = R.id.iv_targetEcgDecor;
            ImageView ivTargetEcgDecor = ViewBindings.findChildViewById(rootView, id);
            if (ivTargetEcgDecor == null) {
                break missingId;
            }

            id = R.id.ll_monitorSkip;
            LinearLayout llMonitorSkip = ViewBindings.findChildViewById(rootView, id);
            if (llMonitorSkip == null) {
                break missingId;
            }

            id = R.id.tv_ecgMonitorSn;
            TextView tvEcgMonitorSn = ViewBindings.findChildViewById(rootView, id);
            if (tvEcgMonitorSn == null) {
                break missingId;
            }

            id = R.id.tv_physicalByQr;
            TextView tvPhysicalByQr = ViewBindings.findChildViewById(rootView, id);
            if (tvPhysicalByQr == null) {
                break missingId;
            }

            id = R.id.tv_skipPersonArchive;
            TextView tvSkipPersonArchive = ViewBindings.findChildViewById(rootView, id);
            if (tvSkipPersonArchive == null) {
                break missingId;
            }

            id = R.id.tv_targetEcgConnectDescribe;
            TextView tvTargetEcgConnectDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetEcgConnectDescribe == null) {
                break missingId;
            }

            // The ScrollView cast is the only check on the root's type. It is reached only after
            // all six children exist, so a wrong root type throws ClassCastException here.
            return new LayoutEcg24ConnectingStateBinding((ScrollView) rootView, ivTargetEcgDecor,
                    llMonitorSkip, tvEcgMonitorSn, tvPhysicalByQr, tvSkipPersonArchive,
                    tvTargetEcgConnectDescribe);
        }
        // getResourceName gives the full package:id/entry name, so the error names the exact XML
        // ID that is missing, for example one ending in id/tv_skipPersonArchive.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
