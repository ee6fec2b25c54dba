/*
 * A view model that serves the add-members contact list: searching, loading and syncing phone
 * contacts through LiveData. searchContacts fills the shared ContactCache on first use under a
 * mutex, filters it and publishes the matches to contactsState. loadContacts and syncContacts
 * refresh ContactCache from the provider and report to syncState. Every LiveData write in the
 * shown code happens on the main thread.
 */
package app.lanravo.scene.chat.messagelist.addmember.invitecontacts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import obfuscated.ApiResult
import obfuscated.ChannelProperty
import obfuscated.ChannelPropertySource
import obfuscated.ContactCache
import obfuscated.ContactEntity
import obfuscated.ContactsRepository
import obfuscated.InviteResult
import obfuscated.Resource2

@HiltViewModel
class InviteContactViewModel @Inject constructor(
    val contactsRepository: ContactsRepository,
    val contactsProvider: ChannelPropertySource
) : ViewModel() {

    val contactsState = MutableLiveData<Resource2<List<ContactEntity>>>()
    val syncState = MutableLiveData<Resource2<List<ContactEntity>>>()
    val inviteResult = MutableLiveData<Resource2<InviteResult>>()
    val errorMessage = MutableLiveData<Resource2<String>>()
    val contactCache = CopyOnWriteArrayList<ContactEntity>()
    /**
     * Serializes this view model's empty-check-and-fill of the cache, so overlapping searches here
     * fetch contacts only once.
     */
    private val cacheFillLock = Mutex()

    fun searchContacts(keyword: String) {
        // setValue here means searchContacts must be called on the main thread. The loading state
        // is only shown when the cache is empty.
        if (ContactCache.contacts.isEmpty()) {
            contactsState.value = Resource2.Loading()
        }

        viewModelScope.launch(Dispatchers.IO) {
            val cachedContacts = ContactCache.contacts
            cacheFillLock.withLock {
                if (cachedContacts.isEmpty()) {
                    val newCache = contactsProvider.getContacts()
                    // saveContacts starts its own coroutine, so the server sync is not awaited
                    // before searching starts.
                    saveContacts(newCache)
                    cachedContacts.clear()
                    cachedContacts.addAll(newCache)
                }
            }

            val result = ArrayList<ChannelProperty>()
            // Names are lowercased on both sides, but phone numbers are matched against the raw
            // keyword. For example, "ann" matches "Anna" and "+44" matches "+44 20 …". An empty
            // keyword matches every contact.
            val lowerKeyword = keyword.toLowerCase(Locale.ENGLISH)
            for (contactEntity in cachedContacts) {
                val contactName = contactEntity.contactName.toLowerCase(Locale.ENGLISH)
                if (contactName.contains(lowerKeyword) ||
                    contactEntity.phoneNumber.contains(keyword)
                ) {
                    result.add(contactEntity)
                }
            }
            
            // Each match is rebuilt as a new ContactEntity from its contactId, contactName,
            // phoneNumber and isWhatsApp.
            val finalResult = result.map { source ->
                ContactEntity(
                    source.contactId,
                    source.contactName,
                    source.phoneNumber,
                    source.isWhatsApp
                )
            }
            
            // LiveData.setValue throws off the main thread, so the result is published from Main.
            withContext(Dispatchers.Main) {
                contactsState.value = Resource2.Success(finalResult)
            }
        }
    }

    /**
     * The contacts list of the add-members screen: the phone's contacts (kept in ContactCache for
     * searches) as rows, published through syncState on the main thread.
     */
    suspend fun loadContacts() {
        // Runs on whatever dispatcher the calling coroutine uses.
        val contacts = contactsProvider.getContacts()
        ContactCache.update(contacts)
        val entities = contacts.map { ContactEntity(it.contactId, it.contactName, it.phoneNumber, it.isWhatsApp) }
        withContext(Dispatchers.Main) {
            syncState.value = Resource2.Success(entities)
        }
    }

    fun saveContacts(contacts: List<ChannelProperty>) {
        // This scope is not tied to the view model, so the sync continues after it is cleared, and
        // the sync result is discarded.
        CoroutineScope(Dispatchers.IO).launch {
            contactsRepository.dataSource.syncContacts(contacts)
        }
    }

    /**
     * When runOnce is true and a nonzero last-synced timestamp is stored, no sync happens. With
     * runOnce false, it always syncs.
     */
    fun syncContacts(runOnce: Boolean) {
        val preferences = contactsRepository.preferences.preferences
        if (runOnce && preferences.contains("KEY_LAST_CONTACTS_SYNCED_AT") &&
            preferences.getLong("KEY_LAST_CONTACTS_SYNCED_AT", 0L) != 0L
        ) {
            // An empty success list signals that syncing is finished; it does not carry contacts.
            syncState.value = Resource2.Success(emptyList())
        } else {
            syncState.value = Resource2.Loading()
            viewModelScope.launch(Dispatchers.IO) {
                val contacts = contactsProvider.getContacts()
                ContactCache.update(contacts)
                // Unlike saveContacts, this sync is awaited, so its outcome can be reported.
                val syncApiResult = contactsRepository.dataSource.syncContacts(contacts)
                when (syncApiResult) {
                    is ApiResult.Success -> {
                        withContext(Dispatchers.Main) {
                            syncState.value = Resource2.Success(emptyList())
                        }
                    }
                    is ApiResult.Failure -> {
                        withContext(Dispatchers.Main) {
                            syncState.value = Resource2.Failure(syncApiResult.error)
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
