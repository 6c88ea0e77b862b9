/*
 * Opens SuccessfulRecoveryActivity with extras for 3 recovered items of type 2, and checks its
 * title, the intents its buttons start and the rating block. Both tests read the same application,
 * so a screen opened after rating shows the state the rating left behind.
 */
package com.lanvatro.ralravio.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lanvatro.ralravio.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The success screen opened after a recovery: its title by kind and count, and its buttons. */
@RunWith(RobolectricTestRunner::class)
class SuccessScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Type 2 with a count of 3 gives the title "3 audio files recovered".
     */
    private fun open() = Robolectric.buildActivity(SuccessfulRecoveryActivity::class.java,
        Intent(app, SuccessfulRecoveryActivity::class.java)
            .putExtra("extra number item model recovered", 3).putExtra("extra type recovered", 2)).setup().get()

    @After
    fun stop() = GlobalContext.stopKoin()

    @Test
    fun buttonsStartWhatTheyShould() {
        val screen = open()
        assertEquals("3 audio files recovered", screen.requireViewById<TextView>(R.id.tvTitle).text.toString())
        screen.requireViewById<View>(R.id.ivRecoverConfirm).performClick()
        val home = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // Home starts MainActivity in a new task and clears the current one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
        screen.requireViewById<View>(R.id.tvAction).performClick()
        // tvAction opens the list of recovered files.
        assertEquals(FileRecoveredActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        screen.requireViewById<View>(R.id.ivBack).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun ratingOpensTheStoreAndHidesTheBlockOnceRated() {
        val screen = open()
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.llCongratulations).visibility)
        // Continue opens the store for this app's package.
        screen.requireViewById<View>(R.id.btnContinue).performClick()
        val store = shadowOf(screen).nextStartedActivity
        assertEquals("com.android.vending", store.`package`)
        assertTrue(store.dataString!!.endsWith("id=" + app.packageName))
        // A second screen opened after rating hides the congratulations block.
        assertEquals(View.GONE, open().requireViewById<View>(R.id.llCongratulations).visibility)
    }
}
