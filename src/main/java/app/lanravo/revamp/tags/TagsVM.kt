/*
 * Holds the tag screen's state as ObservableFields for data binding: user metadata, the selected
 * language, active categories, the chosen tags, and a video quality that starts as "HD". It also
 * keeps a nullable reference to the fragment.
 */
package app.lanravo.revamp.tags

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.lanravo.revamp.model.UserMetaData
import java.util.ArrayList

class TagsVM : ViewModel() {

    var tagsFragment : TagsFragment? = null

    var userMetaData = ObservableField<UserMetaData>()
    var selectedLanguage = ObservableField<UserMetaData.MetaData.SelectedLanguage>()
    var activeCategories = ObservableField<UserMetaData.MetaData.ActiveCategories>()
    var selectedTags = ObservableField<ArrayList<String>>()
    var videoQuality = ObservableField("HD")

}
