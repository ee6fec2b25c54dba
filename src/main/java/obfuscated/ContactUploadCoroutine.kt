/*
 * Loads contacts from the view model's contact provider, uploads them through its repository and
 * posts the outcome to contactResult. A success posts the response message, and a failure posts
 * the error.
 */
package obfuscated

import app.selravo.onboarding.contact.OnboardingContactModels
import app.selravo.onboarding.contact.OnboardingContactViewModel

internal class ContactUploadCoroutine(
    private val model: OnboardingContactViewModel
) {
    suspend fun uploadContacts() {
        // Both casts throw ClassCastException if the view model holds other implementations.
        val contactList = (model.repository as ContactSyncRepository).getContactList((model.contactProvider as ChannelPropertySource).getContacts())
        if (contactList is ApiResult.Success) {
            val response = contactList.data as OnboardingContactModels.ContactResponse
            model.contactResult.post(
                Resource2.Success(
                    response.message.orEmpty()
                )
            )
        } else if (contactList is ApiResult.Failure) {
            model.contactResult.post(
                Resource2.Failure(contactList.error)
            )
        }
    }
}
