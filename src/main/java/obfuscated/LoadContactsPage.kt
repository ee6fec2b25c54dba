package obfuscated

import app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactViewModel

suspend fun InviteContactViewModel.loadContactsPage(pageSize: Int) {
    // Contacts load only while the shared list is empty, so an empty load is retried on each call.
    if (ContactCache.contactList.isEmpty()) {
        val contacts = contactsProvider.loadContacts()
        saveContacts(contacts)
        ContactCache.contactList.clear()
        ContactCache.contactList.addAll(contacts)
    }
    // end is capped at the list size: with 25 cached, page size 20 and 30 contacts, end is 30.
    val end = if ((contactCache.size + pageSize) > ContactCache.contactList.size) ContactCache.contactList.size else contactCache.size + pageSize
    val contacts = if (ContactCache.contactList.isEmpty()) {
        emptyList<InviteContactItem>()
    } else {
        ContactCache.contactList.subList(contactCache.size, end).map {
            InviteContactItem(it.contactId, it.contactName, it.phoneNumber, it.isWhatsApp)
        }
    }
    contactCache.addAll(contacts)

    withContext(MainDispatcherLoader.mainDispatcher) {
        // Posts the whole accumulated cache and the total count on the main dispatcher.
        inviteResult.setValue(InviteContactsEvents.Success(InviteResult(contactCache, ContactCache.contactList.size)))
    }
}
