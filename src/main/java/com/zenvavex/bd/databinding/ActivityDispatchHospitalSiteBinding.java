/*
 * Binds the activity_dispatch_hospital_site layout. It has the same ids and root type as the
 * hospital bd screen, except that its toolbar include is bound through LayoutSearchToolbarBinding.
 * Inflation delegates to bind, which resolves rlv_swipe, srl_swipe and toolbar in that order and
 * throws naming the first absent one.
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

public final class ActivityDispatchHospitalSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvSwipe;

  @NonNull
  public final SmartRefreshLayout srlSwipe;

  /**
   * The toolbar id is the same one the title-toolbar screens use, so only the binding class chosen
   * here decides which views are expected inside the include. If they are absent,
   * LayoutSearchToolbarBinding.bind throws.
   */
  @NonNull
  public final LayoutSearchToolbarBinding toolbar;

  private ActivityDispatchHospitalSiteBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvSwipe, @NonNull SmartRefreshLayout srlSwipe,
      @NonNull LayoutSearchToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rlvSwipe = rlvSwipe;
    this.srlSwipe = srlSwipe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchHospitalSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchHospitalSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params against it even though it
    // does not attach; attaching, when asked, is the addView call below.
    View root = inflater.inflate(R.layout.activity_dispatch_hospital_site, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchHospitalSiteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so bind here always receives a non-null view.
      LayoutSearchToolbarBinding binding_toolbar = LayoutSearchToolbarBinding.bind(toolbar);

      // The LinearLayout cast fails with ClassCastException if the layout root changes to another
      // type.
      return new ActivityDispatchHospitalSiteBinding((LinearLayout) rootView, rlvSwipe, srlSwipe,
          binding_toolbar);
    }
    // If srl_swipe is absent, the break leaves id at R.id.srl_swipe, and the message gives its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
