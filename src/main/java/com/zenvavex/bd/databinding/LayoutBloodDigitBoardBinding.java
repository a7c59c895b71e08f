/*
 * Holds a blood digit board layout's root ConstraintLayout with references to one ImageView and
 * three TextViews. The inflate overloads load layout_blood_digit_board and delegate to bind. bind
 * looks up each child by id and calls the private constructor only when all four are present. A
 * missing child makes bind throw a NullPointerException whose message names the first absent id in
 * lookup order.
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

public final class LayoutBloodDigitBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDigitBoard;

  @NonNull
  public final TextView tvBluetoothState;

  @NonNull
  public final TextView tvConnectState;

  @NonNull
  public final TextView tvTimer;

  private LayoutBloodDigitBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDigitBoard, @NonNull TextView tvBluetoothState,
      @NonNull TextView tvConnectState, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.ivDigitBoard = ivDigitBoard;
    this.tvBluetoothState = tvBluetoothState;
    this.tvConnectState = tvConnectState;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBloodDigitBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBloodDigitBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater compute layout params; the
    // addView below is the only attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_blood_digit_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBloodDigitBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order is iv_digitBoard, tv_bluetoothState, tv_connectState, tv_timer. If only
      // tv_connectState and tv_timer are missing, tv_connectState is reported.
      id = R.id.iv_digitBoard;
      ImageView ivDigitBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitBoard == null) {
        break missingId;
      }

      id = R.id.tv_bluetoothState;
      TextView tvBluetoothState = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothState == null) {
        break missingId;
      }

      id = R.id.tv_connectState;
      TextView tvConnectState = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectState == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another type throws ClassCastException here,
      // after every lookup has passed.
      return new LayoutBloodDigitBoardBinding((ConstraintLayout) rootView, ivDigitBoard,
          tvBluetoothState, tvConnectState, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
