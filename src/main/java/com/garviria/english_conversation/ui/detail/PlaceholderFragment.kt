/*
 * Shows one tab of a lesson detail screen: the quiz, the script or the practice view, filled from
 * the detail and quiz data that PageViewModel loads for the lesson number in the activity intent.
 * onCreate stores the tab index and lesson number. onCreateView inflates the binding, renders the
 * data and wires the character toggle, translate mode and quiz. The character and translate state
 * lives in a ToggleViewModel scoped to the activity, so every tab follows the same choice. Radio
 * choices are saved into pageViewModel's listAnswer and compared with the quiz's correctAnswer
 * when the check button is pressed, and ads may be shown in three slots.
 */
package com.garviria.english_conversation.ui.detail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.garviria.english_conversation.ADS_ID
import com.garviria.english_conversation.R
import com.garviria.english_conversation.data.model.DetailModel
import com.garviria.english_conversation.databinding.FragmentDetailBinding
import com.garviria.english_conversation.isAdMobOn
import com.garviria.english_conversation.nativeAds
import com.garviria.english_conversation.util.NO
import com.garviria.english_conversation.util.TAG
import com.garviria.english_conversation.util.clickableText
import com.garviria.english_conversation.util.isAdsOn
import com.garviria.english_conversation.util.showCustomToast

/**
 * A placeholder fragment containing a simple view.
 */
class PlaceholderFragment : Fragment() {

    /**
     * Quiz data for lesson no. It is assigned in onCreateView before renderUI and checkAnswers
     * observe it.
     */
    private lateinit var quiz: LiveData<DetailModel>

    private lateinit var detailData: LiveData<DetailModel>

    /**
     * Created lazily on first use, which is setIndex in onCreate, with the application passed to
     * its factory.
     */
    private val pageViewModel: PageViewModel by lazy {
        ViewModelProvider(this, PageViewModel.Factory(requireActivity().application))[PageViewModel::class.java]
    }
    /**
     * Backing field for binding. The getter below throws while this is null, so views may only be
     * touched after inflation.
     */
    private var _binding: FragmentDetailBinding? = null
    /**
     * The ad of the current request. onAdLoaded compares callbacks against it, and onDestroy
     * releases it.
     */
    private var nativeAd: NativeAd? = null
    /**
     * no keys both getDetail and getQuiz, so it must be set before onCreateView runs.
     */
    private var no = 0

    /**
     * Assigned in handleCharacter. Anything that reads it before that call throws because it is
     * lateinit.
     */
    private lateinit var viewModel: ToggleViewModel

    private val binding get() = _binding!!
    private val tagAds = "NativeAdActivity"
    /**
     * Overwritten by each inflateAd call, so after a load it refers to the last of the three
     * containers.
     */
    private var nativeAdLayout: NativeAdLayout? = null
    private var adView: LinearLayout? = null

    /**
     * Runs before onCreateView, so the index and no are set before any data is requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the index defaults to 1, which the index observer in renderUI maps to
        // the quiz layout.
        pageViewModel.setIndex(arguments?.getInt(ARG_SECTION_NUMBER) ?: 1)
        // The activity must be started with an Int extra under NO. A missing extras bundle or a
        // value of another type throws here.
        no = requireActivity().intent!!.extras!![NO] as Int
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first call inflates and registers the data observers. A later call reuses the
        // existing binding.
        if (_binding == null) {
            _binding = FragmentDetailBinding.inflate(inflater, container, false)
            detailData = pageViewModel.getDetail(no)
            quiz = pageViewModel.getQuiz(no)
            renderUI()
        }
        // Ads appear only when isAdsOn() is true. isAdMobOn then chooses between the preloaded
        // nativeAds list and a new native ad request.
        if (isAdsOn()) {
            if (!isAdMobOn) {
                loadNativeAd(requireContext())
            } else {
                loadAdMob()
            }
        }

        // handleCharacter must run before listenerTranslate, because it assigns the lateinit
        // viewModel that listenerTranslate observes at once.
        handleCharacter()
        listenerTranslate()
        setAnswers()
        // The quiz LiveData is passed in so the click handler can read the current quiz when the
        // check button is pressed.
        checkAnswers(quiz)
        return binding.root
    }

    /**
     * The native ad is released when the fragment is destroyed, not when its view is.
     */
    override fun onDestroy() {
        nativeAd?.destroy()
        super.onDestroy()
    }

