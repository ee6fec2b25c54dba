/*
 * Converts a Firebase Performance Trace into a PerfTrace message holding its name, start time,
 * duration, counters, recursively converted subtraces, attributes and session records. Each call
 * builds a fresh message from the trace's current state.
 */
package obfuscated;

import androidx.annotation.NonNull;

import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TraceMetricMapper {
    public final Trace trace;

    public TraceMetricMapper(@NonNull Trace trace2) {
        this.trace = trace2;
    }

    public final PerfTrace toProto() {
        PerfTrace.Builder performanceTrace = PerfTrace.newBuilder();
        performanceTrace.setName(this.trace.q);
        performanceTrace.setStartTime(this.trace.x.a);
        performanceTrace.setDuration(this.trace.x.b(this.trace.y));
        // Each counter becomes one map entry, keyed by its a field, with the value returned by
        // a().
        for (Counter counter : this.trace.r.values()) {
            performanceTrace.putCounter(counter.a, counter.a());
        }
        ArrayList arrayList = this.trace.u;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Subtraces are converted by new mappers, so the recursion goes as deep as the
                // traces are nested.
                PerfTrace proto = new TraceMetricMapper((Trace) it.next()).toProto();
                // The lite builder must copy its instance before any direct mutation; otherwise a
                // message already built from this builder would change as well.
                performanceTrace.copyOnWrite();
                PerfTrace.addSubtrace(performanceTrace.instance, proto);
            }
        }
        Map<String, String> attributes = this.trace.getAttributes();
        performanceTrace.copyOnWrite();
        PerfTrace.getMutableAttributes(performanceTrace.instance).putAll(attributes);
        // Snapshot of the trace's non-null sessions, taken under the session list's lock
        List sessions;
        // Holding the list's lock while copying stops a concurrent session add from breaking the
        // iteration.
        synchronized (this.trace.t) {
            ArrayList<PerfSession> nonNullSessions = new ArrayList<>();
            for (PerfSession session : this.trace.t) {
                if (session != null) {
                    nonNullSessions.add(session);
                }
            }
            sessions = Collections.unmodifiableList(nonNullSessions);
        }
        PerfSessionProto[] sessionProtos = PerfSession.b(sessions);
        // When b returns null, the message gets no sessions.
        if (sessionProtos != null) {
            List asList = Arrays.asList(sessionProtos);
            performanceTrace.copyOnWrite();
            PerfTrace.addAllSessions(performanceTrace.instance, asList);
        }
        return performanceTrace.build();
    }
}
