/*
 * Tests the splash screen's first-run consent and what follows it. Agreeing leads to the main
 * screen, which sends a user who is not logged in to the login screen. Declining closes the
 * splash. A launch after agreeing shows no consent dialog.
 */
package com.zenvavex.bd.ui.splash

import com.zenvavex.bd.AppHost.click
import com.zenvavex.bd.AppHost.dialog
import com.zenvavex.bd.AppHost.follow
import com.zenvavex.bd.AppHost.idle
import com.zenvavex.bd.AppHost.launch
import com.zenvavex.bd.Backend
import com.zenvavex.bd.R
import com.zenvavex.bd.ui.login.activity.LoginActivity
import com.zenvavex.bd.ui.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The app's start: consent on the first launch, then the main screen, which sends a new user to log in. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun firstLaunchShowsTheConsentAndAcceptingLeadsToLogin() {
        val splash = launch(SplashActivity::class.java)
        val consent = dialog()!!
        click(consent.findViewById(R.id.base_dialog_secret_tv_agree))
        // 600 ms of idle time lets the splash move on to the main screen after the consent is
        // accepted.
        idle(600)
        val main = follow(splash)
        assertTrue(main is MainActivity)
        idle()
        assertTrue(follow(main) is LoginActivity)
    }

    @Test
    fun decliningTheConsentClosesTheApp() {
        val splash = launch(SplashActivity::class.java)
        click(dialog()!!.findViewById(R.id.base_dialog_secret_tv_cancel))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun secondLaunchSkipsTheConsent() {
        val first = launch(SplashActivity::class.java)
        click(dialog()!!.findViewById(R.id.base_dialog_secret_tv_agree))
        idle(600)
        follow(first)
        // The number of shown dialogs is recorded before the second launch. An unchanged number
        // afterwards proves that no consent dialog appeared the second time.
        val shown = ShadowDialog.getShownDialogs().size
        val second = launch(SplashActivity::class.java)
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        idle(600)
        assertTrue(follow(second) is MainActivity)
    }
}
