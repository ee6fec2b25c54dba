/*
 * Runnable with two jobs chosen by kind. Kind 0 completes a TaskCompletionSource with the result
 * of a() on the FirebaseMessaging instance. Every other kind invokes a ListenerCall on a
 * ChatEventListener3. The two Object fields are cast to the types the chosen kind expects, so a
 * mismatched pair fails with ClassCastException when run.
 */
package obfuscated;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

public final class TaskOrCallRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskOrCallRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                com.google.firebase.messaging.a_2 store = FirebaseMessaging.n;
                Objects.requireNonNull(firebaseMessaging);
                // A thrown Exception fails the task instead of escaping run, so a waiter sees the
                // error. Errors are not caught.
                try {
                    taskCompletionSource.setResult(firebaseMessaging.a());
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
                return;
            }
            default: {
                ListenerCall call = (ListenerCall) this.first;
                ChatEventListener3 listener = (ChatEventListener3) this.second;
                RuntimeChecks.checkNotNullParameter(call, "$call");
                RuntimeChecks.checkNotNullParameter(listener, "$listener");
                // Runs on whatever thread executes this Runnable, so the listener is called there.
                call.invoke(listener);
                return;
            }
        }
    }
}
