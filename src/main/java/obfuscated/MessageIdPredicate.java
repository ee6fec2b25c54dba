package obfuscated;

import io.getstream.chat.android.client.models.Message;

import java.util.function.Predicate;
import kotlin.jvm.internal.Intrinsics;

/**
 * A predicate which returns true when the ID of the given Message matches the ID of the
 * message held by the successful result in {@code state}.
 */
public final class MessageIdPredicate implements Predicate {

    public final ApiResult state;

    public MessageIdPredicate(ApiResult state) {
        this.state = state;
    }

    @Override
    public boolean test(Object o) {
        // state must be an ApiResult.Success whose value is a Message, or the cast throws.
        return Intrinsics.areEqual(
                ((Message) o).getId(),
                ((Message) ((ApiResult.Success) state).value).getId());
    }
}
