/*
 * A no-argument callback that marks the fragment view model's toggle result as loading and then
 * applies the admin setting for isChecked on the IO dispatcher in the view model's scope.
 */
package obfuscated

import androidx.lifecycle.viewModelScope
import app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdminSectionToggleAction(private val fragment: AdminSectionFragment, private val isChecked: Boolean) :
    () -> Unit {
    override fun invoke() {
        val model = fragment.viewModel
        model.toggleResult.value = Resource2.Loading()
        model.viewModelScope.launch(Dispatchers.IO) {
            model.updateAdminSetting(isChecked)
        }
    }
}
