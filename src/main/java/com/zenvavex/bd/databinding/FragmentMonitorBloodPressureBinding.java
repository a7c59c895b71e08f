/*
 * Binds the fragment_monitor_blood_pressure layout to four typed fields: an export button, a list,
 * the refresh layout around it and a header text. Both inflate overloads end in bind, which also
 * accepts a view tree inflated by other code. Each view is found by its ID in a fixed order, and
 * the constructor runs only when none of the lookups came back null.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.base.view.CustomMultipleButton;
import com.zenvavex.bd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMonitorBloodPressureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomMultipleButton btnExport;

  @NonNull
  public final RecyclerView rlvSwipe;

  @NonNull
  public final SmartRefreshLayout srlSwipe;

  @NonNull
  public final TextView tvDistributionHeaderTitle;

  /**
   * Only bind calls this, so a constructed binding never holds a null view.
   */
  private FragmentMonitorBloodPressureBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMultipleButton btnExport, @NonNull RecyclerView rlvSwipe,
      @NonNull SmartRefreshLayout srlSwipe, @NonNull TextView tvDistributionHeaderTitle) {
    this.rootView = rootView;
    this.btnExport = btnExport;
    this.rlvSwipe = rlvSwipe;
    this.srlSwipe = srlSwipe;
    this.tvDistributionHeaderTitle = tvDistributionHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no layout params from a container until the caller
    // adds getRoot() to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_monitor_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorBloodPressureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_export;
      CustomMultipleButton btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.rlv_swipe;
      RecyclerView rlvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (rlvSwipe == null) {
        break missingId;
      }

      id = R.id.srl_swipe;
      SmartRefreshLayout srlSwipe = ViewBindings.findChildViewById(rootView, id);
      if (srlSwipe == null) {
        break missingId;
      }

      id = R.id.tv_distributionHeaderTitle;
      TextView tvDistributionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionHeaderTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws ClassCastException at
      // this cast.
      return new FragmentMonitorBloodPressureBinding((LinearLayout) rootView, btnExport, rlvSwipe,
          srlSwipe, tvDistributionHeaderTitle);
    }
    // id is whichever lookup broke out first; for example, a layout lacking btn_export reports
    // btn_export even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
