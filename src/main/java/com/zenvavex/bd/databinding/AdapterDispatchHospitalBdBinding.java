/*
 * Wraps the adapter_dispatch_hospital_bd layout, which has a LinearLayout root, and exposes its
 * one name TextView as a typed field. The inflate overloads create the views and route them
 * through bind. bind is the single place that checks the child exists and constructs the binding,
 * throwing when it is absent.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

@SuppressWarnings("unused")
public final class AdapterDispatchHospitalBdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBdPeopleName;

    private AdapterDispatchHospitalBdBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView tvBdPeopleName) {
        this.rootView = rootView;
        this.tvBdPeopleName = tvBdPeopleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDispatchHospitalBdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root has no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDispatchHospitalBdBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_dispatch_hospital_bd, parent, false);
        // Only this line attaches the root. If attachToParent is true while parent is null, it
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDispatchHospitalBdBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_bdPeopleName;
            TextView tvBdPeopleName = ViewBindings.findChildViewById(rootView, id);
            if (tvBdPeopleName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new AdapterDispatchHospitalBdBinding((LinearLayout) rootView, tvBdPeopleName);
        }
        // Only an absent tv_bdPeopleName leads here. The id is turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
