package obfuscated

import app.lanravo.revamp.model.beans.LanraVo

/**
 * The vlog draft being created: its post details and its clips, filled back from the draft
 * database when a login completes.
 */
object DraftState {
    @JvmField var title: String? = null
    @JvmField var languageId: String? = null
    @JvmField var category: String? = null
    @JvmField var tags: List<String>? = null
    @JvmField var geoChats: List<LanraVo>? = null
}
