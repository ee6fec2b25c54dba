package obfuscated

import android.text.Editable
import android.text.TextWatcher
import app.lanravo.scene.chat.messagelist.poll.CreatePollActivity

/** The poll question's watcher (written from CreatePollActivity): each edit checks again whether the poll can be sent. */
class QuestionTextWatcher(private val activity: CreatePollActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        activity.updateSubmitState(activity)
    }
}
