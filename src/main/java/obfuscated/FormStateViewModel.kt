/*
 * Holds observable screen state for data binding: a loading flag, a search query, an optional
 * error code and an empty-state message.
 */
package obfuscated

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class FormStateViewModel : ViewModel() {

    val pageSize = ColorPalette.randomColor

    val isLoading = ObservableField(false)

    val searchQuery = ObservableField("")

    val errorCode = ObservableField<Int>()

    val emptyMessage= ObservableField<String>("")
}
