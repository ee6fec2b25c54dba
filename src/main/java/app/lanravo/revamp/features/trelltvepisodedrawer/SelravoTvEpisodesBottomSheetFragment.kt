/*
 * Shows a series' episodes and cast in a bottom-sheet dialog and reports the user's choices back
 * to the host screen. The host is expected to call sendEpisodeResponseData and both listener
 * setters before showing the sheet, because view setup, analytics and the click handlers all read
 * seriesDetailVm and the lateinit listeners. onCreateDialog sets the theme and the peek height,
 * onCreateView binds the click callback and view model to the layout, and onViewCreated builds the
 * two lists and logs the popup view. Episode taps log the tapped card, pass its id to the host and
 * close the sheet, while subscribe taps first go through login.
 */
package app.lanravo.revamp.features.trelltvepisodedrawer

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.R
import app.lanravo.revamp.features.trelltvepisodedrawer.vm.SeriesDetailsVM
import app.lanravo.revamp.selravoTV.CastModel
import app.lanravo.revamp.selravoTV.EpisodeModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import obfuscated.AnalyticsLogger3 as Analytics
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.ClickTrigger
import app.lanravo.revamp.utils.Utils as AppUtils
import obfuscated.FragmentSelravoTvEpisodesBottomSheetBinding
import obfuscated.GridSpacingItemDecoration
import obfuscated.FragmentActivityLauncher
import obfuscated.LoginLauncher

/**
 * Implements EpisodeItemClickCallback so the EpisodesAdapter built in initEpisodesRVAdapter can
 * report taps back to episodeItemClick.
 */
