/*
 * Shows the onboarding category picker, either as a full screen or as a bottom-sheet dialog,
 * chosen by a view type that newInstance stores in the arguments and onCreate reads back.
 * onCreateView builds a two-column grid and observes the view model's category step status: a
 * loading dialog covers Loading, Success fills the list, and Error shows a toast. A selection,
 * from a tap or from the full-view auto-selection of the first item, is marked at once but
 * reported to the view model and listeners only after a short delay. Touching the root, scrolling
 * down, tapping a category, stopping and detaching all cancel the pending auto-selection.
 */
package app.lanravo.scene.onboarding.category

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.R
import app.lanravo.common.ProgressStatus
import app.lanravo.databinding.FragmentOnboardingCategoryBinding
import app.lanravo.revamp.dialog.LoadingDialog
import app.lanravo.revamp.recyclerview.SpacesItemDecoration
import app.lanravo.revamp.utils.ToastUtil
import app.lanravo.scene.onboarding.OnBoardingDataSelectionListener
import app.lanravo.scene.onboarding.category.OnboardingCategoryModels.ViewModels.Category
import app.lanravo.util.handshake.HandshakeHelper
import dagger.hilt.android.AndroidEntryPoint
import util.extensions.view.setBackgroundRes

@AndroidEntryPoint
class OnboardingCategoryFragment : Hilt_OnboardingCategoryFragment(), View.OnClickListener {

    /**
     * FULL_VIEW also enables auto-selection, touch and scroll cancelling, and the Not now text;
     * DIALOG_VIEW uses the transparent bottom-sheet style and closes itself after a selection.
     */
    enum class ViewType {
        FULL_VIEW,
        DIALOG_VIEW;
    }

    /**
     * Set from outside through the public field; in dialog view a selection goes through
     * onCategorySelected and then onDismissed, because the dismissal reaches onDismiss.
     */
    interface CategoryInteractionListener {
        fun onCategorySelected(category: Category)
        fun onDismissed()
    }

    companion object {
        /**
         * The name string written here is parsed by ViewType.valueOf in onCreate, so both must use
         * the "view_type" key.
         */
        fun newInstance(viewType: ViewType): OnboardingCategoryFragment {
            return OnboardingCategoryFragment().apply {
                arguments = Bundle().apply {
                    putString("view_type", viewType.name)
                }
            }
        }

        /**
         * Declared in the companion as an extension so it can reach the fragment's private
         * viewModel and viewType.
         */
        private fun OnboardingCategoryFragment.selectCategory(
            position: Int,
            binding: FragmentOnboardingCategoryBinding,
            isAutoSelect: Boolean
        ) {
            val adapter = binding.rvCategories.adapter as OnboardingCategoryAdapter
            // Deselect the last selected category
            val selectedCategory = adapter.categories.lastOrNull { it.isSelected }
            // Clearing the old flag first keeps at most one item selected. For example, with item
            // 2 selected and item 4 tapped, item 2 is cleared and item 4 set. Tapping the already
            // selected item clears it and sets it again.
            selectedCategory?.isSelected = false
            adapter.categories[position].isSelected = true
            adapter.notifyDataSetChanged()
            // This delay is posted on the RecyclerView, not on handler, so cancelAutoSelection
            // does not stop it. The item is read again at fire time, and one that a later tap has
            // deselected is not reported.
            binding.rvCategories.postDelayed({
                // Report the selection after a short delay
                val followCategory = adapter.categories[position]
                // If a second tap within 300 ms moved the selection, this earlier post returns
                // here and only the later one reports.
                if (!followCategory.isSelected) return@postDelayed
                viewModel.setCategoryFollowed(viewType, followCategory, isAutoSelect)
                categoryListener?.onCategorySelected(followCategory)
                if (viewType == ViewType.DIALOG_VIEW) {
                    // The app may have gone to the background since the tap.
                    dismissAllowingStateLoss()
                } else {
                    dataSelectionListener?.openCategoryScreen()
                    cancelAutoSelection()
                }
            }, 300)
        }
    }

    /**
     * Category selection state listener
     */
    @JvmField
    var categoryListener: CategoryInteractionListener? = null
    /**
     * Filled from the host in onAttach when it implements the interface, and cleared in onDetach.
     */
    @JvmField
    var dataSelectionListener: OnBoardingDataSelectionListener? = null

    /**
     * View Model lazy initialisation
     */
    private val viewModel: OnboardingCategoryContract.ViewModel
            by createViewModelLazy(OnboardingCategoryViewModel::class, { viewModelStore })

    /**
     * Internal categories list required for adapter
     */
    private val categories = ArrayList<Category>()

