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
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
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

/** The fragment the navigation host shows now. */
fun shownFragment(activity: androidx.fragment.app.FragmentActivity): androidx.fragment.app.Fragment {
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
    return host.childFragmentManager.primaryNavigationFragment!!
}

/** The list of the fragment shown now, once it has rows. */
fun shownList(activity: androidx.fragment.app.FragmentActivity): androidx.recyclerview.widget.RecyclerView {
    var rv: androidx.recyclerview.widget.RecyclerView? = null
    waitFor("list rows") {
        rv = shownFragment(activity).view?.findViewById(R.id.rv)
        rv != null && rv!!.adapter != null && rv!!.childCount > 0
    }
    return rv!!
}

/** The title text of each row of [rv]; ad rows give null. */
fun rowTitles(rv: androidx.recyclerview.widget.RecyclerView): List<String?> =
    (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.txt_title)?.text?.toString() }

/** Taps the row of [rv] whose title is [title]. */
fun tapRow(rv: androidx.recyclerview.widget.RecyclerView, title: String) {
    val row = (0 until rv.childCount).map { rv.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.txt_title)?.text?.toString() == title }
    row.findViewById<View>(R.id.cardView).performClick()
}

/**
 * The stand-in servers of stubs/servers on ports chosen once per JVM, since the app list's
 * address (a system property) is read once; touch this before the app starts.
 */
object StandIns {
    private fun port(property: String, path: String): Int {
        System.getProperty(property)?.let { return java.net.URI(it).port }
        val port = java.net.ServerSocket(0).use { it.localPort }
        System.setProperty(property, "http://127.0.0.1:$port$path")
        return port
    }

    private val appListPort = port("app.baseUrl", "/")
    private val translatorPort = port("app.microsoftTranslatorUrl", "")
        .also { System.setProperty("app.transloUrl", "http://127.0.0.1:$it") }

    fun startAppList(): com.sun.net.httpserver.HttpServer = servers.AppListServer.start(appListPort)
    fun startTranslator(): com.sun.net.httpserver.HttpServer = servers.TranslatorServer.start(translatorPort)
}
