/*
 * Reports whether the native FLAC libraries can be loaded. The static block passes goog.exo.flac
 * to ModuleTagRegistry.register and builds a loader for flacJNI. isAvailable then makes at most
 * one load attempt and caches the outcome on that loader.
 */
package obfuscated;

import java.util.Arrays;

public final class FlacLibrary {
   public static final LibraryLoader LOADER;

   static {
      ModuleTagRegistry.register("goog.exo.flac");
      LOADER = new LibraryLoader("flacJNI");
   }

   public static boolean isAvailable() {
      LibraryLoader loader = LOADER;
      boolean available;
      // Loads the native libraries once; later calls return the cached result.
      synchronized (loader) {
         if (loader.loadAttempted) {
            available = loader.available;
         } else {
            // loadAttempted is set before loading, so a failed attempt is not tried again.
            loader.loadAttempted = true;
            try {
               String[] libraryNames = loader.libraryNames;
               // If one library throws, the remaining names are skipped and available stays false.
               // Only UnsatisfiedLinkError is caught; any other error propagates with
               // loadAttempted already true.
               for (String name : libraryNames) {
                  System.loadLibrary(name);
               }
               loader.available = true;
            } catch (UnsatisfiedLinkError e) {
               String libraries = String.valueOf(Arrays.toString(loader.libraryNames));
               if (libraries.length() != 0) {
                  // The warning text is built but never logged.
                  "Failed to load ".concat(libraries);
               }
            }
            available = loader.available;
         }
      }
      return available;
   }
}
