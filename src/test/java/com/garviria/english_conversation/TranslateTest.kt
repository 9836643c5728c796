package com.garviria.english_conversation

import android.app.Dialog
import android.content.Intent
import android.text.Spanned
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.garviria.english_conversation.util.LANGUAGE
import com.garviria.english_conversation.util.LinkTouchMovementMethod
import com.garviria.english_conversation.util.TouchableSpan
import com.google.android.material.tabs.TabLayout
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TranslateTest {
    private var server: HttpServer? = null
    private lateinit var controller: ActivityController<DetailActivity>
    private lateinit var activity: DetailActivity

    @Before
    fun setUp() {
        // Gives every media source a 100 ms duration and zero preparation delay, so any
        // MediaPlayer the lesson page sets up has media info to report under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        // Touching StandIns must happen before any activity is built, because the translator
        // addresses are system properties that are only read once.
        StandIns.toString() // sets the translators' addresses
        // MainActivity is started first because its onCreate assigns the global sp that
        // DetailActivity and these tests read; without it that lateinit would still be unset.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val intent = Intent(main, DetailActivity::class.java).putExtra("NO", 1).putExtra("TITLE", "Buying Bread")
        controller = Robolectric.buildActivity(DetailActivity::class.java, intent).setup()
        activity = controller.get()
        // Tab index 1 shows the fragment whose section_number argument is 2, which is the page
        // scriptPage searches for.
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
    }

    @After
    fun tearDown() {
        server?.stop(0)
        // isTransloOn is a top-level var that outlives the test, so a test that turns it on would
        // change the next one.
        isTransloOn = false
        resetDatabases()
    }

    private fun menu() = activity.findViewById<Toolbar>(R.id.tool_bar).menu

    /** A text view of the script page. */
    private fun scriptPage(id: Int): TextView {
        var view: TextView? = null
        // The page is filled asynchronously, so the loop waits until both the fragment's view and
        // non-empty text exist.
        waitFor("script page") {
            view = activity.supportFragmentManager.fragments
                .firstOrNull { it.arguments?.getInt("section_number") == 2 }?.view?.findViewById(id)
            view != null && view!!.text.isNotEmpty()
        }
        return view!!
    }

    private fun wordSpans(view: TextView): List<TouchableSpan> {
        val text = view.text as? Spanned ?: return emptyList()
        return text.getSpans(0, text.length, TouchableSpan::class.java).toList()
    }

    private fun translateOn(): TextView {
        menu().performIdentifierAction(R.id.translate, 0)
        val title = scriptPage(R.id.txt_title)
        // Spans only appear once the page re-renders after the toggle, so the loop waits for at
        // least one.
        waitFor("clickable words") { wordSpans(title).isNotEmpty() }
        return title
    }

    /** Taps [word] of the clickable [view]; gives the meaning dialog, or null after a toast. */
    private fun tap(view: TextView, word: String): Dialog? {
        val text = view.text as Spanned
        // tap snapshots the latest dialog and the toast count, then treats whichever one changes
        // as the answer to the click.
        val before = ShadowDialog.getLatestDialog()
        val toasts = ShadowToast.shownToastCount()
        wordSpans(view).first { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == word }
            .onClick(view)
        waitFor("meaning of $word") { ShadowDialog.getLatestDialog() !== before || ShadowToast.shownToastCount() > toasts }
        // The dialog is compared by identity, so an old dialog that is still showing yields null
        // rather than a stale result.
        return ShadowDialog.getLatestDialog().takeIf { it !== before }
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun translateSwitchMakesTheTextsClickableWordByWord() {
        val title = translateOn()
        assertEquals("Turn on Translate", ShadowToast.getTextOfLatestToast())
        // Each word gets its own span, so the title "Buying Bread" yields exactly two spans in
        // order.
        assertEquals(listOf("Buying", "Bread"), wordSpans(title).map {
            (title.text as Spanned).subSequence((title.text as Spanned).getSpanStart(it), (title.text as Spanned).getSpanEnd(it)).toString()
        })
        assertTrue(title.movementMethod is LinkTouchMovementMethod)
        val script = scriptPage(R.id.script)
        assertTrue(wordSpans(script).size > 20)

        // A second toggle turns translation off and must give back plain text with no spans.
        menu().performIdentifierAction(R.id.translate, 0)
        assertEquals("Turn off Translate", ShadowToast.getTextOfLatestToast())
        waitFor("plain texts") { wordSpans(title).isEmpty() && wordSpans(script).isEmpty() }
        assertEquals("Buying Bread", title.text.toString())
    }

    @Test
    fun tappedWordIsLookedUpByEitherTranslator() {
        server = StandIns.startTranslator()
        val title = translateOn()

        // The LANGUAGE entry in sp sets the target language, which the dialog shows as en-fr.
        sp.edit().putString(LANGUAGE, "fr").apply()
        val french = tap(title, "Bread")!!
        assertEquals(listOf("Bread", "pain", "en-fr"), listOf(french.text(R.id.word), french.text(R.id.meaning), french.text(R.id.lang)))
        sp.edit().putString(LANGUAGE, "es").apply()
        assertEquals("pan", tap(title, "Bread")!!.text(R.id.meaning))

        isTransloOn = true
        sp.edit().putString(LANGUAGE, "vi").apply()
        // Only the Translo path is expected to fill the pronunciation and dictionary views.
        val vietnamese = tap(title, "Bread")!!
        assertEquals(listOf("bánh mì", "en-vi", "/bred/"),
            listOf(vietnamese.text(R.id.meaning), vietnamese.text(R.id.lang), vietnamese.text(R.id.pronounce)))
        assertEquals("- Food made from flour, water and yeast and baked\n- A loaf or slice of this food",
            vietnamese.text(R.id.dictionary).trim())
        sp.edit().putString(LANGUAGE, "de").apply()
        val german = tap(title, "Bread")!!
        assertEquals("Brot", german.text(R.id.meaning))

        // the meaning dialog closes with its page
        controller.pause().stop().destroy()
        // Destroying the activity must also dismiss its meaning dialog.
        assertFalse(german.isShowing)
    }

    @Test
    fun failedLookupsSayWhy() {
        val title = translateOn()
        sp.edit().putString(LANGUAGE, "fr").apply()
        // No translator server is running yet, so the lookup fails and only the network toast
        // appears.
        assertEquals(null, tap(title, "Bread"))
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast())

        server = StandIns.startTranslator()
        // Both translators are checked against the same refused language and must report the same
        // error toast.
        for (translo in listOf(false, true)) {
            isTransloOn = translo
            sp.edit().putString(LANGUAGE, "it").apply() // a language the translator refuses
            assertEquals(null, tap(title, "Bread"))
            assertEquals("Internal server error, please try another language", ShadowToast.getTextOfLatestToast())
        }
    }

    private fun chooseLanguage(line: String) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val items = shadowOf(dialog).items.map { it.toString().trim() }
        // The chooser lists 137 language lines, each ending in its code in parentheses.
        assertEquals(137, items.size)
        shadowOf(dialog).clickOnItem(items.indexOf(line))
        assertEquals("Set your Native Language to $line", ShadowToast.getTextOfLatestToast().trim())
    }

    @Test
    fun chosenNativeLanguageIsUsedByTheNextLookup() {
        server = StandIns.startTranslator()
        val title = translateOn()

        menu().performIdentifierAction(R.id.language_option, 0)
        assertEquals("Choose your Native Language", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        chooseLanguage("Spanish (es)")
        assertEquals("es", sp.getString(LANGUAGE, null))
        val meaning = tap(title, "Bread")!!
        assertEquals(listOf("pan", "en-es"), listOf(meaning.text(R.id.meaning), meaning.text(R.id.lang)))

        // The meaning dialog's settings button reopens the language chooser, and picking a
        // language closes the dialog.
        meaning.findViewById<android.view.View>(R.id.setting_btn).performClick()
        chooseLanguage("German (de)")
        assertFalse(meaning.isShowing)
        assertEquals("Brot", tap(title, "Bread")!!.text(R.id.meaning))
    }
}
