/*
 * Shows the contacts whose referral is still pending, driven by the `pendingReferrals` LiveData of
 * a `ReferAndEarnBaseViewModel` kept in the companion object. `onViewCreated` binds that view
 * model, attaches `PendingReferralObserver` and renders any value already present through
 * `renderReferralStatus`. `Loading` shows an animated loader, a non-empty `Success` builds an
 * `InvitedListAdapter`, and an empty `Success` or a `Failure` turns the `findFriendsEnabled` and
 * `pendingEnabled` flags off. `onDestroy` reads the stored adapter to report seen ids against item
 * count, and a granted contacts permission re-enables invites and asks the activity to reload.
 */
package app.lanravo.scene.referral.pendingReferral

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.lanravo.R
import app.lanravo.scene.referral.ReferAndEarnBaseActivity
import app.lanravo.scene.referral.ReferAndEarnBaseViewModel
import app.lanravo.scene.referral.data.model.ReferralStatusResponse
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import obfuscated.ReferAndEarnAnalytics
import obfuscated.ClickHandler12
import obfuscated.InvitedListAdapter
import obfuscated.PendingReferralObserver
import obfuscated.ReferralsEmptyBinding
import obfuscated.Resource2
import obfuscated.ToastHelper

@AndroidEntryPoint
class PendingReferralFragment : Hilt_PendingReferralFragment() {
    lateinit var binding: ReferralsEmptyBinding
    /**
     * Stays null until a non-empty `Success` arrives, so `onDestroy` must fall back to 0 for both
     * counts.
     */
    var adapter: InvitedListAdapter? = null

    @Inject
    lateinit var referAndEarnAnalytics: ReferAndEarnAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the returned root is not attached to `container` here.
        binding = ReferralsEmptyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The companion `viewModel` must be assigned before the view is created, otherwise Kotlin
        // throws `UninitializedPropertyAccessException`; it is shared by every instance of this
        // fragment.
        binding.viewModel = viewModel
        binding.inviteButton.setOnClickListener(ClickHandler12(this, 1))
        viewModel.pendingReferrals.observe(viewLifecycleOwner, PendingReferralObserver(this))
        // A value the LiveData already holds is rendered at once instead of waiting for the
        // observer.
        viewModel.pendingReferrals.value?.let {
            renderReferralStatus(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // With no adapter (still loading, empty list or failure) both counts are reported as 0;
        // for example, 3 ids seen out of 10 items reports 3 and 10.
        referAndEarnAnalytics.trackCardView(12, adapter?.seenUserIds?.size ?: 0, adapter?.itemCount ?: 0)
    }

    fun renderReferralStatus(referralStatus: Resource2<ReferralStatusResponse>) {
        // Only `Loading` shows the loader, and it loads the GIF through Glide into that same view.
        if (referralStatus is Resource2.Loading) {
            binding.loader.visibility = View.VISIBLE
            Glide.with(binding.loader.context)
                .asGif()
                .load(R.raw.watch_loader)
                .into(binding.loader)
        } else if (referralStatus is Resource2.Success) {
            val referralResponse = referralStatus.data.invitedDetails
            // An empty list installs no adapter, so whatever adapter the `RecyclerView` already
            // had stays in place.
            if (referralResponse.isEmpty()) {
                viewModel.findFriendsEnabled.set(false)
                viewModel.pendingEnabled.set(false)
            } else {
                viewModel.findFriendsEnabled.set(true)
                viewModel.pendingEnabled.set(true)

                // Each non-empty `Success` builds a fresh adapter; the cast throws if the host is
                // not a `ReferAndEarnBaseActivity`.
                val adapter = InvitedListAdapter(
                    referralResponse,
                    activity as ReferAndEarnBaseActivity,
                )
                // Kept in the field so `onDestroy` can read its counts.
                this.adapter = adapter
                binding.recyclerView.adapter = adapter
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
            }
            // Runs after both `Success` branches, so the loader is hidden whether or not the list
            // was empty.
            binding.loader.visibility = View.GONE
        } else if (referralStatus is Resource2.Failure) {
            viewModel.findFriendsEnabled.set(false)
            viewModel.pendingEnabled.set(false)
            binding.loader.visibility = View.GONE
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            // Read contacts permission request
            1 -> {
                // The permission counts as granted only when exactly one result came back and it
                // is `PERMISSION_GRANTED`; an empty array, as from a cancelled request, takes the
                // denied branch.
                if ((grantResults.size == 1) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    viewModel.inviteEnabled.set(true)
                    (activity as ReferAndEarnBaseActivity).loadReferralData()
                    // The analytics argument is 1 when granted and 0 when denied.
                    referAndEarnAnalytics.trackSyncContactsClick(1)
                } else {
                    if ("Read Contacts permission denied".isNotBlank()) {
                        ToastHelper.show(
                            "Read Contacts permission denied", 0, Handler(Looper.getMainLooper())
                        )
                    }
                    referAndEarnAnalytics.trackSyncContactsClick(0)
                }
            }

            else -> {
                // Any request code other than 1 is passed to the superclass untouched.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    companion object {
        lateinit var viewModel: ReferAndEarnBaseViewModel
    }
}
