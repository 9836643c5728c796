/*
 * Covers favourites from three sides: the heart icons in a lesson's toolbar, the Favourite screen
 * opened from the navigation drawer, and the repository's insert and list calls. Room answers on
 * its own threads, so each check either waits for a LiveData value or waits for views while
 * pumping the main looper. Each test builds fresh repositories over the two database singletons,
 * and resetDatabases drops those singletons afterwards. Media info is stubbed so a lesson page can
 * set up its player without real audio.
 */
package com.garviria.english_conversation

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.garviria.english_conversation.data.database.Favourite
import com.garviria.english_conversation.data.database.FavouriteDatabase
import com.garviria.english_conversation.data.database.LessonsDatabase
import com.garviria.english_conversation.data.repository.LessonsRepository
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class FavouriteTest {

    @Before
    fun setUp() {
        // Every media source reports a 100 ms length and prepares with no delay, so the lesson's
        // player setup completes under the test.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
    }

    @After
    fun tearDown() = resetDatabases()

    /**
     * A new repository is built on each call, but both databases come from getDatabase, so every
     * repository in a test shares the same singletons.
     */
    private fun repository(): LessonsRepository {
        val app = RuntimeEnvironment.getApplication()
        return LessonsRepository(LessonsDatabase.getDatabase(app), FavouriteDatabase.getDatabase(app))
    }

    private fun favourites(): List<Favourite> {
        var list: List<Favourite>? = null
        // The observer stores each emitted list. waitFor only awaits a non-null value, so an empty
        // list from Room also ends the wait.
        repository().getAllFav().observeForever { list = it }
        waitFor("favourites") { list != null }
        return list!!
    }

    private fun openFavourites(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the drawer item by its id runs its handler without opening the drawer.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_favourite, 0)
        // Both the fragment's view and the toolbar title are required, so the helper does not
        // return before navigation has settled on the Favourite screen.
        waitFor("favourite screen") { shownFragment(main).view != null && main.supportActionBar!!.title == "Favourite" }
        return main
    }

    @Test
    fun heartMarksAndUnmarksTheLesson() {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java)
            .putExtra("NO", 2).putExtra("TITLE", "New Neighbour")
        openFavourites() // the app starts from MainActivity
        val activity = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        val menu = activity.findViewById<Toolbar>(R.id.tool_bar).menu
        val full = menu.findItem(R.id.favFull)
        val border = menu.findItem(R.id.favBorder)
        // The empty heart shows once the lookup for lesson 2 completes, which confirms the lesson
        // is not yet a favourite.
        waitFor("heart") { border.isVisible && !full.isVisible }

        // The toast is checked right after the click, but the icon swap and the stored row are
        // awaited because they follow the database write.
        menu.performIdentifierAction(R.id.favBorder, 0)
        assertEquals("Added to Favourite", ShadowToast.getTextOfLatestToast())
        waitFor("full heart") { full.isVisible && !border.isVisible }
        // The stored list holds exactly lesson 2.
        assertEquals(listOf(Favourite(2)), favourites())

        menu.performIdentifierAction(R.id.favFull, 0)
        assertEquals("Removed from Favourite", ShadowToast.getTextOfLatestToast())
        waitFor("empty heart") { border.isVisible && !full.isVisible }
        assertEquals(emptyList<Favourite>(), favourites())
    }

    @Test
    fun favouriteScreenWithoutFavouritesShowsTheHint() {
        val main = openFavourites()
        val view = shownFragment(main).requireView()
        // With no favourites stored, the hint is shown and the list is hidden.
        waitFor("hint") { view.findViewById<View>(R.id.add_fav_txt).visibility == View.VISIBLE }
        assertEquals(View.GONE, view.findViewById<View>(R.id.rv).visibility)

        // a lesson saved while the screen is kept shows in its list
        runBlocking { repository().insertFavourite(1) }
        // The screen observes the database, so a row inserted directly through the repository
        // shows without reopening the screen.
        waitFor("list") { view.findViewById<View>(R.id.rv).visibility == View.VISIBLE }
        assertEquals(listOf("Buying Bread"), rowTitles(shownList(main)))
    }

    private fun openFavouritesOf(vararg no: Int): MainActivity {
        // Favourites are inserted before MainActivity is built, so the screen's first load already
        // contains them.
        runBlocking { no.forEach { repository().insertFavourite(it) } }
        return openFavourites()
    }

    @Test
    fun favouriteScreenListsTheFavouriteLessons() {
        val main = openFavouritesOf(5, 1)
        // Lessons inserted as 5 then 1 are listed as Buying Bread (1) then Checking In (5), so the
        // order does not follow insertion.
        assertEquals(listOf("Buying Bread", "Checking In"), rowTitles(shownList(main)))
        assertEquals(View.GONE, shownFragment(main).requireView().findViewById<View>(R.id.add_fav_txt).visibility)
    }

    @Test
    fun tappingAFavouriteOpensItsLesson() {
        val main = openFavouritesOf(5, 1)
        tapRow(shownList(main), "Checking In")
        // The row tap starts DetailActivity with the NO and TITLE extras, the same pair the lesson
        // page is built from elsewhere.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, started.component!!.className)
        assertEquals(5, started.getIntExtra("NO", 0))
        assertEquals("Checking In", started.getStringExtra("TITLE"))
    }

    @Test
    fun addingALessonTwiceKeepsOneFavourite() {
        // Inserting lesson 3 twice still leaves a single stored row.
        runBlocking {
            repository().insertFavourite(3)
            repository().insertFavourite(3)
        }
        assertEquals(listOf(Favourite(3)), favourites())
    }
}
