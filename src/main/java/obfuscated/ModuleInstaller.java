/*
 * Contract for module installation: list installed module names, start an install or look up a
 * session's state as a task, add or remove state listeners, and show a confirmation dialog from an
 * activity.
 */
package obfuscated;

import android.app.Activity;
import android.content.IntentSender;

import androidx.annotation.NonNull;

import java.util.Set;

public interface ModuleInstaller {

  @NonNull Set<String> getInstalledModules();

  Task4 startInstall(@NonNull FfmpegDownloadRequest request);

  @NonNull Task4 getSessionState(int sessionId);

  void registerListener(@NonNull StateListener listener);

  void unregisterListener(@NonNull StateListener listener);

  boolean startConfirmationDialog(@NonNull UploadState state, @NonNull Activity activity)
      throws IntentSender.SendIntentException;
}
