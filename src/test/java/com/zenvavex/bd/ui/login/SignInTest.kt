/*
 * Checks sign-in and account flows through the app's screens against the Backend rule's server.
 * The flows are login with site choice, the login screen's input checks, sending a code and the
 * agreement link. Also covered are paging and searching the site list, switching site, logout,
 * account deletion, and server and network failures. The home helper idles and then takes the
 * HomeFragment binding from the main activity, so pending work finishes before home is read.
 * Failures are set up by changing the server's state after login and before the step that should
 * fail: an outage, cleared tokens or a stopped server.
 */
package com.zenvavex.bd.ui.login

import android.text.Spanned
import android.text.style.ClickableSpan
import com.zenvavex.base.utils.UserInfoUtil
import com.zenvavex.bd.AppHost.back
import com.zenvavex.bd.AppHost.click
import com.zenvavex.bd.AppHost.dialog
import com.zenvavex.bd.AppHost.follow
import com.zenvavex.bd.AppHost.idle
import com.zenvavex.bd.AppHost.launch
import com.zenvavex.bd.AppHost.login
import com.zenvavex.bd.AppHost.row
import com.zenvavex.bd.AppHost.toast
import com.zenvavex.bd.AppHost.type
import com.zenvavex.bd.AppHost.waitFor
import com.zenvavex.bd.Backend
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.FragmentHomeBinding
import com.zenvavex.bd.ui.dispatch.activity.DispatchHospitalSiteActivity
import com.zenvavex.bd.ui.home.fragment.HomeFragment
import com.zenvavex.bd.ui.login.activity.LoginActivity
import com.zenvavex.bd.ui.mine.activity.MineActivity
import com.zenvavex.bd.ui.web.ExplorerWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing in against the backend stand-in: login, site choice, home, logout. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val backend = Backend()

    private fun home(main: android.app.Activity): FragmentHomeBinding {
        idle()
        // first with the type check throws if no HomeFragment is attached; idle() before it lets
        // pending fragment work finish.
        val fragment = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        return fragment.mViewBinding
    }

    @Test
    fun loginThroughTheSiteChoiceOpensHome() {
        val home = home(login(site = 1))
        assertEquals("HI，李市场", home.tvDoctorName.text.toString())
        // The label must equal the stored hospital name and also be non-empty, so two empty names
        // cannot pass.
        assertEquals(UserInfoUtil.hospitalName, home.tvCurrentSite.text.toString())
        assertTrue(home.tvCurrentSite.text.isNotEmpty())
        assertTrue(home.tvAppVersion.text.endsWith("2.1.2"))
    }

    @Test
    fun loginChecksItsInputAndShowsTheServersMessage() {
        val screen = launch(LoginActivity::class.java)
        // Each press reports the next missing input in order: phone, code, then the agreement box;
        // only with all three set does the server answer.
        click(screen.mViewBinding.rlLogin)
        assertEquals("请输入手机号码", toast())
        type(screen.mViewBinding.delLoginPhone, "13800000002")
        click(screen.mViewBinding.rlLogin)
        assertEquals("请输入验证码", toast())
        type(screen.mViewBinding.delLoginSmsCode, "000000")
        click(screen.mViewBinding.rlLogin)
        assertEquals("请勾选协议", toast())
        screen.mViewBinding.cbProtocol.isChecked = true
        click(screen.mViewBinding.rlLogin)
        // The server refuses code 000000 with a message about the code, and the login screen stays
        // open.
        waitFor("the server's answer") { toast()!!.contains("验证码") }
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aCodeIsSentToAMobileNumberStartingWith19() {
        val screen = launch(LoginActivity::class.java)
        // A number starting with 19 must pass the client's phone check; the wait is on the server
        // storing a code for it.
        type(screen.mViewBinding.delLoginPhone, "19912345678")
        click(screen.mViewBinding.tvLoginSend)
        waitFor("the code") { backend.server.data().smsCodes.containsKey("19912345678") }
    }

    @Test
    fun agreementLinkOpensTheWebScreen() {
        val screen = launch(LoginActivity::class.java)
        val text = screen.mViewBinding.tvLoginProtocol.text as Spanned
        // The first ClickableSpan in the agreement text is called directly instead of tapping the
        // text view.
        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(screen.mViewBinding.tvLoginProtocol)
        assertTrue(follow(screen) is ExplorerWebActivity)
    }

    @Test
    fun siteListPagesAndSearches() {
        val main = login()
        click(home(main).tvCurrentSite)
        val sites = follow(main) as DispatchHospitalSiteActivity
        val list = sites.mViewBinding.rlvSwipe
        // Pages hold 10 sites. Searching hospital 13's name narrows the list to one, clearing
        // returns to page one, and loading more gives 20. A new search must start again from page
        // 1 rather than add to the 20.
        waitFor("the first page") { list.adapter!!.itemCount == 10 }
        type(sites.mViewBinding.toolbar.etSearch, backend.server.data().hospitals[13].name)
        waitFor("the search") { list.adapter!!.itemCount == 1 }
        type(sites.mViewBinding.toolbar.etSearch, "")
        waitFor("the first page again") { list.adapter!!.itemCount == 10 }
        sites.mViewBinding.srlSwipe.autoLoadMore()
        waitFor("the second page") { list.adapter!!.itemCount == 20 }
        type(sites.mViewBinding.toolbar.etSearch, backend.server.data().hospitals[3].name)
        waitFor("the search from page 1") { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun siteLabelSwitchesTheSite() {
        val main = login()
        val home = home(main)
        click(home.tvCurrentSite)
        val sites = follow(main) as DispatchHospitalSiteActivity
        // Row 2 is the third site, expected to set hospital id H03.
        val picked = row(sites.mViewBinding.rlvSwipe, 2)
        click(picked)
        waitFor("the doctor info") { sites.isFinishing }
        // After going back, the home label read before the switch must now show the new hospital
        // name.
        back(main)
        assertEquals("H03", UserInfoUtil.getHospitalId())
        assertEquals(UserInfoUtil.hospitalName, home.tvCurrentSite.text.toString())
    }

    @Test
    fun logoutAfterConfirmReturnsToLogin() {
        val main = login()
        click(home(main).ivGuideToSetting)
        val mine = follow(main) as MineActivity
        click(mine.mViewBinding.tvExit)
        click(dialog()!!.findViewById(com.zenvavex.base.R.id.base_dialog_tv_CommonConfirm))
        waitFor("logout") { !UserInfoUtil.isLogin }
        val login = follow(mine) as LoginActivity
        assertEquals("13800000002", login.mViewBinding.delLoginPhone.editText.text.toString())
    }

    @Test
    fun accountDeletionAfterConfirmReturnsToLogin() {
        val main = login()
        click(home(main).ivGuideToSetting)
        val mine = follow(main) as MineActivity
        // The position comes from the string array with 切换环境 removed, plus 1 for a row ahead of
        // the titles, so the index follows any change to the array.
        val titles = mine.resources.getStringArray(R.array.mine_functions).filter { it != "切换环境" }
        click(row(mine.mViewBinding.rlvSwipe, 1 + titles.indexOf("注销账号")).findViewById(R.id.ll_function))
        click(dialog()!!.findViewById(com.zenvavex.base.R.id.base_dialog_tv_CommonConfirm))
        waitFor("the deletion") { mine.isFinishing }
        assertFalse(UserInfoUtil.isLogin)
        // The staff entry with this phone number must be gone from the server.
        assertTrue(backend.server.data().staff.none { it.phone == "13800000002" })
        assertTrue(follow(mine) is LoginActivity)
    }

    @Test
    fun serverErrorShowsTheErrorDialogAndNoAuthLogsOut() {
        val main = login()
        // With a 503 outage, the site list's first request fails and shows the error dialog with
        // tv_reportMsg.
        backend.server.setOutage("503")
        click(home(main).tvCurrentSite)
        val sites = follow(main) as DispatchHospitalSiteActivity
        waitFor("the error dialog") { dialog()?.findViewById<android.view.View>(com.zenvavex.base.R.id.tv_reportMsg) != null }
        dialog()!!.dismiss()
        backend.server.setOutage(null)
        // Clearing tokens after lifting the outage makes the next request unauthorised, which must
        // log out and finish both the site list and the main screen.
        backend.server.data().tokens.clear()
        type(sites.mViewBinding.toolbar.etSearch, "1")
        waitFor("the logout") { !UserInfoUtil.isLogin }
        assertTrue(sites.isFinishing && main.isFinishing)
    }

    @Test
    fun networkFailureShowsTheNetworkMessage() {
        val main = login()
        // Stopping the server turns the next request into a network failure, shown as a toast
        // instead of the error dialog.
        backend.server.stop()
        click(home(main).tvCurrentSite)
        follow(main)
        waitFor("the network message") { toast() == "网络异常" }
    }
}
