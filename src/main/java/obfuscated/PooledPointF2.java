/*
 * Supplies reusable float x/y points from one static pool shared by all callers; the pool is
 * created with 32 and a zeroed prototype, and its replenish percentage is 0.5.
 */
package obfuscated;

public final class PooledPointF2 extends Pool.Poolable {
    public static Pool<PooledPointF2> pool;

    static {
        pool = Pool.create(32, new PooledPointF2(0.0F, 0.0F));
        pool.replenishPercentage = 0.5f;
    }

    public float x;
    public float y;

    public PooledPointF2() {}

    public PooledPointF2(float xPos, float yPos) {
        x = xPos;
        y = yPos;
    }

    public static PooledPointF2 obtain(float xPos, float yPos) {
        PooledPointF2 instance = pool.get();
        // Both fields are overwritten because a pooled instance keeps the values from its last
        // use.
        instance.x = xPos;
        instance.y = yPos;
        return instance;
    }

    public static PooledPointF2 obtainCopy(PooledPointF2 other) {
        PooledPointF2 instance = pool.get();
        instance.x = other.x;
        instance.y = other.y;
        return instance;
    }

    public static void recycle(PooledPointF2 instance) {
        // After recycling, the caller should stop using the point, since the pool can hand it out
        // again.
        pool.recycle(instance);
    }

    @Override
    public final Pool.Poolable instantiate() {
        return new PooledPointF2(0.0F, 0.0F);
    }
}
