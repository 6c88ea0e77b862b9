/*
 * Follows a new install from the launcher intent through the splash, rules and language screens to
 * the main screen, then checks that a second splash goes straight to main. next() drains the main
 * looper and pops the intent the activity started. open() checks that the intent names the
 * expected class before building that activity with it. Each screen is therefore reached by the
 * intent its predecessor sent. The second splash's choice depends on what the first pass left
 * behind.
 */
package com.lanvatro.ralravio

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.lanvatro.ralravio.ui.activity.MainActivity
import com.lanvatro.ralravio.ui.activity.RulesActivity
import com.lanvatro.ralravio.ui.activity.SelectLanguageActivity
import com.lanvatro.ralravio.ui.activity.SplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Issue 5 and 6: the first start through the launcher, rules and language, and the next start. */
@RunWith(RobolectricTestRunner::class)
class FirstStartTest {
    @After
    fun stop() = stopKoin()

    /**
     * Returns null when the activity started nothing.
     */
    private fun next(activity: Activity): Intent? {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    private fun <T : Activity> open(intent: Intent?, type: Class<T>): T {
        // Fails on a class mismatch before building; the !! throw when no intent was started.
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun newInstallGoesRulesLanguageMainThenStraightToMain() {
        val app = RuntimeEnvironment.getApplication()
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName), SplashScreenActivity::class.java)
        val rules = open(next(splash), RulesActivity::class.java)

        // The terms and privacy links open the browser at the code's address.
        val message = rules.requireViewById<TextView>(R.id.tvRulesMessage)
        // Collects every ClickableSpan across the whole message text.
        val links = (message.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(2, links.size)
        links.forEach {
            // Each span's onClick starts a view intent, which next() reads back.
            it.onClick(message)
            assertEquals("https://developer.example/file_recovery/", next(rules)!!.dataString)
        }

        rules.requireViewById<TextView>(R.id.btnAccept).performClick()
        val language = open(next(rules), SelectLanguageActivity::class.java)
        val done = language.requireViewById<TextView>(R.id.doneButton)
        done.performClick()
        // With no language chosen, Done starts nothing and stays dimmed at alpha 0.2.
        assertNull(next(language))
        assertEquals(0.2f, done.alpha, 0.01f)

        // Choosing the first row brings Done to full alpha.
        language.requireViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1f, done.alpha, 0.01f)
        done.performClick()
        assertEquals(MainActivity::class.java.name, next(language)!!.component!!.className)
        // The first row sets the application locales to "en".
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags())

        // Built without an intent, as a later launch.
        val again = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, next(again)!!.component!!.className)
    }
}
