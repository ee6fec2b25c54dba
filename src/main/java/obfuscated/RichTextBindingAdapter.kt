package obfuscated

import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Text binding adapter of the game message cards (GameListItemBinding, GameLinkBinding): the
 * message text may carry simple HTML markup (bold, italics, line breaks), which is shown styled;
 * a null text clears the view.
 */
object RichTextBindingAdapter {
    fun setRichText(view: TextView, text: String?) {
        view.text = if (text == null) null else HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
