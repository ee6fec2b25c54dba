/*
 * Base RecyclerView holder for message list rows: bind stores the item and hands it to the
 * subclass's bindItem, and an optional animator is kept so it can be cancelled.
 */
package obfuscated

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

public abstract class BaseScreen<T : MessageListItem>(
  view: View
) : RecyclerView.ViewHolder(view) {

  val context: Context = view.context

  lateinit var data: T

  var animator: ValueAnimator? = null

  fun bind(messageListItem: MessageListItem, diff: MessageListItemPayloadDiff?) {
    // Stored before bindItem runs, so subclass code can already read data while binding.
    data = messageListItem as T
    bindItem(messageListItem as T, diff)
  }

  abstract fun bindItem(listItem: T, diff: MessageListItemPayloadDiff?)

  @CallSuper
  open fun cancelAnimator() {
    animator?.cancel()
    animator = null
  }

  open fun onAttached() {}

  open fun onDetached() {}

  companion object {
    const val DEFAULT_FLAGS = 0
  }
}
