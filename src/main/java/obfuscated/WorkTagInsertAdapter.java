/*
 * Binds a WorkTagEntry's tag and work spec id into an INSERT OR IGNORE statement for WorkTag. A
 * row that conflicts with an existing one is skipped instead of raising an error.
 */
package obfuscated;

public final class WorkTagInsertAdapter extends EntityInsertionAdapter
{
    @Override
    public void bind(final TimedCounter timedCounter, final Object o) {
        final WorkTagEntry entry = (WorkTagEntry)o;
        final String tag = entry.tag;
        if (tag == null) {
            timedCounter.bindNull(1);
        }
        else {
            timedCounter.bindString(1, tag);
        }
        final String workSpecId = entry.workSpecId;
        if (workSpecId == null) {
            timedCounter.bindNull(2);
        }
        else {
            timedCounter.bindString(2, workSpecId);
        }
    }

    public WorkTagInsertAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
    }
}
