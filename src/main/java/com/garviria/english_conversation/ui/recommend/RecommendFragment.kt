/*
 * Shows recommended apps from RecommendViewModel in a RecyclerView and opens the store listing for
 * a tapped app. onCreateView configures the action bar, inflates the binding, then observes the
 * view model's LiveData. An empty list shows the scroll view of fixed buttons; otherwise the list
 * replaces that view and a fresh adapter is set up. Each tap, on a row or on a fixed button,
 * builds a package suffix and passes it to intentToAppStore.
 */
package com.garviria.english_conversation.ui.recommend

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garviria.english_conversation.R
import com.garviria.english_conversation.data.model.AppModel
import com.garviria.english_conversation.databinding.FragmentRecommendBinding

class RecommendFragment : Fragment() {

    private var _binding: FragmentRecommendBinding? = null
    private lateinit var adapter: RecommendAdapter
    private lateinit var rv: RecyclerView
    private var apps = emptyList<AppModel>()

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Created lazily on first access in onCreateView and scoped to this fragment, with the Factory
     * supplying the Application.
     */
    private val viewModel : RecommendViewModel by lazy{
        ViewModelProvider(this, RecommendViewModel.Factory(requireActivity().application)).get(RecommendViewModel::class.java)
    }

    /**
     * Requires the host to be an AppCompatActivity with a support action bar, since otherwise the
     * cast or the !! throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Show the Up button in the action bar.
        (requireActivity() as AppCompatActivity).supportActionBar!!.apply {
            show()
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.recommended_apps)
        }

        _binding = FragmentRecommendBinding.inflate(inflater, container, false)
        rv = binding.rv

        //init view model
        viewModel.getAllApp("english_conversation").observe(viewLifecycleOwner){
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so this
            // lambda does not touch binding after onDestroyView clears it.
            apps = it
            if(apps.isEmpty()){
                binding.scrollView.visibility = View.VISIBLE
                binding.rv.visibility = View.GONE
            } else{
                binding.scrollView.visibility = View.GONE
                binding.rv.visibility = View.VISIBLE
                // Runs on every non-empty emission and replaces the adapter each time instead of
                // updating the existing one.
                setUpList()
            }
        }

        setOnClick()
        return binding.root
    }

    private fun setUpList(){
        adapter = RecommendAdapter(requireContext(), object : RecommendAdapter.ClickListener {
            override fun onClickListener(position: Int) {
                navigateWithPositionStory(position)
            }
        })
        rv.apply {
            layoutManager = LinearLayoutManager(rv.context)
            setHasFixedSize(true)
        }
        // navigateWithPositionStory reads from adapter.allApp, so clicks resolve against the list
        // assigned here.
        adapter.allApp = apps as MutableList<AppModel>
        rv.adapter = adapter
    }

    private fun navigateWithPositionStory(position : Int){
        // The row id becomes the package suffix after "com.garviria.".
        intentToAppStore((adapter.allApp[position].id).toString())
    }

    private fun setOnClick() {
        binding.b1Listening.setOnClickListener {
            intentToAppStore("b1listening")
        }
        binding.speak.setOnClickListener {
            intentToAppStore("learn_english_speaking")
        }
        binding.ieltsListening.setOnClickListener {
            intentToAppStore("ielts_listening")
        }
        binding.eDictation.setOnClickListener {
            intentToAppStore("edictation")
        }
        binding.ieltsSpeaking.setOnClickListener {
            intentToAppStore("ielts_speaking")
        }
    }

    private fun intentToAppStore(s: String) {
        var webpage = Uri.parse("market://details?id=com.garviria.${s}")
        var intent = Intent(Intent.ACTION_VIEW, webpage)
        // If no installed app handles this market URI, the tap does nothing.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy can be collected, and binding throws if read
        // after this point.
        _binding = null
    }

}
