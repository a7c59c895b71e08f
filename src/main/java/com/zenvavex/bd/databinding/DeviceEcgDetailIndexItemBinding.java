/*
 * Binds the device_ecg_detail_index_item layout, a LinearLayout root with four TextViews, into
 * final fields. inflate creates the tree and passes it to bind. bind looks up the four TextViews
 * by id in order and returns a binding only when all of them are present; otherwise it throws
 * NullPointerException naming the first missing id.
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

/**
 * A view Binding class for the layout R.layout.device_ecg_detail_index_item
 * 布局R.layout.device_ecg_detail_index_item的视图Binding类
 */
public final class DeviceEcgDetailIndexItemBinding implements ViewBinding {
  
  private final LinearLayout rootView;

  
  public final TextView deviceTvEcgIndexTitle;

  
  public final TextView deviceTvEcgIndexValue;

  
  public final TextView deviceTvEcgIndexValueRange;

  
  public final TextView deviceTvEcgState;

  /**
   * Called only from bind, with arguments already null-checked. The four TextView parameters are
   * positional, so their order must stay in step with the call in bind.
   */
  private DeviceEcgDetailIndexItemBinding(LinearLayout rootView, TextView deviceTvEcgIndexTitle,
      TextView deviceTvEcgIndexValue, TextView deviceTvEcgIndexValueRange,
      TextView deviceTvEcgState) {
    this.rootView = rootView;
    this.deviceTvEcgIndexTitle = deviceTvEcgIndexTitle;
    this.deviceTvEcgIndexValue = deviceTvEcgIndexValue;
    this.deviceTvEcgIndexValueRange = deviceTvEcgIndexValueRange;
    this.deviceTvEcgState = deviceTvEcgState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  
  @NonNull
  public static DeviceEcgDetailIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  
  @NonNull
  public static DeviceEcgDetailIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, root holds the inflated LinearLayout rather than the parent;
    // attaching, when requested, follows by hand.
    View root = inflater.inflate(R.layout.device_ecg_detail_index_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  @NonNull
  public static DeviceEcgDetailIndexItemBinding bind(@NonNull View rootView) {
    
    // Holds whichever id is being checked, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.device_tv_ecgIndexTitle;
      TextView deviceTvEcgIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvEcgIndexTitle == null) {
        break missingId;
      }

      id = R.id.device_tv_ecgIndexValue;
      TextView deviceTvEcgIndexValue = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvEcgIndexValue == null) {
        break missingId;
      }

      id = R.id.device_tv_ecgIndexValueRange;
      TextView deviceTvEcgIndexValueRange = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvEcgIndexValueRange == null) {
        break missingId;
      }

      id = R.id.device_tv_ecgState;
      TextView deviceTvEcgState = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvEcgState == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DeviceEcgDetailIndexItemBinding((LinearLayout) rootView, deviceTvEcgIndexTitle,
          deviceTvEcgIndexValue, deviceTvEcgIndexValueRange, deviceTvEcgState);
    }
    // getResourceName converts the id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
