/*
 * Holds one LoginViewModel, created with this ViewModel and kept for its whole life.
 */
package obfuscated

import androidx.lifecycle.ViewModel

class ScopedStateHolder : ViewModel() {
    val store: LoginViewModel = LoginViewModel()
}
