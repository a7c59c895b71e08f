/*
 * Wraps the dialog layout for an exception report, a LinearLayout root holding one ImageView and
 * five TextView children, in typed public fields. inflate creates the tree without attaching it,
 * adds it to the parent on request, and passes it to bind. bind resolves the six children in a
 * fixed order and throws a NullPointerException naming the first one it cannot find, so a binding
 * is built only when all six are present.
 */
package com.zenvavex.base.databinding;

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

import com.zenvavex.base.R;

public final class DialogCatchExceptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvReportDate;

  @NonNull
  public final TextView tvReportMsg;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvSiteName;

  private DialogCatchExceptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvAppVersion, @NonNull TextView tvReportDate,
      @NonNull TextView tvReportMsg, @NonNull TextView tvReportName,
      @NonNull TextView tvSiteName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAppVersion = tvAppVersion;
    this.tvReportDate = tvReportDate;
    this.tvReportMsg = tvReportMsg;
    this.tvReportName = tvReportName;
    this.tvSiteName = tvSiteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCatchExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatchExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater build layout parameters for it;
    // attaching is left to addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_catch_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCatchExceptionBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    // For example, when iv_close and tv_appVersion exist but tv_reportDate does not, the third
    // check breaks with id equal to R.id.tv_reportDate, and the remaining three lookups never run.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_appVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_reportDate;
      TextView tvReportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDate == null) {
        break missingId;
      }

      id = R.id.tv_reportMsg;
      TextView tvReportMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReportMsg == null) {
        break missingId;
      }

      id = R.id.tv_reportName;
      TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      id = R.id.tv_siteName;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      // The root is exposed only through getRoot, and this cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new DialogCatchExceptionBinding((LinearLayout) rootView, ivClose, tvAppVersion,
          tvReportDate, tvReportMsg, tvReportName, tvSiteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
