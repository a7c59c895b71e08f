/*
 * Holds typed references to the views of the fragment_monitor_blood_glucose layout: an export
 * button, a list, its refresh container and a header text. inflate builds the view tree from the
 * layout resource and passes it to bind, and bind can also be called on a tree built elsewhere.
 * bind looks up each child by ID and constructs the binding only once all four are found, so every
 * public field is non-null afterwards.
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

public final class FragmentMonitorBloodGlucoseBinding implements ViewBinding {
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
   * Private, so the only instances are those bind creates after every lookup has returned a view.
   */
  private FragmentMonitorBloodGlucoseBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMonitorBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params suited to it;
    // attachment happens below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_monitor_blood_glucose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorBloodGlucoseBinding bind(@NonNull View rootView) {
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

      return new FragmentMonitorBloodGlucoseBinding((LinearLayout) rootView, btnExport, rlvSwipe,
          srlSwipe, tvDistributionHeaderTitle);
    }
    // Reached only by a break, with id still holding the failed lookup: if rlv_swipe is absent,
    // the message names rlv_swipe, and srl_swipe and the title are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
