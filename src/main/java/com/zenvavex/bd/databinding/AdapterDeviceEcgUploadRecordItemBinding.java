/*
 * Wraps one inflated adapter_device_ecg_upload_record_item layout, whose root must be a CardView,
 * and keeps typed references to six views beneath that root so callers need no repeated lookups.
 * Both inflate overloads build the view tree and pass its root to bind, and bind is the only path
 * to the private constructor. bind looks up the ids in a fixed order. The first lookup that fails
 * ends the build with an exception naming that id, so any binding that is returned has all six
 * fields set.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

@SuppressWarnings("unused")
public final class AdapterDeviceEcgUploadRecordItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivExpandDetail;

    @NonNull
    public final LinearLayout llExpandContainer;

    @NonNull
    public final RecyclerView rlvChild;

    @NonNull
    public final TextView tvUpdateCount;

    @NonNull
    public final TextView tvUpdateTime;

    @NonNull
    public final View vLine;

    /**
     * Private so that every instance comes from bind, which has already checked each argument
     * against null.
     */
    private AdapterDeviceEcgUploadRecordItemBinding(@NonNull CardView rootView, @NonNull ImageView ivExpandDetail,
                                                    @NonNull LinearLayout llExpandContainer,
                                                    @NonNull RecyclerView rlvChild, @NonNull TextView tvUpdateCount,
                                                    @NonNull TextView tvUpdateTime, @NonNull View vLine) {
        this.rootView = rootView;
        this.ivExpandDetail = ivExpandDetail;
        this.llExpandContainer = llExpandContainer;
        this.rlvChild = rlvChild;
        this.tvUpdateCount = tvUpdateCount;
        this.tvUpdateTime = tvUpdateTime;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDeviceEcgUploadRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDeviceEcgUploadRecordItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout params from
        // the parent and still return the layout root rather than the parent. bind depends on
        // that, because it casts this root to CardView.
        View root = inflater.inflate(R.layout.adapter_device_ecg_upload_record_item, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true. A null parent at this point throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDeviceEcgUploadRecordItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_expandDetail;
            ImageView ivExpandDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivExpandDetail == null) {
                break missingId;
            }

            id = R.id.ll_expandContainer;
            LinearLayout llExpandContainer = ViewBindings.findChildViewById(rootView, id);
            if (llExpandContainer == null) {
                break missingId;
            }

            id = R.id.rlv_child;
            RecyclerView rlvChild = ViewBindings.findChildViewById(rootView, id);
            if (rlvChild == null) {
                break missingId;
            }

            id = R.id.tv_updateCount;
            TextView tvUpdateCount = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateCount == null) {
                break missingId;
            }

            id = R.id.tv_updateTime;
            TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // All six lookups succeeded. The cast throws ClassCastException if the view handed to
            // bind is not a CardView.
            return new AdapterDeviceEcgUploadRecordItemBinding((CardView) rootView, ivExpandDetail, llExpandContainer,
                    rlvChild, tvUpdateCount, tvUpdateTime, vLine);
        }
        // getResourceName turns the int id into a package:type/entry name. For example, if
        // rlv_child is the first absent view, id still holds R.id.rlv_child and the message ends
        // with that entry instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
