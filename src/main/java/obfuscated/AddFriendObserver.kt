package obfuscated

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import app.lanravo.scene.chat.createchannel.addmembers.suggestedfriends.SuggestedFriendsFragment

/**
 * The add button's outcome on the add-members screen: the loader shows while the friend is added;
 * once added, the friend's row shows as added and the host hears of it; a failure's message shows
 * as a toast. Written from its caller (SuggestedFriendsFragment.onViewCreated).
 */
class AddFriendObserver(private val fragment: SuggestedFriendsFragment) : Observer<Resource2<String>> {
    override fun onChanged(value: Resource2<String>) {
        when (value) {
            is Resource2.Loading -> fragment.loadingDialog.show()
            is Resource2.Success -> {
                fragment.loadingDialog.dismiss()
                fragment.adapter.currentList.firstOrNull { it.id == value.data }?.isAdded?.set(true)
                fragment.listener?.onFriendAdded(value.data)
            }
            is Resource2.Failure -> {
                fragment.loadingDialog.dismiss()
                if (!value.message.isNullOrBlank()) ToastHelper.show(value.message, 0, Handler(Looper.getMainLooper()))
            }
            else -> {}
        }
    }
}
