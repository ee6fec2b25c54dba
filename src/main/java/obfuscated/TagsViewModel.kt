/*
 * Observable data-binding fields for the tags screen, with quality starting at "HD".
 */
package obfuscated

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.lanravo.revamp.tags.TagsFragment
import app.selravo.login.features.profile.model.UserMetaData

class TagsViewModel : ViewModel() {

    /**
     * Must be assigned before it is read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: TagsFragment

    var userMetaData = ObservableField<UserMetaData>()
    var userDetails = ObservableField<UserMetaData.MetaData.SelectedLanguage>()
    var preferences = ObservableField<UserMetaData.MetaData.Category>()
    var tags = ObservableField<ArrayList<String>>()
    var quality = ObservableField("HD")
}
