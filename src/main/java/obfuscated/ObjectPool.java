/*
 * Reuse pool of at most 20 idle objects: acquire takes a stored object or calls create when the
 * pool is empty, and release keeps a returned object only while fewer than 20 are stored, dropping
 * any extra.
 */
package obfuscated;

import java.util.ArrayDeque;

public abstract class ObjectPool<T extends Callback3> {
    public final ArrayDeque pool;

    public ObjectPool() {
        char[] ignored = sx8.a_5;
        pool = new ArrayDeque<>(20);
    }

    public abstract T create();

    public final T acquire() {
        Callback3 item = (Callback3) this.pool.poll();
        return item == null ? create() : (T) item;
    }

    public final void release(T t) {
        if (this.pool.size() < 20) {
            this.pool.offer(t);
        }
    }
}
