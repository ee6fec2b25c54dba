package obfuscated

import androidx.lifecycle.ViewModel
import app.lanravo.revamp.tags.TagsFragment
import app.selravo.login.features.profile.model.UserMetaData

class TagsViewModel : ViewModel() {

    /**
     * Must be set before use. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fragment: TagsFragment

    var userMetaData = ObservableValue<UserMetaData>()
    var userDetails = ObservableValue<UserMetaData.MetaData.SelectedLanguage>()
    var preferences = ObservableValue<UserMetaData.MetaData.Category>()
    var tags = ObservableValue<ArrayList<String>>()
    var quality = ObservableValue("HD")
}
