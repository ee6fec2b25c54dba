/*
 * Holds the state of the refer-and-earn screen for ReferAndEarnBaseActivity and its three tab
 * fragments. It keeps one LiveData per fetched data set, plus ObservableBoolean flags for the
 * controls.
 */
package app.lanravo.scene.referral

import androidx.databinding.ObservableBoolean

import app.lanravo.scene.referral.data.model.MilestoneConfigResponse
import app.lanravo.scene.referral.data.model.ReferralLinkResponse
import app.lanravo.scene.referral.data.model.ReferralStatusResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import obfuscated.ChannelProperty
import obfuscated.ChannelPropertySource
import obfuscated.InviteRepository
import obfuscated.Resource2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
@HiltViewModel
class ReferAndEarnBaseViewModel @Inject constructor(
    val repository: InviteRepository
) : ViewModel() {

    @Inject
    lateinit var contactUtils: ChannelPropertySource

    /**
     * The activity sets each of these to Resource2.Loading before starting the matching fetch job.
     */
    val pendingReferrals = MutableLiveData<Resource2<ReferralStatusResponse>>()
    val successfulReferrals = MutableLiveData<Resource2<ReferralStatusResponse>>()
    val milestoneConfig = MutableLiveData<Resource2<MilestoneConfigResponse?>>()
    val referralLink = MutableLiveData<ReferralLinkResponse?>()
    val contacts = MutableLiveData<Resource2<List<ChannelProperty>>>()
    /**
     * Unlike contacts, this holds a plain nullable list with no loading state.
     */
    val contactsList = MutableLiveData<List<ChannelProperty>?>()

    /**
     * All default to true; the activity sets the first four from the READ_CONTACTS grant and
     * leaves the last two unchanged.
     */
    val inviteEnabled = ObservableBoolean(true)
    val remindEnabled = ObservableBoolean(true)
    val findFriendsEnabled = ObservableBoolean(true)
    val sendEnabled = ObservableBoolean(true)
    val pendingEnabled = ObservableBoolean(true)
    val successfulEnabled = ObservableBoolean(true)

    /**
     * Status strings the activity puts in ReferralStatusRequest for the pending and successful
     * fetches.
     */
    val pendingStatus = "pending"
    val successfulStatus = "successful"
}