    /**
     * When translate is true, every title, script, question and answer view is made clickable
     * through clickableText. When it is false or null, renderUI sets the plain texts again from
     * the data.
     */
    private fun listenerTranslate() {
        viewModel.translate.observe(viewLifecycleOwner) { translate ->
            if (translate == true) {
                binding.script.clickableText(lifecycleScope, requireContext())
                binding.script.clickableText(lifecycleScope, requireContext())
                binding.script2.clickableText(lifecycleScope, requireContext())
                binding.txtTitle.clickableText(lifecycleScope, requireContext())
                binding.txtTitle2.clickableText(lifecycleScope, requireContext())
                binding.txtSubcategory.clickableText(lifecycleScope, requireContext())
                binding.txtSubcategory2.clickableText(lifecycleScope, requireContext())
                binding.txtQuestionA.clickableText(lifecycleScope, requireContext())
                binding.txtQuestionB.clickableText(lifecycleScope, requireContext())
                binding.txtQuestionC.clickableText(lifecycleScope, requireContext())
                binding.txtQuestionD.clickableText(lifecycleScope, requireContext())
                binding.radioButtonAA.clickableText(lifecycleScope, requireContext())
                binding.radioButtonAB.clickableText(lifecycleScope, requireContext())
                binding.radioButtonAC.clickableText(lifecycleScope, requireContext())
                binding.radioButtonAD.clickableText(lifecycleScope, requireContext())
                binding.radioButtonBA.clickableText(lifecycleScope, requireContext())
                binding.radioButtonBB.clickableText(lifecycleScope, requireContext())
                binding.radioButtonBC.clickableText(lifecycleScope, requireContext())
                binding.radioButtonBD.clickableText(lifecycleScope, requireContext())
                binding.radioButtonCA.clickableText(lifecycleScope, requireContext())
                binding.radioButtonCB.clickableText(lifecycleScope, requireContext())
                binding.radioButtonCC.clickableText(lifecycleScope, requireContext())
                binding.radioButtonCD.clickableText(lifecycleScope, requireContext())
                binding.radioButtonDA.clickableText(lifecycleScope, requireContext())
                binding.radioButtonDB.clickableText(lifecycleScope, requireContext())
                binding.radioButtonDC.clickableText(lifecycleScope, requireContext())
                binding.radioButtonDD.clickableText(lifecycleScope, requireContext())
            } else {
                renderUI()
            }
        }
    }

    /**
     * Each template gets its own random pick from nativeAds, so one ad can fill more than one
     * slot. With an empty list the three templates keep their layout visibility.
     */
    private fun loadAdMob() {
        val adView1 = binding.myTemplate
        val adView2 = binding.myTemplate2
        val adView3 = binding.myTemplate3

        if (nativeAds.isNotEmpty()) {
            adView1.visibility = View.VISIBLE
            adView1.setNativeAd(nativeAds.random())

            adView2.visibility = View.VISIBLE
            adView2.setNativeAd(nativeAds.random())

            adView3.visibility = View.VISIBLE
            adView3.setNativeAd(nativeAds.random())
        }
    }

