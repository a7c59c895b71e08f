package com.zenvavex.bd

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.zenvavex.bd.AppHost.dialog
import com.zenvavex.bd.AppHost.idle
import com.zenvavex.bd.ui.splash.SplashActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README), not a test: the host's part only. It brings up the backend
 * stand-in, starts the manifest's launcher activity as Android does, starts each activity the app
 * asks for, then prints the screen it reaches and saves its screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppLauncher {
    @get:Rule
    val backend = Backend()

    @Test
    fun start() {
        var screen: Activity = AppHost.launch(SplashActivity::class.java)
        idle(1000)
        while (true) {
            val intent = shadowOf(screen).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            idle(1000)
        }
        val decor = screen.window.decorView
        val shot = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(shot)
        decor.draw(canvas)
        dialog()?.window?.decorView?.let { dialogView ->
            canvas.translate((decor.width - dialogView.width) / 2f, (decor.height - dialogView.height) / 2f)
            dialogView.draw(canvas)
        }
        val file = File("target/screenshots/launch.png")
        file.parentFile.mkdirs()
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${screen.javaClass.name}" + (dialog()?.let { " with a dialog" } ?: ""))
        println("Screenshot: ${file.absolutePath}")
    }
}
