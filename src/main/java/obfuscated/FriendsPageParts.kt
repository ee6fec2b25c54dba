package obfuscated

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.lanravo.scene.friends.FriendsFragment
import dagger.hilt.android.qualifiers.ApplicationContext
import androidx.lifecycle.viewModelScope
import app.lanravo.scene.chat.getOtherMemberId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.getstream.chat.android.client.models.Channel
import javax.inject.Inject
import kotlin.jvm.internal.Ref

// The Friends page's parts, written from FriendsFragment, which names them: its buttons' click
// listeners, the observers of its lists and chat session, and the handler that picks what the page shows.

/** The sync banner's main button: the contact sync (sign-in, permission, sync screen). */
class BannerPrimaryClickListener(private val fragment: FriendsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) = fragment.onSyncContactsClicked()
}

/** The sync banner's second button ("Not now"): the banner goes away. */
class BannerSecondaryClickListener(private val fragment: FriendsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        (view?.parent as? View)?.visibility = View.GONE
    }
}

/** The empty page's button: the contact sync, as the banner's. */
class EmptyStateClickListener(private val fragment: FriendsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) = fragment.onSyncContactsClicked()
}

/** The invite button: the invite sheet. */
class InviteSheetClickListener(private val fragment: FriendsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) = fragment.showInviteSheet()
}

/** "View more" under the contacts: the next page of contacts. */
class ViewAllContactsClickListener(private val fragment: FriendsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) = fragment.refreshContacts()
}

/** "View all" over the suggested friends: the invite sheet's suggestions. */
class ViewAllSuggestedClickListener(private val fragment: FriendsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) = fragment.showInviteSheet()
}

/**
 * The friends' channels' state: [flag] is set once a load began; the loaded channels show the list (the list view
 * shows its own empty view when there are none).
 */
class ChannelListStateObserver(private val flag: Ref.BooleanRef, private val fragment: FriendsFragment) :
    Observer<ChannelQueryViewModel.Result> {
    override fun onChanged(value: ChannelQueryViewModel.Result) {
        if (value.loading) {
            flag.element = true
            return
        }
        fragment.applyVisibility(FriendsViewVisibilityHandler.LIST)
    }
}

/** The invite sheet sent an invite: the suggestions are loaded again. */
class FriendsChangeObserverHelper(private val fragment: FriendsFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.friendsViewModel.viewModelScope.launch(Dispatchers.IO) { fragment.friendsViewModel.loadSuggestedFriends() }
    }
}

/** The sync screen answered: the page is shown again from the synced state. */
class FriendsResultCallback(private val fragment: FriendsFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        fragment.friendsViewVisibilityHandler.updateVisibility(fragment)
    }
}

/** What the page shows: its friends list ([FriendsViewVisibilityHandler.LIST]) or the empty landing. */
class VisibilityStateObserver(private val fragment: FriendsFragment, private val kind: Int) : Observer<Int> {
    override fun onChanged(value: Int) {
        fragment.applyVisibility(value)
    }
}

/**
 * Picks what the Friends page shows: with the chat session connected, the friends list (the user's one-to-one
 * channels), else the chat user is made first (the page observes the join and the session).
 */
class FriendsViewVisibilityHandler @Inject constructor(@ApplicationContext private val context: Context) {
    val currentPageName: String = "main_friends_chat"

    private val state = MutableLiveData<Int>()
    val visibilityState: LiveData<Int> = state

    fun hasContactsPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED

    fun updateVisibility(fragment: FriendsFragment) {
        if (fragment.userAuthViewModel.isChatReady()) {
            showList(fragment)
        } else {
            state.value = EMPTY
            fragment.userAuthViewModel.joinGroup(false)
        }
    }

    /** The chat session is connected: the friends list. */
    fun showList(fragment: FriendsFragment) {
        state.value = LIST
        fragment.setupChannelList()
    }

    companion object {
        const val LIST = 1
        const val EMPTY = 0
    }
}

/**
 * The Friends page's chat session (the page's own observer of UserAuthViewModel.authResult; the listed
 * FriendsStateObserver.java is another version's, for a view model): connected, the page shows the friends list.
 */
class FriendsStateObserver(private val fragment: FriendsFragment) : Observer<Resource2<String>> {
    override fun onChanged(value: Resource2<String>) {
        when (value) {
            is Resource2.Loading -> fragment.loadingDialog.show()
            is Resource2.Success -> {
                fragment.loadingDialog.dismiss()
                // Connected: the list (not updateVisibility again, whose readiness check a guest never passes, so
                // a guest's chat user was made and the shared session dropped and connected again, round and round).
                fragment.friendsViewVisibilityHandler.showList(fragment)
            }
            is Resource2.Failure -> fragment.showError(value.message.orEmpty())
            is Resource2.Error -> fragment.showError(value.error.orEmpty())
        }
    }
}
