/*
 * Describes a function reference by its bound receiver, owner class, name, signature, arity,
 * top-level marker and flags. equals requires all seven to match, and hashCode mixes the same
 * seven, so equal instances hash alike. getOwner uses the top-level marker to choose between a
 * package lookup and a class lookup.
 */
package obfuscated;

import java.io.Serializable;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;

@SinceKotlin(version = "1.1")
public class FunctionReferenceInfo implements FunctionWithArity, Serializable {
    public final Object receiver;
    private final Class owner;
    private final String name;
    private final String signature;
    private final boolean isTopLevel;
    private final int arity;
    private final int flags;

    public FunctionReferenceInfo(int arity, Class owner, String name, String signature, int packedFlags) {
        // References built here carry ReceiverMarker.NO_RECEIVER, so they equal only other
        // references that hold that same marker.
        this(arity, ReceiverMarker.NO_RECEIVER, owner, name, signature, packedFlags);
    }

    // The lowest bit of packedFlags marks a top-level owner, the rest are the flags.
    public FunctionReferenceInfo(int arity, Object receiver, Class owner, String name, String signature, int packedFlags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = (packedFlags & 1) == 1;
        this.arity = arity;
        // Example: packedFlags 5 (binary 101) gives isTopLevel true and flags 2.
        this.flags = packedFlags >> 1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionReferenceInfo)) {
            return false;
        }
        FunctionReferenceInfo reference = (FunctionReferenceInfo) other;
        // name and signature are dereferenced here, so both must be non-null; receiver and owner
        // may be null.
        return this.isTopLevel == reference.isTopLevel && this.arity == reference.arity && this.flags == reference.flags && Intrinsics.areEqual(this.receiver, reference.receiver) && Intrinsics.areEqual(this.owner, reference.owner) && this.name.equals(reference.name) && this.signature.equals(reference.signature);
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public KPropertyReference getOwner() {
        Class cls = this.owner;
        if (cls == null) {
            // With no owner class there is nothing to look up.
            return null;
        }
        return this.isTopLevel ? Reflection.a.getOrCreateKotlinPackage(cls, "") : Reflection.a(cls);
    }

    @Override
    public int hashCode() {
        Object obj = this.receiver;
        int i = 0;
        // A null receiver or owner adds 0 to the hash.
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Class cls = this.owner;
        if (cls != null) {
            i = cls.hashCode();
        }
        return ((((HashCombiner.combine(this.signature, HashCombiner.combine(this.name, (i + hashCode) * 31, 31), 31) + (this.isTopLevel ? 1231 : 1237)) * 31) + this.arity) * 31) + this.flags;
    }

    @Override
    public String toString() {
        return Reflection.d(this);
    }
}
