/*
 * Walks the app from SplashScreenActivity through every activity each screen starts, and saves a
 * PNG of each screen it reaches. Native graphics mode makes view drawing produce real pixels. The
 * fixed w360dp-h640dp-xhdpi qualifiers give every image the same size. The loop stops at the first
 * screen that starts no other activity.
 */
package com.lanvatro.ralravio

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.lanvatro.ralravio.ui.activity.SplashScreenActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app the way the launcher does (the real MyApplication, then SplashScreenActivity),
 * follows each activity it starts and writes a PNG of every screen to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @After
    fun stop() = stopKoin()

    @Test
    fun start() {
        val dir = File("target/screens").apply { mkdirs() }
        // Built without an intent, as the launcher's first start.
        var activity: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        var n = 1
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val view = activity.window.decorView.rootView
            // The decor view is laid out by now; a zero width or height would make createBitmap
            // throw.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // The running number keeps the files in visit order. PNG is lossless, so the quality
            // argument has no effect.
            File(dir, "${n++}-${activity.javaClass.simpleName}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen: ${activity.javaClass.simpleName}")
            val next = shadowOf(activity).nextStartedActivity ?: break
            // The next activity is built from the class named in the started intent, and that
            // intent is passed along so its extras reach the new screen.
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        }
    }
}
