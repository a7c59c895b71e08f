package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

/**
 * The type Layout scan gif binding.
 */
public final class LayoutScanGifBinding implements ViewBinding {
    /**
     * iv scanGif iv.
     */
    public final ImageView ivScanGif;
    /**
     * ll scanGif linear layout.
     */
    public final LinearLayout llScanGif;
    /**
     * Same view object as llScanGif; both fields are set from the root.
     */
    private final LinearLayout rootView;

    private LayoutScanGifBinding(LinearLayout rootView, ImageView ivScanGif, LinearLayout llScanGif) {
        this.rootView = rootView;
        this.ivScanGif = ivScanGif;
        this.llScanGif = llScanGif;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate layout scan gif binding.
     *
     * @param inflater the inflater
     * @return the layout scan gif binding
     */
    public static LayoutScanGifBinding inflate(LayoutInflater inflater) {
        // Detached inflate; the root's layout_ attributes are not applied because there is no
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout scan gif binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the layout scan gif binding
     */
    public static LayoutScanGifBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent may be null only when attachToParent is false, because addView is called on
        // it otherwise.
        View root = inflater.inflate(R.layout.layout_scan_gif, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind layout scan gif binding.
     *
     * @param rootView the root view
     * @return the layout scan gif binding
     */
    public static LayoutScanGifBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Only iv_scanGif is searched for, so it is the only id that can appear in the exception.
        missingId: {
            id = R.id.iv_scanGif;
            ImageView ivScanGif = ViewBindings.findChildViewById(rootView, id);
            if (ivScanGif == null) {
                break missingId;
            }

            // llScanGif is the root itself, so it is taken by casting instead of by id lookup,
            // which searches only below the root.
            LinearLayout llScanGif = (LinearLayout) rootView;

            return new LayoutScanGifBinding((LinearLayout) rootView, ivScanGif, llScanGif);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
