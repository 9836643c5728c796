/*
 * Shows one conversation, chosen by the NO intent extra, in a tabbed pager with an
 * ExoPlayer-backed audio view below it. Audio comes from the record that PageViewModel returns for
 * that number. The full-conversation track plays by default. The third tab swaps in partner A's or
 * partner B's track, following ToggleViewModel's character1, and the full track comes back when
 * that tab is left. The options menu mirrors and edits favourites, toggles translation and opens a
 * language dialog, while back navigation may launch an in-app review prepared on each resume.
 */
package com.garviria.english_conversation

import android.app.AlertDialog
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.Util
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.garviria.english_conversation.data.database.Favourite
import com.garviria.english_conversation.data.model.DetailModel
import com.garviria.english_conversation.databinding.ActivityDetailBinding
import com.garviria.english_conversation.ui.detail.PageViewModel
import com.garviria.english_conversation.ui.detail.SectionsPagerAdapter
import com.garviria.english_conversation.ui.detail.ToggleViewModel
import com.garviria.english_conversation.util.CONST
import com.garviria.english_conversation.util.NO
import com.garviria.english_conversation.util.TAG
import com.garviria.english_conversation.util.TITLE
import com.garviria.english_conversation.util.URL
import com.garviria.english_conversation.util.showDialogLang
import com.garviria.english_conversation.util.showToast
import java.io.File

class DetailActivity : AppCompatActivity() {

    /**
     * Built on first use with an application-scoped factory; onCreate's getDetail call is what
     * first creates it.
     */
    private val pageViewModel: PageViewModel by lazy {
        val factory = PageViewModel.Factory(application)
        ViewModelProvider(this, factory).get(PageViewModel::class.java)
    }

    private lateinit var viewModel: ToggleViewModel

    private lateinit var binding: ActivityDetailBinding

    private lateinit var manager: ReviewManager

    private lateinit var tabs: TabLayout

    /**
     * Readable from outside but only replaced here; it is null between releasePlayer and the next
     * initializePlayer, so the `?.` calls on it do nothing then.
     */
    var player: ExoPlayer? = null
        private set

    /**
     * Set asynchronously by activeReviewInfo and null until a request succeeds; startReviewFlow
     * skips when it is null.
     */
    private var reviewInfo: ReviewInfo? = null
    /**
     * Conversation number, defaulting to 0, used as the key for both the detail lookup and the
     * favourites.
     */
    private var no: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val sectionsPagerAdapter = SectionsPagerAdapter(this, supportFragmentManager)
        val viewPager: ViewPager = binding.viewPager
        viewPager.adapter = sectionsPagerAdapter
        tabs = binding.tabs
        tabs.setupWithViewPager(viewPager)

        setupActionBar()

        no = intent?.getIntExtra(NO, 0) ?: 0
        // Every emission of the detail LiveData builds a player for the full-conversation track.
        pageViewModel.getDetail(no).observe(this) { detailModel: DetailModel ->
            initializePlayer("${detailModel.channelAll}")
        }

        // Holds the "const" counter that onBackPressed reads.
        sp = getSharedPreferences(CONST, Context.MODE_PRIVATE)

