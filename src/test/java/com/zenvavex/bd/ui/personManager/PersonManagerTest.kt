/*
 * Covers the staff-accounts screen reached from the home tile as the admin: the per-role counts in
 * the list header, enabling a disabled account with its row switch, and the create form. Every
 * check reads both the screen and the backend's stored staff, so a change must reach the server
 * and come back into the list.
 */
package com.zenvavex.bd.ui.personManager

import android.view.View
import com.zenvavex.base.view.SwitchButton
import com.zenvavex.bd.AppHost.click
import com.zenvavex.bd.AppHost.dialog
import com.zenvavex.bd.AppHost.follow
import com.zenvavex.bd.AppHost.row
import com.zenvavex.bd.AppHost.textOf
import com.zenvavex.bd.AppHost.toast
import com.zenvavex.bd.AppHost.type
import com.zenvavex.bd.AppHost.waitFor
import com.zenvavex.bd.Backend
import com.zenvavex.bd.R
import com.zenvavex.bd.ui.dispatch.Screens
import com.zenvavex.bd.ui.dispatch.Screens.choose
import com.zenvavex.bd.ui.personManager.activity.PersonManagerActivity
import com.zenvavex.bd.ui.personManager.activity.PersonManagerCreateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Staff accounts from the home screen's personnel tile. Seeded: one admin, one BD, one part-time, one disabled BD. */
@RunWith(RobolectricTestRunner::class)
class PersonManagerTest {
    @get:Rule
    val backend = Backend()

    /**
     * This is a getter, so each access returns the server's current data, including staff changed
     * by the requests the screen sent.
     */
    private val db get() = backend.server.data()

    private fun accounts(): PersonManagerActivity {
        val screen = Screens.fromHome("13800000001") { it.ivHrManager } as PersonManagerActivity
        // The counts sit in the adapter's header, so the header's presence is the sign that the
        // first answer has arrived.
        waitFor("the counts") { screen.mAdapter.hasHeaderLayout() }
        return screen
    }

    /**
     * The order is admin, BD, part-time, disabled, matching the seeded accounts listed in the
     * class comment.
     */
    private fun counts(screen: PersonManagerActivity) =
        listOf(screen.tvAdminPeopleCount, screen.tvBdPeopleCount, screen.tvMoonlightPeopleCount, screen.tvDisablePeopleCount).map { it.text.toString() }

    @Test
    fun countsAndAccountsShowAndTheSwitchEnablesAnAccount() {
        val screen = accounts()
        assertEquals(listOf("1", "1", "1", "1"), counts(screen))
        // Row 3 is the fourth account, the seeded disabled one.
        val stopped = row(screen.mViewBinding.rlvSwipe, 3)
        assertEquals("赵停用", textOf(stopped.requireViewById(R.id.tv_roleName)))
        val switch = stopped.requireViewById<SwitchButton>(R.id.sb_role)
        assertFalse(switch.isChecked)
        click(switch)
        waitFor("the change") { toast() == "修改成功" }
        assertFalse(db.staff.first { it.userId == "U4" }.disabled)
        // Enabling moves the account from the disabled group to BD, so the counts go from 1,1,1,1
        // to 1,2,1,0.
        waitFor("the new counts") { counts(screen) == listOf("1", "2", "1", "0") }
    }

    @Test
    fun creatingAnAccountChecksItsFormAndTheServersAnswer() {
        val screen = accounts()
        click(screen.mViewBinding.btnAddRole)
        val create = follow(screen) as PersonManagerCreateActivity
        val form = create.mViewBinding
        // The form checks name, then phone, then role, and stops at the first missing field. Each
        // toast below appears only after the field before it has been filled.
        click(form.btnSureCreateRole)
        assertEquals("请输入姓名", toast())
        type(form.delEditName, "钱新人")
        click(form.btnSureCreateRole)
        assertEquals("请输入联系电话", toast())
        type(form.delEditPhone, "13800000002")
        click(form.btnSureCreateRole)
        assertEquals("请选择身份", toast())
        click(form.tvSelectRoleType)
        waitFor("the roles") { dialog()?.findViewById<View>(com.zenvavex.base.R.id.rlv_ble) != null }
        // The second role entry shows as 市场BD on the form and is stored as `BD`.
        choose(1)
        assertEquals("市场BD", form.tvSelectRoleType.text.toString())
        click(form.btnSureCreateRole)
        // The phone typed first already belongs to a seeded account, so the server refuses it.
        // Changing only the phone and submitting again is enough to succeed.
        waitFor("the refusal") { toast() == "该手机号已有账号" }
        type(form.delEditPhone, "13800000009")
        click(form.btnSureCreateRole)
        waitFor("the new account") { create.isFinishing }
        assertEquals("创建成功", toast())
        val added = db.staff.last()
        // `H01` is never entered on the form, yet the new account is stored with it.
        assertEquals(listOf("钱新人", "13800000009", "BD", "H01"), listOf(added.name, added.phone, added.roleType, added.hospitalId))
    }
}
