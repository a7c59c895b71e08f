/*
 * Wraps the adapter_dispatch_hospital_site layout, whose root is a LinearLayout, and keeps a typed
 * reference to its hospital name TextView. Both inflate overloads build the tree and call bind.
 * bind confirms that the one child exists before building the binding, and throws naming the id if
 * it does not.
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
public final class AdapterDispatchHospitalSiteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvHospitalName;

    private AdapterDispatchHospitalSiteBinding(@NonNull LinearLayout rootView,
                                               @NonNull TextView tvHospitalName) {
        this.rootView = rootView;
        this.tvHospitalName = tvHospitalName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDispatchHospitalSiteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so no layout params come from a container and the root is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDispatchHospitalSiteBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_dispatch_hospital_site, parent, false);
        if (attachToParent) {
            // Attaches only on request. A null parent with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDispatchHospitalSiteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_hospitalName;
            TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
            if (tvHospitalName == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new AdapterDispatchHospitalSiteBinding((LinearLayout) rootView, tvHospitalName);
        }
        // Reached only when tv_hospitalName is absent beneath rootView. The message carries its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
