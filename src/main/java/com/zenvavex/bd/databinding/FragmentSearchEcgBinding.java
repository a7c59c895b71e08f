/*
 * Holds the search screen's root LinearLayout together with a nested search-section binding, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads load fragment_search_ecg and end
 * in bind, which resolves the children by id before the private constructor stores them. A layout
 * missing any of the three ids makes bind throw a NullPointerException that names the absent id.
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

public final class FragmentSearchEcgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutEcgSearchBinding llSearchEcg;

  @NonNull
  public final RecyclerView rlvSwipe;

  @NonNull
  public final SmartRefreshLayout srlSwipe;

  private FragmentSearchEcgBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEcgSearchBinding llSearchEcg, @NonNull RecyclerView rlvSwipe,
      @NonNull SmartRefreshLayout srlSwipe) {
    this.rootView = rootView;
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
  public static FragmentSearchEcgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller must add the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_ecg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchEcgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id the message names when several are absent. For example, with
      // rlv_swipe and srl_swipe both missing, only rlv_swipe is reported.
      id = R.id.ll_searchEcg;
      View llSearchEcg = ViewBindings.findChildViewById(rootView, id);
      if (llSearchEcg == null) {
        break missingId;
      }
      // The found view is handed to LayoutEcgSearchBinding.bind, and only the resulting binding is
      // stored in the field.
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

      return new FragmentSearchEcgBinding((LinearLayout) rootView, binding_llSearchEcg, rlvSwipe,
          srlSwipe);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
