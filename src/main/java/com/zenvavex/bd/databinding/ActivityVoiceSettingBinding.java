/*
 * Binds the voice-setting layout: four SwitchButton views, four TextView views and a TopToolbar,
 * each resolved by id beneath the inflated root. bind runs nine lookups in a fixed order, the four
 * switches first, then the toolbar, then the four text views. The first lookup that fails ends the
 * block, and its id is reported in a thrown NullPointerException. Only when all nine views are
 * found is the instance built, so its fields are never null.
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

import com.zenvavex.base.view.SwitchButton;
import com.zenvavex.bd.R;
import com.zenvavex.bd.ui.view.TopToolbar;

public final class ActivityVoiceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four switch fields are found by separate ids, so each has its own instance even though
   * they share a type.
   */
  @NonNull
  public final SwitchButton sbEcgCollectToggle;

  @NonNull
  public final SwitchButton sbEcgExportToggle;

  @NonNull
  public final SwitchButton sbEcgIdleToggle;

  @NonNull
  public final SwitchButton sbEcgUploadToggle;

  @NonNull
  public final TopToolbar toolbar;

  /**
   * The text views are looked up after the toolbar, so a missing text view is reported only when
   * all switches and the toolbar exist.
   */
  @NonNull
  public final TextView tvEcgCollect;

  @NonNull
  public final TextView tvEcgExport;

  @NonNull
  public final TextView tvEcgIdle;

  @NonNull
  public final TextView tvEcgUpload;

  private ActivityVoiceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton sbEcgCollectToggle, @NonNull SwitchButton sbEcgExportToggle,
      @NonNull SwitchButton sbEcgIdleToggle, @NonNull SwitchButton sbEcgUploadToggle,
      @NonNull TopToolbar toolbar, @NonNull TextView tvEcgCollect, @NonNull TextView tvEcgExport,
      @NonNull TextView tvEcgIdle, @NonNull TextView tvEcgUpload) {
    this.rootView = rootView;
    this.sbEcgCollectToggle = sbEcgCollectToggle;
    this.sbEcgExportToggle = sbEcgExportToggle;
    this.sbEcgIdleToggle = sbEcgIdleToggle;
    this.sbEcgUploadToggle = sbEcgUploadToggle;
    this.toolbar = toolbar;
    this.tvEcgCollect = tvEcgCollect;
    this.tvEcgExport = tvEcgExport;
    this.tvEcgIdle = tvEcgIdle;
    this.tvEcgUpload = tvEcgUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_voice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceSettingBinding bind(@NonNull View rootView) {
    // The first child view that is not found leaves the block with its id set.
    int id;
    missingId: {
      // Lookups start with the switches; a layout lacking both a switch and a text view reports
      // the switch.
      id = R.id.sb_ecgCollectToggle;
      SwitchButton sbEcgCollectToggle = ViewBindings.findChildViewById(rootView, id);
      if (sbEcgCollectToggle == null) {
        break missingId;
      }

      id = R.id.sb_ecgExportToggle;
      SwitchButton sbEcgExportToggle = ViewBindings.findChildViewById(rootView, id);
      if (sbEcgExportToggle == null) {
        break missingId;
      }

      id = R.id.sb_ecgIdleToggle;
      SwitchButton sbEcgIdleToggle = ViewBindings.findChildViewById(rootView, id);
      if (sbEcgIdleToggle == null) {
        break missingId;
      }

      id = R.id.sb_ecgUploadToggle;
      SwitchButton sbEcgUploadToggle = ViewBindings.findChildViewById(rootView, id);
      if (sbEcgUploadToggle == null) {
        break missingId;
      }

      // The generic lookup casts to TopToolbar, so a view of another class under this id fails the
      // cast instead of returning null.
      id = R.id.toolbar;
      TopToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ecgCollect;
      TextView tvEcgCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgCollect == null) {
        break missingId;
      }

      id = R.id.tv_ecgExport;
      TextView tvEcgExport = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgExport == null) {
        break missingId;
      }

      id = R.id.tv_ecgIdle;
      TextView tvEcgIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgIdle == null) {
        break missingId;
      }

      id = R.id.tv_ecgUpload;
      TextView tvEcgUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgUpload == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several parameters
      // share a type and a swap would still compile.
      return new ActivityVoiceSettingBinding((LinearLayout) rootView, sbEcgCollectToggle,
          sbEcgExportToggle, sbEcgIdleToggle, sbEcgUploadToggle, toolbar, tvEcgCollect, tvEcgExport,
          tvEcgIdle, tvEcgUpload);
    }
    // For example, if all switches and the toolbar exist but tv_ecgIdle does not, id holds
    // tv_ecgIdle, and tv_ecgUpload is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
