/*
 * Abstract helper over a pooled statement. Subclasses bind one item in d, while f and e acquire
 * the statement, bind each item, call getTimeMillis after each one, and release the statement in a
 * finally block even when binding throws.
 */
package obfuscated;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public abstract class d42<T> extends DatabaseHolder {
    public abstract void d(TimedCounter timedCounter, T t);

    public d42(su6 database) {
        super(database);
    }

    public final void f(T t) {
        TimedCounter statement = acquire();
        try {
            d(statement, t);
            statement.getTimeMillis();
        } finally {
            release(statement);
        }
    }

    public final void e(Iterable<? extends T> ts) {
        TimedCounter statement = acquire();
        try {
            // An empty iterable still acquires and releases the statement without binding
            // anything.
            for (T bind : ts) {
                d(statement, bind);
                statement.getTimeMillis();
            }
        } finally {
            release(statement);
        }
    }
}
