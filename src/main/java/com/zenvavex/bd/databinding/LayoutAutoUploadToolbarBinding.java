/*
 * Holds a toolbar layout's root LinearLayout and typed references to its back container, three
 * ImageViews and a title TextView. inflate loads layout_auto_upload_toolbar, and bind resolves the
 * five children by id before the private constructor stores them. Because the fields are final and
 * set only through bind, a caller holding an instance can use every field without null checks. A
 * missing id ends bind with a NullPointerException that carries the id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

public final class LayoutAutoUploadToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUploadRecord;

  @NonNull
  public final ImageView ivUploadSetting;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvToolbarTitle;

  private LayoutAutoUploadToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivUploadRecord, @NonNull ImageView ivUploadSetting,
      @NonNull LinearLayout llBack, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivUploadRecord = ivUploadRecord;
    this.ivUploadSetting = ivUploadSetting;
    this.llBack = llBack;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoUploadToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoUploadToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Only the explicit addView below does, which is why a
    // null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.layout_auto_upload_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoUploadToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order iv_back, iv_uploadRecord, iv_uploadSetting, ll_back,
      // tv_toolbarTitle. With ll_back and tv_toolbarTitle both missing, the error reports ll_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_uploadRecord;
      ImageView ivUploadRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadRecord == null) {
        break missingId;
      }

      id = R.id.iv_uploadSetting;
      ImageView ivUploadSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadSetting == null) {
        break missingId;
      }

      // ll_back is looked up on its own, independently of iv_back, so both must carry their ids
      // for bind to succeed.
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_toolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, even when all five children were
      // found.
      return new LayoutAutoUploadToolbarBinding((LinearLayout) rootView, ivBack, ivUploadRecord,
          ivUploadSetting, llBack, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
