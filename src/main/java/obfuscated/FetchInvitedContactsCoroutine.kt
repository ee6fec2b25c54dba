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
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.referralRepository.fetchNotInvitedContacts(
            userId,
            viewModel.contactRepository().contactsToVerify()
        )
        if (result is ApiResult.Success) {
            // A null list posts nothing and leaves notInvitedContacts unchanged. An empty list
            // posts a success with no contacts.
            val notInvited = result.data as List<*>?
            if (notInvited != null) {
                val contacts = viewModel.contactRepository().allContacts()
                val matched = ArrayList<PhoneContact>()
                for (contact in contacts) {
                    // contains compares by equals, so a contact is kept only when an entry equals
                    // the info built from its name and number.
                    if (notInvited.contains(NotInvitedContactInfo(contact.contactName, contact.phoneNumber))) {
                        matched.add(contact)
                    }
                }
                viewModel.notInvitedContacts.post(UiState.Success(matched))
            }
        } else if (result is ApiResult.Error) {
            viewModel.notInvitedContacts.post(UiState.Error(result.message))
        }
    }
}
