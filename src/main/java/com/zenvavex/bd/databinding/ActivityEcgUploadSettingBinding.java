/*
 * Binds the activity_ecg_upload_setting layout to typed fields for two text inputs, five
 * SwitchButton toggles and a TopToolbar, all under a LinearLayout root. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up the eight children in a fixed order:
 * inputs first, then toggles, then the toolbar. It stops at the first id not found and throws a
 * NullPointerException naming it, so a returned binding has every field filled.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.base.view.SwitchButton;
import com.zenvavex.bd.R;
import com.zenvavex.bd.ui.view.TopToolbar;

/**
 * Created only by bind, because the constructor is private.
 */
public final class ActivityEcgUploadSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etInputInspectTime and etInputIntervalTime are only located here; no parsing or range checking
   * of their text happens in this class.
   */
  @NonNull
  public final EditText etInputInspectTime;

  @NonNull
  public final EditText etInputIntervalTime;

  /**
   * Each of the five SwitchButton fields is looked up under its own sb_ id, and each lookup must
   * succeed for bind to return.
   */
  @NonNull
  public final SwitchButton sbToggleAutoUpload;

  @NonNull
  public final SwitchButton sbToggleRingFinish;

  @NonNull
  public final SwitchButton sbToggleRingIdle;

  @NonNull
  public final SwitchButton sbToggleVibrateFinish;

  @NonNull
  public final SwitchButton sbToggleVibrateVibrate;

  @NonNull
  public final TopToolbar toolbar;

  /**
   * Receives views that bind has already checked for null; the root is passed in after being cast
   * to LinearLayout.
   */
  private ActivityEcgUploadSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputInspectTime, @NonNull EditText etInputIntervalTime,
      @NonNull SwitchButton sbToggleAutoUpload, @NonNull SwitchButton sbToggleRingFinish,
      @NonNull SwitchButton sbToggleRingIdle, @NonNull SwitchButton sbToggleVibrateFinish,
      @NonNull SwitchButton sbToggleVibrateVibrate, @NonNull TopToolbar toolbar) {
    this.rootView = rootView;
    this.etInputInspectTime = etInputInspectTime;
    this.etInputIntervalTime = etInputIntervalTime;
    this.sbToggleAutoUpload = sbToggleAutoUpload;
    this.sbToggleRingFinish = sbToggleRingFinish;
    this.sbToggleRingIdle = sbToggleRingIdle;
    this.sbToggleVibrateFinish = sbToggleVibrateFinish;
    this.sbToggleVibrateVibrate = sbToggleVibrateVibrate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgUploadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, which suits a root view that the caller will
    // set on an activity.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgUploadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only if attachToParent is true. In that case
    // parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.activity_ecg_upload_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a missing view throws even though the root may already sit in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEcgUploadSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out here with id left at that lookup's value. For example, if
    // sb_toggleRingIdle is missing, the two inputs and the first two switches have already been
    // found and the error names sb_toggleRingIdle.
    missingId: {
      id = R.id.et_inputInspectTime;
      EditText etInputInspectTime = ViewBindings.findChildViewById(rootView, id);
      if (etInputInspectTime == null) {
        break missingId;
      }

      id = R.id.et_inputIntervalTime;
      EditText etInputIntervalTime = ViewBindings.findChildViewById(rootView, id);
      if (etInputIntervalTime == null) {
        break missingId;
      }

      id = R.id.sb_toggleAutoUpload;
      SwitchButton sbToggleAutoUpload = ViewBindings.findChildViewById(rootView, id);
      if (sbToggleAutoUpload == null) {
        break missingId;
      }

      id = R.id.sb_toggleRingFinish;
      SwitchButton sbToggleRingFinish = ViewBindings.findChildViewById(rootView, id);
      if (sbToggleRingFinish == null) {
        break missingId;
      }

      id = R.id.sb_toggleRingIdle;
      SwitchButton sbToggleRingIdle = ViewBindings.findChildViewById(rootView, id);
      if (sbToggleRingIdle == null) {
        break missingId;
      }

      id = R.id.sb_toggleVibrateFinish;
      SwitchButton sbToggleVibrateFinish = ViewBindings.findChildViewById(rootView, id);
      if (sbToggleVibrateFinish == null) {
        break missingId;
      }

      id = R.id.sb_toggleVibrateVibrate;
      SwitchButton sbToggleVibrateVibrate = ViewBindings.findChildViewById(rootView, id);
      if (sbToggleVibrateVibrate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityEcgUploadSettingBinding((LinearLayout) rootView, etInputInspectTime,
          etInputIntervalTime, sbToggleAutoUpload, sbToggleRingFinish, sbToggleRingIdle,
          sbToggleVibrateFinish, sbToggleVibrateVibrate, toolbar);
    }
    // getResourceName maps the failed numeric id back to its qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
