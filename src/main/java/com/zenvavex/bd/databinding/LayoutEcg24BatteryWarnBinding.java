/*
 * Wraps the layout_ecg24_battery_warn layout, a ScrollView holding a battery warning frame, two
 * images, a row and five text views, in a holder with one typed field for each. The two inflate
 * overloads both end in bind. bind checks all nine required children by ID before it builds the
 * holder, so a partly bound instance can never be created. When a child is absent, bind throws a
 * NullPointerException carrying that child's resource name instead of returning. getRoot returns
 * the ScrollView so the caller can place the whole panel into a window, dialog or parent.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

public final class LayoutEcg24BatteryWarnBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final FrameLayout flBatteryWarn;

    @NonNull
    public final ImageView ivBatteryWarn;

    @NonNull
    public final ImageView ivBatteryWarnValue;

    @NonNull
    public final LinearLayout llLowBatteryChangeEcg;

    @NonNull
    public final TextView tvBatteryWarnValue;

    @NonNull
    public final TextView tvChangeEcgCancel;

    @NonNull
    public final TextView tvChangeEcgSure;

    @NonNull
    public final TextView tvLowBatteryDeviceDescribe;

    @NonNull
    public final TextView tvLowBatteryDeviceSn;

    private LayoutEcg24BatteryWarnBinding(@NonNull ScrollView rootView,
            @NonNull FrameLayout flBatteryWarn, @NonNull ImageView ivBatteryWarn,
            @NonNull ImageView ivBatteryWarnValue, @NonNull LinearLayout llLowBatteryChangeEcg,
            @NonNull TextView tvBatteryWarnValue, @NonNull TextView tvChangeEcgCancel,
            @NonNull TextView tvChangeEcgSure, @NonNull TextView tvLowBatteryDeviceDescribe,
            @NonNull TextView tvLowBatteryDeviceSn) {
        this.rootView = rootView;
        this.flBatteryWarn = flBatteryWarn;
        this.ivBatteryWarn = ivBatteryWarn;
        this.ivBatteryWarnValue = ivBatteryWarnValue;
        this.llLowBatteryChangeEcg = llLowBatteryChangeEcg;
        this.tvBatteryWarnValue = tvBatteryWarnValue;
        this.tvChangeEcgCancel = tvChangeEcgCancel;
        this.tvChangeEcgSure = tvChangeEcgSure;
        this.tvLowBatteryDeviceDescribe = tvLowBatteryDeviceDescribe;
        this.tvLowBatteryDeviceSn = tvLowBatteryDeviceSn;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEcg24BatteryWarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEcg24BatteryWarnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that this call returns the ScrollView root and not the parent.
        // The parent argument still supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.layout_ecg24_battery_warn, parent, false);
        // Attaching happens only after inflation, so a true flag with a null parent fails at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEcg24BatteryWarnBinding bind(@NonNull View rootView) {
        int id;
        // Each null check jumps to the end of this labeled block, where id is turned into an error
        // message. The single variable id is reassigned before every lookup, so that it always
        // names the view currently being searched for.
        missingId: {
            // The nine lookups run in field order, and the first absent one stops the search. For
            // example, if both tv_changeEcgSure and tv_lowBatteryDeviceSn are missing, only
            // tv_changeEcgSure is reported.
            id = R.id.fl_batteryWarn;
            FrameLayout flBatteryWarn = ViewBindings.findChildViewById(rootView, id);
            if (flBatteryWarn == null) {
                break missingId;
            }

            id = R.id.iv_batteryWarn;
            // The generic findChildViewById infers its return type from the declared variable
            // type. A view with this ID but a different class therefore fails with a
            // ClassCastException, not with a null.
            ImageView ivBatteryWarn = ViewBindings.findChildViewById(rootView, id);
            if (ivBatteryWarn == null) {
                break missingId;
            }

            id = R.id.iv_batteryWarnValue;
            ImageView ivBatteryWarnValue = ViewBindings.findChildViewById(rootView, id);
            if (ivBatteryWarnValue == null) {
                break missingId;
            }

            id = R.id.ll_lowBatteryChangeEcg;
            LinearLayout llLowBatteryChangeEcg = ViewBindings.findChildViewById(rootView, id);
            if (llLowBatteryChangeEcg == null) {
                break missingId;
            }

            id = R.id.tv_batteryWarnValue;
            TextView tvBatteryWarnValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryWarnValue == null) {
                break missingId;
            }

            id = R.id.tv_changeEcgCancel;
            TextView tvChangeEcgCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeEcgCancel == null) {
                break missingId;
            }

            id = R.id.tv_changeEcgSure;
            TextView tvChangeEcgSure = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeEcgSure == null) {
                break missingId;
            }

            id = R.id.tv_lowBatteryDeviceDescribe;
            TextView tvLowBatteryDeviceDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvLowBatteryDeviceDescribe == null) {
                break missingId;
            }

            id = R.id.tv_lowBatteryDeviceSn;
            TextView tvLowBatteryDeviceSn = ViewBindings.findChildViewById(rootView, id);
            if (tvLowBatteryDeviceSn == null) {
                break missingId;
            }

            // The ScrollView cast matches the root type that getRoot declares. It is done only
            // after all children are found, so a wrong root type shows up as a ClassCastException
            // rather than a missing-ID error.
            return new LayoutEcg24BatteryWarnBinding((ScrollView) rootView, flBatteryWarn, ivBatteryWarn,
                    ivBatteryWarnValue, llLowBatteryChangeEcg, tvBatteryWarnValue, tvChangeEcgCancel,
                    tvChangeEcgSure, tvLowBatteryDeviceDescribe, tvLowBatteryDeviceSn);
        }
        // id here is the value from the last assignment before the break. With a missing
        // tv_batteryWarnValue, the message ends in id/tv_batteryWarnValue.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
