/*
 * Shows the device's contacts once the read-contacts permission is granted, marks those that also
 * appear in the server's contact list, and lets the user invite everyone, invite one contact, or
 * share an invite link through a single messaging app. setupViews inflates the layout, subscribes
 * to both view models and checks the permission, and a grant leads to loadContacts. loadContacts
 * reads both contact sources on the IO dispatcher, builds the adapter list and the JSON payload,
 * then binds the adapter on the main thread. Each click shows the progress dialog before calling a
 * view model, and the observers hide it and show a toast. The contact list and payload fields are
 * written on the IO thread and later read by click handlers on the main thread.
 */
package app.lanravo.revamp.activity.invitefriends

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.lanravo.R
import app.lanravo.revamp.presenter.invitefriends.InviteFriendsViewModel
import app.lanravo.scene.rewards.invite.InviteLinkVm
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import obfuscated.ActivityResultContractImpl
import obfuscated.BaseActivity
import obfuscated.BindingUtil
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import obfuscated.ChannelProperty
import obfuscated.ContactManager
import obfuscated.ContactsInviteBindingBase
import obfuscated.GifLoaderDialog
import obfuscated.InviteFriendsAdapter
import obfuscated.InviteLinkUiState
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import obfuscated.PlaybackCallback
import app.lanravo.util.StringUtils
import obfuscated.Resource2

