/*
 * Drives the stock transfer screens against the backend that Backend starts. It checks both what
 * the screens show and what the backend's data holds afterwards. Each test reaches the manage
 * screen through Screens.fromHome, moves on with AppHost.follow, and answers site and staff
 * pickers with Screens.pick. Stock is read from the data before an action and compared after it,
 * so the checks hold whatever the seeded numbers are.
 */
package com.zenvavex.bd.ui.dispatch

import android.view.View
import android.widget.EditText
import com.zenvavex.base.view.HasUnitMobileEditText
import com.zenvavex.bd.AppHost.back
import com.zenvavex.bd.AppHost.click
import com.zenvavex.bd.AppHost.dialog
import com.zenvavex.bd.AppHost.follow
import com.zenvavex.bd.AppHost.row
import com.zenvavex.bd.AppHost.textOf
import com.zenvavex.bd.AppHost.toast
import com.zenvavex.bd.AppHost.waitFor
import com.zenvavex.bd.Backend
import com.zenvavex.bd.R
import com.zenvavex.bd.ui.dispatch.Screens.pick
import com.zenvavex.bd.ui.dispatch.activity.DispatchLaunchActivity
import com.zenvavex.bd.ui.dispatch.activity.DispatchManageActivity
import com.zenvavex.bd.ui.dispatch.activity.DispatchReceiverActivity
import com.zenvavex.bd.ui.dispatch.activity.DispatchRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendData

/**
 * Stock transfers from the home screen's dispatch tile. Seeded: 李市场 (BD) has one pending
 * transfer of two ECG patches from 杭州第一人民医院 (H01) to 张管理 (admin).
 */
@RunWith(RobolectricTestRunner::class)
// A phone-sized screen: the form's layout does not scroll, and its list sits below the form.
@Config(qualifiers = "w360dp-h800dp")
class DispatchTest {
    /**
     * A new BackendServer is started before each test and stopped after it, and every activity is
     * destroyed then.
     */
    @get:Rule
    val backend = Backend()

    /**
     * A getter, so each use reads the current test's server data.
     */
    private val db get() = backend.server.data()

    /**
     * Two accounts are used below: the first is the receiver of the seeded pending transfer, and
     * the second launched it.
     */
    private fun manage(phone: String) = Screens.fromHome(phone) { it.ivDispatchManager } as DispatchManageActivity

    /**
     * The pending-receipt count in the manage screen's header.
     */
    private fun badge(screen: DispatchManageActivity) = screen.mViewBinding.llDispatchHeaderView.tvReceiverCount

    @Test
    fun manageShowsStockPerSiteAndThePendingBadge() {
        val screen = manage("13800000001")
        val first = row(screen.mViewBinding.rlvSwipe, 0)
        assertEquals("杭州第一人民医院", textOf(first.requireViewById(R.id.tv_hospitalSiteName)))
        val ecg = row(first.requireViewById(R.id.rlv_dispatchClassify), 0)
        // The expected count comes from the backend data, not from a fixed number.
        assertEquals(db.stock("H01", BackendData.ECG).number.toString(), textOf(ecg.requireViewById(R.id.tv_deviceCount)))
        val third = row(screen.mViewBinding.rlvSwipe, 2)
        assertEquals("丢失1", textOf(row(third.requireViewById(R.id.rlv_dispatchClassify), 0).requireViewById(R.id.tv_problemCount)))
        // The badge is filled in after the list shows, so the test waits for it to become visible
        // before reading it.
        waitFor("the badge") { badge(screen).visibility == View.VISIBLE }
        assertEquals("1", badge(screen).text.toString())
    }

