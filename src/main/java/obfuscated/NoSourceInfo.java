/*
 * SourceInfo that carries nothing: resolve does nothing and toString returns "NO_SOURCE".
 */
package obfuscated;

import org.jetbrains.annotations.NotNull;

public final class NoSourceInfo implements SourceInfo {

  @Override
  @NotNull
  public final void resolve() {
  }

  @Override
  public final String toString() {
    return "NO_SOURCE";
  }

}
