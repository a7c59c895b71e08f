package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

/**
 * The type Layout qr camera toolbar binding.
 */
public final class LayoutQrCameraToolbarBinding implements ViewBinding {
    /**
     * Root of layout_qr_camera_toolbar. getRoot returns this same instance, typed as
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * iv back iv.
     */
    public final ImageView ivBack;
    /**
     * tv manualCode tv.
     */
    public final TextView tvManualCode;
    /**
     * tv title tv.
     */
    public final TextView tvTitle;

    private LayoutQrCameraToolbarBinding(ConstraintLayout rootView, ImageView ivBack, TextView tvManualCode,
            TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvManualCode = tvManualCode;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate layout qr camera toolbar binding.
     *
     * @param inflater the inflater
     * @return the layout qr camera toolbar binding
     */
    public static LayoutQrCameraToolbarBinding inflate(LayoutInflater inflater) {
        // Produces a detached root whose layout_ attributes have no parent to apply to. The caller
        // must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout qr camera toolbar binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the layout qr camera toolbar binding
     */
    public static LayoutQrCameraToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that bind always receives the layout's own root. The
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_qr_camera_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind layout qr camera toolbar binding.
     *
     * @param rootView the root view
     * @return the layout qr camera toolbar binding
     */
    public static LayoutQrCameraToolbarBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run iv_back, tv_manualCode, tv_title. The first one not found stops the search
        // and is the only one named in the exception.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_manualCode;
            TextView tvManualCode = ViewBindings.findChildViewById(rootView, id);
            if (tvManualCode == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout, otherwise ClassCastException.
            return new LayoutQrCameraToolbarBinding((ConstraintLayout) rootView, ivBack, tvManualCode, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
