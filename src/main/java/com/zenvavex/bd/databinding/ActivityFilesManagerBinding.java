/*
 * Binds the activity_files_manager layout to a custom button, one TextView, three EditText fields
 * and a toolbar. Each inflate method inflates the layout detached from any parent and then passes
 * the root to bind. bind resolves the six children by id in a fixed order. It constructs the
 * binding only if every one is found, so callers can use each public field without null checks.
 * The first id that cannot be found ends the lookups and is reported in a NullPointerException.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.base.view.CustomMultipleButton;
import com.zenvavex.bd.R;
import com.zenvavex.bd.ui.view.TopToolbar;

public final class ActivityFilesManagerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same LinearLayout that bind cast and stored.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomMultipleButton btnCreateFiles;

  /**
   * Typed as TextView, unlike the three EditText fields, so bind accepts any TextView under
   * et_filesBuildUserName here.
   */
  @NonNull
  public final TextView etFilesBuildUserName;

  @NonNull
  public final EditText etFilesIdCard;

  @NonNull
  public final EditText etFilesName;

  @NonNull
  public final EditText etFilesPhone;

  @NonNull
  public final TopToolbar toolbar;

  /**
   * Private, reached only from bind once all six lookups have succeeded.
   */
  private ActivityFilesManagerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMultipleButton btnCreateFiles, @NonNull TextView etFilesBuildUserName,
      @NonNull EditText etFilesIdCard, @NonNull EditText etFilesName, @NonNull EditText etFilesPhone,
      @NonNull TopToolbar toolbar) {
    this.rootView = rootView;
    this.btnCreateFiles = btnCreateFiles;
    this.etFilesBuildUserName = etFilesBuildUserName;
    this.etFilesIdCard = etFilesIdCard;
    this.etFilesName = etFilesName;
    this.etFilesPhone = etFilesPhone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilesManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilesManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attachment is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.activity_files_manager, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilesManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so on failure id names exactly the view that
      // was missing; for example a layout without et_filesName reports that id, and et_filesPhone
      // and toolbar are never looked up.
      id = R.id.btn_createFiles;
      CustomMultipleButton btnCreateFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateFiles == null) {
        break missingId;
      }

      id = R.id.et_filesBuildUserName;
      // A view under this id that is not a TextView fails the cast on assignment with
      // ClassCastException.
      TextView etFilesBuildUserName = ViewBindings.findChildViewById(rootView, id);
      if (etFilesBuildUserName == null) {
        break missingId;
      }

      id = R.id.et_filesIdCard;
      EditText etFilesIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etFilesIdCard == null) {
        break missingId;
      }

      id = R.id.et_filesName;
      EditText etFilesName = ViewBindings.findChildViewById(rootView, id);
      if (etFilesName == null) {
        break missingId;
      }

      id = R.id.et_filesPhone;
      EditText etFilesPhone = ViewBindings.findChildViewById(rootView, id);
      if (etFilesPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityFilesManagerBinding((LinearLayout) rootView, btnCreateFiles,
          etFilesBuildUserName, etFilesIdCard, etFilesName, etFilesPhone, toolbar);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
