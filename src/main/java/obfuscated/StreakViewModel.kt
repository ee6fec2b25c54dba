package obfuscated

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import app.selravo.R
import com.bumptech.glide.Glide

/** View model of the streak dialog (StreakDialogPopup), bound to its layout as viewModel. */
class StreakViewModel : ViewModel() {
    companion object {
        /** A streak day's mark on the popups: the app's cash coin animation. */
        @JvmStatic
        fun bindStreakDay(view: ImageView) {
            Glide.with(view).asGif().load(R.drawable.ic_selravo_cash_gif).into(view)
        }

        /** A reward's image on the broken streak popup: the same cash coin animation. */
        @JvmStatic
        fun bindRewardImage(view: ImageView) {
            Glide.with(view).asGif().load(R.drawable.ic_selravo_cash_gif).into(view)
        }

        /** The action button's label, as the dialog's onActionClicked names the button: guests log in first. */
        @JvmStatic
        fun bindActionButton(view: TextView, rewardClaimed: Boolean) {
            view.setText(
                if (DeviceInfo4.getUserId() == "guest") {
                    if (rewardClaimed) R.string.streak_login_and_claim else R.string.streak_login_and_earn
                } else {
                    if (rewardClaimed) R.string.streak_check_balance else R.string.know_more
                }
            )
        }
    }
}
