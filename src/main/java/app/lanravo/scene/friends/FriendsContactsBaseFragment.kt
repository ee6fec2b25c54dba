/*
 * Binds an invite-contact view model to this fragment's view, with open hooks for subclasses to
 * react. Once the view exists, two observers built from this fragment watch the invite result and
 * the error message. `refreshContacts` shows a loading state only when the shared contact cache is
 * empty, then loads a page of contacts on the IO dispatcher.
 */
package app.lanravo.scene.friends

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactViewModel
import es.dmoral.toasty.Toasty
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import obfuscated.AnalyticsTracker3
import obfuscated.FriendsContactsErrorObserver
import obfuscated.ContactCache
import obfuscated.InviteResult
import obfuscated.loadContactsPage
import obfuscated.Resource2
import obfuscated.ShareInviteButtonHandler
import obfuscated.FriendsContactsStateObserver

open class FriendsContactsBaseFragment : Fragment() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    @Inject
    lateinit var shareInviteButtonHandler: ShareInviteButtonHandler
    @Inject
    lateinit var friendsAnalytics: AnalyticsTracker3

    /**
     * Created lazily on first access and scoped to this fragment, so it outlives the view and
     * configuration changes.
     */
    private val viewModelLazy = viewModels<InviteContactViewModel>()
    private val inviteViewModel: InviteContactViewModel get() = viewModelLazy.value

    open fun onContactResult(contactResult: InviteResult) {}

    open fun onContactsLoaded() {}

    /**
     * `requireContext` throws if the fragment is not attached.
     */
    open fun showError(errorMessage: String) {
        Toasty.error(requireContext(), errorMessage).show()
    }

    // Shows the loading state only while nothing is cached, then loads contacts off the main thread.
    fun refreshContacts() {
        val viewModel = inviteViewModel
        if (ContactCache.contacts.isEmpty()) {
            viewModel.inviteResult.value = Resource2.Loading()
        }
        // Runs in the view model's scope, so leaving the view does not cancel the load.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadContactsPage(10) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying observers to `viewLifecycleOwner` removes them when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        inviteViewModel.inviteResult.observe(viewLifecycleOwner, FriendsContactsStateObserver(this))
        inviteViewModel.errorMessage.observe(viewLifecycleOwner, FriendsContactsErrorObserver(this))
    }
}
