/*
 * Lists suggested friends for a channel and lets the user add one with a tap. Each resume sets
 * friendsResult to Loading and reloads suggestions on the IO dispatcher. FriendsObserver and
 * AddFriendObserver receive the results, and showFriends renders either the list or the empty-text
 * view. A tap reports the pick to the hosting SelectionListener, marks addFriendResult as Loading
 * and calls addFriend. The binding exists only between onCreateView and onDestroyView, and the
 * listener only between onAttach and onDetach.
 */
package app.lanravo.scene.chat.createchannel.addmembers.suggestedfriends

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import obfuscated.FriendEntity
import obfuscated.FriendsListBinding
import obfuscated.GifLoaderDialog
import obfuscated.Resource2
import obfuscated.addFriend
import obfuscated.loadSuggestedFriendsCoroutine
import obfuscated.MemberInviteAdapter
import obfuscated.FriendsObserver
import obfuscated.AddFriendObserver

@AndroidEntryPoint
class SuggestedFriendsFragment: Hilt_SuggestedFriendsFragment() {
    private var binding: FriendsListBinding? = null
    var listener: SelectionListener? = null
    private val viewModel: SuggestedFriendsViewModel by viewModels()

    companion object FragmentFactory {
        // The CID key must match the one onViewCreated reads into the view model's channelId.
        fun newInstance(cid: String, channelName: String?): SuggestedFriendsFragment {
            return SuggestedFriendsFragment().apply {
                arguments = Bundle().apply {
                    putString("CID", cid)
                    putString("channelName", channelName)
                }
            }
        }
    }

    interface SelectionListener {
        fun onFriendSelected(userId: String)

        fun onFriendAdded(userId: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host doesn't implement SelectionListener, listener stays null and taps still add
        // the friend, just without callbacks.
        if(context is SelectionListener) {
            listener = context
        }
    }

    val loadingDialog: GifLoaderDialog by lazy {
        GifLoaderDialog(requireContext(), true)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FriendsListBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view; showFriends dereferences it with !!,
        // so it must run only while a view exists.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes suggestions each time the fragment returns to the
        // foreground, for example after another screen closes.
        viewModel.friendsResult.value = Resource2.Loading()
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadSuggestedFriendsCoroutine() }
    }

    public override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onResume, so channelId is set before the load that follows.
        viewModel.channelId = arguments?.getString("CID") ?: ""
        binding!!.recyclerView.run {
            adapter = this@SuggestedFriendsFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            // Tying observers to viewLifecycleOwner removes them when the view is destroyed and
            // stops duplicates when it is recreated.
            viewModel.friendsResult.observe(viewLifecycleOwner, FriendsObserver(this@SuggestedFriendsFragment))
            viewModel.addFriendResult.observe(viewLifecycleOwner, AddFriendObserver(this@SuggestedFriendsFragment))
        }
    }

    /**
     * Lazy, so one adapter instance is reused each time the view is recreated.
     */
    val adapter by lazy {
        MemberInviteAdapter { friendEntity ->
            listener?.onFriendSelected(friendEntity.id)
            viewModel.addFriendResult.value = Resource2.Loading()
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.addFriend(friendEntity.id) }
        }
    }
    fun showFriends(list: List<FriendEntity>) {
         // The dismiss is called either way; if nothing has touched the dialog yet, the lazy
         // delegate creates it here.
         loadingDialog.dismiss()
        if (list.isNotEmpty()) {
            binding!!.run {
                recyclerView.visibility = View.VISIBLE
                textView.visibility = View.GONE
            }
            adapter.submitList(list)
        } else {
            binding!!.run {
                recyclerView.visibility = View.GONE
                textView.visibility = View.VISIBLE
            }
        }
    }
}
