/*
 * Lists device contacts in a RecyclerView and lets the user invite each one through one of two
 * share routes. The contacts LiveData is filled from outside and watched by an observer registered
 * for the view's lifetime. Each adapter callback logs an analytics event, marks the contact
 * invited and sets a shared cache flag. It then builds the invite text by filling the deep-link
 * placeholder with the current user id, and either shares an image with that text to the contact's
 * number or sends the text by SMS.
 */
package app.lanravo.scene.friends.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.lanravo.R
import dagger.hilt.android.AndroidEntryPoint
import obfuscated.ContactCache
import obfuscated.ContactEntity
import obfuscated.ContactListAdapter
import obfuscated.ContactShareUtils
import obfuscated.ContactsObserver
import obfuscated.DeviceInfo4
import obfuscated.FriendsAnalytics
import obfuscated.FriendsListBinding
import obfuscated.createEmptyFriendsBitmap

@AndroidEntryPoint
class InviteFriendsContactFragment : Hilt_InviteFriendsContactFragment() {

    @javax.inject.Inject
    lateinit var friendsAnalytics: FriendsAnalytics

    private var binding: FriendsListBinding? = null
    /**
     * Public and mutable so other code can supply the list; it is observed in onViewCreated.
     */
    val contacts = MutableLiveData<List<ContactEntity>>()

    /**
     * Lazy, so it is first built in onViewCreated after injection has set friendsAnalytics. Both
     * callbacks refer back to contactsAdapter, which is already initialized by the time a click
     * runs them.
     */
    val contactsAdapter: ContactListAdapter by lazy {
        ContactListAdapter(
                { contact ->
                    friendsAnalytics.trackInvite("invite_friends_chat", "WA")
                    contactsAdapter.markInvited(contact)
                    ContactCache.invited = true
                    // If the template lacks the placeholder, replace leaves the message unchanged.
                    val sharePhoto =
                            requireContext().getString(R.string.friends_feed_invite_message)
                                    .replace("{message_deep_link}", "https://invite.example/link?TARGETID=" + DeviceInfo4.getUserId())
                    // The image sent is a bitmap generated from the activity, with the filled
                    // message passed alongside.
                    ContactShareUtils.shareImageToWhatsApp(requireActivity(), contact.phoneNumber, sharePhoto, createEmptyFriendsBitmap(
                            requireActivity())
                    )
                },
                { contact ->
                    friendsAnalytics.trackInvite("invite_friends_chat", "SMS")
                    contactsAdapter.markInvited(contact)
                    ContactCache.invited = true
                    val sharePhoto =
                            requireContext().getString(R.string.friends_feed_invite_message)
                                    .replace("{message_deep_link}", "https://invite.example/link?TARGETID=" + DeviceInfo4.getUserId())
                    // The SMS route sends only the text, with no image.
                    ContactShareUtils.sendSms(requireContext(), contact.phoneNumber, sharePhoto)
                }

        )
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
        // Releases the view binding; the adapter held by the lazy field outlives the view and is
        // attached again on recreation.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.apply {
            adapter = contactsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        contacts.observe(viewLifecycleOwner, ContactsObserver(this, 1))
    }

    companion object
}
