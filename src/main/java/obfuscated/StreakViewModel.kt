package obfuscated

import androidx.lifecycle.ViewModel

/** View model of the streak dialog (StreakDialogPopup), bound to its layout as viewModel. */
class StreakViewModel : ViewModel()