    /**
     * Progress dialog initialisation
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext(), true) }
    private var viewType = ViewType.FULL_VIEW
    /**
     * Only auto-selection runs on this handler, so cancelAutoSelection can remove every callback
     * on it.
     */
    var handler: Handler? = Handler()
    /**
     * Read once when the fragment is built, so the handshake data must be loaded by then. A
     * configured time of 2000 gives 2500 ms before the first item is auto-selected.
     */
    private val autoSelectDelay =
        HandshakeHelper.handshake.data.featureConfig.onboarding.configAutoSelectionTime + 500

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host activity that implements the interface becomes the data selection listener
        // without extra wiring.
        if (context is OnBoardingDataSelectionListener) {
            dataSelectionListener = context
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnClose -> {
                // The view model is told about the close in both modes; a dialog then dismisses
                // itself, and a full view hands over to the category screen.
                viewModel.hideView(viewType)
                if (viewType == ViewType.DIALOG_VIEW) {
                    dismiss()
                } else {
                    dataSelectionListener?.openCategoryScreen()
                }
            }
        }
    }


    //Cancel all lingering auto selection
    fun cancelAutoSelection() {
        // A null token removes every pending callback and message on the handler, not just one.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Loading view type from received arguments
        viewType = ViewType.valueOf(
            arguments?.getString("view_type") ?: ViewType.FULL_VIEW.name
        )
        if (viewType == ViewType.DIALOG_VIEW) {
            setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            FragmentOnboardingCategoryBinding.inflate(inflater, container, false).apply {
                if (viewType == ViewType.FULL_VIEW) {
                    // Returning true consumes every touch on the root, and only ACTION_DOWN
                    // cancels auto-selection.
                    root.setOnTouchListener { _, event ->
                        // Cancel auto selection if touch event in root layout
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            cancelAutoSelection()
                        }
                        true
                    }
                    rvCategories.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            //Cancel auto selection if category scroll (Scroll down listener)
                            if (dy > 5) {
                                cancelAutoSelection()
                            }
                        }
                    })
                }
                btnClose.setOnClickListener(this@OnboardingCategoryFragment)
                if (viewType == ViewType.FULL_VIEW) {
                    flRoot.setBackgroundRes(R.drawable.category_full_view_bg)
                    tvNotNow.visibility = View.VISIBLE
                } else {
                    flRoot.setBackgroundRes(R.drawable.category_dialog_view_bg)
                    tvNotNow.visibility = View.GONE
                }
                val categorySpacingHorizontal =
                    resources.getDimensionPixelSize(R.dimen.margin_medium)
                val categorySpacingVertical = resources.getDimensionPixelSize(R.dimen.margin_large)
                // The same horizontal spacing is passed twice and the vertical spacing twice.
                rvCategories.addItemDecoration(
                    SpacesItemDecoration(
                        categorySpacingHorizontal,
                        categorySpacingHorizontal,
                        categorySpacingVertical,
                        categorySpacingVertical
                    )
                )
                // Set category layout manager
                rvCategories.layoutManager = GridLayoutManager(requireContext(), 2)
                // Set category list adapter
                rvCategories.adapter = OnboardingCategoryAdapter(
                    categories,
                    object : OnboardingCategoryAdapter.OnFollowCategoryListener {
                        override fun onFollowCategory(position: Int) {
                            // A tap drops the pending auto-selection, so only the tapped category
                            // is reported.
                            cancelAutoSelection()
                            // isAutoSelect is false here so the view model can tell a tap from an
                            // automatic pick.
                            selectCategory(position, this@apply, false)
                        }
                    }
                )
                // Observe the category step status
                viewModel.getCategoryStepStatus().observe(viewLifecycleOwner, {
                    when (it) {
                        is ProgressStatus.Loading<*> -> {
                            // showContent dismisses this dialog on both success and error.
                            loadingDialog.show()
                        }
                        is ProgressStatus.Success<OnboardingCategoryModels.ViewModels.CategoryStep> -> {
                            val step = it.data
                            showContent(this)
                            // Bind the category step
                            setCategoryStep(step)
                            val categoryList = step.categories
                            // Called on every Success delivery, before the list is refilled.
                            dataSelectionListener?.markCategorySelected()
                            // Populate the list
                            categories.clear()
                            categories.addAll(categoryList)
                            rvCategories.adapter?.notifyDataSetChanged()
                            if(viewType == ViewType.FULL_VIEW) {
                                // Each Success in full view schedules one more auto-selection of
                                // index 0 on the handler.
                                handler?.postDelayed({
                                    try {
                                        // With an empty list, indexing position 0 throws, and this
                                        // catch only prints the stack trace.
                                        selectCategory(0, this, true)
                                    }catch (e: Exception){
                                        e.printStackTrace()
                                    }
                                }, autoSelectDelay.toLong())
                            }
                        }
                        is ProgressStatus.Error<*> -> {
                            showContent(this)
                            ToastUtil.showLongToast(it.errorMessage)
                        }
                    }
                })
                // Called after the observer is registered, for both view types.
                viewModel.showView(viewType)
            }
        return binding.root
    }

    /**
     * Show category content view
     */
    private fun showContent(binding: FragmentOnboardingCategoryBinding) {
        // The header and list are made visible here once loading ends, whether it succeeded or
        // failed.
        loadingDialog.dismiss()
        binding.tvHeader.visibility = View.VISIBLE
        binding.rvCategories.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        dataSelectionListener = null
        // Besides dropping the listener, this clears pending auto-selections so none run after the
        // fragment has left its host.
        cancelAutoSelection()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one that follows a selection in dialog view.
        categoryListener?.onDismissed()
    }

    override fun onPause() {
        super.onPause()
        // The view model sees pause and resume in step with the fragment's lifecycle.
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Stopping drops the pending auto-selection, and nothing here schedules it again when the
        // fragment restarts.
        cancelAutoSelection()
    }
}