    /**
     * Question i is matched to radio group i, the same index 0 to 3 that setAnswers passes to
     * setListAnswer.
     */
    private fun checkAnswers(quiz: LiveData<DetailModel>) {
        val listRadioGroup = arrayOf(
            binding.radioGroupA,
            binding.radioGroupB,
            binding.radioGroupC,
            binding.radioGroupD,
        )
        binding.checkBtn.setOnClickListener {
            // A new player is created for each click and released in its completion listener.
            MediaPlayer.create(context, R.raw.click_btn).apply { setOnCompletionListener { it.release() } }.start()
            // correctCount counts matches across the four questions.
            var correctCount = 0
            // The answers are read once, when the button is pressed, not when the quiz value
            // arrives.
            val listAnswer = pageViewModel.listAnswer.value
            // The observer receives the current quiz value, so the check runs as soon as the quiz
            // has loaded.
            quiz.observe(viewLifecycleOwner) {
                val correctAnswer = it.correctAnswer
                Log.d(TAG, "checkAnswers: $correctAnswer")

                // The correct option is coloured green when chosen, red otherwise
                for (i in 0..3) {
                    // listAnswer must hold a value and correctAnswer must have at least four
                    // entries. For example, correctAnswer "bdac" with choices b, d, c, c matches
                    // questions 0 and 1, so correctCount ends at 2. Only the correct option in
                    // each group is coloured; a wrong choice keeps its colour.
                    if (listAnswer!![i] == correctAnswer!![i]) {
                        (listRadioGroup[i][correctAnswer[i].toIntIndex()] as RadioButton).setTextColor(Color.rgb(17,149,17))
                        correctCount++
                    } else
                        (listRadioGroup[i][correctAnswer[i].toIntIndex()] as RadioButton).setTextColor(Color.rgb(200,2,19))
                }
                // The toast reports the total out of four questions, for example "Correct Answer:
                // 2/4".
                val toast = Toast(context)
                toast.showCustomToast("Correct Answer: $correctCount/4", requireActivity())
            }
        }
    }

    /**
     * Each group turns its checked button into a letter a to d for its own question index. An id
     * outside the four buttons, such as the one reported when the group is cleared, is ignored.
     */
    private fun setAnswers() {
        binding.radioGroupA.setOnCheckedChangeListener { _, it->
            when(it){
                binding.radioButtonAA.id -> pageViewModel.setListAnswer('a', 0)
                binding.radioButtonAB.id -> pageViewModel.setListAnswer('b', 0)
                binding.radioButtonAC.id -> pageViewModel.setListAnswer('c', 0)
                binding.radioButtonAD.id -> pageViewModel.setListAnswer('d', 0)
            }
        }
        binding.radioGroupB.setOnCheckedChangeListener { _, it->
            when(it){
                binding.radioButtonBA.id -> pageViewModel.setListAnswer('a', 1)
                binding.radioButtonBB.id -> pageViewModel.setListAnswer('b', 1)
                binding.radioButtonBC.id -> pageViewModel.setListAnswer('c', 1)
                binding.radioButtonBD.id -> pageViewModel.setListAnswer('d', 1)
            }
        }
        binding.radioGroupC.setOnCheckedChangeListener { _, it->
            when(it){
                binding.radioButtonCA.id -> pageViewModel.setListAnswer('a', 2)
                binding.radioButtonCB.id -> pageViewModel.setListAnswer('b', 2)
                binding.radioButtonCC.id -> pageViewModel.setListAnswer('c', 2)
                binding.radioButtonCD.id -> pageViewModel.setListAnswer('d', 2)
            }
        }
        binding.radioGroupD.setOnCheckedChangeListener { _, it->
            when(it){
                binding.radioButtonDA.id -> pageViewModel.setListAnswer('a', 3)
                binding.radioButtonDB.id -> pageViewModel.setListAnswer('b', 3)
                binding.radioButtonDC.id -> pageViewModel.setListAnswer('c', 3)
                binding.radioButtonDD.id -> pageViewModel.setListAnswer('d', 3)
            }
        }
    }

