/*
 * Watches text edits for a ChannelDetailsActivity; only the after-change callback has a body,
 * which reads the new text's length (null when the text is null) and the description
 * maximum-length integer resource.
 */
package obfuscated

import android.text.Editable
import android.text.TextWatcher
import app.lanravo.scene.chat.channeldetails.ChannelDetailsActivity
import app.selravo.R

internal class DescriptionTextWatcher2(private val activity: ChannelDetailsActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        s?.length
        activity.resources.getInteger(R.integer.channel_description_maximum_length)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* no-op */ }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /* no-op */ }
}
