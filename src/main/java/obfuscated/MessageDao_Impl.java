/*
 * Stores chat messages, their attachments and their reactions in the tables stream_chat_message,
 * attachment_inner_entity and stream_chat_reaction, and reads messages back as MessageBundle
 * objects that carry the message row plus its attachment and reaction lists. Writes go through
 * binders built once in the constructor. Each binder puts every entity field into a numbered SQL
 * slot, turning dates into Long values, booleans into 1 or 0, and lists, maps and sync content
 * into JSON text through the shared converter fields; reads reverse those conversions. Each bundle
 * query runs in a Callable handed to ChannelRoleUtils.e. The Callable walks the message rows once
 * to collect ids, loads attachments and reactions for those ids through fillAttachments and
 * fillReactions, rewinds, and walks the rows again to build the bundles. Writes made directly in
 * this class sit between database.c() and database.m(), and q() is reached only when the work did
 * not throw.
 */
package obfuscated;

import dagger.hilt.internal.Preconditions;

import android.database.Cursor;
import android.os.CancellationSignal;

import io.getstream.chat.android.client.models.MessageSyncType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Subclass of MessageDaoBase. insertMessages, updateMessageEntities and selectMessages pass this
 * instance to static helpers on MessageDaoBase, and deleteAttachments wraps the inherited version
 * rather than replacing it.
 */
