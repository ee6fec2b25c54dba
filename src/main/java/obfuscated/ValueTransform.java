/*
 * Function from an F value to a T value, where both the input and the result may be null and
 * callers may ignore the result.
 */
package obfuscated;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public interface ValueTransform<F, T> {
  @NullableDecl
  @CanIgnoreReturnValue
  T apply(@NullableDecl F from);

  @Override
  boolean equals(@NullableDecl Object object);
}
