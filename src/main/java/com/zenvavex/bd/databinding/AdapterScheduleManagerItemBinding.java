/*
 * Binds the adapter_schedule_manager_item layout into final typed fields. Its root is a CardView
 * holding an ImageView, a LinearLayout, a RecyclerView and three TextViews. inflate builds the
 * view tree and passes its root to bind, which can also be called directly on an already inflated
 * view. bind resolves the six children by id in declaration order and either returns a fully
 * populated binding or throws NullPointerException naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

/**
 * A view Binding class for the layout R.layout.adapter_schedule_manager_item
 * 布局R.layout.adapter_schedule_manager_item的视图Binding类
 */
public final class AdapterScheduleManagerItemBinding implements ViewBinding {
  
  private final CardView rootView;

  
  public final ImageView ivExpandGuide;

  
  public final LinearLayout llExpand;

  
  /**
   * The binding only holds this nested RecyclerView; nothing here sets an adapter or layout
   * manager on it.
   */
  public final RecyclerView rlvChild;

  
  public final TextView tvHospitalCount;

  
  public final TextView tvScheduleDate;

  
  public final TextView tvUserCount;

  private AdapterScheduleManagerItemBinding(CardView rootView, ImageView ivExpandGuide,
      LinearLayout llExpand, RecyclerView rlvChild, TextView tvHospitalCount,
      TextView tvScheduleDate, TextView tvUserCount) {
    this.rootView = rootView;
    this.ivExpandGuide = ivExpandGuide;
    this.llExpand = llExpand;
    this.rlvChild = rlvChild;
    this.tvHospitalCount = tvHospitalCount;
    this.tvScheduleDate = tvScheduleDate;
    this.tvUserCount = tvUserCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  
  @NonNull
  public static AdapterScheduleManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  @NonNull
  public static AdapterScheduleManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the CardView itself rather than the parent, while parent
    // can still supply layout params.
    View root = inflater.inflate(R.layout.adapter_schedule_manager_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  @NonNull
  public static AdapterScheduleManagerItemBinding bind(@NonNull View rootView) {
    
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id left at the view
    // that was not found.
    missingId: {
      id = R.id.iv_expandGuide;
      ImageView ivExpandGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandGuide == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.rlv_child;
      RecyclerView rlvChild = ViewBindings.findChildViewById(rootView, id);
      if (rlvChild == null) {
        break missingId;
      }

      id = R.id.tv_hospitalCount;
      TextView tvHospitalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalCount == null) {
        break missingId;
      }

      id = R.id.tv_scheduleDate;
      TextView tvScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDate == null) {
        break missingId;
      }

      id = R.id.tv_UserCount;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      // Casting to CardView requires the layout root to be a CardView; calling bind on another
      // view type throws ClassCastException once all six children are found.
      return new AdapterScheduleManagerItemBinding((CardView) rootView, ivExpandGuide, llExpand,
          rlvChild, tvHospitalCount, tvScheduleDate, tvUserCount);
    }
    // getResourceName reports the missing view by its resource name rather than a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
