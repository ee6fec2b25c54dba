/*
 * Defines the states an operation can report: in progress, success, or failure carrying a
 * Throwable. Because the first two hold no data, SUCCESS and IN_PROGRESS are shared constant
 * instances. Each state's toString gives a short label.
 */
package obfuscated;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

public interface Operation {

    @SuppressLint({"SyntheticAccessor"})
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static final State.Success SUCCESS = new State.Success();

    @SuppressLint({"SyntheticAccessor"})
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static final State.InProgress IN_PROGRESS = new State.InProgress();

    /**
     * The constructor is restricted to the library group, so the three nested classes are the
     * intended states.
     */
    public static abstract class State {
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public State() {
        }

        public static final class Failure extends State {
            public final Throwable mThrowable;

            public Failure(@NonNull Throwable th) {
                this.mThrowable = th;
            }

            @Override
            @NonNull
            public String toString() {
                // Only the throwable's message is used, so a throwable without a message prints
                // "FAILURE (null)".
                return String.format("FAILURE (%s)", this.mThrowable.getMessage());
            }
        }

        public static final class InProgress extends State {
            @Override
            @NonNull
            public String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Success extends State {
            @Override
            @NonNull
            public String toString() {
                return "SUCCESS";
            }
        }
    }
}
