/*
 * A view binding for one layout rooted at a ScrollView, holding fourteen required children: four
 * constraint panels, six images and four text views. inflate produces the tree without attaching
 * it, adds it to parent only when asked, and hands it to bind. bind finds each child under the
 * root by ID in declaration order and builds the binding only if every lookup succeeds, throwing
 * otherwise. Callers then reach the views through the public final fields and the root through
 * getRoot.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

/**
 * Holds the views of fragment_home: the greeting, the current site, the function cards and the
 * manager shortcuts.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ScrollView by the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clEcgMonitor;

  @NonNull
  public final ConstraintLayout clEcgState;

  @NonNull
  public final ConstraintLayout clStatistics;

  @NonNull
  public final ConstraintLayout clUploadEcg;

  @NonNull
  public final ImageView ivDispatchManager;

  @NonNull
  public final ImageView ivGuideToSetting;

  @NonNull
  public final ImageView ivHrManager;

  @NonNull
  public final ImageView ivManual;

  @NonNull
  public final ImageView ivScheduleManager;

  @NonNull
  public final ImageView ivSiteIndicator;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCurrentSite;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvSaveStore;

  /**
   * Private; bind passes the fourteen view arguments already checked for null, in the same order
   * as the fields.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout clEcgMonitor,
      @NonNull ConstraintLayout clEcgState, @NonNull ConstraintLayout clStatistics,
      @NonNull ConstraintLayout clUploadEcg, @NonNull ImageView ivDispatchManager,
      @NonNull ImageView ivGuideToSetting, @NonNull ImageView ivHrManager,
      @NonNull ImageView ivManual, @NonNull ImageView ivScheduleManager,
      @NonNull ImageView ivSiteIndicator, @NonNull TextView tvAppVersion,
      @NonNull TextView tvCurrentSite, @NonNull TextView tvDoctorName, @NonNull TextView tvSaveStore) {
    this.rootView = rootView;
    this.clEcgMonitor = clEcgMonitor;
    this.clEcgState = clEcgState;
    this.clStatistics = clStatistics;
    this.clUploadEcg = clUploadEcg;
    this.ivDispatchManager = ivDispatchManager;
    this.ivGuideToSetting = ivGuideToSetting;
    this.ivHrManager = ivHrManager;
    this.ivManual = ivManual;
    this.ivScheduleManager = ivScheduleManager;
    this.ivSiteIndicator = ivSiteIndicator;
    this.tvAppVersion = tvAppVersion;
    this.tvCurrentSite = tvCurrentSite;
    this.tvDoctorName = tvDoctorName;
    this.tvSaveStore = tvSaveStore;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent. The result is detached, and the caller must add
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below and only on request.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When true, parent must not be null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Labelled block: any lookup that returns null breaks out here, skips the constructor and
    // reaches the throw below.
    missingId: {
      // id is reassigned before every lookup, so when a break happens it holds exactly the ID that
      // was missing.
      id = R.id.cl_ecgMonitor;
      ConstraintLayout clEcgMonitor = ViewBindings.findChildViewById(rootView, id);
      if (clEcgMonitor == null) {
        break missingId;
      }

      id = R.id.cl_ecgState;
      ConstraintLayout clEcgState = ViewBindings.findChildViewById(rootView, id);
      if (clEcgState == null) {
        break missingId;
      }

      id = R.id.cl_statistics;
      ConstraintLayout clStatistics = ViewBindings.findChildViewById(rootView, id);
      if (clStatistics == null) {
        break missingId;
      }

      id = R.id.cl_uploadEcg;
      ConstraintLayout clUploadEcg = ViewBindings.findChildViewById(rootView, id);
      if (clUploadEcg == null) {
        break missingId;
      }

      // If any of the four panels above was missing, this and every later lookup are skipped, so
      // each call reports only one missing ID.
      id = R.id.iv_dispatchManager;
      ImageView ivDispatchManager = ViewBindings.findChildViewById(rootView, id);
      if (ivDispatchManager == null) {
        break missingId;
      }

      id = R.id.iv_guideToSetting;
      ImageView ivGuideToSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideToSetting == null) {
        break missingId;
      }

      id = R.id.iv_hrManager;
      ImageView ivHrManager = ViewBindings.findChildViewById(rootView, id);
      if (ivHrManager == null) {
        break missingId;
      }

      id = R.id.iv_manual;
      ImageView ivManual = ViewBindings.findChildViewById(rootView, id);
      if (ivManual == null) {
        break missingId;
      }

      id = R.id.iv_scheduleManager;
      ImageView ivScheduleManager = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleManager == null) {
        break missingId;
      }

      id = R.id.iv_siteIndicator;
      ImageView ivSiteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteIndicator == null) {
        break missingId;
      }

      // The text views come last. A layout missing both an image and a text view reports the
      // image, since images are checked first.
      id = R.id.tv_appVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_currentSite;
      TextView tvCurrentSite = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSite == null) {
        break missingId;
      }

      id = R.id.tv_doctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      // Final lookup; passing this check means all fourteen children exist.
      id = R.id.tv_saveStore;
      TextView tvSaveStore = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveStore == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ScrollView.
      return new FragmentHomeBinding((ScrollView) rootView, clEcgMonitor, clEcgState, clStatistics,
          clUploadEcg, ivDispatchManager, ivGuideToSetting, ivHrManager, ivManual,
          ivScheduleManager, ivSiteIndicator, tvAppVersion, tvCurrentSite, tvDoctorName, tvSaveStore);
    }
    // getResourceName turns the stored ID into its full resource name for the message. With
    // several views missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
