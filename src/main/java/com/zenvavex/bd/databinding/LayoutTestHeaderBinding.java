package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The type Layout test header binding.
 */
public final class LayoutTestHeaderBinding implements ViewBinding {
    /**
     * iv doctorAvatar shapeable image view.
     */
    public final ShapeableImageView ivDoctorAvatar;
    /**
     * Root of layout_test_header, the same object getRoot returns.
     */
    private final ConstraintLayout rootView;
    /**
     * tv doctorName tv.
     */
    public final TextView tvDoctorName;
    /**
     * tv doctorPhone tv.
     */
    public final TextView tvDoctorPhone;
    /**
     * tv mineTitle tv.
     */
    public final TextView tvMineTitle;

    /**
     * Called only from bind once all four views were located, so the public fields are always
     * non-null.
     */
    private LayoutTestHeaderBinding(ConstraintLayout rootView, ShapeableImageView ivDoctorAvatar,
            TextView tvDoctorName, TextView tvDoctorPhone, TextView tvMineTitle) {
        this.rootView = rootView;
        this.ivDoctorAvatar = ivDoctorAvatar;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorPhone = tvDoctorPhone;
        this.tvMineTitle = tvMineTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate layout test header binding.
     *
     * @param inflater the inflater
     * @return the layout test header binding
     */
    public static LayoutTestHeaderBinding inflate(LayoutInflater inflater) {
        // The view comes back detached with its root layout_ attributes ignored, because no parent
        // is given.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout test header binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the layout test header binding
     */
    public static LayoutTestHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the layout's own root is what gets bound.
        // Attaching is done here instead, with a non-null parent required.
        View root = inflater.inflate(R.layout.layout_test_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind layout test header binding.
     *
     * @param rootView the root view
     * @return the layout test header binding
     */
    public static LayoutTestHeaderBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups go avatar, name, phone, then title. The first absent one ends the search and is
        // the only one reported.
        missingId: {
            id = R.id.iv_doctorAvatar;
            // The avatar must be a ShapeableImageView; a plain ImageView under that id fails with
            // ClassCastException.
            ShapeableImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivDoctorAvatar == null) {
                break missingId;
            }

            id = R.id.tv_doctorName;
            TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorName == null) {
                break missingId;
            }

            id = R.id.tv_doctorPhone;
            TextView tvDoctorPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorPhone == null) {
                break missingId;
            }

            id = R.id.tv_mineTitle;
            TextView tvMineTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMineTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; this cast runs only after every child lookup
            // succeeded.
            return new LayoutTestHeaderBinding((ConstraintLayout) rootView, ivDoctorAvatar, tvDoctorName, tvDoctorPhone,
                    tvMineTitle);
        }
        // getResourceName turns the id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
