/*
 * Describes a property reference with no receiver or a given one, and reads or writes its value by
 * calling its getter or setter.
 */
package obfuscated;

import kotlin.SinceKotlin;

public class MutablePropertyWrapper extends xj5 {
    public MutablePropertyWrapper(KPropertyReference prop, String name, String signature) {
        super(
                CallableRef.NO_RECEIVER,
                ((KClassContainer) prop).getJClass(),
                name,
                signature,
                !(prop instanceof JavaStylePropertyRef) ? 1 : 0);
    }

    @SinceKotlin(version = "1.1")
    public MutablePropertyWrapper(Class clz, String name, String signature, int flags) {
        super(CallableRef.NO_RECEIVER, clz, name, signature, flags);
    }

    @SinceKotlin(version = "1.4")
    public MutablePropertyWrapper(Object receiver, Class clz, String name, String signature, int flags) {
        super(receiver, clz, name, signature, flags);
    }

    @Override
    public Object get() {
        return getGetter().call();
    }

    @Override
    public void set(Object value) {
        getSetter().call(value);
    }
}
