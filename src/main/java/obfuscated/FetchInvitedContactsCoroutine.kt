package obfuscated

import app.lanravo.scene.referral.ReferAndEarnBaseViewModel
import app.lanravo.scene.referral.data.model.NotInvitedContactInfo

import kotlinx.coroutines.CoroutineScope

/**
 * Asks the referral repository which contacts of the user are not invited yet and posts the
 * matching local contacts, or the error message, to the view model.
 */
class FetchInvitedContactsCoroutine(
    private val viewModel: ReferAndEarnBaseViewModel,
    private val userId: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.fetchNotInvitedContacts(
            userId,
            viewModel.contactUtils.getContacts()
        )
        if (result is ApiResult.Success) {
            // A null list posts nothing and leaves notInvitedContacts unchanged. An empty list
            // posts a success with no contacts.
            val notInvited = result.data as List<*>?
            if (notInvited != null) {
                val contacts = viewModel.contactUtils.getContacts()
                val matched = ArrayList<ChannelProperty>()
                for (contact in contacts) {
                    // contains compares by equals, so a contact is kept only when an entry equals
                    // the info built from its name and number.
                    if (notInvited.contains(NotInvitedContactInfo(contact.contactName, contact.phoneNumber))) {
                        matched.add(contact)
                    }
                }
                viewModel.contacts.postValue(Resource2.Success(matched))
            }
        } else if (result is ApiResult.Failure) {
            viewModel.contacts.postValue(Resource2.Failure(result.error))
        }
    }
}
