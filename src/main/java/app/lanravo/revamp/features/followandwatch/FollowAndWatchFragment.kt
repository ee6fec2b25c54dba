/*
 * Shows the follow-suggestions screen inside a parent fragment and shares that parent's
 * FollowAndWatchVM, so the parent and this fragment read one action stream. onCreateView inflates
 * the binding, and onViewCreated binds the view model, hands it the login helper, attaches the
 * view model's adapter to the list, starts observing actions and then asks for top creators. When
 * data arrives, the placeholder image is hidden. A watch-now action is passed to the listener the
 * parent sets. The binding is only valid between onCreateView and onDestroyView.
 */
package app.lanravo.revamp.features.followandwatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.lanravo.R
import obfuscated.FollowAndWatchBinding
import obfuscated.FragmentActivityLauncher
import obfuscated.LoginLauncher
import obfuscated.setBackgroundDrawable

class FollowAndWatchFragment : Fragment() {
    private var _binding: FollowAndWatchBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is used only from view
     * callbacks.
     */
    private val binding get() = _binding!!

    // Shared with the parent fragment
    private val viewModel: FollowAndWatchVM by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Set by the parent; while it is null, watch-now actions are ignored.
     */
    private var watchNowClickedListener: (() -> Unit)? = null

    /**
     * Built when the fragment is constructed and handed to the view model each time a view is
     * created.
     */
    val loginCallbackHelper: LoginLauncher = FragmentActivityLauncher(this)

    companion object {
        fun newInstance() = FollowAndWatchFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FollowAndWatchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setVm(viewModel)
        viewModel.setOnLoginCallbackHelper(loginCallbackHelper)

        binding.followButton.setBackgroundDrawable(R.drawable.bg_rounded_button_red)

        initRecyclerView()
        observeLiveData()

        viewModel.loadTopCreators()
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.let {
            it.layoutManager = layoutManager
            it.adapter = viewModel.followCreatorsAdapter
        }
    }

    private fun observeLiveData() {
        // Tied to the view lifecycle, so the observer is removed with the view and not duplicated
        // when it is recreated.
        // A click already handled by an earlier view is redelivered on attach and must not fire again.
        val handledAction = viewModel.followAndWatchAction.value
        var firstDelivery = true
        viewModel.followAndWatchAction.observe(viewLifecycleOwner) { action ->
            val replayed = firstDelivery && action === handledAction
            firstDelivery = false
            when (action) {
                is FollowAndWatchAction.OnWatchNowClicked -> if (!replayed) onWatchNowClicked()
                is FollowAndWatchAction.OnCreatorsDataFetched -> onCreatorsDataFetched()
                else -> {}
            }
        }
    }

    private fun onCreatorsDataFetched() {
        binding.imageView.visibility = View.GONE
    }

    private fun onWatchNowClicked() {
        watchNowClickedListener?.invoke()
    }

    /**
     * Lets the parent observe the same shared action stream.
     */
    fun getLiveData(): LiveData<FollowAndWatchAction> = viewModel.followAndWatchAction

    fun isFollowButtonClicked(): Boolean = viewModel.isFollowButtonClicked

    fun setOnWatchNowClickListener(listener: () -> Unit) {
        watchNowClickedListener = listener
    }
}
