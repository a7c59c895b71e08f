package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

/**
 * The type Layout role statistic header view binding.
 */
public final class LayoutRoleStatisticHeaderViewBinding implements ViewBinding {
    /**
     * Root of layout_role_statistic_header_view. It is the same object getRoot returns.
     */
    private final LinearLayout rootView;
    /**
     * tv adminPeopleCount tv.
     */
    public final TextView tvAdminPeopleCount;
    /**
     * tv bdPeopleCount tv.
     */
    public final TextView tvBdPeopleCount;
    /**
     * tv disablePeopleCount tv.
     */
    public final TextView tvDisablePeopleCount;
    /**
     * tv moonlightPeopleCount tv.
     */
    public final TextView tvMoonlightPeopleCount;

    /**
     * Reached only from bind once all four count views were found, so every field here is
     * non-null.
     */
    private LayoutRoleStatisticHeaderViewBinding(LinearLayout rootView, TextView tvAdminPeopleCount,
            TextView tvBdPeopleCount, TextView tvDisablePeopleCount, TextView tvMoonlightPeopleCount) {
        this.rootView = rootView;
        this.tvAdminPeopleCount = tvAdminPeopleCount;
        this.tvBdPeopleCount = tvBdPeopleCount;
        this.tvDisablePeopleCount = tvDisablePeopleCount;
        this.tvMoonlightPeopleCount = tvMoonlightPeopleCount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate layout role statistic header view binding.
     *
     * @param inflater the inflater
     * @return the layout role statistic header view binding
     */
    public static LayoutRoleStatisticHeaderViewBinding inflate(LayoutInflater inflater) {
        // Leaves the view detached and ignores the root's layout_ attributes, since no parent is
        // given to resolve them.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout role statistic header view binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the layout role statistic header view binding
     */
    public static LayoutRoleStatisticHeaderViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never delegated to the inflater. addView is called afterwards only when
        // asked, and it throws if parent is null.
        View root = inflater.inflate(R.layout.layout_role_statistic_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind layout role statistic header view binding.
     *
     * @param rootView the root view
     * @return the layout role statistic header view binding
     */
    public static LayoutRoleStatisticHeaderViewBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Checked in the order admin, bd, disable, moonlight. With two missing, the message names
        // only the earlier one, so fixing it can reveal the next.
        missingId: {
            id = R.id.tv_adminPeopleCount;
            TextView tvAdminPeopleCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAdminPeopleCount == null) {
                break missingId;
            }

            id = R.id.tv_bdPeopleCount;
            TextView tvBdPeopleCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBdPeopleCount == null) {
                break missingId;
            }

            id = R.id.tv_disablePeopleCount;
            TextView tvDisablePeopleCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDisablePeopleCount == null) {
                break missingId;
            }

            id = R.id.tv_moonlightPeopleCount;
            TextView tvMoonlightPeopleCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMoonlightPeopleCount == null) {
                break missingId;
            }

            // The root is cast only here, after all four lookups; a root of another type throws
            // ClassCastException.
            return new LayoutRoleStatisticHeaderViewBinding((LinearLayout) rootView, tvAdminPeopleCount,
                    tvBdPeopleCount, tvDisablePeopleCount, tvMoonlightPeopleCount);
        }
        // Converts the numeric id into its package:type/entry name so the exception is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
