package app.lanravo.revamp.trellcash

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.selravo.R
import app.selravo.standin.Backend
import obfuscated.PopupType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J75: the cash popup as the watch screen's sign-up milestone observer shows it: the amount earned and the sign-up
 * message; claiming closes it and reports the amount and the sign-up flow to its listener.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsDialogPopupTest {
    @Test
    fun signupRewardShowsTheAmountAndReportsTheClaim() {
        Backend.start()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = controller.get()
        val popup = RewardsDialogPopup()
        popup.arguments = Bundle().apply {
            putString("AMOUNT_EARNED", "25")
            putString("POPUP_TYPE", PopupType.SIGNUP_MILESTONE.name)
        }
        var claimed: Pair<String, Boolean>? = null
        popup.listener = object : RewardsDialogPopup.DismissListener {
            override fun onDismissed(value: String, isSigupFlow: Boolean) {
                claimed = value to isSigupFlow
            }
        }
        popup.show(host.supportFragmentManager, "onboarding_response")
        shadowOf(Looper.getMainLooper()).idle()

        val view = popup.requireView()
        assertEquals("\u20b925", view.findViewById<TextView>(R.id.amountText).text.toString())
        assertEquals("You have successfully signed up", view.findViewById<TextView>(R.id.messageText).text.toString())
        view.findViewById<android.view.View>(R.id.claimButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("25" to true, claimed)
        controller.close()
    }
}
