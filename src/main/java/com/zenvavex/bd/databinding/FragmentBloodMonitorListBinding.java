/*
 * Binds the blood monitor list fragment layout. inflate loads
 * R.layout.fragment_blood_monitor_list, and bind finds an ImageView, a ScrollView, a
 * SmartRefreshLayout and a TextView under the LinearLayout root. Each field is final and set once
 * by the private constructor. bind calls that constructor only after all four lookups succeed, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBloodMonitorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMonitorBoardQr;

  @NonNull
  public final ScrollView slvSwipe;

  /**
   * A class from the SmartRefreshLayout library. The view under srl_swipe must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlSwipe;

  @NonNull
  public final TextView tvBloodMonitorList;

  private FragmentBloodMonitorListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMonitorBoardQr, @NonNull ScrollView slvSwipe,
      @NonNull SmartRefreshLayout srlSwipe, @NonNull TextView tvBloodMonitorList) {
    this.rootView = rootView;
    this.ivMonitorBoardQr = ivMonitorBoardQr;
    this.slvSwipe = slvSwipe;
    this.srlSwipe = srlSwipe;
    this.tvBloodMonitorList = tvBloodMonitorList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodMonitorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodMonitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below.
    View root = inflater.inflate(R.layout.fragment_blood_monitor_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodMonitorListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run as iv_monitorBoardQr, slv_swipe, srl_swipe, tv_bloodMonitorList. For example,
    // with both slv_swipe and tv_bloodMonitorList absent, the second lookup breaks first, so only
    // slv_swipe is named.
    missingId: {
      id = R.id.iv_monitorBoardQr;
      ImageView ivMonitorBoardQr = ViewBindings.findChildViewById(rootView, id);
      if (ivMonitorBoardQr == null) {
        break missingId;
      }

      id = R.id.slv_swipe;
      ScrollView slvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (slvSwipe == null) {
        break missingId;
      }

      id = R.id.srl_swipe;
      SmartRefreshLayout srlSwipe = ViewBindings.findChildViewById(rootView, id);
      if (srlSwipe == null) {
        break missingId;
      }

      id = R.id.tv_bloodMonitorList;
      TextView tvBloodMonitorList = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodMonitorList == null) {
        break missingId;
      }

      return new FragmentBloodMonitorListBinding((LinearLayout) rootView, ivMonitorBoardQr, slvSwipe,
          srlSwipe, tvBloodMonitorList);
    }
    // Reached only via a break. getResourceName turns the recorded int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
