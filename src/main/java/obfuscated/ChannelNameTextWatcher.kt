/*
 * Implements a TextWatcher for ChannelDetailsActivity in which only afterTextChanged has a body,
 * reading the edited text's length and the channel_name_maximum_length integer resource.
 */
package obfuscated

import android.text.Editable
import android.text.TextWatcher
import app.lanravo.scene.chat.channeldetails.ChannelDetailsActivity
import app.selravo.R

public class ChannelNameTextWatcher(public val activity: ChannelDetailsActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // Both values are read but not used
        s?.length
        this.activity.resources.getInteger(R.integer.channel_name_maximum_length)
    }

    /**
     * Both of these callbacks are left empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
