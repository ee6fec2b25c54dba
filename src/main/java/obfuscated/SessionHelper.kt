package obfuscated

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.db.vlogdrafts.VlogDraft

/**
 * Session-side helpers of the home screen: empty request results, the restored vlog draft and
 * links that arrive inside a deep link.
 */
object SessionHelper {
    /** The request callbacks hand over "" (or nothing) when there is no body to read. */
    @JvmStatic
    fun isEmptyResult(result: Any?): Boolean = result == null || (result is String && result.isEmpty())

    /** Puts a saved draft's post details back into the draft being created. */
    @JvmStatic
    fun restoreDraft(draftState: DraftState, draft: VlogDraft) {
        draftState.title = draft.trailName
        draftState.languageId = draft.languageId
        draftState.category = draft.tabCategoryId
        draftState.tags = draft.customTags
        draftState.geoChats = draft.mLanraVoList
    }

    /**
     * A URL carried in a deep link: in the home shell it goes to the shell's router (DeepLinkManager,
     * which asks the backend for a link it does not know itself); elsewhere one of the app's own links
     * (selravo://, or a host the app handles) goes back through the app's link handling, and anything
     * else opens in the browser.
     */
    @JvmStatic
    fun openDeepLinkUrl(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        if (context is HomeGenericActivity) return context.deepLinkManager.handleDeepLink(url)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            AppUtils2.openUrlInBrowser(url, context)
        }
    }
}
