/*
 * Button handlers for a dialog on EcgAutoUploadActivity. Cancel only dismisses it, while confirm
 * dismisses it and opens the system app-details settings page for this app.
 */
package com.zenvavex.bd.ui.ecg.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.zenvavex.base.view.CommonSetupDialogUtil

class EcgUploadActivityDeniedDialogListener(private val deniedDialog: CommonSetupDialogUtil,private val activity: EcgAutoUploadActivity) : CommonSetupDialogUtil.ICallBackListener {

    override fun clickCancel() {
        deniedDialog.dismiss()
    }

    override fun clickConfirm() {
        deniedDialog.dismiss()
        val intent: Intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package: URI built from the activity's package name selects which app's details page
        // opens.
        intent.data = Uri.parse("package:" + activity.getPackageName())
        activity.startActivity(intent)
    }
}
