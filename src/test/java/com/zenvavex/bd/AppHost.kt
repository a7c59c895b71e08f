package com.zenvavex.bd

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.base.view.DelEditView
import com.zenvavex.bd.ui.dispatch.activity.DispatchHospitalSiteActivity
import com.zenvavex.bd.ui.login.activity.LoginActivity
import com.zenvavex.bd.ui.main.activity.MainActivity
import org.robolectric.RuntimeEnvironment
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import java.time.Duration

/**
 * The host's part in the tests: the backend stand-in on the port of the setting backend.port,
 * and what Android does for the app (start the activities it asks for, run its main looper).
 */
class Backend : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        // FileProvider keeps its roots in a static map, while every test has its own app folders
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        server = BackendServer()
        server.start(Integer.getInteger("backend.port", 18089))
        System.setProperty("dlq.baseUrl", server.baseUrl())
    }

    override fun after() {
        AppHost.endAll()
        server.stop()
    }
}

object AppHost {
    private val controllers = HashMap<Activity, ActivityController<out Activity>>()

    /** Starts an activity as Android does: created, started and resumed. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers[controller.get()] = controller
        return controller.get()
    }

    /**
     * The activity that [from] (or the app) asked Android to start last, started; [from] goes to
     * the background unless it is finishing.
     */
    fun follow(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
            ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("${from.javaClass.simpleName} started no activity")
        if (!from.isFinishing) controllers[from]?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Builds [activity] again with its saved state, as Android does on a rotation. */
    fun recreate(activity: Activity): Activity {
        val controller = controllers.remove(activity)!!.recreate()
        controllers[controller.get()] = controller
        idle()
        return controller.get()
    }

    /** Destroys the activities still alive, as Android does when the app's process ends. */
    fun endAll() {
        controllers.values.forEach { runCatching { it.destroy() } }
        controllers.clear()
    }

    /** Brings [activity] back to the foreground, as Android does when the one above it finishes. */
    fun back(activity: Activity) {
        controllers[activity]!!.restart().resume()
        idle()
    }

    /** Runs the main looper for [millis] of app time. */
    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Runs the main looper until [done] holds; the network and device threads run meanwhile. */
    fun waitFor(what: String, timeoutMillis: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The view of row [position] of a list, once the list has laid it out. */
    fun row(list: RecyclerView, position: Int): View {
        waitFor("row $position") {
            list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position) != null
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun type(field: DelEditView, text: String) {
        field.editText.setText(text)
        idle()
    }

    /**
     * Logs in as the app does: phone and SMS code on the login screen, then a site from the
     * site list; returns the main screen that opens.
     */
    fun login(phone: String = "13800000002", site: Int = 0): MainActivity {
        val login = launch(LoginActivity::class.java)
        type(login.mViewBinding.delLoginPhone, phone)
        click(login.mViewBinding.tvLoginSend)
        waitFor("the SMS code") { toast() == "发送短信成功" }
        type(login.mViewBinding.delLoginSmsCode, "123456")
        login.mViewBinding.cbProtocol.isChecked = true
        click(login.mViewBinding.rlLogin)
        waitFor("login") { login.isFinishing }
        val sites = follow(login) as DispatchHospitalSiteActivity
        click(row(sites.mViewBinding.rlvSwipe, site))
        waitFor("the doctor info") { sites.isFinishing }
        return follow(sites) as MainActivity
    }

    fun textOf(view: View?): String = (view as? TextView)?.text?.toString() ?: ""
}
