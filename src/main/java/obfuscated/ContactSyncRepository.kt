/*
 * Uploads the user's contacts to the sync endpoint and wraps the outcome as an ApiResult. It
 * records the sync time, maps each ChannelProperty to a Contact, then calls uploadContacts with
 * the display name, user id and auth token. Every exception becomes a Failure with a fixed message
 * instead of propagating.
 */
package obfuscated

import app.selravo.onboarding.contact.OnboardingContactModels.Contact
import app.selravo.onboarding.contact.OnboardingContactModels.ContactResponse

import javax.inject.Inject

class ContactSyncRepository @Inject constructor(
    val onboardingApi : OnboardingApi,
    val sharedPreferenceHelper : SharedPreferenceHelper,
    val spUtils : SpUtils,
    val authProvider : Labeled
) : PlaceholderMarker {

    suspend fun syncContacts(contacts : List<ChannelProperty>) : ApiResult<ContactResponse> {
        // Stored before the request, so the time is recorded even when the upload fails.
        saveLastSyncTime(System.currentTimeMillis())
        val contactList = contacts.map { Contact(it.contactName, it.phoneNumber, it.email) }
        val url = HandshakeConfig.settings.baseUrl + "/api/v2/syncContact"
        
        try {

            val response = onboardingApi.uploadContacts(
                url,
                authProvider.getDisplayName(),
                spUtils.userId(),
                spUtils.authToken(),
                contactList
            )

            try {
                if (response.isSuccessful) {
                    // A null body makes the !! throw, which the inner catch turns into a Failure.
                    return ApiResult.Success(response.body()!!)
                }
                else
                    return ApiResult.Failure(response.errorBody()?.string() ?: "something went wrong")
            }
            catch (exception : Exception) { exception.message
                return ApiResult.Failure(errorMessage)
            }
            
        }
        catch (exception : Exception) { exception.message
            return ApiResult.Failure(errorMessage)
        }
    }

    val errorMessage = "Something went wrong"

    fun saveLastSyncTime(time : Long) {
        sharedPreferenceHelper.putLong("KEY_LAST_CONTACTS_SYNCED_AT", time)
    }
}
