/*
 * Callbacks for the schedule list: a fetched page, and a deleted row's position.
 */
package com.zenvavex.bd.ui.schedule.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.ScheduleManagerBean

interface IScheduleManagerView: IBaseView {
    fun onScheduleDatas(result: ScheduleManagerBean)
    // 删除成功
    fun onDeleteScheduleDatas(position: Int)
}
