/*
 * Handles the single response that loads user metadata for a tags screen and drives the fragment
 * from it. Both the success and error paths first end the loader tracking. A body whose status is
 * "Success" (in any letter case) is stored in the view model and posted on RxBus. The first
 * selected language fills the user details, and the active language matching the fragment's id is
 * passed to chooseAudience. When the screen was opened with edit tags, the matching category is
 * picked and the remaining tags are shown. A null body, any other status or an error shows the
 * fragment's error instead.
 */
package obfuscated

import android.os.Bundle
import app.lanravo.revamp.tags.TagsFragment
import app.selravo.login.features.profile.model.UserMetaData
import com.hwangjr.rxbus.RxBus
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import retrofit2.Response as ApiResponse

class TagsLoadCallback(private val fragment: TagsFragment) : SingleObserver<ApiResponse<UserMetaData>> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(response: ApiResponse<UserMetaData>) {
        TagsFragment.trackLoaderEnd(this.fragment)
        val metaData = response.body()
        if (metaData != null) {
            if (metaData.status.equals("Success", true)) {
                this.fragment.dismissProgress()
                this.fragment.viewModel.userMetaData.set(metaData)
                RxBus.get().post("user_metadata", metaData)
                if (!metaData.metaData.selectedLanguageList.isNullOrEmpty()) {
                    this.fragment.viewModel.userDetails.set(metaData.metaData.selectedLanguageList[0])
                }
                val size = metaData.metaData.activeLanguagesList.size
                // Linear search for the fragment's selected language id. If nothing matches, count
                // is reset to 0, so the first active language is used. For example, ids [a, b, c]
                // with b selected give 1, while z selected gives 0.
                var count = 0
                while (true) {
                    if (count >= size) {
                        count = 0
                        break
                    } else if (metaData.metaData.activeLanguagesList[count].id == this.fragment.selectedLanguageId) {
                        break
                    } else {
                        count++
                    }
                }
                this.fragment.selectedIndex = count
                val bundle = Bundle()
                bundle.putString("LANG_ID", metaData.metaData.activeLanguagesList[this.fragment.selectedIndex].id)
                bundle.putString("LANG_NAME", metaData.metaData.activeLanguagesList[this.fragment.selectedIndex].name)
                bundle.putString("FIRST_CHAR", metaData.metaData.activeLanguagesList[this.fragment.selectedIndex].firstCharacter)
                this.fragment.chooseAudience(bundle)
                val args = this.fragment.arguments
                if (args != null) {
                    val editTags = args.getStringArrayList("edit_tags")
                    // The first edit tag names the category, matched against each active
                    // category's tag name or tag id. The first match wins, and if none matches, no
                    // category is picked but the tags are still shown.
                    if (editTags != null && editTags.size > 0) {
                        for (category in this.fragment.viewModel.userMetaData.get()?.metaData!!.activeCategoriesList) {
                            if (category.tagName == editTags[0]) {
                                this.fragment.getCategory(category)
                                break
                            } else if (category.tagId == editTags[0]) {
                                this.fragment.getCategory(category)
                                break
                            }
                        }
                        val tagBundle = Bundle()
                        // The category tag is dropped so that only the remaining entries go to
                        // showTags as custom tags.
                        editTags.removeAt(0)
                        tagBundle.putStringArrayList("custom_tags", editTags)
                        this.fragment.showTags(tagBundle)
                        return
                    }
                    return
                }
                return
            }
            this.fragment.showError()
            return
        }
        this.fragment.showError()
    }

    override fun onError(e: Throwable) {
        TagsFragment.trackLoaderEnd(this.fragment)
        this.fragment.showError()
    }
}
