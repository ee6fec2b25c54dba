/*
 * Producer that builds a simple type from the holder's item, with empty annotations and no
 * arguments. The type's scope is deferred: it uses no-lock storage and bounds computed from this
 * provider.
 */
package obfuscated;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StateFlowProvider implements Producer {
    public final StateFlowHolder holder;
    public final ChannelMember member;

    public StateFlowProvider(StateFlowHolder stateFlowHolder, ChannelMember channelMember) {
        this.holder = stateFlowHolder;
        this.member = channelMember;
    }

    @Override
    public final Object invoke() {
        AnnotationSet.Defaults.Empty empty = AnnotationSet.Defaults.EMPTY;
        Item2 item = this.holder.getItem();
        List emptyList = Collections.emptyList();
        TypeParameterBounds typeParameterBounds = new TypeParameterBounds(this);
        LockingStorage storage = LockingStorage.NO_LOCKS;
        // Throws if the NO_LOCKS storage constant is null.
        Intrinsics.checkNotNullExpressionValue(storage, "NO_LOCKS");
        return TypeFactory.createSimpleType(empty, item, emptyList, false, new DeferredScope(storage, typeParameterBounds));
    }
}
