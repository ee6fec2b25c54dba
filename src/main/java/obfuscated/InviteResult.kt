package obfuscated

/**
 * A page of the invite list: the contacts loaded so far and how many the phone holds in all.
 * Written from its callers (LoadContactsPage, FriendsFragment.showContacts).
 */
data class InviteResult(val contacts: List<ContactEntity>, val totalCount: Int)
