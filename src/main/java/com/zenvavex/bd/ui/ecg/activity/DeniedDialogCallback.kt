/*
 * Handles the two buttons of a dialog for EcgAutoUploadActivity. Cancel only dismisses it. Confirm
 * dismisses it and opens this app's system details settings page. It starts that page for a
 * result, so control returns to the activity under its REQUEST_PERMISSION_RUNTIME_CODE.
 */
package com.zenvavex.bd.ui.ecg.activity

import android.content.Intent
import android.net.Uri

import com.zenvavex.base.view.CommonSetupDialogUtil

class DeniedDialogCallback(private val deniedDialog: CommonSetupDialogUtil
                           ,private val activity: EcgAutoUploadActivity
) : CommonSetupDialogUtil.ICallBackListener {

    override fun clickCancel() {
        deniedDialog.dismiss()
    }

    override fun clickConfirm() {
        deniedDialog.dismiss()
        var intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // The package: URI with the activity's own package name selects this app's details page.
        intent.data = Uri.parse("package:${activity.packageName}")
        activity.startActivityForResult(intent, activity.REQUEST_PERMISSION_RUNTIME_CODE)

    }

}
