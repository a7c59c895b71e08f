package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

/**
 * The type Layout spinner container binding.
 */
public final class LayoutSpinnerContainerBinding implements ViewBinding {
    /**
     * Root of layout_spinner_container; getRoot returns this instance typed as LinearLayout.
     */
    private final LinearLayout rootView;
    /**
     * rlv spinner recycler view.
     */
    public final RecyclerView rlvSpinner;

    /**
     * Only bind constructs this, after rlv_spinner was found, so rlvSpinner is never null.
     */
    private LayoutSpinnerContainerBinding(LinearLayout rootView, RecyclerView rlvSpinner) {
        this.rootView = rootView;
        this.rlvSpinner = rlvSpinner;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate layout spinner container binding.
     *
     * @param inflater the inflater
     * @return the layout spinner container binding
     */
    public static LayoutSpinnerContainerBinding inflate(LayoutInflater inflater) {
        // Detached inflate. Without a parent, the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout spinner container binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the layout spinner container binding
     */
    public static LayoutSpinnerContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is a separate step, and parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.layout_spinner_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind layout spinner container binding.
     *
     * @param rootView the root view
     * @return the layout spinner container binding
     */
    public static LayoutSpinnerContainerBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // rlv_spinner is the only required view, so it is the only id the exception can name.
        missingId: {
            id = R.id.rlv_spinner;
            RecyclerView rlvSpinner = ViewBindings.findChildViewById(rootView, id);
            if (rlvSpinner == null) {
                break missingId;
            }

            // Needs a LinearLayout root.
            return new LayoutSpinnerContainerBinding((LinearLayout) rootView, rlvSpinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
