/*
 * Shows a list of AppModel rows in a RecyclerView, each with a name, a subtitle and a Glide-loaded
 * image, and reports taps to a ClickListener by position. Assigning allApp replaces the list and
 * redraws every row. getItemViewType decides for each position which holder onCreateViewHolder
 * builds and which branch onBindViewHolder takes. In the ad branch, the holder's template gets a
 * random entry from the shared nativeAds list.
 */
package com.garviria.english_conversation.ui.recommend

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.ads.nativetemplates.TemplateView
import com.garviria.english_conversation.nativeAds
import com.garviria.english_conversation.data.model.AppModel
import com.garviria.english_conversation.databinding.ItemAdsBinding
import com.garviria.english_conversation.databinding.ItemAppBinding

class RecommendAdapter(private val context: Context, private val clickListener: ClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the TemplateView of the most recently bound ad row, and each ad bind overwrites it.
     */
    private var template: TemplateView? = null

    companion object {
        const val AD_TYPE = 2
        const val CONTENT_TYPE = 1
    }

    interface ClickListener {
        fun onClickListener(position: Int)
    }

    inner class ViewHolder(private val binding: ItemAppBinding) : RecyclerView.ViewHolder(binding.root){
        /**
         * The click lambda captures the position passed here, so a tap reports the index the row
         * had when it was last bound.
         */
        fun bind(position: Int) {
            binding.apply {
                name.text = allApp[position].name
                sub.text = allApp[position].sub
                Glide.with(context)
                    .load(allApp[position].image)
                    .into(imageView)
                cardView.setOnClickListener{
                    clickListener.onClickListener(position)
                }
            }
        }
    }

    inner class AdViewHolder(private val binding: ItemAdsBinding) : RecyclerView.ViewHolder(binding.root){
        val adTemplate: TemplateView = binding.myTemplate
    }

    var allApp : MutableList<AppModel> = mutableListOf()
        set(value) {
            field = value
            // Any assignment, even of the same list, redraws all rows, but changing the list in
            // place does not notify the RecyclerView.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return allApp.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == CONTENT_TYPE){
            ViewHolder(ItemAppBinding.inflate(LayoutInflater.from(parent.context)))
        }else{
            AdViewHolder(ItemAdsBinding.inflate(LayoutInflater.from(parent.context)))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(getItemViewType(position) == CONTENT_TYPE){
            (holder as ViewHolder).bind(position)
        }else if(getItemViewType(position) == AD_TYPE){
            template = (holder as AdViewHolder).adTemplate
            if(nativeAds.isNotEmpty()){
                // This is reached only when nativeAds has entries, because random() throws on an
                // empty list.
                template!!.setNativeAd(nativeAds.random())
            }
        }
    }

    /**
     * Every position reports CONTENT_TYPE, so each row is built and bound as a ViewHolder.
     */
    override fun getItemViewType(position: Int) : Int{
        return CONTENT_TYPE
    }
}
