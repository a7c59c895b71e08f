package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

/**
 * The type Layout schedule edit header view binding.
 */
public final class LayoutScheduleEditHeaderViewBinding implements ViewBinding {
    /**
     * et mark edit text.
     */
    public final EditText etMark;
    /**
     * Root of layout_schedule_edit_header_view, returned unchanged by getRoot.
     */
    private final LinearLayout rootView;
    /**
     * tv arriveTime tv.
     */
    public final TextView tvArriveTime;
    /**
     * tv editSchedule tv.
     */
    public final TextView tvEditSchedule;
    /**
     * tv inputCount tv.
     */
    public final TextView tvInputCount;
    /**
     * tv schedule edit bd tv.
     */
    public final TextView tvScheduleEditBd;
    /**
     * tv selectHospital tv.
     */
    public final TextView tvSelectHospital;
    /**
     * tv selectHostingType tv.
     */
    public final TextView tvSelectHostingType;

    /**
     * Only bind calls this, after all seven views were found; the public fields are therefore
     * never null.
     */
    private LayoutScheduleEditHeaderViewBinding(LinearLayout rootView, EditText etMark, TextView tvArriveTime,
            TextView tvEditSchedule, TextView tvInputCount, TextView tvScheduleEditBd, TextView tvSelectHospital,
            TextView tvSelectHostingType) {
        this.rootView = rootView;
        this.etMark = etMark;
        this.tvArriveTime = tvArriveTime;
        this.tvEditSchedule = tvEditSchedule;
        this.tvInputCount = tvInputCount;
        this.tvScheduleEditBd = tvScheduleEditBd;
        this.tvSelectHospital = tvSelectHospital;
        this.tvSelectHostingType = tvSelectHostingType;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate layout schedule edit header view binding.
     *
     * @param inflater the inflater
     * @return the layout schedule edit header view binding
     */
    public static LayoutScheduleEditHeaderViewBinding inflate(LayoutInflater inflater) {
        // Gives a detached root. No parent means the root's layout_ attributes are dropped and the
        // caller must add the view to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout schedule edit header view binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the layout schedule edit header view binding
     */
    public static LayoutScheduleEditHeaderViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_schedule_edit_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind layout schedule edit header view binding.
     *
     * @param rootView the root view
     * @return the layout schedule edit header view binding
     */
    public static LayoutScheduleEditHeaderViewBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Seven required views are checked in declaration order, et_mark first and
        // tv_selectHostingType last. Only the first missing one is reported, so a layout missing
        // several needs repeated runs to list them all.
        missingId: {
            id = R.id.et_mark;
            // The view found under et_mark must be an EditText. Another type here fails with
            // ClassCastException instead of the missing-view exception.
            EditText etMark = ViewBindings.findChildViewById(rootView, id);
            if (etMark == null) {
                break missingId;
            }

            id = R.id.tv_arriveTime;
            TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvArriveTime == null) {
                break missingId;
            }

            id = R.id.tv_editSchedule;
            TextView tvEditSchedule = ViewBindings.findChildViewById(rootView, id);
            if (tvEditSchedule == null) {
                break missingId;
            }

            id = R.id.tv_inputCount;
            TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
            if (tvInputCount == null) {
                break missingId;
            }

            id = R.id.tv_schedule_edit_bd;
            TextView tvScheduleEditBd = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleEditBd == null) {
                break missingId;
            }

            id = R.id.tv_selectHospital;
            TextView tvSelectHospital = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectHospital == null) {
                break missingId;
            }

            id = R.id.tv_selectHostingType;
            TextView tvSelectHostingType = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectHostingType == null) {
                break missingId;
            }

            // The cast to LinearLayout happens after every lookup, so a wrong root type is
            // reported only once all children exist.
            return new LayoutScheduleEditHeaderViewBinding((LinearLayout) rootView, etMark, tvArriveTime,
                    tvEditSchedule, tvInputCount, tvScheduleEditBd, tvSelectHospital, tvSelectHostingType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
