/*
 * Button handlers for the Bluetooth rationale dialog, tied to a PermissionRequest. Both buttons
 * call proceed first, which issues the system permission request, and then dismiss the dialog.
 * Confirm additionally opens this app's settings details page.
 */
package com.zenvavex.bd.ui.ecg.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.zenvavex.base.view.CommonSetupDialogUtil
import permissions.dispatcher.PermissionRequest

class EcgUploadActivityRationaleDialogListener(private val permission: PermissionRequest, private val rationaleDialog: CommonSetupDialogUtil, private val activity: EcgAutoUploadActivity) : CommonSetupDialogUtil.ICallBackListener {

    override fun clickCancel() {
        permission.proceed()
        rationaleDialog.dismiss()
    }

    override fun clickConfirm() {
        permission.proceed()
        rationaleDialog.dismiss()
        val intent: Intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.parse("package:" + activity.getPackageName())
        activity.startActivity(intent)
    }
}
