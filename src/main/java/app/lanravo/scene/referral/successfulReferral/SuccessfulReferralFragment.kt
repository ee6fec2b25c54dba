/*
 * Shows the list of invited contacts for the refer-and-earn screen and keeps its shared view
 * model's flags in step with each referral-status result. The view model is a static companion
 * field that the host must set before the view is created. onViewCreated binds it, wires the
 * invite button and subscribes to successfulReferrals, and each result is passed to
 * renderReferralStatus. The adapter it builds is read again in onDestroy for analytics. A contacts
 * permission result with request code 1 can also enable inviting and ask the host activity to
 * reload.
 */
package app.lanravo.scene.referral.successfulReferral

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
import obfuscated.Resource2
import obfuscated.ReferralBindingBase
import obfuscated.ReferralStatusObserver
import obfuscated.ToastHelper

@AndroidEntryPoint
class SuccessfulReferralFragment : Hilt_SuccessfulReferralFragment() {
    /**
     * Assigned in onCreateView, so it must not be touched before the view exists.
     */
    lateinit var binding: ReferralBindingBase
    /**
     * Stays null until a non-empty Success arrives, so onDestroy has to handle the case where no
     * list was ever shown.
     */
    var adapter: InvitedListAdapter? = null

    @Inject
    lateinit var referAndEarnAnalytics: ReferAndEarnAnalytics

    companion object {
        /**
         * Shared by every instance and never set here, so it must be assigned before onViewCreated
         * runs or access throws.
         */
        lateinit var viewModel: ReferAndEarnBaseViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReferralBindingBase.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Loading shows the animated loader, Success and Failure hide it again, and any other state is
     * ignored.
     */
    fun renderReferralStatus(gb: Resource2<ReferralStatusResponse>) {
        when (gb) {
            is Resource2.Loading -> {
                binding.loader.visibility = View.VISIBLE
                Glide.with(binding.loader.context)
                    .asGif()
                    .load(R.raw.watch_loader)
                    .into(binding.loader)
            }
            is Resource2.Success<ReferralStatusResponse> -> {
                val invitedDetails = gb.data.invitedDetails
                // An empty list is handled like a failure: both flags are cleared and the adapter
                // is left unchanged.
                if (invitedDetails.isEmpty()) {
                    viewModel.apply {
                        sendEnabled.set(false)
                        successfulEnabled.set(false)
                    }
                } else {
                    viewModel.apply {
                        sendEnabled.set(true)
                        successfulEnabled.set(true)
                    }
                    // Requires the fragment to be attached to a ReferAndEarnBaseActivity, or the
                    // cast throws.
                    val activity = activity as ReferAndEarnBaseActivity
                    adapter = InvitedListAdapter(invitedDetails, activity)
                    binding.recyclerView.adapter = adapter
                    binding.recyclerView.layoutManager = LinearLayoutManager(context)
                }
                binding.loader.visibility = View.GONE
            }
            is Resource2.Failure -> {
                viewModel.apply {
                    sendEnabled.set(false)
                    successfulEnabled.set(false)
                }
                binding.loader.visibility = View.GONE
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        binding.inviteButton.setOnClickListener(ClickHandler12(this, 2))

        viewModel.successfulReferrals.observe(viewLifecycleOwner, ReferralStatusObserver(this))
        // Renders a value that is already loaded straight away, without waiting for the observer.
        viewModel.successfulReferrals.value?.also {
            renderReferralStatus(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // If no list was built, both counts fall back to 0.
        referAndEarnAnalytics.trackCardView(12, adapter?.seenUserIds?.size ?: 0, adapter?.getItemCount() ?: 0)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 1) {
            // Exactly one granted entry counts as success. An empty array from a cancelled request
            // goes to the denied branch. For example, [PERMISSION_GRANTED] enables invites,
            // reloads the data and logs 1.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.inviteEnabled.set(true)
                (activity as ReferAndEarnBaseActivity).loadReferralData()
                referAndEarnAnalytics.trackSyncContactsClick(1)
            } else {
                if ("Read Contacts permission denied".isNotBlank())
                    ToastHelper.show(
                        "Read Contacts permission denied",
                        0,
                        Handler(Looper.getMainLooper())
                    )
                referAndEarnAnalytics.trackSyncContactsClick(0)
            }
        } else {
            // Request codes other than 1 are passed to the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

}
