/*
 * Binds the layout_ecg_bluetooth_work_error layout, a LinearLayout root with a single required
 * text view. inflate creates the tree and passes it to bind. bind finds the text view or throws a
 * NullPointerException naming its ID.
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

public final class LayoutEcgBluetoothWorkErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSetupBluetooth;

    private LayoutEcgBluetoothWorkErrorBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvSetupBluetooth) {
        this.rootView = rootView;
        this.tvSetupBluetooth = tvSetupBluetooth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEcgBluetoothWorkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEcgBluetoothWorkErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false the call returns the LinearLayout root, and the optional attach
        // follows.
        View root = inflater.inflate(R.layout.layout_ecg_bluetooth_work_error, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEcgBluetoothWorkErrorBinding bind(@NonNull View rootView) {
        // With only one required view, a direct check takes the place of a labeled block. The
        // failure path is the same: resolve the ID's name and throw.
        int id = R.id.tv_setupBluetooth;
        TextView tvSetupBluetooth = ViewBindings.findChildViewById(rootView, id);
        if (tvSetupBluetooth == null) {
            // The message ends with the full name of tv_setupBluetooth in package:id/entry form.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // This cast assumes the root is a LinearLayout, and it throws ClassCastException
        // otherwise.
        return new LayoutEcgBluetoothWorkErrorBinding((LinearLayout) rootView, tvSetupBluetooth);
    }
}
