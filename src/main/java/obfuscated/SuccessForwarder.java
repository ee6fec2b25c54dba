/*
 * Continues a task that yields CachedSettings. A null result just completes, while non-null
 * settings refresh the outer object, notify its listeners on the stored executor and set a null
 * result on its result source. Either way it returns a Task already completed with null.
 */
package obfuscated;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class SuccessForwarder implements SuccessContinuation
{
    public final Executor executor;
    public final SettingsContinuation owner;
    
    public SuccessForwarder(final SettingsContinuation owner, final Executor executor) {
        this.owner = owner;
        this.executor = executor;
    }
    
    @NonNull
    @Override
    public final Task then(@Nullable Object then) throws Exception {
        // A result of any other type makes this cast throw ClassCastException.
        then = ((CachedSettings)then);
        if (then == null) {
            then = Tasks.forResult((Object)null);
        }
        else {
            TaskDispatcher.refresh(this.owner.parent.outer);
            this.owner.parent.outer.listeners.dispatch(this.executor, null);
            this.owner.parent.outer.resultSource.trySetResult((Object)null);
            then = Tasks.forResult((Object)null);
        }
        return (Task)then;
    }
}
