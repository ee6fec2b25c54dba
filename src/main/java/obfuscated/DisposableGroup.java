/*
 * Keeps a mutable group of Disposable2 items that can be disposed together, stored in a lazily
 * created open-addressing ObjectSet. The volatile disposed flag is read once without locking as a
 * fast path and again inside synchronized(this), so add, accept and dispose agree on the state.
 * After dispose, the set is dropped and any later add disposes its argument at once instead of
 * storing it.
 */
package obfuscated;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DisposableGroup implements Disposable2, DisposableHolder {
    public volatile boolean disposed;
    public ObjectSet<Disposable2> disposables;

    /**
     * Removes the item from the set without disposing it and returns whether it was there; false
     * when the group is disposed or has no set yet.
     */
    @Override
    public final boolean accept(@NonNull Disposable2 disposable) {
        // Throws NullPointerException for a null argument even when the group is already disposed.
        Objects.requireNonNull(disposable, "disposable is null");
        if (this.disposed) {
            return false;
        } else {
            ObjectSet set;
            synchronized (this) {
                if (this.disposed) {
                    return false;
                } else {
                    set = this.disposables;
                }
                if (set == null) {
                    return false;
                }
                // Open addressing: probe linearly from the hashed slot until the entry or an empty slot is found
                Object[] table = set.table;
                int mask = set.mask;
                int index = ObjectSet.mix(disposable.hashCode()) & mask;
                Object current = table[index];
                while (current != null) {
                    if (current.equals(disposable)) {
                        set.removeEntry(index, table, mask);
                        return true;
                    }
                    // The mask wraps the index: with mask 7 and a start slot of 6, the probe
                    // visits 6, 7, 0, 1 until it finds a match or a null slot.
                    index = index + 1 & mask;
                    current = table[index];
                }
                return false;
            }

        }
    }

    @Override
    public final boolean add(@NonNull Disposable2 disposable) {
        if (this.disposed) {
        } else {
            synchronized (this) {
                if (this.disposed) {
                } else {
                    ObjectSet set = this.disposables;
                    if (set == null) {
                        set = new ObjectSet<>();
                        this.disposables = set;
                    }

                    set.add(disposable);
                    return true;
                }
            }

        }

        // Reached only when the group is already disposed, so the caller's item is disposed rather
        // than kept, and false is returned.
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean removeAndDispose(@NonNull Disposable2 disposable) {
        if (this.accept(disposable)) {
            disposable.dispose();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        ObjectSet set;
        synchronized (this) {
            if (this.disposed) {
                return;

            } else {
                this.disposed = true;
                set = this.disposables;
                // Detaching the set under the lock lets the items be disposed outside it, and a
                // second dispose call finds the flag set and returns early.
                this.disposables = null;
            }
        }

        if (set == null) {

        } else {

            List<Throwable> exceptions = null;

            Object Value;
            Object[] array = set.table;
            int length = array.length;
            int i = 0;
            while (i < length) {
                Value = array[i];

                // Empty slots are null and fail the instanceof test, so only stored items are
                // disposed; one failing item does not stop the rest.
                if (Value instanceof Disposable2) {
                    try {
                        Disposable2 disposable = (Disposable2) Value;
                        disposable.dispose();
                    } catch (Throwable ex) {
                        ErrorGuard.throwIfFatal(ex);
                        if (exceptions == null) {
                            exceptions = new ArrayList<>();
                        }
                        exceptions.add(ex);
                    }
                }
                i = i + 1;

            }
            // A single failure is rethrown through ErrorWrapper.wrapOrThrow; two or more are
            // thrown together as one CompositeException.
            if (exceptions != null) {
                if (exceptions.size() == 1) {
                    throw ErrorWrapper.wrapOrThrow(exceptions.get(0));
                }

                throw new CompositeException(exceptions);
            } else {
                return;
            }
        }
    }
}
