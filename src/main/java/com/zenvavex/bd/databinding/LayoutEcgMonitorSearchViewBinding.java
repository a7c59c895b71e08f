/*
 * Keeps typed references to six child views of layout_ecg_monitor_search_view, including a
 * DelEditView search field. inflate builds the tree without attaching it, adds it to the parent
 * only when asked, then delegates to bind. bind requires every listed id to be present and throws
 * a NullPointerException naming the first one that is not.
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

import com.zenvavex.base.view.DelEditView;
import com.zenvavex.bd.R;

public final class LayoutEcgMonitorSearchViewBinding implements ViewBinding {
  /**
   * Exposed by getRoot. The cast in bind requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById returns its result through a generic type, so a view with id et_search that
   * is not a DelEditView fails here with a ClassCastException rather than a null check.
   */
  @NonNull
  public final DelEditView etSearch;

  @NonNull
  public final ImageView ivBleState;

  @NonNull
  public final ImageView ivWifiState;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvBleState;

  @NonNull
  public final TextView tvWifiState;

  private LayoutEcgMonitorSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull DelEditView etSearch, @NonNull ImageView ivBleState,
      @NonNull ImageView ivWifiState, @NonNull LinearLayout llBack,
      @NonNull TextView tvBleState, @NonNull TextView tvWifiState) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBleState = ivBleState;
    this.ivWifiState = ivWifiState;
    this.llBack = llBack;
    this.tvBleState = tvBleState;
    this.tvWifiState = tvWifiState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEcgMonitorSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEcgMonitorSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the return value stays the inflated root. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_ecg_monitor_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEcgMonitorSearchViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path after the block knows which of the six views
    // was absent.
    int id;
    missingId: {
      id = R.id.et_search;
      DelEditView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_bleState;
      ImageView ivBleState = ViewBindings.findChildViewById(rootView, id);
      if (ivBleState == null) {
        break missingId;
      }

      id = R.id.iv_wifiState;
      ImageView ivWifiState = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiState == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_bleState;
      TextView tvBleState = ViewBindings.findChildViewById(rootView, id);
      if (tvBleState == null) {
        break missingId;
      }

      id = R.id.tv_wifiState;
      TextView tvWifiState = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiState == null) {
        break missingId;
      }

      // Runs only after all six lookups returned non-null views.
      return new LayoutEcgMonitorSearchViewBinding((LinearLayout) rootView, etSearch, ivBleState,
          ivWifiState, llBack, tvBleState, tvWifiState);
    }
    // Uses the resource name of the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
