/*
 * Holds references into the adapter_files_search_item layout, whose root is a CardView: a
 * ShapeableImageView, a LinearLayout and six TextViews. inflate produces the tree and calls bind.
 * bind finds each child by ID and stops at the first absent one, throwing with its name. When all
 * are found it builds the holder through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterFilesSearchItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Typed as a LinearLayout; bind finds it by ll_signRoot from the root, like any other child and
   * independently of the TextViews around it.
   */
  @NonNull
  public final LinearLayout llSignRoot;

  @NonNull
  public final TextView tvAlreadySign;

  @NonNull
  public final TextView tvFamilyDoctorName;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientPhone;

  @NonNull
  public final TextView tvResign;

  /**
   * Despite the v prefix this is a TextView, bound from the v_patientIdCard ID.
   */
  @NonNull
  public final TextView vPatientIdCard;

  private AdapterFilesSearchItemBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayout llSignRoot,
      @NonNull TextView tvAlreadySign, @NonNull TextView tvFamilyDoctorName,
      @NonNull TextView tvPatientName, @NonNull TextView tvPatientPhone,
      @NonNull TextView tvResign, @NonNull TextView vPatientIdCard) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llSignRoot = llSignRoot;
    this.tvAlreadySign = tvAlreadySign;
    this.tvFamilyDoctorName = tvFamilyDoctorName;
    this.tvPatientName = tvPatientName;
    this.tvPatientPhone = tvPatientPhone;
    this.tvResign = tvResign;
    this.vPatientIdCard = vPatientIdCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFilesSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFilesSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView itself is returned for bind. When attachToParent is
    // true, addView is called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.adapter_files_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFilesSearchItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups go in field order and id tracks the current one. If, say, only tv_patientPhone is
      // absent, the first four succeed and the exception names tv_patientPhone without checking
      // tv_resign or v_patientIdCard.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_signRoot;
      LinearLayout llSignRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSignRoot == null) {
        break missingId;
      }

      id = R.id.tv_alreadySign;
      TextView tvAlreadySign = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadySign == null) {
        break missingId;
      }

      id = R.id.tv_familyDoctorName;
      TextView tvFamilyDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyDoctorName == null) {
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

      id = R.id.tv_resign;
      TextView tvResign = ViewBindings.findChildViewById(rootView, id);
      if (tvResign == null) {
        break missingId;
      }

      id = R.id.v_patientIdCard;
      TextView vPatientIdCard = ViewBindings.findChildViewById(rootView, id);
      if (vPatientIdCard == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a CardView or the cast
      // throws ClassCastException.
      return new AdapterFilesSearchItemBinding((CardView) rootView, ivAvatar, llSignRoot,
          tvAlreadySign, tvFamilyDoctorName, tvPatientName, tvPatientPhone, tvResign,
          vPatientIdCard);
    }
    // Resolves the int ID to its package:type/entry name for the message; an ID unknown to these
    // resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
