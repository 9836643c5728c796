/*
 * Shows the user's favourite topics or, when there are none, a hint text. It observes the
 * favourites from the view model, collects their no values and queries the matching topics. It
 * then fills the adapter either with ad placeholders inserted between topics (AdMob) or by
 * wrapping it in FBNativeAdAdapter. A tap opens DetailActivity with that topic's no and title. The
 * view binding is valid only between onCreateView and onDestroyView.
 */
package com.garviria.english_conversation.ui.favourite

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garviria.english_conversation.ADS_ID
import com.garviria.english_conversation.DEFAULT_AD_ITEM_INTERVAL
import com.garviria.english_conversation.DetailActivity
import com.garviria.english_conversation.isAdMobOn
import com.garviria.english_conversation.data.model.TopicModel
import com.garviria.english_conversation.databinding.FragmentTopicBinding
import com.garviria.english_conversation.util.FBNativeAdAdapter
import com.garviria.english_conversation.util.NO
import com.garviria.english_conversation.util.TITLE

class FavouriteFragment : Fragment() {

    private var _binding: FragmentTopicBinding? = null
    /**
     * Throws if the binding is read after onDestroyView has cleared it.
     */
    private val binding get() = _binding!!


    private lateinit var rv: RecyclerView
    private lateinit var favouriteAdapter: FavouriteAdapter
    private var favTopics: LiveData<MutableList<TopicModel>>? = null

    /**
     * The view model is created on first use, once the fragment is attached and requireActivity
     * can succeed.
     */
    private val favouriteViewModel by lazy {
        ViewModelProvider(this, FavouriteViewModel.Factory(requireActivity().application)).get(
            FavouriteViewModel::class.java
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTopicBinding.inflate(inflater, container, false)
        val view = binding.root
        (activity as AppCompatActivity?)?.supportActionBar?.title = "Favourite"



        rv = binding.rv
        // Must run after rv is assigned, because setUpList configures it.
        setUpList()
        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setUpList() {
        favouriteAdapter =
            FavouriteAdapter(requireContext(), object : FavouriteAdapter.ClickListener {
                override fun onClickListener(position: Int) {
                    navigateWithPositionStory(position)
                }

            })

        rv.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }

        init()
    }

    private fun init() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        favouriteViewModel.allFav.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.addFavTxt.visibility = View.VISIBLE
                binding.rv.visibility = View.GONE
            } else {
                binding.addFavTxt.visibility = View.GONE
                binding.rv.visibility = View.VISIBLE
                val no = mutableListOf<Int>()
                for (i in it.indices) {
                    // Every favourite needs a non-null no, otherwise this throws. The numbers keep
                    // the order of the favourites list.
                    no.add(i, it[i].no!!)
                }

                // Every change to the favourites starts a new topic query and rebuilds the list
                // and adapter. The previous query is no longer observed.
                favTopics?.removeObservers(viewLifecycleOwner)
                favTopics = favouriteViewModel.getFavFromNo(no)
                favTopics!!
                    .observe(viewLifecycleOwner) { fav ->
                        if (isAdMobOn) setUpListWithMobAds(fav)  else  setUpListWithFbAds(fav)
                    }
            }
        }

    }

    private fun setUpListWithMobAds(topic: MutableList<TopicModel>) {
        val mutableList = mutableListOf<TopicModel>()
        var count = 0
        // Insert an ad placeholder after every DEFAULT_AD_ITEM_INTERVAL topics
        for (i in topic.indices) {

            // With an interval of 3 and 7 topics, the list becomes T T T Ad T T T Ad T. An ad is
            // only added before a following topic, never after the last one.
            if (count == DEFAULT_AD_ITEM_INTERVAL) {
                count = 0
                mutableList.add(TopicModel(isAd = true))
            }
            // Topics are flagged as content so that getItemViewType never meets a null isAd.
            topic[i].isAd = false
            mutableList.add(topic[i])
            count++
        }
        favouriteAdapter.allTopics = mutableList
        // The adapter is attached again on every update, which resets the RecyclerView's adapter
        // each time.
        rv.adapter = favouriteAdapter
    }

    /**
     * No placeholders are added here; the wrapping adapter places ads using the same interval.
     */
    private fun setUpListWithFbAds(topic: MutableList<TopicModel>) {
        val mutableList = mutableListOf<TopicModel>()
        for (i in topic.indices) {
            topic[i].isAd = false
            mutableList.add(topic[i])
        }
        favouriteAdapter.allTopics = mutableList
        val adAdapter = FBNativeAdAdapter
            .Builder.with(ADS_ID, favouriteAdapter, DEFAULT_AD_ITEM_INTERVAL)
            .build()
        rv.adapter = adAdapter
    }

    private fun navigateWithPositionStory(position: Int) {
        val i = Intent(requireContext(), DetailActivity::class.java)
        // Looks up by index in allTopics, the list the clicked position was bound from, so any ad
        // rows are counted.
        i.putExtra(NO, favouriteAdapter.allTopics[position].no)
        i.putExtra(TITLE, favouriteAdapter.allTopics[position].title)
        startActivity(i)
    }

}
