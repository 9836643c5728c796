/*
 * Covers the Recommended Apps screen reached from the navigation drawer. StandIns picks a free
 * port once per JVM and puts the app-list address in a system property before the app starts.
 * startAppList serves a list on that port, and tearDown stops it. With a list served, the screen
 * shows its rows and hides the scroll_view of fixed links; when nothing answers, it shows the
 * fixed links instead. A store tap starts a view intent only when the package manager resolves it.
 */
package com.garviria.english_conversation

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class RecommendTest {
    /**
     * Stays null in tests that start no server. tearDown stops any server with no delay so the
     * port is free again.
     */
    private var server: HttpServer? = null

    @After
    fun tearDown() {
        server?.stop(0)
        resetDatabases()
    }

    private fun openRecommended(): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_gallery, 0)
        // Both the toolbar title and the fragment's view are awaited before the view is returned.
        waitFor("recommended apps") { main.supportActionBar!!.title == "Recommended Apps" && shownFragment(main).view != null }
        return main to shownFragment(main).requireView()
    }

    private fun appRows(view: View): List<List<String>> {
        val rv = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)
        // Rows appear only after the list is fetched, so the wait covers both the list becoming
        // visible and it having children.
        waitFor("app rows") { rv.visibility == View.VISIBLE && rv.childCount > 0 }
        return (0 until rv.childCount).map { i ->
            listOf(R.id.name, R.id.sub).map { rv.getChildAt(i).findViewById<TextView>(it).text.toString() }
        }
    }

    @Test
    fun fetchedListShowsEveryOtherApp() {
        server = StandIns.startAppList()
        val (main, view) = openRecommended()
        // The four rows are checked in order, each as its name and subtitle.
        assertEquals(
            listOf(
                listOf("Grammar Practice", "Short daily grammar drills"),
                listOf("Vocabulary Builder", "Learn ten new words a day with flashcards"),
                listOf("English Listening", "Slow and natural-speed listening exercises"),
                listOf("Phrasal Verbs", "Common phrasal verbs with example sentences"),
            ),
            appRows(view)
        )
        assertEquals(View.GONE, view.findViewById<View>(R.id.scroll_view).visibility)
        // Masking with DISPLAY_HOME_AS_UP checks only that flag, whatever other display options
        // are set.
        assertEquals(androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP,
            main.supportActionBar!!.displayOptions and androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP)
    }

    @Test
    fun withoutAReachableListTheFixedLinksShow() {
        // Touching the object runs its initializer, which sets the app-list property to a free
        // port. No server is started, so the fetch fails and the screen falls back.
        StandIns.toString() // the stand-in's address, with nothing listening
        val (_, view) = openRecommended()
        waitFor("fixed links") { view.findViewById<View>(R.id.scroll_view).visibility == View.VISIBLE }
        assertEquals(View.GONE, view.findViewById<View>(R.id.rv).visibility)
    }

    @Test
    fun tapsOpenTheStoreOnlyWhenSomethingHandlesIt() {
        server = StandIns.startAppList()
        val (main, view) = openRecommended()
        appRows(view)
        val rv = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)

        // no store app: nothing happens
        rv.getChildAt(0).findViewById<View>(R.id.cardView).performClick()
        // With no resolver registered, the tap starts nothing.
        assertNull(shadowOf(main).nextStartedActivity)

        // Resolvers are registered for two ids: the first row's app and the fixed b1Listening
        // link.
        for (id in listOf("grammar_practice", "b1listening")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.garviria.$id"))
            shadowOf(main.packageManager).addResolveInfoForIntent(intent, ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = "store"; name = "store.Details" }
            })
        }
        // The same row tap now starts the resolved intent, which is checked by its data string.
        rv.getChildAt(0).findViewById<View>(R.id.cardView).performClick()
        assertEquals("market://details?id=com.garviria.grammar_practice", shadowOf(main).nextStartedActivity.dataString)
        view.findViewById<View>(R.id.b1Listening).performClick()
        assertEquals("market://details?id=com.garviria.b1listening", shadowOf(main).nextStartedActivity.dataString)
    }
}
