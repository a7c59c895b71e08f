/*
 * Handles a dialog's two buttons. Confirm asks the activity's presenter to log out with
 * EXIT_LOGIN, then dismisses the dialog. Cancel only dismisses it.
 */
package com.zenvavex.bd.ui.ecg.activity

import com.zenvavex.base.view.CommonSetupDialogUtil
import com.zenvavex.bd.ui.mine.activity.MineActivity

class ExitDialogCallback(private val exitDialog: CommonSetupDialogUtil
                         , private val activity: EcgAutoUploadActivity):
    CommonSetupDialogUtil.ICallBackListener {

    override fun clickCancel() {
        exitDialog.dismiss()
    }

    override fun clickConfirm() {
        // Logout starts before dismiss, so the dialog is still showing when loginOut is called.
        activity.mPresenter.loginOut(MineActivity.Companion.ExitType.EXIT_LOGIN)
        exitDialog.dismiss()
    }
}
