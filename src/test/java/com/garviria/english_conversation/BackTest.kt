/*
 * Drives the back gesture on the home screen and on a lesson page, and checks what each does. On
 * the home list, back opens a close dialog. Its negative button starts a view intent only when the
 * package manager resolves that intent, and its positive button finishes MainActivity. On a lesson
 * page, back finishes DetailActivity directly. tearDown drops the database singletons so each test
 * starts with fresh Room instances.
 */
package com.garviria.english_conversation

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class BackTest {

    @After
    fun tearDown() = resetDatabases()

    /**
     * Each call fires the dispatcher and reads the newest AlertDialog, so one test can open the
     * dialog several times. The title check fails at once if back showed anything else.
     */
    private fun back(main: MainActivity): android.app.AlertDialog {
        main.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Do you want to close English Conversation?", shadowOf(dialog).title)
        return dialog
    }

    @Test
    fun backFromHomeOffersToCloseOrRate() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // shownList waits until the home list has rows, so back is pressed only once the home
        // screen is built.
        shownList(main)

        back(main).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Idling the main looper lets work posted by the click run before nextStartedActivity is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(main).nextStartedActivity) // no store app

        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.garviria.english_conversation"))
        // With a resolver registered for this exact intent, the same negative click now starts it,
        // and the match is checked by its data URI.
        shadowOf(main.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "store"; name = "store.Details" }
        })
        back(main).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(market.data, shadowOf(main).nextStartedActivity.data)

        back(main).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(main.isFinishing)
    }

    @Test
    fun backFromALessonClosesThePage() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val intent = Intent(main, DetailActivity::class.java).putExtra("NO", 1).putExtra("TITLE", "Buying Bread")
        // The lesson is built once with the "const" preference at 0 and once at 1, and back must
        // finish the page in both cases.
        for (counter in listOf(0, 1)) {
            sp.edit().putInt("const", counter).apply()
            val lesson = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
            // The player appearing shows the lesson has finished setting up before back is
            // pressed.
            waitFor("review request") { lesson.player != null }
            lesson.onBackPressedDispatcher.onBackPressed()
            assertTrue("counter $counter", lesson.isFinishing)
        }
    }
}
