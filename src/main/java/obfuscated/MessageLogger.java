/*
 * A stateless singleton. logMessage passes a message to zzgk.zzay().zzj().zza, a() ignores its
 * argument, and accept casts each event and calls c() on it.
 */
package obfuscated;

import com.google.android.gms.measurement.internal.zzgk;

import io.getstream.chat.android.ui.message.list.MessageListView;

public final class MessageLogger implements EventConsumer, MessageListView.h0 {
   public static final MessageLogger INSTANCE = new MessageLogger();

   public static void logMessage(zzgk zzgk, String message) {
      zzgk.zzay().zzj().zza(message);
   }

   @Override
   public void a(String message) {
      // No-op.
   }

   @Override
   public void accept(Object event) {
      ((com.google.android.exoplayer2.drm.b.a_2) event).c();
   }
}
