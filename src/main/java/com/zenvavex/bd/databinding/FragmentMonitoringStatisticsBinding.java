/*
 * Binds the fragment_monitoring_statistics layout, exposing a list, its SmartRefreshLayout and the
 * tvMonitoringHeaderTitle text. inflate builds the view tree from the resource and passes it to
 * bind, which finds the three children by ID in a fixed order. Construction happens only after
 * every lookup returns a view; the first failure instead ends in a NullPointerException naming
 * that ID.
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

import com.zenvavex.bd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMonitoringStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvSwipe;

  @NonNull
  public final SmartRefreshLayout srlSwipe;

  @NonNull
  public final TextView tvMonitoringHeaderTitle;

  /**
   * Private so that instances always come from bind with all three views present.
   */
  private FragmentMonitoringStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvSwipe, @NonNull SmartRefreshLayout srlSwipe,
      @NonNull TextView tvMonitoringHeaderTitle) {
    this.rootView = rootView;
    this.rlvSwipe = rlvSwipe;
    this.srlSwipe = srlSwipe;
    this.tvMonitoringHeaderTitle = tvMonitoringHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitoringStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout params here; callers attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitoringStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent-derived
    // layout params while leaving attachment to the flag.
    View root = inflater.inflate(R.layout.fragment_monitoring_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitoringStatisticsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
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

      id = R.id.tv_monitoringHeaderTitle;
      TextView tvMonitoringHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitoringHeaderTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise it throws ClassCastException.
      return new FragmentMonitoringStatisticsBinding((LinearLayout) rootView, rlvSwipe, srlSwipe,
          tvMonitoringHeaderTitle);
    }
    // For example, a layout that has rlv_swipe and srl_swipe but lacks tv_monitoringHeaderTitle
    // reports tv_monitoringHeaderTitle here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
