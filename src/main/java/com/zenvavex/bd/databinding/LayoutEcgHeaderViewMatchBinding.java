/*
 * Binds the match header card: six child views found by ID, plus the CardView root, which also
 * fills the public cvTargetEcg field. inflate creates the tree from the layout resource and always
 * finishes through bind, so both paths share its checks. bind tries the IDs in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. It calls the private
 * constructor only when all six are present, so a returned binding never holds a null view.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

/**
 * Holds the views of layout_ecg_header_view_match: the patient, device and site of the patch in
 * hand, and its upload button.
 */
public final class LayoutEcgHeaderViewMatchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind casts the root into both fields.
   */
  @NonNull
  public final CardView cvTargetEcg;

  @NonNull
  public final ImageView ivEcgNotice;

  @NonNull
  public final TextView tvEcgUploadOperation;

  @NonNull
  public final TextView tvInspectDeviceSn;

  @NonNull
  public final TextView tvInspectHospitalName;

  @NonNull
  public final TextView tvInspectPeopleName;

  @NonNull
  public final TextView tvMeasureTime;

  private LayoutEcgHeaderViewMatchBinding(@NonNull CardView rootView, @NonNull CardView cvTargetEcg,
      @NonNull ImageView ivEcgNotice, @NonNull TextView tvEcgUploadOperation,
      @NonNull TextView tvInspectDeviceSn, @NonNull TextView tvInspectHospitalName,
      @NonNull TextView tvInspectPeopleName, @NonNull TextView tvMeasureTime) {
    this.rootView = rootView;
    this.cvTargetEcg = cvTargetEcg;
    this.ivEcgNotice = ivEcgNotice;
    this.tvEcgUploadOperation = tvEcgUploadOperation;
    this.tvInspectDeviceSn = tvInspectDeviceSn;
    this.tvInspectHospitalName = tvInspectHospitalName;
    this.tvInspectPeopleName = tvInspectPeopleName;
    this.tvMeasureTime = tvMeasureTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the layout_ attributes on the card's root in the XML are ignored, and
   * the caller adds the card wherever it is needed.
   */
  @NonNull
  public static LayoutEcgHeaderViewMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the card is added at the end of parent, which must then be non-null.
   * With false, the caller adds it, and parent only shapes its LayoutParams.
   */
  @NonNull
  public static LayoutEcgHeaderViewMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below and only on request.
    View root = inflater.inflate(R.layout.layout_ecg_header_view_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEcgHeaderViewMatchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break leaves the block with id still set to the failing lookup. For example, a layout
    // lacking tv_measureTime passes the first five checks, and the error names tv_measureTime.
    missingId: {
      id = R.id.iv_ecg_notice;
      ImageView ivEcgNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivEcgNotice == null) {
        break missingId;
      }

      id = R.id.tv_ecgUploadOperation;
      TextView tvEcgUploadOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgUploadOperation == null) {
        break missingId;
      }

      id = R.id.tv_inspectDeviceSn;
      TextView tvInspectDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectDeviceSn == null) {
        break missingId;
      }

      id = R.id.tv_inspectHospitalName;
      TextView tvInspectHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_inspectPeopleName;
      TextView tvInspectPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectPeopleName == null) {
        break missingId;
      }

      id = R.id.tv_measureTime;
      TextView tvMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTime == null) {
        break missingId;
      }

      // cvTargetEcg is the root view itself.
      CardView cvTargetEcg = (CardView) rootView;

      // Throws ClassCastException if the layout's root is not a CardView.
      return new LayoutEcgHeaderViewMatchBinding((CardView) rootView, cvTargetEcg, ivEcgNotice,
          tvEcgUploadOperation, tvInspectDeviceSn, tvInspectHospitalName, tvInspectPeopleName,
          tvMeasureTime);
    }
    // The throw follows the labeled block, which returns whenever it runs to its end, so the throw
    // runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
