/*
 * Holds typed references to the views of the adapter_schedule_manager_child_item layout, a
 * LinearLayout root with eleven required children (three LinearLayouts and eight TextViews).
 * Callers get an instance through inflate, which inflates the layout and hands its root to bind,
 * or they call bind directly on a view already inflated from that layout. The private constructor
 * is reached only from bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * non-null.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

/**
 * A view Binding class for the layout R.layout.adapter_schedule_manager_child_item
 * 布局R.layout.adapter_schedule_manager_child_item的视图Binding类
 */
public final class AdapterScheduleManagerChildItemBinding implements ViewBinding {
  
  /**
   * Kept private and read through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  
  public final LinearLayout llEdit;

  
  public final LinearLayout llScheduleBdPeoples;

  
  public final LinearLayout llScheduleMoonlightPeoples;

  
  public final TextView tvBdArriveTime;

  
  public final TextView tvDeleteSchedule;

  
  public final TextView tvEditSchedule;

  
  public final TextView tvHospitalName;

  
  public final TextView tvReceiveType;

  
  public final TextView tvScheduleBdPeoples;

  
  public final TextView tvScheduleMark;

  
  public final TextView tvScheduleMoonlightPeoples;

  /**
   * Only bind calls this, after it has null-checked every argument, so the constructor does no
   * checks of its own. The parameters are positional and several share a type, so a swapped pair
   * of TextViews would still compile but bind the wrong views.
   */
  private AdapterScheduleManagerChildItemBinding(LinearLayout rootView, LinearLayout llEdit,
      LinearLayout llScheduleBdPeoples, LinearLayout llScheduleMoonlightPeoples,
      TextView tvBdArriveTime, TextView tvDeleteSchedule, TextView tvEditSchedule,
      TextView tvHospitalName, TextView tvReceiveType, TextView tvScheduleBdPeoples,
      TextView tvScheduleMark, TextView tvScheduleMoonlightPeoples) {
    this.rootView = rootView;
    this.llEdit = llEdit;
    this.llScheduleBdPeoples = llScheduleBdPeoples;
    this.llScheduleMoonlightPeoples = llScheduleMoonlightPeoples;
    this.tvBdArriveTime = tvBdArriveTime;
    this.tvDeleteSchedule = tvDeleteSchedule;
    this.tvEditSchedule = tvEditSchedule;
    this.tvHospitalName = tvHospitalName;
    this.tvReceiveType = tvReceiveType;
    this.tvScheduleBdPeoples = tvScheduleBdPeoples;
    this.tvScheduleMark = tvScheduleMark;
    this.tvScheduleMoonlightPeoples = tvScheduleMoonlightPeoples;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  
  @NonNull
  public static AdapterScheduleManagerChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  
  @NonNull
  public static AdapterScheduleManagerChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the inflater can derive layout params
    // from the parent while the returned view stays the inflated root rather than the parent;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.adapter_schedule_manager_child_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  @NonNull
  public static AdapterScheduleManagerChildItemBinding bind(@NonNull View rootView) {
    
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labelled block: every break skips the return and falls through to the throw after the block,
    // and the only normal exit is the return at its end.
    missingId: {
      id = R.id.ll_edit;
      // findChildViewById searches the children of rootView, not rootView itself. Lookups run in
      // this order, so when several views are missing only the first one checked is reported.
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_scheduleBdPeoples;
      LinearLayout llScheduleBdPeoples = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleBdPeoples == null) {
        break missingId;
      }

      id = R.id.ll_scheduleMoonlightPeoples;
      LinearLayout llScheduleMoonlightPeoples = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleMoonlightPeoples == null) {
        break missingId;
      }

      id = R.id.tv_bdArriveTime;
      TextView tvBdArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBdArriveTime == null) {
        break missingId;
      }

      id = R.id.tv_deleteSchedule;
      TextView tvDeleteSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteSchedule == null) {
        break missingId;
      }

      id = R.id.tv_editSchedule;
      TextView tvEditSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSchedule == null) {
        break missingId;
      }

      id = R.id.tv_hospitalName;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_receiveType;
      TextView tvReceiveType = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveType == null) {
        break missingId;
      }

      id = R.id.tv_scheduleBdPeoples;
      TextView tvScheduleBdPeoples = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleBdPeoples == null) {
        break missingId;
      }

      id = R.id.tv_scheduleMark;
      TextView tvScheduleMark = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleMark == null) {
        break missingId;
      }

      id = R.id.tv_scheduleMoonlightPeoples;
      TextView tvScheduleMoonlightPeoples = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleMoonlightPeoples == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new AdapterScheduleManagerChildItemBinding((LinearLayout) rootView, llEdit,
          llScheduleBdPeoples, llScheduleMoonlightPeoples, tvBdArriveTime, tvDeleteSchedule,
          tvEditSchedule, tvHospitalName, tvReceiveType, tvScheduleBdPeoples, tvScheduleMark,
          tvScheduleMoonlightPeoples);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a missing ll_edit is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