public final class MessageDao_Impl extends MessageDaoBase {
    public static final int DEFAULT_VALUE;
    /**
     * Database handle given to the constructor and shared by every binder, delete statement and
     * query below. All c(), q() and m() calls in this class go to it, so one instance works
     * against one database for its whole life.
     */
    public final su6 database;
    /**
     * Message binder whose SQL uses INSERT OR IGNORE. Under SQLite's conflict rules, a row that
     * would break a uniqueness constraint is skipped and the stored row is kept. The attachment
     * and reaction binders replace instead. insertMessageEntities drives this binder one entity at
     * a time.
     */
    public final d42 messageInsertionAdapter;
    /**
     * Attachment binder with INSERT OR REPLACE: a new row that conflicts with a stored one on a
     * uniqueness constraint deletes the stored row and takes its place. insertAttachments passes
     * whole lists to its e method.
     */
    public final d42 attachmentInsertionAdapter;
    /**
     * Reaction binder, also INSERT OR REPLACE. Unlike the other two, it writes its id column last,
     * in slot 11, from an int field. Used by insertReactions.
     */
    public final d42 reactionInsertionAdapter;
    /**
     * Typed binder for updating message rows, so its d method takes a MessageEntity without a
     * cast. updateMessageEntity acquires a statement from it with a(), binds it, runs it and hands
     * it back with c(statement).
     */
    public final c42<MessageEntity> messageUpdateAdapter;
    /**
     * Delete statement used by deleteChannelMessagesBefore. Its SQL lives in
     * MessageDeleteByCidStatement; this class only binds slot 1 to a cid and slot 2 to a
     * timestamp.
     */
    public final MessageDeleteByCidStatement deleteByCidStatement;
    /**
     * Delete statement used by deleteMessage. This class binds slot 1 to a message id and slot 2
     * to the hardDeletedByUserId argument, while the SQL itself is kept in
     * MessageDeleteByIdStatement.
     */
    public final MessageDeleteByIdStatement deleteByIdStatement;
    /**
     * Converts SyncStatus to and from the int stored in the syncStatus column of both message and
     * reaction rows: fromSyncStatus when binding, toSyncStatus when reading. selectIdsBySyncStatus
     * bypasses it and calls getStatus() directly, so both routes must produce the same number for
     * a status to be found.
     */
    public final IntComparisons syncStatusConverter = new IntComparisons();
    /**
     * Only toSyncType is used, on read. The binders store MessageSyncType.getType() directly, so
     * toSyncType has to map each stored number back to the type that produced it.
     */
    public final ChannelRoleUtils syncTypeConverter = new ChannelRoleUtils();
    /**
     * Sync content is written with this converter's jsonAdapter.toJson and read with parseJson.
     * The read result is not null-checked, so a MessageEntity may come back with null syncContent.
     */
    public final JsonTypeConverter syncContentConverter = new JsonTypeConverter();
    /**
     * Date converter for every date column and every date bound in the channel queries:
     * toTimestamp on the way in, toDate on the way out. Whenever toTimestamp yields null, the slot
     * gets m0 instead of Q.
     */
    public final Preconditions dateConverter = new Preconditions();
    /**
     * JSON converter for the three string-list columns remoteMentionedUserIds, mentionedUsersId
     * and threadParticipantsIds. Reads throw IllegalStateException when fromJsonString returns
     * null for any of them.
     */
    public final ListStringConverter stringListConverter = new ListStringConverter();
    /**
     * JSON converter for the reactionCounts and reactionScores maps of string to int. As with the
     * lists, a null map from fromJsonString aborts the read.
     */
    public final IntMapConverter intMapConverter = new IntMapConverter();
    /**
     * JSON converter for the extraData map on messages, attachments and reactions alike, so all
     * three tables share one encoding for that column.
     */
    public final Converters extraDataConverter = new Converters();

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Field initializers run before this body, so the converters already exist when the binders
     * are created. The four binders and two delete statements are built once against the given
     * database. The binders are anonymous classes that reach this instance's converters through
     * MessageDao_Impl.this.
     */
    public MessageDao_Impl(su6 database) {
        this.database = database;
        // Binder for new message rows. d() fills the 36 slots of the SQL returned by b(), and the
        // slot numbers must follow that column order exactly.
        this.messageInsertionAdapter = new d42(database) {
            // d() casts the untyped item to MessageEntity, so passing anything else fails with
            // ClassCastException. On every normal return, each slot from 1 to 36 has received
            // either a value or m0. insertMessageEntities reuses one statement for the whole list,
            // so skipping a slot would leave the previous entity's value in it.
            @Override
            public void d(ys7 statement, Object item) {
                MessageEntity entity = (MessageEntity) item;
                // Nullable text fields share one pattern: m0 for null, o with the string
                // otherwise. Slots 1 to 6 are id, cid, userId, text, html and type, matching the
                // first six columns of the INSERT.
                if (entity.id == null) {
                    statement.m0(1);
                } else {
                    statement.o(1, entity.id);
                }
                if (entity.cid == null) {
                    statement.m0(2);
                } else {
                    statement.o(2, entity.cid);
                }
                if (entity.userId == null) {
                    statement.m0(3);
                } else {
                    statement.o(3, entity.userId);
                }
                if (entity.text == null) {
                    statement.m0(4);
                } else {
                    statement.o(4, entity.text);
                }
                if (entity.html == null) {
                    statement.m0(5);
                } else {
                    statement.o(5, entity.html);
                }
                if (entity.type == null) {
                    statement.m0(6);
                } else {
                    statement.o(6, entity.type);
                }
                // syncStatus goes to fromSyncStatus without a null check and is written with Q, so
                // slot 7 has no m0 branch.
                statement.Q(7, MessageDao_Impl.this.syncStatusConverter.fromSyncStatus(entity.syncStatus));
                // The sync type is stored as MessageSyncType.getType(), not through
                // syncTypeConverter. A null syncType gives a null Integer and slot 8 gets m0,
                // while a type whose getType() is 3 stores 3.
                Integer syncTypeValue = entity.syncType == null ? null : entity.syncType.getType();
                if (syncTypeValue == null) {
                    statement.m0(8);
                } else {
                    statement.Q(8, syncTypeValue);
                }
                // Sync content is serialized with the converter's jsonAdapter only when present.
                // Otherwise syncContentJson stays null and slot 9 gets m0.
                MessageSyncContent syncContent = entity.syncContent;
                String syncContentJson = null;
                if (syncContent != null) {
                    syncContentJson = MessageDao_Impl.this.syncContentConverter.jsonAdapter.toJson(syncContent);
                }
                if (syncContentJson == null) {
                    statement.m0(9);
                } else {
                    statement.o(9, syncContentJson);
                }
                // replyCount is a primitive and is written as is; there is no null case.
                statement.Q(10, entity.replyCount);
                // Dates are stored as the Long from toTimestamp: slots 11 to 15 here and slots 28
                // and 29 further down. These are the values the channel queries sort by and
                // compare their createdAt bound against.
                Long createdAtMillis = MessageDao_Impl.this.dateConverter.toTimestamp(entity.createdAt);
                if (createdAtMillis == null) {
                    statement.m0(11);
                } else {
                    statement.Q(11, createdAtMillis);
                }
                Long createdLocallyAtMillis = MessageDao_Impl.this.dateConverter.toTimestamp(entity.createdLocallyAt);
                if (createdLocallyAtMillis == null) {
                    statement.m0(12);
                } else {
                    statement.Q(12, createdLocallyAtMillis);
                }
                Long updatedAtMillis = MessageDao_Impl.this.dateConverter.toTimestamp(entity.updatedAt);
                if (updatedAtMillis == null) {
                    statement.m0(13);
                } else {
                    statement.Q(13, updatedAtMillis);
                }
                Long updatedLocallyAtMillis = MessageDao_Impl.this.dateConverter.toTimestamp(entity.updatedLocallyAt);
                if (updatedLocallyAtMillis == null) {
                    statement.m0(14);
                } else {
                    statement.Q(14, updatedLocallyAtMillis);
                }
                Long deletedAtMillis = MessageDao_Impl.this.dateConverter.toTimestamp(entity.deletedAt);
                if (deletedAtMillis == null) {
                    statement.m0(15);
                } else {
                    statement.Q(15, deletedAtMillis);
                }
                // String lists are stored as JSON text in slots 16, 17 and 31. On read, each of
                // these columns is decoded with fromJsonString, and a null result throws
                // IllegalStateException instead of yielding an empty list.
                String remoteMentionedJson = MessageDao_Impl.this.stringListConverter.toJsonString(entity.remoteMentionedUserIds);
                if (remoteMentionedJson == null) {
                    statement.m0(16);
                } else {
                    statement.o(16, remoteMentionedJson);
                }
                String mentionedUsersJson = MessageDao_Impl.this.stringListConverter.toJsonString(entity.mentionedUsersId);
                if (mentionedUsersJson == null) {
                    statement.m0(17);
                } else {
                    statement.o(17, mentionedUsersJson);
                }
                // The reaction count and score maps are stored as JSON in slots 18 and 19 through
                // intMapConverter.
                String reactionCountsJson = MessageDao_Impl.this.intMapConverter.toJsonString(entity.reactionCounts);
                if (reactionCountsJson == null) {
                    statement.m0(18);
                } else {
                    statement.o(18, reactionCountsJson);
                }
                String reactionScoresJson = MessageDao_Impl.this.intMapConverter.toJsonString(entity.reactionScores);
                if (reactionScoresJson == null) {
                    statement.m0(19);
                } else {
                    statement.o(19, reactionScoresJson);
                }
                if (entity.parentId == null) {
                    statement.m0(20);
                } else {
                    statement.o(20, entity.parentId);
                }
                if (entity.command == null) {
                    statement.m0(21);
                } else {
                    statement.o(21, entity.command);
                }
                // Booleans become 1 or 0, in slots 22, 23, 24 and later 27. Reads treat any
                // non-zero int as true, so shadowed=true stores 1 and reads back true.
                statement.Q(22, entity.shadowed ? 1L : 0L);
                statement.Q(23, entity.showInChannel ? 1L : 0L);
                statement.Q(24, entity.silent ? 1L : 0L);
                // extraData goes into slot 25 as JSON. The same converter handles the extraData of
                // attachments and reactions.
                String extraDataJson = MessageDao_Impl.this.extraDataConverter.toJsonString(entity.extraData);
                if (extraDataJson == null) {
                    statement.m0(25);
                } else {
                    statement.o(25, extraDataJson);
                }
                if (entity.replyToId == null) {
                    statement.m0(26);
                } else {
                    statement.o(26, entity.replyToId);
                }
                // pinned is the last boolean, in slot 27. It is followed by the two pin dates and
                // pinnedByUserId in slots 28 to 30.
                statement.Q(27, entity.pinned ? 1L : 0L);
                Long pinnedAtMillis = MessageDao_Impl.this.dateConverter.toTimestamp(entity.pinnedAt);
                if (pinnedAtMillis == null) {
                    statement.m0(28);
                } else {
                    statement.Q(28, pinnedAtMillis);
                }
                Long pinExpiresMillis = MessageDao_Impl.this.dateConverter.toTimestamp(entity.pinExpires);
                if (pinExpiresMillis == null) {
                    statement.m0(29);
                } else {
                    statement.Q(29, pinExpiresMillis);
                }
                if (entity.pinnedByUserId == null) {
                    statement.m0(30);
                } else {
                    statement.o(30, entity.pinnedByUserId);
                }
                // threadParticipantsIds is stored like the mention lists, as JSON in slot 31.
                String threadParticipantsJson = MessageDao_Impl.this.stringListConverter.toJsonString(entity.threadParticipantsIds);
                if (threadParticipantsJson == null) {
                    statement.m0(31);
                } else {
                    statement.o(31, threadParticipantsJson);
                }
                // channelInfo is kept inline in five channel_info-prefixed columns, slots 32 to
                // 36, instead of in a table of its own. When it is null, all five slots get m0.
                // Reads rebuild it only when at least one of those columns is non-null.
                ChannelInfoEntity ci = entity.channelInfo;
                if (ci != null) {
                    if (ci.cid == null) {
                        statement.m0(32);
                    } else {
                        statement.o(32, ci.cid);
                    }
                    if (ci.id == null) {
                        statement.m0(33);
                    } else {
                        statement.o(33, ci.id);
                    }
                    if (ci.type == null) {
                        statement.m0(34);
                    } else {
                        statement.o(34, ci.type);
                    }
                    // memberCount is a boxed Integer, so a missing count takes the m0 branch
                    // rather than being written as 0.
                    Integer memberCount = ci.memberCount;
                    if (memberCount == null) {
                        statement.m0(35);
                    } else {
                        statement.Q(35, memberCount);
                    }
                    if (ci.name == null) {
                        statement.m0(36);
                    } else {
                        statement.o(36, ci.name);
                    }
                } else {
                    // Without these five m0 calls, a null channelInfo would leave slots 32 to 36
                    // holding whatever the reused statement held for the previous entity.
                    statement.m0(32);
                    statement.m0(33);
                    statement.m0(34);
                    statement.m0(35);
                    statement.m0(36);
                }
            }

            // The column list returned here fixes the slot order for d(): 36 names and 36
            // placeholders. A new column needs a name here, a placeholder, a slot in d(), the same
            // change in the update binder, and a name lookup in each bundle query.
            @Override
            public String b() {
                return "INSERT OR IGNORE INTO `stream_chat_message` (`id`,`cid`,`userId`,`text`,`html`,`type`,`syncStatus`,`syncType`,`syncContent`,`replyCount`,`createdAt`,`createdLocallyAt`,`updatedAt`,`updatedLocallyAt`,`deletedAt`,`remoteMentionedUserIds`,`mentionedUsersId`,`reactionCounts`,`reactionScores`,`parentId`,`command`,`shadowed`,`showInChannel`,`silent`,`extraData`,`replyToId`,`pinned`,`pinnedAt`,`pinExpires`,`pinnedByUserId`,`threadParticipantsIds`,`channel_infocid`,`channel_infoid`,`channel_infotype`,`channel_infomemberCount`,`channel_infoname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binder for attachment rows: 22 slots in the column order of its b() string.
        this.attachmentInsertionAdapter = new d42(database) {
            // d() casts the item to AttachmentEntity. Slots 1 to 10 and 12 to 19 are nullable
            // strings, fileSize in slot 11 is a primitive, and extraData in slot 20 is JSON.
            @Override
            public void d(ys7 statement, Object item) {
                AttachmentEntity entity = (AttachmentEntity) item;
                if (entity.id == null) {
                    statement.m0(1);
                } else {
                    statement.o(1, entity.id);
                }
                if (entity.messageId == null) {
                    statement.m0(2);
                } else {
                    statement.o(2, entity.messageId);
                }
                if (entity.authorName == null) {
                    statement.m0(3);
                } else {
                    statement.o(3, entity.authorName);
                }
                if (entity.titleLink == null) {
                    statement.m0(4);
                } else {
                    statement.o(4, entity.titleLink);
                }
                if (entity.authorLink == null) {
                    statement.m0(5);
                } else {
                    statement.o(5, entity.authorLink);
                }
                if (entity.thumbUrl == null) {
                    statement.m0(6);
                } else {
                    statement.o(6, entity.thumbUrl);
                }
                if (entity.imageUrl == null) {
                    statement.m0(7);
                } else {
                    statement.o(7, entity.imageUrl);
                }
                if (entity.assetUrl == null) {
                    statement.m0(8);
                } else {
                    statement.o(8, entity.assetUrl);
                }
                if (entity.ogUrl == null) {
                    statement.m0(9);
                } else {
                    statement.o(9, entity.ogUrl);
                }
                if (entity.mimeType == null) {
                    statement.m0(10);
                } else {
                    statement.o(10, entity.mimeType);
                }
                // fileSize has no null branch and goes straight to Q.
                statement.Q(11, entity.fileSize);
                if (entity.title == null) {
                    statement.m0(12);
                } else {
                    statement.o(12, entity.title);
                }
                if (entity.text == null) {
                    statement.m0(13);
                } else {
                    statement.o(13, entity.text);
                }
                if (entity.type == null) {
                    statement.m0(14);
                } else {
                    statement.o(14, entity.type);
                }
                if (entity.image == null) {
                    statement.m0(15);
                } else {
                    statement.o(15, entity.image);
                }
                if (entity.url == null) {
                    statement.m0(16);
                } else {
                    statement.o(16, entity.url);
                }
                if (entity.name == null) {
                    statement.m0(17);
                } else {
                    statement.o(17, entity.name);
                }
                if (entity.fallback == null) {
                    statement.m0(18);
                } else {
                    statement.o(18, entity.fallback);
                }
                if (entity.uploadFilePath == null) {
                    statement.m0(19);
                } else {
                    statement.o(19, entity.uploadFilePath);
                }
                // extraData uses the same converter as messages and reactions, so the stored JSON
                // shape is shared across the three tables.
                String extraDataJson = MessageDao_Impl.this.extraDataConverter.toJsonString(entity.extraData);
                if (extraDataJson == null) {
                    statement.m0(20);
                } else {
                    statement.o(20, extraDataJson);
                }
                // link is flattened into statusCode (slot 21) and errorMessage (slot 22).
                // fillAttachments rebuilds a link when either of those columns is non-null.
                AttachmentLink link = entity.link;
                if (link != null) {
                    statement.Q(21, link.statusCode);
                    if (link.errorMessage == null) {
                        statement.m0(22);
                    } else {
                        statement.o(22, link.errorMessage);
                    }
                } else {
                    // A null link writes m0 to both slots, so neither keeps a value from an
                    // earlier binding.
                    statement.m0(21);
                    statement.m0(22);
                }
            }

            // INSERT OR REPLACE here: a stored attachment row that conflicts on a uniqueness
            // constraint is deleted, and this one is written in its place.
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `attachment_inner_entity` (`id`,`messageId`,`authorName`,`titleLink`,`authorLink`,`thumbUrl`,`imageUrl`,`assetUrl`,`ogUrl`,`mimeType`,`fileSize`,`title`,`text`,`type`,`image`,`url`,`name`,`fallback`,`uploadFilePath`,`extraData`,`statusCode`,`errorMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binder for reaction rows, with 11 slots.
        this.reactionInsertionAdapter = new d42(database) {
            // d() casts the item to ReactionEntity. Column order differs from the other tables:
            // messageId comes first and id last, in slot 11.
            @Override
            public void d(ys7 statement, Object item) {
                ReactionEntity entity = (ReactionEntity) item;
                if (entity.messageId == null) {
                    statement.m0(1);
                } else {
                    statement.o(1, entity.messageId);
                }
                if (entity.userId == null) {
                    statement.m0(2);
                } else {
                    statement.o(2, entity.userId);
                }
                if (entity.type == null) {
                    statement.m0(3);
                } else {
                    statement.o(3, entity.type);
                }
                // score is a primitive and has no null branch.
                statement.Q(4, entity.score);
                // Reaction dates use the same toTimestamp conversion as message dates, in slots 5
                // to 7.
                Long createdAtMillis = MessageDao_Impl.this.dateConverter.toTimestamp(entity.createdAt);
                if (createdAtMillis == null) {
                    statement.m0(5);
                } else {
                    statement.Q(5, createdAtMillis);
                }
                Long updatedAtMillis = MessageDao_Impl.this.dateConverter.toTimestamp(entity.updatedAt);
                if (updatedAtMillis == null) {
                    statement.m0(6);
                } else {
                    statement.Q(6, updatedAtMillis);
                }
                Long deletedAtMillis = MessageDao_Impl.this.dateConverter.toTimestamp(entity.deletedAt);
                if (deletedAtMillis == null) {
                    statement.m0(7);
                } else {
                    statement.Q(7, deletedAtMillis);
                }
                // enforceUnique is stored as 1 or 0, and fillReactions reads any non-zero value
                // back as true.
                statement.Q(8, entity.enforceUnique ? 1L : 0L);
                String extraDataJson = MessageDao_Impl.this.extraDataConverter.toJsonString(entity.extraData);
                if (extraDataJson == null) {
                    statement.m0(9);
                } else {
                    statement.o(9, extraDataJson);
                }
                // syncStatus uses the same converter as the message binder, so both tables share
                // one numbering for sync states.
                statement.Q(10, MessageDao_Impl.this.syncStatusConverter.fromSyncStatus(entity.syncStatus));
                // The int id goes in last with Q. fillReactions reads it back from column 10 and
                // sets it on the entity after construction, because the ReactionEntity constructor
                // used there does not take an id.
                statement.Q(11, entity.id);
            }

            // Column list of the reaction insert. fillReactions selects the same columns in the
            // same order and reads them by position, so the two must change together.
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `stream_chat_reaction` (`messageId`,`userId`,`type`,`score`,`createdAt`,`updatedAt`,`deletedAt`,`enforceUnique`,`extraData`,`syncStatus`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binder for updating message rows. Its statement is acquired, bound, run and released by
        // updateMessageEntity.
        this.messageUpdateAdapter = new c42<MessageEntity>(database) {
            // With UPDATE OR REPLACE, a changed value that clashes with a uniqueness constraint
            // removes the clashing row rather than aborting the update. The 36 SET targets repeat
            // the insert's column order, and a 37th placeholder sits in the WHERE clause.
            @Override
            public String b() {
                return "UPDATE OR REPLACE `stream_chat_message` SET `id` = ?,`cid` = ?,`userId` = ?,`text` = ?,`html` = ?,`type` = ?,`syncStatus` = ?,`syncType` = ?,`syncContent` = ?,`replyCount` = ?,`createdAt` = ?,`createdLocallyAt` = ?,`updatedAt` = ?,`updatedLocallyAt` = ?,`deletedAt` = ?,`remoteMentionedUserIds` = ?,`mentionedUsersId` = ?,`reactionCounts` = ?,`reactionScores` = ?,`parentId` = ?,`command` = ?,`shadowed` = ?,`showInChannel` = ?,`silent` = ?,`extraData` = ?,`replyToId` = ?,`pinned` = ?,`pinnedAt` = ?,`pinExpires` = ?,`pinnedByUserId` = ?,`threadParticipantsIds` = ?,`channel_infocid` = ?,`channel_infoid` = ?,`channel_infotype` = ?,`channel_infomemberCount` = ?,`channel_infoname` = ? WHERE `id` = ?";
            }

            // Slots 1 to 36 are bound exactly as in the insert binder's d(), so the two methods
            // must be kept in step whenever a column changes.
            @Override
            public void d(ys7 statement, MessageEntity entity) {
                if (entity.id == null) {
                    statement.m0(1);
                } else {
                    statement.o(1, entity.id);
                }
                if (entity.cid == null) {
                    statement.m0(2);
                } else {
                    statement.o(2, entity.cid);
                }
                if (entity.userId == null) {
                    statement.m0(3);
                } else {
                    statement.o(3, entity.userId);
                }
                if (entity.text == null) {
                    statement.m0(4);
                } else {
                    statement.o(4, entity.text);
                }
                if (entity.html == null) {
                    statement.m0(5);
                } else {
                    statement.o(5, entity.html);
                }
                if (entity.type == null) {
                    statement.m0(6);
                } else {
                    statement.o(6, entity.type);
                }
                // As on insert, syncStatus is written with Q and no null check.
                statement.Q(7, MessageDao_Impl.this.syncStatusConverter.fromSyncStatus(entity.syncStatus));
                Integer syncTypeValue = entity.syncType == null ? null : entity.syncType.getType();
                if (syncTypeValue == null) {
                    statement.m0(8);
                } else {
                    statement.Q(8, syncTypeValue);
                }
                MessageSyncContent syncContent = entity.syncContent;
                String syncContentJson = null;
                if (syncContent != null) {
                    syncContentJson = MessageDao_Impl.this.syncContentConverter.jsonAdapter.toJson(syncContent);
                }
                if (syncContentJson == null) {
                    statement.m0(9);
                } else {
                    statement.o(9, syncContentJson);
                }
                statement.Q(10, entity.replyCount);
                Long createdAtMillis = MessageDao_Impl.this.dateConverter.toTimestamp(entity.createdAt);
                if (createdAtMillis == null) {
                    statement.m0(11);
                } else {
                    statement.Q(11, createdAtMillis);
                }
                Long createdLocallyAtMillis = MessageDao_Impl.this.dateConverter.toTimestamp(entity.createdLocallyAt);
                if (createdLocallyAtMillis == null) {
                    statement.m0(12);
                } else {
                    statement.Q(12, createdLocallyAtMillis);
                }
                Long updatedAtMillis = MessageDao_Impl.this.dateConverter.toTimestamp(entity.updatedAt);
                if (updatedAtMillis == null) {
                    statement.m0(13);
                } else {
                    statement.Q(13, updatedAtMillis);
                }
                Long updatedLocallyAtMillis = MessageDao_Impl.this.dateConverter.toTimestamp(entity.updatedLocallyAt);
                if (updatedLocallyAtMillis == null) {
                    statement.m0(14);
                } else {
                    statement.Q(14, updatedLocallyAtMillis);
                }
                Long deletedAtMillis = MessageDao_Impl.this.dateConverter.toTimestamp(entity.deletedAt);
                if (deletedAtMillis == null) {
                    statement.m0(15);
                } else {
                    statement.Q(15, deletedAtMillis);
                }
                String remoteMentionedJson = MessageDao_Impl.this.stringListConverter.toJsonString(entity.remoteMentionedUserIds);
                if (remoteMentionedJson == null) {
                    statement.m0(16);
                } else {
                    statement.o(16, remoteMentionedJson);
                }
                String mentionedUsersJson = MessageDao_Impl.this.stringListConverter.toJsonString(entity.mentionedUsersId);
                if (mentionedUsersJson == null) {
                    statement.m0(17);
                } else {
                    statement.o(17, mentionedUsersJson);
                }
                String reactionCountsJson = MessageDao_Impl.this.intMapConverter.toJsonString(entity.reactionCounts);
                if (reactionCountsJson == null) {
                    statement.m0(18);
                } else {
                    statement.o(18, reactionCountsJson);
                }
                String reactionScoresJson = MessageDao_Impl.this.intMapConverter.toJsonString(entity.reactionScores);
                if (reactionScoresJson == null) {
                    statement.m0(19);
                } else {
                    statement.o(19, reactionScoresJson);
                }
                if (entity.parentId == null) {
                    statement.m0(20);
                } else {
                    statement.o(20, entity.parentId);
                }
                if (entity.command == null) {
                    statement.m0(21);
                } else {
                    statement.o(21, entity.command);
                }
                statement.Q(22, entity.shadowed ? 1L : 0L);
                statement.Q(23, entity.showInChannel ? 1L : 0L);
                statement.Q(24, entity.silent ? 1L : 0L);
                String extraDataJson = MessageDao_Impl.this.extraDataConverter.toJsonString(entity.extraData);
                if (extraDataJson == null) {
                    statement.m0(25);
                } else {
                    statement.o(25, extraDataJson);
                }
                if (entity.replyToId == null) {
                    statement.m0(26);
                } else {
                    statement.o(26, entity.replyToId);
                }
                statement.Q(27, entity.pinned ? 1L : 0L);
                Long pinnedAtMillis = MessageDao_Impl.this.dateConverter.toTimestamp(entity.pinnedAt);
                if (pinnedAtMillis == null) {
                    statement.m0(28);
                } else {
                    statement.Q(28, pinnedAtMillis);
                }
                Long pinExpiresMillis = MessageDao_Impl.this.dateConverter.toTimestamp(entity.pinExpires);
                if (pinExpiresMillis == null) {
                    statement.m0(29);
                } else {
                    statement.Q(29, pinExpiresMillis);
                }
                if (entity.pinnedByUserId == null) {
                    statement.m0(30);
                } else {
                    statement.o(30, entity.pinnedByUserId);
                }
                String threadParticipantsJson = MessageDao_Impl.this.stringListConverter.toJsonString(entity.threadParticipantsIds);
                if (threadParticipantsJson == null) {
                    statement.m0(31);
                } else {
                    statement.o(31, threadParticipantsJson);
                }
                ChannelInfoEntity ci = entity.channelInfo;
                if (ci != null) {
                    if (ci.cid == null) {
                        statement.m0(32);
                    } else {
                        statement.o(32, ci.cid);
                    }
                    if (ci.id == null) {
                        statement.m0(33);
                    } else {
                        statement.o(33, ci.id);
                    }
                    if (ci.type == null) {
                        statement.m0(34);
                    } else {
                        statement.o(34, ci.type);
                    }
                    Integer memberCount = ci.memberCount;
                    if (memberCount == null) {
                        statement.m0(35);
                    } else {
                        statement.Q(35, memberCount);
                    }
                    if (ci.name == null) {
                        statement.m0(36);
                    } else {
                        statement.o(36, ci.name);
                    }
                } else {
                    statement.m0(32);
                    statement.m0(33);
                    statement.m0(34);
                    statement.m0(35);
                    statement.m0(36);
                }
                // Slot 37 is the WHERE key and takes the same id as slot 1. The row is found by
                // the entity's id, and its id column is rewritten with that same value.
                if (entity.id == null) {
                    statement.m0(37);
                } else {
                    statement.o(37, entity.id);
                }
            }
        };
        // The delete statements share the same database. Each use acquires one with a() and
        // returns it with c(statement) in a finally block.
        this.deleteByCidStatement = new MessageDeleteByCidStatement(database);
        this.deleteByIdStatement = new MessageDeleteByIdStatement(database);
    }

    /**
     * Wraps the inherited deleteAttachments between database.c() and database.m(). q() is reached
     * only if the super call returns normally; m() runs in the finally block either way.
     */
    @Override
    public void deleteAttachments(List<String> ids) {
        this.database.c();
        try {
            super.deleteAttachments(ids);
            this.database.q();
        } finally {
            this.database.m();
        }
    }

    /**
     * Deletes attachment rows whose messageId is in ids. The IN list is built for ids.size()
     * entries, so the SQL text changes with the list length and is compiled per call with
     * database.e. A null ids throws NullPointerException at ids.size(), before the statement is
     * compiled.
     */
    @Override
    public void deleteAttachmentsByMessageIds(List<String> ids) {
        // b() runs before the statement is compiled, the same first step updateMessageEntity
        // takes.
        this.database.b();
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM attachment_inner_entity WHERE messageId in (");
        hp7.a(builder, ids.size());
        builder.append(")");
        String sql = builder.toString();
        ys7 statement = this.database.e(sql);
        // Slots are 1-based, and the index advances for null ids too, keeping slot and list
        // position aligned. For example, ids ["a", null, "c"] give o(1, "a"), m0(2), o(3, "c").
        int index = 1;
        for (String id : ids) {
            if (id == null) {
                statement.m0(index);
            } else {
                statement.o(index, id);
            }
            index++;
        }
        // Binding happens before c(), so only the u() call and the q() that follows it sit between
        // c() and m().
        this.database.c();
        try {
            statement.u();
            this.database.q();
        } finally {
            this.database.m();
        }
    }

    /**
     * Loads up to limit bundles for channel cid, newest first. The SQL and its two bindings are
     * prepared on the caller's thread. The Callable does the reading, and ChannelRoleUtils.e
     * receives it together with the continuation and a fresh CancellationSignal.
     */
    @Override
    public Object messagesForChannel(String cid, int limit, u61<? super List<MessageBundle>> continuation) {
        // The sort key is createdAt, or createdLocallyAt when createdAt is null. Example: rows
        // with createdAt 900, createdAt null with createdLocallyAt 700, and createdAt 500 come
        // back as 900, 700, 500 under DESC.
        final yu6 sql = yu6.c("SELECT * from stream_chat_message WHERE cid = ? ORDER BY CASE WHEN createdAt IS NULL THEN createdLocallyAt ELSE createdAt END DESC LIMIT ?", 2);
        if (cid == null) {
            sql.m0(1);
        } else {
            sql.o(1, cid);
        }
        // limit fills the second placeholder. It caps the rows fetched and, with them, the number
        // of ids the fill methods have to load.
        sql.Q(2, limit);

        // A new signal is created for each call and passed along with the Callable. This method
        // keeps no reference to it afterwards.
        CancellationSignal cancellationSignal = new CancellationSignal();
        // The Callable captures the final sql object. It reads the message rows, loads the related
        // rows and builds bundles, returning them in the order set by ORDER BY.
        Callable<List<MessageBundle>> callable = new Callable<List<MessageBundle>>() {
            @Override
            public List<MessageBundle> call() throws Exception {
                // release() is called on this query in the inner finally, after the cursor closes,
                // whether the read finishes or throws.
                yu6 localQuery = sql;

                // c() before the cursor opens and m() in the outer finally bracket the whole read,
                // including the queries run by fillAttachments and fillReactions. Messages,
                // attachments and reactions are therefore read within one c()/m() pair, and q() is
                // reached only once every bundle has been built.
                MessageDao_Impl.this.database.c();
                try {
                    // The third argument to ee1.b is true here and in the other bundle queries.
                    // The fill methods and selectIdsBySyncStatus pass false.
                    Cursor cursor = ee1.b(MessageDao_Impl.this.database, localQuery, true);
                    try {
                        // SELECT * returns the table's own column order, not the binder's list, so
                        // positions are looked up by name. Every later read in this Callable uses
                        // these indexes.
                        int idIndex = xb1.b(cursor, "id");
                        int cidIndex = xb1.b(cursor, "cid");
                        int userIdIndex = xb1.b(cursor, "userId");
                        int textIndex = xb1.b(cursor, "text");
                        int htmlIndex = xb1.b(cursor, "html");
                        int typeIndex = xb1.b(cursor, "type");
                        int syncStatusIndex = xb1.b(cursor, "syncStatus");
                        int syncTypeIndex = xb1.b(cursor, "syncType");
                        int syncContentIndex = xb1.b(cursor, "syncContent");
                        int replyCountIndex = xb1.b(cursor, "replyCount");
                        int createdAtIndex = xb1.b(cursor, "createdAt");
                        int createdLocallyAtIndex = xb1.b(cursor, "createdLocallyAt");
                        int updatedAtIndex = xb1.b(cursor, "updatedAt");
                        int updatedLocallyAtIndex = xb1.b(cursor, "updatedLocallyAt");
                        int deletedAtIndex = xb1.b(cursor, "deletedAt");
                        int remoteMentionedIndex = xb1.b(cursor, "remoteMentionedUserIds");
                        int mentionedUsersIndex = xb1.b(cursor, "mentionedUsersId");
                        int reactionCountsIndex = xb1.b(cursor, "reactionCounts");
                        int reactionScoresIndex = xb1.b(cursor, "reactionScores");
                        int parentIdIndex = xb1.b(cursor, "parentId");
                        int commandIndex = xb1.b(cursor, "command");
                        int shadowedIndex = xb1.b(cursor, "shadowed");
                        int showInChannelIndex = xb1.b(cursor, "showInChannel");
                        int silentIndex = xb1.b(cursor, "silent");
                        int extraDataIndex = xb1.b(cursor, "extraData");
                        int replyToIdIndex = xb1.b(cursor, "replyToId");
                        int pinnedIndex = xb1.b(cursor, "pinned");
                        int pinnedAtIndex = xb1.b(cursor, "pinnedAt");
                        int pinExpiresIndex = xb1.b(cursor, "pinExpires");
                        int pinnedByUserIdIndex = xb1.b(cursor, "pinnedByUserId");
                        int threadParticipantsIndex = xb1.b(cursor, "threadParticipantsIds");
                        // The five channel_info columns are looked up like the rest, but they feed
                        // the embedded ChannelInfoEntity rather than top-level fields of the
                        // message.
                        int channelCidIndex = xb1.b(cursor, "channel_infocid");
                        int channelIdIndex = xb1.b(cursor, "channel_infoid");
                        int channelTypeIndex = xb1.b(cursor, "channel_infotype");
                        int channelMemberCountIndex = xb1.b(cursor, "channel_infomemberCount");
                        int channelNameIndex = xb1.b(cursor, "channel_infoname");

                        // Three maps keyed by message id. Each row seeds an empty list in all
                        // three, so the fill methods know which ids to query and where to add what
                        // they find.
                        sp<String, ArrayList<AttachmentEntity>> attachmentsMap = new sp<>();
                        sp<String, ArrayList<ReactionEntity>> reactionsMap = new sp<>();
                        sp<String, ArrayList<ReactionEntity>> ownReactionsMap = new sp<>();
                        // The first pass collects ids only. put runs only when no list is stored
                        // for the key yet, so a repeated id keeps a single list, shared by every
                        // row carrying that id.
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(idIndex);
                            if (attachmentsMap.getOrDefault(key, null) == null) {
                                attachmentsMap.put(key, new ArrayList<AttachmentEntity>());
                            }
                            String key2 = cursor.getString(idIndex);
                            if (reactionsMap.getOrDefault(key2, null) == null) {
                                reactionsMap.put(key2, new ArrayList<ReactionEntity>());
                            }
                            String key3 = cursor.getString(idIndex);
                            if (ownReactionsMap.getOrDefault(key3, null) == null) {
                                ownReactionsMap.put(key3, new ArrayList<ReactionEntity>());
                            }
                        }
                        // Rewinds to before the first row. Without it, the second
                        // while(moveToNext()) would start past the last row and the result would
                        // be empty.
                        cursor.moveToPosition(-1);
                        // Attachments for all collected ids are loaded here, after the first pass
                        // and before any bundle exists, so each bundle can take its finished list
                        // straight from the map.
                        MessageDao_Impl.this.fillAttachments(attachmentsMap);
                        MessageDao_Impl.this.fillReactions(reactionsMap);
                        // ownReactionsMap goes through the same fillReactions method as
                        // reactionsMap, with the same keys, so both maps receive lists built from
                        // the same query on stream_chat_reaction.
                        MessageDao_Impl.this.fillReactions(ownReactionsMap);
                        // The capacity is the row count, since one bundle is added per row.
                        ArrayList<MessageBundle> result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            MessageEntity entity = null;
                            // An entity is built only when at least one of the 36 columns is
                            // non-null. A row with all columns null leaves entity null, and the
                            // bundle below is still added, carrying a null entity.
                            if (!cursor.isNull(idIndex) || !cursor.isNull(cidIndex) || !cursor.isNull(userIdIndex) || !cursor.isNull(textIndex) || !cursor.isNull(htmlIndex) || !cursor.isNull(typeIndex) || !cursor.isNull(syncStatusIndex) || !cursor.isNull(syncTypeIndex) || !cursor.isNull(syncContentIndex) || !cursor.isNull(replyCountIndex) || !cursor.isNull(createdAtIndex) || !cursor.isNull(createdLocallyAtIndex) || !cursor.isNull(updatedAtIndex) || !cursor.isNull(updatedLocallyAtIndex) || !cursor.isNull(deletedAtIndex) || !cursor.isNull(remoteMentionedIndex) || !cursor.isNull(mentionedUsersIndex) || !cursor.isNull(reactionCountsIndex) || !cursor.isNull(reactionScoresIndex) || !cursor.isNull(parentIdIndex) || !cursor.isNull(commandIndex) || !cursor.isNull(shadowedIndex) || !cursor.isNull(showInChannelIndex) || !cursor.isNull(silentIndex) || !cursor.isNull(extraDataIndex) || !cursor.isNull(replyToIdIndex) || !cursor.isNull(pinnedIndex) || !cursor.isNull(pinnedAtIndex) || !cursor.isNull(pinExpiresIndex) || !cursor.isNull(pinnedByUserIdIndex) || !cursor.isNull(threadParticipantsIndex) || !cursor.isNull(channelCidIndex) || !cursor.isNull(channelIdIndex) || !cursor.isNull(channelTypeIndex) || !cursor.isNull(channelMemberCountIndex) || !cursor.isNull(channelNameIndex)) {
                                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                                String cidValue = cursor.isNull(cidIndex) ? null : cursor.getString(cidIndex);
                                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                                String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                                String html = cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex);
                                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                                // syncStatus and replyCount are read with getInt without an isNull
                                // check, unlike the nullable columns around them.
                                int status = cursor.getInt(syncStatusIndex);
                                SyncStatus syncStatus = MessageDao_Impl.this.syncStatusConverter.toSyncStatus(status);
                                // syncType is converted only when the column is non-null. A null
                                // column gives a null MessageSyncType without calling toSyncType.
                                Integer typeInt = cursor.isNull(syncTypeIndex) ? null : cursor.getInt(syncTypeIndex);
                                MessageSyncType syncType = typeInt == null ? null : MessageDao_Impl.this.syncTypeConverter.toSyncType(typeInt);
                                String contentJson = cursor.isNull(syncContentIndex) ? null : cursor.getString(syncContentIndex);
                                // parseJson receives null for a null column, and its result is
                                // used as is, with no non-null check.
                                MessageSyncContent syncContent = MessageDao_Impl.this.syncContentConverter.parseJson(contentJson);
                                int replyCount = cursor.getInt(replyCountIndex);
                                // Timestamps are boxed only when the column is non-null, then
                                // handed to toDate. The same pattern repeats for every date column
                                // below.
                                Long createdMillis = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                                Date createdAt = MessageDao_Impl.this.dateConverter.toDate(createdMillis);
                                Long locallyCreatedMillis = cursor.isNull(createdLocallyAtIndex) ? null : Long.valueOf(cursor.getLong(createdLocallyAtIndex));
                                Date createdLocallyAt = MessageDao_Impl.this.dateConverter.toDate(locallyCreatedMillis);
                                Long updatedMillis = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                                Date updatedAt = MessageDao_Impl.this.dateConverter.toDate(updatedMillis);
                                Long locallyUpdatedMillis = cursor.isNull(updatedLocallyAtIndex) ? null : cursor.getLong(updatedLocallyAtIndex);
                                Date updatedLocallyAt = MessageDao_Impl.this.dateConverter.toDate(locallyUpdatedMillis);
                                Long deletedMillis = cursor.isNull(deletedAtIndex) ? null : cursor.getLong(deletedAtIndex);
                                Date deletedAt = MessageDao_Impl.this.dateConverter.toDate(deletedMillis);
                                String remoteMentionsJson = cursor.isNull(remoteMentionedIndex) ? null : cursor.getString(remoteMentionedIndex);
                                List<String> remoteMentioned = MessageDao_Impl.this.stringListConverter.fromJsonString(remoteMentionsJson);
                                // List and map columns must decode to non-null values: a null
                                // result throws IllegalStateException and aborts the whole read.
                                // The finally blocks still close the cursor, release the query and
                                // call m(), and q() is skipped.
                                if (remoteMentioned == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                String mentionsJson = cursor.isNull(mentionedUsersIndex) ? null : cursor.getString(mentionedUsersIndex);
                                List<String> mentionedUsers = MessageDao_Impl.this.stringListConverter.fromJsonString(mentionsJson);
                                if (mentionedUsers == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                String countsJson = cursor.isNull(reactionCountsIndex) ? null : cursor.getString(reactionCountsIndex);
                                Map<String, Integer> reactionCounts = MessageDao_Impl.this.intMapConverter.fromJsonString(countsJson);
                                if (reactionCounts == null) {
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                                }
                                String scoresJson = cursor.isNull(reactionScoresIndex) ? null : cursor.getString(reactionScoresIndex);
                                Map<String, Integer> reactionScores = MessageDao_Impl.this.intMapConverter.fromJsonString(scoresJson);
                                if (reactionScores == null) {
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                                }
                                String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                                String command = cursor.isNull(commandIndex) ? null : cursor.getString(commandIndex);
                                // Booleans read back as non-zero meaning true, matching the 1 or 0
                                // written by the binders.
                                boolean shadowed = cursor.getInt(shadowedIndex) != 0;
                                boolean showInChannel = cursor.getInt(showInChannelIndex) != 0;
                                boolean silent = cursor.getInt(silentIndex) != 0;
                                String extraDataJson = cursor.isNull(extraDataIndex) ? null : cursor.getString(extraDataIndex);
                                // extraData must decode to a non-null map, the same rule as for
                                // the list and count columns.
                                Map<String, Object> extraData = MessageDao_Impl.this.extraDataConverter.fromJsonString(extraDataJson);
                                if (extraData == null) {
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                                }
                                String replyToId = cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex);
                                boolean pinned = cursor.getInt(pinnedIndex) != 0;
                                Long pinnedMillis = cursor.isNull(pinnedAtIndex) ? null : cursor.getLong(pinnedAtIndex);
                                Date pinnedAt = MessageDao_Impl.this.dateConverter.toDate(pinnedMillis);
                                Long pinExpiresMillis = cursor.isNull(pinExpiresIndex) ? null : cursor.getLong(pinExpiresIndex);
                                Date pinExpires = MessageDao_Impl.this.dateConverter.toDate(pinExpiresMillis);
                                String pinnedByUserId = cursor.isNull(pinnedByUserIdIndex) ? null : cursor.getString(pinnedByUserIdIndex);
                                String participantsJson = cursor.isNull(threadParticipantsIndex) ? null : cursor.getString(threadParticipantsIndex);
                                List<String> threadParticipants = MessageDao_Impl.this.stringListConverter.fromJsonString(participantsJson);
                                if (threadParticipants == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                // channelInfo stays null unless at least one of its five columns
                                // is non-null. For example, a row with only channel_infoname set
                                // yields a ChannelInfoEntity with that name and null cid, id, type
                                // and memberCount.
                                ChannelInfoEntity channelInfo = null;
                                if (!cursor.isNull(channelCidIndex) || !cursor.isNull(channelIdIndex) || !cursor.isNull(channelTypeIndex) || !cursor.isNull(channelMemberCountIndex) || !cursor.isNull(channelNameIndex)) {
                                    String ciCid = cursor.isNull(channelCidIndex) ? null : cursor.getString(channelCidIndex);
                                    String ciId = cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex);
                                    String ciType = cursor.isNull(channelTypeIndex) ? null : cursor.getString(channelTypeIndex);
                                    Integer ciMemberCount = cursor.isNull(channelMemberCountIndex) ? null : cursor.getInt(channelMemberCountIndex);
                                    String ciName = cursor.isNull(channelNameIndex) ? null : cursor.getString(channelNameIndex);
                                    channelInfo = new ChannelInfoEntity(ciCid, ciId, ciType, ciMemberCount, ciName);
                                }
                                // The constructor order differs from the column order: channelInfo
                                // sits between showInChannel and silent here, while the table
                                // keeps the channel_info columns last. Match this order when
                                // adding a field.
                                entity = new MessageEntity(id, cidValue, userId, text, html, type, syncStatus, syncType, syncContent, replyCount, createdAt, createdLocallyAt, updatedAt, updatedLocallyAt, deletedAt, remoteMentioned, mentionedUsers, reactionCounts, reactionScores, parentId, command, shadowed, showInChannel, channelInfo, silent, extraData, replyToId, pinned, pinnedAt, pinExpires, pinnedByUserId, threadParticipants);
                            }
                            // The lists are looked up again by the row's id. The empty-list
                            // fallback covers a lookup that finds nothing, so each bundle gets
                            // non-null lists.
                            ArrayList<AttachmentEntity> attachments = attachmentsMap.getOrDefault(cursor.getString(idIndex), null);
                            if (attachments == null) {
                                attachments = new ArrayList<>();
                            }
                            ArrayList<ReactionEntity> reactions = reactionsMap.getOrDefault(cursor.getString(idIndex), null);
                            if (reactions == null) {
                                reactions = new ArrayList<>();
                            }
                            ArrayList<ReactionEntity> ownReactions = ownReactionsMap.getOrDefault(cursor.getString(idIndex), null);
                            if (ownReactions == null) {
                                ownReactions = new ArrayList<>();
                            }
                            // Bundles are appended in cursor order, so result keeps the ORDER BY
                            // of the query.
                            result.add(new MessageBundle(entity, attachments, reactions, ownReactions));
                        }
                        // q() runs only after the loop finishes. Any exception above skips it,
                        // leaving m() to run alone.
                        MessageDao_Impl.this.database.q();
                        return result;
                    } finally {
                        // The cursor is closed and the query released in the inner finally, before
                        // m() runs in the outer one.
                        cursor.close();
                        localQuery.release();
                    }
                } finally {
                    MessageDao_Impl.this.database.m();
                }
            }
        };
        // The flag passed here is true, as in every query whose Callable calls c(), q() and m()
        // itself. selectIdsBySyncStatus, which does not, passes false.
        return ChannelRoleUtils.e(this.database, true, cancellationSignal, callable, continuation);
    }

    /**
     * Loads up to limit bundles of channel cid created at or after createdAt, oldest first, for
     * paging forward from a known point in time.
     */
    @Override
    public Object messagesForChannelEqualOrNewerThan(String cid, int limit, Date createdAt, u61<? super List<MessageBundle>> continuation) {
        // The bound is tested against createdAt and createdLocallyAt with OR. A comparison with
        // SQL NULL is never true, so a row with createdAt null can still match through
        // createdLocallyAt. With bound 5000, a row with createdAt null and createdLocallyAt 5000
        // matches and sorts as 5000.
        final yu6 sql = yu6.c("SELECT * from stream_chat_message WHERE cid = ? AND (createdAt >= ? OR createdLocallyAt >= ?) ORDER BY CASE WHEN createdAt IS NULL THEN createdLocallyAt ELSE createdAt END ASC LIMIT ?", 4);
        if (cid == null) {
            sql.m0(1);
        } else {
            sql.o(1, cid);
        }
        // The same Date is converted once for slot 2 and again for slot 3, because each
        // placeholder needs its own binding. Both slots get the same Long.
        Long createdAtMillis = this.dateConverter.toTimestamp(createdAt);
        if (createdAtMillis == null) {
            sql.m0(2);
        } else {
            sql.Q(2, createdAtMillis);
        }
        Long createdAtMillis2 = this.dateConverter.toTimestamp(createdAt);
        if (createdAtMillis2 == null) {
            sql.m0(3);
        } else {
            sql.Q(3, createdAtMillis2);
        }
        // limit is the fourth placeholder here, after cid and the two date bounds.
        sql.Q(4, limit);

        CancellationSignal cancellationSignal = new CancellationSignal();
        // Same two-pass read as messagesForChannel; only the SQL text and its bindings differ. A
        // change to the row-to-entity mapping has to be repeated in each of the seven bundle
        // queries.
        Callable<List<MessageBundle>> callable = new Callable<List<MessageBundle>>() {
            @Override
            public List<MessageBundle> call() throws Exception {
                yu6 localQuery = sql;

                MessageDao_Impl.this.database.c();
                try {
                    Cursor cursor = ee1.b(MessageDao_Impl.this.database, localQuery, true);
                    try {
                        int idIndex = xb1.b(cursor, "id");
                        int cidIndex = xb1.b(cursor, "cid");
                        int userIdIndex = xb1.b(cursor, "userId");
                        int textIndex = xb1.b(cursor, "text");
                        int htmlIndex = xb1.b(cursor, "html");
                        int typeIndex = xb1.b(cursor, "type");
                        int syncStatusIndex = xb1.b(cursor, "syncStatus");
                        int syncTypeIndex = xb1.b(cursor, "syncType");
                        int syncContentIndex = xb1.b(cursor, "syncContent");
                        int replyCountIndex = xb1.b(cursor, "replyCount");
                        int createdAtIndex = xb1.b(cursor, "createdAt");
                        int createdLocallyAtIndex = xb1.b(cursor, "createdLocallyAt");
                        int updatedAtIndex = xb1.b(cursor, "updatedAt");
                        int updatedLocallyAtIndex = xb1.b(cursor, "updatedLocallyAt");
                        int deletedAtIndex = xb1.b(cursor, "deletedAt");
                        int remoteMentionedIndex = xb1.b(cursor, "remoteMentionedUserIds");
                        int mentionedUsersIndex = xb1.b(cursor, "mentionedUsersId");
                        int reactionCountsIndex = xb1.b(cursor, "reactionCounts");
                        int reactionScoresIndex = xb1.b(cursor, "reactionScores");
                        int parentIdIndex = xb1.b(cursor, "parentId");
                        int commandIndex = xb1.b(cursor, "command");
                        int shadowedIndex = xb1.b(cursor, "shadowed");
                        int showInChannelIndex = xb1.b(cursor, "showInChannel");
                        int silentIndex = xb1.b(cursor, "silent");
                        int extraDataIndex = xb1.b(cursor, "extraData");
                        int replyToIdIndex = xb1.b(cursor, "replyToId");
                        int pinnedIndex = xb1.b(cursor, "pinned");
                        int pinnedAtIndex = xb1.b(cursor, "pinnedAt");
                        int pinExpiresIndex = xb1.b(cursor, "pinExpires");
                        int pinnedByUserIdIndex = xb1.b(cursor, "pinnedByUserId");
                        int threadParticipantsIndex = xb1.b(cursor, "threadParticipantsIds");
                        int channelCidIndex = xb1.b(cursor, "channel_infocid");
                        int channelIdIndex = xb1.b(cursor, "channel_infoid");
                        int channelTypeIndex = xb1.b(cursor, "channel_infotype");
                        int channelMemberCountIndex = xb1.b(cursor, "channel_infomemberCount");
                        int channelNameIndex = xb1.b(cursor, "channel_infoname");

                        // With ASC ordering, the maps are seeded oldest message first. The fill
                        // methods and the lookups below go by key, so map order does not affect
                        // the bundles.
                        sp<String, ArrayList<AttachmentEntity>> attachmentsMap = new sp<>();
                        sp<String, ArrayList<ReactionEntity>> reactionsMap = new sp<>();
                        sp<String, ArrayList<ReactionEntity>> ownReactionsMap = new sp<>();
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(idIndex);
                            if (attachmentsMap.getOrDefault(key, null) == null) {
                                attachmentsMap.put(key, new ArrayList<AttachmentEntity>());
                            }
                            String key2 = cursor.getString(idIndex);
                            if (reactionsMap.getOrDefault(key2, null) == null) {
                                reactionsMap.put(key2, new ArrayList<ReactionEntity>());
                            }
                            String key3 = cursor.getString(idIndex);
                            if (ownReactionsMap.getOrDefault(key3, null) == null) {
                                ownReactionsMap.put(key3, new ArrayList<ReactionEntity>());
                            }
                        }
                        cursor.moveToPosition(-1);
                        MessageDao_Impl.this.fillAttachments(attachmentsMap);
                        MessageDao_Impl.this.fillReactions(reactionsMap);
                        MessageDao_Impl.this.fillReactions(ownReactionsMap);
                        ArrayList<MessageBundle> result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            MessageEntity entity = null;
                            if (!cursor.isNull(idIndex) || !cursor.isNull(cidIndex) || !cursor.isNull(userIdIndex) || !cursor.isNull(textIndex) || !cursor.isNull(htmlIndex) || !cursor.isNull(typeIndex) || !cursor.isNull(syncStatusIndex) || !cursor.isNull(syncTypeIndex) || !cursor.isNull(syncContentIndex) || !cursor.isNull(replyCountIndex) || !cursor.isNull(createdAtIndex) || !cursor.isNull(createdLocallyAtIndex) || !cursor.isNull(updatedAtIndex) || !cursor.isNull(updatedLocallyAtIndex) || !cursor.isNull(deletedAtIndex) || !cursor.isNull(remoteMentionedIndex) || !cursor.isNull(mentionedUsersIndex) || !cursor.isNull(reactionCountsIndex) || !cursor.isNull(reactionScoresIndex) || !cursor.isNull(parentIdIndex) || !cursor.isNull(commandIndex) || !cursor.isNull(shadowedIndex) || !cursor.isNull(showInChannelIndex) || !cursor.isNull(silentIndex) || !cursor.isNull(extraDataIndex) || !cursor.isNull(replyToIdIndex) || !cursor.isNull(pinnedIndex) || !cursor.isNull(pinnedAtIndex) || !cursor.isNull(pinExpiresIndex) || !cursor.isNull(pinnedByUserIdIndex) || !cursor.isNull(threadParticipantsIndex) || !cursor.isNull(channelCidIndex) || !cursor.isNull(channelIdIndex) || !cursor.isNull(channelTypeIndex) || !cursor.isNull(channelMemberCountIndex) || !cursor.isNull(channelNameIndex)) {
                                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                                String cidValue = cursor.isNull(cidIndex) ? null : cursor.getString(cidIndex);
                                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                                String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                                String html = cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex);
                                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                                int status = cursor.getInt(syncStatusIndex);
                                SyncStatus syncStatus = MessageDao_Impl.this.syncStatusConverter.toSyncStatus(status);
                                Integer typeInt = cursor.isNull(syncTypeIndex) ? null : cursor.getInt(syncTypeIndex);
                                MessageSyncType syncType = typeInt == null ? null : MessageDao_Impl.this.syncTypeConverter.toSyncType(typeInt);
                                String contentJson = cursor.isNull(syncContentIndex) ? null : cursor.getString(syncContentIndex);
                                MessageSyncContent syncContent = MessageDao_Impl.this.syncContentConverter.parseJson(contentJson);
                                int replyCount = cursor.getInt(replyCountIndex);
                                Long createdMillis = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                                Date createdAtDate = MessageDao_Impl.this.dateConverter.toDate(createdMillis);
                                Long locallyCreatedMillis = cursor.isNull(createdLocallyAtIndex) ? null : Long.valueOf(cursor.getLong(createdLocallyAtIndex));
                                Date createdLocallyDate = MessageDao_Impl.this.dateConverter.toDate(locallyCreatedMillis);
                                Long updatedMillis = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                                Date updatedAt = MessageDao_Impl.this.dateConverter.toDate(updatedMillis);
                                Long locallyUpdatedMillis = cursor.isNull(updatedLocallyAtIndex) ? null : cursor.getLong(updatedLocallyAtIndex);
                                Date updatedLocallyAt = MessageDao_Impl.this.dateConverter.toDate(locallyUpdatedMillis);
                                Long deletedMillis = cursor.isNull(deletedAtIndex) ? null : cursor.getLong(deletedAtIndex);
                                Date deletedAt = MessageDao_Impl.this.dateConverter.toDate(deletedMillis);
                                String remoteMentionsJson = cursor.isNull(remoteMentionedIndex) ? null : cursor.getString(remoteMentionedIndex);
                                List<String> remoteMentioned = MessageDao_Impl.this.stringListConverter.fromJsonString(remoteMentionsJson);
                                if (remoteMentioned == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                String mentionsJson = cursor.isNull(mentionedUsersIndex) ? null : cursor.getString(mentionedUsersIndex);
                                List<String> mentionedUsers = MessageDao_Impl.this.stringListConverter.fromJsonString(mentionsJson);
                                if (mentionedUsers == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                String countsJson = cursor.isNull(reactionCountsIndex) ? null : cursor.getString(reactionCountsIndex);
                                Map<String, Integer> reactionCounts = MessageDao_Impl.this.intMapConverter.fromJsonString(countsJson);
                                if (reactionCounts == null) {
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                                }
                                String scoresJson = cursor.isNull(reactionScoresIndex) ? null : cursor.getString(reactionScoresIndex);
                                Map<String, Integer> reactionScores = MessageDao_Impl.this.intMapConverter.fromJsonString(scoresJson);
                                if (reactionScores == null) {
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                                }
                                String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                                String command = cursor.isNull(commandIndex) ? null : cursor.getString(commandIndex);
                                boolean shadowed = cursor.getInt(shadowedIndex) != 0;
                                boolean showInChannel = cursor.getInt(showInChannelIndex) != 0;
                                boolean silent = cursor.getInt(silentIndex) != 0;
                                String extraDataJson = cursor.isNull(extraDataIndex) ? null : cursor.getString(extraDataIndex);
                                Map<String, Object> extraData = MessageDao_Impl.this.extraDataConverter.fromJsonString(extraDataJson);
                                if (extraData == null) {
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                                }
                                String replyToId = cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex);
                                boolean pinned = cursor.getInt(pinnedIndex) != 0;
                                Long pinnedMillis = cursor.isNull(pinnedAtIndex) ? null : cursor.getLong(pinnedAtIndex);
                                Date pinnedAt = MessageDao_Impl.this.dateConverter.toDate(pinnedMillis);
                                Long pinExpiresMillis = cursor.isNull(pinExpiresIndex) ? null : cursor.getLong(pinExpiresIndex);
                                Date pinExpires = MessageDao_Impl.this.dateConverter.toDate(pinExpiresMillis);
                                String pinnedByUserId = cursor.isNull(pinnedByUserIdIndex) ? null : cursor.getString(pinnedByUserIdIndex);
                                String participantsJson = cursor.isNull(threadParticipantsIndex) ? null : cursor.getString(threadParticipantsIndex);
                                List<String> threadParticipants = MessageDao_Impl.this.stringListConverter.fromJsonString(participantsJson);
                                if (threadParticipants == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                ChannelInfoEntity channelInfo = null;
                                if (!cursor.isNull(channelCidIndex) || !cursor.isNull(channelIdIndex) || !cursor.isNull(channelTypeIndex) || !cursor.isNull(channelMemberCountIndex) || !cursor.isNull(channelNameIndex)) {
                                    String ciCid = cursor.isNull(channelCidIndex) ? null : cursor.getString(channelCidIndex);
                                    String ciId = cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex);
                                    String ciType = cursor.isNull(channelTypeIndex) ? null : cursor.getString(channelTypeIndex);
                                    Integer ciMemberCount = cursor.isNull(channelMemberCountIndex) ? null : cursor.getInt(channelMemberCountIndex);
                                    String ciName = cursor.isNull(channelNameIndex) ? null : cursor.getString(channelNameIndex);
                                    channelInfo = new ChannelInfoEntity(ciCid, ciId, ciType, ciMemberCount, ciName);
                                }
                                // The arguments follow the same order as in messagesForChannel,
                                // with channelInfo between showInChannel and silent.
                                entity = new MessageEntity(id, cidValue, userId, text, html, type, syncStatus, syncType, syncContent, replyCount, createdAtDate, createdLocallyDate, updatedAt, updatedLocallyAt, deletedAt, remoteMentioned, mentionedUsers, reactionCounts, reactionScores, parentId, command, shadowed, showInChannel, channelInfo, silent, extraData, replyToId, pinned, pinnedAt, pinExpires, pinnedByUserId, threadParticipants);
                            }
                            ArrayList<AttachmentEntity> attachments = attachmentsMap.getOrDefault(cursor.getString(idIndex), null);
                            if (attachments == null) {
                                attachments = new ArrayList<>();
                            }
                            ArrayList<ReactionEntity> reactions = reactionsMap.getOrDefault(cursor.getString(idIndex), null);
                            if (reactions == null) {
                                reactions = new ArrayList<>();
                            }
                            ArrayList<ReactionEntity> ownReactions = ownReactionsMap.getOrDefault(cursor.getString(idIndex), null);
                            if (ownReactions == null) {
                                ownReactions = new ArrayList<>();
                            }
                            // Because the test is >=, the first bundle can carry a message whose
                            // timestamp equals the bound exactly.
                            result.add(new MessageBundle(entity, attachments, reactions, ownReactions));
                        }
                        // The list is returned from inside both try blocks. On the way out, the
                        // cursor is closed, the query released and m() called.
                        MessageDao_Impl.this.database.q();
                        return result;
                    } finally {
                        cursor.close();
                        localQuery.release();
                    }
                } finally {
                    MessageDao_Impl.this.database.m();
                }
            }
        };
        // Handed off the same way as messagesForChannel, with the CancellationSignal created for
        // this call.
        return ChannelRoleUtils.e(this.database, true, cancellationSignal, callable, continuation);
    }

    /**
     * Loads up to limit bundles of channel cid created at or before createdAt, newest first, so
     * the first element is the newest message not after the bound.
     */
    @Override
    public Object messagesForChannelEqualOrOlderThan(String cid, int limit, Date createdAt, u61<? super List<MessageBundle>> continuation) {
        // <= keeps a message whose timestamp equals the bound. With bound 5000, a message at 5000
        // is included here but excluded by messagesForChannelOlderThan, which uses <. Sorting is
        // DESC, the reverse of the two newer-than queries.
        final yu6 sql = yu6.c("SELECT * from stream_chat_message WHERE cid = ? AND (createdAt <= ? OR createdLocallyAt <= ?) ORDER BY CASE WHEN createdAt IS NULL THEN createdLocallyAt ELSE createdAt END DESC LIMIT ?", 4);
        if (cid == null) {
            sql.m0(1);
        } else {
            sql.o(1, cid);
        }
        // Slots 2 and 3 get the same Long, one for each side of the OR.
        Long createdAtMillis = this.dateConverter.toTimestamp(createdAt);
        if (createdAtMillis == null) {
            sql.m0(2);
        } else {
            sql.Q(2, createdAtMillis);
        }
        Long createdAtMillis2 = this.dateConverter.toTimestamp(createdAt);
        if (createdAtMillis2 == null) {
            sql.m0(3);
        } else {
            sql.Q(3, createdAtMillis2);
        }
        // limit goes into slot 4. LIMIT applies after the DESC sort, so the rows kept are the
        // newest ones at or before the bound.
        sql.Q(4, limit);

        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable<List<MessageBundle>> callable = new Callable<List<MessageBundle>>() {
            @Override
            public List<MessageBundle> call() throws Exception {
                yu6 localQuery = sql;

                MessageDao_Impl.this.database.c();
                try {
                    Cursor cursor = ee1.b(MessageDao_Impl.this.database, localQuery, true);
                    try {
                        int idIndex = xb1.b(cursor, "id");
                        int cidIndex = xb1.b(cursor, "cid");
                        int userIdIndex = xb1.b(cursor, "userId");
                        int textIndex = xb1.b(cursor, "text");
                        int htmlIndex = xb1.b(cursor, "html");
                        int typeIndex = xb1.b(cursor, "type");
                        int syncStatusIndex = xb1.b(cursor, "syncStatus");
                        int syncTypeIndex = xb1.b(cursor, "syncType");
                        int syncContentIndex = xb1.b(cursor, "syncContent");
                        int replyCountIndex = xb1.b(cursor, "replyCount");
                        int createdAtIndex = xb1.b(cursor, "createdAt");
                        int createdLocallyAtIndex = xb1.b(cursor, "createdLocallyAt");
                        int updatedAtIndex = xb1.b(cursor, "updatedAt");
                        int updatedLocallyAtIndex = xb1.b(cursor, "updatedLocallyAt");
                        int deletedAtIndex = xb1.b(cursor, "deletedAt");
                        int remoteMentionedIndex = xb1.b(cursor, "remoteMentionedUserIds");
                        int mentionedUsersIndex = xb1.b(cursor, "mentionedUsersId");
                        int reactionCountsIndex = xb1.b(cursor, "reactionCounts");
                        int reactionScoresIndex = xb1.b(cursor, "reactionScores");
                        int parentIdIndex = xb1.b(cursor, "parentId");
                        int commandIndex = xb1.b(cursor, "command");
                        int shadowedIndex = xb1.b(cursor, "shadowed");
                        int showInChannelIndex = xb1.b(cursor, "showInChannel");
                        int silentIndex = xb1.b(cursor, "silent");
                        int extraDataIndex = xb1.b(cursor, "extraData");
                        int replyToIdIndex = xb1.b(cursor, "replyToId");
                        int pinnedIndex = xb1.b(cursor, "pinned");
                        int pinnedAtIndex = xb1.b(cursor, "pinnedAt");
                        int pinExpiresIndex = xb1.b(cursor, "pinExpires");
                        int pinnedByUserIdIndex = xb1.b(cursor, "pinnedByUserId");
                        int threadParticipantsIndex = xb1.b(cursor, "threadParticipantsIds");
                        int channelCidIndex = xb1.b(cursor, "channel_infocid");
                        int channelIdIndex = xb1.b(cursor, "channel_infoid");
                        int channelTypeIndex = xb1.b(cursor, "channel_infotype");
                        int channelMemberCountIndex = xb1.b(cursor, "channel_infomemberCount");
                        int channelNameIndex = xb1.b(cursor, "channel_infoname");

                        sp<String, ArrayList<AttachmentEntity>> attachmentsMap = new sp<>();
                        sp<String, ArrayList<ReactionEntity>> reactionsMap = new sp<>();
                        sp<String, ArrayList<ReactionEntity>> ownReactionsMap = new sp<>();
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(idIndex);
                            if (attachmentsMap.getOrDefault(key, null) == null) {
                                attachmentsMap.put(key, new ArrayList<AttachmentEntity>());
                            }
                            String key2 = cursor.getString(idIndex);
                            if (reactionsMap.getOrDefault(key2, null) == null) {
                                reactionsMap.put(key2, new ArrayList<ReactionEntity>());
                            }
                            String key3 = cursor.getString(idIndex);
                            if (ownReactionsMap.getOrDefault(key3, null) == null) {
                                ownReactionsMap.put(key3, new ArrayList<ReactionEntity>());
                            }
                        }
                        cursor.moveToPosition(-1);
                        MessageDao_Impl.this.fillAttachments(attachmentsMap);
                        MessageDao_Impl.this.fillReactions(reactionsMap);
                        MessageDao_Impl.this.fillReactions(ownReactionsMap);
                        ArrayList<MessageBundle> result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            MessageEntity entity = null;
                            // The all-null test spans all 36 columns, the five channel_info ones
                            // included, so a row with only channel info set still enters this
                            // branch.
                            if (!cursor.isNull(idIndex) || !cursor.isNull(cidIndex) || !cursor.isNull(userIdIndex) || !cursor.isNull(textIndex) || !cursor.isNull(htmlIndex) || !cursor.isNull(typeIndex) || !cursor.isNull(syncStatusIndex) || !cursor.isNull(syncTypeIndex) || !cursor.isNull(syncContentIndex) || !cursor.isNull(replyCountIndex) || !cursor.isNull(createdAtIndex) || !cursor.isNull(createdLocallyAtIndex) || !cursor.isNull(updatedAtIndex) || !cursor.isNull(updatedLocallyAtIndex) || !cursor.isNull(deletedAtIndex) || !cursor.isNull(remoteMentionedIndex) || !cursor.isNull(mentionedUsersIndex) || !cursor.isNull(reactionCountsIndex) || !cursor.isNull(reactionScoresIndex) || !cursor.isNull(parentIdIndex) || !cursor.isNull(commandIndex) || !cursor.isNull(shadowedIndex) || !cursor.isNull(showInChannelIndex) || !cursor.isNull(silentIndex) || !cursor.isNull(extraDataIndex) || !cursor.isNull(replyToIdIndex) || !cursor.isNull(pinnedIndex) || !cursor.isNull(pinnedAtIndex) || !cursor.isNull(pinExpiresIndex) || !cursor.isNull(pinnedByUserIdIndex) || !cursor.isNull(threadParticipantsIndex) || !cursor.isNull(channelCidIndex) || !cursor.isNull(channelIdIndex) || !cursor.isNull(channelTypeIndex) || !cursor.isNull(channelMemberCountIndex) || !cursor.isNull(channelNameIndex)) {
                                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                                String cidValue = cursor.isNull(cidIndex) ? null : cursor.getString(cidIndex);
                                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                                String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                                String html = cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex);
                                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                                int status = cursor.getInt(syncStatusIndex);
                                SyncStatus syncStatus = MessageDao_Impl.this.syncStatusConverter.toSyncStatus(status);
                                // A stored sync type such as 2 reaches toSyncType as Integer 2. A
                                // null column skips the call and leaves syncType null.
                                Integer typeInt = cursor.isNull(syncTypeIndex) ? null : cursor.getInt(syncTypeIndex);
                                MessageSyncType syncType = typeInt == null ? null : MessageDao_Impl.this.syncTypeConverter.toSyncType(typeInt);
                                String contentJson = cursor.isNull(syncContentIndex) ? null : cursor.getString(syncContentIndex);
                                MessageSyncContent syncContent = MessageDao_Impl.this.syncContentConverter.parseJson(contentJson);
                                int replyCount = cursor.getInt(replyCountIndex);
                                Long createdMillis = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                                Date createdAtDate = MessageDao_Impl.this.dateConverter.toDate(createdMillis);
                                Long locallyCreatedMillis = cursor.isNull(createdLocallyAtIndex) ? null : Long.valueOf(cursor.getLong(createdLocallyAtIndex));
                                Date createdLocallyDate = MessageDao_Impl.this.dateConverter.toDate(locallyCreatedMillis);
                                Long updatedMillis = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                                Date updatedAt = MessageDao_Impl.this.dateConverter.toDate(updatedMillis);
                                Long locallyUpdatedMillis = cursor.isNull(updatedLocallyAtIndex) ? null : cursor.getLong(updatedLocallyAtIndex);
                                Date updatedLocallyAt = MessageDao_Impl.this.dateConverter.toDate(locallyUpdatedMillis);
                                Long deletedMillis = cursor.isNull(deletedAtIndex) ? null : cursor.getLong(deletedAtIndex);
                                Date deletedAt = MessageDao_Impl.this.dateConverter.toDate(deletedMillis);
                                String remoteMentionsJson = cursor.isNull(remoteMentionedIndex) ? null : cursor.getString(remoteMentionedIndex);
                                List<String> remoteMentioned = MessageDao_Impl.this.stringListConverter.fromJsonString(remoteMentionsJson);
                                if (remoteMentioned == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                String mentionsJson = cursor.isNull(mentionedUsersIndex) ? null : cursor.getString(mentionedUsersIndex);
                                List<String> mentionedUsers = MessageDao_Impl.this.stringListConverter.fromJsonString(mentionsJson);
                                if (mentionedUsers == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                String countsJson = cursor.isNull(reactionCountsIndex) ? null : cursor.getString(reactionCountsIndex);
                                Map<String, Integer> reactionCounts = MessageDao_Impl.this.intMapConverter.fromJsonString(countsJson);
                                if (reactionCounts == null) {
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                                }
                                String scoresJson = cursor.isNull(reactionScoresIndex) ? null : cursor.getString(reactionScoresIndex);
                                Map<String, Integer> reactionScores = MessageDao_Impl.this.intMapConverter.fromJsonString(scoresJson);
                                if (reactionScores == null) {
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                                }
                                String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                                String command = cursor.isNull(commandIndex) ? null : cursor.getString(commandIndex);
                                boolean shadowed = cursor.getInt(shadowedIndex) != 0;
                                boolean showInChannel = cursor.getInt(showInChannelIndex) != 0;
                                boolean silent = cursor.getInt(silentIndex) != 0;
                                String extraDataJson = cursor.isNull(extraDataIndex) ? null : cursor.getString(extraDataIndex);
                                Map<String, Object> extraData = MessageDao_Impl.this.extraDataConverter.fromJsonString(extraDataJson);
                                if (extraData == null) {
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                                }
                                String replyToId = cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex);
                                // pinned, like the other flags, reads 0 as false and any other
                                // stored int as true. pinnedAt and pinExpires are read separately,
                                // so either can be null whatever pinned says.
                                boolean pinned = cursor.getInt(pinnedIndex) != 0;
                                Long pinnedMillis = cursor.isNull(pinnedAtIndex) ? null : cursor.getLong(pinnedAtIndex);
                                Date pinnedAt = MessageDao_Impl.this.dateConverter.toDate(pinnedMillis);
                                Long pinExpiresMillis = cursor.isNull(pinExpiresIndex) ? null : cursor.getLong(pinExpiresIndex);
                                Date pinExpires = MessageDao_Impl.this.dateConverter.toDate(pinExpiresMillis);
                                String pinnedByUserId = cursor.isNull(pinnedByUserIdIndex) ? null : cursor.getString(pinnedByUserIdIndex);
                                String participantsJson = cursor.isNull(threadParticipantsIndex) ? null : cursor.getString(threadParticipantsIndex);
                                List<String> threadParticipants = MessageDao_Impl.this.stringListConverter.fromJsonString(participantsJson);
                                if (threadParticipants == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                ChannelInfoEntity channelInfo = null;
                                if (!cursor.isNull(channelCidIndex) || !cursor.isNull(channelIdIndex) || !cursor.isNull(channelTypeIndex) || !cursor.isNull(channelMemberCountIndex) || !cursor.isNull(channelNameIndex)) {
                                    String ciCid = cursor.isNull(channelCidIndex) ? null : cursor.getString(channelCidIndex);
                                    String ciId = cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex);
                                    String ciType = cursor.isNull(channelTypeIndex) ? null : cursor.getString(channelTypeIndex);
                                    Integer ciMemberCount = cursor.isNull(channelMemberCountIndex) ? null : cursor.getInt(channelMemberCountIndex);
                                    String ciName = cursor.isNull(channelNameIndex) ? null : cursor.getString(channelNameIndex);
                                    channelInfo = new ChannelInfoEntity(ciCid, ciId, ciType, ciMemberCount, ciName);
                                }
                                // entity is null only for an all-null row. The bundle is still
                                // built, so result has one element per row returned by the query.
                                entity = new MessageEntity(id, cidValue, userId, text, html, type, syncStatus, syncType, syncContent, replyCount, createdAtDate, createdLocallyDate, updatedAt, updatedLocallyAt, deletedAt, remoteMentioned, mentionedUsers, reactionCounts, reactionScores, parentId, command, shadowed, showInChannel, channelInfo, silent, extraData, replyToId, pinned, pinnedAt, pinExpires, pinnedByUserId, threadParticipants);
                            }
                            ArrayList<AttachmentEntity> attachments = attachmentsMap.getOrDefault(cursor.getString(idIndex), null);
                            if (attachments == null) {
                                attachments = new ArrayList<>();
                            }
                            ArrayList<ReactionEntity> reactions = reactionsMap.getOrDefault(cursor.getString(idIndex), null);
                            if (reactions == null) {
                                reactions = new ArrayList<>();
                            }
                            ArrayList<ReactionEntity> ownReactions = ownReactionsMap.getOrDefault(cursor.getString(idIndex), null);
                            if (ownReactions == null) {
                                ownReactions = new ArrayList<>();
                            }
                            result.add(new MessageBundle(entity, attachments, reactions, ownReactions));
                        }
                        MessageDao_Impl.this.database.q();
                        return result;
                    } finally {
                        cursor.close();
                        localQuery.release();
                    }
                } finally {
                    MessageDao_Impl.this.database.m();
                }
            }
        };
        return ChannelRoleUtils.e(this.database, true, cancellationSignal, callable, continuation);
    }

    /**
     * Loads up to limit bundles of cid created strictly after createdAt, oldest first.
     */
    @Override
    public Object messagesForChannelNewerThan(String cid, int limit, Date createdAt, u61<? super List<MessageBundle>> continuation) {
        // The > test is strict: with bound 5000, a message at exactly 5000 is left out, unlike in
        // messagesForChannelEqualOrNewerThan. ASC order puts the message closest after the bound
        // first.
        final yu6 sql = yu6.c("SELECT * from stream_chat_message WHERE cid = ? AND (createdAt > ? OR createdLocallyAt > ?) ORDER BY CASE WHEN createdAt IS NULL THEN createdLocallyAt ELSE createdAt END ASC LIMIT ?", 4);
        if (cid == null) {
            sql.m0(1);
        } else {
            sql.o(1, cid);
        }
        // When toTimestamp yields null, slots 2 and 3 both take the m0 branch.
        Long createdAtMillis = this.dateConverter.toTimestamp(createdAt);
        if (createdAtMillis == null) {
            sql.m0(2);
        } else {
            sql.Q(2, createdAtMillis);
        }
        Long createdAtMillis2 = this.dateConverter.toTimestamp(createdAt);
        if (createdAtMillis2 == null) {
            sql.m0(3);
        } else {
            sql.Q(3, createdAtMillis2);
        }
        sql.Q(4, limit);

        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable<List<MessageBundle>> callable = new Callable<List<MessageBundle>>() {
            @Override
            public List<MessageBundle> call() throws Exception {
                yu6 localQuery = sql;

                MessageDao_Impl.this.database.c();
                try {
                    Cursor cursor = ee1.b(MessageDao_Impl.this.database, localQuery, true);
                    try {
                        int idIndex = xb1.b(cursor, "id");
                        int cidIndex = xb1.b(cursor, "cid");
                        int userIdIndex = xb1.b(cursor, "userId");
                        int textIndex = xb1.b(cursor, "text");
                        int htmlIndex = xb1.b(cursor, "html");
                        int typeIndex = xb1.b(cursor, "type");
                        int syncStatusIndex = xb1.b(cursor, "syncStatus");
                        int syncTypeIndex = xb1.b(cursor, "syncType");
                        int syncContentIndex = xb1.b(cursor, "syncContent");
                        int replyCountIndex = xb1.b(cursor, "replyCount");
                        int createdAtIndex = xb1.b(cursor, "createdAt");
                        int createdLocallyAtIndex = xb1.b(cursor, "createdLocallyAt");
                        int updatedAtIndex = xb1.b(cursor, "updatedAt");
                        int updatedLocallyAtIndex = xb1.b(cursor, "updatedLocallyAt");
                        int deletedAtIndex = xb1.b(cursor, "deletedAt");
                        int remoteMentionedIndex = xb1.b(cursor, "remoteMentionedUserIds");
                        int mentionedUsersIndex = xb1.b(cursor, "mentionedUsersId");
                        int reactionCountsIndex = xb1.b(cursor, "reactionCounts");
                        int reactionScoresIndex = xb1.b(cursor, "reactionScores");
                        int parentIdIndex = xb1.b(cursor, "parentId");
                        int commandIndex = xb1.b(cursor, "command");
                        int shadowedIndex = xb1.b(cursor, "shadowed");
                        int showInChannelIndex = xb1.b(cursor, "showInChannel");
                        int silentIndex = xb1.b(cursor, "silent");
                        int extraDataIndex = xb1.b(cursor, "extraData");
                        int replyToIdIndex = xb1.b(cursor, "replyToId");
                        int pinnedIndex = xb1.b(cursor, "pinned");
                        int pinnedAtIndex = xb1.b(cursor, "pinnedAt");
                        int pinExpiresIndex = xb1.b(cursor, "pinExpires");
                        int pinnedByUserIdIndex = xb1.b(cursor, "pinnedByUserId");
                        int threadParticipantsIndex = xb1.b(cursor, "threadParticipantsIds");
                        int channelCidIndex = xb1.b(cursor, "channel_infocid");
                        int channelIdIndex = xb1.b(cursor, "channel_infoid");
                        int channelTypeIndex = xb1.b(cursor, "channel_infotype");
                        int channelMemberCountIndex = xb1.b(cursor, "channel_infomemberCount");
                        int channelNameIndex = xb1.b(cursor, "channel_infoname");

                        // The three maps are created inside the Callable, so each run starts empty
                        // and nothing carries over between reads.
                        sp<String, ArrayList<AttachmentEntity>> attachmentsMap = new sp<>();
                        sp<String, ArrayList<ReactionEntity>> reactionsMap = new sp<>();
                        sp<String, ArrayList<ReactionEntity>> ownReactionsMap = new sp<>();
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(idIndex);
                            if (attachmentsMap.getOrDefault(key, null) == null) {
                                attachmentsMap.put(key, new ArrayList<AttachmentEntity>());
                            }
                            String key2 = cursor.getString(idIndex);
                            if (reactionsMap.getOrDefault(key2, null) == null) {
                                reactionsMap.put(key2, new ArrayList<ReactionEntity>());
                            }
                            String key3 = cursor.getString(idIndex);
                            if (ownReactionsMap.getOrDefault(key3, null) == null) {
                                ownReactionsMap.put(key3, new ArrayList<ReactionEntity>());
                            }
                        }
                        cursor.moveToPosition(-1);
                        MessageDao_Impl.this.fillAttachments(attachmentsMap);
                        MessageDao_Impl.this.fillReactions(reactionsMap);
                        MessageDao_Impl.this.fillReactions(ownReactionsMap);
                        ArrayList<MessageBundle> result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            MessageEntity entity = null;
                            if (!cursor.isNull(idIndex) || !cursor.isNull(cidIndex) || !cursor.isNull(userIdIndex) || !cursor.isNull(textIndex) || !cursor.isNull(htmlIndex) || !cursor.isNull(typeIndex) || !cursor.isNull(syncStatusIndex) || !cursor.isNull(syncTypeIndex) || !cursor.isNull(syncContentIndex) || !cursor.isNull(replyCountIndex) || !cursor.isNull(createdAtIndex) || !cursor.isNull(createdLocallyAtIndex) || !cursor.isNull(updatedAtIndex) || !cursor.isNull(updatedLocallyAtIndex) || !cursor.isNull(deletedAtIndex) || !cursor.isNull(remoteMentionedIndex) || !cursor.isNull(mentionedUsersIndex) || !cursor.isNull(reactionCountsIndex) || !cursor.isNull(reactionScoresIndex) || !cursor.isNull(parentIdIndex) || !cursor.isNull(commandIndex) || !cursor.isNull(shadowedIndex) || !cursor.isNull(showInChannelIndex) || !cursor.isNull(silentIndex) || !cursor.isNull(extraDataIndex) || !cursor.isNull(replyToIdIndex) || !cursor.isNull(pinnedIndex) || !cursor.isNull(pinnedAtIndex) || !cursor.isNull(pinExpiresIndex) || !cursor.isNull(pinnedByUserIdIndex) || !cursor.isNull(threadParticipantsIndex) || !cursor.isNull(channelCidIndex) || !cursor.isNull(channelIdIndex) || !cursor.isNull(channelTypeIndex) || !cursor.isNull(channelMemberCountIndex) || !cursor.isNull(channelNameIndex)) {
                                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                                String cidValue = cursor.isNull(cidIndex) ? null : cursor.getString(cidIndex);
                                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                                String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                                String html = cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex);
                                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                                int status = cursor.getInt(syncStatusIndex);
                                SyncStatus syncStatus = MessageDao_Impl.this.syncStatusConverter.toSyncStatus(status);
                                Integer typeInt = cursor.isNull(syncTypeIndex) ? null : cursor.getInt(syncTypeIndex);
                                MessageSyncType syncType = typeInt == null ? null : MessageDao_Impl.this.syncTypeConverter.toSyncType(typeInt);
                                String contentJson = cursor.isNull(syncContentIndex) ? null : cursor.getString(syncContentIndex);
                                // syncContent comes from parseJson and may be null; MessageEntity
                                // receives it as is.
                                MessageSyncContent syncContent = MessageDao_Impl.this.syncContentConverter.parseJson(contentJson);
                                int replyCount = cursor.getInt(replyCountIndex);
                                // The combined sort key exists only in the SQL. The entity carries
                                // createdAt and createdLocallyAt as two separate dates.
                                Long createdMillis = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                                Date createdAtDate = MessageDao_Impl.this.dateConverter.toDate(createdMillis);
                                Long locallyCreatedMillis = cursor.isNull(createdLocallyAtIndex) ? null : Long.valueOf(cursor.getLong(createdLocallyAtIndex));
                                Date createdLocallyDate = MessageDao_Impl.this.dateConverter.toDate(locallyCreatedMillis);
                                Long updatedMillis = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                                Date updatedAt = MessageDao_Impl.this.dateConverter.toDate(updatedMillis);
                                Long locallyUpdatedMillis = cursor.isNull(updatedLocallyAtIndex) ? null : cursor.getLong(updatedLocallyAtIndex);
                                Date updatedLocallyAt = MessageDao_Impl.this.dateConverter.toDate(locallyUpdatedMillis);
                                Long deletedMillis = cursor.isNull(deletedAtIndex) ? null : cursor.getLong(deletedAtIndex);
                                Date deletedAt = MessageDao_Impl.this.dateConverter.toDate(deletedMillis);
                                String remoteMentionsJson = cursor.isNull(remoteMentionedIndex) ? null : cursor.getString(remoteMentionedIndex);
                                List<String> remoteMentioned = MessageDao_Impl.this.stringListConverter.fromJsonString(remoteMentionsJson);
                                if (remoteMentioned == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                String mentionsJson = cursor.isNull(mentionedUsersIndex) ? null : cursor.getString(mentionedUsersIndex);
                                List<String> mentionedUsers = MessageDao_Impl.this.stringListConverter.fromJsonString(mentionsJson);
                                if (mentionedUsers == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                String countsJson = cursor.isNull(reactionCountsIndex) ? null : cursor.getString(reactionCountsIndex);
                                Map<String, Integer> reactionCounts = MessageDao_Impl.this.intMapConverter.fromJsonString(countsJson);
                                if (reactionCounts == null) {
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                                }
                                String scoresJson = cursor.isNull(reactionScoresIndex) ? null : cursor.getString(reactionScoresIndex);
                                Map<String, Integer> reactionScores = MessageDao_Impl.this.intMapConverter.fromJsonString(scoresJson);
                                if (reactionScores == null) {
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                                }
                                String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                                String command = cursor.isNull(commandIndex) ? null : cursor.getString(commandIndex);
                                boolean shadowed = cursor.getInt(shadowedIndex) != 0;
                                boolean showInChannel = cursor.getInt(showInChannelIndex) != 0;
                                boolean silent = cursor.getInt(silentIndex) != 0;
                                // extraData is decoded with the same Converters instance the
                                // binders used to encode it.
                                String extraDataJson = cursor.isNull(extraDataIndex) ? null : cursor.getString(extraDataIndex);
                                Map<String, Object> extraData = MessageDao_Impl.this.extraDataConverter.fromJsonString(extraDataJson);
                                if (extraData == null) {
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                                }
                                String replyToId = cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex);
                                boolean pinned = cursor.getInt(pinnedIndex) != 0;
                                Long pinnedMillis = cursor.isNull(pinnedAtIndex) ? null : cursor.getLong(pinnedAtIndex);
                                Date pinnedAt = MessageDao_Impl.this.dateConverter.toDate(pinnedMillis);
                                Long pinExpiresMillis = cursor.isNull(pinExpiresIndex) ? null : cursor.getLong(pinExpiresIndex);
                                Date pinExpires = MessageDao_Impl.this.dateConverter.toDate(pinExpiresMillis);
                                String pinnedByUserId = cursor.isNull(pinnedByUserIdIndex) ? null : cursor.getString(pinnedByUserIdIndex);
                                String participantsJson = cursor.isNull(threadParticipantsIndex) ? null : cursor.getString(threadParticipantsIndex);
                                List<String> threadParticipants = MessageDao_Impl.this.stringListConverter.fromJsonString(participantsJson);
                                if (threadParticipants == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                ChannelInfoEntity channelInfo = null;
                                if (!cursor.isNull(channelCidIndex) || !cursor.isNull(channelIdIndex) || !cursor.isNull(channelTypeIndex) || !cursor.isNull(channelMemberCountIndex) || !cursor.isNull(channelNameIndex)) {
                                    String ciCid = cursor.isNull(channelCidIndex) ? null : cursor.getString(channelCidIndex);
                                    String ciId = cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex);
                                    String ciType = cursor.isNull(channelTypeIndex) ? null : cursor.getString(channelTypeIndex);
                                    Integer ciMemberCount = cursor.isNull(channelMemberCountIndex) ? null : cursor.getInt(channelMemberCountIndex);
                                    String ciName = cursor.isNull(channelNameIndex) ? null : cursor.getString(channelNameIndex);
                                    channelInfo = new ChannelInfoEntity(ciCid, ciId, ciType, ciMemberCount, ciName);
                                }
                                entity = new MessageEntity(id, cidValue, userId, text, html, type, syncStatus, syncType, syncContent, replyCount, createdAtDate, createdLocallyDate, updatedAt, updatedLocallyAt, deletedAt, remoteMentioned, mentionedUsers, reactionCounts, reactionScores, parentId, command, shadowed, showInChannel, channelInfo, silent, extraData, replyToId, pinned, pinnedAt, pinExpires, pinnedByUserId, threadParticipants);
                            }
                            ArrayList<AttachmentEntity> attachments = attachmentsMap.getOrDefault(cursor.getString(idIndex), null);
                            if (attachments == null) {
                                attachments = new ArrayList<>();
                            }
                            ArrayList<ReactionEntity> reactions = reactionsMap.getOrDefault(cursor.getString(idIndex), null);
                            if (reactions == null) {
                                reactions = new ArrayList<>();
                            }
                            ArrayList<ReactionEntity> ownReactions = ownReactionsMap.getOrDefault(cursor.getString(idIndex), null);
                            if (ownReactions == null) {
                                ownReactions = new ArrayList<>();
                            }
                            // With ASC ordering, the first bundle appended is the message closest
                            // after the bound.
                            result.add(new MessageBundle(entity, attachments, reactions, ownReactions));
                        }
                        MessageDao_Impl.this.database.q();
                        return result;
                    } finally {
                        cursor.close();
                        localQuery.release();
                    }
                } finally {
                    MessageDao_Impl.this.database.m();
                }
            }
        };
        return ChannelRoleUtils.e(this.database, true, cancellationSignal, callable, continuation);
    }

    /**
     * Loads up to limit bundles of cid created strictly before createdAt, newest first, so the
     * first bundle is the message closest before the bound.
     */
    @Override
    public Object messagesForChannelOlderThan(String cid, int limit, Date createdAt, u61<? super List<MessageBundle>> continuation) {
        // The < test excludes the bound itself: with bound 5000, a message at 5000 is left out,
        // while messagesForChannelEqualOrOlderThan keeps it. DESC matches the order of
        // messagesForChannel.
        final yu6 sql = yu6.c("SELECT * from stream_chat_message WHERE cid = ? AND (createdAt < ? OR createdLocallyAt < ?) ORDER BY CASE WHEN createdAt IS NULL THEN createdLocallyAt ELSE createdAt END DESC LIMIT ?", 4);
        if (cid == null) {
            sql.m0(1);
        } else {
            sql.o(1, cid);
        }
        Long createdAtMillis = this.dateConverter.toTimestamp(createdAt);
        if (createdAtMillis == null) {
            sql.m0(2);
        } else {
            sql.Q(2, createdAtMillis);
        }
        Long createdAtMillis2 = this.dateConverter.toTimestamp(createdAt);
        if (createdAtMillis2 == null) {
            sql.m0(3);
        } else {
            sql.Q(3, createdAtMillis2);
        }
        // limit fills slot 4. A limit of 0 returns no rows, so the first pass seeds nothing and
        // both fill methods return at once on their empty maps.
        sql.Q(4, limit);

        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable<List<MessageBundle>> callable = new Callable<List<MessageBundle>>() {
            @Override
            public List<MessageBundle> call() throws Exception {
                yu6 localQuery = sql;

                MessageDao_Impl.this.database.c();
                try {
                    Cursor cursor = ee1.b(MessageDao_Impl.this.database, localQuery, true);
                    try {
                        int idIndex = xb1.b(cursor, "id");
                        int cidIndex = xb1.b(cursor, "cid");
                        int userIdIndex = xb1.b(cursor, "userId");
                        int textIndex = xb1.b(cursor, "text");
                        int htmlIndex = xb1.b(cursor, "html");
                        int typeIndex = xb1.b(cursor, "type");
                        int syncStatusIndex = xb1.b(cursor, "syncStatus");
                        int syncTypeIndex = xb1.b(cursor, "syncType");
                        int syncContentIndex = xb1.b(cursor, "syncContent");
                        int replyCountIndex = xb1.b(cursor, "replyCount");
                        int createdAtIndex = xb1.b(cursor, "createdAt");
                        int createdLocallyAtIndex = xb1.b(cursor, "createdLocallyAt");
                        int updatedAtIndex = xb1.b(cursor, "updatedAt");
                        int updatedLocallyAtIndex = xb1.b(cursor, "updatedLocallyAt");
                        int deletedAtIndex = xb1.b(cursor, "deletedAt");
                        int remoteMentionedIndex = xb1.b(cursor, "remoteMentionedUserIds");
                        int mentionedUsersIndex = xb1.b(cursor, "mentionedUsersId");
                        int reactionCountsIndex = xb1.b(cursor, "reactionCounts");
                        int reactionScoresIndex = xb1.b(cursor, "reactionScores");
                        int parentIdIndex = xb1.b(cursor, "parentId");
                        int commandIndex = xb1.b(cursor, "command");
                        int shadowedIndex = xb1.b(cursor, "shadowed");
                        int showInChannelIndex = xb1.b(cursor, "showInChannel");
                        int silentIndex = xb1.b(cursor, "silent");
                        int extraDataIndex = xb1.b(cursor, "extraData");
                        int replyToIdIndex = xb1.b(cursor, "replyToId");
                        int pinnedIndex = xb1.b(cursor, "pinned");
                        int pinnedAtIndex = xb1.b(cursor, "pinnedAt");
                        int pinExpiresIndex = xb1.b(cursor, "pinExpires");
                        int pinnedByUserIdIndex = xb1.b(cursor, "pinnedByUserId");
                        int threadParticipantsIndex = xb1.b(cursor, "threadParticipantsIds");
                        int channelCidIndex = xb1.b(cursor, "channel_infocid");
                        int channelIdIndex = xb1.b(cursor, "channel_infoid");
                        int channelTypeIndex = xb1.b(cursor, "channel_infotype");
                        int channelMemberCountIndex = xb1.b(cursor, "channel_infomemberCount");
                        int channelNameIndex = xb1.b(cursor, "channel_infoname");

                        sp<String, ArrayList<AttachmentEntity>> attachmentsMap = new sp<>();
                        sp<String, ArrayList<ReactionEntity>> reactionsMap = new sp<>();
                        sp<String, ArrayList<ReactionEntity>> ownReactionsMap = new sp<>();
                        // The id column is read three times per row, once per map, and each read
                        // gives the same value.
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(idIndex);
                            if (attachmentsMap.getOrDefault(key, null) == null) {
                                attachmentsMap.put(key, new ArrayList<AttachmentEntity>());
                            }
                            String key2 = cursor.getString(idIndex);
                            if (reactionsMap.getOrDefault(key2, null) == null) {
                                reactionsMap.put(key2, new ArrayList<ReactionEntity>());
                            }
                            String key3 = cursor.getString(idIndex);
                            if (ownReactionsMap.getOrDefault(key3, null) == null) {
                                ownReactionsMap.put(key3, new ArrayList<ReactionEntity>());
                            }
                        }
                        cursor.moveToPosition(-1);
                        MessageDao_Impl.this.fillAttachments(attachmentsMap);
                        MessageDao_Impl.this.fillReactions(reactionsMap);
                        MessageDao_Impl.this.fillReactions(ownReactionsMap);
                        ArrayList<MessageBundle> result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            MessageEntity entity = null;
                            if (!cursor.isNull(idIndex) || !cursor.isNull(cidIndex) || !cursor.isNull(userIdIndex) || !cursor.isNull(textIndex) || !cursor.isNull(htmlIndex) || !cursor.isNull(typeIndex) || !cursor.isNull(syncStatusIndex) || !cursor.isNull(syncTypeIndex) || !cursor.isNull(syncContentIndex) || !cursor.isNull(replyCountIndex) || !cursor.isNull(createdAtIndex) || !cursor.isNull(createdLocallyAtIndex) || !cursor.isNull(updatedAtIndex) || !cursor.isNull(updatedLocallyAtIndex) || !cursor.isNull(deletedAtIndex) || !cursor.isNull(remoteMentionedIndex) || !cursor.isNull(mentionedUsersIndex) || !cursor.isNull(reactionCountsIndex) || !cursor.isNull(reactionScoresIndex) || !cursor.isNull(parentIdIndex) || !cursor.isNull(commandIndex) || !cursor.isNull(shadowedIndex) || !cursor.isNull(showInChannelIndex) || !cursor.isNull(silentIndex) || !cursor.isNull(extraDataIndex) || !cursor.isNull(replyToIdIndex) || !cursor.isNull(pinnedIndex) || !cursor.isNull(pinnedAtIndex) || !cursor.isNull(pinExpiresIndex) || !cursor.isNull(pinnedByUserIdIndex) || !cursor.isNull(threadParticipantsIndex) || !cursor.isNull(channelCidIndex) || !cursor.isNull(channelIdIndex) || !cursor.isNull(channelTypeIndex) || !cursor.isNull(channelMemberCountIndex) || !cursor.isNull(channelNameIndex)) {
                                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                                String cidValue = cursor.isNull(cidIndex) ? null : cursor.getString(cidIndex);
                                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                                String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                                String html = cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex);
                                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                                int status = cursor.getInt(syncStatusIndex);
                                SyncStatus syncStatus = MessageDao_Impl.this.syncStatusConverter.toSyncStatus(status);
                                Integer typeInt = cursor.isNull(syncTypeIndex) ? null : cursor.getInt(syncTypeIndex);
                                MessageSyncType syncType = typeInt == null ? null : MessageDao_Impl.this.syncTypeConverter.toSyncType(typeInt);
                                String contentJson = cursor.isNull(syncContentIndex) ? null : cursor.getString(syncContentIndex);
                                MessageSyncContent syncContent = MessageDao_Impl.this.syncContentConverter.parseJson(contentJson);
                                int replyCount = cursor.getInt(replyCountIndex);
                                Long createdMillis = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                                Date createdAtDate = MessageDao_Impl.this.dateConverter.toDate(createdMillis);
                                Long locallyCreatedMillis = cursor.isNull(createdLocallyAtIndex) ? null : Long.valueOf(cursor.getLong(createdLocallyAtIndex));
                                Date createdLocallyDate = MessageDao_Impl.this.dateConverter.toDate(locallyCreatedMillis);
                                Long updatedMillis = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                                Date updatedAt = MessageDao_Impl.this.dateConverter.toDate(updatedMillis);
                                Long locallyUpdatedMillis = cursor.isNull(updatedLocallyAtIndex) ? null : cursor.getLong(updatedLocallyAtIndex);
                                Date updatedLocallyAt = MessageDao_Impl.this.dateConverter.toDate(locallyUpdatedMillis);
                                Long deletedMillis = cursor.isNull(deletedAtIndex) ? null : cursor.getLong(deletedAtIndex);
                                Date deletedAt = MessageDao_Impl.this.dateConverter.toDate(deletedMillis);
                                String remoteMentionsJson = cursor.isNull(remoteMentionedIndex) ? null : cursor.getString(remoteMentionedIndex);
                                List<String> remoteMentioned = MessageDao_Impl.this.stringListConverter.fromJsonString(remoteMentionsJson);
                                if (remoteMentioned == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                String mentionsJson = cursor.isNull(mentionedUsersIndex) ? null : cursor.getString(mentionedUsersIndex);
                                List<String> mentionedUsers = MessageDao_Impl.this.stringListConverter.fromJsonString(mentionsJson);
                                if (mentionedUsers == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                String countsJson = cursor.isNull(reactionCountsIndex) ? null : cursor.getString(reactionCountsIndex);
                                Map<String, Integer> reactionCounts = MessageDao_Impl.this.intMapConverter.fromJsonString(countsJson);
                                if (reactionCounts == null) {
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                                }
                                String scoresJson = cursor.isNull(reactionScoresIndex) ? null : cursor.getString(reactionScoresIndex);
                                Map<String, Integer> reactionScores = MessageDao_Impl.this.intMapConverter.fromJsonString(scoresJson);
                                if (reactionScores == null) {
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                                }
                                String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                                String command = cursor.isNull(commandIndex) ? null : cursor.getString(commandIndex);
                                boolean shadowed = cursor.getInt(shadowedIndex) != 0;
                                boolean showInChannel = cursor.getInt(showInChannelIndex) != 0;
                                boolean silent = cursor.getInt(silentIndex) != 0;
                                String extraDataJson = cursor.isNull(extraDataIndex) ? null : cursor.getString(extraDataIndex);
                                Map<String, Object> extraData = MessageDao_Impl.this.extraDataConverter.fromJsonString(extraDataJson);
                                if (extraData == null) {
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                                }
                                String replyToId = cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex);
                                boolean pinned = cursor.getInt(pinnedIndex) != 0;
                                Long pinnedMillis = cursor.isNull(pinnedAtIndex) ? null : cursor.getLong(pinnedAtIndex);
                                Date pinnedAt = MessageDao_Impl.this.dateConverter.toDate(pinnedMillis);
                                Long pinExpiresMillis = cursor.isNull(pinExpiresIndex) ? null : cursor.getLong(pinExpiresIndex);
                                Date pinExpires = MessageDao_Impl.this.dateConverter.toDate(pinExpiresMillis);
                                String pinnedByUserId = cursor.isNull(pinnedByUserIdIndex) ? null : cursor.getString(pinnedByUserIdIndex);
                                String participantsJson = cursor.isNull(threadParticipantsIndex) ? null : cursor.getString(threadParticipantsIndex);
                                List<String> threadParticipants = MessageDao_Impl.this.stringListConverter.fromJsonString(participantsJson);
                                if (threadParticipants == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                ChannelInfoEntity channelInfo = null;
                                if (!cursor.isNull(channelCidIndex) || !cursor.isNull(channelIdIndex) || !cursor.isNull(channelTypeIndex) || !cursor.isNull(channelMemberCountIndex) || !cursor.isNull(channelNameIndex)) {
                                    String ciCid = cursor.isNull(channelCidIndex) ? null : cursor.getString(channelCidIndex);
                                    String ciId = cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex);
                                    String ciType = cursor.isNull(channelTypeIndex) ? null : cursor.getString(channelTypeIndex);
                                    Integer ciMemberCount = cursor.isNull(channelMemberCountIndex) ? null : cursor.getInt(channelMemberCountIndex);
                                    String ciName = cursor.isNull(channelNameIndex) ? null : cursor.getString(channelNameIndex);
                                    channelInfo = new ChannelInfoEntity(ciCid, ciId, ciType, ciMemberCount, ciName);
                                }
                                entity = new MessageEntity(id, cidValue, userId, text, html, type, syncStatus, syncType, syncContent, replyCount, createdAtDate, createdLocallyDate, updatedAt, updatedLocallyAt, deletedAt, remoteMentioned, mentionedUsers, reactionCounts, reactionScores, parentId, command, shadowed, showInChannel, channelInfo, silent, extraData, replyToId, pinned, pinnedAt, pinExpires, pinnedByUserId, threadParticipants);
                            }
                            ArrayList<AttachmentEntity> attachments = attachmentsMap.getOrDefault(cursor.getString(idIndex), null);
                            if (attachments == null) {
                                attachments = new ArrayList<>();
                            }
                            ArrayList<ReactionEntity> reactions = reactionsMap.getOrDefault(cursor.getString(idIndex), null);
                            if (reactions == null) {
                                reactions = new ArrayList<>();
                            }
                            // ownReactions uses the same id lookup as reactions and falls back to
                            // an empty list the same way.
                            ArrayList<ReactionEntity> ownReactions = ownReactionsMap.getOrDefault(cursor.getString(idIndex), null);
                            if (ownReactions == null) {
                                ownReactions = new ArrayList<>();
                            }
                            result.add(new MessageBundle(entity, attachments, reactions, ownReactions));
                        }
                        MessageDao_Impl.this.database.q();
                        return result;
                    } finally {
                        cursor.close();
                        localQuery.release();
                    }
                } finally {
                    MessageDao_Impl.this.database.m();
                }
            }
        };
        return ChannelRoleUtils.e(this.database, true, cancellationSignal, callable, continuation);
    }

    /**
     * Loads one bundle by message id, or null when no row matches.
     */
    @Override
    public Object selectMessage(String messageId, u61<? super MessageBundle> continuation) {
        // IN with a single placeholder acts as an equality test. At most the first returned row
        // becomes the bundle.
        final yu6 sql = yu6.c("SELECT * FROM stream_chat_message WHERE id IN (?)", 1);
        if (messageId == null) {
            sql.m0(1);
        } else {
            sql.o(1, messageId);
        }

        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable<MessageBundle> callable = new Callable<MessageBundle>() {
            @Override
            public MessageBundle call() throws Exception {
                yu6 localQuery = sql;

                MessageDao_Impl.this.database.c();
                try {
                    Cursor cursor = ee1.b(MessageDao_Impl.this.database, localQuery, true);
                    try {
                        int idIndex = xb1.b(cursor, "id");
                        int cidIndex = xb1.b(cursor, "cid");
                        int userIdIndex = xb1.b(cursor, "userId");
                        int textIndex = xb1.b(cursor, "text");
                        int htmlIndex = xb1.b(cursor, "html");
                        int typeIndex = xb1.b(cursor, "type");
                        int syncStatusIndex = xb1.b(cursor, "syncStatus");
                        int syncTypeIndex = xb1.b(cursor, "syncType");
                        int syncContentIndex = xb1.b(cursor, "syncContent");
                        int replyCountIndex = xb1.b(cursor, "replyCount");
                        int createdAtIndex = xb1.b(cursor, "createdAt");
                        int createdLocallyAtIndex = xb1.b(cursor, "createdLocallyAt");
                        int updatedAtIndex = xb1.b(cursor, "updatedAt");
                        int updatedLocallyAtIndex = xb1.b(cursor, "updatedLocallyAt");
                        int deletedAtIndex = xb1.b(cursor, "deletedAt");
                        int remoteMentionedIndex = xb1.b(cursor, "remoteMentionedUserIds");
                        int mentionedUsersIndex = xb1.b(cursor, "mentionedUsersId");
                        int reactionCountsIndex = xb1.b(cursor, "reactionCounts");
                        int reactionScoresIndex = xb1.b(cursor, "reactionScores");
                        int parentIdIndex = xb1.b(cursor, "parentId");
                        int commandIndex = xb1.b(cursor, "command");
                        int shadowedIndex = xb1.b(cursor, "shadowed");
                        int showInChannelIndex = xb1.b(cursor, "showInChannel");
                        int silentIndex = xb1.b(cursor, "silent");
                        int extraDataIndex = xb1.b(cursor, "extraData");
                        int replyToIdIndex = xb1.b(cursor, "replyToId");
                        int pinnedIndex = xb1.b(cursor, "pinned");
                        int pinnedAtIndex = xb1.b(cursor, "pinnedAt");
                        int pinExpiresIndex = xb1.b(cursor, "pinExpires");
                        int pinnedByUserIdIndex = xb1.b(cursor, "pinnedByUserId");
                        int threadParticipantsIndex = xb1.b(cursor, "threadParticipantsIds");
                        int channelCidIndex = xb1.b(cursor, "channel_infocid");
                        int channelIdIndex = xb1.b(cursor, "channel_infoid");
                        int channelTypeIndex = xb1.b(cursor, "channel_infotype");
                        int channelMemberCountIndex = xb1.b(cursor, "channel_infomemberCount");
                        int channelNameIndex = xb1.b(cursor, "channel_infoname");

                        sp<String, ArrayList<AttachmentEntity>> attachmentsMap = new sp<>();
                        sp<String, ArrayList<ReactionEntity>> reactionsMap = new sp<>();
                        sp<String, ArrayList<ReactionEntity>> ownReactionsMap = new sp<>();
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(idIndex);
                            if (attachmentsMap.getOrDefault(key, null) == null) {
                                attachmentsMap.put(key, new ArrayList<AttachmentEntity>());
                            }
                            String key2 = cursor.getString(idIndex);
                            if (reactionsMap.getOrDefault(key2, null) == null) {
                                reactionsMap.put(key2, new ArrayList<ReactionEntity>());
                            }
                            String key3 = cursor.getString(idIndex);
                            if (ownReactionsMap.getOrDefault(key3, null) == null) {
                                ownReactionsMap.put(key3, new ArrayList<ReactionEntity>());
                            }
                        }
                        // The rewind is followed by moveToFirst rather than a loop, so only the
                        // first row is turned into a bundle.
                        cursor.moveToPosition(-1);
                        // The fill methods still run for every id collected in the first pass,
                        // even though only the first row is used.
                        MessageDao_Impl.this.fillAttachments(attachmentsMap);
                        MessageDao_Impl.this.fillReactions(reactionsMap);
                        MessageDao_Impl.this.fillReactions(ownReactionsMap);
                        // result stays null when the cursor has no rows, and the Callable then
                        // returns null.
                        MessageBundle result = null;
                        // moveToFirst moves to row 0 after the rewind. A false return means no row
                        // matched, and the block is skipped.
                        if (cursor.moveToFirst()) {
                            MessageEntity entity = null;
                            if (!cursor.isNull(idIndex) || !cursor.isNull(cidIndex) || !cursor.isNull(userIdIndex) || !cursor.isNull(textIndex) || !cursor.isNull(htmlIndex) || !cursor.isNull(typeIndex) || !cursor.isNull(syncStatusIndex) || !cursor.isNull(syncTypeIndex) || !cursor.isNull(syncContentIndex) || !cursor.isNull(replyCountIndex) || !cursor.isNull(createdAtIndex) || !cursor.isNull(createdLocallyAtIndex) || !cursor.isNull(updatedAtIndex) || !cursor.isNull(updatedLocallyAtIndex) || !cursor.isNull(deletedAtIndex) || !cursor.isNull(remoteMentionedIndex) || !cursor.isNull(mentionedUsersIndex) || !cursor.isNull(reactionCountsIndex) || !cursor.isNull(reactionScoresIndex) || !cursor.isNull(parentIdIndex) || !cursor.isNull(commandIndex) || !cursor.isNull(shadowedIndex) || !cursor.isNull(showInChannelIndex) || !cursor.isNull(silentIndex) || !cursor.isNull(extraDataIndex) || !cursor.isNull(replyToIdIndex) || !cursor.isNull(pinnedIndex) || !cursor.isNull(pinnedAtIndex) || !cursor.isNull(pinExpiresIndex) || !cursor.isNull(pinnedByUserIdIndex) || !cursor.isNull(threadParticipantsIndex) || !cursor.isNull(channelCidIndex) || !cursor.isNull(channelIdIndex) || !cursor.isNull(channelTypeIndex) || !cursor.isNull(channelMemberCountIndex) || !cursor.isNull(channelNameIndex)) {
                                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                                String cidValue = cursor.isNull(cidIndex) ? null : cursor.getString(cidIndex);
                                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                                String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                                String html = cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex);
                                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                                int status = cursor.getInt(syncStatusIndex);
                                SyncStatus syncStatus = MessageDao_Impl.this.syncStatusConverter.toSyncStatus(status);
                                Integer typeInt = cursor.isNull(syncTypeIndex) ? null : cursor.getInt(syncTypeIndex);
                                MessageSyncType syncType = typeInt == null ? null : MessageDao_Impl.this.syncTypeConverter.toSyncType(typeInt);
                                String contentJson = cursor.isNull(syncContentIndex) ? null : cursor.getString(syncContentIndex);
                                MessageSyncContent syncContent = MessageDao_Impl.this.syncContentConverter.parseJson(contentJson);
                                int replyCount = cursor.getInt(replyCountIndex);
                                Long createdMillis = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                                Date createdAtDate = MessageDao_Impl.this.dateConverter.toDate(createdMillis);
                                Long locallyCreatedMillis = cursor.isNull(createdLocallyAtIndex) ? null : Long.valueOf(cursor.getLong(createdLocallyAtIndex));
                                Date createdLocallyDate = MessageDao_Impl.this.dateConverter.toDate(locallyCreatedMillis);
                                Long updatedMillis = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                                Date updatedAt = MessageDao_Impl.this.dateConverter.toDate(updatedMillis);
                                Long locallyUpdatedMillis = cursor.isNull(updatedLocallyAtIndex) ? null : cursor.getLong(updatedLocallyAtIndex);
                                Date updatedLocallyAt = MessageDao_Impl.this.dateConverter.toDate(locallyUpdatedMillis);
                                Long deletedMillis = cursor.isNull(deletedAtIndex) ? null : cursor.getLong(deletedAtIndex);
                                Date deletedAt = MessageDao_Impl.this.dateConverter.toDate(deletedMillis);
                                String remoteMentionsJson = cursor.isNull(remoteMentionedIndex) ? null : cursor.getString(remoteMentionedIndex);
                                List<String> remoteMentioned = MessageDao_Impl.this.stringListConverter.fromJsonString(remoteMentionsJson);
                                if (remoteMentioned == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                String mentionsJson = cursor.isNull(mentionedUsersIndex) ? null : cursor.getString(mentionedUsersIndex);
                                List<String> mentionedUsers = MessageDao_Impl.this.stringListConverter.fromJsonString(mentionsJson);
                                if (mentionedUsers == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                String countsJson = cursor.isNull(reactionCountsIndex) ? null : cursor.getString(reactionCountsIndex);
                                Map<String, Integer> reactionCounts = MessageDao_Impl.this.intMapConverter.fromJsonString(countsJson);
                                if (reactionCounts == null) {
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                                }
                                String scoresJson = cursor.isNull(reactionScoresIndex) ? null : cursor.getString(reactionScoresIndex);
                                Map<String, Integer> reactionScores = MessageDao_Impl.this.intMapConverter.fromJsonString(scoresJson);
                                if (reactionScores == null) {
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                                }
                                String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                                String command = cursor.isNull(commandIndex) ? null : cursor.getString(commandIndex);
                                boolean shadowed = cursor.getInt(shadowedIndex) != 0;
                                boolean showInChannel = cursor.getInt(showInChannelIndex) != 0;
                                boolean silent = cursor.getInt(silentIndex) != 0;
                                String extraDataJson = cursor.isNull(extraDataIndex) ? null : cursor.getString(extraDataIndex);
                                Map<String, Object> extraData = MessageDao_Impl.this.extraDataConverter.fromJsonString(extraDataJson);
                                if (extraData == null) {
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                                }
                                String replyToId = cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex);
                                boolean pinned = cursor.getInt(pinnedIndex) != 0;
                                Long pinnedMillis = cursor.isNull(pinnedAtIndex) ? null : cursor.getLong(pinnedAtIndex);
                                Date pinnedAt = MessageDao_Impl.this.dateConverter.toDate(pinnedMillis);
                                Long pinExpiresMillis = cursor.isNull(pinExpiresIndex) ? null : cursor.getLong(pinExpiresIndex);
                                Date pinExpires = MessageDao_Impl.this.dateConverter.toDate(pinExpiresMillis);
                                String pinnedByUserId = cursor.isNull(pinnedByUserIdIndex) ? null : cursor.getString(pinnedByUserIdIndex);
                                String participantsJson = cursor.isNull(threadParticipantsIndex) ? null : cursor.getString(threadParticipantsIndex);
                                List<String> threadParticipants = MessageDao_Impl.this.stringListConverter.fromJsonString(participantsJson);
                                if (threadParticipants == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                ChannelInfoEntity channelInfo = null;
                                if (!cursor.isNull(channelCidIndex) || !cursor.isNull(channelIdIndex) || !cursor.isNull(channelTypeIndex) || !cursor.isNull(channelMemberCountIndex) || !cursor.isNull(channelNameIndex)) {
                                    String ciCid = cursor.isNull(channelCidIndex) ? null : cursor.getString(channelCidIndex);
                                    String ciId = cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex);
                                    String ciType = cursor.isNull(channelTypeIndex) ? null : cursor.getString(channelTypeIndex);
                                    Integer ciMemberCount = cursor.isNull(channelMemberCountIndex) ? null : cursor.getInt(channelMemberCountIndex);
                                    String ciName = cursor.isNull(channelNameIndex) ? null : cursor.getString(channelNameIndex);
                                    channelInfo = new ChannelInfoEntity(ciCid, ciId, ciType, ciMemberCount, ciName);
                                }
                                entity = new MessageEntity(id, cidValue, userId, text, html, type, syncStatus, syncType, syncContent, replyCount, createdAtDate, createdLocallyDate, updatedAt, updatedLocallyAt, deletedAt, remoteMentioned, mentionedUsers, reactionCounts, reactionScores, parentId, command, shadowed, showInChannel, channelInfo, silent, extraData, replyToId, pinned, pinnedAt, pinExpires, pinnedByUserId, threadParticipants);
                            }
                            ArrayList<AttachmentEntity> attachments = attachmentsMap.getOrDefault(cursor.getString(idIndex), null);
                            if (attachments == null) {
                                attachments = new ArrayList<>();
                            }
                            ArrayList<ReactionEntity> reactions = reactionsMap.getOrDefault(cursor.getString(idIndex), null);
                            if (reactions == null) {
                                reactions = new ArrayList<>();
                            }
                            ArrayList<ReactionEntity> ownReactions = ownReactionsMap.getOrDefault(cursor.getString(idIndex), null);
                            if (ownReactions == null) {
                                ownReactions = new ArrayList<>();
                            }
                            result = new MessageBundle(entity, attachments, reactions, ownReactions);
                        }
                        // q() runs whether or not a row was found, so an empty result is a normal
                        // outcome, not an error.
                        MessageDao_Impl.this.database.q();
                        return result;
                    } finally {
                        cursor.close();
                        localQuery.release();
                    }
                } finally {
                    MessageDao_Impl.this.database.m();
                }
            }
        };
        return ChannelRoleUtils.e(this.database, true, cancellationSignal, callable, continuation);
    }

    /**
     * Loads bundles for a list of ids with a single IN query built for messageIds.size()
     * placeholders.
     */
    @Override
    public Object selectMessagesByIds(List<String> messageIds, u61<? super List<MessageBundle>> continuation) {
        StringBuilder builder = StringBuilderFactory.create("SELECT * FROM stream_chat_message WHERE id IN (");
        // size is read once and used both for the IN list and for the argument count handed to
        // yu6.c. A null messageIds throws NullPointerException here, before anything is handed
        // off.
        int size = messageIds.size();
        hp7.a(builder, size);
        builder.append(")");
        // 0 + size is the argument count, since no fixed placeholders precede the IN list.
        final yu6 sql = yu6.c(builder.toString(), 0 + size);
        // Ids are bound from slot 1 in list order, with m0 for nulls, the same scheme as in
        // deleteAttachmentsByMessageIds.
        int index = 1;
        for (String id : messageIds) {
            if (id == null) {
                sql.m0(index);
            } else {
                sql.o(index, id);
            }
            index++;
        }

        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable<List<MessageBundle>> callable = new Callable<List<MessageBundle>>() {
            @Override
            public List<MessageBundle> call() throws Exception {
                yu6 localQuery = sql;

                MessageDao_Impl.this.database.c();
                try {
                    Cursor cursor = ee1.b(MessageDao_Impl.this.database, localQuery, true);
                    try {
                        int idIndex = xb1.b(cursor, "id");
                        int cidIndex = xb1.b(cursor, "cid");
                        int userIdIndex = xb1.b(cursor, "userId");
                        int textIndex = xb1.b(cursor, "text");
                        int htmlIndex = xb1.b(cursor, "html");
                        int typeIndex = xb1.b(cursor, "type");
                        int syncStatusIndex = xb1.b(cursor, "syncStatus");
                        int syncTypeIndex = xb1.b(cursor, "syncType");
                        int syncContentIndex = xb1.b(cursor, "syncContent");
                        int replyCountIndex = xb1.b(cursor, "replyCount");
                        int createdAtIndex = xb1.b(cursor, "createdAt");
                        int createdLocallyAtIndex = xb1.b(cursor, "createdLocallyAt");
                        int updatedAtIndex = xb1.b(cursor, "updatedAt");
                        int updatedLocallyAtIndex = xb1.b(cursor, "updatedLocallyAt");
                        int deletedAtIndex = xb1.b(cursor, "deletedAt");
                        int remoteMentionedIndex = xb1.b(cursor, "remoteMentionedUserIds");
                        int mentionedUsersIndex = xb1.b(cursor, "mentionedUsersId");
                        int reactionCountsIndex = xb1.b(cursor, "reactionCounts");
                        int reactionScoresIndex = xb1.b(cursor, "reactionScores");
                        int parentIdIndex = xb1.b(cursor, "parentId");
                        int commandIndex = xb1.b(cursor, "command");
                        int shadowedIndex = xb1.b(cursor, "shadowed");
                        int showInChannelIndex = xb1.b(cursor, "showInChannel");
                        int silentIndex = xb1.b(cursor, "silent");
                        int extraDataIndex = xb1.b(cursor, "extraData");
                        int replyToIdIndex = xb1.b(cursor, "replyToId");
                        int pinnedIndex = xb1.b(cursor, "pinned");
                        int pinnedAtIndex = xb1.b(cursor, "pinnedAt");
                        int pinExpiresIndex = xb1.b(cursor, "pinExpires");
                        int pinnedByUserIdIndex = xb1.b(cursor, "pinnedByUserId");
                        int threadParticipantsIndex = xb1.b(cursor, "threadParticipantsIds");
                        int channelCidIndex = xb1.b(cursor, "channel_infocid");
                        int channelIdIndex = xb1.b(cursor, "channel_infoid");
                        int channelTypeIndex = xb1.b(cursor, "channel_infotype");
                        int channelMemberCountIndex = xb1.b(cursor, "channel_infomemberCount");
                        int channelNameIndex = xb1.b(cursor, "channel_infoname");

                        sp<String, ArrayList<AttachmentEntity>> attachmentsMap = new sp<>();
                        sp<String, ArrayList<ReactionEntity>> reactionsMap = new sp<>();
                        sp<String, ArrayList<ReactionEntity>> ownReactionsMap = new sp<>();
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(idIndex);
                            if (attachmentsMap.getOrDefault(key, null) == null) {
                                attachmentsMap.put(key, new ArrayList<AttachmentEntity>());
                            }
                            String key2 = cursor.getString(idIndex);
                            if (reactionsMap.getOrDefault(key2, null) == null) {
                                reactionsMap.put(key2, new ArrayList<ReactionEntity>());
                            }
                            String key3 = cursor.getString(idIndex);
                            if (ownReactionsMap.getOrDefault(key3, null) == null) {
                                ownReactionsMap.put(key3, new ArrayList<ReactionEntity>());
                            }
                        }
                        cursor.moveToPosition(-1);
                        MessageDao_Impl.this.fillAttachments(attachmentsMap);
                        MessageDao_Impl.this.fillReactions(reactionsMap);
                        MessageDao_Impl.this.fillReactions(ownReactionsMap);
                        // The query has no ORDER BY, so result follows whatever row order the
                        // database returns, not the order of messageIds. A duplicate id in the
                        // input does not add a second row, because IN matches each stored row
                        // once.
                        ArrayList<MessageBundle> result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            MessageEntity entity = null;
                            if (!cursor.isNull(idIndex) || !cursor.isNull(cidIndex) || !cursor.isNull(userIdIndex) || !cursor.isNull(textIndex) || !cursor.isNull(htmlIndex) || !cursor.isNull(typeIndex) || !cursor.isNull(syncStatusIndex) || !cursor.isNull(syncTypeIndex) || !cursor.isNull(syncContentIndex) || !cursor.isNull(replyCountIndex) || !cursor.isNull(createdAtIndex) || !cursor.isNull(createdLocallyAtIndex) || !cursor.isNull(updatedAtIndex) || !cursor.isNull(updatedLocallyAtIndex) || !cursor.isNull(deletedAtIndex) || !cursor.isNull(remoteMentionedIndex) || !cursor.isNull(mentionedUsersIndex) || !cursor.isNull(reactionCountsIndex) || !cursor.isNull(reactionScoresIndex) || !cursor.isNull(parentIdIndex) || !cursor.isNull(commandIndex) || !cursor.isNull(shadowedIndex) || !cursor.isNull(showInChannelIndex) || !cursor.isNull(silentIndex) || !cursor.isNull(extraDataIndex) || !cursor.isNull(replyToIdIndex) || !cursor.isNull(pinnedIndex) || !cursor.isNull(pinnedAtIndex) || !cursor.isNull(pinExpiresIndex) || !cursor.isNull(pinnedByUserIdIndex) || !cursor.isNull(threadParticipantsIndex) || !cursor.isNull(channelCidIndex) || !cursor.isNull(channelIdIndex) || !cursor.isNull(channelTypeIndex) || !cursor.isNull(channelMemberCountIndex) || !cursor.isNull(channelNameIndex)) {
                                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                                String cidValue = cursor.isNull(cidIndex) ? null : cursor.getString(cidIndex);
                                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                                String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                                String html = cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex);
                                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                                int status = cursor.getInt(syncStatusIndex);
                                SyncStatus syncStatus = MessageDao_Impl.this.syncStatusConverter.toSyncStatus(status);
                                Integer typeInt = cursor.isNull(syncTypeIndex) ? null : cursor.getInt(syncTypeIndex);
                                MessageSyncType syncType = typeInt == null ? null : MessageDao_Impl.this.syncTypeConverter.toSyncType(typeInt);
                                String contentJson = cursor.isNull(syncContentIndex) ? null : cursor.getString(syncContentIndex);
                                MessageSyncContent syncContent = MessageDao_Impl.this.syncContentConverter.parseJson(contentJson);
                                int replyCount = cursor.getInt(replyCountIndex);
                                Long createdMillis = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                                Date createdAtDate = MessageDao_Impl.this.dateConverter.toDate(createdMillis);
                                Long locallyCreatedMillis = cursor.isNull(createdLocallyAtIndex) ? null : Long.valueOf(cursor.getLong(createdLocallyAtIndex));
                                Date createdLocallyDate = MessageDao_Impl.this.dateConverter.toDate(locallyCreatedMillis);
                                Long updatedMillis = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                                Date updatedAt = MessageDao_Impl.this.dateConverter.toDate(updatedMillis);
                                Long locallyUpdatedMillis = cursor.isNull(updatedLocallyAtIndex) ? null : cursor.getLong(updatedLocallyAtIndex);
                                Date updatedLocallyAt = MessageDao_Impl.this.dateConverter.toDate(locallyUpdatedMillis);
                                Long deletedMillis = cursor.isNull(deletedAtIndex) ? null : cursor.getLong(deletedAtIndex);
                                Date deletedAt = MessageDao_Impl.this.dateConverter.toDate(deletedMillis);
                                String remoteMentionsJson = cursor.isNull(remoteMentionedIndex) ? null : cursor.getString(remoteMentionedIndex);
                                List<String> remoteMentioned = MessageDao_Impl.this.stringListConverter.fromJsonString(remoteMentionsJson);
                                if (remoteMentioned == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                String mentionsJson = cursor.isNull(mentionedUsersIndex) ? null : cursor.getString(mentionedUsersIndex);
                                List<String> mentionedUsers = MessageDao_Impl.this.stringListConverter.fromJsonString(mentionsJson);
                                if (mentionedUsers == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                String countsJson = cursor.isNull(reactionCountsIndex) ? null : cursor.getString(reactionCountsIndex);
                                Map<String, Integer> reactionCounts = MessageDao_Impl.this.intMapConverter.fromJsonString(countsJson);
                                if (reactionCounts == null) {
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                                }
                                String scoresJson = cursor.isNull(reactionScoresIndex) ? null : cursor.getString(reactionScoresIndex);
                                Map<String, Integer> reactionScores = MessageDao_Impl.this.intMapConverter.fromJsonString(scoresJson);
                                if (reactionScores == null) {
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                                }
                                String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                                String command = cursor.isNull(commandIndex) ? null : cursor.getString(commandIndex);
                                boolean shadowed = cursor.getInt(shadowedIndex) != 0;
                                boolean showInChannel = cursor.getInt(showInChannelIndex) != 0;
                                boolean silent = cursor.getInt(silentIndex) != 0;
                                String extraDataJson = cursor.isNull(extraDataIndex) ? null : cursor.getString(extraDataIndex);
                                Map<String, Object> extraData = MessageDao_Impl.this.extraDataConverter.fromJsonString(extraDataJson);
                                if (extraData == null) {
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                                }
                                String replyToId = cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex);
                                boolean pinned = cursor.getInt(pinnedIndex) != 0;
                                Long pinnedMillis = cursor.isNull(pinnedAtIndex) ? null : cursor.getLong(pinnedAtIndex);
                                Date pinnedAt = MessageDao_Impl.this.dateConverter.toDate(pinnedMillis);
                                Long pinExpiresMillis = cursor.isNull(pinExpiresIndex) ? null : cursor.getLong(pinExpiresIndex);
                                Date pinExpires = MessageDao_Impl.this.dateConverter.toDate(pinExpiresMillis);
                                String pinnedByUserId = cursor.isNull(pinnedByUserIdIndex) ? null : cursor.getString(pinnedByUserIdIndex);
                                String participantsJson = cursor.isNull(threadParticipantsIndex) ? null : cursor.getString(threadParticipantsIndex);
                                List<String> threadParticipants = MessageDao_Impl.this.stringListConverter.fromJsonString(participantsJson);
                                if (threadParticipants == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                ChannelInfoEntity channelInfo = null;
                                if (!cursor.isNull(channelCidIndex) || !cursor.isNull(channelIdIndex) || !cursor.isNull(channelTypeIndex) || !cursor.isNull(channelMemberCountIndex) || !cursor.isNull(channelNameIndex)) {
                                    String ciCid = cursor.isNull(channelCidIndex) ? null : cursor.getString(channelCidIndex);
                                    String ciId = cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex);
                                    String ciType = cursor.isNull(channelTypeIndex) ? null : cursor.getString(channelTypeIndex);
                                    Integer ciMemberCount = cursor.isNull(channelMemberCountIndex) ? null : cursor.getInt(channelMemberCountIndex);
                                    String ciName = cursor.isNull(channelNameIndex) ? null : cursor.getString(channelNameIndex);
                                    channelInfo = new ChannelInfoEntity(ciCid, ciId, ciType, ciMemberCount, ciName);
                                }
                                entity = new MessageEntity(id, cidValue, userId, text, html, type, syncStatus, syncType, syncContent, replyCount, createdAtDate, createdLocallyDate, updatedAt, updatedLocallyAt, deletedAt, remoteMentioned, mentionedUsers, reactionCounts, reactionScores, parentId, command, shadowed, showInChannel, channelInfo, silent, extraData, replyToId, pinned, pinnedAt, pinExpires, pinnedByUserId, threadParticipants);
                            }
                            ArrayList<AttachmentEntity> attachments = attachmentsMap.getOrDefault(cursor.getString(idIndex), null);
                            if (attachments == null) {
                                attachments = new ArrayList<>();
                            }
                            ArrayList<ReactionEntity> reactions = reactionsMap.getOrDefault(cursor.getString(idIndex), null);
                            if (reactions == null) {
                                reactions = new ArrayList<>();
                            }
                            ArrayList<ReactionEntity> ownReactions = ownReactionsMap.getOrDefault(cursor.getString(idIndex), null);
                            if (ownReactions == null) {
                                ownReactions = new ArrayList<>();
                            }
                            result.add(new MessageBundle(entity, attachments, reactions, ownReactions));
                        }
                        MessageDao_Impl.this.database.q();
                        return result;
                    } finally {
                        cursor.close();
                        localQuery.release();
                    }
                } finally {
                    MessageDao_Impl.this.database.m();
                }
            }
        };
        return ChannelRoleUtils.e(this.database, true, cancellationSignal, callable, continuation);
    }

    /**
     * Returns up to limit message ids with the given sync status, oldest first by the same
     * createdAt/createdLocallyAt key as the channel queries. Only the id column is selected, so no
     * attachments or reactions are loaded and no bundles are built.
     */
    @Override
    public Object selectIdsBySyncStatus(SyncStatus syncStatus, int limit, u61<? super List<String>> continuation) {
        final yu6 sql = yu6.c("SELECT id FROM stream_chat_message WHERE syncStatus = ? ORDER BY CASE WHEN createdAt IS NULL THEN createdLocallyAt ELSE createdAt END ASC LIMIT ?", 2);

        // Calls getStatus() directly instead of going through syncStatusConverter. A null
        // syncStatus throws NullPointerException here, on the caller's thread, before anything is
        // handed off.
        int statusValue = syncStatus.getStatus();
        sql.Q(1, statusValue);
        sql.Q(2, limit);

        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable<List<String>> callable = new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                yu6 localQuery = sql;

                // Unlike the bundle queries, this Callable opens its cursor without c() and m()
                // around it, and it passes false to ee1.b.
                Cursor cursor = ee1.b(MessageDao_Impl.this.database, localQuery, false);
                try {
                    ArrayList<String> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id;
                        // The single selected column is at position 0, so no name lookup is
                        // needed. A null id is added to the list as null.
                        if (cursor.isNull(0)) {
                            id = null;
                        } else {
                            id = cursor.getString(0);
                        }
                        result.add(id);
                    }
                    // The list is returned from inside try; the finally block still closes the
                    // cursor and releases the query first.
                    return result;
                } finally {
                    cursor.close();
                    localQuery.release();
                }
            }
        };
        // The false flag matches the absence of c(), q() and m() in this Callable.
        return ChannelRoleUtils.e(this.database, false, cancellationSignal, callable, continuation);
    }

    /**
     * Updates one message row directly on the calling thread, unlike the continuation-based
     * methods. The row is chosen by message.id through slot 37 of the update binder.
     */
    @Override
    public void updateMessageEntity(MessageEntity message) {
        // b() comes first, then c(), the same opening order as deleteAttachmentsByMessageIds,
        // which calls b() before compiling its statement.
        this.database.b();
        this.database.c();
        try {
            // The statement is borrowed from the binder with a() and handed back with c(statement)
            // in the inner finally, even when binding or execution throws.
            ys7 statement = this.messageUpdateAdapter.a();
            try {
                // d() fills all 37 slots before u() is called on the statement.
                this.messageUpdateAdapter.d(statement, message);
                statement.u();
            } finally {
                this.messageUpdateAdapter.c(statement);
            }
            // q() follows only when binding and u() both returned normally. A failure goes
            // straight to the finally blocks.
            this.database.q();
        } finally {
            this.database.m();
        }
    }

    /**
     * Hands the list to MessageDaoBase.updateMessageEntitiesImpl through vu6.b, together with this
     * instance. What is done per entity is decided in that helper.
     */
    @Override
    public Object updateMessageEntities(List<MessageEntity> messages, u61<? super oo8> continuation) {
        return vu6.b(this.database, new mx2() {
            @Override
            public Object invoke(Object argument) {
                u61 cont = (u61) argument;
                // messages is captured from the method parameter. invoke casts its argument to u61
                // and passes it on as the helper's last argument.
                return MessageDaoBase.updateMessageEntitiesImpl(MessageDao_Impl.this, messages, cont);
            }
        }, continuation);
    }

    /**
     * Adds attachment rows to the lists held in map, matched by messageId; the lists are filled in
     * place and nothing is returned. An empty key set returns before any SQL is built.
     */
    public void fillAttachments(sp<String, ArrayList<AttachmentEntity>> map) {
        sp.c keys = (sp.c) map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // Process the keys in batches of 999
        if (map.p > 999) {
            // Each chunk holds up to 999 entries and is passed back into fillAttachments, where it
            // takes the single-query path. This keeps each IN list within SQLite's long-standing
            // default limit of 999 host parameters.
            sp<String, ArrayList<AttachmentEntity>> chunk = new sp<>(999);
            int size = map.p;
            int index = 0;
            int loopCount = 0;
            while (true) {
                // Example with p = 2500: chunks of 999 and 999 go out inside the loop, and the
                // remaining 502 go out here when index reaches size. With p = 1998, loopCount is 0
                // at this point, so no third call is made.
                if (index >= size) {
                    if (loopCount > 0) {
                        fillAttachments(chunk);
                    }
                    break;
                }
                // Each step puts map.k(index) with map.o(index) into the chunk, walking positions
                // 0 to size-1 in order.
                chunk.put(map.k(index), map.o(index));
                index++;
                loopCount++;
                // A full chunk is sent at once and replaced by a fresh one, so no chunk exceeds
                // 999 entries.
                if (loopCount == 999) {
                    fillAttachments(chunk);
                    chunk = new sp<>(999);
                    loopCount = 0;
                }
            }
            return;
        }
        // The selected columns are read back by position, 0 to 21, below, so this column list and
        // those indexes must change together.
        StringBuilder builder = StringBuilderFactory.create("SELECT `id`,`messageId`,`authorName`,`titleLink`,`authorLink`,`thumbUrl`,`imageUrl`,`assetUrl`,`ogUrl`,`mimeType`,`fileSize`,`title`,`text`,`type`,`image`,`url`,`name`,`fallback`,`uploadFilePath`,`extraData`,`statusCode`,`errorMessage` FROM `attachment_inner_entity` WHERE `messageId` IN (");
        int count = map.p;
        // hp7.a receives the key count, and yu6.c gets the same count as its argument total. The
        // keys are then bound from slot 1 in key-set iteration order.
        hp7.a(builder, count);
        builder.append(")");
        yu6 query = yu6.c(builder.toString(), 0 + count);
        int index = 1;
        Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key == null) {
                query.m0(index);
            } else {
                query.o(index, key);
            }
            index++;
        }
        // The cursor is closed in the finally block, even on the early return below.
        Cursor cursor = ee1.b(this.database, query, false);
        try {
            // A result of -1 from xb1.a ends the method with nothing added; the finally block
            // still closes the cursor.
            int messageIdIndex = xb1.a(cursor, "messageId");
            if (messageIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows are matched to lists through their messageId. A row whose messageId has no
                // list in map is skipped.
                ArrayList<AttachmentEntity> attachments = map.getOrDefault(cursor.getString(messageIdIndex), null);
                if (attachments != null) {
                    String id = cursor.isNull(0) ? null : cursor.getString(0);
                    String messageId = cursor.isNull(1) ? null : cursor.getString(1);
                    String authorName = cursor.isNull(2) ? null : cursor.getString(2);
                    String titleLink = cursor.isNull(3) ? null : cursor.getString(3);
                    String authorLink = cursor.isNull(4) ? null : cursor.getString(4);
                    String thumbUrl = cursor.isNull(5) ? null : cursor.getString(5);
                    String imageUrl = cursor.isNull(6) ? null : cursor.getString(6);
                    String assetUrl = cursor.isNull(7) ? null : cursor.getString(7);
                    String ogUrl = cursor.isNull(8) ? null : cursor.getString(8);
                    String mimeType = cursor.isNull(9) ? null : cursor.getString(9);
                    // fileSize is read with getInt without a null check.
                    int fileSize = cursor.getInt(10);
                    String title = cursor.isNull(11) ? null : cursor.getString(11);
                    String text = cursor.isNull(12) ? null : cursor.getString(12);
                    String type = cursor.isNull(13) ? null : cursor.getString(13);
                    String image = cursor.isNull(14) ? null : cursor.getString(14);
                    String url = cursor.isNull(15) ? null : cursor.getString(15);
                    String name = cursor.isNull(16) ? null : cursor.getString(16);
                    String fallback = cursor.isNull(17) ? null : cursor.getString(17);
                    String uploadFilePath = cursor.isNull(18) ? null : cursor.getString(18);
                    String extraDataJson = cursor.isNull(19) ? null : cursor.getString(19);
                    // A null extraData decode throws IllegalStateException. The exception leaves
                    // this method and the bundle query that called it, whose c()/m() bracket then
                    // ends without q().
                    Map<String, Object> extraData = this.extraDataConverter.fromJsonString(extraDataJson);
                    if (extraData == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                    }
                    AttachmentLink link = null;
                    // link is rebuilt when statusCode or errorMessage is non-null. statusCode is
                    // read with getInt even when only errorMessage is set.
                    if (!cursor.isNull(20) || !cursor.isNull(21)) {
                        int statusCode = cursor.getInt(20);
                        String errorMessage = cursor.isNull(21) ? null : cursor.getString(21);
                        link = new AttachmentLink(statusCode, errorMessage);
                    }
                    // The constructor takes link before extraData, the reverse of their column
                    // order: extraData is at position 19, and statusCode and errorMessage are at
                    // 20 and 21.
                    attachments.add(new AttachmentEntity(id, messageId, authorName, titleLink, authorLink, thumbUrl, imageUrl, assetUrl, ogUrl, mimeType, fileSize, title, text, type, image, url, name, fallback, uploadFilePath, link, extraData));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Same batching and matching as fillAttachments, for stream_chat_reaction rows. Reactions are
     * appended to the lists in map in the order the query returns them.
     */
    public void fillReactions(sp<String, ArrayList<ReactionEntity>> map) {
        sp.c keys = (sp.c) map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // Process the keys in batches of 999
        if (map.p > 999) {
            // Chunks of up to 999 entries go back into fillReactions. As in fillAttachments, a
            // trailing partial chunk is sent once index reaches size.
            sp<String, ArrayList<ReactionEntity>> chunk = new sp<>(999);
            int size = map.p;
            int index = 0;
            int loopCount = 0;
            while (true) {
                if (index >= size) {
                    if (loopCount > 0) {
                        fillReactions(chunk);
                    }
                    break;
                }
                chunk.put(map.k(index), map.o(index));
                index++;
                loopCount++;
                if (loopCount == 999) {
                    fillReactions(chunk);
                    chunk = new sp<>(999);
                    loopCount = 0;
                }
            }
            return;
        }
        // The column order here matches the reaction binder's INSERT, and the reads below use
        // positions 0 to 10 in that order.
        StringBuilder builder = StringBuilderFactory.create("SELECT `messageId`,`userId`,`type`,`score`,`createdAt`,`updatedAt`,`deletedAt`,`enforceUnique`,`extraData`,`syncStatus`,`id` FROM `stream_chat_reaction` WHERE `messageId` IN (");
        int count = map.p;
        hp7.a(builder, count);
        builder.append(")");
        yu6 query = yu6.c(builder.toString(), 0 + count);
        int index = 1;
        Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key == null) {
                query.m0(index);
            } else {
                query.o(index, key);
            }
            index++;
        }
        // Opened with false, as in fillAttachments. When called from a bundle query, this read
        // falls inside that query's c()/m() bracket.
        Cursor cursor = ee1.b(this.database, query, false);
        try {
            int messageIdIndex = xb1.a(cursor, "messageId");
            if (messageIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Each reaction row is added to the list under its own messageId, so a message
                // with three stored reactions gets three entries.
                ArrayList<ReactionEntity> reactions = map.getOrDefault(cursor.getString(messageIdIndex), null);
                if (reactions != null) {
                    String messageId = cursor.isNull(0) ? null : cursor.getString(0);
                    String userId = cursor.isNull(1) ? null : cursor.getString(1);
                    String reactionType = cursor.isNull(2) ? null : cursor.getString(2);
                    // score and enforceUnique are read with getInt without null checks.
                    int score = cursor.getInt(3);
                    Long createdMillis = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                    Date createdAt = this.dateConverter.toDate(createdMillis);
                    Long updatedMillis = cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5));
                    Date updatedAt = this.dateConverter.toDate(updatedMillis);
                    Long deletedMillis = cursor.isNull(6) ? null : Long.valueOf(cursor.getLong(6));
                    Date deletedAt = this.dateConverter.toDate(deletedMillis);
                    boolean enforceUnique = cursor.getInt(7) != 0;
                    String extraDataJson = cursor.isNull(8) ? null : cursor.getString(8);
                    Map<String, Object> extraData = this.extraDataConverter.fromJsonString(extraDataJson);
                    if (extraData == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                    }
                    // The stored number is turned back into a SyncStatus with toSyncStatus, from
                    // the same converter the binder used with fromSyncStatus.
                    int syncStatus = cursor.getInt(9);
                    SyncStatus syncStatusEnum = this.syncStatusConverter.toSyncStatus(syncStatus);
                    // The constructor takes ten values, from columns 0 to 9 in order. The id comes
                    // separately on the next line.
                    ReactionEntity entity = new ReactionEntity(messageId, userId, reactionType, score, createdAt, updatedAt, deletedAt, enforceUnique, extraData, syncStatusEnum);
                    entity.id = cursor.getInt(10);
                    reactions.add(entity);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Binds cid and the converted deletedAt to the statement from deleteByCidStatement and runs it
     * inside a Callable handed to ChannelRoleUtils.d with the continuation. The SQL lives in that
     * statement class, so which rows are removed is decided there.
     */
    @Override
    public Object deleteChannelMessagesBefore(String cid, Date deletedAt, u61<? super oo8> continuation) {
        return ChannelRoleUtils.d(this.database, new Callable<oo8>() {
            @Override
            public oo8 call() throws Exception {
                // Binding happens inside the Callable, unlike in the queries, so the statement is
                // acquired and bound only when the Callable runs.
                ys7 statement = MessageDao_Impl.this.deleteByCidStatement.a();
                if (cid == null) {
                    statement.m0(1);
                } else {
                    statement.o(1, cid);
                }
                // When toTimestamp yields null for deletedAt, slot 2 takes the m0 branch.
                Long timestamp = MessageDao_Impl.this.dateConverter.toTimestamp(deletedAt);
                if (timestamp == null) {
                    statement.m0(2);
                } else {
                    statement.Q(2, timestamp);
                }
                // c() comes after binding. u() and q() run inside the bracket, and the finally
                // block calls m() before handing the statement back with c(statement).
                MessageDao_Impl.this.database.c();
                try {
                    statement.u();
                    MessageDao_Impl.this.database.q();
                    return oo8.a;
                } finally {
                    MessageDao_Impl.this.database.m();
                    MessageDao_Impl.this.deleteByCidStatement.c(statement);
                }
            }
        }, continuation);
    }

    /**
     * Binds messageId and hardDeletedByUserId to the statement from deleteByIdStatement and runs
     * it in a Callable handed to ChannelRoleUtils.d. The effect of the two values is set by the
     * SQL in MessageDeleteByIdStatement.
     */
    @Override
    public Object deleteMessage(String messageId, String hardDeletedByUserId, u61<? super oo8> continuation) {
        return ChannelRoleUtils.d(this.database, new Callable<oo8>() {
            @Override
            public oo8 call() throws Exception {
                ys7 statement = MessageDao_Impl.this.deleteByIdStatement.a();
                if (messageId == null) {
                    statement.m0(1);
                } else {
                    statement.o(1, messageId);
                }
                // hardDeletedByUserId may be null, and then it goes through m0 like any other
                // nullable argument.
                if (hardDeletedByUserId == null) {
                    statement.m0(2);
                } else {
                    statement.o(2, hardDeletedByUserId);
                }
                MessageDao_Impl.this.database.c();
                try {
                    statement.u();
                    MessageDao_Impl.this.database.q();
                    return oo8.a;
                } finally {
                    MessageDao_Impl.this.database.m();
                    // The statement goes back to deleteByIdStatement after m(), in the same
                    // finally block, whether or not u() threw.
                    MessageDao_Impl.this.deleteByIdStatement.c(statement);
                }
            }
        }, continuation);
    }

    /**
     * Delegates to MessageDaoBase.insertMessagesImpl through vu6.b, passing this instance, the
     * list and the u61 argument of invoke. What happens to each bundle is decided in that helper.
     */
    @Override
    public Object insertMessages(List<MessageBundle> messages, u61<? super oo8> continuation) {
        return vu6.b(this.database, new mx2() {
            @Override
            public Object invoke(Object argument) {
                u61 cont = (u61) argument;
                return MessageDaoBase.insertMessagesImpl(MessageDao_Impl.this, messages, cont);
            }
        }, continuation);
    }

    /**
     * Writes the whole list with the attachment binder's e() between c() and m(). q() runs only if
     * e() returns normally.
     */
    @Override
    public Object insertAttachments(List<AttachmentEntity> attachments, u61<? super oo8> continuation) {
        return ChannelRoleUtils.d(this.database, new Callable<oo8>() {
            @Override
            public oo8 call() throws Exception {
                MessageDao_Impl.this.database.c();
                try {
                    // e() receives the whole list at once, so under INSERT OR REPLACE a later
                    // attachment in the list that conflicts with an earlier one replaces it.
                    MessageDao_Impl.this.attachmentInsertionAdapter.e(attachments);
                    MessageDao_Impl.this.database.q();
                    return oo8.a;
                } finally {
                    MessageDao_Impl.this.database.m();
                }
            }
        }, continuation);
    }

    /**
     * Inserts messages one by one with a single statement from the message binder, and returns the
     * L0() value of each insert in input order.
     */
    @Override
    public Object insertMessageEntities(List<MessageEntity> messages, u61<? super List<Long>> continuation) {
        return ChannelRoleUtils.d(this.database, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                MessageDao_Impl.this.database.c();
                ArrayList<Long> ids;
                try {
                    d42 adapter = MessageDao_Impl.this.messageInsertionAdapter;
                    Collection<MessageEntity> items = messages;
                    // One statement serves every entity, and the binder's d() overwrites all 36
                    // slots each time.
                    ys7 statement = adapter.a();
                    try {
                        // ids is sized to the input. An empty list produces an empty ids and still
                        // reaches q().
                        ids = new ArrayList<>(items.size());
                        int index = 0;
                        for (MessageEntity item : items) {
                            adapter.d(statement, item);
                            // index equals ids.size() at each step, so add(index, ...) appends:
                            // the value for the Nth entity lands at position N-1.
                            ids.add(index, Long.valueOf(statement.L0()));
                            index++;
                        }
                    } finally {
                        // The statement is handed back in the inner finally, before q() or m(),
                        // even if a d() call throws midway. Earlier inserts then sit inside a
                        // c()/m() bracket that did not reach q().
                        adapter.c(statement);
                    }
                    MessageDao_Impl.this.database.q();
                } finally {
                    MessageDao_Impl.this.database.m();
                }
                // ids is returned after m(). If anything threw, the exception leaves the Callable
                // instead.
                return ids;
            }
        }, continuation);
    }

    /**
     * Writes the list with the reaction binder's e() between c() and m(). As with attachments,
     * INSERT OR REPLACE lets a conflicting stored reaction be replaced.
     */
    @Override
    public Object insertReactions(List<ReactionEntity> reactions, u61<? super oo8> continuation) {
        return ChannelRoleUtils.d(this.database, new Callable<oo8>() {
            @Override
            public oo8 call() throws Exception {
                MessageDao_Impl.this.database.c();
                try {
                    MessageDao_Impl.this.reactionInsertionAdapter.e(reactions);
                    MessageDao_Impl.this.database.q();
                    return oo8.a;
                } finally {
                    MessageDao_Impl.this.database.m();
                }
            }
        }, continuation);
    }

    /**
     * Delegates to MessageDaoBase.selectMessagesImpl via vu6.b with this instance and the id list.
     * Compare selectMessagesByIds, which runs its own IN query.
     */
    @Override
    public Object selectMessages(List<String> ids, u61<? super List<MessageBundle>> continuation) {
        return vu6.b(this.database, new mx2() {
            @Override
            public Object invoke(Object argument) {
                u61 cont = (u61) argument;
                return MessageDaoBase.selectMessagesImpl(MessageDao_Impl.this, ids, cont);
            }
        }, continuation);
    }
}
