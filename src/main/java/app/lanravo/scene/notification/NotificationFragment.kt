/*
 * Shows notifications in a RecyclerView with pull-to-refresh. When the view is created, it
 * registers observers on the view model's repository result and notification list, starts an
 * initial fetch and then builds the list. Refresh and the initial load both go through
 * loadNotifications(). Reaching the end of the list calls dispose(), which shows the progress bar
 * and runs a NotificationFetchAction with nextToken in the view model's scope.
 */
package app.lanravo.scene.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import obfuscated.Disposable
import obfuscated.FragmentNotificationBinding
import obfuscated.GifLoaderDialog
import obfuscated.NotificationAdapter
import obfuscated.NotificationObserver
import obfuscated.PaginationScrollListener
import obfuscated.NotificationFetchAction
import obfuscated.SwitchingObserver
import obfuscated.NotificationAnalytics

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment(), Disposable {

    val viewModel: NotificationViewModel by viewModels()
    /**
     * Valid only between onCreateView and onDestroyView, and every binding!! below assumes that
     * window.
     */
    var binding: FragmentNotificationBinding? = null
    var adapter: NotificationAdapter? = null
    var notifications = arrayListOf<Notification>()
    /**
     * lazy delays requireContext() until first use, since no context exists while the fragment is
     * being constructed.
     */
    val helper by lazy { GifLoaderDialog(requireContext(), true) }
    var nextToken: String = ""
    var layoutManager: LinearLayoutManager? = null

    @Inject
    lateinit var notificationAnalytics: NotificationAnalytics

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding frees the destroyed view hierarchy while the fragment instance
        // lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come first because the repository observer below is registered against
        // model.lifecycleOwner.
        viewModel.lifecycleOwner = viewLifecycleOwner
        val model = viewModel
        model.repository.result.observe(model.lifecycleOwner, SwitchingObserver(model, 0))
        viewModel.notifications.observe(viewLifecycleOwner, NotificationObserver(this))
        binding!!.swipeRefreshLayout.setOnRefreshListener { loadNotifications() }

        loadNotifications()
        initRecyclerView()
    }

    fun loadNotifications() {
        val repository = viewModel.repository
        // Runs in a new main-thread scope rather than viewModelScope, and always sends an empty
        // token, unlike dispose(), which sends nextToken.
        CoroutineScope(Dispatchers.Main).launch {
            repository.fetchNotifications("")
        }
    }

    fun initRecyclerView() {
        val manager = LinearLayoutManager(context)
        layoutManager = manager
        // Requests the next page through dispose() when the list is scrolled to its end
        val scrollListener = PaginationScrollListener(manager)
        scrollListener.paginationCallbacks = this
        binding!!.recyclerView.addOnScrollListener(scrollListener)
        adapter = NotificationAdapter(requireContext(), notificationAnalytics)
        binding!!.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = this@NotificationFragment.layoutManager
            adapter = this@NotificationFragment.adapter
        }
    }

    override fun dispose() {
        binding!!.progressBar.visibility = View.VISIBLE
        val model = viewModel
        val token = nextToken
        // Launched in viewModelScope, so a page request ends when the view model is cleared, not
        // with the view.
        model.viewModelScope.launch(block = NotificationFetchAction(model, token))
    }

    companion object {
        const val START_INDEX = 0
    }
}
