/*
 * Hosts the home category list and decides how ads are mixed into it. setUpList, called from
 * onCreateView, builds a HomeAdapter and observes the view model's category LiveData. Each
 * non-empty emission rebuilds the row list and attaches one of three adapters, depending on
 * isAdsOn and isAdMobOn: the plain adapter, the same adapter with inline ad entries, or a
 * FBNativeAdAdapter wrapper. Clicking a card navigates to the topic screen with the category name,
 * and the back button is intercepted to show a close-or-rate dialog.
 */
package com.garviria.english_conversation.ui.home

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garviria.english_conversation.ADS_ID
import com.garviria.english_conversation.DEFAULT_AD_ITEM_INTERVAL
import com.garviria.english_conversation.R
import com.garviria.english_conversation.data.model.CategoryModel
import com.garviria.english_conversation.databinding.FragmentHomeBinding
import com.garviria.english_conversation.isAdMobOn
import com.garviria.english_conversation.util.CATEGORY
import com.garviria.english_conversation.util.FBNativeAdAdapter
import com.garviria.english_conversation.util.isAdsOn

class HomeFragment : Fragment() {
    private var _binding: FragmentHomeBinding? = null
    private lateinit var homeAdapter: HomeAdapter
    private lateinit var rv: RecyclerView
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is cleared.
     */
    private val binding get() = _binding!!
    /**
     * Created on first access inside setUpList and scoped to this fragment through the
     * Application-based factory.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(
            this,
            HomeViewModel.Factory(requireActivity().application)
        ).get(HomeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root
        rv = binding.rv
        setUpList()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback: OnBackPressedCallback = object :
            OnBackPressedCallback(true) { // default to enabled
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        // Tied to this fragment's lifecycle, so the dialog replaces the default back action only
        // while this fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    fun onBackPressed() {
        val alert = AlertDialog.Builder(requireContext())
        alert.setTitle("Do you want to close " + getString(R.string.app_name) + "?")

        alert.setPositiveButton(
            "Close"
        ) { dialog, which -> activity?.finish() }
        alert.setNegativeButton(
            "Help Us! Rate 5 Star"
        ) { dialog, which ->
            val uri = Uri.parse(
                "market://details?id=com.garviria.english_conversation"
            )
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Only opens the store listing if some installed app can handle the market URI;
            // otherwise the tap just dismisses the dialog.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            }
        }

        alert.show()
    }

    private fun setUpList() {

        homeAdapter = HomeAdapter(requireContext(), object : HomeAdapter.ClickListener {
            override fun onClickListener(position: Int) {
                navigateWithPositionStory(position)
            }
        })
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.setHasFixedSize(true)
        // Uses the view lifecycle so updates stop after onDestroyView; an empty list is ignored,
        // leaving no adapter attached until data arrives.
        homeViewModel.category.observe(viewLifecycleOwner) { data ->

            if (data.isNotEmpty()) {
                if (isAdsOn()) {
                    if (isAdMobOn) {
                        setUpListWithMobAds(data)
                    } else {
                        setUpListWithFbAds(data)
                    }
                } else {
                    setUpListWithNoAds(data)
                }
            }
        }
    }

    private fun setUpListWithNoAds(category: List<CategoryModel>) {
        val newList = mutableListOf<CategoryModel>()
        for (i in category.indices) {
            // Marks each model as content, which getItemViewType requires before binding.
            category[i].isAd = false
            newList.add(category[i])
        }
        homeAdapter.allCategories = newList
        rv.adapter = homeAdapter
    }

    private fun setUpListWithMobAds(category: List<CategoryModel>) {
        val newList = mutableListOf<CategoryModel>()
        var index = 0
        for (i in category.indices) {
            // An ad entry goes before every interval-th category and never at the end. With an
            // interval of 3 and 7 categories the list becomes c0 c1 c2 ad c3 c4 c5 ad c6, nine
            // rows.
            if (index == DEFAULT_AD_ITEM_INTERVAL) {
                index = 0
                newList.add(CategoryModel(true))
            }
            category[i].isAd = false
            newList.add(category[i])
            index++
        }
        homeAdapter.allCategories = newList
        rv.adapter = homeAdapter

    }

    private fun setUpListWithFbAds(category: List<CategoryModel>) {
        val newList = mutableListOf<CategoryModel>()
        for (i in category.indices) {
            category[i].isAd = false
            newList.add(category[i])
        }
        homeAdapter.allCategories = newList
        val adapter = FBNativeAdAdapter.Builder.with(
            ADS_ID,
            homeAdapter,
            DEFAULT_AD_ITEM_INTERVAL
        ).build()
        // If the wrapper reports no items, the plain adapter is attached instead.
        if (adapter.itemCount == 0) {
            rv.adapter = homeAdapter
        } else {
            rv.adapter = adapter
        }


    }

    private fun navigateWithPositionStory(position: Int) {
        // position comes from HomeAdapter, so it indexes the same list that adapter shows,
        // including any inserted ad entries.
        val bundle = bundleOf(CATEGORY to homeAdapter.allCategories[position].category)
        findNavController().navigate(R.id.action_nav_home_to_topicFragment, bundle)
    }


}
