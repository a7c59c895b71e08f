/*
 * UI tests for the mine screen, opened from the home screen's settings tile: its header and menu,
 * the stored upload settings, and the voice settings. The companion's helpers are also used by
 * UpdateCheckTest. home() idles before looking up the fragment. openMine() builds on home(), and
 * menu() on the adapter's header count. The upload test ends on the ECG upload screen, which reads
 * the same stored ring setting that the settings screen saved.
 */
package com.zenvavex.bd.ui.mine

import android.view.View
import com.zenvavex.bd.AppHost.back
import com.zenvavex.bd.AppHost.click
import com.zenvavex.bd.AppHost.follow
import com.zenvavex.bd.AppHost.idle
import com.zenvavex.bd.AppHost.login
import com.zenvavex.bd.AppHost.row
import com.zenvavex.bd.AppHost.textOf
import com.zenvavex.bd.Backend
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.FragmentHomeBinding
import com.zenvavex.bd.ui.ecg.activity.EcgAutoUploadActivity
import com.zenvavex.bd.ui.home.fragment.HomeFragment
import com.zenvavex.bd.ui.main.activity.MainActivity
import com.zenvavex.bd.ui.mine.activity.MineActivity
import com.zenvavex.bd.ui.mine.adapter.MineFunctionAdapter
import com.zenvavex.bd.ui.setting.activity.EcgUploadSettingActivity
import com.zenvavex.bd.ui.setting.activity.VoiceSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mine screen from the home screen: its header and menu, upload and voice settings. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun headerShowsTheSignedInUserAndTheMenuItsFunctions() {
        val mine = openMine()
        val list = mine.mViewBinding.rlvSwipe
        // Row 0 is the adapter's header view, so menu rows start at position 1.
        val header = row(list, 0)
        assertEquals("Hi，李市场", textOf(header.findViewById(R.id.tv_userName)))
        assertEquals("13800000002", textOf(header.findViewById(R.id.tv_userPhone)))
        val titles = (list.adapter as MineFunctionAdapter).data.map { it.functionTitle }
        assertEquals(listOf("上传设置", "语音设置", "检查更新", "用户协议", "隐私政策", "注销账号"), titles)
        assertEquals("上传设置", textOf(row(list, 1).findViewById(R.id.iv_functionDistribute)))
    }

    @Test
    fun uploadSettingsAreStoredShownAgainAndReadByTheUploadScreen() {
        val main = login()
        val mine = openMine(main)
        menu(mine, "上传设置")
        val first = follow(mine) as EcgUploadSettingActivity
        with(first.mViewBinding) {
            // These are the defaults on first opening: no inspect time, the idle ring on and auto
            // upload off.
            assertEquals("", etInputInspectTime.text.toString())
            assertTrue(sbToggleRingIdle.isChecked)
            assertFalse(sbToggleAutoUpload.isChecked)
            etInputInspectTime.setText("20")
            etInputIntervalTime.setText("10")
            // Each click flips a switch, so the idle ring becomes off and auto upload becomes on.
            click(sbToggleRingIdle)
            click(sbToggleAutoUpload)
        }
        // The screen is finished before going back, so the second opening has to read the values
        // from storage.
        first.finish()
        back(mine)
        menu(mine, "上传设置")
        val again = follow(mine) as EcgUploadSettingActivity
        with(again.mViewBinding) {
            assertEquals("20", etInputInspectTime.text.toString())
            assertEquals("10", etInputIntervalTime.text.toString())
            assertFalse(sbToggleRingIdle.isChecked)
            // The finish-ring switch is left alone, and it still shows as checked.
            assertTrue(sbToggleRingFinish.isChecked)
            assertTrue(sbToggleAutoUpload.isChecked)
        }
        again.finish()
        back(mine)
        mine.finish()
        back(main)
        // The ring switched off for the idle state shows up here: the ring icon is not selected
        // and the vibrate icon is.
        click(home(main).clUploadEcg)
        val upload = follow(main) as EcgAutoUploadActivity
        assertFalse(upload.mViewBinding.llEcgStateIdle.ivEcgDeviceIdleRing.isSelected)
        assertTrue(upload.mViewBinding.llEcgStateIdle.ivEcgDeviceIdleVibrate.isSelected)
    }

    @Test
    fun voiceSettingsOpenWithTheirSwitches() {
        val mine = openMine()
        menu(mine, "语音设置")
        val voice = follow(mine) as VoiceSettingActivity
        with(voice.mViewBinding) {
            assertEquals("语音设置", textOf(toolbar.findViewById(R.id.tv_title)))
            assertEquals("设备空闲提示", tvEcgIdle.text.toString())
            // isShown is true only if the view and all its ancestors are visible.
            listOf(sbEcgIdleToggle, sbEcgCollectToggle, sbEcgExportToggle, sbEcgUploadToggle).forEach { assertTrue(it.isShown) }
            click(toolbar.findViewById<View>(R.id.ll_back)!!)
        }
        // The toolbar's back row finishes the activity.
        assertTrue(voice.isFinishing)
    }

    companion object {
        /**
         * idle() first lets pending fragment transactions run, so the HomeFragment is attached
         * before first() searches for it.
         */
        fun home(main: MainActivity): FragmentHomeBinding {
            idle()
            return (main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment).mViewBinding
        }

        /** Opens the mine screen from the home screen's settings tile (logged in first if no [main]). */
        fun openMine(main: MainActivity = login()): MineActivity {
            click(home(main).ivGuideToSetting)
            return follow(main) as MineActivity
        }

        /** Taps the mine screen's menu row with this title. */
        fun menu(mine: MineActivity, title: String) {
            val list = mine.mViewBinding.rlvSwipe
            val adapter = list.adapter as MineFunctionAdapter
            // Menu items sit after the header rows. With one header and "语音设置" at data index 1,
            // the item is at position 2.
            val position = adapter.headerLayoutCount + adapter.data.indexOfFirst { it.functionTitle == title }
            // Scrolling makes the RecyclerView lay out the target row, so that row() can reach its
            // view.
            list.scrollToPosition(position)
            click(row(list, position).findViewById<View>(R.id.ll_function)!!)
        }
    }
}
