package obfuscated;

import com.google.common.annotations.GwtCompatible;

import java.util.ListIterator;

/**
 * A list iterator that does not support {@link #add} or {@link #set}.
 *
 * @param <E> the type of element returned by the iterator
 */
@GwtCompatible
public abstract class ReadOnlyListIterator<E> extends ReadOnlyIterator<E> implements ListIterator<E> {

  /**
   * Both mutators are final and always throw UnsupportedOperationException, so subclasses cannot
   * re-enable them. Deprecated flags any call at compile time.
   */
  @Deprecated
  @Override
  public final void add(E e) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final void set(E e) {
    throw new UnsupportedOperationException();
  }
}
