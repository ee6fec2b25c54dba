/*
 * Updates the hint text, the counter and the action button each time the watched text changes. A
 * name below the minimum gets a grey suggestion, and a name at exactly the maximum gets a red
 * limit error. Otherwise a public channel clears the hint and schedules ChannelNameCheckTask,
 * while any other channel only clears the hint. A private channel then sets the action from length
 * alone.
 */
package obfuscated

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity
import app.selravo.R

class ChannelNameWatcher(private val activity: EnterChannelPropertyActivity) : TextWatcher {
  override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

  override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
    // length comes from the changed sequence, while nameLength below is read from etGroupName;
    // both fall back to 0 on null.
    val length = sequence?.length ?: 0
    val nameText = activity.binding.etGroupName.text
    val nameLength = nameText?.length ?: 0
    if (nameLength < activity.resources.getInteger(R.integer.channel_name_minimum_length)) {
      activity.binding.tvGroupNameSuggestion.setTextColor(ContextCompat.getColor(activity, R.color.blue_grey_500))
      activity.binding.tvGroupNameSuggestion.setText(activity.getString(R.string.group_name_suggestion))
    } else if (nameLength == activity.resources.getInteger(R.integer.channel_name_maximum_length)) {
      activity.binding.tvGroupNameSuggestion.setTextColor(ContextCompat.getColor(activity, R.color.red_700))
      activity.binding.tvGroupNameSuggestion.setText(activity.getString(R.string.error_exceeds_char_limit))
    } else if (activity.channelType == ChannelVisibility.PUBLIC) {
      activity.binding.tvGroupNameSuggestion.text = ""
      activity.setActionEnabled(false)
      // This drops every pending callback and message on the handler, so with edits less than 500
      // ms apart only the latest check runs.
      activity.handler.removeCallbacksAndMessages(null)
      activity.handler.postDelayed(ChannelNameCheckTask(activity, nameText), 500)
    } else {
      activity.binding.tvGroupNameSuggestion.text = ""
    }
    activity.updateNameCounter(length)
    // For example, if the minimum were 3, a length of 2 disables the action and 3 enables it.
    if (activity.channelType == ChannelVisibility.PRIVATE) {
      activity.setActionEnabled(length >= activity.resources.getInteger(R.integer.channel_name_minimum_length))
    }
  }

  override fun afterTextChanged(s: Editable?) = Unit
}
