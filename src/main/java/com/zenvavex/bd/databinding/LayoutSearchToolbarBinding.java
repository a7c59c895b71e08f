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
 * The type Layout search toolbar binding.
 */
public final class LayoutSearchToolbarBinding implements ViewBinding {
    /**
     * et search del edit view.
     */
    public final DelEditView etSearch;
    /**
     * iv back iv.
     */
    public final ImageView ivBack;
    /**
     * Root of layout_search_toolbar, handed out unchanged by getRoot.
     */
    private final ConstraintLayout rootView;

    private LayoutSearchToolbarBinding(ConstraintLayout rootView, DelEditView etSearch, ImageView ivBack) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate layout search toolbar binding.
     *
     * @param inflater the inflater
     * @return the layout search toolbar binding
     */
    public static LayoutSearchToolbarBinding inflate(LayoutInflater inflater) {
        // Returns a detached root whose layout_ attributes are not applied, since no parent is
        // supplied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout search toolbar binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the layout search toolbar binding
     */
    public static LayoutSearchToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only. addView is called separately and needs a
        // non-null parent when attaching.
        View root = inflater.inflate(R.layout.layout_search_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind layout search toolbar binding.
     *
     * @param rootView the root view
     * @return the layout search toolbar binding
     */
    public static LayoutSearchToolbarBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookup order is et_search, then iv_back. Only the first missing id ends up in the
        // message.
        missingId: {
            id = R.id.et_search;
            // The et_search view must be a DelEditView for this assignment to succeed.
            DelEditView etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException.
            return new LayoutSearchToolbarBinding((ConstraintLayout) rootView, etSearch, ivBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
