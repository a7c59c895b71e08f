package com.zenvavex.bd.ui.monitor

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import com.zenvavex.bd.AppHost.back
import com.zenvavex.bd.AppHost.click
import com.zenvavex.bd.AppHost.dialog
import com.zenvavex.bd.AppHost.row
import com.zenvavex.bd.AppHost.type
import com.zenvavex.bd.AppHost.waitFor
import com.zenvavex.bd.R
import com.zenvavex.bd.ui.ecg.activity.MonitorMainActivity
import com.zenvavex.bd.ui.dispatch.Screens.fromHome
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps shared by the monitoring-centre, patient-finding and camera tests. */
object MonitorHost {
    /** Logs in (camera allowed) and opens the monitoring centre from the home screen's tile. */
    fun openMonitor(phone: String): MonitorMainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val screen = fromHome(phone) { it.clEcgMonitor } as MonitorMainActivity
        waitFor("the monitored patients") { screen.mAdapter.data.isNotEmpty() || screen.mAdapter.hasEmptyView() }
        // the network indicator's first callback asks for the first page once more: let it land
        val settled = System.currentTimeMillis() + 300
        waitFor("the second answer") { System.currentTimeMillis() > settled }
        return screen
    }

    /** Searches the list for [name] and returns its row. */
    fun patientRow(screen: MonitorMainActivity, name: String): View {
        type(screen.mViewBinding.toolbar.etSearch, name)
        waitFor("the search for $name") { screen.mAdapter.data.map { it.userName } == listOf(name) }
        return row(screen.mViewBinding.rlvSwipe, 0)
    }

    /** Opens the row menu of [name] and taps its entry [entry]. */
    fun menu(screen: MonitorMainActivity, name: String, entry: Int) {
        click(patientRow(screen, name).at(R.id.tv_operation))
        click(dialog()!!.requireViewById(entry))
    }

    /** What Android does when [from] finishes: [to] gets its result and comes back to the front. */
    fun returnTo(to: Activity, from: Activity, resultCode: Int = shadowOf(from).resultCode, data: Intent? = shadowOf(from).resultIntent) {
        shadowOf(to).receiveResult(shadowOf(to).nextStartedActivityForResult.intent, resultCode, data)
        back(to)
    }

    /** The next activity [from] started, once it has. */
    fun started(from: Activity): Intent {
        waitFor("${from.javaClass.simpleName} to start a screen") { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    fun confirm() {
        waitFor("a confirmation") { dialog()?.findViewById<View>(com.zenvavex.base.R.id.base_dialog_tv_CommonConfirm) != null }
        click(dialog()!!.requireViewById(com.zenvavex.base.R.id.base_dialog_tv_CommonConfirm))
    }

    fun View.at(id: Int): View = requireViewById(id)
}
