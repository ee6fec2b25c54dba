/*
 * Base for Kotlin property references. It keeps the owner, name, signature and bound receiver
 * through ReceiverMarker and answers reflective queries by casting the reflected object to
 * KProperty. Equality and printing fall back to the computed reflected object when the other side
 * is not a reference of this kind.
 */
package obfuscated;

import kotlin.SinceKotlin;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class PropertyReferenceImpl extends ReceiverMarker implements KProperty {
    public PropertyReferenceImpl() {
    }

    @Override
    @NotNull
    public abstract KProperty.Getter getGetter();

    @Override
    @SinceKotlin
    public boolean isConst() {
        return getReflected().isConst();
    }

    @Override
    @SinceKotlin
    public boolean isLateinit() {
        return getReflected().isLateinit();
    }

    @SinceKotlin
    public PropertyReferenceImpl(Object receiver) {
        super(receiver);
    }

    @SinceKotlin
    public PropertyReferenceImpl(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 1 of flags is read, and it is passed on as a boolean.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }

    @Override
    @SinceKotlin
    public KProperty getReflected() {
        return (KProperty) super.getReflected();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PropertyReferenceImpl) {
            PropertyReferenceImpl that = (PropertyReferenceImpl) other;
            // Two references are equal when the owner, name, signature and bound receiver all
            // match; the receiver may be null on either side.
            if (!getOwner().equals(that.getOwner()) || !getName().equals(that.getName()) || !getSignature().equals(that.getSignature()) || !Intrinsics.areEqual(getBoundReceiver(), that.getBoundReceiver())) {
                return false;
            }
            return true;
        } else if (!(other instanceof KProperty)) {
            return false;
        } else {
            // Any other KProperty is compared with the result of compute().
            return other.equals(compute());
        }
    }

    @Override
    public int hashCode() {
        // The receiver is left out, which still gives equal references equal hashes.
        return (((getOwner().hashCode() * 31) + getName().hashCode()) * 31) + getSignature().hashCode();
    }

    @Override
    public String toString() {
        CallableFunction compute = compute();
        // If compute returns this object, no reflected form exists and a fixed text is built
        // instead, for example "property size (Kotlin reflection is not available)".
        if (compute != this) {
            return compute.toString();
        }
        StringBuilder builder = StringBuilderFactory.create("property ");
        builder.append(getName());
        builder.append(" (Kotlin reflection is not available)");
        return builder.toString();
    }
}
