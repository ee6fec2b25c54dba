/*
 * Binds one CommandEntity to the six placeholders of an INSERT OR REPLACE into
 * command_inner_entity; each bind position must match its column in createQuery.
 */
package obfuscated;

public final class CommandInnerEntityInsertionAdapter extends EntityInsertionAdapter {
	/**
	 * Each of the five strings binds NULL when absent.
	 */
	@Override
	public final void bind(SupportSQLiteStatement statement, Object obj) {
		CommandEntity value = (CommandEntity) obj;
		if (value.name == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, value.name);
		}
		if (value.description == null) {
			statement.bindNull(2);
		} else {
			statement.bindString(2, value.description);
		}
		if (value.args == null) {
			statement.bindNull(3);
		} else {
			statement.bindString(3, value.args);
		}
		if (value.set == null) {
			statement.bindNull(4);
		} else {
			statement.bindString(4, value.set);
		}
		if (value.channelType == null) {
			statement.bindNull(5);
		} else {
			statement.bindString(5, value.channelType);
		}
		// hashKey fills the id column, which the relationship query reads back as column 5.
		statement.bindLong(6, (long) value.hashKey);
	}

	public CommandInnerEntityInsertionAdapter(DatabaseRef database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "INSERT OR REPLACE INTO `command_inner_entity` (`name`,`description`,`args`,`set`,`channelType`,`id`) VALUES (?,?,?,?,?,?)";
	}
}
