package obfuscated;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FileCleanupCallback implements SuccessListener {
   public final SessionStore cache;

   public FileCleanupCallback(SessionStore cache) {
      this.cache = cache;
   }

   // Deletes stored files that are not in the given name list and whose version differs from the current one.
   @Override
   public final void onSuccess(Object result) {
      SessionStore store = this.cache;
      // The result must be a List of file names; any file named in it is kept whatever its
      // version.
      List names = (List)result;
      int currentVersion = store.versionSource.getVersion();
      // The cast needs listFiles to return an ArrayList, or a ClassCastException is thrown.
      Iterator<File> iterator = ((ArrayList<File>)store.listFiles()).iterator();

      while(iterator.hasNext()) {
         File file = iterator.next();
         if (!names.contains(file.getName()) && SessionStore.readVersion(file, true) != currentVersion) {
            SessionStore.delete(file);
         }
      }

   }
}
