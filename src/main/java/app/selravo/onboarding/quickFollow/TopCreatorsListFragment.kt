/*
 * Shows a two-column grid of top creators during onboarding and wires the view model's results to
 * observers. create stores a converted pop-up type in the arguments, onCreate reads it back, and
 * onCreateView hands it to the view model, logs a pop-up view event chosen by that type and
 * inflates the binding. onViewCreated sets up the grid, starts the creator load on the view
 * model's scope, measures the screen, attaches touch and app-bar offset listeners, then observes
 * creators, messages and follow results. The binding exists only between onCreateView and
 * onDestroyView, so every binding!! access must fall in that window.
 */
package app.selravo.onboarding.quickFollow

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager

import app.selravo.onboarding.R

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import obfuscated.AnalyticsKey
import obfuscated.AppBarOffsetListener
import obfuscated.ClickTrigger
import obfuscated.CreatorsObserver
import obfuscated.GifLoaderDialog
import obfuscated.MessageObserver
import obfuscated.QuickFollowStateObserver
import obfuscated.ReportTransformer
import obfuscated.Resource2
import obfuscated.ApiResult
import obfuscated.ScrollTouchListener
import obfuscated.CreatorsAdapter as TopCreatorsAdapter
import obfuscated.TopCreatorsBinding
import obfuscated.OnboardingListener as QuickFollowCallbacks

@AndroidEntryPoint
class TopCreatorsListFragment : Hilt_TopCreatorsListFragment() {
    companion object {
        /**
         * Stores the converted pop-up type under the same POPUP_TYPE key that onCreate reads; the
         * name for type 1 is the one onCreateView and the view model compare against.
         */
        fun create(popUpType: Int) = TopCreatorsListFragment().apply {
            arguments = Bundle().apply {
                putString(
                    "POPUP_TYPE",
                    ReportTransformer.getOnboardingName(popUpType),
                )
            }
        }
    }

    /**
     * Built on first access because requireContext needs an attached fragment; showContent
     * dismisses it only when it is showing.
     */
    val loadingDialog by lazy { GifLoaderDialog(requireContext(), true) }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the old view
     * tree after it is destroyed.
     */
    var binding: TopCreatorsBinding? = null

    /**
     * FragmentSupplier makes this fragment the owner producer, so the view model is scoped to this
     * fragment and not to the activity.
     */
    val viewModel: TopCreatorsListViewModel by viewModels(FragmentSupplier(this))

    var callbacks: QuickFollowCallbacks? = null

    var adapter: TopCreatorsAdapter? = null

    var popUpType: String? = null

    /**
     * Filled with the display width in pixels in onViewCreated and used to compute the icon
     * offset.
     */
    var screenWidth = 0

    var retainedState = 0

    var previousY = Int.MIN_VALUE

    /**
     * Dereferences binding, so it must run while the view exists.
     */
    fun showContent() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        binding!!.imageView.visibility = View.VISIBLE
        binding!!.titleText.visibility = View.VISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the callback interface leaves callbacks null.
        if (context is QuickFollowCallbacks) {
            callbacks = context
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments?.let {
            popUpType = it.getString("POPUP_TYPE")
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View {
        // The visibility field is reset to GONE before the binding gets the view model.
        viewModel.apply {
            visibility.set(View.GONE)
            // Copies the pop-up type read in onCreate; the view model uses it later to pick
            // analytics keys and the follow path.
            this.popUpType = this@TopCreatorsListFragment.popUpType
            // The type 1 name logs the first-time onboarding pop-up view; any other value logs the
            // milestone key instead.
            if (popUpType == ReportTransformer.getOnboardingName(1)) {
                analytics.logPopupViewNoSkip(
                    AnalyticsKey.first_time_onboarding.name,
                    AnalyticsKey.quick_follow.name,
                    false,
                    ClickTrigger.auto,
                )
            } else {
                analytics.logPopupViewNoSkip(
                    AnalyticsKey.trellcash_first_milestone.name,
                    AnalyticsKey.quick_follow.name,
                    false,
                    ClickTrigger.auto,
                )
            }
        }
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = TopCreatorsBinding.inflate(layoutInflater, viewGroup, false)
        // Giving the view model to the binding lets layout expressions read its observable fields.
        binding!!.viewModel = viewModel
        return binding!!.root
    }

    override fun onDetach() {
        super.onDetach()
        callbacks = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Two columns; the item animator is removed so list changes are not animated.
        binding!!.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding!!.recyclerView.itemAnimator = null

        viewModel.run {
            // Loading is published before the request starts, so the creators observer sees
            // Loading first, then Success or Failure.
            creatorsResult.value = Resource2.Loading()
            // Loads the top creators and publishes the outcome.
            viewModelScope.launch(dispatchers.main) {
                when (val result = repository.getTopCreators()) {
                    is ApiResult.Success -> {
                        creatorsResult.value = Resource2.Success(result.data)
                    }
                    is ApiResult.Failure -> {
                        creatorsResult.value = Resource2.Failure(result.error)
                    }
                }
            }
        }

        // Reads the width of the activity's default display in pixels.
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels

        binding!!.root.setOnTouchListener(
            ScrollTouchListener(
                this@TopCreatorsListFragment,
            ),
        )

        // How far the app bar can collapse: its layout height minus the toolbar height, e.g. 300
        // minus 56 gives 244.
        val totalScrollRange =
            binding!!.appBar.layoutParams.height - binding!!.toolbar.layoutParams.height

        val decelerateInterpolator = DecelerateInterpolator(0.9f)

        val clickableLayoutPaddingCollapsed =
            resources.getDimension(R.dimen.clickable_layout_bottom_padding_collapsed)
        val clickableLayoutPaddingExpanded =
            resources.getDimension(R.dimen.clickable_layout_bottom_padding_expanded)

        // Room left beside the frame container, e.g. a 1080 px screen and a 200 px container give
        // 880.
        val iconStartOffset = screenWidth - binding!!.frameContainer.layoutParams.width

        // The listener gets the scroll range as a float, the interpolator, the icon offset and the
        // two bottom paddings, expanded before collapsed.
        binding!!.appBar.addOnOffsetChangedListener(
            AppBarOffsetListener(
                this,
                totalScrollRange.toFloat(),
                decelerateInterpolator,
                iconStartOffset,
                clickableLayoutPaddingExpanded,
                clickableLayoutPaddingCollapsed,
            ),
        )

        // Bound to the view lifecycle, so these observers are removed when the view is destroyed
        // and added fresh when it is recreated.
        viewModel.creatorsResult.observe(viewLifecycleOwner, CreatorsObserver(this))
        viewModel.message.observe(viewLifecycleOwner, MessageObserver(this))
        viewModel.followResult.observe(viewLifecycleOwner, QuickFollowStateObserver(this))
    }
}
