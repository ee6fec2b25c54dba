/*
 * Lets the user choose contacts for referral, using a `ReferAndEarnBaseViewModel` held in this
 * class's own companion object. `onViewCreated` binds it, then attaches a click handler to the
 * action button, a text watcher to the search field, and observers to the `contacts` and
 * `contactsList` LiveData. `onDestroy` reports the number of selected phone numbers and the item
 * count from the stored adapter. Permission results follow the same grant and deny rules as the
 * pending-referral screen.
 */
package app.lanravo.scene.referral.sendReferral

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.lanravo.scene.referral.ReferAndEarnBaseActivity
import app.lanravo.scene.referral.ReferAndEarnBaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import obfuscated.ClickHandler12
import obfuscated.ReferAndEarnAnalytics
import obfuscated.SendReferralObserver
import obfuscated.ReferralSearchWatcher
import obfuscated.ReferralStateObserver
import obfuscated.ContactsAdapter
import obfuscated.ToastHelper
import obfuscated.ViewDataBindingBase3

@AndroidEntryPoint
class SendReferralFragment : Hilt_SendReferralFragment() {
    lateinit var binding: ViewDataBindingBase3
    /**
     * When null, `onDestroy` reports 0 selections and a null item count.
     */
    var adapter: ContactsAdapter? = null

    @Inject
    lateinit var referAndEarnAnalytics: ReferAndEarnAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ViewDataBindingBase3.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The companion `viewModel` must already be assigned here or Kotlin throws
        // `UninitializedPropertyAccessException`.
        binding.viewModel = viewModel
        binding.actionButton.setOnClickListener(ClickHandler12(this, 3))
        binding.searchInput.addTextChangedListener(ReferralSearchWatcher(this))
        viewModel.contacts.observe(viewLifecycleOwner, SendReferralObserver(this))
        viewModel.contactsList.observe(viewLifecycleOwner, ReferralStateObserver(this))
    }

    /** The search field got its first letter: the matches will show from the top of the list. */
    fun onSearchStarted() {
        // Index 0 is the first row, so the list jumps back to its top.
        binding.contactsList.scrollToPosition(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the selection count has a 0 fallback; `itemCount` is passed as null when there is
        // no adapter.
        referAndEarnAnalytics.trackCardView(12, adapter?.selectedPhoneNumbers?.size ?: 0, adapter?.itemCount)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            // Read contacts permission request
            1 -> {
                // Granted only with exactly one result equal to `PERMISSION_GRANTED`; anything
                // else, including an empty array, counts as denied.
                if ((grantResults.size == 1) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    viewModel.inviteEnabled.set(true)
                    (activity as ReferAndEarnBaseActivity).loadReferralData()
                    // Reports 1 for a grant, and the denied branch reports 0.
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
                // Other request codes are left to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    companion object {
        /**
         * This is separate from `PendingReferralFragment`'s companion field, so each must be
         * assigned on its own.
         */
        lateinit var viewModel: ReferAndEarnBaseViewModel
    }
}
