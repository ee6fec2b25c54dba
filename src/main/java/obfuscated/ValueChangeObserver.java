/*
 * Observer that passes each non-null MessageListItemWrapper to the owner's l method and drops null
 * values; a value of any other type throws ClassCastException.
 */
package obfuscated;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class ValueChangeObserver implements ValueObserver {
    public final MessageListLiveData owner;

    @Override
    public final void onChanged(Object value) {
        MutableLiveData owner = this.owner;
        MessageListItemWrapper item = (MessageListItemWrapper) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (item != null) {
            owner.l(item);
        }
    }

    public ValueChangeObserver(MessageListLiveData owner) {
        this.owner = owner;
    }
}
