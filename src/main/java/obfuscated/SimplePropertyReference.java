/*
 * Kotlin property reference that by default has no bound receiver; get reads the property by
 * calling the getter with the receiver passed in.
 */
package obfuscated;

import kotlin.SinceKotlin;

public final class SimplePropertyReference extends PropertyReferenceBase {
    public SimplePropertyReference(KPropertyReference propertyReference, String name, String signature) {
        // The flags are 1 unless the given reference is a JavaStylePropertyRef, in which case they
        // are 0; the owning class comes from casting the reference to KClassContainer.
        super(ReceiverMarker.NO_RECEIVER, ((KClassContainer) propertyReference).getJClass(), name, signature, !(propertyReference instanceof JavaStylePropertyRef) ? 1 : 0);
    }

    @SinceKotlin
    public SimplePropertyReference(Class jClass, String name, String signature, int flags) {
        super(ReceiverMarker.NO_RECEIVER, jClass, name, signature, flags);
    }

    @SinceKotlin
    public SimplePropertyReference(Object receiver, Class jClass, String name, String signature, int flags) {
        super(receiver, jClass, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }
}
