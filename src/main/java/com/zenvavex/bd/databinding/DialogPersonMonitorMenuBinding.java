/*
 * Binds the person monitor menu dialog. inflate loads R.layout.dialog_person_monitor_menu, and
 * bind looks up twenty required children in a fixed order: six image views including the avatar,
 * nine LinearLayout containers and five TextViews. These are stored with the LinearLayout root in
 * final public fields. The constructor is private and called only after every lookup succeeds, so
 * an existing binding never holds a null view. If the layout lacks an id, bind stops at the first
 * missing one in lookup order and throws a NullPointerException carrying that id's resource name.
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

import com.zenvavex.bd.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogPersonMonitorMenuBinding implements ViewBinding {
  /**
   * Unlike the dialogs whose root is a FrameLayout, this layout's root is a LinearLayout. bind
   * casts to it, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv24EcgMonitor;

  /**
   * Typed as the Material ShapeableImageView rather than ImageView. The view found under iv_avatar
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBloodGlucoseMonitorState;

  @NonNull
  public final ImageView ivBloodMonitorState;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEcgDailyMonitor;

  @NonNull
  public final LinearLayout llBindOrUnbindBloodEquipment;

  @NonNull
  public final LinearLayout llBindOrUnbindGlucoseEquipment;

  @NonNull
  public final LinearLayout llBloodGlucoseMonitorRecord;

  @NonNull
  public final LinearLayout llBloodMonitor;

  @NonNull
  public final LinearLayout llBloodMonitorRecord;

  @NonNull
  public final LinearLayout llEcg24Monitor;

  @NonNull
  public final LinearLayout llEcgDailyMonitor;

  @NonNull
  public final LinearLayout llEcgMonitorRecord;

  @NonNull
  public final LinearLayout llGlucoseMonitor;

  @NonNull
  public final TextView tv24EcgMonitor;

  @NonNull
  public final TextView tvBloodGlucoseMonitorState;

  @NonNull
  public final TextView tvBloodMonitorState;

  @NonNull
  public final TextView tvEcgDailyMonitor;

  @NonNull
  public final TextView tvPatientName;

  /**
   * Argument order must match the call in bind exactly. Many parameters share a type (nine
   * LinearLayout, five TextView, five ImageView), so swapping two of the same type would still
   * compile but bind fields to the wrong views.
   */
  private DialogPersonMonitorMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iv24EcgMonitor, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivBloodGlucoseMonitorState, @NonNull ImageView ivBloodMonitorState,
      @NonNull ImageView ivClose, @NonNull ImageView ivEcgDailyMonitor,
      @NonNull LinearLayout llBindOrUnbindBloodEquipment,
      @NonNull LinearLayout llBindOrUnbindGlucoseEquipment,
      @NonNull LinearLayout llBloodGlucoseMonitorRecord, @NonNull LinearLayout llBloodMonitor,
      @NonNull LinearLayout llBloodMonitorRecord, @NonNull LinearLayout llEcg24Monitor,
      @NonNull LinearLayout llEcgDailyMonitor, @NonNull LinearLayout llEcgMonitorRecord,
      @NonNull LinearLayout llGlucoseMonitor, @NonNull TextView tv24EcgMonitor,
      @NonNull TextView tvBloodGlucoseMonitorState, @NonNull TextView tvBloodMonitorState,
      @NonNull TextView tvEcgDailyMonitor, @NonNull TextView tvPatientName) {
    this.rootView = rootView;
    this.iv24EcgMonitor = iv24EcgMonitor;
    this.ivAvatar = ivAvatar;
    this.ivBloodGlucoseMonitorState = ivBloodGlucoseMonitorState;
    this.ivBloodMonitorState = ivBloodMonitorState;
    this.ivClose = ivClose;
    this.ivEcgDailyMonitor = ivEcgDailyMonitor;
    this.llBindOrUnbindBloodEquipment = llBindOrUnbindBloodEquipment;
    this.llBindOrUnbindGlucoseEquipment = llBindOrUnbindGlucoseEquipment;
    this.llBloodGlucoseMonitorRecord = llBloodGlucoseMonitorRecord;
    this.llBloodMonitor = llBloodMonitor;
    this.llBloodMonitorRecord = llBloodMonitorRecord;
    this.llEcg24Monitor = llEcg24Monitor;
    this.llEcgDailyMonitor = llEcgDailyMonitor;
    this.llEcgMonitorRecord = llEcgMonitorRecord;
    this.llGlucoseMonitor = llGlucoseMonitor;
    this.tv24EcgMonitor = tv24EcgMonitor;
    this.tvBloodGlucoseMonitorState = tvBloodGlucoseMonitorState;
    this.tvBloodMonitorState = tvBloodMonitorState;
    this.tvEcgDailyMonitor = tvEcgDailyMonitor;
    this.tvPatientName = tvPatientName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonMonitorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonMonitorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching is deferred to the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_person_monitor_menu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonMonitorMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each lookup below either assigns its view or breaks out with id set to the one that failed.
    // Lookup order decides which id is reported when several are missing.
    missingId: {
      id = R.id.iv_24EcgMonitor;
      ImageView iv24EcgMonitor = ViewBindings.findChildViewById(rootView, id);
      if (iv24EcgMonitor == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The lookup's generic result is cast to ShapeableImageView on assignment, so a view of a
      // different class under this id throws here rather than breaking out.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bloodGlucoseMonitorState;
      ImageView ivBloodGlucoseMonitorState = ViewBindings.findChildViewById(rootView, id);
      if (ivBloodGlucoseMonitorState == null) {
        break missingId;
      }

      id = R.id.iv_bloodMonitorState;
      ImageView ivBloodMonitorState = ViewBindings.findChildViewById(rootView, id);
      if (ivBloodMonitorState == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_ecgDailyMonitor;
      ImageView ivEcgDailyMonitor = ViewBindings.findChildViewById(rootView, id);
      if (ivEcgDailyMonitor == null) {
        break missingId;
      }

      // The nine LinearLayout lookups follow the same pattern. The field names pair them with the
      // image and text views looked up around them, but bind itself checks only that each id
      // exists.
      id = R.id.ll_bindOrUnbindBloodEquipment;
      LinearLayout llBindOrUnbindBloodEquipment = ViewBindings.findChildViewById(rootView, id);
      if (llBindOrUnbindBloodEquipment == null) {
        break missingId;
      }

      id = R.id.ll_bindOrUnbindGlucoseEquipment;
      LinearLayout llBindOrUnbindGlucoseEquipment = ViewBindings.findChildViewById(rootView, id);
      if (llBindOrUnbindGlucoseEquipment == null) {
        break missingId;
      }

      id = R.id.ll_bloodGlucoseMonitorRecord;
      LinearLayout llBloodGlucoseMonitorRecord = ViewBindings.findChildViewById(rootView, id);
      if (llBloodGlucoseMonitorRecord == null) {
        break missingId;
      }

      id = R.id.ll_bloodMonitor;
      LinearLayout llBloodMonitor = ViewBindings.findChildViewById(rootView, id);
      if (llBloodMonitor == null) {
        break missingId;
      }

      id = R.id.ll_bloodMonitorRecord;
      LinearLayout llBloodMonitorRecord = ViewBindings.findChildViewById(rootView, id);
      if (llBloodMonitorRecord == null) {
        break missingId;
      }

      id = R.id.ll_ecg24Monitor;
      LinearLayout llEcg24Monitor = ViewBindings.findChildViewById(rootView, id);
      if (llEcg24Monitor == null) {
        break missingId;
      }

      id = R.id.ll_ecgDailyMonitor;
      LinearLayout llEcgDailyMonitor = ViewBindings.findChildViewById(rootView, id);
      if (llEcgDailyMonitor == null) {
        break missingId;
      }

      id = R.id.ll_ecgMonitorRecord;
      LinearLayout llEcgMonitorRecord = ViewBindings.findChildViewById(rootView, id);
      if (llEcgMonitorRecord == null) {
        break missingId;
      }

      id = R.id.ll_glucoseMonitor;
      LinearLayout llGlucoseMonitor = ViewBindings.findChildViewById(rootView, id);
      if (llGlucoseMonitor == null) {
        break missingId;
      }

      id = R.id.tv_24EcgMonitor;
      TextView tv24EcgMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tv24EcgMonitor == null) {
        break missingId;
      }

      id = R.id.tv_bloodGlucoseMonitorState;
      TextView tvBloodGlucoseMonitorState = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGlucoseMonitorState == null) {
        break missingId;
      }

      id = R.id.tv_bloodMonitorState;
      TextView tvBloodMonitorState = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodMonitorState == null) {
        break missingId;
      }

      id = R.id.tv_ecgDailyMonitor;
      TextView tvEcgDailyMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgDailyMonitor == null) {
        break missingId;
      }

      // Last of the twenty lookups; getting past this check means every required view was found.
      id = R.id.tv_patientName;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      // The cast to LinearLayout happens here, after all lookups, so a wrong root type surfaces
      // only once every child id has resolved.
      return new DialogPersonMonitorMenuBinding((LinearLayout) rootView, iv24EcgMonitor, ivAvatar,
          ivBloodGlucoseMonitorState, ivBloodMonitorState, ivClose, ivEcgDailyMonitor,
          llBindOrUnbindBloodEquipment, llBindOrUnbindGlucoseEquipment, llBloodGlucoseMonitorRecord,
          llBloodMonitor, llBloodMonitorRecord, llEcg24Monitor, llEcgDailyMonitor,
          llEcgMonitorRecord, llGlucoseMonitor, tv24EcgMonitor, tvBloodGlucoseMonitorState,
          tvBloodMonitorState, tvEcgDailyMonitor, tvPatientName);
    }
    // Reached only after a break. For example, if only iv_close is missing, the first four lookups
    // succeed, the fifth breaks, and the message names iv_close. None of the fifteen lookups after
    // it run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
