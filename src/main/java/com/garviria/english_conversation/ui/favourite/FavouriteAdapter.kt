/*
 * Shows favourite topics in a RecyclerView, mixing topic cards with native ad slots. Rows whose
 * isAd is true get an ad layout filled from the shared nativeAds list, and every other row shows
 * title, subcategory and an asset image loaded with Glide. Setting allTopics redraws the whole
 * list. A tap on a card passes the row index to the ClickListener, and the caller resolves it
 * against allTopics.
 */
package com.garviria.english_conversation.ui.favourite

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.ads.nativetemplates.TemplateView
import com.garviria.english_conversation.nativeAds
import com.garviria.english_conversation.data.model.TopicModel
import com.garviria.english_conversation.databinding.ItemAdsBinding
import com.garviria.english_conversation.databinding.ItemTopicBinding

@SuppressLint("NotifyDataSetChanged")
class FavouriteAdapter(private val context: Context, private val clickListener: ClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replacing the list always redraws every row, because setting it triggers a full refresh
     * rather than per-item change notices.
     */
    var allTopics: MutableList<TopicModel> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private lateinit var template: TemplateView

    companion object {
        const val CONTENT_TYPE = 1
        const val AD_TYPE = 2
    }

    override fun getItemViewType(position: Int): Int {
        // Every item must have isAd set, because a null value throws a NullPointerException here.
        return if (allTopics[position].isAd!!) AD_TYPE else CONTENT_TYPE
    }

    override fun getItemCount() = allTopics.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == CONTENT_TYPE) {
            val view = ItemTopicBinding.inflate(LayoutInflater.from(parent.context))
            ViewHolder(view)
        } else {
            val view = ItemAdsBinding.inflate(LayoutInflater.from(parent.context))

            AdViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == CONTENT_TYPE) {
            (holder as ViewHolder).bind(position)
        } else if (getItemViewType(position) == AD_TYPE) {

            // Holds the ad view of whichever ad row was bound most recently.
            template = (holder as AdViewHolder).adTemplate
            // If no native ads have loaded yet, the ad row stays unfilled.
            if (nativeAds.isNotEmpty()) {
                // A random ad is chosen on each bind, so an ad row that is scrolled away and back
                // may show a different ad.
                template.setNativeAd(nativeAds.random())
            }
        }
    }

    inner class ViewHolder(private val binding: ItemTopicBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {

            binding.txtTitle.text = allTopics[position].title
            binding.txtSubcategory.text = allTopics[position].subCategory.toString()
            Glide.with(context)
                .load(Uri.parse("file:///android_asset/images/${allTopics[position].image.toString()}"))
                .into(binding.imageView);

            binding.cardView.setOnClickListener {
                // The position is captured at bind time and counts ad placeholder rows as well.
                clickListener.onClickListener(position)
            }
        }
    }

    inner class AdViewHolder(binding: ItemAdsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val adTemplate = binding.myTemplate
    }

    interface ClickListener {
        fun onClickListener(position: Int)
    }
}