        //  view model from toggle button
        viewModel = ViewModelProvider(this).get(ToggleViewModel::class.java)
        // Registered after viewModel is assigned because onTabSelected reads it.
        onTabsSelectedListener()
        onSpeedBtnClickListener()
    }

    private fun setupActionBar() {
        // The template turns a missing TITLE extra into the text "null" instead of failing.
        val title = "${intent?.getStringExtra(TITLE)}"

        // set toolbar
        setSupportActionBar(binding.toolBar)

        supportActionBar?.title = title           // change the title of the action_bar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)   // add back button
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun onSpeedBtnClickListener() {
        val speedTxt = binding.audioView.findViewById<TextView>(R.id.speed_txt)
        binding.audioView.findViewById<ImageButton>(R.id.speed_btn)
            .setOnClickListener {
                val builder = AlertDialog.Builder(this@DetailActivity)
                builder.setTitle("Change Playback Speed")

                val array = arrayOf("0.5x", "0.75x", "Normal", "1.25x", "1.5x")
                // The index picks the speed and label. For example, tapping "1.25x" (index 3) sets
                // 1.25F and shows "1.25x", and "Normal" shows "1x". With no player, only the label
                // changes.
                builder.setItems(array) { _, position ->
                    when(position) {
                        0 -> { player?.setPlaybackSpeed(0.5F); speedTxt.text = "0.5x" }
                        1 -> { player?.setPlaybackSpeed(0.75F); speedTxt.text = "0.75x" }
                        2 -> { player?.setPlaybackSpeed(1F); speedTxt.text = "1x" }
                        3 -> { player?.setPlaybackSpeed(1.25F); speedTxt.text = "1.25x" }
                        4 -> { player?.setPlaybackSpeed(1.5F); speedTxt.text = "1.5x" }
                    }
                }

                val dialog: AlertDialog = builder.create()
                dialog.show()
            }
    }

    private fun onTabsSelectedListener() {
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // The third tab (index 2) is the practice tab; the label resets because a
                    // freshly built player starts at normal speed.
                    if (tab.position == 2) {
                        binding.audioView.findViewById<TextView>(R.id.speed_txt).text = "1x"
                        // One partner observer at a time: an earlier selection's one would build
                        // its own player too.
                        viewModel.character1.removeObservers(this@DetailActivity)
                        viewModel.character1.observe(this@DetailActivity) { character1: Boolean? ->
                            if (character1 == null) {
                                player?.stop()
                                player?.seekTo(0L)
                                player?.addListener(object: Player.Listener {
                                    override fun onPlayerStateChanged(
                                        playWhenReady: Boolean,
                                        playbackState: Int
                                    ) {
                                        // Fires once the user asks to play and the media is ready;
                                        // stopping returns the player to idle and the toast
                                        // explains why.
                                        if (playWhenReady && playbackState == Player.STATE_READY) {
                                            player!!.stop()
                                            this@DetailActivity.showToast("Please choose your Practice Partner")
                                        }
                                    }
                                })
                            } else if (character1 == true) {
                                 // True plays partner A's track and false plays partner B's, each
                                 // on a new player after the old one is released.
                                 releasePlayer()
                                pageViewModel.getDetail(no).observe(this@DetailActivity) { detailModel: DetailModel ->
                                    initializePlayer("${detailModel.channelA}")
                                }
                            } else {
                                releasePlayer()
                                pageViewModel.getDetail(no).observe(this@DetailActivity) { detailModel: DetailModel ->
                                    initializePlayer("${detailModel.channelB}")
                                }
                            }
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    if (tab.position == 2) {
                        binding.audioView.findViewById<TextView>(R.id.speed_txt).text = "1x"
                        // Leaving the practice tab puts the full-conversation track back on a new
                        // player.
                        releasePlayer()
                        pageViewModel.getDetail(no).observe(this@DetailActivity) { detailModel: DetailModel ->
                            initializePlayer("${detailModel.channelAll}")
                        }
                    }
                }
            }

            // Reselection is only logged.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                Log.d(TAG, "onTabReselected: ${tab?.position}")
            }
        })
    }

    override fun onBackPressed() {
        // A review is offered only when the stored counter is above zero; a missing key counts as
        // 0.
        if (sp.getInt("const", 0) > 0)
            startReviewFlow()

        super.onBackPressed()
    }

    override fun onDestroy() {
        // Frees the player's decoder and network resources along with the screen.
        releasePlayer()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow goes through the same path as back, including the review check.
        onBackPressed()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.fav, menu)

        val favFull = menu.findItem(R.id.favFull)
        val favBorder = menu.findItem(R.id.favBorder)

        // The membership test relies on Favourite's equals. Exactly one of the two icons is
        // visible, and they swap whenever the favourites data changes, for example after insertFav
        // or deleteFav below.
        pageViewModel.getAllFav().observe(this) { favList ->
            if (favList.contains(Favourite(no))) {
                favFull.isVisible = true
                favBorder.isVisible = false
            } else {
                favFull.isVisible = false
                favBorder.isVisible = true
            }
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.favFull) {
            // Plays a short click sound; each MediaPlayer releases itself when the sound
            // completes.
            MediaPlayer.create(this, R.raw.click_btn).apply { setOnCompletionListener { it.release() } }.start()
            this.showToast("Removed from Favourite")
            pageViewModel.deleteFav(no)
        }
        if (item.itemId == R.id.favBorder) {
            MediaPlayer.create(this, R.raw.click_btn).apply { setOnCompletionListener { it.release() } }.start()
            this.showToast("Added to Favourite")
            pageViewModel.insertFav(no)
        }
        if (item.itemId == R.id.translate) {
            MediaPlayer.create(this, R.raw.click_btn).apply { setOnCompletionListener { it.release() } }.start()
            // The toast names the state being switched to: a value of false means translation is
            // currently off, so it announces turning on.
            if (viewModel.translate.value == false) this.showToast("Turn on Translate")
            else this.showToast("Turn off Translate")

            val toggle = viewModel.translate.value
            // The `!!` needs translate to already hold a value; a null value throws here.
            viewModel.setTranslate(!toggle!!)
        }

        if (item.itemId == R.id.language_option)
            showDialogLang(this)

        // Falling through to super lets the home item and the others be handled as usual.
        return super.onOptionsItemSelected(item)
    }

    // ReviewInfo
    private fun activeReviewInfo() {
        // A new manager is made on each call. startReviewFlow reads it only when reviewInfo is
        // set, which happens only inside this request's callback, so it is assigned by then.
        manager = ReviewManagerFactory.create(applicationContext)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener{ activeInfo ->
            if (activeInfo.isSuccessful) {
                Log.i(TAG,"activeReviewInfo: success")
                reviewInfo = activeInfo.result
            }
            else Log.i(TAG,"activeReviewInfo: failure")
        }
        request.addOnFailureListener{
            Log.e(TAG,"activeReviewInfo: ", it)
        }
    }

    /**
     * Launches only with prepared info; otherwise back navigation proceeds without a review.
     */
    private fun startReviewFlow() {
        if (reviewInfo != null) {
            val flow = manager.launchReviewFlow(this, reviewInfo!!)
            flow.addOnCompleteListener {
                Log.i(TAG,"startReviewFlow: success")
            }
            flow.addOnFailureListener{
                Log.i(TAG,"startReviewFlow: failure")
            }
        }
    }

    /**
     * These lifecycle branches only log, if anything; the player is released in onDestroy and on
     * track switches instead.
     */
    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT >= 24) {
        }
    }

    override fun onResume() {
        super.onResume()
        Log.i(TAG,"onResume: call")

        // The review request is refreshed on every resume, so reviewInfo can be replaced several
        // times.
        activeReviewInfo()
        if (Util.SDK_INT < 24) {
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < 24) {
            Log.i(TAG,"onPause: call")
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            Log.i(TAG,"onStop: call")
        }
    }

    /**
     * Nulling after release keeps later `player?` calls from touching a released instance.
     */
    private fun releasePlayer() {
        player?.release()
        player = null
    }

    private fun initializePlayer(mp3: String) {
        Log.d(TAG, "initializePlayer: $URL$mp3")

        // a downloaded copy is played if present, otherwise the audio is streamed
        val audioFile = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), mp3)

        val player = ExoPlayer.Builder(this).build().also { exoPlayer ->
            binding.audioView.player = exoPlayer
            // isFile is false for a missing path or a directory, and in that case the player
            // streams from URL followed by the same name.
            val mediaItem = if (audioFile.isFile) {
                MediaItem.Builder()
                    .setUri(Uri.fromFile(audioFile)).build()
            } else {
                MediaItem.Builder()
                    .setUri("$URL$mp3")
                    .build()
            }

            exoPlayer.setMediaItem(mediaItem)
            // Preparing loads the media without starting it, since playWhenReady defaults to
            // false; playback starts from the controls in audioView.
            exoPlayer.prepare()

            exoPlayer.addListener(object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    // Only network-connection failures raise a toast, matched by error code name;
                    // other errors are just passed on.
                    if (error.errorCodeName == "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED") {
                        this@DetailActivity.showToast("No network connection")
                    }
                    super.onPlayerError(error)
                }
            })
        }
        // The field is assigned after setup; the local val above shadows it inside this method.
        this.player = player
    }
}
