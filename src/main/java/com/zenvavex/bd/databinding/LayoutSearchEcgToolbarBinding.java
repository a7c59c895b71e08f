package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.base.view.DelEditView;
import com.zenvavex.bd.R;

/**
 * The type Layout search ecg toolbar binding.
 */
public final class LayoutSearchEcgToolbarBinding implements ViewBinding {
    /**
     * et search del edit view.
     */
    public final DelEditView etSearch;
    /**
     * iv back iv.
     */
    public final ImageView ivBack;
    /**
     * Root of layout_search_ecg_toolbar; getRoot exposes this same ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    private LayoutSearchEcgToolbarBinding(ConstraintLayout rootView, DelEditView etSearch, ImageView ivBack) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate layout search ecg toolbar binding.
     *
     * @param inflater the inflater
     * @return the layout search ecg toolbar binding
     */
    public static LayoutSearchEcgToolbarBinding inflate(LayoutInflater inflater) {
        // The result is not attached to anything, and the root's layout_ attributes are ignored
        // without a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout search ecg toolbar binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the layout search ecg toolbar binding
     */
    public static LayoutSearchEcgToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is kept out of the inflater call. A null parent combined with attachToParent
        // true throws at addView.
        View root = inflater.inflate(R.layout.layout_search_ecg_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind layout search ecg toolbar binding.
     *
     * @param rootView the root view
     * @return the layout search ecg toolbar binding
     */
    public static LayoutSearchEcgToolbarBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // et_search is checked before iv_back; when both are absent the exception names et_search.
        missingId: {
            id = R.id.et_search;
            // The view under et_search must be a DelEditView, not just any EditText, or the
            // assignment fails with ClassCastException.
            DelEditView etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root.
            return new LayoutSearchEcgToolbarBinding((ConstraintLayout) rootView, etSearch, ivBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
