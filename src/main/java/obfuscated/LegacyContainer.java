/*
 * Deprecated container whose constructor only forwards the context to ContainerBase.
 */
package obfuscated;

import android.content.Context;

@Deprecated
public final class LegacyContainer extends ContainerBase {
  public LegacyContainer(Context context) {
    super(context);
  }
}
