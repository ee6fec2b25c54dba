package obfuscated;

import java.util.Arrays;

/**
 * A pool of {@link ChainedTask} objects with one list per {@link PoolType}, holding at most 20 objects per type.
 */
public final class EventPool {
    private static final int DEFAULT_MAX_POOL_SIZE = 20;

    public ChainedTask[] pools;

    /**
     * The number of objects for each pool
     */
    public int[] poolSizes;

    /**
     * Creates one empty pool for every {@link PoolType}.
     */
    public EventPool() {
        pools = new ChainedTask[PoolType.values().length];
        poolSizes = new int[pools.length];
        Arrays.fill(poolSizes, 0);
    }

    /**
     * Get an object of the specified type from the pool (if it exists) or create a new object of the specified type.
     *
     * @param classType The class type of the object you want to pull from the pool.
     * @param <T>       The type of the object to create.
     * @return An object of classType, or null if a new one could not be created.
     */
    public <T extends ChainedTask> T obtain(Class<T> classType) {
        // Each pool type locks on its own enum constant, so different types do not contend. A
        // class with no mapping gives a null key, and synchronized then throws.
        PoolType key = PoolType.mapping.get(classType);
        synchronized (key) {
            ChainedTask obj = pools[key.ordinal()];
            if (obj != null) {
                // Pops the head of the type's singly linked list and unlinks it before returning
                // it.
                pools[key.ordinal()] = obj.next;
                poolSizes[key.ordinal()]--;
                obj.next = null;
                return (T) obj;
            }
            try {
                return classType.newInstance();
            } catch (InstantiationException e) {
                Logger5.error(e, "Cannot create an instance of " + classType + ". Make sure it has a empty constructor.");
            } catch (IllegalAccessException ex) {
                Logger5.error(ex, "Cannot create an instance of " + classType + ". Make sure it has a public empty constructor.");
            }
            // Null is returned only after one of the two logged reflection failures.
            return null;
        }
    }

    /**
     * Recycle the object. If this pool isn't full, it will re-enter the pool.
     *
     * @param toRecycle The object to attempt to re-enter the pool with.
     */
    public void recycle(ChainedTask toRecycle) {
        final PoolType scheduler = toRecycle.scheduler;

        // Every recycled object is reset and execute() is called on it, even when the full pool
        // then drops it.
        toRecycle.next = null;
        toRecycle.lastRunTime = Long.MIN_VALUE;
        toRecycle.execute();

        synchronized (scheduler) {
            // Each type keeps at most 20 objects; extra ones are not retained.
            if (poolSizes[scheduler.ordinal()] < DEFAULT_MAX_POOL_SIZE) {
                toRecycle.next = pools[scheduler.ordinal()];
                pools[scheduler.ordinal()] = toRecycle;
                poolSizes[scheduler.ordinal()]++;
            }
        }
    }
}