    @Test
    fun launchReservesTheStockAndRaisesTheReceiversBadge() {
        val manage = manage("13800000001")
        // Waits until the first account's own badge reads 1 before launching anything.
        waitFor("the badge") { badge(manage).text.toString() == "1" }
        click(manage.mViewBinding.llDispatchHeaderView.cvDistributeStart)
        val launch = follow(manage) as DispatchLaunchActivity
        val form = launch.mViewBinding
        click(form.llSelectHospitalOut)
        // Row 1 of the out-site picker; the goods list then loads that site's stock, which is read
        // from the data for comparison.
        pick(launch, 1)
        assertEquals("宁波第一人民医院", form.tvHospitalOutName.text.toString())
        val ecg = row(form.rlvDispatchGoods, 0)
        val before = db.stock("H02", BackendData.ECG).number
        assertEquals(before.toString(), textOf(ecg.requireViewById(R.id.tv_existGoodsCount)))
        // Asks for 4 of the ECG class.
        ecg.requireViewById<HasUnitMobileEditText>(R.id.tv_needGoodsCount).baseCustomEtInput.setText("4")
        click(form.llSelectHospitalIn)
        // Row 4 differs from the out-site, so the transfer record below shows two different sites.
        pick(launch, 4)
        click(form.llAcceptName)
        pick(launch, 0)
        // The picker lists the BD accounts: the admin is not among them.
        assertEquals("李市场", form.tvAcceptPeopleName.text.toString())
        form.etMark.setText("周末补货")
        click(form.btnPostDispatch)
        waitFor("the launch") { launch.isFinishing }
        assertEquals("调拨发起成功", toast())
        val transfer = db.transfers.last()
        // One list comparison, so a failure shows every field of the last transfer at once.
        assertEquals(listOf("H02", "H05", "U2", "周末补货", mapOf(BackendData.ECG to 4)),
            listOf(transfer.outHospitalId, transfer.inHospitalId, transfer.acceptUserId, transfer.launchRemarks, transfer.items))
        // Launching takes the 4 from the out-site's number and holds them in its freeze.
        assertEquals(before - 4, db.stock("H02", BackendData.ECG).number)
        assertEquals(4, db.stock("H02", BackendData.ECG).freeze)
        // A second login as the receiving account, whose badge must count the new transfer.
        val receiver = manage("13800000002")
        waitFor("the receiver's badge to count it") { badge(receiver).text.toString() == "1" }
    }

    @Test
    fun launchChecksItsFormAndShowsTheServersRefusal() {
        val manage = manage("13800000001")
        click(manage.mViewBinding.llDispatchHeaderView.cvDistributeStart)
        val launch = follow(manage) as DispatchLaunchActivity
        val form = launch.mViewBinding
        // Each submit names the first missing field in turn: out-site, then a quantity, then the
        // receiver.
        click(form.btnPostDispatch)
        assertEquals("请选择出库站点", toast())
        click(form.llSelectHospitalOut)
        pick(launch, 0)
        // Waits for the goods list to load before submitting.
        row(form.rlvDispatchGoods, 0)
        click(form.btnPostDispatch)
        assertEquals("请输入有效数量", toast())
        // Only row 1 gets a quantity; row 0 stays empty.
        row(form.rlvDispatchGoods, 1).requireViewById<HasUnitMobileEditText>(R.id.tv_needGoodsCount).baseCustomEtInput.setText("1")
        click(form.llSelectHospitalIn)
        // Row 0 is the same site as the out-site, so only the server catches the equal sites.
        pick(launch, 0)
        form.etMark.setText("同站调拨")
        click(form.btnPostDispatch)
        assertEquals("请选择领取人员", toast())
        click(form.llAcceptName)
        pick(launch, 1)
        click(form.btnPostDispatch)
        waitFor("the refusal") { toast() == "出库站点与入库站点相同" }
        // Only the seeded transfer is LAUNCHED, so the refused one was not stored.
        assertEquals(1, db.transfers.count { it.status == "LAUNCHED" })
        assertTrue(!launch.isFinishing)
    }

    @Test
    fun revokingTheOwnPendingLaunchReleasesItsStock() {
        // The second account owns the seeded pending launch, so the launch screen opens showing it
        // with a revoke button instead of an empty form.
        val manage = manage("13800000002")
        val before = db.stock("H01", BackendData.ECG).number
        click(manage.mViewBinding.llDispatchHeaderView.cvDistributeStart)
        val launch = follow(manage) as DispatchLaunchActivity
        waitFor("the pending launch") { launch.mViewBinding.btnPostDispatch.title == "撤销申请" }
        assertEquals("杭州第一人民医院", launch.mViewBinding.tvHospitalOutName.text.toString())
        assertEquals("张管理", launch.mViewBinding.tvAcceptPeopleName.text.toString())
        click(launch.mViewBinding.btnPostDispatch)
        // Revoking asks for confirmation in a dialog first.
        click(dialog()!!.requireViewById(com.zenvavex.base.R.id.base_dialog_tv_CommonConfirm))
        waitFor("the revoke") { launch.isFinishing }
        assertEquals("撤销成功", toast())
        assertTrue(db.transfers.none { it.status == "LAUNCHED" })
        // The seeded transfer's two patches return to the source site, and its freeze drops to 0.
        assertEquals(before + 2, db.stock("H01", BackendData.ECG).number)
        assertEquals(0, db.stock("H01", BackendData.ECG).freeze)
    }

