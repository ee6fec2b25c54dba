/*
 * Renders the result of a contacts load on the referral screen. Loading shows an animated GIF
 * loader. Success enables reminders, installs a ContactsAdapter with a vertical list layout, and
 * hides the loader. Failure shows any message as a toast and hides the loader, and other states
 * change nothing.
 */
package obfuscated

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.lanravo.scene.referral.ReferAndEarnBaseActivity
import app.lanravo.scene.referral.sendReferral.SendReferralFragment
import app.selravo.R
import com.bumptech.glide.Glide

class SendReferralObserver(private val fragment: SendReferralFragment) : Observer<Resource2<List<ChannelProperty>>> {

    override fun onChanged(result: Resource2<List<ChannelProperty>>) {
        when(result){
            is Resource2.Loading ->{
                fragment.binding.loader.visibility = View.VISIBLE
                Glide.with(fragment.binding.loader.context)
                    .asGif()
                    .load(R.raw.watch_loader)
                    .into(fragment.binding.loader)
            }
            is Resource2.Success ->{
                // viewModel is reached through the SendReferralFragment class rather than this
                // fragment instance, so the flag does not belong to this fragment alone.
                SendReferralFragment.viewModel.remindEnabled.set(true)
                // The cast throws if the hosting activity is missing or is not a
                // ReferAndEarnBaseActivity.
                val contactsAdapter = ContactsAdapter(result.data, fragment.activity as ReferAndEarnBaseActivity)
                // The same adapter instance is stored on the fragment and set on the RecyclerView.
                fragment.adapter = contactsAdapter
                fragment.binding.contactsList.adapter = contactsAdapter
                fragment.binding.contactsList.layoutManager = LinearLayoutManager(fragment.context)
                fragment.binding.loader.visibility = View.GONE
            }
            is Resource2.Failure ->{
                 // A null or empty message shows no toast, but the loader is still hidden below.
                 if (!result.message.isNullOrEmpty())
                     ToastHelper.show(
                         result.message,
                         0,
                         Handler(Looper.getMainLooper())
                     )
                fragment.binding.loader.visibility = View.GONE
            }
            else -> {}
        }
    }
}
