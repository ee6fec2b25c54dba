/*
 * Runnable that prepares a list of split-install intents and reports the outcome through the
 * callback. If every split named by a split_id extra already has a file in the verifier's storage,
 * it only checks the configuration of a newly created context and reports ready or error -12.
 * Otherwise it takes a file lock, copies the missing splits into a staging directory, verifies the
 * staged set, moves it into the install directory, and reports success, -11 for a failed
 * verification or -13 for an exception. If the lock is already held it reports nothing.
 */
package obfuscated;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Arrays;
import java.util.List;

public final class SplitInstallTask implements Runnable {
  public final InstallEnv mEnv;
  public final List<Intent> mIntents;
  public final InstallCallback mCallback;

  public SplitInstallTask(InstallEnv env, List<Intent> intents, InstallCallback callback) {
    this.mEnv = env;
    this.mIntents = intents;
    this.mCallback = callback;
  }

  @Override
  public final void run() {
    // Check if all splits are present before doing anything.
    boolean allSplitsPresent;
    try {
      // An empty intent list counts as all present and goes straight to the configuration check.
      allSplitsPresent = true;
      for (Intent intent : mIntents) {
        String splitId = intent.getStringExtra("split_id");
        if (!mEnv.verifier.storage.getSplitFile(splitId).exists()) {
          allSplitsPresent = false;
          break;
        }
      }
    } catch (Exception e) {
      // A failure while reading the extras or the storage ends the task with -11 before any lock
      // is taken.
      mCallback.onError(-11);
      return;
    }
    if (allSplitsPresent) {
      boolean configValid;
      try {
        configValid = ConfigChecks.check(ContextFactory.createContext(mEnv.context), true);
      } catch (Exception e) {
        configValid = false;
      }
      if (configValid) {
        mCallback.onReady();
      } else {
        mCallback.onError(-12);
      }
      return;
    }
    // Copy the splits into the staging directory and move them once verified, holding lock.tmp
    // meanwhile; nothing happens if the lock is already taken.
    Integer errorCode;
    try {
      File lockFile = new File(mEnv.storage.getLockDir(), "lock.tmp");
      try (FileChannel channel = new RandomAccessFile(lockFile, "rw").getChannel()) {
        // The code stays null unless the lock is won, and a null code means no callback is made.
        errorCode = null;
        FileLock lock = null;
        try {
          // tryLock returns null when another process holds the lock.
          lock = channel.tryLock();
        } catch (OverlappingFileLockException e) {
          // The lock is held elsewhere in this process.
        }
        if (lock != null) {
          // The result stays -11 when the copy loop finishes but verification fails; only a
          // verified set reaches 0.
          int result = -11;
          try {
            for (Intent intent : mIntents) {
              String splitId = intent.getStringExtra("split_id");
              AssetFileDescriptor descriptor = mEnv.context.getContentResolver()
                  .openAssetFileDescriptor(intent.getData(), "r");
              File file = SplitFileStorage.newFile(mEnv.storage.getStagingDir(),
                  String.valueOf(splitId).concat(".apk"));
              // The copy is skipped when a staged file of the same length exists or the split is
              // already installed; a descriptor of unknown length (-1) never matches, so that
              // split is copied again.
              if ((file.exists() && file.length() == descriptor.getLength())
                  || mEnv.storage.getSplitFile(splitId).exists()) {
                descriptor.close();
                continue;
              }
              try (InputStream input = new BufferedInputStream(descriptor.createInputStream());
                   OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = input.read(buffer)) > 0) {
                  output.write(buffer, 0, read);
                }
              }
            }
            // Verification covers the whole staging directory, including any files staged by
            // earlier runs.
            File[] files = mEnv.storage.getStagingDir().listFiles();
            boolean verified;
            try {
              verified = mEnv.verifier.verifyFiles(files) && mEnv.verifier.verifyContents(files);
            } catch (Exception e) {
              verified = false;
            }
            if (verified) {
              File[] stagedFiles = mEnv.storage.getStagingDir().listFiles();
              Arrays.sort(stagedFiles);
              // Moved in reverse name order.
              for (int i = stagedFiles.length - 1; i >= 0; i--) {
                File stagedFile = stagedFiles[i];
                stagedFile.renameTo(SplitFileStorage.newFile(mEnv.storage.getInstallDir(), stagedFile.getName()));
              }
              result = 0;
            }
          } catch (Exception e) {
            // Any resolver or I/O failure while copying, verifying or moving maps to -13, and the
            // lock is still released below.
            result = -13;
          }
          errorCode = result;
          // The lock is released before try-with-resources closes the channel.
          lock.release();
        }
      }
    } catch (Exception e) {
      // A failure to create or open the lock file also gives -13.
      errorCode = -13;
    }
    if (errorCode != null) {
      if (errorCode == 0) {
        mCallback.onSuccess();
      } else {
        mCallback.onError(errorCode);
      }
    }
  }
}
