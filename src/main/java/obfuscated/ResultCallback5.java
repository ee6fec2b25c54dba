/*
 * Callback that receives a task together with its event message builder and result payload.
 */
package obfuscated;

public interface ResultCallback5 {
    void onResult(TaskItem task, EventMessageBuilder builder, ResultPayload payload);
}
