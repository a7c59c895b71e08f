/*
 * Binds the adapter_device_ecg_upload_record_child_item layout, whose root is a LinearLayout, to
 * three typed child views. Inflation through either inflate overload ends in bind. bind looks up
 * ll_listTitle, tv_uploadCount and tv_uploadUserName in that order and only then builds the
 * holder. The first ID that cannot be found is reported by resource name in a
 * NullPointerException.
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

public final class AdapterDeviceEcgUploadRecordChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llListTitle;

  @NonNull
  public final TextView tvUploadCount;

  @NonNull
  public final TextView tvUploadUserName;

  private AdapterDeviceEcgUploadRecordChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llListTitle, @NonNull TextView tvUploadCount,
      @NonNull TextView tvUploadUserName) {
    this.rootView = rootView;
    this.llListTitle = llListTitle;
    this.tvUploadCount = tvUploadCount;
    this.tvUploadUserName = tvUploadUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceEcgUploadRecordChildItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceEcgUploadRecordChildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call, so the returned view is the item root, not the parent. The
    // addView below does the attaching and needs a non-null parent when asked.
    View root = inflater.inflate(R.layout.adapter_device_ecg_upload_record_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceEcgUploadRecordChildItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Example: if only tv_uploadUserName is absent, the first two checks pass and the third breaks
    // out with id equal to R.id.tv_uploadUserName.
    missingId: {
      id = R.id.ll_listTitle;
      LinearLayout llListTitle = ViewBindings.findChildViewById(rootView, id);
      if (llListTitle == null) {
        break missingId;
      }

      id = R.id.tv_uploadCount;
      TextView tvUploadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadCount == null) {
        break missingId;
      }

      id = R.id.tv_uploadUserName;
      TextView tvUploadUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadUserName == null) {
        break missingId;
      }

      return new AdapterDeviceEcgUploadRecordChildItemBinding((LinearLayout) rootView,
          llListTitle, tvUploadCount, tvUploadUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
