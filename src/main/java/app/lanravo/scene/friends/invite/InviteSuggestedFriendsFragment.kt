/*
 * Lists suggested friends vertically, and tapping a row goes through FriendClickHandler, which
 * tracks the invite and sends a friend request. Once the view exists, the view model's
 * channelResult and the fragment's own suggestedFriends LiveData are each observed through an
 * observer object that is given this fragment and tied to the view lifecycle.
 */
package app.lanravo.scene.friends.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import app.lanravo.scene.friends.FriendsViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import obfuscated.FriendsAnalytics
import obfuscated.SuggestedFriendChannelObserver
import obfuscated.FriendEntity
import obfuscated.FriendsListBinding
import obfuscated.GifLoaderDialog
import obfuscated.MemberInviteAdapter
import obfuscated.Resource2
import obfuscated.InviteSuggestionsObserver
import androidx.lifecycle.MutableLiveData
@AndroidEntryPoint
class InviteSuggestedFriendsFragment : Hilt_InviteSuggestedFriendsFragment() {

    @Inject
    lateinit var friendsAnalytics: FriendsAnalytics

    /**
     * Not injected, so it must be set before onViewCreated observes it and before any row tap
     * reaches FriendClickHandler.
     */
    lateinit var friendsViewModel: FriendsViewModel

    /**
     * Built on first access in onViewCreated and held by the fragment, so the same adapter is
     * reused when the view is recreated.
     */
    val friendsAdapter by lazy {
        MemberInviteAdapter(FriendClickHandler(this))
    }

    val suggestedFriends = MutableLiveData<Resource2<List<FriendEntity?>?>>()

    private var binding: FriendsListBinding? = null

    /**
     * Lazy because requireContext works only once the fragment is attached.
     */
    val progressDialog by lazy {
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
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        friendsViewModel.channelResult.observe(viewLifecycleOwner, SuggestedFriendChannelObserver(this))
        suggestedFriends.observe(viewLifecycleOwner, InviteSuggestionsObserver(this))
        binding!!.recyclerView.apply {
            adapter = friendsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    companion object
}
