/*
 * Chainable writer for a JSON member name and a boolean value; each call returns a writer and may
 * throw IOException.
 */
package obfuscated;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface JsonValueWriter {
  @NonNull
  JsonValueWriter writeName(@Nullable String name) throws IOException;

  @NonNull
  JsonValueWriter writeValue(boolean value) throws IOException;
}
