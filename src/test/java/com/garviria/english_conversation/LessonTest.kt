/*
 * Exercises the lesson page, DetailActivity, built from the intent that a category row tap and a
 * lesson row tap on MainActivity produce. Every test waits for the ExoPlayer instance before
 * looking at the page. It then selects tabs to reach the quiz, script and practice pages. The
 * current media item's URI shows which audio the player holds, either a stream or a local copy.
 * Media info is stubbed in setUp, and databases are reset after each test.
 */
package com.garviria.english_conversation

import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.R as ExoR
import com.google.android.material.tabs.TabLayout
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/**
 * Base of every streamed audio URI compared below; each test appends a file name to it.
 */
private const val AUDIO = "https://www.talkenglish.com/apps/conversation/audio/"

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class LessonTest {

    @Before
    fun setUp() {
        // Each media source reports a 100 ms length with no preparation delay, so lesson setup
        // does not stall on audio.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
    }

    @After
    fun tearDown() = resetDatabases()

    /** MainActivity → category → lesson, as the app starts DetailActivity. */
    private fun lessonIntent(category: String, title: String): Intent {
        // This MainActivity only serves to produce the intent. nextStartedActivity returns the
        // DetailActivity start queued by the second row tap.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapRow(shownList(main), category)
        tapRow(shownList(main), title)
        return shadowOf(main).nextStartedActivity
    }

    private fun openLesson(category: String = "Daily Life", title: String = "Buying Bread"): DetailActivity {
        val activity = Robolectric.buildActivity(DetailActivity::class.java, lessonIntent(category, title)).setup().get()
        // The player is created asynchronously, so every test waits for it before touching the
        // page.
        waitFor("player") { activity.player != null }
        return activity
    }

    /** The view of the lesson page of section 1 (quiz), 2 (script) or 3 (practice). */
    private fun page(activity: DetailActivity, section: Int): View {
        // Tabs are 0-based and sections 1-based, so section 3 selects tab index 2.
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(section - 1)!!.select()
        var fragment: Fragment? = null
        waitFor("page $section") {
            // A page is matched by its section_number argument and by having a built view, because
            // other pages may also be alive. The search reruns on each poll, so a newly created
            // page is found as soon as its view exists.
            fragment = activity.supportFragmentManager.fragments
                .firstOrNull { it.arguments?.getInt("section_number") == section && it.view != null }
            fragment != null
        }
        return fragment!!.requireView()
    }

    /**
     * With no local copy this is the remote URI; with a copy in Downloads it is a file URI.
     */
    private fun audio(activity: DetailActivity) =
        activity.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()

    @Test
    fun categoryRowOpensItsLessons() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapRow(shownList(main), "Daily Life")

        val rv = shownList(main)
        assertEquals("Daily Life", main.supportActionBar!!.title)
        // The Room file opened for the lessons must report schema version 7.
        assertEquals(7, com.garviria.english_conversation.data.database.LessonsDatabase.getDatabase(main).openHelper.readableDatabase.version)
        // four lessons with an ad row after the first three
        assertEquals(listOf("Buying Bread", "New Neighbour", "Weekend Plans", null, "Feeling Sick"), rowTitles(rv))
        // getTopic's query returns no SubCategory, so the row's subtitle reads "null"
        assertEquals("null", rv.getChildAt(0).findViewById<TextView>(R.id.txt_subcategory).text.toString())
    }

    @Test
    fun lessonPageHasTitleTabsAndPreparedAudio() {
        val intent = lessonIntent("Daily Life", "Buying Bread")
        // The row tap targets DetailActivity by class name.
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        val streamed = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        waitFor("player") { streamed.player != null }

        assertEquals("Buying Bread", streamed.supportActionBar!!.title)
        val tabs = streamed.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("Quiz", "Script", "Practice"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // With no local copy, the whole-conversation file daily_life_1.mp3 is streamed.
        assertEquals(AUDIO + "daily_life_1.mp3", audio(streamed))

        // a copy in the app's Downloads folder is played instead of the stream
        val copy = File(streamed.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daily_life_1.mp3")
        copy.writeBytes(ByteArray(16))
        // The copy is checked by a freshly built activity from the same intent, not by the one
        // already set up.
        val downloaded = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        waitFor("player") { downloaded.player != null }
        assertEquals(android.net.Uri.fromFile(copy).toString(), audio(downloaded))
    }

    @Test
    fun scriptShowsTheDialogueWithBothNamesBold() {
        val script = page(openLesson(), 2).findViewById<TextView>(R.id.script)
        // The script text fills in after the lesson data loads, so it is awaited.
        waitFor("script") { script.text.isNotEmpty() }

        val text = script.text as Spanned
        assertTrue(text.toString().startsWith("Anna: \"Good morning."))
        // Six bold spans that cover only the two names mean every bold span is a speaker label.
        val bold = text.getSpans(0, text.length, StyleSpan::class.java)
            .map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }
        assertEquals(setOf("Anna", "Tom"), bold.toSet())
        assertEquals(6, bold.size)
    }

    private fun checkQuiz(quiz: View, choices: List<Int>): String {
        // Clicks run in list order, so within one question's radio group a later choice replaces
        // an earlier one.
        choices.forEach { quiz.findViewById<RadioButton>(it).performClick() }
        quiz.findViewById<View>(R.id.checkBtn).performClick()
        // The score comes as a custom toast view, so its text is read from toast_text inside that
        // view.
        waitFor("toast") { ShadowToast.getLatestToast() != null }
        return ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text.toString()
    }

    @Test
    fun quizColoursTheCorrectAnswersAndCountsThem() {
        val quiz = page(openLesson(), 1)
        val question = quiz.findViewById<TextView>(R.id.txt_questionA)
        waitFor("quiz") { question.text.isNotEmpty() }
        // Question A shows four non-empty choices.
        assertEquals(4, listOf(R.id.radio_buttonAA, R.id.radio_buttonAB, R.id.radio_buttonAC, R.id.radio_buttonAD)
            .map { quiz.findViewById<RadioButton>(it).text.toString() }.filter { it.isNotEmpty() }.size)

        // CorrectAnswer of lesson 1 is "bcad": A and C and D right, B wrong
        val toast = checkQuiz(quiz, listOf(R.id.radio_buttonAB, R.id.radio_buttonBA, R.id.radio_buttonCA, R.id.radio_buttonDD))
        // Three of the four picks match the answer key, which gives 3/4.
        assertEquals("Correct Answer: 3/4", toast)
        val green = Color.rgb(17, 149, 17)
        val red = Color.rgb(200, 2, 19)
        // Each question's correct option is coloured: green when it was picked and red when it was
        // missed. For question B, BA was picked, so the correct BC turns red. A, C and D had their
        // correct options picked, so AB, CA and DD turn green.
        assertEquals(listOf(green, red, green, green),
            listOf(R.id.radio_buttonAB, R.id.radio_buttonBC, R.id.radio_buttonCA, R.id.radio_buttonDD)
                .map { quiz.findViewById<RadioButton>(it).currentTextColor })
    }

    @Test
    fun quizWithoutAnswersScoresNothing() {
        val quiz = page(openLesson(), 1)
        // With no picks the score is 0/4, and question A's correct option AB is shown red as
        // missed.
        assertEquals("Correct Answer: 0/4", checkQuiz(quiz, emptyList()))
        assertEquals(Color.rgb(200, 2, 19), quiz.findViewById<RadioButton>(R.id.radio_buttonAB).currentTextColor)
    }

    @Test
    fun practicePartnerGreysTheirLinesAndSwitchesTheTrack() {
        // a playable downloaded copy lets the player get ready
        val intent = lessonIntent("Daily Life", "Buying Bread")
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // The source file is read relative to the working directory, so this test needs to run
        // from the module root.
        File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daily_life_1.mp3")
            .writeBytes(File("src/main/res/raw/click_btn.wav").readBytes())
        val activity = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        waitFor("player") { activity.player != null }
        val practice = page(activity, 3)
        assertEquals("Anna", practice.findViewById<TextView>(R.id.name1).text.toString())
        assertEquals("Tom", practice.findViewById<TextView>(R.id.name2).text.toString())

        // no partner yet: starting playback stops it with a hint
        val player = activity.player!!
        // The player sits idle before play is pressed.
        waitFor("stopped") { player.playbackState == com.google.android.exoplayer2.Player.STATE_IDLE }
        activity.findViewById<View>(com.google.android.exoplayer2.ui.R.id.exo_play).performClick()
        waitFor("stop") { ShadowToast.getTextOfLatestToast() == "Please choose your Practice Partner" }
        // After the hint the player is still idle, so a play tap without a partner leaves playback
        // stopped.
        assertEquals(com.google.android.exoplayer2.Player.STATE_IDLE, player.playbackState)

        // The first partner button moves the player to the _a track.
        practice.findViewById<View>(R.id.imageButton).performClick()
        // The player is checked for null first because audio dereferences it with !!.
        waitFor("track A") { activity.player != null && audio(activity) == AUDIO + "daily_life_1_a.mp3" }
        val script2 = practice.findViewById<TextView>(R.id.script2).text as Spanned
        val grey = script2.getSpans(0, script2.length, ForegroundColorSpan::class.java)
            .map { script2.subSequence(script2.getSpanStart(it), script2.getSpanEnd(it)).toString().trim() }
        // After choosing the first button, exactly three spans in script2 are coloured, and all of
        // them are Anna's lines.
        assertEquals(3, grey.size)
        assertTrue(grey.all { it.startsWith("Anna:") })

        practice.findViewById<View>(R.id.imageButton2).performClick()
        // The second partner button moves the player to the _b track.
        waitFor("track B") { activity.player != null && audio(activity) == AUDIO + "daily_life_1_b.mp3" }

        // leaving the tab goes back to the whole conversation
        page(activity, 1)
        // Only the file name's end is compared because the whole track now comes from the local
        // copy written above, whose URI is a file URI rather than a stream.
        waitFor("track all") { activity.player != null && audio(activity).endsWith("/daily_life_1.mp3") }
    }

    /**
     * Each live ExoPlayer instance runs one thread with this name, so the count tracks the players
     * alive in the JVM.
     */
    private fun playbackThreads() = Thread.getAllStackTraces().keys.count { it.name == "ExoPlayer:Playback" && it.isAlive }

    @Test
    fun partnerChosenAfterSeveralVisitsOfPracticeLeavesOnePlayer() {
        // The baseline is taken first because players from earlier tests in the same JVM may still
        // be alive.
        val before = playbackThreads()
        val activity = openLesson()
        // Three round trips between practice and quiz precede the partner choice. Afterwards
        // exactly one more playback thread than the baseline must remain, so players left over
        // from the visits make the wait time out.
        repeat(3) { page(activity, 3); page(activity, 1) }
        page(activity, 3).findViewById<View>(R.id.imageButton).performClick()
        waitFor("track A") { activity.player != null && audio(activity) == AUDIO + "daily_life_1_a.mp3" }
        waitFor("one player") { playbackThreads() == before + 1 }
    }

    @Test
    fun playerButtonsAndToolbarActionsShowAWord() {
        val activity = openLesson()
        // ExoR holds ExoPlayer's UI resource ids, which are the control buttons of the player
        // view.
        val buttons = listOf(ExoR.id.exo_rew, ExoR.id.exo_play, ExoR.id.exo_pause, ExoR.id.exo_ffwd)
        assertEquals(listOf("Rewind", "Play", "Pause", "Forward"),
            buttons.map { activity.findViewById<TextView>(it).text.toString() })
        // The toolbar's menu actions are found as texts under the toolbar.
        waitFor("actions") { texts(activity.findViewById(R.id.tool_bar)).containsAll(listOf("Save", "Translate")) }
    }

    @Test
    fun speedDialogSetsThePlayerSpeedAndLabel() {
        val activity = openLesson()
        val label = activity.findViewById<TextView>(R.id.speed_txt)
        // Dialog item positions 0 to 4 map to these speeds in order, so position 2 gives 1x and
        // the label 1x.
        val expected = listOf(0.5f to "0.5x", 0.75f to "0.75x", 1f to "1x", 1.25f to "1.25x", 1.5f to "1.5x")
        expected.forEachIndexed { position, (speed, text) ->
            activity.findViewById<ImageButton>(R.id.speed_btn).performClick()
            // Each round reopens the dialog and clicks the item at that position; the speed is
            // then read back from the player's playback parameters.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(position)
            assertEquals(speed, activity.player!!.playbackParameters.speed)
            assertEquals(text, label.text.toString())
        }
    }
}
