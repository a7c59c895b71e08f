/*
 * Holds the scan screen's root LinearLayout and typed references to four of its children, two of
 * them as nested bindings. Either inflate overload loads fragment_scan_ecg and passes the new root
 * to bind. bind looks up each child by id and only then calls the private constructor, so a
 * returned instance has every public field set and final. If the layout lacks any of the four ids,
 * bind throws instead of returning a partial object.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentScanEcgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the ll_bluetoothSetup view, not that view itself, so that
   * view's own children are reached through this object.
   */
  @NonNull
  public final LayoutPlaceholderBluetoothInvalidBinding llBluetoothSetup;

  @NonNull
  public final LayoutEcgSearchBinding llSearchEcg;

  @NonNull
  public final RecyclerView rlvSwipe;

  @NonNull
  public final SmartRefreshLayout srlSwipe;

  private FragmentScanEcgBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPlaceholderBluetoothInvalidBinding llBluetoothSetup,
      @NonNull LayoutEcgSearchBinding llSearchEcg, @NonNull RecyclerView rlvSwipe,
      @NonNull SmartRefreshLayout srlSwipe) {
    this.rootView = rootView;
    this.llBluetoothSetup = llBluetoothSetup;
    this.llSearchEcg = llSearchEcg;
    this.rlvSwipe = rlvSwipe;
    this.srlSwipe = srlSwipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanEcgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand on the next lines, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_ecg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanEcgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      View llBluetoothSetup;
      id = R.id.ll_bluetoothSetup;
      llBluetoothSetup = ViewBindings.findChildViewById(rootView, id);
      if (llBluetoothSetup == null) {
        break missingId;
      }
      // This nested binding is created before the later lookups run, so a missing rlv_swipe or
      // srl_swipe still discards it and ends in the exception below.
      LayoutPlaceholderBluetoothInvalidBinding binding_llBluetoothSetup = LayoutPlaceholderBluetoothInvalidBinding.bind(llBluetoothSetup);

      id = R.id.ll_searchEcg;
      View llSearchEcg = ViewBindings.findChildViewById(rootView, id);
      if (llSearchEcg == null) {
        break missingId;
      }
      LayoutEcgSearchBinding binding_llSearchEcg = LayoutEcgSearchBinding.bind(llSearchEcg);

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

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException here, after all four lookups have passed.
      return new FragmentScanEcgBinding((LinearLayout) rootView, binding_llBluetoothSetup,
          binding_llSearchEcg, rlvSwipe, srlSwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
