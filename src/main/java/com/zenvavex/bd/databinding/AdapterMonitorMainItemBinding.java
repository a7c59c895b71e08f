/*
 * Gives typed access to the views of the adapter_monitor_main_item layout, whose root is a
 * CardView. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * fourteen child views by id and passes them, with the root, to the private constructor. A lookup
 * that returns null ends the search and throws a NullPointerException naming that id, so any
 * binding that is returned has every field set. All fields are final, so one binding stays tied to
 * the single tree it was built from.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * <p>
 * adapter_monitor_main_item.xml
 */
public final class AdapterMonitorMainItemBinding implements ViewBinding {
  /**
   * Root of the item, private and reached through getRoot; bind fills it by casting the view it
   * was given to CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A CardView found beneath the root, distinct from the root CardView itself.
   */
  @NonNull
  public final CardView cvEquipmentState;

  @NonNull
  public final ShapeableImageView ivEcgHeader;

  @NonNull
  public final ImageView ivForwardFiles;

  @NonNull
  public final ShapeableImageView ivPatientAvatar;

  @NonNull
  public final LinearLayout llOperation;

  /**
   * Only located here; nothing in this class gives this RecyclerView an adapter or a layout
   * manager.
   */
  @NonNull
  public final RecyclerView rlBloodOrGlucose;

  @NonNull
  public final TextView tvEcgDeviceNo;

  @NonNull
  public final TextView tvEcgMonitorDate;

  @NonNull
  public final TextView tvEcgMonitorState;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvPatientAge;

  @NonNull
  public final TextView tvPatientIdCard;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientPhone;

  /**
   * Private, so bind is the only way to create a binding, and bind calls this only after every
   * lookup returned a non-null view.
   */
  private AdapterMonitorMainItemBinding(@NonNull CardView rootView,
      @NonNull CardView cvEquipmentState, @NonNull ShapeableImageView ivEcgHeader,
      @NonNull ImageView ivForwardFiles, @NonNull ShapeableImageView ivPatientAvatar,
      @NonNull LinearLayout llOperation, @NonNull RecyclerView rlBloodOrGlucose,
      @NonNull TextView tvEcgDeviceNo, @NonNull TextView tvEcgMonitorDate,
      @NonNull TextView tvEcgMonitorState, @NonNull TextView tvOperation,
      @NonNull TextView tvPatientAge, @NonNull TextView tvPatientIdCard,
      @NonNull TextView tvPatientName, @NonNull TextView tvPatientPhone) {
    this.rootView = rootView;
    this.cvEquipmentState = cvEquipmentState;
    this.ivEcgHeader = ivEcgHeader;
    this.ivForwardFiles = ivForwardFiles;
    this.ivPatientAvatar = ivPatientAvatar;
    this.llOperation = llOperation;
    this.rlBloodOrGlucose = rlBloodOrGlucose;
    this.tvEcgDeviceNo = tvEcgDeviceNo;
    this.tvEcgMonitorDate = tvEcgMonitorDate;
    this.tvEcgMonitorState = tvEcgMonitorState;
    this.tvOperation = tvOperation;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientIdCard = tvPatientIdCard;
    this.tvPatientName = tvPatientName;
    this.tvPatientPhone = tvPatientPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMonitorMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMonitorMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_monitor_main_item, parent, false);
    // With attachToParent true the parent must not be null, because addView is then called on it
    // and a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMonitorMainItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order and stop at the first miss, so if tv_patientAge and
    // tv_patientName were both absent, the message would name tv_patientAge.
    missingId: {
      id = R.id.cv_equipmentState;
      // findChildViewById searches the views beneath rootView and yields null when none of them
      // carries the id.
      CardView cvEquipmentState = ViewBindings.findChildViewById(rootView, id);
      if (cvEquipmentState == null) {
        break missingId;
      }

      id = R.id.iv_ecgHeader;
      ShapeableImageView ivEcgHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivEcgHeader == null) {
        break missingId;
      }

      id = R.id.iv_forwardFiles;
      ImageView ivForwardFiles = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardFiles == null) {
        break missingId;
      }

      id = R.id.iv_patientAvatar;
      ShapeableImageView ivPatientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientAvatar == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.rl_bloodOrGlucose;
      RecyclerView rlBloodOrGlucose = ViewBindings.findChildViewById(rootView, id);
      if (rlBloodOrGlucose == null) {
        break missingId;
      }

      id = R.id.tv_ecgDeviceNo;
      TextView tvEcgDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgDeviceNo == null) {
        break missingId;
      }

      id = R.id.tv_ecgMonitorDate;
      TextView tvEcgMonitorDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgMonitorDate == null) {
        break missingId;
      }

      id = R.id.tv_ecgMonitorState;
      TextView tvEcgMonitorState = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgMonitorState == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_patientAge;
      TextView tvPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientAge == null) {
        break missingId;
      }

      id = R.id.tv_patientIdCard;
      TextView tvPatientIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientIdCard == null) {
        break missingId;
      }

      id = R.id.tv_patientName;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patientPhone;
      TextView tvPatientPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientPhone == null) {
        break missingId;
      }

      return new AdapterMonitorMainItemBinding((CardView) rootView, cvEquipmentState, ivEcgHeader,
          ivForwardFiles, ivPatientAvatar, llOperation, rlBloodOrGlucose, tvEcgDeviceNo,
          tvEcgMonitorDate, tvEcgMonitorState, tvOperation, tvPatientAge, tvPatientIdCard,
          tvPatientName, tvPatientPhone);
    }
    // Reached only through a break, when id still holds the id of the failed lookup;
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
