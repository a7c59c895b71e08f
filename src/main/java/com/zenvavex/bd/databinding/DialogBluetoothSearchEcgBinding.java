/*
 * Binds the dialog_bluetooth_search_ecg layout, a LinearLayout root with one LinearLayout and one
 * RecyclerView child, into final fields. inflate builds the tree and calls bind. bind looks up the
 * two children by id and either returns the binding or throws NullPointerException naming the
 * first missing id.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

/**
 * A view Binding class for the layout R.layout.dialog_bluetooth_search_ecg
 * 布局R.layout.dialog_bluetooth_search_ecg的视图Binding类
 */
public final class DialogBluetoothSearchEcgBinding implements ViewBinding {
  
  private final LinearLayout rootView;

  
  public final LinearLayout deviceIcClose;

  
  public final RecyclerView rlvBle;

  private DialogBluetoothSearchEcgBinding(LinearLayout rootView, LinearLayout deviceIcClose,
      RecyclerView rlvBle) {
    this.rootView = rootView;
    this.deviceIcClose = deviceIcClose;
    this.rlvBle = rlvBle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  
  @NonNull
  public static DialogBluetoothSearchEcgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  
  @NonNull
  public static DialogBluetoothSearchEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; attaching with a null
    // parent would throw at addView.
    View root = inflater.inflate(R.layout.dialog_bluetooth_search_ecg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  @NonNull
  public static DialogBluetoothSearchEcgBinding bind(@NonNull View rootView) {
    
    // Set before each lookup, so if both children are missing the error reports device_ic_close,
    // which is checked first.
    int id;
    missingId: {
      id = R.id.device_ic_close;
      LinearLayout deviceIcClose = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcClose == null) {
        break missingId;
      }

      id = R.id.rlv_ble;
      RecyclerView rlvBle = ViewBindings.findChildViewById(rootView, id);
      if (rlvBle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogBluetoothSearchEcgBinding((LinearLayout) rootView, deviceIcClose, rlvBle);
    }
    // Reached only through a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
