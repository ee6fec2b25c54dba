package obfuscated

import androidx.lifecycle.ViewModel

class FormStateViewModel : ViewModel() {

    /**
     * Set once for each instance from randomColor.
     */
    val pageSize = ColorPalette.randomColor

    val isLoading = ObservableValue(false)

    val searchQuery = ObservableValue("")

    val errorCode = ObservableValue<Int>()

    val emptyMessage= ObservableValue<String>("")
}
