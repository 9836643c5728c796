package com.garviria.english_conversation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garviria.english_conversation.data.database.DatabaseApp
import com.garviria.english_conversation.data.database.FavouriteDatabase
import com.garviria.english_conversation.data.database.LessonsDatabase
import org.robolectric.Shadows.shadowOf

/**
 * Host-side helpers: Room answers on its own threads, so tests run the main looper until a
 * condition holds; the database singletons outlive one test's application, so they are dropped.
 */
fun waitFor(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}

fun resetDatabases() {
    for (c in listOf(LessonsDatabase::class.java, FavouriteDatabase::class.java, DatabaseApp::class.java)) {
        val field = c.getDeclaredField("INSTANCE")
        field.isAccessible = true
        field.set(null, null)
    }
}

/** Texts of every TextView under [view], in layout order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
