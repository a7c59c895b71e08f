/*
 * Binds one row of the add-market-people list layout. inflate creates the row from its layout
 * resource, and bind resolves a DelEditView, an ImageView and three TextViews by id in a fixed
 * order. A missing view aborts bind with a NullPointerException naming its id, so every field of a
 * returned binding is set. Being a row layout, it is commonly inflated with a parent to get that
 * parent's layout params without attaching.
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

public final class AdapterAddMarketPeopleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as DelEditView; the view with this id must be that class.
   */
  @NonNull
  public final DelEditView delTempWork;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvMarketId;

  @NonNull
  public final TextView tvSelectBd;

  @NonNull
  public final TextView tvSelectWokeTime;

  private AdapterAddMarketPeopleItemBinding(@NonNull LinearLayout rootView,
      @NonNull DelEditView delTempWork, @NonNull ImageView ivDelete, @NonNull TextView tvMarketId,
      @NonNull TextView tvSelectBd, @NonNull TextView tvSelectWokeTime) {
    this.rootView = rootView;
    this.delTempWork = delTempWork;
    this.ivDelete = ivDelete;
    this.tvMarketId = tvMarketId;
    this.tvSelectBd = tvSelectBd;
    this.tvSelectWokeTime = tvSelectWokeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddMarketPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddMarketPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the row receives the parent's layout params but is
    // not added, which suits containers that attach rows themselves.
    View root = inflater.inflate(R.layout.adapter_add_market_people_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddMarketPeopleItemBinding bind(@NonNull View rootView) {
    // The first child view that is not found leaves the block with its id set.
    int id;
    missingId: {
      // The first of five lookups; because of the order, a layout missing del_tempWork reports it
      // even if later ids are also absent.
      id = R.id.del_tempWork;
      DelEditView delTempWork = ViewBindings.findChildViewById(rootView, id);
      if (delTempWork == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_marketId;
      TextView tvMarketId = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketId == null) {
        break missingId;
      }

      id = R.id.tv_selectBd;
      TextView tvSelectBd = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBd == null) {
        break missingId;
      }

      id = R.id.tv_selectWokeTime;
      TextView tvSelectWokeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectWokeTime == null) {
        break missingId;
      }

      // Argument order must match the constructor, since three TextView parameters could be
      // swapped without a compile error.
      return new AdapterAddMarketPeopleItemBinding((LinearLayout) rootView, delTempWork, ivDelete,
          tvMarketId, tvSelectBd, tvSelectWokeTime);
    }
    // For example, if del_tempWork, iv_delete and tv_marketId exist but tv_selectBd does not, the
    // message names tv_selectBd, and tv_selectWokeTime is left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
