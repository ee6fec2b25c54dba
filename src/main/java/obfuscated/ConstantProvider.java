/*
 * Component mapper that ignores the container it receives and always returns the value given at
 * construction.
 */
package obfuscated;

import com.google.firebase.components.ComponentContainer;

public final class ConstantProvider implements ResultMapper {

  public final Object value;

  public ConstantProvider(Object value) {
    this.value = value;
  }

  @Override
  public final Object map(ComponentContainer dependencyResolver) {
    return value;
  }
}
