/*
 * Shows a bottom sheet that lists either a trail's cast or a video's tagged people, with the
 * variant chosen from a type name stored in the fragment arguments. The caller must call
 * setupDataForCastDetails before the view is created, because onViewCreated reads the stored list
 * and models to build the adapter. Once the view exists, the header is tinted and titled,
 * FollowManager is seeded with the ids of already-followed users, and the list is shown. After a
 * delay, the list height is capped for long lists. Show and dismiss analytics events go out per
 * variant, and a tapped row is redrawn in onResume after the profile screen returns.
 */
package app.lanravo.revamp.features.trelltv.castbottomsheet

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

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.lanravo.R
import app.lanravo.revamp.selravoTV.CastModel
import app.lanravo.revamp.selravoTV.EpisodeModel
import app.lanravo.revamp.watch.model.TrailModel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import app.lanravo.revamp.utils.Utils
import obfuscated.ClickTrigger
import androidx.core.graphics.drawable.DrawableCompat as DrawableUtils
import obfuscated.FollowManager
import obfuscated.FragmentActivityLauncher
import obfuscated.FragmentCastBottomSheetBinding
import obfuscated.LoginLauncher

@AndroidEntryPoint
class CastBottomSheetFragment : BottomSheetDialogFragment(),
    CastAdapterClickCallbacks {

    companion object {
        const val CAST_BOTTOM_SHEET_TYPE = "CastBottomSheetType"
        const val FRAGMENT_TAG = "CastBottomSheetFragment"

        @JvmStatic
        fun newInstance(castBottomSheetType: CastBottomSheetType = CastBottomSheetType.TRELLTV_CASTS): CastBottomSheetFragment {
            return CastBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(CAST_BOTTOM_SHEET_TYPE, castBottomSheetType.name)
                }
            }
        }

        /**
         * Runs exactly one lambda when the type matches a variant name. A null or unknown string
         * runs neither, so a fragment built without arguments sends no analytics even though the
         * castBottomSheetType getter falls back to TRELLTV_CASTS.
         */
        fun handleCastBottomSheetForDifferentType(
            type: String?,
            whenCastType: () -> Unit,
            whenTaggedType: () -> Unit
        ) {
            when (type) {
                CastBottomSheetType.TRELLTV_CASTS.name -> {
                    whenCastType()
                }
                CastBottomSheetType.TAGGED_PEOPLE.name -> {
                    whenTaggedType()
                }
            }
        }
    }

    /**
     * These are held only in fields, not in the arguments bundle, and are filled by
     * setupDataForCastDetails.
     */
    private var castList: List<CastModel>? = null
    private var trailModel: TrailModel? = null
    private var episodeModel: EpisodeModel? = null

    private var adapter: SelravoTVBottomSheetCastAdapter? = null

    /**
     * Created at construction time, then handed to the adapter for its own use.
     */
    private val loginCallbackHelper: LoginLauncher = FragmentActivityLauncher(this)

    private var castBottomSheetDismissListener: (() -> Unit)? = null

    private var _binding: FragmentCastBottomSheetBinding? = null
    /**
     * Throws unless the view is between onCreateView and onDestroyView, since _binding is null
     * outside that window.
     */
    private val binding get() = _binding!!
    private var handler: Handler? = null

    /**
     * -1 means no row is waiting to be redrawn, and onResume resets it to -1 after redrawing.
     */
    private var lastCreatorPositionClicked = -1


    /**
     * Full display height in pixels from getRealMetrics, used for both the peek height and the
     * list cap.
     */
    private fun getWindowsHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }


    /**
     * A null or empty list returns without creating an adapter or scheduling a resize.
     */
    private fun displayCastList(binding: FragmentCastBottomSheetBinding, castList: List<CastModel>?) {
        castList?.let { list ->

            if (list.isNotEmpty()) {
                list.forEach { newItem ->
                    if (newItem.isFollowing) {
                        // User ids are passed as strings.
                        FollowManager.follow(newItem.userId.toString())
                    }
                }
                // The first call builds the adapter from the castList field rather than the list
                // parameter, and later calls pass the parameter to updateList.
                if (adapter == null) {
                    adapter = SelravoTVBottomSheetCastAdapter(
                        bottomSheetType = castBottomSheetType,
                        clickCallbacks = this,
                        castList = this.castList.orEmpty(),
                        loginCallbackHelper = loginCallbackHelper,
                    ).apply {
                        // trailModel and episodeModel are read here, so they must already be set.
                        setupDataForSelravoTvCastAdapter(trailModel, episodeModel)
                    }
                    binding.recyclerView.adapter = adapter
                } else {
                    adapter?.updateList(list)
                }

                // With more than three casts, limit the list so the sheet fits in half the screen
                handler = Handler(Looper.getMainLooper())
                // The delay lets layout run first, because a view's height reads 0 before it is
                // measured.
                handler?.postDelayed({

                    if (list.size > 3) {
                        val height = binding.castCreatorLayout.height
                        val screenHeight = getWindowsHeight() / 2
                        // Example: a 2400 px display gives 1200 px, and a 300 px header leaves 900
                        // px for the list. Lists of three or fewer keep their layout height.
                        val h = screenHeight - height
                        val params = binding.recyclerView.layoutParams
                        params.height = h

                        binding.recyclerView.layoutParams = params
                    }

                }, 500)

            }
        }
    }

    private fun initRecyclerVIew() {
        initCastRVLayoutManager()
        displayCastList(binding, castList)
    }

    private fun initViews() {
        setupCastBottomSheetHeader()
        initRecyclerVIew()
    }

    private fun setupCastBottomSheetHeader() {
        val castBottomSheetType = castBottomSheetType

        // Wrapping makes the background tintable, and the tinted wrapper is assigned back to the
        // root.
        val drawable = DrawableUtils.wrap(binding.root.background)
        drawable.setTint(
            ResourcesCompat.getColor(
                resources,
                castBottomSheetType.headerTint, requireContext().theme)
        )
        binding.root.background = drawable

        binding.castBottomsheetHeaderTitle.text = getString(castBottomSheetType.headerTitle)
    }

    /**
     * The position indexes castList directly, so adapter rows must follow castList order. It is
     * saved so onResume can refresh that row after the profile screen closes.
     */
    override fun onCastItemClick(lastCreatorPositionClicked: Int, isSelravoTv: Boolean, fromWhichScreen: String) {
        this.lastCreatorPositionClicked = lastCreatorPositionClicked
        val data = Bundle().apply {
            putString("USER_ID", castList?.get(lastCreatorPositionClicked)?.userId.toString())
            putBoolean("SELRAVO_TV", isSelravoTv)
            putString("FROM_WHICH_SCREEN", fromWhichScreen)
        }

        requireContext().apply {
            Utils.openUserProfiles(requireContext(), data)
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before super.onCreateDialog so the created dialog uses this style.
        setStyle(STYLE_NORMAL, R.style.LoginBottomSheetStyle)


        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The sheet container only exists once the dialog is shown, so the peek height is set
            // here, at half the display height.
            setOnShowListener {
                val bottomSheet = (it as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.let { layout ->
                    BottomSheetBehavior.from(layout).apply {
                        peekHeight = getWindowsHeight() / 2
                    }
                }
            }
        }
    }

    private val castBottomSheetType: CastBottomSheetType
        get() {
            // valueOf throws if the stored string is not a variant name, while a missing argument
            // defaults to TRELLTV_CASTS.
            return CastBottomSheetType.valueOf(
                arguments?.getString(CAST_BOTTOM_SHEET_TYPE, CastBottomSheetType.TRELLTV_CASTS.name)
                    ?: CastBottomSheetType.TRELLTV_CASTS.name
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCastBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending resize runnable so it cannot touch the binding after it is cleared.
        handler?.removeCallbacksAndMessages(null)
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The external listener runs before the dismiss analytics event.
        castBottomSheetDismissListener?.invoke()

        handleCastBottomSheetForDifferentType(
            type = arguments?.getString(CAST_BOTTOM_SHEET_TYPE),
            whenCastType = { triggerOnCastBottomSheetDismissEvent() },
            whenTaggedType = { triggerOnTaggedBottomSheetDismissEvent() }
        )
    }

    override fun onResume() {
        super.onResume()

        if (lastCreatorPositionClicked != -1) {
            adapter?.notifyItemChanged(lastCreatorPositionClicked)
            lastCreatorPositionClicked = -1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        handleCastBottomSheetForDifferentType(
            type = arguments?.getString(CAST_BOTTOM_SHEET_TYPE),
            whenCastType = { triggerOnCastBottomSheetShowEvent() },
            whenTaggedType = { triggerOnTaggedBottomSheetShowEvent() }
        )
    }

    /**
     * Call this before the view is created, since initViews reads these fields and nothing rebinds
     * later.
     */
    fun setupDataForCastDetails(castList: List<CastModel>,
                                trailModel: TrailModel,
                                episodeModel: EpisodeModel?
    ) {
        this.castList = castList
        this.trailModel = trailModel
        this.episodeModel = episodeModel
    }

    fun setOnCastBottomSheetDismissListener(listener: () -> Unit) {
        this.castBottomSheetDismissListener = listener
    }

    private fun triggerOnCastBottomSheetShowEvent() {
        // Builds a comma-separated id string: ids 7, 9 and 12 give "7, 9, 12", and an empty or
        // null list gives an empty string.
        val castsIds =
            StringBuilder(
                if ((castList?.size ?: 0) > 0) {
                    castList?.getOrNull(0)?.userId.toString()
                } else {
                    ""
                }
            ).apply {
                (castList?.indices)?.forEach { count ->
                    if (count >= 1 && count < (castList?.size ?: 0)) {
                        append(", ${castList?.get(count)?.userId}")
                    }
                }
            }

        val params = Bundle().apply {
            putString(AnalyticsKey.popup_type.name, "cast_drawer")
            putString(AnalyticsKey.popup_src.name, "trelltv_trail_view")
            putString(AnalyticsKey.count_of_creators.name, castList?.size.toString())
            putString(AnalyticsKey.creator_ids.name, castsIds.toString())
            putString(AnalyticsKey.trail_id.name, trailModel?.id.toString())
        }

        AnalyticsLogger3.launchEvent(AnalyticsEvent.POPUP_VIEW, params, ClickTrigger.manual)
    }

    private fun triggerOnCastBottomSheetDismissEvent() {
        val params = Bundle().apply {
            putString(AnalyticsKey.popup_type.name, "cast_drawer")
            putString(AnalyticsKey.popup_src.name, "trelltv_trail_view")
            putString(AnalyticsKey.trail_id.name, trailModel?.id.toString())
        }

        AnalyticsLogger3.launchEvent(AnalyticsEvent.POPUP_DISMISS, params, ClickTrigger.manual)
    }

    private fun triggerOnTaggedBottomSheetShowEvent() {
        val params = Bundle().apply {
            putString(AnalyticsKey.popup_type.name, "tagged_user_drawer")
            putString(AnalyticsKey.popup_src.name, "L2_Trending")
            // The count is stored as an int, defaulting to 0 for a null list, whereas the cast
            // event stores its count as a string.
            putInt(AnalyticsKey.count_of_users.name, castList?.size ?: 0)
            putString(AnalyticsKey.user_ids.name, castList?.joinToString(", ") {
                it.userId.toString()
            })
        }

        // This view event uses ClickTrigger.auto, while the other three events use manual.
        AnalyticsLogger3.launchEvent(AnalyticsEvent.POPUP_VIEW, params, ClickTrigger.auto)
    }

    private fun triggerOnTaggedBottomSheetDismissEvent() {
        val params = Bundle().apply {
            putString(AnalyticsKey.popup_type.name, "tagged_user_drawer")
            putString(AnalyticsKey.popup_src.name, "L2_Trending")
        }

        AnalyticsLogger3.launchEvent(AnalyticsEvent.POPUP_DISMISS, params, ClickTrigger.manual)
    }

    private fun initCastRVLayoutManager() {
        // Relies on context being non-null, which holds while the view exists.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

}
