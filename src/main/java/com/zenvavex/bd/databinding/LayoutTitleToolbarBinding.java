package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

/**
 * The type Layout title toolbar binding.
 */
public final class LayoutTitleToolbarBinding implements ViewBinding {
    /**
     * iv back linear layout.
     */
    public final LinearLayout ivBack;
    /**
     * iv clock iv.
     */
    public final ImageView ivClock;
    /**
     * iv setting iv.
     */
    public final ImageView ivSetting;
    /**
     * Root of layout_title_toolbar; getRoot exposes it typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * tv toolbarTitle tv.
     */
    public final TextView tvToolbarTitle;

    /**
     * Built only by bind after all four views are found, so none of the fields is null.
     */
    private LayoutTitleToolbarBinding(ConstraintLayout rootView, LinearLayout ivBack, ImageView ivClock,
            ImageView ivSetting, TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivClock = ivClock;
        this.ivSetting = ivSetting;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate layout title toolbar binding.
     *
     * @param inflater the inflater
     * @return the layout title toolbar binding
     */
    public static LayoutTitleToolbarBinding inflate(LayoutInflater inflater) {
        // Detached inflate; the root's layout_ attributes are ignored without a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout title toolbar binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the layout title toolbar binding
     */
    public static LayoutTitleToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params. addView below attaches it and throws if parent
        // is null while attachToParent is true.
        View root = inflater.inflate(R.layout.layout_title_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind layout title toolbar binding.
     *
     * @param rootView the root view
     * @return the layout title toolbar binding
     */
    public static LayoutTitleToolbarBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run iv_back, iv_clock, iv_setting, tv_toolbarTitle. Only the first missing id is
        // reported.
        missingId: {
            id = R.id.iv_back;
            // In this layout iv_back must be a LinearLayout. The same id is typed ImageView in
            // other layouts, so each binding matches only its own layout.
            LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_clock;
            ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
            if (ivClock == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.tv_toolbarTitle;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; the cast follows all child lookups.
            return new LayoutTitleToolbarBinding((ConstraintLayout) rootView, ivBack, ivClock, ivSetting,
                    tvToolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
