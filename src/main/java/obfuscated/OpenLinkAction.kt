/*
 * Opens a URL in an app that handles ACTION_VIEW. When no app can handle it, a long toast names
 * the URL as it was given.
 */
package obfuscated

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import io.getstream.chat.android.core.internal.InternalStreamChatApi
import io.getstream.chat.android.ui.R

@InternalStreamChatApi
public class OpenLinkAction(
  context: Context,
  public val url: String
) : BaseAction(context) {
  public override fun openLink() {
    try {
      var resolvedUrl = url

      if (url.startsWith("http://") || url.startsWith("https://")) {
        resolvedUrl = url
      } else {
        resolvedUrl = "http://" + url
      }
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resolvedUrl)))
    } catch (e: ActivityNotFoundException) {
      Toast.makeText(
        context,
        context.getString(R.string.stream_ui_message_list_error_cannot_open_link, url),
        Toast.LENGTH_LONG,
      ).show()
    }
  }
}
