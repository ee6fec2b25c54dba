/*
 * Block that, when invoked, builds a BoundsScope from the owner's upper bounds with a debug name;
 * a type parameter named T gives "Scope for type parameter T".
 */
package obfuscated;

import java.util.List;

public final class TypeParameterBounds implements BlockingBlock {
    public final StateFlowProvider owner;

    public TypeParameterBounds(StateFlowProvider stateFlowProvider) {
        this.owner = stateFlowProvider;
    }

    @Override // obfuscated.BlockingBlock
    public final Object invoke() {
        String debugName = StringBuilderFactory.newBuilder("Scope for type parameter ").append(this.owner.source.getName()).toString();
        List<TypeBound> bounds = this.owner.owner.getUpperBounds();
        return BoundsScope.Companion.create(debugName, bounds);
    }
}
