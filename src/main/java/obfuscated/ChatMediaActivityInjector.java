/*
 * Runs member injection for a chat media activity the first time a context becomes available to
 * it, through the activity's generated component. The injected flag stored on the activity limits
 * the injection to one run.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.scene.chat.media.ChatMediaActivity;

public final class ChatMediaActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
   public final HiltAppCompatActivity2 activity;

   public ChatMediaActivityInjector(HiltAppCompatActivity2 activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      HiltAppCompatActivity2 activity = this.activity;
      // The flag is set before injecting, so a repeat callback returns early; the activity must
      // really be a ChatMediaActivity and its component a ChatMediaActivityGeneratedInjector, or
      // the casts throw.
      if (!activity.injected) {
         activity.injected = true;
         ((ChatMediaActivityGeneratedInjector)activity.generatedComponent()).injectChatMediaActivity((ChatMediaActivity)activity);
      }

   }
}
