package obfuscated;

import org.jetbrains.annotations.NotNull;

/**
 * Describes a source; NONE is the shared instance to use when nothing is known about it.
 */
public interface SourceInfo {

  /**
   * A {@link SourceInfo} instance which provides no concrete information about the source.
   */
  NoSourceInfo NONE = new NoSourceInfo();

  @NotNull
  void resolve();
}
