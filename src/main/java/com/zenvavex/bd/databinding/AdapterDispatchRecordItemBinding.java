/*
 * Binds the adapter_dispatch_record_item layout to typed view references. inflate builds the view
 * tree, bind looks up fourteen required children by ID, and the private constructor stores them
 * along with the CardView root. Every view field is final and is set once, so an instance never
 * changes after bind returns it. If any child is missing, binding stops with a
 * NullPointerException that names that ID. A layout edit that drops or renames one of these IDs
 * therefore fails on the first bind instead of later, when the view is used.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

public final class AdapterDispatchRecordItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to CardView, so the layout's top-level element
   * must be a CardView or binding throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llCategoryTitle;

  @NonNull
  public final LinearLayout llDispatchLaunchMark;

  @NonNull
  public final LinearLayout llReceiverMark;

  @NonNull
  public final RecyclerView rlvChild;

  @NonNull
  public final TextView tvDispatchLaunchName;

  @NonNull
  public final TextView tvDispatchMark;

  @NonNull
  public final TextView tvHospitalOut;

  @NonNull
  public final TextView tvLaunchHospitalIn;

  @NonNull
  public final TextView tvLaunchHospitalOut;

  @NonNull
  public final TextView tvLaunchRemarks;

  @NonNull
  public final TextView tvReceiveUserName;

  @NonNull
  public final TextView tvReceiverMark;

  @NonNull
  public final TextView tvTransferSendType;

  @NonNull
  public final View vTop;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private AdapterDispatchRecordItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llCategoryTitle, @NonNull LinearLayout llDispatchLaunchMark,
      @NonNull LinearLayout llReceiverMark, @NonNull RecyclerView rlvChild,
      @NonNull TextView tvDispatchLaunchName, @NonNull TextView tvDispatchMark,
      @NonNull TextView tvHospitalOut, @NonNull TextView tvLaunchHospitalIn,
      @NonNull TextView tvLaunchHospitalOut, @NonNull TextView tvLaunchRemarks,
      @NonNull TextView tvReceiveUserName, @NonNull TextView tvReceiverMark,
      @NonNull TextView tvTransferSendType, @NonNull View vTop) {
    this.rootView = rootView;
    this.llCategoryTitle = llCategoryTitle;
    this.llDispatchLaunchMark = llDispatchLaunchMark;
    this.llReceiverMark = llReceiverMark;
    this.rlvChild = rlvChild;
    this.tvDispatchLaunchName = tvDispatchLaunchName;
    this.tvDispatchMark = tvDispatchMark;
    this.tvHospitalOut = tvHospitalOut;
    this.tvLaunchHospitalIn = tvLaunchHospitalIn;
    this.tvLaunchHospitalOut = tvLaunchHospitalOut;
    this.tvLaunchRemarks = tvLaunchRemarks;
    this.tvReceiveUserName = tvReceiveUserName;
    this.tvReceiverMark = tvReceiverMark;
    this.tvTransferSendType = tvTransferSendType;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDispatchRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDispatchRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the parent only supplies
    // layout params and the returned view is the item root itself; with true, inflate would return
    // the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.adapter_dispatch_record_item, parent, false);
    // A true flag requires a non-null parent; with a null parent, addView here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDispatchRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding the ID
    // that failed, and the return inside the block runs only when all fourteen lookups succeed.
    missingId: {
      id = R.id.ll_categoryTitle;
      // findChildViewById returns null when rootView is not a ViewGroup or has no descendant with
      // this ID. Lookups run in field order, so the first missing ID in this order is the one
      // reported.
      LinearLayout llCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryTitle == null) {
        break missingId;
      }

      id = R.id.ll_dispatchLaunchMark;
      LinearLayout llDispatchLaunchMark = ViewBindings.findChildViewById(rootView, id);
      if (llDispatchLaunchMark == null) {
        break missingId;
      }

      id = R.id.ll_receiverMark;
      LinearLayout llReceiverMark = ViewBindings.findChildViewById(rootView, id);
      if (llReceiverMark == null) {
        break missingId;
      }

      id = R.id.rlv_child;
      RecyclerView rlvChild = ViewBindings.findChildViewById(rootView, id);
      if (rlvChild == null) {
        break missingId;
      }

      id = R.id.tv_dispatchLaunchName;
      TextView tvDispatchLaunchName = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchLaunchName == null) {
        break missingId;
      }

      id = R.id.tv_dispatchMark;
      TextView tvDispatchMark = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchMark == null) {
        break missingId;
      }

      id = R.id.tv_hospitalOut;
      TextView tvHospitalOut = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalOut == null) {
        break missingId;
      }

      id = R.id.tv_launchHospitalIn;
      TextView tvLaunchHospitalIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchHospitalIn == null) {
        break missingId;
      }

      id = R.id.tv_launchHospitalOut;
      TextView tvLaunchHospitalOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchHospitalOut == null) {
        break missingId;
      }

      id = R.id.tv_launchRemarks;
      TextView tvLaunchRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchRemarks == null) {
        break missingId;
      }

      id = R.id.tv_receiveUserName;
      TextView tvReceiveUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveUserName == null) {
        break missingId;
      }

      id = R.id.tv_receiverMark;
      TextView tvReceiverMark = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverMark == null) {
        break missingId;
      }

      id = R.id.tv_transferSendType;
      TextView tvTransferSendType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferSendType == null) {
        break missingId;
      }

      // v_top is typed as plain View, so any view class is accepted for it. The other lookups
      // assign to specific widget types, and a different class under those IDs fails with
      // ClassCastException rather than null.
      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a CardView passes
      // every lookup and then throws ClassCastException here.
      return new AdapterDispatchRecordItemBinding((CardView) rootView, llCategoryTitle,
          llDispatchLaunchMark, llReceiverMark, rlvChild, tvDispatchLaunchName, tvDispatchMark,
          tvHospitalOut, tvLaunchHospitalIn, tvLaunchHospitalOut, tvLaunchRemarks, tvReceiveUserName,
          tvReceiverMark, tvTransferSendType, vTop);
    }
    // Example: if tv_dispatchMark is absent, the first five lookups succeed, id equals
    // R.id.tv_dispatchMark when the break fires, and getResourceName gives its full
    // package:id/tv_dispatchMark name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
