package app.lanravo.revamp.tags

import android.content.Context
import android.content.SharedPreferences

/**
 * Written from its caller CategoryBottomSheetDialog (it stands nowhere in the tree): per-profile user
 * data kept in SharedPreferences; the category sheet stores the head category's name and id under
 * the profile.
 */
class UserDataStorage private constructor(private val prefs: SharedPreferences) {

    fun setHeadCategoryNameAndId(profile: String, categoryName: String, categoryId: String) {
        prefs.edit()
            .putString("${profile}_head_category_name", categoryName)
            .putString("${profile}_head_category_id", categoryId)
            .apply()
    }

    companion object {
        private const val PREFS_NAME = "user_data_storage"

        @JvmStatic
        fun getInstance(context: Context): UserDataStorage =
            UserDataStorage(context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE))
    }
}
