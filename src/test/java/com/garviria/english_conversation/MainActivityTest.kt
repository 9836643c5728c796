/*
 * Checks that MainActivity's home list shows one row per category of the lessons database, in the
 * order Daily Life, Travel, Work, Shopping. mapNotNull skips any row without a txt_title view.
 */
package com.garviria.english_conversation

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MainActivityTest {

    @After
    fun tearDown() = resetDatabases()

    @Test
    fun homeListShowsEachCategoryOfLessonsDb() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        // The wait requires an adapter and at least one bound row, since the categories come from
        // Room off the main thread.
        waitFor("home rows") { rv.adapter != null && rv.childCount > 0 }

        val titles = (0 until rv.childCount).mapNotNull {
            rv.getChildAt(it).findViewById<TextView>(R.id.txt_title)?.text?.toString()
        }
        assertEquals(listOf("Daily Life", "Travel", "Work", "Shopping"), titles)
    }
}
