/*
 * Calls injectUploadActivity on the host's generated component, passing the host cast to
 * UploadActivity. The injected flag is set first, so repeat calls on the same host do nothing.
 */
package obfuscated;

import android.content.Context;

import app.lanravo.revamp.activity.upload.UploadActivity;

public final class UploadActivityInjector implements Injector {
   public final UploadHost host;

   public UploadActivityInjector(UploadHost host) {
      this.host = host;
   }

   @Override
   public final void inject(Context context) {
      UploadHost host = this.host;
      if (!host.injected) {
         host.injected = true;
         ((UploadComponent)host.generatedComponent()).injectUploadActivity((UploadActivity)host);
      }

   }
}
