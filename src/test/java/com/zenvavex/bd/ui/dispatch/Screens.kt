package com.zenvavex.bd.ui.dispatch

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zenvavex.bd.AppHost.back
import com.zenvavex.bd.AppHost.click
import com.zenvavex.bd.AppHost.dialog
import com.zenvavex.bd.AppHost.follow
import com.zenvavex.bd.AppHost.idle
import com.zenvavex.bd.AppHost.login
import com.zenvavex.bd.AppHost.row
import com.zenvavex.bd.AppHost.waitFor
import com.zenvavex.bd.databinding.FragmentHomeBinding
import com.zenvavex.bd.ui.dispatch.activity.DispatchHospitalBdActivity
import com.zenvavex.bd.ui.dispatch.activity.DispatchHospitalSiteActivity
import com.zenvavex.bd.ui.home.fragment.HomeFragment
import org.robolectric.Shadows.shadowOf

/** What the user does on the screens that several jobs share: home tiles, pickers, lists, bottom lists. */
object Screens {
    /** Logs in as [phone], taps the home tile that [tile] names and returns the screen it opens. */
    fun fromHome(phone: String, tile: (FragmentHomeBinding) -> View): Activity {
        val main = login(phone)
        idle()
        val home = (main as FragmentActivity).supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        click(tile(home.mViewBinding))
        return follow(main)
    }

    /** Picks row [position] of the site or staff picker that [caller] opened and hands its answer back. */
    fun pick(caller: Activity, position: Int) {
        val picker = follow(caller)
        val list = when (picker) {
            is DispatchHospitalSiteActivity -> picker.mViewBinding.rlvSwipe
            else -> (picker as DispatchHospitalBdActivity).mViewBinding.rlvSwipe
        }
        click(row(list, position))
        waitFor("the choice") { picker.isFinishing }
        val request = shadowOf(caller).nextStartedActivityForResult
        shadowOf(caller).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        back(caller)
    }

    /** Taps item [position] of the bottom list dialog that is showing. */
    fun choose(position: Int) {
        click(row(dialog()!!.requireViewById(com.zenvavex.base.R.id.rlv_ble), position))
    }

    fun <T : View> viewsOf(root: View, type: Class<T>): List<T> =
        listOfNotNull(root.takeIf { type.isInstance(it) }?.let(type::cast)) +
            ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { viewsOf(group.getChildAt(it), type) } } ?: emptyList())
}
