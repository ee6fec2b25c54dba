package obfuscated

import androidx.databinding.Observable
import app.lanravo.revamp.tags.TagsFragment
import com.hwangjr.rxbus.RxBus

/**
 * Watches the tags section's selected category: a category set on the view model (from the
 * fragment's arguments, the edit-mode lookup or the category sheet) is posted on
 * "rx_selected_category", so the publish screen hosting the fragment takes its id. Posting the same
 * category again does not loop: the fragment's own handler sets an equal value, which notifies no one.
 */
class SelectedCategoryCallback(private val fragment: TagsFragment) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val category = fragment.viewModel.preferences.get() ?: return
        RxBus.get().post("rx_selected_category", category)
    }
}
