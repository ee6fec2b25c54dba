/*
 * A declaration that exposes its original, its optional container, a name and a visitor entry that
 * passes caller data through.
 */
package obfuscated;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Declaration extends AnnotationHolder {
    @NotNull
    public Declaration getOriginal();

    @Nullable
    public Declaration getContainingDeclaration();

    @NotNull
    public ChannelMember getName();

    public <R, D> R accept(DeclarationVisitor<R, D> visitor, D data);
}
