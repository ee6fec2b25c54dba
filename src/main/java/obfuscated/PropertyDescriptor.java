/*
 * A property descriptor that extends the callable and property contracts. It gives access to its
 * original declaration, its field and accessor descriptors, and override and substitution queries.
 * The nullable accessors can return null when the property has no such part.
 */
package obfuscated;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PropertyDescriptor extends CallableDescriptor3, PropertyInfo
{
    @NotNull
    PropertyDescriptor getOriginal();
    
    @Nullable
    TrackingMarker getBackingField();
    
    @Nullable
    ChatSource getGetter();
    
    @Nullable
    PropertySetter getSetter();
    
    @Nullable
    TrackingMarker getDelegateField();
    
    @Override
    @NotNull
    Collection<? extends PropertyDescriptor> getOverriddenDescriptors();
    
    @NotNull
    List<ValueParameterDescriptor> getValueParameters2();
    
    boolean isConst2();
    
    PropertyDescriptor substitute(@NotNull final TypeSubstitution2 p0);
}
