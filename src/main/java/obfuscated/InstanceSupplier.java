/*
 * Wraps one PlaybackLoadControl and returns that same object from every get call.
 */
package obfuscated;

public final class InstanceSupplier implements InstanceProvider
{
    public final PlaybackLoadControl instance;
    
    public InstanceSupplier(final PlaybackLoadControl instance) {
        this.instance = instance;
    }
    
    @Override
    public final Object get() {
        return this.instance;
    }
}