@AndroidEntryPoint
class SelravoTvEpisodesBottomSheetFragment : Hilt_SelravoTvEpisodesBottomSheetFragment(),
    EpisodesAdapter.EpisodeItemClickCallback {

    private lateinit var episodesAdapter: EpisodesAdapter
    private lateinit var castAdapter: CastAdapter
    /**
     * Assigned only through sendEpisodeResponseData; onCreateView binds it to the layout only when
     * it has already been set.
     */
    lateinit var seriesDetailVm: SeriesDetailsVM
    lateinit var episodesSubscribeClickCallback: EpisodesSubscribeClickCallback
    /**
     * Stays null until the dialog's show listener finds the sheet container, and the scroll and
     * touch handlers do nothing while it is null.
     */
    private var bottomSheetView: View? = null
    private var _binding: FragmentSelravoTvEpisodesBottomSheetBinding? = null
    private val loginCallbackHelper: LoginLauncher = FragmentActivityLauncher(this)

    /**
     * Valid only between onCreateView and onDestroyView, because the getter throws once _binding
     * is null.
     */
    private val binding get() = _binding!!

    private lateinit var episodeToWatchClickCallback: EpisodeToWatchClickCallback
    /**
     * Both adapter setup methods reassign this, so it holds the Handler created last.
     */
    private var handler: Handler? = null

    /**
     * Bound to the layout as a data-binding variable in onCreateView.
     */
    private val clickCallback = object : EpisodesBottomSheetClickCallback {
        override fun onSubscribeClick() {
            // The view-model update, host notification and analytics event run only inside the
            // callback passed to loginWithCallbacks.
            loginCallbackHelper.loginWithCallbacks("", {
                seriesDetailVm.updateSubscriberState()
                episodesSubscribeClickCallback.onSubscribeClick()
                triggerSubscribeCtaEvent("subscribe")
            })
        }

        override fun onSubscribedClick() {
            loginCallbackHelper.loginWithCallbacks("", {
                seriesDetailVm.updateSubscriberState()
                episodesSubscribeClickCallback.onSubscribedClick()
                triggerSubscribeCtaEvent("subscribed")
            })

        }

        // dismiss() does not go through onCancel, so closing here skips the dismiss event and
        // onBottomSheetDismissed.
        override fun onCloseClick() {
            episodesSubscribeClickCallback.onCloseClick()
            dismiss()
        }
    }

    /**
     * Searches the view model's own list order, not the sorted order shown on screen, and the
     * return leaves the whole method at the first match. For example, with trail ids [5, 9] and id
     * 9, index 1 is logged. When no id matches, no event is sent.
     */
    private fun getEpisodePositionAndTriggerEvent(id: Long) {
        seriesDetailVm.episodesList.get()?.forEachIndexed { index, singleEpisodeResponseModel ->
            if (singleEpisodeResponseModel.episodeTrailId == id) {
                triggerEpisodeCardClickEvent(index)
                return
            }
        }
    }

    /**
     * Full display height in pixels, used for the sheet's peek height and the episodes list
     * height.
     */
    private fun getWindowsHeight(): Int {
        val displayMetrics = DisplayMetrics()
        val windowManager = requireActivity().windowManager
        val display = windowManager.defaultDisplay
        display.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    private fun initCastRVAdapter() {
        // A null cast list becomes empty, which hides the whole cast section right away.
        val castList = seriesDetailVm.castList.get() as List<CastModel>? ?: emptyList()
        castAdapter =  CastAdapter(castList,
            onCastClick = { castModel ->
                onCastClick(castModel)
            })

        binding.rvCast.adapter = castAdapter
        if (castList.isEmpty()) binding.castLayout.visibility = View.GONE
        handler = Handler(Looper.getMainLooper())
        // Wait for the cast list to be laid out before deciding on the right arrow
        handler?.postDelayed({
            val llm = binding.rvCast.layoutManager as LinearLayoutManager
            setRightScrollStatus(castList, llm)
        }, 500)

    }

    private fun initCastRVLayoutManager() {
        val llm = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvCast.layoutManager = llm
    }


    /**
     * Shows episodes in descending episodeNumber order, so episodes 1, 2, 3 appear as 3, 2, 1. The
     * view model's list keeps its own order for analytics lookups.
     */
    private fun initEpisodesRVAdapter() {
        episodesAdapter = EpisodesAdapter(this)
        binding.rvEpisodes.adapter = episodesAdapter
        var episodesList = seriesDetailVm.episodesList.get()?.sortedByDescending { it.episodeNumber }

        if (episodesList == null){
            episodesList = emptyList()
        }
        episodesAdapter.submitList(episodesList)

        handler = Handler(Looper.getMainLooper())
        // With more than two episodes, stretch the list to the space below the top layout
        handler?.postDelayed({
            // Example: with a 2000 px window and a 600 px top layout, the list is set to 1400 px.
            // With two or fewer episodes, the list keeps its layout height.
            val size = seriesDetailVm.episodesList.get()?.size ?: 0
            // Reads _binding rather than binding, so a runnable that fires after the view is gone
            // skips this work instead of throwing.
            if (size > 2 && _binding?.topLayout?.height != null) {
                val height = _binding?.topLayout?.height!!
                val yourListHeight = getWindowsHeight() - height

                val layoutParams = binding.rvEpisodes.layoutParams
                layoutParams.height = yourListHeight
                binding.rvEpisodes.layoutParams = layoutParams
            }
        }, 500)
    }

    /**
     * Two-column grid with dp_16 spacing. The sheet drag handling is also attached here, once per
     * created view.
     */
    private fun initEpisodesRVLayoutManager() {
        binding.rvEpisodes.layoutManager = GridLayoutManager(requireContext(), 2)
        val itemDecoration = GridSpacingItemDecoration(
            resources.getDimensionPixelSize(R.dimen.dp_16), 2
        )
        binding.rvEpisodes.addItemDecoration(itemDecoration)
        setupBottomSheetScrollBehavior()
    }

    /**
     * Each list gets its layout manager before its adapter, and the cast runnable relies on rvCast
     * already holding a LinearLayoutManager when it casts it.
     */
    private fun initRecyclerViews() {
        initEpisodesRVLayoutManager()
        initEpisodesRVAdapter()
        initCastRVLayoutManager()
        initCastRVAdapter()
    }

    /**
     * Hides the arrow when the last cast item is fully visible. For example, with four members all
     * on screen, position 3 equals 4 - 1. Otherwise each tap scrolls to one item past the last
     * fully visible one and logs the tap. An empty list hides the whole cast section.
     */
    fun setRightScrollStatus(
        castList: List<CastModel>,
        layoutManager: LinearLayoutManager
    ) {
        if (castList.isNotEmpty()) {
            if (layoutManager.findLastCompletelyVisibleItemPosition() == castList.size - 1) {
                binding.ivCastRightArrow.visibility = View.GONE
            } else {
                binding.ivCastRightArrow.setOnClickListener {
                    layoutManager.smoothScrollToPosition(
                        binding.rvCast,
                        RecyclerView.State(),
                        layoutManager.findLastCompletelyVisibleItemPosition() + 1
                    )
                    triggerArrowClickCastListEvent("cast_right_arrow")
                }
            }

        } else {
            binding.castLayout.visibility = View.GONE
        }

    }


    /**
     * Opens the creator's profile, passing a flag and a source screen name, then logs the tap. A
     * null userId is stored as a null string.
     */
    private fun onCastClick(model: CastModel) {
        val bundle = Bundle()
        bundle.putString("USER_ID", model.userId?.toString())
        bundle.putBoolean("SELRAVO_TV", true)
        bundle.putString(
            "FROM_WHICH_SCREEN",
            "trelltv_watch_more_episodes"
        )
        AppUtils.openUserProfiles(requireContext(), bundle)
        triggerCreatorProfileClickEvent(model.userName, seriesDetailVm)
    }

    private fun initViews() {
        initRecyclerViews()
    }

    /**
     * The style has to be set before super.onCreateDialog so the dialog picks up the transparent
     * theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet container is looked up in the show listener, since it is only found once the
        // dialog is shown.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            bottomSheetView = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheetView?.let {
                val behavior = BottomSheetBehavior.from(it)
                // Peek height is two thirds of the window, e.g. 2100 px gives 1400 px.
                val height = (getWindowsHeight() * 2) / 3
                behavior.peekHeight = height
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the dialog supplies the container.
        _binding = FragmentSelravoTvEpisodesBottomSheetBinding.inflate(inflater)

        binding.setClickCallback(clickCallback)
        if (this::seriesDetailVm.isInitialized) {
            binding.setSeriesDetailVm(seriesDetailVm)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes pending delayed runnables before the binding is dropped, so they do not run
        // against a destroyed view.
        handler?.removeCallbacksAndMessages(null)
        _binding = null
    }

    /**
     * The views are built before the open event, and both read seriesDetailVm.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        triggerDrawerOpenEvent()
    }

    /**
     * Runs when the dialog is canceled, for example by back press or an outside tap. It logs the
     * dismiss, then tells the host.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        triggerDismissEvent()
        episodeToWatchClickCallback.onBottomSheetDismissed()
    }

    fun setEpisodeToWatchClickCallbackListener(listener: EpisodeToWatchClickCallback) {
        this.episodeToWatchClickCallback = listener
    }

    fun setEpisodesSubscribeClickCallbackListener(listener: EpisodesSubscribeClickCallback) {
        this.episodesSubscribeClickCallback = listener
    }

    /**
     * Logs first, then tells the host and closes the sheet.
     */
    override fun episodeItemClick(id: Long) {
        getEpisodePositionAndTriggerEvent(id)
        episodeToWatchClickCallback.onEpisodeToPlayClick(id)
        dismiss()
    }

    /**
     * Every call replaces the view model with a new one wrapping the given response.
     */
    fun sendEpisodeResponseData(episodeResponseData: EpisodeModel) {
        this.seriesDetailVm = SeriesDetailsVM(episodeResponseData)
    }

    /**
     * Cast-arrow tap event, tagged with the series id and name and the creators panel location.
     */
    private fun triggerArrowClickCastListEvent(item_name: String) {
        val bundle = Bundle().apply {
            putString(AnalyticsKey.item_name.name, item_name)
            putString(AnalyticsKey.current_page_name.name, "watch_more_episodes")
            putString(AnalyticsKey.item_location.name, "creators_panel_top")
            putInt(AnalyticsKey.target_id_str.name, seriesDetailVm.episodeResponseModel.seriesDetail?.seriesId?.toInt()!!)
            putString(AnalyticsKey.target_name_str.name, seriesDetailVm.episodeResponseModel.seriesDetail?.name)
        }

        Analytics.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    /**
     * Creator fields come from the first episode in the view model's list; getOrNull(0) yields
     * null for an empty list. is_logged_in is the negation of guest mode.
     */
    private fun triggerCreatorProfileClickEvent(creator_name: String?, seriesDetailVm: SeriesDetailsVM) {
        val bundle = Bundle().apply {
            putString(AnalyticsKey.item_name.name, creator_name)
            putString(AnalyticsKey.current_page_name.name, "watch_more_episodes")
            putInt(AnalyticsKey.target_id_str.name, seriesDetailVm.episodeResponseModel.seriesDetail?.seriesId?.toInt()!!)
            putString(AnalyticsKey.target_name_str.name, seriesDetailVm.episodeResponseModel.seriesDetail.name)
            putString(AnalyticsKey.creator_id.name, seriesDetailVm.episodesList.get()?.getOrNull(0)?.trailInfo?.userDetails?.id)
            putString(AnalyticsKey.creator_name.name, seriesDetailVm.episodesList.get()?.getOrNull(0)?.trailInfo?.userDetails?.name)
            putBoolean(AnalyticsKey.is_logged_in.name, loginCallbackHelper.isGuestMode().not())
        }

        Analytics.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    // The sheet may only be dragged while the episodes list is scrolled to its top
    @SuppressLint("ClickableViewAccessibility")
    private fun setupBottomSheetScrollBehavior() {
        binding.rvEpisodes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                bottomSheetView?.let {
                    // Once the sheet is expanded, dragging is turned off so vertical scrolls move
                    // the list rather than the sheet.
                    if (BottomSheetBehavior.from(it).state == BottomSheetBehavior.STATE_EXPANDED){
                        BottomSheetBehavior.from(it).isDraggable = false
                    }

                    val manager = recyclerView.layoutManager as GridLayoutManager
                    val firstCompletelyVisibleItemPosition =
                        manager.findFirstCompletelyVisibleItemPosition()
                    // Dragging is turned back on when the first item is fully visible again, so
                    // the sheet can be pulled down from the top of the list.
                    if (firstCompletelyVisibleItemPosition == 0) {
                        BottomSheetBehavior.from(it).isDraggable = true
                    }
                }
            }
        })

        // Touching the header always re-enables dragging, and returning true consumes the touch.
        binding.topLayout.setOnTouchListener { _, _ ->
            bottomSheetView?.let {
                BottomSheetBehavior.from(it).isDraggable = true
            }
            true
        }
    }

    /**
     * Logs a subscribe button tap with its item name, the series and the first episode's creator.
     */
    private fun triggerSubscribeCtaEvent(item_name: String) {
        val bundle = Bundle().apply {
            putString(AnalyticsKey.item_name.name, item_name)
            putString(AnalyticsKey.current_page_name.name, "watch_more_episodes")
            putInt(AnalyticsKey.target_id_str.name, seriesDetailVm.episodeResponseModel.seriesDetail?.seriesId?.toInt()!!)
            putString(AnalyticsKey.target_name_str.name, seriesDetailVm.episodeResponseModel.seriesDetail?.name)
            putString(AnalyticsKey.creator_id.name, seriesDetailVm.episodesList.get()?.getOrNull(0)?.trailInfo?.userDetails?.id)
            putString(AnalyticsKey.creator_name.name, seriesDetailVm.episodesList.get()?.getOrNull(0)?.trailInfo?.userDetails?.name)
        }

        Analytics.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    /**
     * position indexes the view model's unsorted list, the same list searched in
     * getEpisodePositionAndTriggerEvent, so it must be a valid index there.
     */
    private fun triggerEpisodeCardClickEvent(position: Int) {
        val bundle = Bundle().apply {
            putString(AnalyticsKey.item_name.name, "card_trelltv")
            putString(AnalyticsKey.current_page_name.name, "watch_more_episodes")
            putInt(AnalyticsKey.target_id_str.name, seriesDetailVm.episodeResponseModel.seriesDetail?.seriesId!!.toInt())
            putString(AnalyticsKey.target_name_str.name, seriesDetailVm.episodeResponseModel.seriesDetail?.name)
            putString(AnalyticsKey.creator_id.name, seriesDetailVm.episodesList.get()?.get(position)?.trailInfo?.userDetails?.id)
            putString(AnalyticsKey.creator_name.name, seriesDetailVm.episodesList.get()?.get(position)?.trailInfo?.userDetails?.name)
            putString(AnalyticsKey.episode_name.name, "Episode "+seriesDetailVm.episodesList.get()?.get(position)?.name)
            putString(AnalyticsKey.trail_id.name, seriesDetailVm.episodesList.get()?.get(position)?.episodeTrailId.toString())
        }

        Analytics.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    /**
     * Logs the dismiss button event for a canceled sheet, with the series and the first episode's
     * creator.
     */
    private fun triggerDismissEvent() {
        val bundle = Bundle().apply {
            putString(AnalyticsKey.item_name.name, "btn_dismiss")
            putString(AnalyticsKey.current_page_name.name, "watch_more_episodes")
            putInt(AnalyticsKey.target_id_str.name, seriesDetailVm.episodeResponseModel.seriesDetail?.seriesId?.toInt()!!)
            putString(AnalyticsKey.target_name_str.name, seriesDetailVm.episodeResponseModel.seriesDetail?.name)
            putString(AnalyticsKey.creator_id.name, seriesDetailVm.episodesList.get()?.getOrNull(0)?.trailInfo?.userDetails?.id)
            putString(AnalyticsKey.creator_name.name, seriesDetailVm.episodesList.get()?.getOrNull(0)?.trailInfo?.userDetails?.name)
        }

        Analytics.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    /**
     * Popup view event; subscribed is sent as 1 or 0 from subscribeState.
     */
    private fun triggerDrawerOpenEvent() {
        val bundle = Bundle().apply {
            putString(AnalyticsKey.popup_src.name, "trelltv_trail_view")
            putString(AnalyticsKey.popup_type.name, "watch_more_episodes")
            putInt(AnalyticsKey.target_id_str.name, seriesDetailVm.episodeResponseModel.seriesDetail?.seriesId?.toInt()!!)
            putString(AnalyticsKey.target_name_str.name, seriesDetailVm.episodeResponseModel.seriesDetail?.name.toString())
            putString(AnalyticsKey.category_id.name, seriesDetailVm.episodeResponseModel.seriesDetail?.categoryId.toString())
            putString(AnalyticsKey.category_name.name, seriesDetailVm.categoryName.get())
            if (seriesDetailVm.subscribeState.get()) putInt(AnalyticsKey.subscribed.name, 1) else putInt(AnalyticsKey.subscribed.name, 0)
        }

        Analytics.instance.launchEvent(AnalyticsEvent.POPUP_VIEW, bundle, ClickTrigger.manual)
    }

    /**
     * Implemented by the host to play a chosen episode and to learn about a canceled sheet.
     */
    interface EpisodeToWatchClickCallback {
        fun onEpisodeToPlayClick(episodeId: Long)
        fun onBottomSheetDismissed()
    }

    /**
     * Actions bound through the layout's clickCallback variable.
     */
    interface EpisodesBottomSheetClickCallback {
        fun onSubscribeClick()
        fun onSubscribedClick()
        fun onCloseClick()
    }

    companion object {
        const val TAG = "SelravoTvEpisodesBottomSheet"

        /**
         * Takes no arguments, so the series data comes through sendEpisodeResponseData instead.
         */
        @JvmStatic
        fun newInstance(): SelravoTvEpisodesBottomSheetFragment {
            return SelravoTvEpisodesBottomSheetFragment()
        }
    }

}
