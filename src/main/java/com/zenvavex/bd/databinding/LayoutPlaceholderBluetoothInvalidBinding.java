/*
 * Wraps R.layout.layout_placeholder_bluetooth_invalid, a LinearLayout root with one required
 * CustomMultipleButton descendant taken from the base view package. The inflate overloads build
 * the tree and hand it to bind, which looks up the button and throws a NullPointerException naming
 * its id if it is absent.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.base.view.CustomMultipleButton;
import com.zenvavex.bd.R;

public final class LayoutPlaceholderBluetoothInvalidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and non-null; set only after bind found a view under R.id.btn_setupBluetooth.
   */
  @NonNull
  public final CustomMultipleButton btnSetupBluetooth;

  private LayoutPlaceholderBluetoothInvalidBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMultipleButton btnSetupBluetooth) {
    this.rootView = rootView;
    this.btnSetupBluetooth = btnSetupBluetooth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaceholderBluetoothInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters while the inflater does not attach; addView attaches
   * only for attachToParent true, and parent must then be non-null.
   */
  @NonNull
  public static LayoutPlaceholderBluetoothInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_placeholder_bluetooth_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, a break always means btn_setupBluetooth was missing; if the view found under
   * that id is not a CustomMultipleButton, the generic assignment fails with ClassCastException.
   */
  @NonNull
  public static LayoutPlaceholderBluetoothInvalidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_setupBluetooth;
      CustomMultipleButton btnSetupBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupBluetooth == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutPlaceholderBluetoothInvalidBinding((LinearLayout) rootView,
          btnSetupBluetooth);
    }
    // Resolves the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
