/*
 * When run, it turns the timestamps held by an AppStartTrace into one PerfTrace and logs it. The
 * parent trace spans s to v, and three subtraces chain s to t, t to u and u to v. The
 * PerfCounterMap built from w is attached as well. Each run builds fresh messages, so running it
 * twice logs twice.
 */
package obfuscated;

import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.ArrayList;
import java.util.Objects;

public final class AppStartTraceReporter implements Runnable {
  public final AppStartTrace trace;

  @Override
  public final void run() {
    AppStartTrace trace = this.trace;
    AppStartTrace current = AppStartTrace.z;
    Objects.requireNonNull(trace);
    PerfTrace.PerfTraceBuilder builder = PerfTrace.newBuilder();
    builder.setName(TraceName.APP_START_TRACE_NAME.toString());
    builder.setClientStartTime(trace.s.startTime);
    builder.setDuration(trace.s.getDurationUntil(trace.v));
    // Capacity 3 matches the three subtraces added below.
    ArrayList<PerfTrace> arrayList = new ArrayList<>(3);
    PerfTrace.PerfTraceBuilder onCreateBuilder = PerfTrace.newBuilder();
    onCreateBuilder.setName(TraceName.ON_CREATE_TRACE_NAME.toString());
    onCreateBuilder.setClientStartTime(trace.s.startTime);
    onCreateBuilder.setDuration(trace.s.getDurationUntil(trace.t));
    arrayList.add(onCreateBuilder.build());
    PerfTrace.PerfTraceBuilder onStartBuilder = PerfTrace.newBuilder();
    onStartBuilder.setName(TraceName.ON_START_TRACE_NAME.toString());
    // Each subtrace starts at the point that the previous one's duration was measured up to.
    onStartBuilder.setClientStartTime(trace.t.startTime);
    onStartBuilder.setDuration(trace.t.getDurationUntil(trace.u));
    arrayList.add(onStartBuilder.build());
    PerfTrace.PerfTraceBuilder onResumeBuilder = PerfTrace.newBuilder();
    onResumeBuilder.setName(TraceName.ON_RESUME_TRACE_NAME.toString());
    onResumeBuilder.setClientStartTime(trace.u.startTime);
    onResumeBuilder.setDuration(trace.u.getDurationUntil(trace.v));
    arrayList.add(onResumeBuilder.build());
    // copyOnWrite comes before each direct edit of builder.instance, so the change lands on the
    // builder's own copy of the message.
    builder.copyOnWrite();
    PerfTrace.addAllSubtraces(builder.instance, arrayList);
    PerfCounterMap counters = trace.w.build();
    builder.copyOnWrite();
    PerfTrace.addCounterMap(builder.instance, counters);
    trace.o.log(builder.build(), ApplicationState.FOREGROUND_BACKGROUND);
  }

  public AppStartTraceReporter(AppStartTrace trace) {
    this.trace = trace;
  }

}
