package obfuscated

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import app.lanravo.scene.chat.createchannel.addmembers.suggestedfriends.SuggestedFriendsFragment

/**
 * The suggested friends of the add-members screen: the loader shows while they load, then the list
 * (or its empty text); a failure's message shows as a toast. Written from its caller
 * (SuggestedFriendsFragment.onViewCreated).
 */
class FriendsObserver(private val fragment: SuggestedFriendsFragment) : Observer<Resource2<List<FriendEntity>>> {
    override fun onChanged(value: Resource2<List<FriendEntity>>) {
        when (value) {
            is Resource2.Loading -> fragment.loadingDialog.show()
            is Resource2.Success -> fragment.showFriends(value.data)
            is Resource2.Failure -> {
                fragment.loadingDialog.dismiss()
                if (!value.message.isNullOrBlank()) ToastHelper.show(value.message, 0, Handler(Looper.getMainLooper()))
            }
            is Resource2.Error -> {
                fragment.loadingDialog.dismiss()
                if (!value.message.isNullOrBlank()) ToastHelper.show(value.message, 0, Handler(Looper.getMainLooper()))
            }
        }
    }
}
