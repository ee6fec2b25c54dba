/*
 * ViewModel holding one DeeplinkRepo, so the repo's LiveData survives configuration changes.
 */
package app.lanravo.revamp.deeplink

import androidx.lifecycle.ViewModel

class DeeplinkVM : ViewModel() {
    val repo = DeeplinkRepo()

}
