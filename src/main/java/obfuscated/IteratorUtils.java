/*
 * Static helpers that consume an iterator: adding its elements to a collection, removing them,
 * searching for a value, and taking the next element or a default. Each helper advances the
 * iterator it is given, so the elements it has read cannot be read again through that iterator.
 * The class also holds an always-empty iterator singleton and an indexed iterator over a fixed
 * array.
 */
package obfuscated;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public final class IteratorUtils {
	@CanIgnoreReturnValue
	public static <T> boolean addAll(Collection<T> collection, Iterator<? extends T> iterator) {
		Objects.requireNonNull(collection);
		Objects.requireNonNull(iterator);
		boolean changed = false;
		while (iterator.hasNext()) {
			// The |= keeps the result true once any add changed the collection. For example,
			// adding 1 then 1 to an empty set gives true, then false, and the method still returns
			// true.
			changed |= collection.add(iterator.next());
		}
		return changed;
	}

	public static void drain(Iterator<?> it) {
		Objects.requireNonNull(it);
		while (it.hasNext()) {
			it.next();
			it.remove();
		}
	}

	public static boolean contains(Iterator<?> it, @NullableDecl Object obj) {
		// A null target is matched with ==, because calling equals on a null target would throw.
		if (obj == null) {
			while (it.hasNext()) {
				if (it.next() == null) {
					return true;
				}
			}
			return false;
		}
		while (it.hasNext()) {
			if (obj.equals(it.next())) {
				return true;
			}
		}
		return false;
	}

	@NullableDecl
	public static <T> T removeNext(Iterator<T> it) {
		// An exhausted iterator yields null, which looks the same to the caller as a removed null
		// element.
		if (!it.hasNext()) {
			return null;
		}
		T next = it.next();
		it.remove();
		return next;
	}

	public enum EmptyIterator implements Iterator<Object> {
		INSTANCE;

		@Override // java.util.Iterator
		public boolean hasNext() {
			return false;
		}

		@Override // java.util.Iterator
		public Object next() {
			throw new NoSuchElementException();
		}

		@Override // java.util.Iterator
		public void remove() {
			CommonUtils3.checkRemoved(false);
		}
	}

	@CanIgnoreReturnValue
	public static boolean removeAllIn(Iterator<?> it, Collection<?> collection) {
		Objects.requireNonNull(collection);
		boolean modified = false;
		while (it.hasNext()) {
			if (collection.contains(it.next())) {
				it.remove();
				modified = true;
			}
		}
		return modified;
	}

	@NullableDecl
	public static <T> T nextOrDefault(Iterator<? extends T> it, @NullableDecl T t) {
		return it.hasNext() ? it.next() : t;
	}
	
	public static final class ImmutableArrayList<T> extends AbstractIndexedIterator<T> {

		public static final ImmutableArrayList EMPTY = new ImmutableArrayList(new Object[0]);
		public final T[] elements;
		public final int offset;

		public ImmutableArrayList(Object[] objArr) {
			super(0, 0);
			this.elements = (T[]) objArr;
			this.offset = 0;
		}

		@Override
		public final T get(int i) {
			// Indices are relative to offset, which the constructor sets to 0, so get(i) reads
			// elements[i].
			return elements[this.offset + i];
		}
	}
}
