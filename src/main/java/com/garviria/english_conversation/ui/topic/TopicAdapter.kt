/*
 * Feeds a RecyclerView with topic rows and native ad rows from one list, choosing the kind of each
 * row from the item's isAd flag. The owner assigns data, and the setter of data refreshes the
 * whole list; onCreateViewHolder and onBindViewHolder then send each position to a topic holder or
 * an ad holder. A topic row shows its title, subcategory and an asset image, and reports taps
 * through ClickListener. When downloads are on, the row also offers a button that queues the
 * lesson's three audio files with DownloadManager into the app's external Downloads folder.
 */
package com.garviria.english_conversation.ui.topic

import android.app.DownloadManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.ads.nativetemplates.TemplateView
import com.garviria.english_conversation.R
import com.garviria.english_conversation.data.model.TopicModel
import com.garviria.english_conversation.databinding.ItemAdsBinding
import com.garviria.english_conversation.databinding.ItemTopicBinding
import com.garviria.english_conversation.nativeAds
import com.garviria.english_conversation.util.URL
import com.garviria.english_conversation.util.isDownloadOn
import com.garviria.english_conversation.util.showToast
import java.io.File

/**
 * The context must reach system services and app files, because bind uses it for Glide,
 * ConnectivityManager, DownloadManager and the external files directory.
 */
class TopicAdapter (private val context: Context, private val clickListener: ClickListener):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the ad view of the ad row bound most recently, and is overwritten on each ad bind.
     */
    private var template: TemplateView? = null
    /**
     * Assigning a new list redraws every row through notifyDataSetChanged, but changing items
     * inside the current list refreshes nothing.
     */
    var data: List<TopicModel> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        // isAd is read with !!, so every item in data needs the flag set before it is shown; the
        // fragment sets it on each item it passes in.
        return if (data[position].isAd!!) {
            AD_TYPE
        } else {
            CONTENT_TYPE
        }
    }

    override fun getItemCount(): Int = data.size

    /*
      Creates view holders for the items associated with this adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than CONTENT_TYPE gets an ad holder.
        return if (viewType == CONTENT_TYPE) {
            val binding = ItemTopicBinding.inflate(LayoutInflater.from(parent.context))

            ViewHolder(binding)
        } else {
            val binding = ItemAdsBinding.inflate(LayoutInflater.from(parent.context))
            AdViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == CONTENT_TYPE) {
            (holder as ViewHolder).bind(position)
        } else if (getItemViewType(position) == AD_TYPE) {
            template = (holder as AdViewHolder).adTemplate
            // Each ad row shows one ad picked at random from the shared nativeAds list, so two ad
            // rows can show the same ad; with an empty list the template stays as inflated.
            if (nativeAds.isNotEmpty()) {
                template!!.setNativeAd(nativeAds.random())
            }
        }
    }

    inner class AdViewHolder(private val binding: ItemAdsBinding) : RecyclerView.ViewHolder(binding.root) {
        val adTemplate: TemplateView = binding.myTemplate
    }

    inner class ViewHolder(private val binding: ItemTopicBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = data[position]
            // The presence of the channelAll file alone decides which download icon is shown.
            val channelAll = item.channelAll.toString()
            // Declared var because the click handler below points it at each of the three files in
            // turn.
            var audioFile: File =
                File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), channelAll)


            with(binding) {
                txtTitle.text = item.title
                txtSubcategory.text = item.subCategory.toString()
                // image holds a path relative to the images folder in the app's assets.
                val url = "${item.image}"
                Glide.with(context)
                    .load(Uri.parse("file:///android_asset/images/$url"))
                    .into(imageView)

                // A tap reports the position this row was bound with; ad rows get no click
                // handler.
                cardView.setOnClickListener {
                    clickListener.onClickListener(position)
                }
                if (isDownloadOn()) {
                    btnDownload.visibility = View.VISIBLE

                    if (audioFile.isFile) {
                        btnDownload.setImageResource(R.drawable.ic_download_done)
                    } else {
                        btnDownload.setImageResource(R.drawable.ic_download_offline)
                    }
                    // Order matters: the loop index i from 1 to 3 picks these names in turn and
                    // also becomes the numeric suffix of the notification title.
                    val audioFileNames = listOf(
                        item.channelAll.toString(),
                        item.channelA.toString(),
                        item.channelB.toString()
                    )
                    // Counts downloads enqueued for this bound row across clicks, and resets only
                    // when the row is bound again. Example: a first click with all three files
                    // missing enqueues three and raises it to 3, so later clicks enqueue nothing
                    // until the row is rebound.
                    var timeClick = 0
                    btnDownload.setOnClickListener {
                        for (i in 1..3) {
                            val fileName = audioFileNames[i - 1]
                            audioFile =
                                File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
                            val audioUrl = "$URL$fileName"
                            // Example: a title "Greetings" gives the notification titles
                            // "Greetings.1", "Greetings.2" and "Greetings.3".
                            val audio_name = item.title + "." + i.toString()

                            val connectivityManager = ContextCompat.getSystemService(
                                context,
                                ConnectivityManager::class.java
                            )
                            // activeNetwork is null when no network is active, and the checks
                            // below then treat the device as offline.
                            val activeNetwork = connectivityManager!!.activeNetworkInfo
                            // Enqueue the download only if the file is missing, the button was
                            // not pressed too often and a network is connected.
                            if (!audioFile.isFile && timeClick < 3 &&
                                activeNetwork != null && activeNetwork.isConnected
                            ) {
                                val request = DownloadManager.Request(Uri.parse(audioUrl))
                                request.setDescription("Downloading...")
                                request.allowScanningByMediaScanner()
                                request.setTitle(audio_name)
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                // The file is saved under the same name in the same folder that
                                // audioFile checks, which lets isFile detect the finished download
                                // on later binds.
                                request.setDestinationInExternalFilesDir(
                                    context,
                                    Environment.DIRECTORY_DOWNLOADS,
                                    fileName
                                )
                                val manager =
                                    context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                                manager.enqueue(request)
                                // The icon switches to in progress; it changes to done only on a
                                // later bind, once the channelAll file exists.
                                btnDownload.setImageResource(R.drawable.ic_downloading)
                                timeClick++
                                context.showToast("Downloading $audio_name")
                            }
                            // The loop stops at the first file that is missing while offline, or
                            // at the first file already on disk; otherwise it moves on to the next
                            // file. Example: if the channelAll file is present, the toast shows
                            // and the channelA and channelB files are not checked.
                            if (activeNetwork == null && !audioFile.isFile) {
                                context.showToast("No network connection")
                                break
                            } else if (audioFile.isFile) {
                                context.showToast("This Lesson has been downloaded")
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * View type codes returned by getItemViewType and compared in onCreateViewHolder and
         * onBindViewHolder.
         */
        const val CONTENT_TYPE = 1
        const val AD_TYPE = 2
    }

    /**
     * The owner implements this to act on the adapter position of a tapped topic row.
     */
    interface ClickListener {
        fun onClickListener(position: Int)
    }
}
