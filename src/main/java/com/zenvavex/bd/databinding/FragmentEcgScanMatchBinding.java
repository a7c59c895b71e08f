/*
 * A view binding for one fragment layout with four required children: a DelEditView, a
 * SwipeRefreshLayout, a TabLayout and a ViewPager. inflate creates the tree detached, attaches it
 * to parent only when asked, and passes it to bind. bind finds each child under the root by ID and
 * returns a binding only when all four exist. Otherwise it throws NullPointerException with the
 * missing ID's name.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.google.android.material.tabs.TabLayout;
import com.zenvavex.base.view.DelEditView;

/**
 * Holds the views of fragment_ecg_scan_match: the state tabs, the serial filter and the pages.
 */
public final class FragmentEcgScanMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DelEditView delFilterSn;

  @NonNull
  public final SwipeRefreshLayout srlSwipe;

  @NonNull
  public final TabLayout tlEcg24Monitor;

  @NonNull
  public final ViewPager vpEcg24;

  /**
   * Only bind calls this, after null-checking each view.
   */
  private FragmentEcgScanMatchBinding(@NonNull LinearLayout rootView,
      @NonNull DelEditView delFilterSn, @NonNull SwipeRefreshLayout srlSwipe,
      @NonNull TabLayout tlEcg24Monitor, @NonNull ViewPager vpEcg24) {
    this.rootView = rootView;
    this.delFilterSn = delFilterSn;
    this.srlSwipe = srlSwipe;
    this.tlEcg24Monitor = tlEcg24Monitor;
    this.vpEcg24 = vpEcg24;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcgScanMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller adds getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcgScanMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below and only on request.
    View root = inflater.inflate(R.layout.fragment_ecg_scan_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcgScanMatchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup either falls through to the next or breaks here to the throw; only a full pass
    // reaches the return.
    missingId: {
      id = R.id.del_filterSn;
      DelEditView delFilterSn = ViewBindings.findChildViewById(rootView, id);
      if (delFilterSn == null) {
        break missingId;
      }

      id = R.id.srl_swipe;
      SwipeRefreshLayout srlSwipe = ViewBindings.findChildViewById(rootView, id);
      if (srlSwipe == null) {
        break missingId;
      }

      // Checked after del_filterSn and srl_swipe. If either of those fails first, this ID is never
      // looked up or reported.
      id = R.id.tl_ecg24_monitor;
      TabLayout tlEcg24Monitor = ViewBindings.findChildViewById(rootView, id);
      if (tlEcg24Monitor == null) {
        break missingId;
      }

      id = R.id.vp_ecg24;
      ViewPager vpEcg24 = ViewBindings.findChildViewById(rootView, id);
      if (vpEcg24 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentEcgScanMatchBinding((LinearLayout) rootView, delFilterSn, srlSwipe,
          tlEcg24Monitor, vpEcg24);
    }
    // Resource name of the ID held in id at the break, which is the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
