/*
 * Binds a Preference to the insert statement that b returns. The key goes to parameter 1 and the
 * value to parameter 2, and each is bound as SQL NULL when its field is null.
 */
package obfuscated;

public final class PreferenceInsertAdapter extends d42 {
    public PreferenceInsertAdapter(su6 database) {
        super(database);
    }

    @Override
    public final String b() {
        // With OR REPLACE, SQLite deletes any row that conflicts on a uniqueness constraint before
        // inserting the new one.
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    @Override
    public final void d(WriteStatement statement, Object entity) {
        Preference preference = (Preference) entity;
        String key = preference.key;
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        Long value = preference.value;
        if (value == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, value.longValue());
        }
    }
}
