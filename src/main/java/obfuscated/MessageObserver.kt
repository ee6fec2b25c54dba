package obfuscated

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.selravo.onboarding.quickFollow.TopCreatorsListFragment

/** Shows the quick-follow step's messages (TopCreatorsListViewModel.message) as a short toast; an empty one shows nothing. */
class MessageObserver(private val fragment: TopCreatorsListFragment) : ValueObserver<String?> {
    override fun onChanged(value: String?) {
        if (!value.isNullOrEmpty()) {
            ToastHelper.show(value, Toast.LENGTH_SHORT, Handler(Looper.getMainLooper()))
        }
    }
}