@AndroidEntryPoint
class InviteFriendsActivity : BaseActivity(), View.OnClickListener,
    InviteFriendsAdapter.InviteActionListener {

    /**
     * Assigned in setupViews; bindClickListeners and every observer read it, so they must not run
     * before setupViews.
     */
    lateinit var binding: ContactsInviteBindingBase
    private val progressDialog: GifLoaderDialog by lazy { GifLoaderDialog(this) }

    private var adapter: InviteFriendsAdapter? = null

    private var deviceContacts: List<ChannelProperty> = ArrayList()
    private var savedContacts: List<ChannelProperty> = ArrayList()
    private var contacts: MutableList<ChannelProperty> = ArrayList()
    /**
     * Holds the payload from the last loadContacts run, one object per device contact, which the
     * invite-all button sends as is.
     */
    private var jsonArray = JsonArray()
    /**
     * Scratch object shared by loadContacts and onInviteClicked; each of them replaces it before
     * filling it.
     */
    private var contactJson = JsonObject()
    private lateinit var contactsPermissionLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var contactManager: PlaybackCallback

    private var inviteSent = false
    private val inviteLinkVm: InviteLinkVm by viewModels()
    private val inviteViewModel: InviteFriendsViewModel by viewModels()

    override fun setupViews(intent: Intent?) {
        binding = ContactsInviteBindingBase.inflate(layoutInflater)
        setContentView(binding.root)
        // A result from this launcher re-runs the permission check, which loads the contacts if
        // access is now granted.
        contactsPermissionLauncher = registerForActivityResult(ActivityResultContractImpl()) {
            Log.d("InviteFriends", "All permissions are granted $it")
            checkContactsPermission()
        }
        inviteLinkVm.uiState.observe(this) { state ->
            // The link call has no loading state: the clicks show the progress before they ask.
            if (state is InviteLinkUiState.Failed) {
                hideProgress()
                // The failed state carries no detail, so the generic text is shown.
                Toast.makeText(
                    this,
                    "something went wrong",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (state is InviteLinkUiState.Share) {
                // The share text is put in a plain-text send intent aimed at one fixed package.
                hideProgress()
                val shareIntent = ShareCompat.IntentBuilder(this).apply {
                    setType("text/plain")
                    setText(state.message)
                }.intent

                // Set the package to WhatsApp to ensure the intent opens in WhatsApp
                shareIntent.setPackage("com.whatsapp")

                // resolveActivity returns null when no installed app in that package can take the
                // intent, so the toast is shown instead.
                if (shareIntent.resolveActivity(packageManager) != null) {
                    startActivity(shareIntent)
                } else {
                    Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_SHORT)
                        .show()
                }

                // The analytics event is logged after both outcomes, whether or not the share
                // screen opened.
                val bae = BranchEvent(BRANCH_STANDARD_EVENT.INVITE)
                bae.setDescription("Platform on which the user has shared the invite link")
                bae.addCustomDataProperty("Platform", "WhatsApp")
                bae.logEvent(this)
            }
        }
        checkContactsPermission()

        binding.contactsRecyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.contactsRecyclerView.setHasFixedSize(false)

        // Loading and Error change nothing, so the progress dialog stays up until a Success or
        // Failure arrives.
        inviteViewModel.result.observe(this) {

            when (it) {
                is Resource2.Loading -> {}
                is Resource2.Error -> {}
                is Resource2.Success -> {
                    hideProgress()
                    binding.permissionLayout.visibility = View.GONE
                    binding.permissionDeniedText.visibility = View.GONE
                    binding.inviteAllButton.visibility = View.VISIBLE
                    // Clicking back programmatically goes through onClick, which calls
                    // onBackPressed, so a successful invite leaves the screen.
                    binding.backButton.performClick()

                    Toast.makeText(applicationContext, "Invite Sent", Toast.LENGTH_SHORT).show()

                    if (it.data.status.equals("success", ignoreCase = true)) {
                        Log.d("TAG", "obtainInviteRewardResponseData: ${it.data}")
                    }

                }
                is Resource2.Failure -> {
                    hideProgress()
                    Toast.makeText(applicationContext, "Invite Failed", Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    /**
     * Every button is routed to onClick, which tells them apart by comparing the view with the
     * binding's fields.
     */
    override fun bindClickListeners() {
        binding.inviteAllButton.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.shareInviteLinkButton.setOnClickListener(this)
        binding.grantPermissionButton.setOnClickListener(this)
    }

    /**
     * Hide the progress dialog.
     */
    private fun hideProgress() {
        progressDialog.dismiss()
    }

    /**
     * Show the progress dialog.
     */
    private fun showProgress() {
        progressDialog.show()
    }

    private fun loadContacts() {
        showProgress()

        // using scope to run the following code in IO thread
        lifecycleScope.launch(Dispatchers.IO) {
            // Load phone contacts
            deviceContacts = (contactManager as ContactManager).getPhoneContacts()
            // Load server contacts
            savedContacts = (contactManager as ContactManager).getServerContacts()

            // Copying contacts array
            contacts = deviceContacts.toMutableList()

            // Server contacts are copied into a hash set so each device contact is matched with
            // one lookup, which relies on ChannelProperty's equals and hashCode.
            val map: MutableSet<ChannelProperty> = HashSet()

            savedContacts.forEach {
                map.add(ChannelProperty(it.contactId, it.phoneNumber, it.contactName, it.isWhatsApp))
            }

            // Mark device contacts known to the server as WhatsApp contacts and build the JSON payload
            jsonArray =  JsonArray()
            // Example: with three device contacts where the second is in the server set and the
            // third has an invalid number, contacts[1] gets isWhatsApp true, contacts[2] keeps its
            // original entry, and jsonArray ends with three items, the third an empty object.
            deviceContacts.forEachIndexed { index, contact ->
                 val obj: ChannelProperty = ChannelProperty(contact.contactId, contact.phoneNumber, contact.contactName, contact.isWhatsApp)
                 contactJson = JsonObject()
                if (map.contains(obj)) {
                    obj.contactName = contact.contactName
                    obj.phoneNumber = contact.phoneNumber
                    obj.isWhatsApp = true
                    contacts[index] = obj
                    contactJson.addProperty("contactName", contact.contactName)
                    contactJson.addProperty("contactNumber", contact.phoneNumber)

                } else if (StringUtils.isValid(obj.phoneNumber)) {
                    obj.contactName = contact.contactName
                    obj.phoneNumber = contact.phoneNumber
                    contactJson.addProperty("contactName", contact.contactName)
                    contactJson.addProperty("contactNumber", contact.phoneNumber)
                    obj.isWhatsApp = false
                    contacts[index] = obj
                }
                // The object is added even when neither branch filled it, so jsonArray always has
                // one item per device contact.
                jsonArray.add(contactJson)
            }

            // The adapter and dialog are view work, so they switch back to the main dispatcher.
            withContext(Dispatchers.Main) {
                hideProgress()
                // Set adapter for contacts
                adapter = InviteFriendsAdapter(contacts, this@InviteFriendsActivity)
                binding.contactsRecyclerView.setAdapter(adapter)
            }
        }
    }

    override fun onClick(view: View) {
        if(view == binding.inviteAllButton) {
            showProgress()
            // Sends the full list that loadContacts built last.
            inviteViewModel.inviteContact(jsonArray.toString())
        } else if (view == binding.backButton) {
            onBackPressed()
            // The permission layout is hidden after the back navigation has been requested.
            binding.permissionLayout.visibility = View.GONE
        } else if(view == binding.shareInviteLinkButton) {
            showProgress()
            inviteLinkVm.fetchInviteLink()
        } else if (view == binding.grantPermissionButton) {
            checkContactsPermission()
        }
    }

    /**
     * Check read permission for contacts
     */
    private fun checkContactsPermission() {
        // With access already granted, contacts load straight away and the permission prompt is
        // replaced by the invite-all button.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Below API 23 nothing is requested and the screen stays as it is; request code 1
            // links this call to onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 1)
            }
        } else {
            loadContacts()
            binding.permissionLayout.visibility = View.GONE
            binding.permissionDeniedText.visibility = View.GONE
            binding.inviteAllButton.visibility = View.VISIBLE
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            1 -> {
                // If request is cancelled, the result arrays are empty
                if (grantResults.size == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    loadContacts()
                    binding.permissionLayout.visibility = View.GONE
                    binding.permissionDeniedText.visibility = View.GONE
                    binding.inviteAllButton.visibility = View.VISIBLE
                } else {
                    Toast.makeText(this, "Read Contacts permission denied", Toast.LENGTH_SHORT)
                        .show()
                    // A denial shows the permission layout again, so the grant button can ask once
                    // more.
                    binding.permissionDeniedText.visibility = View.VISIBLE
                    binding.inviteAllButton.visibility = View.GONE
                    binding.permissionLayout.visibility = View.VISIBLE
                }
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun getTitleResId(): Int {
        return -1
    }

    /**
     * Stopping the screen dismisses any progress dialog left from a call still in flight.
     */
    override fun onStop() {
        super.onStop()
        hideProgress()
    }

    /**
     * Contacts flagged as WhatsApp go through the invite-link view model, whose Share state opens
     * the share intent in setupViews' observer; other contacts are sent to the invite endpoint as
     * a one-item array, e.g. [{"contactName":"A","contactNumber":"123"}], and the outcome arrives
     * through the result observer.
     */
    override fun onInviteClicked(name: String?, number: String?, isWhatsapp: Boolean) {
        if (isWhatsapp) {
            showProgress()
            inviteLinkVm.sendInviteLink(number, name)
        } else {
            // This branch opens no progress dialog, though the Success and Failure handlers still
            // call hideProgress.
            inviteSent = true
            contactJson = JsonObject()
            val singleArray = JsonArray()
            contactJson.addProperty("contactName", name)
            contactJson.addProperty("contactNumber", number)
            singleArray.add(contactJson)
            inviteViewModel.inviteContact(singleArray.toString())
            val bae = BranchEvent(BRANCH_STANDARD_EVENT.INVITE)
            bae.setDescription("Platform on which the user has shared the invite link")
            bae.addCustomDataProperty("Platform", "SMS")
            bae.logEvent(this)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

    }
}
