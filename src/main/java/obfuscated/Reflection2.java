/*
 * Describes a callable member: whether it suspends, its dispatch and extension receivers, its
 * value and type parameters, return type, overridden members and original declaration, and extra
 * data looked up by a typed key.
 */
package obfuscated;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Reflection2
extends StateSource,
DescriptorWithVisibility,
Substitutable<Reflection2> {
    public boolean isSuspend2();

    @Nullable
    public <V> V getUserData(UserDataKey<V> key);

    @Nullable
    public ReceiverParameter getDispatchReceiverParameter();

    @NotNull
    public Reflection2 getOriginal();

    @NotNull
    public Collection<? extends Reflection2> getOverriddenDescriptors();

    @Nullable
    public ReceiverParameter getExtensionReceiverParameter();

    @NotNull
    public List<ValueParameter> getValueParameters();

    @Nullable
    public ValueKey getReturnType();

    @NotNull
    public List<TypeParameter> getTypeParameters();

    /**
     * Key type for getUserData; its V fixes the type of value that the lookup returns.
     */
    public static interface UserDataKey<V> {
    }
}
