package obfuscated;

import javax.inject.Provider;

/** A simple factory which always returns the same instance. */
public final class InstanceProvider<T> implements Provider, ValueHolder<T> {

  public final T instance;

  public InstanceProvider(T instance) {
    this.instance = instance;
  }

  @Override
  public final T get() {
    return instance;
  }
}
