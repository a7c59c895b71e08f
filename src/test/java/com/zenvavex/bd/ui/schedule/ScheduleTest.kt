/*
 * Exercises the visit-plan list and its create/edit form, reached from the home tile as a BD user.
 * The list groups plans by day with the newest day first, and a day row expands to show its plans.
 * The form is filled through pickers driven by `pick`, `choose` and `pickTime`, and people rows
 * are added below it. Each save is checked in a toast and in the backend's stored schedules, whose
 * seeded count of three is the baseline for telling an edit from an add.
 */
package com.zenvavex.bd.ui.schedule

import android.widget.Button
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.base.view.DelEditView
import com.zenvavex.bd.AppHost.back
import com.zenvavex.bd.AppHost.click
import com.zenvavex.bd.AppHost.dialog
import com.zenvavex.bd.AppHost.follow
import com.zenvavex.bd.AppHost.recreate
import com.zenvavex.bd.AppHost.row
import com.zenvavex.bd.AppHost.textOf
import com.zenvavex.bd.AppHost.toast
import com.zenvavex.bd.AppHost.type
import com.zenvavex.bd.AppHost.waitFor
import com.zenvavex.bd.Backend
import com.zenvavex.bd.R
import com.zenvavex.bd.ui.dispatch.Screens
import com.zenvavex.bd.ui.dispatch.Screens.choose
import com.zenvavex.bd.ui.dispatch.Screens.pick
import com.zenvavex.bd.ui.schedule.activity.ScheduleManagerActivity
import com.zenvavex.bd.ui.schedule.activity.ScheduleManagerEditActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Visit plans from the home screen's schedule tile. Seeded: tomorrow 宁波 at 9:00 (李市场, all
 * day) and 温州 at 14:00; three days later 绍兴.
 */
@RunWith(RobolectricTestRunner::class)
// A phone-sized screen: the form's layout does not scroll, and its list sits below the form.
@Config(qualifiers = "w360dp-h800dp")
class ScheduleTest {
    @get:Rule
    val backend = Backend()

    /**
     * This is a getter, so it returns the server's current schedules after each request.
     */
    private val db get() = backend.server.data()

    /** The plans screen once its first page is shown (its create button waits for that). */
    private fun plans(): ScheduleManagerActivity {
        val screen = Screens.fromHome("13800000002") { it.ivScheduleManager } as ScheduleManagerActivity
        // This fetches row 0 only so that the helper returns once the first page has produced a
        // row.
        row(screen.mViewBinding.rlvSwipe, 0)
        return screen
    }

    /** The plans of day row [position], expanded. */
    private fun day(screen: ScheduleManagerActivity, position: Int): RecyclerView {
        // The row is looked up again after the click, so the child list is taken from the expanded
        // row.
        click(row(screen.mViewBinding.rlvSwipe, position).requireViewById(R.id.ll_expand))
        return row(screen.mViewBinding.rlvSwipe, position).requireViewById(R.id.rlv_child)
    }

    /** Sets the time picker's wheels (year, month, day, hour, minute) and confirms. */
    private fun pickTime(vararg wheels: Int) {
        val picker = dialog()!!.window!!.decorView
        // `zip` pairs the picker's number wheels with the values in view order. Any extra wheels
        // or values are dropped without error.
        Screens.viewsOf(picker, NumberPicker::class.java).zip(wheels.toList()).forEach { (wheel, value) -> wheel.value = value }
        click(Screens.viewsOf(picker, Button::class.java).first { it.text == "确认" })
    }

    @Test
    fun plansShowByDayAndOneIsDeletedAfterTheConfirm() {
        val screen = plans()
        val later = row(screen.mViewBinding.rlvSwipe, 0)
        // Row 0 holds the later, three-days-out plan. The list therefore shows the newest day
        // first, and row 1 is tomorrow with its two plans.
        val day = SimpleDateFormat("yyyy年MM月dd日").format(db.schedules.first { it.hospitalId == "H04" }.arriveTime)
        assertEquals(day, textOf(later.requireViewById(R.id.tv_scheduleDate)))
        assertEquals("2", textOf(row(screen.mViewBinding.rlvSwipe, 1).requireViewById(R.id.tv_hospitalCount)))
        val first = row(day(screen, 1), 0)
        assertEquals("宁波第一人民医院", textOf(first.requireViewById(R.id.tv_hospitalName)))
        assertEquals("李市场（全天）", textOf(first.requireViewById(R.id.tv_scheduleBdPeoples)))
        assertEquals("托管", textOf(first.requireViewById(R.id.tv_receiveType)))
        click(first.requireViewById(R.id.tv_deleteSchedule))
        click(dialog()!!.requireViewById(com.zenvavex.base.R.id.base_dialog_tv_CommonConfirm))
        waitFor("the delete") { toast() == "删除成功" }
        // Deleting one of tomorrow's two plans leaves two plans on the server and drops that day's
        // count from 2 to 1.
        assertEquals(listOf("H03", "H04"), db.schedules.map { it.hospitalId }.sorted())
        waitFor("the reloaded day") { textOf(row(screen.mViewBinding.rlvSwipe, 1).requireViewById(R.id.tv_hospitalCount)) == "1" }
    }

