package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

/**
 * The type Layout popup about net work exception binding.
 */
public final class LayoutPopupAboutNetWorkExceptionBinding implements ViewBinding {
    /**
     * iv_about net work iv.
     */
    public final ImageView ivAboutNetWork;
    /**
     * Root of the inflated layout. getRoot hands back this same instance, typed as LinearLayout
     * instead of plain View.
     */
    private final LinearLayout rootView;
    /**
     * tv adviceResolveQuest tv.
     */
    public final TextView tvAdviceResolveQuest;
    /**
     * tv adviceResolveStep tv.
     */
    public final TextView tvAdviceResolveStep;

    /**
     * Private, so instances come only from bind, which has already found every view, so none of
     * the public fields is ever null.
     */
    private LayoutPopupAboutNetWorkExceptionBinding(LinearLayout rootView, ImageView ivAboutNetWork,
            TextView tvAdviceResolveQuest, TextView tvAdviceResolveStep) {
        this.rootView = rootView;
        this.ivAboutNetWork = ivAboutNetWork;
        this.tvAdviceResolveQuest = tvAdviceResolveQuest;
        this.tvAdviceResolveStep = tvAdviceResolveStep;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate layout popup about net work exception binding.
     *
     * @param inflater the inflater
     * @return the layout popup about net work exception binding
     */
    public static LayoutPopupAboutNetWorkExceptionBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container,
        // and the returned view is left detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout popup about net work exception binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the layout popup about net work exception binding
     */
    public static LayoutPopupAboutNetWorkExceptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so its layout params apply. Attaching is a separate step, so a
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.layout_popup_about_net_work_exception, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind layout popup about net work exception binding.
     *
     * @param rootView the root view
     * @return the layout popup about net work exception binding
     */
    public static LayoutPopupAboutNetWorkExceptionBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Views are searched for below the root in this order. If several are missing, only the
        // first is reported.
        missingId: {
            id = R.id.iv_aboutNetWork;
            ImageView ivAboutNetWork = ViewBindings.findChildViewById(rootView, id);
            if (ivAboutNetWork == null) {
                break missingId;
            }

            id = R.id.tv_adviceResolveQuest;
            TextView tvAdviceResolveQuest = ViewBindings.findChildViewById(rootView, id);
            if (tvAdviceResolveQuest == null) {
                break missingId;
            }

            id = R.id.tv_adviceResolveStep;
            TextView tvAdviceResolveStep = ViewBindings.findChildViewById(rootView, id);
            if (tvAdviceResolveStep == null) {
                break missingId;
            }

            // This cast runs only after every lookup succeeded. A root that is not a LinearLayout
            // fails here with ClassCastException.
            return new LayoutPopupAboutNetWorkExceptionBinding((LinearLayout) rootView, ivAboutNetWork,
                    tvAdviceResolveQuest, tvAdviceResolveStep);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
