/*
 * Stores channel configs in stream_chat_channel_config and their commands in command_inner_entity,
 * and reads them back as ChannelConfigWithCommands pairs. Writes go through two INSERT OR REPLACE
 * adapters, and each runs inside a transaction that its callable opens and commits itself.
 * getChannelConfigs makes two passes over at most 100 config rows. The first pass gathers their
 * channel types as keys of a map of empty lists, the relationship fetch fills those lists with one
 * IN query per chunk of keys, and the second pass pairs each row with its list. __dateConverter is
 * shared by the write binder and the read path, so dates go through the same Long form both ways.
 */
package obfuscated;

import dagger.hilt.internal.Preconditions;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChannelConfigDaoImpl extends ChannelConfigDao {
    /**
     * Turns Dates into nullable Longs for binding at positions 2 and 3 and turns read Longs back
     * into Dates; the write and read paths both use this one instance.
     */
    public final Preconditions __dateConverter = new Preconditions();
    /**
     * Handed to both insertion adapters and used for every query and transaction in this class.
     */
    public final DatabaseRef __db;
    public final EntityInsertionAdapter __insertionAdapterOfChannelConfigEntity;
    public final CommandInnerEntityInsertionAdapter __insertionAdapterOfCommandEntity;

    public ChannelConfigDaoImpl(DatabaseRef __db) {
        this.__db = __db;
        // Binds one ChannelConfigEntity to the twenty placeholders of createQuery. Bind position n
        // must match the n-th column in that list, so a column added or reordered there needs the
        // same change here. Nullable strings and converted dates bind NULL when absent.
        this.__insertionAdapterOfChannelConfigEntity = new EntityInsertionAdapter(__db) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object obj) {
                ChannelConfigEntity value = (ChannelConfigEntity) obj;
                String _tmpChannelType = value.channelType;
                if (_tmpChannelType == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmpChannelType);
                }
                Long _tmpCreatedAt = ChannelConfigDaoImpl.this.__dateConverter.dateToTimestamp(value.createdAt);
                if (_tmpCreatedAt == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmpCreatedAt);
                }
                Long _tmpUpdatedAt = ChannelConfigDaoImpl.this.__dateConverter.dateToTimestamp(value.updatedAt);
                if (_tmpUpdatedAt == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmpUpdatedAt);
                }
                String _tmpName = value.name;
                if (_tmpName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmpName);
                }
                // Flags are stored as 1 or 0, so isTypingEvents true binds 1, and the read path
                // turns any nonzero value back into true.
                statement.bindLong(5, (long) (value.isTypingEvents ? 1 : 0));
                statement.bindLong(6, (long) (value.isReadEvents ? 1 : 0));
                statement.bindLong(7, (long) (value.isConnectEvents ? 1 : 0));
                statement.bindLong(8, (long) (value.isSearch ? 1 : 0));
                statement.bindLong(9, (long) (value.isReactionsEnabled ? 1 : 0));
                statement.bindLong(10, (long) (value.isThreadEnabled ? 1 : 0));
                statement.bindLong(11, (long) (value.isMutes ? 1 : 0));
                statement.bindLong(12, (long) (value.uploadsEnabled ? 1 : 0));
                statement.bindLong(13, (long) (value.urlEnrichmentEnabled ? 1 : 0));
                statement.bindLong(14, (long) (value.customEventsEnabled ? 1 : 0));
                statement.bindLong(15, (long) (value.pushNotificationsEnabled ? 1 : 0));
                String _tmpMessageRetention = value.messageRetention;
                if (_tmpMessageRetention == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmpMessageRetention);
                }
                // The int widens to long for binding and is read back with getInt.
                statement.bindLong(17, value.maxMessageLength);
                String _tmpAutomod = value.automod;
                if (_tmpAutomod == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmpAutomod);
                }
                String _tmpAutomodBehavior = value.automodBehavior;
                if (_tmpAutomodBehavior == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmpAutomodBehavior);
                }
                String _tmpBlocklistBehavior = value.blocklistBehavior;
                if (_tmpBlocklistBehavior == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, _tmpBlocklistBehavior);
                }
            }

            @Override
            public final String createQuery() {
                // With OR REPLACE, a row that conflicts with an existing one is deleted and the
                // new one inserted, so saving a config again overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `stream_chat_channel_config` (`channelType`,`createdAt`,`updatedAt`,`name`,`isTypingEvents`,`isReadEvents`,`isConnectEvents`,`isSearch`,`isReactionsEnabled`,`isThreadEnabled`,`isMutes`,`uploadsEnabled`,`urlEnrichmentEnabled`,`customEventsEnabled`,`pushNotificationsEnabled`,`messageRetention`,`maxMessageLength`,`automod`,`automodBehavior`,`blocklistBehavior`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Writes CommandEntity rows and is used only by insertCommands.
        this.__insertionAdapterOfCommandEntity = new CommandInnerEntityInsertionAdapter(__db);
    }

    /**
     * Fills each list in _map with the commands whose channelType equals that list's key. Callers
     * must put every key in with a non-null list beforehand, since a key mapped to null gets no
     * commands. An empty map runs no query. Results reach the caller through the same list
     * objects, filled in place, not through a return value.
     */
    public final void __fetchRelationshipcommandInnerEntityAscomStreamIoModelCommand6774(ArrayMap2<String, ArrayList<CommandEntity>> _map) {
        int _limit;
        int _tmpIndex;
        ArrayMap2.KeySet keySet = (ArrayMap2.KeySet) _map.keySet();
        if (!keySet.isEmpty()) {
            // Large maps are queried in chunks of at most 999 keys
            if (_map.size > 999) {
                // Sub-maps hold the caller's own list objects, so the recursive calls fill them
                // directly. For example, 2,500 keys give calls with 999 and 999 keys inside the
                // loop, then 502 after it.
                ArrayMap2<String, ArrayList<CommandEntity>> _tmpInnerMap = new ArrayMap2<>(999);
                int _tmpIndex2 = 0;
                _limit = _map.size;
                int _tmpIndex3 = 0;
                while (_tmpIndex2 < _limit) {
                    _tmpInnerMap.put(_map.keyAt(_tmpIndex2), _map.valueAt(_tmpIndex2));
                    _tmpIndex2++;
                    _tmpIndex3++;
                    if (_tmpIndex3 == 999) {
                        __fetchRelationshipcommandInnerEntityAscomStreamIoModelCommand6774(_tmpInnerMap);
                        _tmpInnerMap = new ArrayMap2<>(999);
                        _tmpIndex3 = 0;
                    }
                }
                // Sends the last partial chunk. When the size is an exact multiple of 999 the
                // counter is back at 0 and nothing is left to send.
                if (_tmpIndex3 > 0) {
                    __fetchRelationshipcommandInnerEntityAscomStreamIoModelCommand6774(_tmpInnerMap);
                    return;
                }
                return;
            }
            // Columns come back in this fixed order, which the reads by position 0 to 5 below
            // depend on.
            StringBuilder _stringBuilder = StringBuilderFactory.newStringBuilder("SELECT `name`,`description`,`args`,`set`,`channelType`,`id` FROM `command_inner_entity` WHERE `channelType` IN (");
            int _inputSize = _map.size;
            // Adds one placeholder per key, matching the _inputSize parameters acquired next and
            // the bind loop that follows.
            ViewModelScopes.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            RoomSqlQuery _stmt = RoomSqlQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
            // SQL parameter indices start at 1. A null key binds NULL, which an IN list never
            // matches, so that key gets no commands.
            _tmpIndex = 1;
            Iterator it = keySet.iterator();
            while (it.hasNext()) {
                ObjectIterator itr = (ObjectIterator) it;
                String key = (String) itr.next();
                if (key == null) {
                    _stmt.bindNull(_tmpIndex);
                } else {
                    _stmt.bindString(_tmpIndex, key);
                }
                _tmpIndex++;
            }
            Cursor _cursor = DBUtil.query(this.__db, _stmt, false);
            try {
                // Without a channelType column, rows can't be matched to keys, so the method
                // returns and leaves every list as it was.
                int _cursorIndexOfChannelType = CursorUtil.findColumnIndex(_cursor, "channelType");
                if (_cursorIndexOfChannelType == -1) {
                    _cursor.close();
                    return;
                }
                while (_cursor.moveToNext()) {
                    // Each row joins the list of its own channel type, so one list can collect
                    // several commands.
                    ArrayList<CommandEntity> _tmpRelation = _map.getOrDefault(_cursor.getString(_cursorIndexOfChannelType), null);
                    if (_tmpRelation != null) {
                        String _tmpName = null;
                        if (!_cursor.isNull(0)) {
                            _tmpName = _cursor.getString(0);
                        }
                        String _tmpDescription = null;
                        if (!_cursor.isNull(1)) {
                            _tmpDescription = _cursor.getString(1);
                        }
                        String _tmpArgs = null;
                        if (!_cursor.isNull(2)) {
                            _tmpArgs = _cursor.getString(2);
                        }
                        String _tmpSet = null;
                        if (!_cursor.isNull(3)) {
                            _tmpSet = _cursor.getString(3);
                        }
                        String _tmpChannelType = null;
                        if (!_cursor.isNull(4)) {
                            _tmpChannelType = _cursor.getString(4);
                        }
                        CommandEntity _item = new CommandEntity(_tmpName, _tmpDescription, _tmpArgs, _tmpSet, _tmpChannelType);
                        // Column 5 is id; it goes into hashKey, the field the command adapter
                        // writes back to id, so the value survives a round trip.
                        _item.hashKey = _cursor.getInt(5);
                        _tmpRelation.add(_item);
                    }
                }
                _cursor.close();
            } catch (Throwable th) {
                _cursor.close();
                throw th;
            }
        }
    }

    /**
     * The work runs in the Callable passed to ChannelRoleUtils.execute together with a new
     * CancellationSignal and the continuation; the query and all reads happen inside call().
     */
    @Override
    public final Object getChannelConfigs(Continuation2<? super List<ChannelConfigWithCommands>> continuation) {
        // There is no ORDER BY, so when the table holds more than 100 rows the query does not fix
        // which 100 come back.
        final RoomSqlQuery _statement = RoomSqlQuery.acquire("SELECT * FROM stream_chat_channel_config LIMIT 100", 0);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return ChannelRoleUtils.execute(this.__db, true, _cancellationSignal, new Callable<List<ChannelConfigWithCommands>>() {
            @Override
            public List<ChannelConfigWithCommands> call() throws Exception {
                // Reading both tables in one transaction takes configs and commands from the same
                // database state.
                ChannelConfigDaoImpl.this.__db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(ChannelConfigDaoImpl.this.__db, _statement, true);
                    try {
                        // Each lookup throws if its column is missing, unlike findColumnIndex in
                        // the relationship fetch, which returns -1.
                        int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
                        int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                        int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                        int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        int _cursorIndexOfIsTypingEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "isTypingEvents");
                        int _cursorIndexOfIsReadEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadEvents");
                        int _cursorIndexOfIsConnectEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnectEvents");
                        int _cursorIndexOfIsSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearch");
                        int _cursorIndexOfIsReactionsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isReactionsEnabled");
                        int _cursorIndexOfIsThreadEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isThreadEnabled");
                        int _cursorIndexOfIsMutes = CursorUtil.getColumnIndexOrThrow(_cursor, "isMutes");
                        int _cursorIndexOfUploadsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadsEnabled");
                        int _cursorIndexOfUrlEnrichmentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "urlEnrichmentEnabled");
                        int _cursorIndexOfCustomEventsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customEventsEnabled");
                        int _cursorIndexOfPushNotificationsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationsEnabled");
                        int _cursorIndexOfMessageRetention = CursorUtil.getColumnIndexOrThrow(_cursor, "messageRetention");
                        int _cursorIndexOfMaxMessageLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxMessageLength");
                        int _cursorIndexOfAutomod = CursorUtil.getColumnIndexOrThrow(_cursor, "automod");
                        int _cursorIndexOfAutomodBehavior = CursorUtil.getColumnIndexOrThrow(_cursor, "automodBehavior");
                        int _cursorIndexOfBlocklistBehavior = CursorUtil.getColumnIndexOrThrow(_cursor, "blocklistBehavior");
                        // First pass: each distinct channel type becomes a key with an empty list,
                        // and duplicate types share one list.
                        ArrayMap2<String, ArrayList<CommandEntity>> _collectionCommands = new ArrayMap2<>();
                        while (_cursor.moveToNext()) {
                            String _tmpKey = _cursor.getString(_cursorIndexOfChannelType);
                            if (_collectionCommands.getOrDefault(_tmpKey, null) == null) {
                                _collectionCommands.put(_tmpKey, new ArrayList<CommandEntity>());
                            }
                        }
                        // Rewinds to before the first row so the second loop's moveToNext starts
                        // at row 0; without it the second loop would see no rows.
                        _cursor.moveToPosition(-1);
                        // Must run between the two passes, because it fills the lists that the
                        // second pass attaches.
                        ChannelConfigDaoImpl.this.__fetchRelationshipcommandInnerEntityAscomStreamIoModelCommand6774(_collectionCommands);
                        List<ChannelConfigWithCommands> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            ChannelConfigEntity _tmpChannelConfig = null;
                            // A row whose columns are all null yields no entity
                            if (!(_cursor.isNull(_cursorIndexOfChannelType) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsTypingEvents) && _cursor.isNull(_cursorIndexOfIsReadEvents) && _cursor.isNull(_cursorIndexOfIsConnectEvents) && _cursor.isNull(_cursorIndexOfIsSearch) && _cursor.isNull(_cursorIndexOfIsReactionsEnabled) && _cursor.isNull(_cursorIndexOfIsThreadEnabled) && _cursor.isNull(_cursorIndexOfIsMutes) && _cursor.isNull(_cursorIndexOfUploadsEnabled) && _cursor.isNull(_cursorIndexOfUrlEnrichmentEnabled) && _cursor.isNull(_cursorIndexOfCustomEventsEnabled) && _cursor.isNull(_cursorIndexOfPushNotificationsEnabled) && _cursor.isNull(_cursorIndexOfMessageRetention) && _cursor.isNull(_cursorIndexOfMaxMessageLength) && _cursor.isNull(_cursorIndexOfAutomod) && _cursor.isNull(_cursorIndexOfAutomodBehavior) && _cursor.isNull(_cursorIndexOfBlocklistBehavior))) {
                                String _tmpChannelType = _cursor.isNull(_cursorIndexOfChannelType) ? null : _cursor.getString(_cursorIndexOfChannelType);
                                Long _tmp = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                                // A null column gives a null Long, which is passed to the
                                // converter as is.
                                Date _tmpCreatedAt = ChannelConfigDaoImpl.this.__dateConverter.fromTimestamp(_tmp);
                                Long _tmp2 = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt));
                                Date _tmpUpdatedAt = ChannelConfigDaoImpl.this.__dateConverter.fromTimestamp(_tmp2);
                                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                                // Flags are read with getInt and any nonzero value counts as true,
                                // matching the 1 or 0 the binder writes.
                                boolean _tmpIsTypingEvents = _cursor.getInt(_cursorIndexOfIsTypingEvents) != 0;
                                boolean _tmpIsReadEvents = _cursor.getInt(_cursorIndexOfIsReadEvents) != 0;
                                boolean _tmpIsConnectEvents = _cursor.getInt(_cursorIndexOfIsConnectEvents) != 0;
                                boolean _tmpIsSearch = _cursor.getInt(_cursorIndexOfIsSearch) != 0;
                                boolean _tmpIsReactionsEnabled = _cursor.getInt(_cursorIndexOfIsReactionsEnabled) != 0;
                                boolean _tmpIsThreadEnabled = _cursor.getInt(_cursorIndexOfIsThreadEnabled) != 0;
                                boolean _tmpIsMutes = _cursor.getInt(_cursorIndexOfIsMutes) != 0;
                                boolean _tmpUploadsEnabled = _cursor.getInt(_cursorIndexOfUploadsEnabled) != 0;
                                boolean _tmpUrlEnrichmentEnabled = _cursor.getInt(_cursorIndexOfUrlEnrichmentEnabled) != 0;
                                boolean _tmpCustomEventsEnabled = _cursor.getInt(_cursorIndexOfCustomEventsEnabled) != 0;
                                boolean _tmpPushNotificationsEnabled = _cursor.getInt(_cursorIndexOfPushNotificationsEnabled) != 0;
                                String _tmpMessageRetention = _cursor.isNull(_cursorIndexOfMessageRetention) ? null : _cursor.getString(_cursorIndexOfMessageRetention);
                                int _tmpMaxMessageLength = _cursor.getInt(_cursorIndexOfMaxMessageLength);
                                String _tmpAutomod = _cursor.isNull(_cursorIndexOfAutomod) ? null : _cursor.getString(_cursorIndexOfAutomod);
                                String _tmpAutomodBehavior = _cursor.isNull(_cursorIndexOfAutomodBehavior) ? null : _cursor.getString(_cursorIndexOfAutomodBehavior);
                                String _tmpBlocklistBehavior = _cursor.isNull(_cursorIndexOfBlocklistBehavior) ? null : _cursor.getString(_cursorIndexOfBlocklistBehavior);
                                _tmpChannelConfig = new ChannelConfigEntity(_tmpChannelType, _tmpCreatedAt, _tmpUpdatedAt, _tmpName, _tmpIsTypingEvents, _tmpIsReadEvents, _tmpIsConnectEvents, _tmpIsSearch, _tmpIsReactionsEnabled, _tmpIsThreadEnabled, _tmpIsMutes, _tmpUploadsEnabled, _tmpUrlEnrichmentEnabled, _tmpCustomEventsEnabled, _tmpPushNotificationsEnabled, _tmpMessageRetention, _tmpMaxMessageLength, _tmpAutomod, _tmpAutomodBehavior, _tmpBlocklistBehavior);
                            }
                            // Looks the list up again by channel type. The fallback gives a fresh
                            // empty list, so every pair gets a non-null command list even when its
                            // config is null.
                            ArrayList<CommandEntity> _tmpCommandsCollection = _collectionCommands.getOrDefault(_cursor.getString(_cursorIndexOfChannelType), null);
                            if (_tmpCommandsCollection == null) {
                                _tmpCommandsCollection = new ArrayList<>();
                            }
                            // One pair per cursor row, in cursor order.
                            _result.add(new ChannelConfigWithCommands(_tmpChannelConfig, _tmpCommandsCollection));
                        }
                        // Marks the transaction successful so endTransaction commits; a throw
                        // before this point leaves it unmarked.
                        ChannelConfigDaoImpl.this.__db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed and the statement released on every path, so the
                        // statement is not used again after this call.
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    // Runs in its own finally, so the transaction ends even if the query or cursor
                    // setup throws.
                    ChannelConfigDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Wraps ChannelConfigDao.performUpsertChannelConfig in performInTransactionSuspend, which
     * passes a continuation into the Function1; the upsert steps themselves are in
     * performUpsertChannelConfig.
     */
    @Override
    public final Object upsertChannelConfig(ChannelConfigWithCommands channelConfig, Continuation2<? super Unit> continuation) {
        return RoomTransactions.performInTransactionSuspend(this.__db, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return ChannelConfigDao.performUpsertChannelConfig(ChannelConfigDaoImpl.this, channelConfig, (Continuation2) obj);
            }
        }, continuation);
    }

    /**
     * Inserts all commands in one transaction. If any insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back the whole list. An empty list commits nothing.
     */
    @Override
    public final Object insertCommands(List<CommandEntity> list, Continuation2<? super Unit> continuation) {
        return ChannelRoleUtils.executeInTransaction(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ChannelConfigDaoImpl.this.__db.beginTransaction();
                try {
                    ChannelConfigDaoImpl.this.__insertionAdapterOfCommandEntity.insertAll(list);
                    ChannelConfigDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ChannelConfigDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Single-entity form; because the adapter uses INSERT OR REPLACE, a conflicting config row is
     * replaced.
     */
    @Override
    public final Object insertChannelConfig(ChannelConfigEntity channelConfigEntity, Continuation2<? super Unit> continuation) {
        return ChannelRoleUtils.executeInTransaction(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ChannelConfigDaoImpl.this.__db.beginTransaction();
                try {
                    ChannelConfigDaoImpl.this.__insertionAdapterOfChannelConfigEntity.insert(channelConfigEntity);
                    ChannelConfigDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ChannelConfigDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Uses the same all-or-nothing transaction as insertCommands, with the config adapter.
     */
    @Override
    public final Object insertChannelConfigs(List<ChannelConfigEntity> list, Continuation2<? super Unit> continuation) {
        return ChannelRoleUtils.executeInTransaction(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ChannelConfigDaoImpl.this.__db.beginTransaction();
                try {
                    ChannelConfigDaoImpl.this.__insertionAdapterOfChannelConfigEntity.insertAll(list);
                    ChannelConfigDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ChannelConfigDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