    @Test
    fun confirmingAReceiptMovesTheStockAndClearsTheBadge() {
        val manage = manage("13800000001")
        waitFor("the badge") { badge(manage).visibility == View.VISIBLE }
        val atTarget = db.stock("H02", BackendData.ECG).number
        click(manage.mViewBinding.llDispatchHeaderView.cvDistributeReceiver)
        val receive = follow(manage) as DispatchReceiverActivity
        val item = row(receive.mViewBinding.rlvSwipe, 0)
        assertEquals("周末监测备货", textOf(item.requireViewById(R.id.tv_distributeLaunchMark)))
        // Confirming without a remark is refused on the phone before any request.
        click(item.requireViewById(R.id.tv_receiverSure))
        assertEquals("请输入领取备注", toast())
        item.requireViewById<EditText>(R.id.et_distributeReceiverMark).setText("已清点两盒")
        click(item.requireViewById(R.id.tv_receiverSure))
        waitFor("the receipt") { toast() == "调拨领取成功" }
        val transfer = db.transfers.first { it.launchRemarks == "周末监测备货" }
        assertEquals(listOf("CONFIRMED", "已清点两盒"), listOf(transfer.status, transfer.receiveRemarks))
        // The two patches are added to the target site, and the source site's freeze is cleared.
        assertEquals(atTarget + 2, db.stock("H02", BackendData.ECG).number)
        assertEquals(0, db.stock("H01", BackendData.ECG).freeze)
        waitFor("the badge to clear") { badge(manage).visibility == View.GONE }
    }

    @Test
    fun theReceiveListAsksTheServerForEachPage() {
        // Eleven more transfers to the first account make twelve with the seeded one: a first page
        // of 10 and a second page of 2.
        repeat(11) { db.launch(System.currentTimeMillis(), "H01", "H02", "U2", "U1", "补货$it", mapOf(BackendData.ECG to 1)) }
        val manage = manage("13800000001")
        click(manage.mViewBinding.llDispatchHeaderView.cvDistributeReceiver)
        val receive = follow(manage) as DispatchReceiverActivity
        row(receive.mViewBinding.rlvSwipe, 0)
        val list = receive.mViewBinding.rlvSwipe.adapter!!
        assertEquals(10, list.itemCount)
        // Loading more is what asks the server for the second page; the list holds only 10 until
        // then.
        receive.mViewBinding.srlSwipe.autoLoadMore()
        waitFor("the second page") { list.itemCount == 12 }
    }

    @Test
    fun recordsShowAllTransfersOrOneSites() {
        val manage = manage("13800000002")
        click(manage.mViewBinding.llDispatchHeaderView.cvDistributeRecord)
        val all = follow(manage) as DispatchRecordActivity
        // Waiting for row 1 ensures both rows are in the adapter before counting.
        row(all.mViewBinding.rlvSwipe, 1)
        assertEquals(2, all.mViewBinding.rlvSwipe.adapter!!.itemCount)
        // The record button on site row 2 opens that site's records only.
        click(row(manage.mViewBinding.rlvSwipe, 2).requireViewById(R.id.tv_distributeRecord))
        val site = follow(manage) as DispatchRecordActivity
        val only = row(site.mViewBinding.rlvSwipe, 0)
        assertEquals(1, site.mViewBinding.rlvSwipe.adapter!!.itemCount)
        assertEquals("温州第一人民医院", textOf(only.requireViewById(R.id.tv_launchHospitalIn)))
        assertEquals("已清点", textOf(only.requireViewById(R.id.tv_receiverMark)))
    }
}
