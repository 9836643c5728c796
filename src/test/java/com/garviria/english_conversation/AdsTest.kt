/*
 * Runs the app under Robolectric in three ad modes: AdMob on, AdMob off so lists are wrapped in
 * FBNativeAdAdapter, and ads turned off. In each mode it checks where ad rows fall and what the
 * lesson page shows. The tests change shared state (isAdMobOn, nativeAds, the databases), which
 * tearDown puts back, and use waitFor wherever a view is filled in later. The last test drives
 * FBNativeAdAdapter directly with a stub adapter.
 */
package com.garviria.english_conversation

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garviria.english_conversation.util.FBNativeAdAdapter
import com.garviria.english_conversation.util.turnAdsOff
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The tall screen lets these short lists lay out all their rows as children, which getChildAt(3)
 * relies on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class AdsTest {

    /**
     * Restores what the tests change, so no test depends on the order they run in.
     */
    @After
    fun tearDown() {
        isAdMobOn = true
        nativeAds.clear()
        resetDatabases()
    }

    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The lesson page's views of ad containers and templates, as shown on the quiz page. */
    private fun lessonPage(main: MainActivity): View {
        val intent = Intent(main, DetailActivity::class.java).putExtra("NO", 1).putExtra("TITLE", "Buying Bread")
        val activity = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        var page: View? = null
        // Polls until some fragment of the detail activity has a view.
        waitFor("lesson page") {
            page = activity.supportFragmentManager.fragments.firstOrNull { it.view != null }?.view
            page != null
        }
        return page!!
    }

    private val templates = listOf(R.id.my_template, R.id.my_template2, R.id.my_template3)
    private val containers = listOf(R.id.native_ad_container, R.id.native_ad_container2, R.id.native_ad_container3)

    @Test
    fun adMobRowsFollowEachFullIntervalAndTemplatesShowLoadedAds() {
        val main = startMain()
        val home = shownList(main)
        // null is an untitled row: the ad row after the third category.
        assertEquals(listOf("Daily Life", "Travel", "Work", null, "Shopping"), rowTitles(home))
        assertTrue(home.getChildAt(3).findViewById<View>(R.id.my_template) is TemplateView)

        // Travel has two lessons, fewer than the interval, so no ad row is added.
        tapRow(home, "Travel") // shorter than the interval: no ad row
        assertEquals(listOf("Checking In", "Booking a Room"), rowTitles(shownList(main)))

        // With a NativeAd available, all three templates on the lesson page must become visible.
        nativeAds.add(object : NativeAd() {})
        val page = lessonPage(main)
        waitFor("templates") { templates.all { page.findViewById<View>(it).visibility == View.VISIBLE } }
    }

    @Test
    fun withoutAdMobFacebookAdsWrapTheListsAndTapsKeepTheirLesson() {
        isAdMobOn = false
        val main = startMain()
        val home = shownList(main)
        assertTrue(home.adapter is FBNativeAdAdapter)
        waitFor("facebook ad row") { rowTitles(home) == listOf("Daily Life", "Travel", "Work", null, "Shopping") }
        val adRow = home.getChildAt(3).findViewById<ViewGroup>(R.id.ad_container)
        // native_ad_title exists only once showAd has inflated the ad into ad_container.
        waitFor("facebook ad") { adRow.findViewById<View>(R.id.native_ad_title) != null }

        tapRow(home, "Daily Life")
        val lessons = shownList(main)
        waitFor("lesson rows") { rowTitles(lessons) == listOf("Buying Bread", "New Neighbour", "Weekend Plans", null, "Feeling Sick") }
        // Feeling Sick sits after the ad row, so the started lesson's NO and title show whether
        // the tap reached the wrapped adapter's own item.
        tapRow(lessons, "Feeling Sick")
        val started = shadowOf(main).nextStartedActivity
        assertEquals(4, started.getIntExtra("NO", 0))
        assertEquals("Feeling Sick", started.getStringExtra("TITLE"))

        val page = lessonPage(main)
        waitFor("facebook ads on the lesson page") {
            containers.all { page.findViewById<ViewGroup>(it).let { c -> c.visibility == View.VISIBLE && c.childCount == 1 } }
        }
    }

    @Test
    fun adsOffGivesPlainListsAndNoAdViews() {
        startMain()
        // Ads are turned off after one start, and a second MainActivity is started to see the
        // setting.
        turnAdsOff()
        nativeAds.add(object : NativeAd() {})
        val main = startMain()
        val home = shownList(main)
        assertEquals(listOf("Daily Life", "Travel", "Work", "Shopping"), rowTitles(home))
        tapRow(home, "Daily Life")
        assertEquals(listOf("Buying Bread", "New Neighbour", "Weekend Plans", "Feeling Sick"), rowTitles(shownList(main)))

        val page = lessonPage(main)
        waitFor("lesson texts") { page.findViewById<android.widget.TextView>(R.id.txt_title).text.isNotEmpty() }
        assertTrue((templates + containers).all { page.findViewById<View>(it).visibility == View.GONE })
    }

    /** Wraps [count] plain items with an interval of 3; gives the wrapper and the positions the items were bound at. */
    private fun wrap(count: Int): Pair<FBNativeAdAdapter, MutableList<Int>> {
        val bound = mutableListOf<Int>()
        // Stub adapter with the default view type 0, recording each position it is bound at.
        val items = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = count
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                bound.add(position)
            }
        }
        return FBNativeAdAdapter.Builder.with(ADS_ID, items, 3).build() to bound
    }

    @Test
    fun facebookAdRowsFallAfterEachFullIntervalNeverFirstOrLast() {
        val parent = android.widget.FrameLayout(RuntimeEnvironment.getApplication())
        // Each pair is an item count and its expected rows, C for content and A for ad: 7 items
        // give CCCACCCAC, with item 6 at row 8.
        for ((count, rows) in listOf(0 to "", 2 to "CC", 3 to "CCC", 4 to "CCCAC", 6 to "CCCACCC", 7 to "CCCACCCAC")) {
            val (wrapper, bound) = wrap(count)
            val types = (0 until wrapper.itemCount).map { if (wrapper.getItemViewType(it) == 0) 'C' else 'A' }
            assertEquals("$count items", rows, types.joinToString(""))
            (0 until wrapper.itemCount).filter { types[it] == 'C' }.forEach {
                // Binds only content rows, in order, so bound must read 0 until count once each is
                // mapped back to its own position.
                wrapper.onBindViewHolder(wrapper.onCreateViewHolder(parent, 0), it)
            }
            assertEquals("$count items bound at their own positions", (0 until count).toList(), bound)
        }
    }
}
