/*
 * A property reference whose get() reads the value by calling its getter; the constructors pass
 * the receiver, owner class, name, signature and flags to the base.
 */
package obfuscated;

import kotlin.SinceKotlin;

public class KPropertyReference extends PropertyReferenceBase {
    @SinceKotlin(version = "1.4")
    public KPropertyReference(Class owner, String name, String signature, int flags) {
        super(CallableRef.NO_RECEIVER, owner, name, signature, flags);
    }

    @SinceKotlin(version = "1.4")
    public KPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public KPropertyReference(DeclarationContainer container, String name, String signature) {
        // The owner is the container's Java class, and the flags are 0 for a JavaStylePropertyRef
        // container and 1 otherwise.
        super(CallableRef.NO_RECEIVER, ((KClassContainer) container).getJClass(),
                name, signature, !(container instanceof JavaStylePropertyRef) ? 1 : 0);
    }

    @Override
    public Object get() {
        return getGetter().call();
    }
}
