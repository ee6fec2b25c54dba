/*
 * Loads the next page of contacts: the shared cache is filled from the provider once, then up to
 * pageSize entries after those already loaded are copied in and the result is posted on the main
 * thread.
 */
package obfuscated

import app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InviteContactViewModel.loadContactsPage(pageSize: Int) {
    if (ContactCache.contacts.isEmpty()) {
        val contacts = contactsProvider.getContacts()
        saveContacts(contacts)
        ContactCache.contacts.clear()
        ContactCache.contacts.addAll(contacts)
    }
    // Clamps the page end, e.g. 20 loaded, pageSize 10 and 25 cached gives end 25.
    val end = if ((contactCache.size + pageSize) > ContactCache.contacts.size) ContactCache.contacts.size else contactCache.size + pageSize
    val contacts = if (ContactCache.contacts.isEmpty()) {
        emptyList<ContactEntity>()
    } else {
        ContactCache.contacts.subList(contactCache.size, end).map {
            ContactEntity(it.contactId, it.contactName, it.phoneNumber, it.isWhatsApp)
        }
    }
    contactCache.addAll(contacts)

    withContext(Dispatchers.Main) {
        inviteResult.setValue(Resource2.Success(InviteResult(contactCache, ContactCache.contacts.size)))
    }
}
