/*
 * Routes each dispatched state to a live data holder and, for two state subtypes, also to a
 * SuccessSubject: a ny5.b.c state becomes its value, and a ny5.b.a_2 state supplies its a field as
 * an error.
 */
package obfuscated;

import androidx.lifecycle.MutableLiveData;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo
public final class StateRegistry implements ny5 {
    public final MutableLiveData<ny5.b> stateSubject;
    public final SuccessSubject<ny5.b.c> successSubject;

    public StateRegistry() {
        MutableLiveData<ny5.b> stateData = new MutableLiveData<>();
        stateSubject = stateData;
        this.successSubject = new SuccessSubject<>();
        // The constructor dispatches ny5.b at once, so that state goes through the same routing
        // before any other call.
        dispatchState(ny5.b);
    }

    public final void dispatchState(@NonNull ny5.b state) {
        stateSubject.j(state);
        if (state instanceof ny5.b.c) {
            this.successSubject.setValue((ny5.b.c) state);
        } else if (state instanceof ny5.b.a_2) {
            this.successSubject.setError(((ny5.b.a_2) state).a);
        }
    }
}
