/*
 * A mutable property reference with two receivers. Its getter, setter and delegate lookups all
 * forward to the object from getReflected, which computeReflected builds through
 * Reflection.factory. Subclasses supply get and set, and invoke reads the value through get.
 */
package obfuscated;

import kotlin.SinceKotlin;

public abstract class AbstractMutableProperty2 extends AbstractPropertyReference implements ObservablePropertyDelegate {
    public abstract Object get(Object receiver1, Object receiver2);

    public abstract void set(Object receiver1, Object receiver2, Object value);

    public AbstractMutableProperty2() {
    }

    @SinceKotlin
    public AbstractMutableProperty2(Class owner, String name, String signature, int flags) {
        super(ReceiverMarker.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public ReadableProperty2.PropertyGetter getGetter() {
        // The cast throws ClassCastException if the reflected object does not implement
        // ObservablePropertyDelegate, and getSetter and getDelegate rely on the same cast.
        return ((ObservablePropertyDelegate) getReflected()).getGetter();
    }

    @Override
    public ObservablePropertyDelegate.PropertySetter getSetter() {
        return ((ObservablePropertyDelegate) getReflected()).getSetter();
    }

    @Override
    public CallableFunction computeReflected() {
        return Reflection.factory.mutableProperty2(this);
    }

    @Override
    @SinceKotlin
    public Object getDelegate(Object thiz, Object property) {
        return ((ObservablePropertyDelegate) getReflected()).getDelegate(thiz, property);
    }

    @Override
    public Object invoke(Object thiz, Object property) {
        return get(thiz, property);
    }
}
