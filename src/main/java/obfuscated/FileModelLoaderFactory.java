/*
 * Implements rq6 for File models. b reports that every model can be handled, and a wraps the cast
 * File in a FileBackedResource, ignoring width, height and options.
 */
package obfuscated;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

public final class FileModelLoaderFactory implements rq6 {

  @Override
  public final DecodedResource a(@NonNull Object model, int width, int height, @NonNull DecodeOptions options) throws IOException {
    final File file = (File) model;

    return new FileBackedResource(file);
  }

  @Override
  public final boolean b(@NonNull Object model, @NonNull DecodeOptions options) throws IOException {
    final File file = (File) model;

    return true;
  }


}
