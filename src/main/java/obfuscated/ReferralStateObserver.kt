package obfuscated

import androidx.lifecycle.Observer
import app.lanravo.scene.referral.sendReferral.SendReferralFragment

/**
 * Shows the contacts that match the search (ReferralSearch posts them) in the not-invited tab's
 * list; before the contacts have loaded there is no adapter and nothing changes. Written from its
 * caller (SendReferralFragment).
 */
class ReferralStateObserver(private val fragment: SendReferralFragment) : Observer<List<ChannelProperty>?> {
    override fun onChanged(value: List<ChannelProperty>?) {
        val adapter = fragment.adapter ?: return
        if (value != null) {
            adapter.contactList = value
            adapter.notifyDataSetChanged()
        }
    }
}
