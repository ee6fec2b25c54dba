/*
 * Declares a callable member descriptor that can be copied with a new visibility, modality,
 * ViewItem and kind. It reports its kind and original, and exposes a writable set of overridden
 * descriptors.
 */
package obfuscated;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface CallableDescriptor3 extends CallableDescriptor2, MemberDeclaration {
    @NotNull
    CallableDescriptor3 copy(DescriptorVisibility descriptorVisibility, MemberModality modality, ViewItem viewItem, Kind kind);

    @NotNull
    Kind getKind();

    @NotNull
    CallableDescriptor3 getOriginal();

    @Override
    @NotNull
    Collection<? extends CallableDescriptor3> getOverriddenDescriptors();

    void setOverriddenDescriptors(@NotNull Collection<? extends CallableDescriptor3> collection);

    public enum Kind {
        DECLARATION,
        FAKE_OVERRIDE,
        DELEGATION,
        SYNTHESIZED;

        /**
         * Every kind except FAKE_OVERRIDE counts as real.
         */
        public boolean isReal() {
            return this != FAKE_OVERRIDE;
        }
    }
}
