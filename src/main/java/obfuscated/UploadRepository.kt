package obfuscated

import android.content.Context
import app.lanravo.revamp.db.DBHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The uploads the app keeps in its database (table "uploads" of DBHelper).
 */
class UploadRepository @Inject constructor(@ApplicationContext private val context: Context) {
    /** Forgets every upload, as at logout. */
    fun clearAll() {
        DBHelper.getInstance(context).clearUploads()
    }
}
