/*
 * Hilt-built ViewModel that only holds the injected preference holder the result screen reads.
 */
package app.lanravo.scene.games.matchresult

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import obfuscated.SharedPreferencesHolder
import androidx.lifecycle.ViewModel
@HiltViewModel
class MatchResultViewModel @Inject internal constructor(
    internal val repository: SharedPreferencesHolder,
) : ViewModel() {


}
