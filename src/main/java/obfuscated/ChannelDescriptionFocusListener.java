/*
 * Switches the hint of the channel description field when it gains or loses focus, reading the
 * host activity's binding on every change. The binding must already be set on the activity; if it
 * is null, the listener throws IllegalStateException instead of changing the hint.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity;
import app.selravo.R;

public final class ChannelDescriptionFocusListener implements View.OnFocusChangeListener {
   public final EnterChannelPropertyActivity activity;

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      EnterChannelPropertyActivity activity = this.activity;
      GroupEditLayoutBinding binding = activity.binding;
      if (binding == null) {
         throw new IllegalStateException("binding");
      } else {
         // Empty and unfocused shows the placeholder, otherwise the heading.
         binding.tilGroupDescription.setHint(activity.getString(!hasFocus && binding.etGroupDescription.length() <= 0
                 ? R.string.group_description_placeholder
                 : R.string.description_heading));
      }
   }

   public ChannelDescriptionFocusListener(EnterChannelPropertyActivity activity) {
      this.activity = activity;
   }
}
