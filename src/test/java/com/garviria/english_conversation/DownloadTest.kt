/*
 * Checks the download button on the lesson rows of Daily Life with downloads switched on. A tap on
 * a fresh lesson enqueues three requests in the shadowed DownloadManager, shows a toast and swaps
 * the icon to the downloading one. A lesson whose file already sits in the app's Downloads folder
 * enqueues nothing and only shows a toast. The same holds for a tap when there is no active
 * network.
 */
package com.garviria.english_conversation

import android.app.DownloadManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Environment
import android.view.View
import android.widget.ImageView
import com.garviria.english_conversation.util.turnDownloadOn
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class DownloadTest {

    @After
    fun tearDown() = resetDatabases()

    /** The download button of each lesson row of Daily Life, with downloads bought. */
    private fun downloadButtons(main: MainActivity): List<ImageView> {
        // Downloads are switched on before the category is opened, so the rows are built
        // afterwards; the first test expects their button to be visible.
        turnDownloadOn()
        tapRow(shownList(main), "Daily Life")
        val rv = shownList(main)
        // Only the first three children are read because they are lessons, while the fourth child
        // of this list is an ad row without this button.
        return (0 until 3).map { rv.getChildAt(it).findViewById(R.id.btn_download) }
    }

    /**
     * The shadow keeps every enqueued request with ids counted from 0, so tests can inspect the
     * requests after a click.
     */
    private fun downloads(main: MainActivity) = shadowOf(main.getSystemService(DownloadManager::class.java))

    @Test
    fun downloadButtonEnqueuesTheLessonsThreeAudioFiles() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val button = downloadButtons(main)[0]
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals(listOf("Download"), texts(button.parent as View))
        assertEquals(R.drawable.ic_download_offline, shadowOf(button.drawable).createdFromResId)

        button.performClick()
        // Ids 0, 1 and 2 follow the order of enqueueing, which matches the titles ending in .1, .2
        // and .3.
        val requests = (0L..2L).map { shadowOf(downloads(main).getRequest(it)) }
        assertEquals(3, downloads(main).requestCount)
        assertEquals(listOf("Buying Bread.1", "Buying Bread.2", "Buying Bread.3"), requests.map { it.title.toString() })
        val audio = "https://www.talkenglish.com/apps/conversation/audio/"
        // getTopic's query returns no ChannelAll, so the first file is named "null"
        assertEquals(listOf("null", "daily_life_1_a.mp3", "daily_life_1_b.mp3").map { audio + it },
            requests.map { it.uri.toString() })
        // The destination is a file URI inside the app's external Downloads folder, named like the
        // last segment of the request URI.
        val folder = main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        assertEquals(android.net.Uri.fromFile(File(folder, "null")), requests[0].destination)
        // Only the latest toast is read, and it names the third title.
        assertEquals("Downloading Buying Bread.3", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.ic_downloading, shadowOf(button.drawable).createdFromResId)
    }

    @Test
    fun downloadedOrOfflineLessonsAreNotEnqueued() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // each row checks its ChannelAll file, which getTopic leaves null: for every row the file "null"
        val marker = File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "null")
        // The file is written before the rows are built, so their download check finds it.
        marker.writeBytes(ByteArray(8))
        val buttons = downloadButtons(main)

        assertEquals(R.drawable.ic_download_done, shadowOf(buttons[0].drawable).createdFromResId)
        buttons[0].performClick()
        assertEquals("This Lesson has been downloaded", ShadowToast.getTextOfLatestToast())

        // Deleting the file first keeps row 1 out of the downloaded branch, so its toast can only
        // come from the missing network.
        marker.delete()
        shadowOf(main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        buttons[1].performClick()
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast())
        // Neither tap added a request: one was stopped as already downloaded, the other by the
        // lack of a network.
        assertEquals(0, downloads(main).requestCount)
    }
}
