/*
 * Schedules one event. It looks up the backend registered in runtime.c under the transport
 * context's b(), lets that backend produce a decorated event, and hands a ql1 for it to runtime.e.
 * Outcomes go to taskCompleter.b: null for success, otherwise the exception.
 */
package obfuscated;

import java.util.Objects;

public final class EventScheduleTask implements Runnable {
    public final p88 transportContext;
    public final sl1 runtime;
    public final e98 taskCompleter;
    public final m62 event;

    public EventScheduleTask(sl1 runtime, p88 transportContext, e98 taskCompleter, m62 event) {
        this.runtime = runtime;
        this.transportContext = transportContext;
        this.taskCompleter = taskCompleter;
        this.event = event;
    }

    @Override
    public final void run() {
        String str;
        sl1 runtime = this.runtime;
        p88 transportContext = this.transportContext;
        e98 taskCompleter = this.taskCompleter;
        m62 event = this.event;
        Objects.requireNonNull(runtime);
        try {
            o88 backend = runtime.c.a(transportContext.b());
            // With no registered backend nothing is handed off, and the completer gets an
            // IllegalArgumentException with the logged message.
            if (backend == null) {
                str = String.format("Transport backend '%s' is not registered", transportContext.b());
                sl1.f.warning(str);
                taskCompleter.b(new IllegalArgumentException(str));
                return;
            }
            m62 decoratedEvent = backend.a(event);
            runtime.e.e(new ql1(runtime, transportContext, decoratedEvent));
            taskCompleter.b(null);
        } catch (Exception e) {
            str = "Error scheduling event " + e.getMessage();
            sl1.f.warning(str);
            taskCompleter.b(e);
        }
    }
}
