/*
 * Shows the onboarding contact-sync step, where the user either grants contact access and moves on
 * or skips and moves on. newInstance stores a popup name in the arguments. onCreate reads it back,
 * and onCreateView turns it into the analytics source held on the view model. Tapping the layout
 * or the sync button checks READ_CONTACTS and asks for it through permissionLauncher when it is
 * missing. On grant, the fragment logs ALLOW, sets resultState to Loading and asks the host for
 * step 6 after 500 ms. Skip saves the current time, logs a dismiss event and asks for step 6 at
 * once.
 */
package app.selravo.onboarding.contact

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selravo.handshake.onboarding.OnboardHandshakeHelper
import app.selravo.onboarding.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import obfuscated.AccessDecision
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import app.lanravo.util.analytics.EventTriggerType
import obfuscated.FragmentOnboardingContactBinding
import obfuscated.OnboardingListener
import obfuscated.Resource2
import obfuscated.ReportTransformer.getOnboardingName

@AndroidEntryPoint
class OnboardingContactFragment : Hilt_OnboardingContactFragment(), View.OnClickListener {

    private val viewModel: OnboardingContactViewModel by viewModels()

    private var listener: OnboardingListener? = null
    /**
     * Popup name taken from the arguments; null when the fragment was created without newInstance.
     */
    private var popUpType: String? = null

    companion object {
        /**
         * Stores the name that getOnboardingName returns, not the int, under POPUP_TYPE, so later
         * code compares names rather than numbers.
         */
        fun newInstance(popUpType: Int): OnboardingContactFragment {
            return OnboardingContactFragment().apply {
                arguments = Bundle().apply {
                    putString("POPUP_TYPE", getOnboardingName(popUpType))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        popUpType = arguments?.getString("POPUP_TYPE")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentOnboardingContactBinding.inflate(inflater, container, false)

        // When the stored name equals getOnboardingName(1), as with newInstance(1), the source is
        // first_time_onboarding; any other name, or a missing one, gives milestone_page.
        viewModel.popUpSource = if (popUpType == getOnboardingName(1))
            AnalyticsKey.first_time_onboarding.name
        else
            AnalyticsKey.milestone_page.name

        // The whole layout and the sync button both lead to the same permission path in onClick.
        binding.mainLayout.setOnClickListener(this)
        binding.btnSyncContact.setOnClickListener(this)
        binding.btnSkip.setOnClickListener(this)
        binding.rewardSubtext.text = OnboardHandshakeHelper.onBoardingRewardsText

        viewModel.resultState.observe(viewLifecycleOwner) { }

        return binding.root
    }



    /**
     * Registered as a property, because registerForActivityResult must be called before the
     * fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            startContactSync()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // With no rationale to show after a denial, the refusal is treated as permanent
                // and the message points to Settings; otherwise the user can still be asked again.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                    viewModel.resultState.value = Resource2.Error("Permission Denied. Please enable in Settings.")
                } else {
                    viewModel.resultState.value = Resource2.Error("Permission required to sync contacts.")
                }
            }
        }
    }

    private fun requestContactsPermission() {
        // Below API 23, permissions are granted at install, so the sync starts at once; it also
        // starts at once when READ_CONTACTS is already held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        } else {
            startContactSync()
        }
    }

    private fun startContactSync() {
        // Only reached once access is available, so the decision is always logged as ALLOW.
        viewModel.analytics.logSyncContactsClick(viewModel.popUpSource, AccessDecision.ALLOW)
        viewModel.resultState.value = Resource2.Loading()
        CoroutineScope(viewModel.contactsSource.io).launch { }
        // launchWhenStarted suspends while the fragment is below STARTED, so the move to step 6
        // waits until the fragment is started again and then waits 500 ms more.
        lifecycleScope.launchWhenStarted {
            delay(500)
            listener?.openStep6()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so a detached fragment never reaches its old host; later openStep6 calls then do
        // nothing.
        listener = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement OnboardingListener, the calls that complete the step
        // do nothing.
        if (context is OnboardingListener) {
            listener = context
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.mainLayout -> { requestContactsPermission() }
            R.id.btnSyncContact -> { requestContactsPermission() }
            R.id.btnSkip -> {
                // Skipping still records the current time as the last sync time.
                viewModel.timestampStore.saveLastSyncTime(System.currentTimeMillis())
                val analytics = viewModel.analytics
                // Dismiss parameters: the source, the fixed popup type contact_screen, the dismiss
                // type skip and the onboarding version.
                val bundle = Bundle()
                bundle.putString(AnalyticsKey.popup_src.name, viewModel.popUpSource)
                bundle.putString(AnalyticsKey.popup_type.name, "contact_screen")
                bundle.putString(AnalyticsKey.dismiss_type.name, "skip")
                bundle.putInt(AnalyticsKey.onboarding_version.name, OnboardHandshakeHelper.onBoardingVersion)
                analytics.tracker.logEvent(AnalyticsEvent.POPUP_DISMISS, bundle, EventTriggerType.manual)
                analytics.logDebug(bundle.getString(AnalyticsKey.popup_src.name) + " skip  popup dismiss event launched")
                // Unlike the sync path, skip moves on to step 6 with no delay.
                listener?.openStep6()
            }
        }
    }
}