    /**
     * Fills both the quiz tab and the script tab from the same data. The observers call viewModel,
     * which is safe because LiveData only delivers once the view lifecycle is started, after
     * onCreateView has run handleCharacter.
     */
    private fun renderUI() {
        detailData.observe(viewLifecycleOwner) {
            // The image name in the data is resolved under the images folder of the app assets.
            // The same image is loaded into both image views.
            Glide.with(requireContext()).load(Uri.parse("file:///android_asset/images/${it.image}"))
                .into(binding.imageView)

            Glide.with(requireContext()).load(Uri.parse("file:///android_asset/images/${it.image}"))
                .into(binding.imageView2)

            binding.txtTitle.text = it.title
            binding.txtTitle2.text = it.title
            binding.txtSubcategory.text = it.subCategory
            binding.txtSubcategory2.text = it.subCategory
            // dialogue must not be null, or the !! throws. After that check the next uses of
            // dialogue need no further check.
            binding.script.text =
                HtmlCompat.fromHtml(
                    it.dialogue!!.boldName().formatText(),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            binding.script2.text =
                HtmlCompat.fromHtml(
                    it.dialogue.boldName().formatText().blur(if(viewModel.character1.value == null) 0 else if(viewModel.character1.value == true) 1 else 2),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )

            binding.name1.text = it.dialogue.getName1()
            binding.name2.text = it.dialogue.getName2()
        }

        quiz.observe(viewLifecycleOwner) {
            // let only names the question here; the four answer texts are set from the same quiz
            // model.
            it.questionA.let { questionA ->
                binding.txtQuestionA.text = questionA
                binding.radioButtonAA.text = it.answerAA
                binding.radioButtonAB.text = it.answerAB
                binding.radioButtonAC.text = it.answerAC
                binding.radioButtonAD.text = it.answerAD
            }
            it.questionB.let { questionB ->
                binding.txtQuestionB.text = questionB
                binding.radioButtonBA.text = it.answerBA
                binding.radioButtonBB.text = it.answerBB
                binding.radioButtonBC.text = it.answerBC
                binding.radioButtonBD.text = it.answerBD
            }
            it.questionC.let { questionC ->
                binding.txtQuestionC.text = questionC
                binding.radioButtonCA.text = it.answerCA
                binding.radioButtonCB.text = it.answerCB
                binding.radioButtonCC.text = it.answerCC
                binding.radioButtonCD.text = it.answerCD
            }
            it.questionD.let { questionD ->
                binding.txtQuestionD.text = questionD
                binding.radioButtonDA.text = it.answerDA
                binding.radioButtonDB.text = it.answerDB
                binding.radioButtonDC.text = it.answerDC
                binding.radioButtonDD.text = it.answerDD
            }
        }

        // Index 1 reveals the quiz, 2 the script and 3 the practice view. Any other value makes
        // none of them visible.
        pageViewModel.index.observe(viewLifecycleOwner) {
            if (it == 1)
                binding.quizLayout.visibility = View.VISIBLE
            if (it == 2)
                binding.scriptView.visibility = View.VISIBLE
            if (it == 3)
                binding.practiceView.visibility = View.VISIBLE
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun handleCharacter() {
        // Uses the activity's ViewModel store, so all tabs of the same activity share one
        // character choice.
        viewModel = ViewModelProvider(requireActivity())[ToggleViewModel::class.java]

        // true highlights the first button, greys the second and sets blur level 1. false does the
        // reverse with level 2. null changes nothing.
        viewModel.character1.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.imageButton.setColorFilter(Color.rgb(206, 147, 216));
                binding.imageButton2.setColorFilter(Color.rgb(239, 237, 237));

                // The detail is looked up again for each toggle, and the new script text replaces
                // the one set by renderUI.
                pageViewModel.getDetail(no).observe(viewLifecycleOwner) { detailModel ->
                    binding.script2.text = HtmlCompat.fromHtml(
                        detailModel.dialogue!!.boldName().formatText().blur(1),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                }
            } else if (it == false) {
                pageViewModel.getDetail(no).observe(viewLifecycleOwner) { detailModel ->
                    binding.script2.text = HtmlCompat.fromHtml(
                        detailModel.dialogue!!.boldName().formatText().blur(2),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                }

                binding.imageButton2.setColorFilter(Color.rgb(206, 147, 216));
                binding.imageButton.setColorFilter(Color.rgb(239, 237, 237));
            }
        }

        // A click only writes the choice to the shared ViewModel. The observer above then updates
        // the buttons and the script, here and in other tabs.
        binding.imageButton.setOnClickListener {
            MediaPlayer.create(context, R.raw.click_btn).apply { setOnCompletionListener { it.release() } }.start()
            viewModel.setCharacter1(true)
        }
        binding.imageButton2.setOnClickListener {
            MediaPlayer.create(context, R.raw.click_btn).apply { setOnCompletionListener { it.release() } }.start()
            viewModel.setCharacter1(false)
        }
    }

    private fun loadNativeAd(context: Context) {
        // ADS_ID is the placement used for this request. An ad of an earlier view is destroyed.
        nativeAd?.destroy()
        // A fresh ad object is created for each load, and its listener keeps a reference to the
        // context passed in.
        nativeAd = NativeAd(context, ADS_ID)

        // Set a listener to get notified on changes or when the native ad is clicked.
        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            // Logged only. The ad is shown from onAdLoaded, not here.
            override fun onMediaDownloaded(ad: Ad) {
                // Native ad finished downloading all assets
                Log.e(tagAds, "Native ad finished downloading all assets.")
            }

            // On failure nothing is shown, and the ad containers keep their layout visibility.
            override fun onError(ad: Ad, adError: AdError) {
                // Native ad failed to load
                Log.e(tagAds, "Native ad failed to load: " + adError.errorMessage)
            }

            // A callback for an ad that is no longer the current nativeAd is ignored, so a
            // replaced request cannot fill the views.
            override fun onAdLoaded(ad: Ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd == null || nativeAd !== ad) return


                Log.e(tagAds, "Native ad loaded.")
                // Media download is started once the ad has loaded, before its views are built.
                nativeAd!!.downloadMedia()

                // The same loaded ad is inflated into all three containers. Each inflateAd call
                // first unregisters the ad from its previous views.
                inflateAd(nativeAd!!,context,binding.nativeAdContainer)
                inflateAd(nativeAd!!,context,binding.nativeAdContainer2)
                inflateAd(nativeAd!!,context,binding.nativeAdContainer3)


            }

            // Click and impression callbacks only write to the log.
            override fun onAdClicked(ad: Ad) {
                Log.d(tagAds, "Native ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                Log.d(tagAds, "Native ad impression logged!")
            }
        }

        // Request an ad
        nativeAd!!.loadAd(
            nativeAd!!.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                .build()
        )
    }

    /**
     * Builds one ad view from item_facebook_native_ad inside the given container and registers it
     * with the ad. It also leaves nativeAdLayout and adView pointing at this container and view.
     */
    private fun inflateAd(nativeAd: NativeAd,context: Context,nativeAdContainer: NativeAdLayout) {
        // Create native UI using the ad metadata.
        nativeAd.unregisterView()

        // The container is made visible before the ad view is added to it.
        nativeAdLayout = nativeAdContainer
        nativeAdLayout!!.visibility = View.VISIBLE

        adView = LayoutInflater.from(context).inflate(
            R.layout.item_facebook_native_ad,
            nativeAdLayout,
            false
        ) as LinearLayout
        // The inflated view is added to the container without clearing it, so each call appends
        // another view.
        nativeAdLayout!!.addView(adView)

        // Add the AdChoices icon
        val adChoicesContainer = adView!!.findViewById<LinearLayout>(R.id.ad_choices_container)
        // The options view is tied to this ad and container. The choices container is cleared
        // first, so it holds only this one view at index 0.
        val adOptionsView = AdOptionsView(context, nativeAd, nativeAdLayout)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdIcon = adView!!.findViewById<MediaView>(R.id.native_ad_icon)
        // All lookups assume the layout contains these ids and view types. A mismatch gives a null
        // or a cast error when the view is used.
        val nativeAdTitle = adView!!.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdMedia = adView!!.findViewById<MediaView>(R.id.native_ad_media)
        val nativeAdSocialContext = adView!!.findViewById<TextView>(R.id.native_ad_social_context)
        val nativeAdBody = adView!!.findViewById<TextView>(R.id.native_ad_body)
        val sponsoredLabel = adView!!.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction = adView!!.findViewById<Button>(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        nativeAdSocialContext.text = nativeAd.adSocialContext
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.visibility =
            if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction
        sponsoredLabel.text = nativeAd.sponsoredTranslation

        // Register the Title and CTA button to listen for clicks.
        val clickableViews: MutableList<View> = ArrayList()
        // Only the title and the call-to-action button are registered as clickable; the media and
        // icon views are passed separately.
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        nativeAd.registerViewForInteraction(
            adView, nativeAdMedia, nativeAdIcon, clickableViews
        )
    }

    /**
     * Holds the argument key and factory that pass the section number to onCreate.
     */
    companion object {

        /**
         * The fragment argument representing the section number for a fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): PlaceholderFragment {
            // The section number is stored in the arguments, so it is still available when the
            // fragment is recreated and read again in onCreate.
            return PlaceholderFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }
}
