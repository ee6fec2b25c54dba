/*
 * Holder for one scheduling request identified by uuid, carrying a delay, a network status, an
 * optional deadline and attached data, with a readable toString.
 */
package obfuscated;

public class SchedulerConstraint {
    public String uuid;
    public long delayMs;
    public int networkStatus;
    /**
     * Boxed, so an unset deadline is null and appears as "null" in toString.
     */
    public Long overrideDeadlineMs;
    public Object data;

    public SchedulerConstraint(String uuid){
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.newBuilder("SchedulerConstraint{uuid='");
        sb.append(uuid).append('\'');
        sb.append(", delayInMs=").append(delayMs);
        sb.append(", networkStatus=").append(networkStatus);
        sb.append(", overrideDeadlineInMs=").append(overrideDeadlineMs);
        sb.append(", data=");
        return StreamChatUtils.appendWithSeparator(sb, data, '}');
    }
}
