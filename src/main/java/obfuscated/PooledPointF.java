/*
 * A float point recycled through a static pool created with 256 slots and a load factor of 0.5.
 * Callers take an instance with obtain, which writes both coordinates onto the pooled object, and
 * return it with recycle. Equality and hashing follow the coordinates, so a point must not stay in
 * a hash-based set once it is recycled and reused.
 */
package obfuscated;

public final class PooledPointF extends Poolable
{
    public static Pool<PooledPointF> pool;
    public float posX;
    public float posY;
    
    static {
        (PooledPointF.pool = Pool.create(256, new PooledPointF(0.0f, 0.0f))).loadFactor = 0.5f;
    }
    
    public PooledPointF() {
    }
    
    public PooledPointF(final float posX, final float posY) {
        this.posX = 0.0f;
        this.posY = 0.0f;
    }
    
    public static PooledPointF obtain(final float posX, final float posY) {
        final PooledPointF pooledPointF = PooledPointF.pool.get();
        pooledPointF.posX = posX;
        pooledPointF.posY = posY;
        return pooledPointF;
    }
    
    public static void recycle(final PooledPointF pooledPointF) {
        PooledPointF.pool.recycle(pooledPointF);
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b;
        if (o != null) {
            if (this == o) {
                b = true;
            }
            else {
                b = false;
                if (o instanceof PooledPointF) {
                    final PooledPointF pooledPointF = (PooledPointF)o;
                    b = false;
                    // Coordinates compare with float ==, so a point with a NaN coordinate equals
                    // another object only through the identity check above.
                    if (this.posX == pooledPointF.posX) {
                        b = false;
                        if (this.posY == pooledPointF.posY) {
                            b = true;
                        }
                    }
                }
            }
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        // For example, (1,1) has equal bits on both sides and hashes to 0, as does any point whose
        // posX equals its posY.
        return Float.floatToIntBits(this.posX) ^ Float.floatToIntBits(this.posY);
    }
    
    @Override
    public final Poolable newInstance() {
        return new PooledPointF(0.0f, 0.0f);
    }
    
    @Override
    public final String toString() {
        return this.posX + "x" + this.posY;
    }
}
