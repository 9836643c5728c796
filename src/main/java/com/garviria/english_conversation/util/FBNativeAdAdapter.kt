/*
 * Interleaves Facebook native ad rows into another adapter's list. Position arithmetic decides
 * which rows are ads. Other rows are created and bound by the wrapped adapter, with their position
 * mapped back to its own. Ad rows start a fresh NativeAd load on each bind and fill themselves
 * when it arrives. The private constructor is reached through Builder, which carries the placement
 * id, wrapped adapter and interval in a Param.
 */
package com.garviria.english_conversation.util

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdListener
import com.garviria.english_conversation.databinding.ItemFacebookNativeAdBinding
import com.garviria.english_conversation.databinding.ItemFacebookNativeAdOutBinding

/**
 * Wraps a list adapter and puts a Facebook native ad row before each item that follows a full
 * interval of items, never first or last: with an interval of 3, items A to G become
 * A B C ad D E F ad G. Wrapped rows are created and bound by the wrapped adapter with their own
 * positions, so its click handlers index its own list.
 */
class FBNativeAdAdapter private constructor(private val param: Param) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class Param(
        val placementId: String,
        val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        val interval: Int
    )

    init {
        /**
         * Only onChanged is overridden, so a full data-set change of the wrapped adapter is
         * relayed as a full change of this one, which then re-reads getItemCount and every
         * position.
         */
        param.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                notifyDataSetChanged()
            }
        })
    }

    /**
     * Every (interval+1)-th row is an ad: with interval 3, positions 3, 7 and 11 give (position+1)
     * % 4 == 0.
     */
    private fun isAdPosition(position: Int) = (position + 1) % (param.interval + 1) == 0

    /**
     * Subtracts the ad rows that come before this position: with interval 3, position 8 has 8/4 =
     * 2 ads before it and maps to item 6.
     */
    private fun originalPosition(position: Int) = position - position / (param.interval + 1)

    override fun getItemCount(): Int {
        val count = param.adapter.itemCount
        // Adds one ad for each full interval that another item follows, so the list never ends on
        // an ad. With interval 3, 4 items give 4 + 3/3 = 5 rows, 3 items give 3 + 2/3 = 3 rows,
        // and an empty list gives no rows.
        return if (count == 0) 0 else count + (count - 1) / param.interval
    }

    /**
     * Wrapped view types must differ from TYPE_FB_AD, or onCreateViewHolder would build an ad
     * holder for them.
     */
    override fun getItemViewType(position: Int): Int =
        if (isAdPosition(position)) TYPE_FB_AD
        else param.adapter.getItemViewType(originalPosition(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_FB_AD) {
            AdViewHolder(ItemFacebookNativeAdOutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            param.adapter.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each bind of an ad row starts a new ad request; the row keeps whatever it showed until
        // that ad loads.
        if (isAdPosition(position)) {
            (holder as AdViewHolder).loadAd()
        } else {
            param.adapter.onBindViewHolder(holder, originalPosition(position))
        }
    }

    private inner class AdViewHolder(private val binding: ItemFacebookNativeAdOutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun loadAd() {
            val nativeAd = NativeAd(binding.root.context, param.placementId)
            val listener = object : NativeAdListener {
                override fun onMediaDownloaded(ad: Ad) {}

                override fun onError(ad: Ad, adError: AdError) {
                    Log.e(TAG, "FBNativeAdAdapter: " + adError.errorMessage)
                }

                override fun onAdLoaded(ad: Ad) {
                    showAd(nativeAd)
                }

                override fun onAdClicked(ad: Ad) {}

                override fun onLoggingImpression(ad: Ad) {}
            }
            nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                    .withAdListener(listener)
                    .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                    .build()
            )
        }

        private fun showAd(nativeAd: NativeAd) {
            nativeAd.unregisterView()
            // Clearing the container drops the ad view a recycled holder showed before; inflating
            // with attach true then puts the new one inside it.
            binding.adContainer.removeAllViews()
            val adView = ItemFacebookNativeAdBinding.inflate(
                LayoutInflater.from(binding.root.context), binding.adContainer, true
            )
            adView.adChoicesContainer.removeAllViews()
            adView.adChoicesContainer.addView(AdOptionsView(binding.root.context, nativeAd, null), 0)

            adView.nativeAdTitle.text = nativeAd.advertiserName
            adView.nativeAdBody.text = nativeAd.adBodyText
            adView.nativeAdSocialContext.text = nativeAd.adSocialContext
            adView.nativeAdCallToAction.visibility =
                if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
            adView.nativeAdCallToAction.text = nativeAd.adCallToAction
            adView.nativeAdSponsoredLabel.text = nativeAd.sponsoredTranslation
            nativeAd.registerViewForInteraction(
                adView.root, adView.nativeAdMedia, adView.nativeAdIcon,
                listOf<View>(adView.nativeAdTitle, adView.nativeAdCallToAction)
            )
        }
    }

    class Builder private constructor(private val param: Param) {
        fun build() = FBNativeAdAdapter(param)

        companion object {
            fun with(
                placementId: String,
                adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
                interval: Int
            ) = Builder(Param(placementId, adapter, interval))
        }
    }

    companion object {
        private const val TYPE_FB_AD = 900
    }
}