    @Test
    fun editingAPlanSavesItsChanges() {
        val screen = plans()
        // Row 0 holds the H04 plan, and the form opens with its two people already filled in.
        click(row(day(screen, 0), 0).requireViewById(R.id.tv_editSchedule))
        val edit = follow(screen) as ScheduleManagerEditActivity
        val form = edit.mViewBinding.llScheduleEditHeaderView
        assertEquals("修改", edit.mViewBinding.btnSureCreate.title)
        assertEquals("绍兴第一人民医院", form.tvSelectHospital.text.toString())
        assertEquals("未托管", form.tvSelectHostingType.text.toString())
        assertEquals(2, edit.mViewBinding.rlvSwipe.adapter!!.itemCount)
        click(form.tvSelectHostingType)
        // Entry 0 of the hosting chooser is stored as `HOSTING`; the people in `market` stay the
        // same.
        choose(0)
        form.etMark.setText("改为全托管")
        click(edit.mViewBinding.btnSureCreate)
        waitFor("the change") { edit.isFinishing }
        assertEquals("修改成功", toast())
        val plan = db.schedules.first { it.hospitalId == "H04" }
        assertEquals(listOf("HOSTING", "改为全托管", listOf("U1", "U3")), listOf(plan.hostingType, plan.remarks, plan.market.map { it["id"] }))
    }

    @Test
    fun aPlanEditedAfterARotationIsModifiedNotAddedAgain() {
        val screen = plans()
        click(row(day(screen, 0), 0).requireViewById(R.id.tv_editSchedule))
        // Recreating the activity simulates a rotation. The form must still be in edit mode, and
        // saving must keep the server at three plans.
        val edit = recreate(follow(screen)) as ScheduleManagerEditActivity
        assertEquals("修改", edit.mViewBinding.btnSureCreate.title)
        click(edit.mViewBinding.btnSureCreate)
        waitFor("the change") { edit.isFinishing }
        assertEquals("修改成功", toast())
        assertEquals(3, db.schedules.size)
    }

    @Test
    fun creatingAPlanWithABdAndATemporaryPerson() {
        val screen = plans()
        click(screen.mViewBinding.btnSureCreate)
        val edit = follow(screen) as ScheduleManagerEditActivity
        val form = edit.mViewBinding.llScheduleEditHeaderView
        val people = edit.mViewBinding.rlvSwipe
        click(form.tvSelectHospital)
        // Entry 4 of the hospital picker is stored as `H05`, and entry 0 of the BD picker is
        // stored as `U2`.
        pick(edit, 4)
        click(form.tvArriveTime)
        // The month wheel counts from 1, while `Calendar.set` counts months from 0. So wheel month
        // 3 matches `set(…, 2, …)` on the line that builds `arrive`.
        pickTime(2027, 3, 15, 9, 30)
        assertEquals("2027年03月15日 09:30", form.tvArriveTime.text.toString())
        click(form.tvSelectHostingType)
        choose(1)
        // The BD button adds people row 0, and the temporary-person button adds row 1, which has a
        // name field.
        click(form.tvScheduleEditBd)
        click(row(people, 0).requireViewById(R.id.tv_selectBd))
        pick(edit, 0)
        click(row(people, 0).requireViewById(R.id.tv_selectWokeTime))
        // Entry 0 of the work-time chooser is stored as `ALL_DAY`, and entry 2 as `AFTERNOON`.
        choose(0)
        click(form.tvEditSchedule)
        type(row(people, 1).requireViewById<DelEditView>(R.id.del_tempWork), "临时工乙")
        click(row(people, 1).requireViewById(R.id.tv_selectWokeTime))
        choose(2)
        form.etMark.setText("新院巡访")
        click(edit.mViewBinding.btnSureCreate)
        waitFor("the new plan") { edit.isFinishing }
        assertEquals("添加成功", toast())
        val plan = db.schedules.last()
        val arrive = Calendar.getInstance().apply { clear(); set(2027, 2, 15, 9, 30) }.timeInMillis
        // Both times are divided by 60000, so they are compared in whole minutes, and any seconds
        // or milliseconds in the stored time are ignored.
        assertEquals(listOf("H05", arrive / 60000, "HALF_HOSTING", "新院巡访"), listOf(plan.hospitalId, plan.arriveTime / 60000, plan.hostingType, plan.remarks))
        assertEquals(listOf("U2", "李市场", "ALL_DAY"), listOf(plan.market[0]["id"], plan.market[0]["name"], plan.market[0]["workTimeType"]))
        assertEquals(listOf("临时工乙", "AFTERNOON"), listOf(plan.temporary[0]["name"], plan.temporary[0]["workTimeType"]))
        back(screen)
        // Back on the list, the new plan's day appears at row 0, in line with the newest-first
        // order.
        waitFor("the plan's day in the list") { textOf(row(screen.mViewBinding.rlvSwipe, 0).requireViewById(R.id.tv_scheduleDate)) == "2027年03月15日" }
    }

    @Test
    fun aPlanNeedsHospitalTimeAndNamedPeopleAndTakesAtMostFive() {
        val screen = plans()
        click(screen.mViewBinding.btnSureCreate)
        val edit = follow(screen) as ScheduleManagerEditActivity
        val form = edit.mViewBinding.llScheduleEditHeaderView
        click(edit.mViewBinding.btnSureCreate)
        assertEquals("请选择医院名称", toast())
        click(form.tvSelectHospital)
        pick(edit, 0)
        click(edit.mViewBinding.btnSureCreate)
        assertEquals("请选择到达时间", toast())
        click(form.tvArriveTime)
        pickTime(2027, 3, 15, 9, 30)
        click(form.tvSelectHostingType)
        choose(2)
        form.etMark.setText("备注")
        // Six clicks add only five rows, so the form caps the people list at five. The unnamed
        // temporary rows then block the save, and the server keeps its three plans.
        repeat(6) { click(form.tvEditSchedule) }
        assertEquals(5, edit.mViewBinding.rlvSwipe.adapter!!.itemCount)
        click(edit.mViewBinding.btnSureCreate)
        assertEquals("请填写临时人员名字", toast())
        assertEquals(3, db.schedules.size)
    }
}
