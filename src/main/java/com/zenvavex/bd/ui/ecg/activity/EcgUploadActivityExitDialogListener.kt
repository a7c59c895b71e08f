/*
 * Button handlers for an exit dialog: cancel dismisses it, and confirm asks the activity's
 * presenter to log out with EXIT_LOGIN before dismissing.
 */
package com.zenvavex.bd.ui.ecg.activity

import com.zenvavex.base.view.CommonSetupDialogUtil
import com.zenvavex.bd.ui.mine.activity.MineActivity

class EcgUploadActivityExitDialogListener(private val exitDialog: CommonSetupDialogUtil, private val activity: EcgAutoUploadActivity) : CommonSetupDialogUtil.ICallBackListener {

    override fun clickCancel() {
        exitDialog.dismiss()
    }

    override fun clickConfirm() {
        activity.mPresenter.loginOut(MineActivity.Companion.ExitType.EXIT_LOGIN)
        exitDialog.dismiss()
    }
}
