/*
 * Callbacks the schedule edit screen receives after a successful create or update.
 */
package com.zenvavex.bd.ui.schedule.mvp.view

import com.zenvavex.base.mvp.IBaseView

interface IScheduleManagerEditView : IBaseView {
    // 添加成功
    fun onCreateScheduleSuccess()

    // 修改成功
    fun onModifyScheduleSuccess()
}
