package obfuscated

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.lanravo.scene.referral.ReferAndEarnBaseActivity
import app.lanravo.scene.referral.sendReferral.SendReferralFragment
import app.selravo.R
import com.bumptech.glide.Glide

/**
 * Renders the referral contact list state into the fragment's views; each branch leaves the loader
 * either shown or hidden.
 */
class SendReferralObserver(private val fragment: SendReferralFragment) : Observer<Resource2<List<SendReferralModel>>> {

    override fun onChanged(result: Resource2<List<SendReferralModel>>?) {
        // A null result matches no branch, so the views stay as they were.
        when(result){
            is Resource2.Loading ->{
                fragment.binding.loaderView.visibility = View.VISIBLE
                Glide.with(fragment.binding.loaderView.context)
                    .asGif()
                    .load(R.raw.watch_loader)
                    .into(fragment.binding.loaderView)
            }
            is Resource2.Success ->{
                SendReferralFragment.viewModel.remindEnabled.set(true)
                // The cast requires the fragment to be hosted by a ReferAndEarnBaseActivity; any
                // other host throws ClassCastException.
                val contactsAdapter = ContactsAdapter(result.data, fragment.activity as ReferAndEarnBaseActivity)
                fragment.adapter = contactsAdapter
                fragment.binding.recyclerView.adapter = contactsAdapter
                fragment.binding.recyclerView.layoutManager = LinearLayoutManager(fragment.context)
                fragment.binding.loaderView.visibility = View.GONE
            }
            is Resource2.Failure ->{
                 // The message is posted only when it is non-empty, but the loader is hidden
                 // either way.
                 if (!StringUtils.isEmpty(result.message))
                     BlobConcatenator.postNotification(
                         result.message,
                         0,
                         Handler(Looper.getMainLooper())
                     )
                fragment.binding.loaderView.visibility = View.GONE
            }
        }
    }
}
