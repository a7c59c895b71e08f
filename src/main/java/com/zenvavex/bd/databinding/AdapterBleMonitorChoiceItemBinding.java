/*
 * Binds one item of the BLE monitor choice list. inflate builds the item from its layout resource
 * and hands the root to bind. bind resolves five children, a ShapeableImageView, a LinearLayout
 * and three TextViews, in a fixed order. The first missing id aborts bind with a
 * NullPointerException carrying its resource name, so a returned binding always has every field
 * set.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterBleMonitorChoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Material's ShapeableImageView, so a plain ImageView under this id would fail the
   * lookup's cast.
   */
  @NonNull
  public final ShapeableImageView ivDeviceAvatar;

  /**
   * A LinearLayout below the root, distinct from the root LinearLayout stored in rootView.
   */
  @NonNull
  public final LinearLayout llMonitorDeviceType;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvMonitorDeviceName;

  @NonNull
  public final TextView tvMonitorDeviceTimer;

  private AdapterBleMonitorChoiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivDeviceAvatar, @NonNull LinearLayout llMonitorDeviceType,
      @NonNull TextView tvDeviceSn, @NonNull TextView tvMonitorDeviceName,
      @NonNull TextView tvMonitorDeviceTimer) {
    this.rootView = rootView;
    this.ivDeviceAvatar = ivDeviceAvatar;
    this.llMonitorDeviceType = llMonitorDeviceType;
    this.tvDeviceSn = tvDeviceSn;
    this.tvMonitorDeviceName = tvMonitorDeviceName;
    this.tvMonitorDeviceTimer = tvMonitorDeviceTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBleMonitorChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBleMonitorChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the item is attached by addView when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_ble_monitor_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBleMonitorChoiceItemBinding bind(@NonNull View rootView) {
    // The first child view that is not found leaves the block with its id set.
    int id;
    missingId: {
      // The lookups run in this order, and only the first absent id is reported.
      id = R.id.iv_deviceAvatar;
      ShapeableImageView ivDeviceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceAvatar == null) {
        break missingId;
      }

      id = R.id.ll_monitorDeviceType;
      LinearLayout llMonitorDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (llMonitorDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_deviceSn;
      TextView tvDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      id = R.id.tv_monitorDeviceName;
      TextView tvMonitorDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_monitorDeviceTimer;
      TextView tvMonitorDeviceTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorDeviceTimer == null) {
        break missingId;
      }

      // The cast needs the item's root to be a LinearLayout, and the three TextView arguments must
      // keep constructor order.
      return new AdapterBleMonitorChoiceItemBinding((LinearLayout) rootView, ivDeviceAvatar,
          llMonitorDeviceType, tvDeviceSn, tvMonitorDeviceName, tvMonitorDeviceTimer);
    }
    // For example, if only tv_monitorDeviceTimer is absent, four lookups pass, id holds that last
    // id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
