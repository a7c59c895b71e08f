/*
 * Binds the views of one inflated layout to typed fields, so callers reach them without their own
 * lookups. Callers either call inflate, which builds the view tree and then hands it to bind, or
 * call bind directly on a tree they already have. bind looks up seven child views by ID in a fixed
 * order and throws a NullPointerException naming the first one that is absent. Only when every
 * view is found does it build the instance through the private constructor. The root FrameLayout
 * is held twice, as the private root and as the public flSiteRootView field.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

/**
 * Holds the views of layout_ecg_choice_inspect_site: the hospital site and the uploader the data
 * goes to.
 */
public final class LayoutEcgChoiceInspectSiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the private rootView, since bind casts the root into both.
   */
  @NonNull
  public final FrameLayout flSiteRootView;

  @NonNull
  public final ImageView ivToChoiceHospitalSite;

  @NonNull
  public final LinearLayout llContentHospitalName;

  @NonNull
  public final TextView tvContentSiteName;

  @NonNull
  public final TextView tvContentUploadUserName;

  @NonNull
  public final TextView tvExitSiteLogin;

  @NonNull
  public final TextView tvTitleHospitalName;

  @NonNull
  public final TextView tvTitleUploadUserName;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private LayoutEcgChoiceInspectSiteBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSiteRootView, @NonNull ImageView ivToChoiceHospitalSite,
      @NonNull LinearLayout llContentHospitalName, @NonNull TextView tvContentSiteName,
      @NonNull TextView tvContentUploadUserName, @NonNull TextView tvExitSiteLogin,
      @NonNull TextView tvTitleHospitalName, @NonNull TextView tvTitleUploadUserName) {
    this.rootView = rootView;
    this.flSiteRootView = flSiteRootView;
    this.ivToChoiceHospitalSite = ivToChoiceHospitalSite;
    this.llContentHospitalName = llContentHospitalName;
    this.tvContentSiteName = tvContentSiteName;
    this.tvContentUploadUserName = tvContentUploadUserName;
    this.tvExitSiteLogin = tvExitSiteLogin;
    this.tvTitleHospitalName = tvTitleHospitalName;
    this.tvTitleUploadUserName = tvTitleUploadUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the inflater ignores the layout_ attributes on the root's XML, and the
   * caller adds getRoot to a container itself.
   */
  @NonNull
  public static LayoutEcgChoiceInspectSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false so it can build LayoutParams for
   * the root, while adding the view is left to the check below. parent must not be null when
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static LayoutEcgChoiceInspectSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below and only on request.
    View root = inflater.inflate(R.layout.layout_ecg_choice_inspect_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEcgChoiceInspectSiteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every lookup writes its ID into id before searching, so after a break id names the view that
    // failed. For example, if tv_contentSiteName is absent, the first three lookups succeed and
    // the message ends in id/tv_contentSiteName.
    missingId: {
      id = R.id.iv_toChoiceHospitalSite;
      ImageView ivToChoiceHospitalSite = ViewBindings.findChildViewById(rootView, id);
      if (ivToChoiceHospitalSite == null) {
        break missingId;
      }

      id = R.id.ll_contentHospitalName;
      LinearLayout llContentHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (llContentHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_contentSiteName;
      TextView tvContentSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSiteName == null) {
        break missingId;
      }

      id = R.id.tv_contentUploadUserName;
      TextView tvContentUploadUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentUploadUserName == null) {
        break missingId;
      }

      id = R.id.tv_exitSiteLogin;
      TextView tvExitSiteLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvExitSiteLogin == null) {
        break missingId;
      }

      id = R.id.tv_titleHospitalName;
      TextView tvTitleHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_titleUploadUserName;
      TextView tvTitleUploadUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUploadUserName == null) {
        break missingId;
      }

      // flSiteRootView is the root view itself.
      FrameLayout flSiteRootView = (FrameLayout) rootView;

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new LayoutEcgChoiceInspectSiteBinding((FrameLayout) rootView, flSiteRootView,
          ivToChoiceHospitalSite, llContentHospitalName, tvContentSiteName, tvContentUploadUserName,
          tvExitSiteLogin, tvTitleHospitalName, tvTitleUploadUserName);
    }
    // Reached only by a break, since the block ends in a return. getResourceName turns the int ID
    // into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
