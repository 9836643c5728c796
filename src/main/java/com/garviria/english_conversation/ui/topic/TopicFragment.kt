/*
 * Shows the topics of one category, named by the CATEGORY argument, as a list whose rows open
 * DetailActivity. It observes the view model's topic LiveData, and on each emission it copies the
 * items into a new list, clears their ad flags and hands the list to TopicAdapter. Depending on
 * the ad switches, it then inserts AdMob placeholder rows, wraps the adapter for Facebook ads, or
 * adds no ads. The binding exists only between onCreateView and onDestroyView, and the observer is
 * tied to the view lifecycle.
 */
package com.garviria.english_conversation.ui.topic

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garviria.english_conversation.ADS_ID
import com.garviria.english_conversation.DEFAULT_AD_ITEM_INTERVAL
import com.garviria.english_conversation.DetailActivity
import com.garviria.english_conversation.data.model.TopicModel
import com.garviria.english_conversation.databinding.FragmentTopicBinding
import com.garviria.english_conversation.isAdMobOn
import com.garviria.english_conversation.util.CATEGORY
import com.garviria.english_conversation.util.FBNativeAdAdapter
import com.garviria.english_conversation.util.NO
import com.garviria.english_conversation.util.TITLE
import com.garviria.english_conversation.util.isAdsOn

class TopicFragment : Fragment() {
    private var _binding: FragmentTopicBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentTopicBinding get() = _binding!!
    private lateinit var rv: RecyclerView
    /**
     * Created on first use in setUpList and scoped to this fragment through
     * ViewModelProvider(this).
     */
    private val topicViewModel: TopicViewModel by lazy {
        ViewModelProvider(this, TopicViewModel.Factory(requireActivity().application))[TopicViewModel::class.java]
    }
    private var category: String? = null

    private lateinit var topicAdapter: TopicAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTopicBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // The same string serves as the action bar title and as the query key for getTopic.
        category = arguments?.getString(CATEGORY)
        (activity as AppCompatActivity?)?.supportActionBar?.title = category
        rv = binding.rv
        // Must run after category is read, since setUpList passes it with !!; a missing CATEGORY
        // argument makes it throw.
        setUpList()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setUpList() {
        // Setup adapter
        topicAdapter =
            TopicAdapter(
                requireContext(),
                object : TopicAdapter.ClickListener {
                    override fun onClickListener(position: Int) {
                        navigateWithPositionStory(position)
                    }
                }
            )

        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.setHasFixedSize(true)
        // Each emission rebuilds the list and assigns the adapter again, so the rows follow every
        // new value the repository emits.
        topicViewModel.getTopic(category!!).observe(viewLifecycleOwner) { subject ->
            // Check ads
            when {
                isAdsOn() -> {
                    when {
                        isAdMobOn -> setUpListWithMobAds(subject)
                        else -> setUpListWithFbAds(subject)
                    }
                }
                else -> setUpListWithNoAds(subject)
            }
        }
    }

    /*
     * setup list without ads
     */
    private fun setUpListWithNoAds(list: List<TopicModel>) {
        // copy into a new list
        val copyList = ArrayList<TopicModel>()
        for (i in list.indices) {
            // isAd is set on the observed objects themselves, because the adapter reads the flag
            // with !!.
            list[i].isAd = false
            copyList.add(list[i])
        }
        topicAdapter.data = copyList
        rv.adapter = topicAdapter
    }

    /*
     * setup list with mob ads
     */
    private fun setUpListWithMobAds(list: List<TopicModel>) {
        // copy into a new list
        val copyList = ArrayList<TopicModel>()
        // Counts the content items added since the last ad row.
        var count = 0

        // Insert ads
        for (i in list.indices) {
            // An ad row goes before an item once the count reaches the interval, and never after
            // the last item. Example: with an interval of 3 and seven topics A to G, the list
            // becomes A B C ad D E F ad G.
            if (count == DEFAULT_AD_ITEM_INTERVAL) {
                copyList.add(TopicModel(true))
                count = 0
            }
            list[i].isAd = false
            copyList.add(list[i])
            count++
        }
        topicAdapter.data = copyList
        rv.adapter = topicAdapter
    }

    /*
     * setup list with fb ads
     */
    private fun setUpListWithFbAds(list: List<TopicModel>) {
        // copy into a new list
        val copyList = ArrayList<TopicModel>()
        for (i in list.indices) {
            list[i].isAd = false
            copyList.add(list[i])
        }
        topicAdapter.data = copyList
        val adapter =
            FBNativeAdAdapter.Builder.with(ADS_ID, topicAdapter, DEFAULT_AD_ITEM_INTERVAL)
                .build()
        // Falls back to the plain adapter when the wrapper reports no items.
        if (adapter.itemCount == 0) {
            rv.adapter = topicAdapter
        } else {
            rv.adapter = adapter
        }
    }

    private fun navigateWithPositionStory(position: Int) {
        val intent = Intent(requireContext(), DetailActivity::class.java)
        // position is the adapter row, so it indexes data including any inserted ad rows; ad rows
        // themselves have no click handler.
        intent.putExtra(NO, topicAdapter.data[position].no)
        intent.putExtra(TITLE, topicAdapter.data[position].title)
        startActivity(intent)
    }
}
