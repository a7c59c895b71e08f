/*
 * Wraps R.layout.layout_patient_info, a ConstraintLayout root with six required descendants: an
 * ImageView, a ShapeableImageView and four TextViews. Both inflate overloads end in bind, and bind
 * can also be called on a root the caller inflated. bind resolves all six ids before construction,
 * so a returned binding never holds a null view, and a missing view causes a NullPointerException
 * naming the first id that failed.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutPatientInfoBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null, holding the descendant bind found under the matching
   * R.id.
   */
  @NonNull
  public final ImageView ivGuideToDetail;

  @NonNull
  public final ShapeableImageView ivPatientAvatar;

  @NonNull
  public final TextView tvPatientAge;

  @NonNull
  public final TextView tvPatientIdCard;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientPhone;

  /**
   * Private; instances come only from bind after every lookup has succeeded.
   */
  private LayoutPatientInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuideToDetail, @NonNull ShapeableImageView ivPatientAvatar,
      @NonNull TextView tvPatientAge, @NonNull TextView tvPatientIdCard,
      @NonNull TextView tvPatientName, @NonNull TextView tvPatientPhone) {
    this.rootView = rootView;
    this.ivGuideToDetail = ivGuideToDetail;
    this.ivPatientAvatar = ivPatientAvatar;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientIdCard = tvPatientIdCard;
    this.tvPatientName = tvPatientName;
    this.tvPatientPhone = tvPatientPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for its layout parameters; the view is attached through addView
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_patient_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, and the first null result breaks out with id unchanged. If
   * iv_patientAvatar and tv_patientName are both missing, only iv_patientAvatar is reported, since
   * the break happens at the second lookup.
   */
  @NonNull
  public static LayoutPatientInfoBinding bind(@NonNull View rootView) {
    // Declared before the block so it still holds the failing id after the break.
    int id;
    missingId: {
      id = R.id.iv_guideToDetail;
      ImageView ivGuideToDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideToDetail == null) {
        break missingId;
      }

      id = R.id.iv_patientAvatar;
      ShapeableImageView ivPatientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientAvatar == null) {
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

      // Reached only when all six lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutPatientInfoBinding((ConstraintLayout) rootView, ivGuideToDetail,
          ivPatientAvatar, tvPatientAge, tvPatientIdCard, tvPatientName, tvPatientPhone);
    }
    // Converts the id to its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
