package obfuscated

import app.lanravo.scene.referral.ReferAndEarnBaseViewModel

/**
 * Filters the loaded contacts by the search text (name or number, ignoring case; an empty text
 * matches all) and posts the matches to contactsList. Nothing is posted before the contacts have
 * loaded. Written from its caller (ReferralSearchWatcher), which runs it off the main thread.
 */
fun ReferralSearch(viewModel: ReferAndEarnBaseViewModel, query: CharSequence) {
    val loaded = viewModel.contacts.value as? Resource2.Success ?: return
    val text = query.toString().trim()
    viewModel.contactsList.postValue(loaded.data.filter {
        it.contactName.contains(text, true) || it.phoneNumber.contains(text)
    })
}
