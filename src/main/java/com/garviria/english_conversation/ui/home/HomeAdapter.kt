/*
 * Shows home categories in a RecyclerView, mixing content rows with native-ad rows. The caller
 * assigns allCategories, which redraws the whole list. getItemViewType reads each entry's isAd
 * flag to pick the row kind, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder then either fills a category card or hands a randomly picked entry of nativeAds
 * to the ad template. Card clicks report the adapter position back through ClickListener.
 */
package com.garviria.english_conversation.ui.home

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.ads.nativetemplates.TemplateView
import com.garviria.english_conversation.data.model.CategoryModel
import com.garviria.english_conversation.databinding.ItemAdsBinding
import com.garviria.english_conversation.databinding.ItemCategoryBinding
import com.garviria.english_conversation.nativeAds

class HomeAdapter(
    private val context: Context,
    private val clickListener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var allCategories = listOf<CategoryModel>()
        set(value) {
            field = value
            // Every assignment redraws all rows, since no item-level difference is computed.
            notifyDataSetChanged()
        }
    private var template: TemplateView? = null
    override fun getItemViewType(position: Int): Int {
        // isAd must be non-null for each entry; the fragment sets it to false on content entries
        // before assigning the list.
        return if (allCategories[position].isAd!!) AD_TYPE else CONTENT_TYPE
    }

    override fun getItemCount(): Int {
        return allCategories.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == CONTENT_TYPE) ViewHolder(ItemCategoryBinding.inflate(
            LayoutInflater.from(parent.context)
        )) else AdViewHolder(
            ItemAdsBinding.inflate(LayoutInflater.from(parent.context))
        )
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == CONTENT_TYPE) {
            (holder as ViewHolder).bind(position)
        } else if (getItemViewType(position) == AD_TYPE) {
            template = (holder as AdViewHolder).adTemplate
            // A random ad is picked at each bind, so a recycled ad row may show a different ad
            // each time it scrolls back in; with an empty collection the template is left as it
            // was.
            if (nativeAds.isNotEmpty()) template!!.setNativeAd(nativeAds.random())


        }
    }


    inner class ViewHolder(private val binding: ItemCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.apply {
                txtTitle.text = allCategories[position].category
                txtNumCate.text = "${allCategories[position].numSubCategories} Categories"
                txtNumLessons.text = "${allCategories[position].numConversation} Conversations"
                val path: String = allCategories[position].image.toString()
                Glide.with(context)
                    .load(Uri.parse("file:///android_asset/images/$path"))
                    .into(imageView)
                cardView.setOnClickListener {
                    // The position captured at bind time is what the fragment later uses to index
                    // allCategories.
                    clickListener.onClickListener(position)
                }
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

    companion object {
        const val CONTENT_TYPE = 1
        const val AD_TYPE = 2

    }

}
