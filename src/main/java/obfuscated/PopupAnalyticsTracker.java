/*
 * A singleton completion callback that, when a task succeeds, gives its result to the prefetch
 * manager's listener if one is set. It also maps popup codes to analytics event names and builds
 * property references.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

public final class PopupAnalyticsTracker implements SuccessCallback {
    public static final PopupAnalyticsTracker INSTANCE = new PopupAnalyticsTracker();

    /**
     * Only codes 1 to 5 have a name, and any other code throws NullPointerException through throw
     * null.
     */
    public static final String getEventName(int i) {
        if (i == 1) {
            return "join_pop_up";
        }
        if (i == 2) {
            return "join_group";
        }
        if (i == 3) {
            return "close_popup";
        }
        if (i == 4) {
            return "exit_popup";
        }
        if (i == 5) {
            return "joined_page";
        }
        throw null;
    }

    @Override
    public void onComplete(Task4 task) {
        PrefetchManager prefetchManager = PrefetchManager.INSTANCE;
        Intrinsics.checkNotNullParameter(task, "task");
        // Failed tasks are ignored. The listener is checked through the static field, then fetched
        // through the instance getter.
        if (task.isSuccessful()) {
            if (PrefetchManager.listener != null) {
                PrefetchManager.INSTANCE.getListener().onResult(task.getResult());
            }
        }
    }

    /**
     * Wraps the class, name, signature and int in a PropertyRef and passes that to Reflection.b.
     */
    public static MutableProperty enqueueRequest(Class c, String name, String signature, int i) {
        PropertyRef reference = new PropertyRef(c, name, signature, i);
        return Reflection.b(reference);
    }
}
