/*
 * Stores and queries message history in the MessageHistory table through Room, and also updates
 * rows in UserMessage and AiSummaryMessage and joins UserMessage and AuthApp for list views. The
 * constructor builds one insert adapter, one delete adapter and a set of shared single-statement
 * writers. Most write methods acquire one of these writers, bind arguments, run it inside a
 * begin/mark-successful/end transaction and release it. Read methods acquire a pooled
 * RoomSQLiteQuery, bind arguments in placeholder order, and then either map the cursor inside a
 * Callable or hand the query to a LimitOffsetPagingSource that pages it. One TypeConverters
 * instance converts the JSON columns, the risk-level string and date longs for every bind and
 * every read.
 */
package app.history;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import kotlin.Unit;
import android.database.Cursor;
import android.os.CancellationSignal;

import app.risk.AppItem;
import app.risk.RiskLevel;
import app.risk.TypeConverters;
import app.risk.UnreadInfoByMessageId;

import com.evberia.messagechecker.data.response.BestRepliesResult;
import com.evberia.messagechecker.data.response.ScanCryptoWalletResult;
import com.evberia.messagechecker.data.response.UrlRiskLevel;
import com.evberia.messagechecker.data.table.MessageHistory;

import gk.y_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.paging.PagingSource;

import androidx.room.SharedSQLiteStatement;
import v5.f_2;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDaoImpl implements MessageHistoryDao {
  // The database that every adapter, shared statement, query and transaction in this class is tied
  // to. It is set once in the constructor, before any adapter is built.
  public final RoomDatabase __db;

  // Writes whole MessageHistory rows with INSERT OR REPLACE. The insert method is the only place
  // in this class that uses it.
  public final EntityInsertionAdapter<MessageHistory> __insertAdapterOfMessageHistory;

  // Removes a MessageHistory row using only the entity's id. The entity's other fields play no
  // part.
  public final EntityDeletionOrUpdateAdapter<MessageHistory> __deleteAdapterOfMessageHistory;

  // Each SharedSQLiteStatement field below gets its SQL from its createQuery text. acquire hands
  // out the compiled statement and release must return it. This one moves MessageHistory rows from
  // one userId value to another.
  public final SharedSQLiteStatement __preparedStmtOfUpdateHistoryUserId;

  // Performs the same userId rename on the UserMessage table instead of MessageHistory.
  public final SharedSQLiteStatement __preparedStmtOfUpdateUserMessageUserId;

  // Removes the UserMessage rows for one userId.
  public final SharedSQLiteStatement __preparedStmtOfDeleteUserMessages;

  // Empties MessageHistory, because its SQL has no WHERE clause.
  public final SharedSQLiteStatement __preparedStmtOfClearHistory;

  // Sets isRead to 1 on every history row and removes none. deleteAll is the method that runs it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Clears isPin and pinDate for one id. deleteExpired is the method that runs it.
  public final SharedSQLiteStatement __preparedStmtOfUnpin;

  // Sets isRead to 1 on the history rows of one app_package. deleteByAddress runs it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByAddress;

  // Deletes AiSummaryMessage rows for one messageId. clearOld runs it.
  public final SharedSQLiteStatement __preparedStmtOfClearOld;

  // Sets isRead to 1 on the history rows of one userId. deleteByText runs it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByText;

  // Deletes one history row by id. deleteById runs it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByNumber;

  // Deletes history rows created before a cutoff. getLatest runs it and returns how many rows
  // went.
  public final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  // A single converter instance shared by the insert binding and every row mapping below. A change
  // to its output format affects the stored text and the way every reader parses it.
  public final TypeConverters converters = new TypeConverters();

  // Only creates the adapter and statement objects as anonymous subclasses bound to __db. Each one
  // supplies its SQL through createQuery, and no SQL runs here.
  public MessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMessageHistory = new EntityInsertionAdapter<MessageHistory>(__db) {
      @Override
      public String createQuery() {
        // The twenty placeholders follow the same order as bind indices 1 to 20 below, so a new
        // column needs a name, a placeholder and new indices together. nullif(?, 0) sends an id of
        // 0 as NULL so the database can assign the key. Any other id is written as given, and OR
        // REPLACE lets the new row take the place of a row it clashes with on a unique key.
        return "INSERT OR REPLACE INTO `MessageHistory` (`id`,`app`,`app_package`,`userId`,`name`,`message`,`scanCryptoWalletResult`,`bestRepliesResult`,`url_risk_levels`,`messageShowInfo`,`hasDetail`,`isRead`,`isPin`,`pinDate`,`isOutgoing`,`pictureId`,`autoReplyType`,`isDetailPageReported`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          MessageHistory entity) {
        // getHistoryId is a primitive long, so this slot is always bound. A value of 0 is the case
        // that nullif(?, 0) turns into NULL.
        statement.bindLong(1, entity.getHistoryId());
        // Each nullable text field writes SQL NULL rather than text when absent. The readers check
        // isNull first, so that field comes back as null.
        if (entity.getApp() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getApp());
        }
        if (entity.getAppPackage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAppPackage());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserId());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMessage());
        }
        // The three result objects are stored as JSON text produced by the converters, and a null
        // return leaves the column NULL. countAfter matches substrings of this text, so a change
        // to the JSON shape changes what it counts.
        final String _tmp = converters.scanCryptoWalletResultToJson(entity.getScanCryptoWalletResult());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        final String _tmp_1 = converters.bestRepliesToJson(entity.getBestRepliesResult());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = converters.urlRiskLevelToJson(entity.getUrlRiskLevels());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        // messageShowInfo is stored as the string that messageShowInfoToString returns. The
        // readers turn it back with stringToMessageShowInfo, and deleteIdsBefore compares the raw
        // stored string with IN.
        final String _tmp_3 = converters.messageShowInfoToString(entity.getMessageShowInfo());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        // Booleans are stored as 1 or 0. The readers treat any nonzero value as true, and
        // observePinned filters with isPin = 1.
        final int _tmp_4 = entity.getHasDetail() ? 1 : 0;
        statement.bindLong(11, _tmp_4);
        final int _tmp_5 = entity.isRead() ? 1 : 0;
        statement.bindLong(12, _tmp_5);
        final int _tmp_6 = entity.isPin() ? 1 : 0;
        statement.bindLong(13, _tmp_6);
        // pinDate goes through dateToLong and can be NULL. The shared unpin statement also writes
        // NULL to this column when it clears a pin.
        final Long _tmp_7 = converters.dateToLong(entity.getPinDate());
        if (_tmp_7 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_7);
        }
        final int _tmp_8 = entity.isOutgoing() ? 1 : 0;
        statement.bindLong(15, _tmp_8);
        if (entity.getPictureId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPictureId());
        }
        // autoReplyType is a plain int with no null case. The queries below test it with > 0 or
        // with = against a mode value.
        statement.bindLong(17, entity.getAutoReplyType());
        final int _tmp_9 = entity.isDetailPageReported() ? 1 : 0;
        statement.bindLong(18, _tmp_9);
        // created_at and updated_at fill the last two slots. A NULL created_at never satisfies the
        // >=, >, < or <= filters used below, so such a row drops out of every time-bounded read
        // and count.
        final Long _tmp_10 = converters.dateToLong(entity.getCreatedAt());
        if (_tmp_10 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_10);
        }
        final Long _tmp_11 = converters.dateToLong(entity.getUpdatedAt());
        if (_tmp_11 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_11);
        }
      }
    };
    // The WHERE clause uses only the id, so a stale copy of the entity still removes the row that
    // has that id.
    this.__deleteAdapterOfMessageHistory = new EntityDeletionOrUpdateAdapter<MessageHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MessageHistory` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          MessageHistory entity) {
        statement.bindLong(1, entity.getHistoryId());
      }
    };
    // Argument 1 is the new userId and argument 2 the old one. Binding them the other way round
    // would move the rows in the opposite direction.
    this.__preparedStmtOfUpdateHistoryUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MessageHistory SET userId = ? WHERE userId = ?";
        return _query;
      }
    };
    // This statement is separate from the MessageHistory rename, so a caller who wants both tables
    // to agree must run both.
    this.__preparedStmtOfUpdateUserMessageUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserMessage SET userId = ? WHERE userId = ?";
        return _query;
      }
    };
    // Only UserMessage rows are removed. History rows for that userId stay in MessageHistory.
    this.__preparedStmtOfDeleteUserMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserMessage WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MessageHistory";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MessageHistory SET isRead = 1";
        return _query;
      }
    };
    // isPin and pinDate are cleared together, so an unpinned row never keeps a stale pin date. The
    // newlines and spaces in the text do not affect SQLite.
    this.__preparedStmtOfUnpin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                +"            Update MessageHistory\n"
                +"            Set isPin = 0, pinDate = null\n"
                +"            Where id = ?\n"
                +"    ";
        return _query;
      }
    };
    // app_package is compared by plain equality, not LIKE, so % or _ in the bound value is taken
    // literally.
    this.__preparedStmtOfDeleteByAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MessageHistory SET isRead = 1 WHERE app_package = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearOld = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AiSummaryMessage WHERE messageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByText = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MessageHistory SET isRead = 1 WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MessageHistory WHERE id = ?";
        return _query;
      }
    };
    // The comparison is strict. A row whose created_at equals the bound cutoff is kept.
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MessageHistory WHERE created_at < ?";
        return _query;
      }
    };
  }

  // Returns an empty list because this class creates its own TypeConverters in the converters
  // field, so no converter instance has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Marks every history row as read and removes none. The Continuation parameter and the Object
  // return are how a Kotlin suspend function appears from Java, and the result arrives through
  // $completion.
  @Override
  public Object deleteAll(final Continuation $completion) {
    return f_2.b(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and returned in the outer
        // finally. That finally runs even when the update throws, so the next caller can reuse the
        // statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
          // rolls the change back. Only a clean run commits.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return y_2.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Marks as read every row whose app_package equals address. A row is matched on its package
  // column, not on userId.
  @Override
  public Object deleteByAddress(final String address, final Continuation $completion) {
    return f_2.b(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAddress.acquire();
        // A null address binds SQL NULL. app_package = NULL is never true, so the call changes no
        // rows.
        if (address == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, address);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return y_2.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByAddress.release(_stmt);
        }
      }
    }, $completion);
  }

  // Marks as read every row whose userId equals text exactly. A null text binds NULL and matches
  // no row.
  @Override
  public Object deleteByText(final String text, final Continuation $completion) {
    return f_2.b(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByText.acquire();
        if (text == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, text);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return y_2.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByText.release(_stmt);
        }
      }
    }, $completion);
  }

  // Passes this instance as the receiver, so the calls that the default body makes come back to
  // the methods of this class with the same timestamp.
  @Override
  public Object deleteOlderThan(final long timestamp, final Continuation $completion) {
    // Runs the interface's default implementation inside a database transaction.
    return RoomDatabaseKt.withTransaction(__db, (continuation) -> MessageHistoryDao.DefaultImpls.deleteOlderThan(this, timestamp, (Continuation) continuation), $completion);
  }

  // Counts the rows at or after since that pass the JSON-content filter below, and delivers the
  // Integer through $completion. The query only reads and changes nothing.
  @Override
  public Object countAfter(final long since, final Continuation $completion) {
    // A row counts when created_at >= since and at least one of these holds:
    // scanCryptoWalletResult is non-NULL, bestRepliesResult lacks "claim":"no_search", or
    // url_risk_levels lacks "hasSearched":false. NOT LIKE on a NULL column gives NULL, so a NULL
    // column never passes on its own. Example: a row with scan NULL, replies containing
    // "claim":"no_search" and URL text containing "hasSearched":false gives false OR false OR
    // false and is skipped.
    final String _sql = "\n        SELECT COUNT(*) FROM MessageHistory \n        WHERE created_at >= ?\n        AND (scanCryptoWalletResult IS NOT NULL\n        OR bestRepliesResult NOT LIKE \'%\"claim\":\"no_search\"%\'\n        OR url_risk_levels NOT LIKE \'%\"hasSearched\":false%\')\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, since);
    // A new CancellationSignal is made for each call and passed to f_2.a together with false, the
    // callable and $completion.
    final CancellationSignal _cancellationSignal = z5.b_2.a();
    return f_2.a(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The query runs only when the callable runs, not when countAfter returns. For that reason
        // the bound _statement stays unreleased until the finally below.
        final Cursor _cursor = z5.b_2.c(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row holding an integer, so the result is that count, or 0
          // when nothing matches. The null branches only cover an empty cursor or a NULL value.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query goes back. Both happen in finally, so a
          // read failure still frees them.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds a PagingSource over the history rows of one sender pattern, newest first. No query runs
  // here, and rows are read only when the source loads a page.
  @Override
  public PagingSource observeByAddress(final String address, final long since) {
    // A null address makes ? IS NULL true and returns rows from every sender. Otherwise userId is
    // matched with LIKE, so % and _ in address act as wildcards and ASCII letters match regardless
    // of case. created_at >= since keeps a row created exactly at since.
    final String _sql = "\n        SELECT * FROM MessageHistory \n        WHERE (? IS NULL OR userId LIKE ?) \n        AND created_at >= ?\n        ORDER BY created_at DESC \n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The same address value fills both slot 1 and slot 2. The two must stay identical, or the IS
    // NULL test and the LIKE would disagree.
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 2;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 3;
    // since fills the last slot because the SQL places created_at after the two userId
    // placeholders.
    _statement.bindLong(_argIndex, since);
    // The source watches the table named here. A write to MessageHistory invalidates it, so the
    // pager reloads. A query that also reads other tables must name them too, as the joined
    // sources below do.
    return new LimitOffsetPagingSource<MessageHistory>(_statement, __db, "MessageHistory") {
      @Override
      public List<MessageHistory> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = z5.a_2.e(cursor, "id");
        final int _cursorIndexOfApp = z5.a_2.e(cursor, "app");
        final int _cursorIndexOfAppPackage = z5.a_2.e(cursor, "app_package");
        final int _cursorIndexOfUserId = z5.a_2.e(cursor, "userId");
        final int _cursorIndexOfName = z5.a_2.e(cursor, "name");
        final int _cursorIndexOfMessage = z5.a_2.e(cursor, "message");
        final int _cursorIndexOfScanCryptoWalletResult = z5.a_2.e(cursor, "scanCryptoWalletResult");
        final int _cursorIndexOfBestRepliesResult = z5.a_2.e(cursor, "bestRepliesResult");
        final int _cursorIndexOfUrlRiskLevels = z5.a_2.e(cursor, "url_risk_levels");
        final int _cursorIndexOfMessageShowInfo = z5.a_2.e(cursor, "messageShowInfo");
        final int _cursorIndexOfHasDetail = z5.a_2.e(cursor, "hasDetail");
        final int _cursorIndexOfIsRead = z5.a_2.e(cursor, "isRead");
        final int _cursorIndexOfIsPin = z5.a_2.e(cursor, "isPin");
        final int _cursorIndexOfPinDate = z5.a_2.e(cursor, "pinDate");
        final int _cursorIndexOfIsOutgoing = z5.a_2.e(cursor, "isOutgoing");
        final int _cursorIndexOfPictureId = z5.a_2.e(cursor, "pictureId");
        final int _cursorIndexOfAutoReplyType = z5.a_2.e(cursor, "autoReplyType");
        final int _cursorIndexOfIsDetailPageReported = z5.a_2.e(cursor, "isDetailPageReported");
        final int _cursorIndexOfCreatedAt = z5.a_2.e(cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = z5.a_2.e(cursor, "updated_at");
        // The list is sized to the page's row count, so it does not grow while filling.
        final List<MessageHistory> _result = new ArrayList<MessageHistory>(cursor.getCount());
        while (cursor.moveToNext()) {
          final MessageHistory _item;
          final long _tmpHistoryId;
          // The id is read as a primitive long with no null check. Every nullable column after it
          // goes through isNull first.
          _tmpHistoryId = cursor.getLong(_cursorIndexOfId);
          final String _tmpApp;
          if (cursor.isNull(_cursorIndexOfApp)) {
              _tmpApp = null;
          } else {
            _tmpApp = cursor.getString(_cursorIndexOfApp);
          }
          final String _tmpAppPackage;
          if (cursor.isNull(_cursorIndexOfAppPackage)) {
              _tmpAppPackage = null;
          } else {
            _tmpAppPackage = cursor.getString(_cursorIndexOfAppPackage);
          }
          final String _tmpUserId;
          if (cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
          } else {
            _tmpUserId = cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpMessage;
          if (cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
          } else {
            _tmpMessage = cursor.getString(_cursorIndexOfMessage);
          }
          final ScanCryptoWalletResult _tmpScanCryptoWalletResult;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfScanCryptoWalletResult)) {
              _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfScanCryptoWalletResult);
          }
          // The converter is called even for a NULL column, with null as input, and its return
          // becomes the field. How each converter treats null therefore decides what the entity
          // holds.
          _tmpScanCryptoWalletResult = converters.jsonToScanCryptoWalletResult(_tmp);
          final BestRepliesResult _tmpBestRepliesResult;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfBestRepliesResult)) {
              _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfBestRepliesResult);
          }
          _tmpBestRepliesResult = converters.jsonToBestRepliesResult(_tmp_1);
          final UrlRiskLevel _tmpUrlRiskLevels;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfUrlRiskLevels)) {
              _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfUrlRiskLevels);
          }
          _tmpUrlRiskLevels = converters.jsonToUrlRiskLevel(_tmp_2);
          final RiskLevel _tmpMessageShowInfo;
          final String _tmp_3;
          if (cursor.isNull(_cursorIndexOfMessageShowInfo)) {
              _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfMessageShowInfo);
          }
          _tmpMessageShowInfo = converters.stringToMessageShowInfo(_tmp_3);
          final boolean _tmpHasDetail;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfHasDetail);
          // Any nonzero stored value reads as true, so 1 and 2 both give true and only 0 gives
          // false.
          _tmpHasDetail = _tmp_4 != 0;
          final boolean _tmpIsRead;
          final int _tmp_5;
          _tmp_5 = cursor.getInt(_cursorIndexOfIsRead);
          _tmpIsRead = _tmp_5 != 0;
          final boolean _tmpIsPin;
          final int _tmp_6;
          _tmp_6 = cursor.getInt(_cursorIndexOfIsPin);
          _tmpIsPin = _tmp_6 != 0;
          final Date _tmpPinDate;
          final Long _tmp_7;
          if (cursor.isNull(_cursorIndexOfPinDate)) {
              _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getLong(_cursorIndexOfPinDate);
          }
          // A NULL pinDate reaches longToDate as null, which matches what the unpin statement
          // writes.
          _tmpPinDate = converters.longToDate(_tmp_7);
          final boolean _tmpIsOutgoing;
          final int _tmp_8;
          _tmp_8 = cursor.getInt(_cursorIndexOfIsOutgoing);
          _tmpIsOutgoing = _tmp_8 != 0;
          final String _tmpPictureId;
          if (cursor.isNull(_cursorIndexOfPictureId)) {
              _tmpPictureId = null;
          } else {
            _tmpPictureId = cursor.getString(_cursorIndexOfPictureId);
          }
          final int _tmpAutoReplyType;
          // autoReplyType is read as an int with no null check, just as it is bound on insert.
          _tmpAutoReplyType = cursor.getInt(_cursorIndexOfAutoReplyType);
          final boolean _tmpIsDetailPageReported;
          final int _tmp_9;
          _tmp_9 = cursor.getInt(_cursorIndexOfIsDetailPageReported);
          _tmpIsDetailPageReported = _tmp_9 != 0;
          // The constructor takes eighteen values in this fixed order, and created_at and
          // updated_at are not among them. Those two are set through the setters right after, so a
          // new column has to be wired into this call, the setters and the insert binding.
          _item = new MessageHistory(_tmpHistoryId,_tmpApp,_tmpAppPackage,_tmpUserId,_tmpName,_tmpMessage,_tmpScanCryptoWalletResult,_tmpBestRepliesResult,_tmpUrlRiskLevels,_tmpMessageShowInfo,_tmpHasDetail,_tmpIsRead,_tmpIsPin,_tmpPinDate,_tmpIsOutgoing,_tmpPictureId,_tmpAutoReplyType,_tmpIsDetailPageReported);
          final Long _tmpCreatedAt;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
          }
          // created_at and updated_at go through longToDate only after construction, so any logic
          // in the constructor sees them unset.
          _item.setCreatedAt(converters.longToDate(_tmpCreatedAt));
          final Long _tmpUpdatedAt;
          if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          _item.setUpdatedAt(converters.longToDate(_tmpUpdatedAt));
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Builds a PagingSource of AppItem rows that pairs each matching history message with its
  // sender's UserMessage data and its app's AuthApp data, newest message first.
  @Override
  public PagingSource observeSearch(final boolean zenraRioOnly, final String keyword,
      final long until, final long since) {
    // zenraRioOnly is compared with =, so false selects only rows whose UserMessage has
    // isZenraRio 0; it does not widen the search to everyone. The keyword is a LIKE pattern,
    // and a null keyword matches no row. Both time bounds are inclusive. The inner joins drop
    // history rows that have no matching UserMessage or AuthApp.
    final String _sql = "\n        SELECT aa.id, aa.appName, aa.appPackage, aa.appIconFilePath, \n            um.notReadCount, um.hasUnsafeMessage, um.userId, um.name as userName, um.userIconPath, um.isZenraRio, um.replyMode,\n            mh.id as messageId, mh.message, mh.created_at as msgCreateTime, \n            mh.url_risk_levels as urlRiskLevels, mh.messageShowInfo, mh.isPin, mh.pictureId\n        FROM MessageHistory mh\n        INNER JOIN UserMessage um ON um.userId = mh.userId\n        INNER JOIN AuthApp aa ON aa.appPackage = mh.app_package\n        WHERE mh.message LIKE ? \n        AND mh.created_at >= ?\n        AND mh.created_at <= ? \n        AND um.isZenraRio = ?\n        ORDER BY mh.created_at DESC\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    // since fills the lower bound (>=) and until the upper bound (<=), even though the method
    // lists until first. With since 100 and until 200, messages at 100 and at 200 are both
    // included. If since ends up above until, the result is empty.
    _statement.bindLong(_argIndex, since);
    _argIndex = 3;
    _statement.bindLong(_argIndex, until);
    _argIndex = 4;
    final int _tmp;
    // The boolean becomes 1 or 0 to compare with um.isZenraRio.
    _tmp = zenraRioOnly ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Watching all three tables means a change to a sender row or an app row invalidates the
    // source, not only a change to history.
    return new LimitOffsetPagingSource<AppItem>(_statement, __db, "MessageHistory", "UserMessage", "AuthApp") {
      @Override
      public List<AppItem> convertRows(final Cursor cursor) {
        // Columns are read by position, not by name. Positions 0 to 3 come from AuthApp, 4 to 10
        // from UserMessage and 11 to 17 from MessageHistory, in SELECT order. Reordering the
        // SELECT list requires renumbering every read here.
        final List<AppItem> _result = new ArrayList<AppItem>(cursor.getCount());
        while (cursor.moveToNext()) {
          final AppItem _item;
          final long _tmpId;
          _tmpId = cursor.getLong(0);
          final String _tmpAppName;
          if (cursor.isNull(1)) {
            _tmpAppName = null;
          } else {
            _tmpAppName = cursor.getString(1);
          }
          final String _tmpAppPackage;
          if (cursor.isNull(2)) {
            _tmpAppPackage = null;
          } else {
            _tmpAppPackage = cursor.getString(2);
          }
          final String _tmpAppIconFilePath;
          if (cursor.isNull(3)) {
            _tmpAppIconFilePath = null;
          } else {
            _tmpAppIconFilePath = cursor.getString(3);
          }
          final long _tmpNotReadCount;
          // notReadCount is read as a primitive long with no isNull check, unlike the nullable
          // columns around it.
          _tmpNotReadCount = cursor.getLong(4);
          final boolean _tmpHasUnsafeMessage;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(5);
          _tmpHasUnsafeMessage = _tmp_1 != 0;
          final String _tmpUserId;
          if (cursor.isNull(6)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = cursor.getString(6);
          }
          final String _tmpUserName;
          if (cursor.isNull(7)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = cursor.getString(7);
          }
          final String _tmpUserIconPath;
          if (cursor.isNull(8)) {
            _tmpUserIconPath = null;
          } else {
            _tmpUserIconPath = cursor.getString(8);
          }
          final boolean _tmpIsZenraRio;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(9);
          _tmpIsZenraRio = _tmp_2 != 0;
          final int _tmpReplyMode;
          _tmpReplyMode = cursor.getInt(10);
          final Long _tmpMessageId;
          if (cursor.isNull(11)) {
            _tmpMessageId = null;
          } else {
            _tmpMessageId = cursor.getLong(11);
          }
          final String _tmpMessage;
          if (cursor.isNull(12)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = cursor.getString(12);
          }
          final Long _tmpMsgCreateTime;
          if (cursor.isNull(13)) {
            _tmpMsgCreateTime = null;
          } else {
            _tmpMsgCreateTime = cursor.getLong(13);
          }
          final UrlRiskLevel _tmpUrlRiskLevels;
          final String _tmp_3;
          if (cursor.isNull(14)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(14);
          }
          // In this item only url_risk_levels and messageShowInfo go through converters, because
          // the other JSON columns are not selected.
          _tmpUrlRiskLevels = converters.jsonToUrlRiskLevel(_tmp_3);
          final RiskLevel _tmpMessageShowInfo;
          final String _tmp_4;
          if (cursor.isNull(15)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getString(15);
          }
          _tmpMessageShowInfo = converters.stringToMessageShowInfo(_tmp_4);
          final boolean _tmpIsPin;
          final int _tmp_5;
          _tmp_5 = cursor.getInt(16);
          _tmpIsPin = _tmp_5 != 0;
          final String _tmpPictureId;
          if (cursor.isNull(17)) {
            _tmpPictureId = null;
          } else {
            _tmpPictureId = cursor.getString(17);
          }
          // Arguments are not in column order. isZenraRio, read from column 9, goes between
          // isPin and pictureId. replyMode, read from column 10, goes last.
          _item = new AppItem(_tmpId,_tmpAppName,_tmpAppPackage,_tmpAppIconFilePath,_tmpNotReadCount,_tmpHasUnsafeMessage,_tmpUserId,_tmpUserName,_tmpUserIconPath,_tmpMessageId,_tmpMessage,_tmpMsgCreateTime,_tmpUrlRiskLevels,_tmpMessageShowInfo,_tmpIsPin,_tmpIsZenraRio,_tmpPictureId,_tmpReplyMode);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Finds the newest history row for userId whose autoReplyType is above 0 and returns it, or null
  // if there is none. Nothing is removed.
  @Override
  public Object deleteByNumber(final String userId, final Continuation $completion) {
    // ORDER BY created_at DESC with LIMIT 1 picks the latest match. Example: rows at 500 (type 0),
    // 400 (type 2) and 300 (type 1) return the row at 400, because type 0 fails the > 0 test.
    final String _sql = "\n        SELECT * FROM MessageHistory \n        WHERE userId = ?\n        AND autoReplyType > 0 \n        ORDER BY created_at DESC Limit 1\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL. userId = NULL never holds, so the result is null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = z5.b_2.a();
    return f_2.a(__db, false, _cancellationSignal, new Callable<MessageHistory>() {
      @Override
      public MessageHistory call() throws Exception {
        final Cursor _cursor = z5.b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = z5.a_2.e(_cursor, "id");
          final int _cursorIndexOfApp = z5.a_2.e(_cursor, "app");
          final int _cursorIndexOfAppPackage = z5.a_2.e(_cursor, "app_package");
          final int _cursorIndexOfUserId = z5.a_2.e(_cursor, "userId");
          final int _cursorIndexOfName = z5.a_2.e(_cursor, "name");
          final int _cursorIndexOfMessage = z5.a_2.e(_cursor, "message");
          final int _cursorIndexOfScanCryptoWalletResult = z5.a_2.e(_cursor, "scanCryptoWalletResult");
          final int _cursorIndexOfBestRepliesResult = z5.a_2.e(_cursor, "bestRepliesResult");
          final int _cursorIndexOfUrlRiskLevels = z5.a_2.e(_cursor, "url_risk_levels");
          final int _cursorIndexOfMessageShowInfo = z5.a_2.e(_cursor, "messageShowInfo");
          final int _cursorIndexOfHasDetail = z5.a_2.e(_cursor, "hasDetail");
          final int _cursorIndexOfIsRead = z5.a_2.e(_cursor, "isRead");
          final int _cursorIndexOfIsPin = z5.a_2.e(_cursor, "isPin");
          final int _cursorIndexOfPinDate = z5.a_2.e(_cursor, "pinDate");
          final int _cursorIndexOfIsOutgoing = z5.a_2.e(_cursor, "isOutgoing");
          final int _cursorIndexOfPictureId = z5.a_2.e(_cursor, "pictureId");
          final int _cursorIndexOfAutoReplyType = z5.a_2.e(_cursor, "autoReplyType");
          final int _cursorIndexOfIsDetailPageReported = z5.a_2.e(_cursor, "isDetailPageReported");
          final int _cursorIndexOfCreatedAt = z5.a_2.e(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = z5.a_2.e(_cursor, "updated_at");
          final MessageHistory _result;
          // moveToFirst is false when no row matched. The method then returns null instead of
          // throwing.
          if (_cursor.moveToFirst()) {
            final long _tmpHistoryId;
            _tmpHistoryId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpApp;
            if (_cursor.isNull(_cursorIndexOfApp)) {
              _tmpApp = null;
            } else {
              _tmpApp = _cursor.getString(_cursorIndexOfApp);
            }
            final String _tmpAppPackage;
            if (_cursor.isNull(_cursorIndexOfAppPackage)) {
              _tmpAppPackage = null;
            } else {
              _tmpAppPackage = _cursor.getString(_cursorIndexOfAppPackage);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final ScanCryptoWalletResult _tmpScanCryptoWalletResult;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfScanCryptoWalletResult)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfScanCryptoWalletResult);
            }
            _tmpScanCryptoWalletResult = converters.jsonToScanCryptoWalletResult(_tmp);
            final BestRepliesResult _tmpBestRepliesResult;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBestRepliesResult)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBestRepliesResult);
            }
            _tmpBestRepliesResult = converters.jsonToBestRepliesResult(_tmp_1);
            final UrlRiskLevel _tmpUrlRiskLevels;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUrlRiskLevels)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUrlRiskLevels);
            }
            _tmpUrlRiskLevels = converters.jsonToUrlRiskLevel(_tmp_2);
            final RiskLevel _tmpMessageShowInfo;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMessageShowInfo)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMessageShowInfo);
            }
            _tmpMessageShowInfo = converters.stringToMessageShowInfo(_tmp_3);
            final boolean _tmpHasDetail;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasDetail);
            _tmpHasDetail = _tmp_4 != 0;
            final boolean _tmpIsRead;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_5 != 0;
            final boolean _tmpIsPin;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPin);
            _tmpIsPin = _tmp_6 != 0;
            final Date _tmpPinDate;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPinDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfPinDate);
            }
            _tmpPinDate = converters.longToDate(_tmp_7);
            final boolean _tmpIsOutgoing;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsOutgoing);
            _tmpIsOutgoing = _tmp_8 != 0;
            final String _tmpPictureId;
            if (_cursor.isNull(_cursorIndexOfPictureId)) {
              _tmpPictureId = null;
            } else {
              _tmpPictureId = _cursor.getString(_cursorIndexOfPictureId);
            }
            final int _tmpAutoReplyType;
            _tmpAutoReplyType = _cursor.getInt(_cursorIndexOfAutoReplyType);
            final boolean _tmpIsDetailPageReported;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDetailPageReported);
            _tmpIsDetailPageReported = _tmp_9 != 0;
            _result = new MessageHistory(_tmpHistoryId,_tmpApp,_tmpAppPackage,_tmpUserId,_tmpName,_tmpMessage,_tmpScanCryptoWalletResult,_tmpBestRepliesResult,_tmpUrlRiskLevels,_tmpMessageShowInfo,_tmpHasDetail,_tmpIsRead,_tmpIsPin,_tmpPinDate,_tmpIsOutgoing,_tmpPictureId,_tmpAutoReplyType,_tmpIsDetailPageReported);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(converters.longToDate(_tmpCreatedAt));
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(converters.longToDate(_tmpUpdatedAt));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Writes one entity through the OR REPLACE insert adapter inside a transaction and returns the
  // row id reported for it.
  @Override
  public Object insert(final MessageHistory history,
      final Continuation $completion) {
    return f_2.b(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert has its own begin/end, so a failure inside insertAndReturnId rolls back and
        // leaves the table unchanged.
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the rowid of the written row. For an entity whose id was 0,
          // this is the id the database assigned. The entity passed in is not updated here, so
          // callers need this return value to learn that id.
          final Long _result = __insertAdapterOfMessageHistory.insertAndReturnId(history);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Pages the rows of one autoReplyType created strictly after since. The query has no ORDER BY,
  // so the row order comes from SQLite rather than from created_at.
  @Override
  public PagingSource observeByType(final int autoReplyType, final long since) {
    // created_at > ? is exclusive, unlike the >= used in observeByAddress. With since 1000, a row
    // created at 1000 is left out.
    final String _sql = "\n        SELECT * FROM MessageHistory \n        WHERE autoReplyType = ?\n        AND created_at > ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, autoReplyType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, since);
    // Only MessageHistory is watched, which covers everything this SELECT reads.
    return new LimitOffsetPagingSource<MessageHistory>(_statement, __db, "MessageHistory") {
      @Override
      public List<MessageHistory> convertRows(final Cursor cursor) {
        final int _cursorIndexOfId = z5.a_2.e(cursor, "id");
        final int _cursorIndexOfApp = z5.a_2.e(cursor, "app");
        final int _cursorIndexOfAppPackage = z5.a_2.e(cursor, "app_package");
        final int _cursorIndexOfUserId = z5.a_2.e(cursor, "userId");
        final int _cursorIndexOfName = z5.a_2.e(cursor, "name");
        final int _cursorIndexOfMessage = z5.a_2.e(cursor, "message");
        final int _cursorIndexOfScanCryptoWalletResult = z5.a_2.e(cursor, "scanCryptoWalletResult");
        final int _cursorIndexOfBestRepliesResult = z5.a_2.e(cursor, "bestRepliesResult");
        final int _cursorIndexOfUrlRiskLevels = z5.a_2.e(cursor, "url_risk_levels");
        final int _cursorIndexOfMessageShowInfo = z5.a_2.e(cursor, "messageShowInfo");
        final int _cursorIndexOfHasDetail = z5.a_2.e(cursor, "hasDetail");
        final int _cursorIndexOfIsRead = z5.a_2.e(cursor, "isRead");
        final int _cursorIndexOfIsPin = z5.a_2.e(cursor, "isPin");
        final int _cursorIndexOfPinDate = z5.a_2.e(cursor, "pinDate");
        final int _cursorIndexOfIsOutgoing = z5.a_2.e(cursor, "isOutgoing");
        final int _cursorIndexOfPictureId = z5.a_2.e(cursor, "pictureId");
        final int _cursorIndexOfAutoReplyType = z5.a_2.e(cursor, "autoReplyType");
        final int _cursorIndexOfIsDetailPageReported = z5.a_2.e(cursor, "isDetailPageReported");
        final int _cursorIndexOfCreatedAt = z5.a_2.e(cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = z5.a_2.e(cursor, "updated_at");
        final List<MessageHistory> _result = new ArrayList<MessageHistory>(cursor.getCount());
        while (cursor.moveToNext()) {
          final MessageHistory _item;
          final long _tmpHistoryId;
          _tmpHistoryId = cursor.getLong(_cursorIndexOfId);
          final String _tmpApp;
          if (cursor.isNull(_cursorIndexOfApp)) {
              _tmpApp = null;
          } else {
            _tmpApp = cursor.getString(_cursorIndexOfApp);
          }
          final String _tmpAppPackage;
          if (cursor.isNull(_cursorIndexOfAppPackage)) {
              _tmpAppPackage = null;
          } else {
            _tmpAppPackage = cursor.getString(_cursorIndexOfAppPackage);
          }
          final String _tmpUserId;
          if (cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
          } else {
            _tmpUserId = cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpMessage;
          if (cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
          } else {
            _tmpMessage = cursor.getString(_cursorIndexOfMessage);
          }
          final ScanCryptoWalletResult _tmpScanCryptoWalletResult;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfScanCryptoWalletResult)) {
              _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfScanCryptoWalletResult);
          }
          _tmpScanCryptoWalletResult = converters.jsonToScanCryptoWalletResult(_tmp);
          final BestRepliesResult _tmpBestRepliesResult;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfBestRepliesResult)) {
              _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfBestRepliesResult);
          }
          _tmpBestRepliesResult = converters.jsonToBestRepliesResult(_tmp_1);
          final UrlRiskLevel _tmpUrlRiskLevels;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfUrlRiskLevels)) {
              _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfUrlRiskLevels);
          }
          _tmpUrlRiskLevels = converters.jsonToUrlRiskLevel(_tmp_2);
          final RiskLevel _tmpMessageShowInfo;
          final String _tmp_3;
          if (cursor.isNull(_cursorIndexOfMessageShowInfo)) {
              _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfMessageShowInfo);
          }
          _tmpMessageShowInfo = converters.stringToMessageShowInfo(_tmp_3);
          final boolean _tmpHasDetail;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfHasDetail);
          _tmpHasDetail = _tmp_4 != 0;
          final boolean _tmpIsRead;
          final int _tmp_5;
          _tmp_5 = cursor.getInt(_cursorIndexOfIsRead);
          _tmpIsRead = _tmp_5 != 0;
          final boolean _tmpIsPin;
          final int _tmp_6;
          _tmp_6 = cursor.getInt(_cursorIndexOfIsPin);
          _tmpIsPin = _tmp_6 != 0;
          final Date _tmpPinDate;
          final Long _tmp_7;
          if (cursor.isNull(_cursorIndexOfPinDate)) {
              _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getLong(_cursorIndexOfPinDate);
          }
          _tmpPinDate = converters.longToDate(_tmp_7);
          final boolean _tmpIsOutgoing;
          final int _tmp_8;
          _tmp_8 = cursor.getInt(_cursorIndexOfIsOutgoing);
          _tmpIsOutgoing = _tmp_8 != 0;
          final String _tmpPictureId;
          if (cursor.isNull(_cursorIndexOfPictureId)) {
              _tmpPictureId = null;
          } else {
            _tmpPictureId = cursor.getString(_cursorIndexOfPictureId);
          }
          final int _tmpAutoReplyType;
          _tmpAutoReplyType = cursor.getInt(_cursorIndexOfAutoReplyType);
          final boolean _tmpIsDetailPageReported;
          final int _tmp_9;
          _tmp_9 = cursor.getInt(_cursorIndexOfIsDetailPageReported);
          _tmpIsDetailPageReported = _tmp_9 != 0;
          _item = new MessageHistory(_tmpHistoryId,_tmpApp,_tmpAppPackage,_tmpUserId,_tmpName,_tmpMessage,_tmpScanCryptoWalletResult,_tmpBestRepliesResult,_tmpUrlRiskLevels,_tmpMessageShowInfo,_tmpHasDetail,_tmpIsRead,_tmpIsPin,_tmpPinDate,_tmpIsOutgoing,_tmpPictureId,_tmpAutoReplyType,_tmpIsDetailPageReported);
          final Long _tmpCreatedAt;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
          }
          _item.setCreatedAt(converters.longToDate(_tmpCreatedAt));
          final Long _tmpUpdatedAt;
          if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          _item.setUpdatedAt(converters.longToDate(_tmpUpdatedAt));
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Deletes the AiSummaryMessage rows whose messageId matches. MessageHistory itself is not
  // changed.
  @Override
  public Object clearOld(final long messageId, final Continuation $completion) {
    return f_2.b(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearOld.acquire();
        // messageId is a primitive long, so there is no null branch when binding.
        _stmt.bindLong(1, messageId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return y_2.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearOld.release(_stmt);
        }
      }
    }, $completion);
  }

  // Loads the single history row whose id equals messageId, or returns null when there is none.
  // The id is matched with =, not used as a lower bound.
  @Override
  public Object getMessagesSince(final long messageId, final Continuation $completion) {
    // The id is compared with =, so at most one row matches and only the first is read.
    final String _sql = "SELECT * FROM MessageHistory WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    final CancellationSignal _cancellationSignal = z5.b_2.a();
    return f_2.a(__db, false, _cancellationSignal, new Callable<MessageHistory>() {
      @Override
      public MessageHistory call() throws Exception {
        final Cursor _cursor = z5.b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = z5.a_2.e(_cursor, "id");
          final int _cursorIndexOfApp = z5.a_2.e(_cursor, "app");
          final int _cursorIndexOfAppPackage = z5.a_2.e(_cursor, "app_package");
          final int _cursorIndexOfUserId = z5.a_2.e(_cursor, "userId");
          final int _cursorIndexOfName = z5.a_2.e(_cursor, "name");
          final int _cursorIndexOfMessage = z5.a_2.e(_cursor, "message");
          final int _cursorIndexOfScanCryptoWalletResult = z5.a_2.e(_cursor, "scanCryptoWalletResult");
          final int _cursorIndexOfBestRepliesResult = z5.a_2.e(_cursor, "bestRepliesResult");
          final int _cursorIndexOfUrlRiskLevels = z5.a_2.e(_cursor, "url_risk_levels");
          final int _cursorIndexOfMessageShowInfo = z5.a_2.e(_cursor, "messageShowInfo");
          final int _cursorIndexOfHasDetail = z5.a_2.e(_cursor, "hasDetail");
          final int _cursorIndexOfIsRead = z5.a_2.e(_cursor, "isRead");
          final int _cursorIndexOfIsPin = z5.a_2.e(_cursor, "isPin");
          final int _cursorIndexOfPinDate = z5.a_2.e(_cursor, "pinDate");
          final int _cursorIndexOfIsOutgoing = z5.a_2.e(_cursor, "isOutgoing");
          final int _cursorIndexOfPictureId = z5.a_2.e(_cursor, "pictureId");
          final int _cursorIndexOfAutoReplyType = z5.a_2.e(_cursor, "autoReplyType");
          final int _cursorIndexOfIsDetailPageReported = z5.a_2.e(_cursor, "isDetailPageReported");
          final int _cursorIndexOfCreatedAt = z5.a_2.e(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = z5.a_2.e(_cursor, "updated_at");
          final MessageHistory _result;
          // An unknown id leaves the cursor empty, and the method returns null.
          if (_cursor.moveToFirst()) {
            final long _tmpHistoryId;
            _tmpHistoryId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpApp;
            if (_cursor.isNull(_cursorIndexOfApp)) {
              _tmpApp = null;
            } else {
              _tmpApp = _cursor.getString(_cursorIndexOfApp);
            }
            final String _tmpAppPackage;
            if (_cursor.isNull(_cursorIndexOfAppPackage)) {
              _tmpAppPackage = null;
            } else {
              _tmpAppPackage = _cursor.getString(_cursorIndexOfAppPackage);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final ScanCryptoWalletResult _tmpScanCryptoWalletResult;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfScanCryptoWalletResult)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfScanCryptoWalletResult);
            }
            _tmpScanCryptoWalletResult = converters.jsonToScanCryptoWalletResult(_tmp);
            final BestRepliesResult _tmpBestRepliesResult;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBestRepliesResult)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBestRepliesResult);
            }
            _tmpBestRepliesResult = converters.jsonToBestRepliesResult(_tmp_1);
            final UrlRiskLevel _tmpUrlRiskLevels;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUrlRiskLevels)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUrlRiskLevels);
            }
            _tmpUrlRiskLevels = converters.jsonToUrlRiskLevel(_tmp_2);
            final RiskLevel _tmpMessageShowInfo;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMessageShowInfo)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMessageShowInfo);
            }
            _tmpMessageShowInfo = converters.stringToMessageShowInfo(_tmp_3);
            final boolean _tmpHasDetail;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasDetail);
            _tmpHasDetail = _tmp_4 != 0;
            final boolean _tmpIsRead;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_5 != 0;
            final boolean _tmpIsPin;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPin);
            _tmpIsPin = _tmp_6 != 0;
            final Date _tmpPinDate;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPinDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfPinDate);
            }
            _tmpPinDate = converters.longToDate(_tmp_7);
            final boolean _tmpIsOutgoing;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsOutgoing);
            _tmpIsOutgoing = _tmp_8 != 0;
            final String _tmpPictureId;
            if (_cursor.isNull(_cursorIndexOfPictureId)) {
              _tmpPictureId = null;
            } else {
              _tmpPictureId = _cursor.getString(_cursorIndexOfPictureId);
            }
            final int _tmpAutoReplyType;
            _tmpAutoReplyType = _cursor.getInt(_cursorIndexOfAutoReplyType);
            final boolean _tmpIsDetailPageReported;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDetailPageReported);
            _tmpIsDetailPageReported = _tmp_9 != 0;
            _result = new MessageHistory(_tmpHistoryId,_tmpApp,_tmpAppPackage,_tmpUserId,_tmpName,_tmpMessage,_tmpScanCryptoWalletResult,_tmpBestRepliesResult,_tmpUrlRiskLevels,_tmpMessageShowInfo,_tmpHasDetail,_tmpIsRead,_tmpIsPin,_tmpPinDate,_tmpIsOutgoing,_tmpPictureId,_tmpAutoReplyType,_tmpIsDetailPageReported);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(converters.longToDate(_tmpCreatedAt));
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(converters.longToDate(_tmpUpdatedAt));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Collects the pictureId values of rows created strictly before createdBefore and skips empty
  // ones. The rows themselves are left in place.
  @Override
  public Object getPictureIdsBefore(final long createdBefore, final Continuation $completion) {
    // For a NULL pictureId, pictureId != '' evaluates to NULL, so rows with no picture are dropped
    // as well as rows with empty text. The isNull branch below therefore never fires for rows this
    // query returns. A picture id shared by several rows appears once for each of them.
    final String _sql = "\n        SELECT pictureId FROM MessageHistory \n        WHERE pictureId != \'\' \n        AND created_at < ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createdBefore);
    final CancellationSignal _cancellationSignal = z5.b_2.a();
    return f_2.a(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = z5.b_2.c(__db, _statement, false, null);
        try {
          // There is no ORDER BY, so the list order comes from SQLite.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds the same joined AppItem listing as observeSearch, but narrowed by app package instead
  // of by the isZenraRio flag.
  @Override
  public PagingSource observeByKeyword(final String package_, final String keyword,
      final long until, final long since) {
    // An empty package_ makes ? = '' true and keeps every app, while a non-empty value keeps only
    // that exact appPackage. A null package_ makes both tests NULL, so no row passes. A null
    // keyword also matches nothing, because LIKE NULL is NULL.
    final String _sql = "\n        SELECT aa.id, aa.appName, aa.appPackage, aa.appIconFilePath, \n            um.notReadCount, um.hasUnsafeMessage, um.userId, um.name as userName, um.userIconPath, um.isZenraRio, um.replyMode,\n            mh.id as messageId, mh.message, mh.created_at as msgCreateTime, \n            mh.url_risk_levels as urlRiskLevels, mh.messageShowInfo, mh.isPin, mh.pictureId\n        FROM MessageHistory mh\n        INNER JOIN UserMessage um ON um.userId = mh.userId\n        INNER JOIN AuthApp aa ON aa.appPackage = mh.app_package\n        WHERE mh.message LIKE ? \n        AND mh.created_at >= ?\n        AND mh.created_at <= ? \n        AND (? = \'\' OR aa.appPackage = ?)\n        ORDER BY mh.created_at DESC\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, since);
    _argIndex = 3;
    _statement.bindLong(_argIndex, until);
    _argIndex = 4;
    // package_ is bound at slot 4 and slot 5, one for each side of the OR.
    if (package_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, package_);
    }
    _argIndex = 5;
    if (package_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, package_);
    }
    return new LimitOffsetPagingSource<AppItem>(_statement, __db, "MessageHistory", "UserMessage", "AuthApp") {
      @Override
      public List<AppItem> convertRows(final Cursor cursor) {
        // The column positions follow the same SELECT list as observeSearch and observePinned, so
        // all three mappings must change together if that list changes.
        final List<AppItem> _result = new ArrayList<AppItem>(cursor.getCount());
        while (cursor.moveToNext()) {
          final AppItem _item;
          final long _tmpId;
          _tmpId = cursor.getLong(0);
          final String _tmpAppName;
          if (cursor.isNull(1)) {
            _tmpAppName = null;
          } else {
            _tmpAppName = cursor.getString(1);
          }
          final String _tmpAppPackage;
          if (cursor.isNull(2)) {
            _tmpAppPackage = null;
          } else {
            _tmpAppPackage = cursor.getString(2);
          }
          final String _tmpAppIconFilePath;
          if (cursor.isNull(3)) {
            _tmpAppIconFilePath = null;
          } else {
            _tmpAppIconFilePath = cursor.getString(3);
          }
          final long _tmpNotReadCount;
          _tmpNotReadCount = cursor.getLong(4);
          final boolean _tmpHasUnsafeMessage;
          final int _tmp;
          _tmp = cursor.getInt(5);
          _tmpHasUnsafeMessage = _tmp != 0;
          final String _tmpUserId;
          if (cursor.isNull(6)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = cursor.getString(6);
          }
          final String _tmpUserName;
          if (cursor.isNull(7)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = cursor.getString(7);
          }
          final String _tmpUserIconPath;
          if (cursor.isNull(8)) {
            _tmpUserIconPath = null;
          } else {
            _tmpUserIconPath = cursor.getString(8);
          }
          final boolean _tmpIsZenraRio;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(9);
          _tmpIsZenraRio = _tmp_1 != 0;
          final int _tmpReplyMode;
          _tmpReplyMode = cursor.getInt(10);
          final Long _tmpMessageId;
          if (cursor.isNull(11)) {
            _tmpMessageId = null;
          } else {
            _tmpMessageId = cursor.getLong(11);
          }
          final String _tmpMessage;
          if (cursor.isNull(12)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = cursor.getString(12);
          }
          final Long _tmpMsgCreateTime;
          if (cursor.isNull(13)) {
            _tmpMsgCreateTime = null;
          } else {
            _tmpMsgCreateTime = cursor.getLong(13);
          }
          final UrlRiskLevel _tmpUrlRiskLevels;
          final String _tmp_2;
          if (cursor.isNull(14)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(14);
          }
          _tmpUrlRiskLevels = converters.jsonToUrlRiskLevel(_tmp_2);
          final RiskLevel _tmpMessageShowInfo;
          final String _tmp_3;
          if (cursor.isNull(15)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(15);
          }
          _tmpMessageShowInfo = converters.stringToMessageShowInfo(_tmp_3);
          final boolean _tmpIsPin;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(16);
          _tmpIsPin = _tmp_4 != 0;
          final String _tmpPictureId;
          if (cursor.isNull(17)) {
            _tmpPictureId = null;
          } else {
            _tmpPictureId = cursor.getString(17);
          }
          _item = new AppItem(_tmpId,_tmpAppName,_tmpAppPackage,_tmpAppIconFilePath,_tmpNotReadCount,_tmpHasUnsafeMessage,_tmpUserId,_tmpUserName,_tmpUserIconPath,_tmpMessageId,_tmpMessage,_tmpMsgCreateTime,_tmpUrlRiskLevels,_tmpMessageShowInfo,_tmpIsPin,_tmpIsZenraRio,_tmpPictureId,_tmpReplyMode);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns one entry per distinct message text for one sender, each with an id and a package,
  // with at most pageSize entries.
  @Override
  public Object loadPagedBySender(final String userId, final int pageSize,
      final long since, final Continuation $completion) {
    // Rows of one userId are grouped by identical message text. HAVING keeps a group when
    // max(messageid), which names mh.id through its alias, is nonzero and created_at is at least
    // since. Because max() is used, SQLite takes bare columns such as the id and app_package from
    // the row holding that maximum. LIMIT then caps the number of groups, and no ORDER BY is
    // given.
    final String _sql = "\n        SELECT mh.id as messageId, mh.message, app_package as packageName FROM MessageHistory mh\n        WHERE userId = ? GROUP BY message HAVING max(messageid)\n        AND created_at >= ?\n        LIMIT ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, since);
    _argIndex = 3;
    // pageSize becomes the LIMIT. SQLite treats a negative limit as no limit, so -1 returns every
    // group.
    _statement.bindLong(_argIndex, pageSize);
    final CancellationSignal _cancellationSignal = z5.b_2.a();
    return f_2.a(__db, false, _cancellationSignal, new Callable<List<UnreadInfoByMessageId>>() {
      @Override
      public List<UnreadInfoByMessageId> call() throws Exception {
        final Cursor _cursor = z5.b_2.c(__db, _statement, false, null);
        try {
          final List<UnreadInfoByMessageId> _result = new ArrayList<UnreadInfoByMessageId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UnreadInfoByMessageId _item;
            final long _tmpMessageId;
            // Positions 0, 1 and 2 are messageId, message and packageName, as aliased in the
            // SELECT.
            _tmpMessageId = _cursor.getLong(0);
            final String _tmpMessage;
            if (_cursor.isNull(1)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(1);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(2)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(2);
            }
            // The constructor takes package, id and message, an order different from the SELECT
            // order of id, message and package. The reads by position are mapped across to match.
            _item = new UnreadInfoByMessageId(_tmpPackageName,_tmpMessageId,_tmpMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns one sender's rows since a time, newest first, that either match the keyword or, when
  // autoReplyOnly is set, are auto-replies.
  @Override
  public Object searchMessages(final String address, final String keyword,
      final boolean autoReplyOnly, final long since, final Continuation $completion) {
    // The CTE first narrows to the sender pattern and created_at >= since. The outer query then
    // combines, with UNION ALL, the rows whose message matches the keyword and, when the flag is
    // 1, every row with autoReplyType above 0. UNION ALL keeps duplicates, so with the flag on, an
    // auto-reply whose text also matches appears twice.
    final String _sql = "\n        WITH UserMessageHistory AS (\n            SELECT * FROM MessageHistory\n            WHERE (? IS NULL OR userId LIKE ?)\n            AND created_at >= ?\n        )\n        SELECT * FROM (\n            SELECT * FROM UserMessageHistory\n            WHERE message LIKE ?\n            UNION ALL\n            SELECT * FROM UserMessageHistory\n            WHERE ? > 0 AND autoReplyType > 0\n        )\n        ORDER BY created_at DESC\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // address fills slots 1 and 2 for the IS NULL test and the LIKE, keyword fills slot 4 and the
    // flag slot 5. A null address keeps every sender, and a null keyword leaves only the
    // auto-reply branch.
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 2;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, since);
    _argIndex = 4;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 5;
    final int _tmp;
    // The flag becomes 1 or 0 for the ? > 0 test. With 0, the second branch returns nothing and
    // only keyword matches remain.
    _tmp = autoReplyOnly ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = z5.b_2.a();
    return f_2.a(__db, false, _cancellationSignal, new Callable<List<MessageHistory>>() {
      @Override
      public List<MessageHistory> call() throws Exception {
        final Cursor _cursor = z5.b_2.c(__db, _statement, false, null);
        try {
          // The cursor comes from SELECT * over the CTE, so its column names are those of
          // MessageHistory and the usual mapping by name applies.
          final int _cursorIndexOfId = z5.a_2.e(_cursor, "id");
          final int _cursorIndexOfApp = z5.a_2.e(_cursor, "app");
          final int _cursorIndexOfAppPackage = z5.a_2.e(_cursor, "app_package");
          final int _cursorIndexOfUserId = z5.a_2.e(_cursor, "userId");
          final int _cursorIndexOfName = z5.a_2.e(_cursor, "name");
          final int _cursorIndexOfMessage = z5.a_2.e(_cursor, "message");
          final int _cursorIndexOfScanCryptoWalletResult = z5.a_2.e(_cursor, "scanCryptoWalletResult");
          final int _cursorIndexOfBestRepliesResult = z5.a_2.e(_cursor, "bestRepliesResult");
          final int _cursorIndexOfUrlRiskLevels = z5.a_2.e(_cursor, "url_risk_levels");
          final int _cursorIndexOfMessageShowInfo = z5.a_2.e(_cursor, "messageShowInfo");
          final int _cursorIndexOfHasDetail = z5.a_2.e(_cursor, "hasDetail");
          final int _cursorIndexOfIsRead = z5.a_2.e(_cursor, "isRead");
          final int _cursorIndexOfIsPin = z5.a_2.e(_cursor, "isPin");
          final int _cursorIndexOfPinDate = z5.a_2.e(_cursor, "pinDate");
          final int _cursorIndexOfIsOutgoing = z5.a_2.e(_cursor, "isOutgoing");
          final int _cursorIndexOfPictureId = z5.a_2.e(_cursor, "pictureId");
          final int _cursorIndexOfAutoReplyType = z5.a_2.e(_cursor, "autoReplyType");
          final int _cursorIndexOfIsDetailPageReported = z5.a_2.e(_cursor, "isDetailPageReported");
          final int _cursorIndexOfCreatedAt = z5.a_2.e(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = z5.a_2.e(_cursor, "updated_at");
          final List<MessageHistory> _result = new ArrayList<MessageHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageHistory _item;
            final long _tmpHistoryId;
            _tmpHistoryId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpApp;
            if (_cursor.isNull(_cursorIndexOfApp)) {
              _tmpApp = null;
            } else {
              _tmpApp = _cursor.getString(_cursorIndexOfApp);
            }
            final String _tmpAppPackage;
            if (_cursor.isNull(_cursorIndexOfAppPackage)) {
              _tmpAppPackage = null;
            } else {
              _tmpAppPackage = _cursor.getString(_cursorIndexOfAppPackage);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final ScanCryptoWalletResult _tmpScanCryptoWalletResult;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfScanCryptoWalletResult)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfScanCryptoWalletResult);
            }
            _tmpScanCryptoWalletResult = converters.jsonToScanCryptoWalletResult(_tmp_1);
            final BestRepliesResult _tmpBestRepliesResult;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBestRepliesResult)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBestRepliesResult);
            }
            _tmpBestRepliesResult = converters.jsonToBestRepliesResult(_tmp_2);
            final UrlRiskLevel _tmpUrlRiskLevels;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUrlRiskLevels)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUrlRiskLevels);
            }
            _tmpUrlRiskLevels = converters.jsonToUrlRiskLevel(_tmp_3);
            final RiskLevel _tmpMessageShowInfo;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMessageShowInfo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMessageShowInfo);
            }
            _tmpMessageShowInfo = converters.stringToMessageShowInfo(_tmp_4);
            final boolean _tmpHasDetail;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasDetail);
            _tmpHasDetail = _tmp_5 != 0;
            final boolean _tmpIsRead;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_6 != 0;
            final boolean _tmpIsPin;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsPin);
            _tmpIsPin = _tmp_7 != 0;
            final Date _tmpPinDate;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPinDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfPinDate);
            }
            _tmpPinDate = converters.longToDate(_tmp_8);
            final boolean _tmpIsOutgoing;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsOutgoing);
            _tmpIsOutgoing = _tmp_9 != 0;
            final String _tmpPictureId;
            if (_cursor.isNull(_cursorIndexOfPictureId)) {
              _tmpPictureId = null;
            } else {
              _tmpPictureId = _cursor.getString(_cursorIndexOfPictureId);
            }
            final int _tmpAutoReplyType;
            _tmpAutoReplyType = _cursor.getInt(_cursorIndexOfAutoReplyType);
            final boolean _tmpIsDetailPageReported;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsDetailPageReported);
            _tmpIsDetailPageReported = _tmp_10 != 0;
            _item = new MessageHistory(_tmpHistoryId,_tmpApp,_tmpAppPackage,_tmpUserId,_tmpName,_tmpMessage,_tmpScanCryptoWalletResult,_tmpBestRepliesResult,_tmpUrlRiskLevels,_tmpMessageShowInfo,_tmpHasDetail,_tmpIsRead,_tmpIsPin,_tmpPinDate,_tmpIsOutgoing,_tmpPictureId,_tmpAutoReplyType,_tmpIsDetailPageReported);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(converters.longToDate(_tmpCreatedAt));
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(converters.longToDate(_tmpUpdatedAt));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Unpins the row with this id by running the shared unpin statement. The row stays in the table
  // with isPin 0 and a NULL pinDate.
  @Override
  public Object deleteExpired(final long id, final Continuation $completion) {
    return f_2.b(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This method borrows the unpin statement, so an edit to that statement's SQL changes what
        // this method does.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUnpin.acquire();
        _stmt.bindLong(1, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return y_2.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUnpin.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns one page of a sender's history, cut off at a given id, newest first.
  @Override
  public Object loadPagedHistory(final String userId, final long beforeId,
      final int pageSize, final Continuation $completion) {
    // id <= beforeId includes the row with that id itself. The page is cut after sorting by
    // created_at, not by id. Example: beforeId 100 with pageSize 20 returns up to 20 of that
    // sender's rows with id 100 or lower, newest created_at first.
    final String _sql = "\n        SELECT * FROM MessageHistory \n        WHERE userId = ? \n        AND id <= ?\n        ORDER BY created_at DESC LIMIT ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // beforeId and pageSize are primitives, so only userId has a null branch. A null userId
    // returns an empty list.
    _statement.bindLong(_argIndex, beforeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    final CancellationSignal _cancellationSignal = z5.b_2.a();
    return f_2.a(__db, false, _cancellationSignal, new Callable<List<MessageHistory>>() {
      @Override
      public List<MessageHistory> call() throws Exception {
        final Cursor _cursor = z5.b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = z5.a_2.e(_cursor, "id");
          final int _cursorIndexOfApp = z5.a_2.e(_cursor, "app");
          final int _cursorIndexOfAppPackage = z5.a_2.e(_cursor, "app_package");
          final int _cursorIndexOfUserId = z5.a_2.e(_cursor, "userId");
          final int _cursorIndexOfName = z5.a_2.e(_cursor, "name");
          final int _cursorIndexOfMessage = z5.a_2.e(_cursor, "message");
          final int _cursorIndexOfScanCryptoWalletResult = z5.a_2.e(_cursor, "scanCryptoWalletResult");
          final int _cursorIndexOfBestRepliesResult = z5.a_2.e(_cursor, "bestRepliesResult");
          final int _cursorIndexOfUrlRiskLevels = z5.a_2.e(_cursor, "url_risk_levels");
          final int _cursorIndexOfMessageShowInfo = z5.a_2.e(_cursor, "messageShowInfo");
          final int _cursorIndexOfHasDetail = z5.a_2.e(_cursor, "hasDetail");
          final int _cursorIndexOfIsRead = z5.a_2.e(_cursor, "isRead");
          final int _cursorIndexOfIsPin = z5.a_2.e(_cursor, "isPin");
          final int _cursorIndexOfPinDate = z5.a_2.e(_cursor, "pinDate");
          final int _cursorIndexOfIsOutgoing = z5.a_2.e(_cursor, "isOutgoing");
          final int _cursorIndexOfPictureId = z5.a_2.e(_cursor, "pictureId");
          final int _cursorIndexOfAutoReplyType = z5.a_2.e(_cursor, "autoReplyType");
          final int _cursorIndexOfIsDetailPageReported = z5.a_2.e(_cursor, "isDetailPageReported");
          final int _cursorIndexOfCreatedAt = z5.a_2.e(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = z5.a_2.e(_cursor, "updated_at");
          final List<MessageHistory> _result = new ArrayList<MessageHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageHistory _item;
            final long _tmpHistoryId;
            _tmpHistoryId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpApp;
            if (_cursor.isNull(_cursorIndexOfApp)) {
              _tmpApp = null;
            } else {
              _tmpApp = _cursor.getString(_cursorIndexOfApp);
            }
            final String _tmpAppPackage;
            if (_cursor.isNull(_cursorIndexOfAppPackage)) {
              _tmpAppPackage = null;
            } else {
              _tmpAppPackage = _cursor.getString(_cursorIndexOfAppPackage);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final ScanCryptoWalletResult _tmpScanCryptoWalletResult;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfScanCryptoWalletResult)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfScanCryptoWalletResult);
            }
            _tmpScanCryptoWalletResult = converters.jsonToScanCryptoWalletResult(_tmp);
            final BestRepliesResult _tmpBestRepliesResult;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBestRepliesResult)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBestRepliesResult);
            }
            _tmpBestRepliesResult = converters.jsonToBestRepliesResult(_tmp_1);
            final UrlRiskLevel _tmpUrlRiskLevels;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUrlRiskLevels)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUrlRiskLevels);
            }
            _tmpUrlRiskLevels = converters.jsonToUrlRiskLevel(_tmp_2);
            final RiskLevel _tmpMessageShowInfo;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMessageShowInfo)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMessageShowInfo);
            }
            _tmpMessageShowInfo = converters.stringToMessageShowInfo(_tmp_3);
            final boolean _tmpHasDetail;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasDetail);
            _tmpHasDetail = _tmp_4 != 0;
            final boolean _tmpIsRead;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_5 != 0;
            final boolean _tmpIsPin;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPin);
            _tmpIsPin = _tmp_6 != 0;
            final Date _tmpPinDate;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPinDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfPinDate);
            }
            _tmpPinDate = converters.longToDate(_tmp_7);
            final boolean _tmpIsOutgoing;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsOutgoing);
            _tmpIsOutgoing = _tmp_8 != 0;
            final String _tmpPictureId;
            if (_cursor.isNull(_cursorIndexOfPictureId)) {
              _tmpPictureId = null;
            } else {
              _tmpPictureId = _cursor.getString(_cursorIndexOfPictureId);
            }
            final int _tmpAutoReplyType;
            _tmpAutoReplyType = _cursor.getInt(_cursorIndexOfAutoReplyType);
            final boolean _tmpIsDetailPageReported;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDetailPageReported);
            _tmpIsDetailPageReported = _tmp_9 != 0;
            _item = new MessageHistory(_tmpHistoryId,_tmpApp,_tmpAppPackage,_tmpUserId,_tmpName,_tmpMessage,_tmpScanCryptoWalletResult,_tmpBestRepliesResult,_tmpUrlRiskLevels,_tmpMessageShowInfo,_tmpHasDetail,_tmpIsRead,_tmpIsPin,_tmpPinDate,_tmpIsOutgoing,_tmpPictureId,_tmpAutoReplyType,_tmpIsDetailPageReported);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(converters.longToDate(_tmpCreatedAt));
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(converters.longToDate(_tmpUpdatedAt));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every history row created strictly before createdBefore and returns how many rows were
  // removed.
  @Override
  public Object getLatest(final long createdBefore, final Continuation $completion) {
    return f_2.b(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
        _stmt.bindLong(1, createdBefore);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the affected row count, which becomes the Integer
            // result. It is 0 when no row was older.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteOlderThan.release(_stmt);
        }
      }
    }, $completion);
  }

  // Builds a PagingSource of pinned messages with their sender and app data, ordered by the time
  // of pinning.
  @Override
  public PagingSource observePinned(final String keyword, final long since) {
    // Only rows stored with isPin = 1 appear, ordered by pinDate, latest first. An empty keyword
    // keeps every pinned row, while a null keyword makes both tests NULL and returns none.
    // Unpinning sets isPin to 0 and pinDate to NULL, so an unpinned row leaves this list.
    final String _sql = "\n        SELECT aa.id, aa.appName, aa.appPackage, aa.appIconFilePath,\n            um.notReadCount, um.hasUnsafeMessage, um.userId, um.name as userName, um.userIconPath, um.isZenraRio, um.replyMode,\n            mh.id as messageId, mh.message, mh.created_at as msgCreateTime,\n            mh.url_risk_levels as urlRiskLevels, mh.messageShowInfo, mh.isPin, mh.pictureId\n        FROM MessageHistory mh\n        INNER JOIN UserMessage um ON um.userId = mh.userId\n        INNER JOIN AuthApp aa ON aa.appPackage = mh.app_package\n        WHERE mh.isPin = 1\n        AND mh.created_at >= ?\n        AND (? = \'\' OR mh.message LIKE ?) \n        ORDER BY mh.pinDate DESC\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding follows placeholder order in the SQL, since first and then the keyword twice, not
    // the order of the method's parameters.
    _statement.bindLong(_argIndex, since);
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    return new LimitOffsetPagingSource<AppItem>(_statement, __db, "MessageHistory", "UserMessage", "AuthApp") {
      @Override
      public List<AppItem> convertRows(final Cursor cursor) {
        // The mapping is the same as in observeSearch, including the AppItem argument order, so
        // keep these copies in step when the column list changes.
        final List<AppItem> _result = new ArrayList<AppItem>(cursor.getCount());
        while (cursor.moveToNext()) {
          final AppItem _item;
          final long _tmpId;
          _tmpId = cursor.getLong(0);
          final String _tmpAppName;
          if (cursor.isNull(1)) {
            _tmpAppName = null;
          } else {
            _tmpAppName = cursor.getString(1);
          }
          final String _tmpAppPackage;
          if (cursor.isNull(2)) {
            _tmpAppPackage = null;
          } else {
            _tmpAppPackage = cursor.getString(2);
          }
          final String _tmpAppIconFilePath;
          if (cursor.isNull(3)) {
            _tmpAppIconFilePath = null;
          } else {
            _tmpAppIconFilePath = cursor.getString(3);
          }
          final long _tmpNotReadCount;
          _tmpNotReadCount = cursor.getLong(4);
          final boolean _tmpHasUnsafeMessage;
          final int _tmp;
          _tmp = cursor.getInt(5);
          _tmpHasUnsafeMessage = _tmp != 0;
          final String _tmpUserId;
          if (cursor.isNull(6)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = cursor.getString(6);
          }
          final String _tmpUserName;
          if (cursor.isNull(7)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = cursor.getString(7);
          }
          final String _tmpUserIconPath;
          if (cursor.isNull(8)) {
            _tmpUserIconPath = null;
          } else {
            _tmpUserIconPath = cursor.getString(8);
          }
          final boolean _tmpIsZenraRio;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(9);
          _tmpIsZenraRio = _tmp_1 != 0;
          final int _tmpReplyMode;
          _tmpReplyMode = cursor.getInt(10);
          final Long _tmpMessageId;
          if (cursor.isNull(11)) {
            _tmpMessageId = null;
          } else {
            _tmpMessageId = cursor.getLong(11);
          }
          final String _tmpMessage;
          if (cursor.isNull(12)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = cursor.getString(12);
          }
          final Long _tmpMsgCreateTime;
          if (cursor.isNull(13)) {
            _tmpMsgCreateTime = null;
          } else {
            _tmpMsgCreateTime = cursor.getLong(13);
          }
          final UrlRiskLevel _tmpUrlRiskLevels;
          final String _tmp_2;
          if (cursor.isNull(14)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(14);
          }
          _tmpUrlRiskLevels = converters.jsonToUrlRiskLevel(_tmp_2);
          final RiskLevel _tmpMessageShowInfo;
          final String _tmp_3;
          if (cursor.isNull(15)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(15);
          }
          _tmpMessageShowInfo = converters.stringToMessageShowInfo(_tmp_3);
          final boolean _tmpIsPin;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(16);
          _tmpIsPin = _tmp_4 != 0;
          final String _tmpPictureId;
          if (cursor.isNull(17)) {
            _tmpPictureId = null;
          } else {
            _tmpPictureId = cursor.getString(17);
          }
          _item = new AppItem(_tmpId,_tmpAppName,_tmpAppPackage,_tmpAppIconFilePath,_tmpNotReadCount,_tmpHasUnsafeMessage,_tmpUserId,_tmpUserName,_tmpUserIconPath,_tmpMessageId,_tmpMessage,_tmpMsgCreateTime,_tmpUrlRiskLevels,_tmpMessageShowInfo,_tmpIsPin,_tmpIsZenraRio,_tmpPictureId,_tmpReplyMode);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Counts, without deleting anything, the rows created at or after since whose messageShowInfo
  // string is one of the given values, and delivers the Integer through $completion.
  @Override
  public Object deleteIdsBefore(final long since, final List<String> historyIds,
      final Continuation<? super Integer> $completion) {
    final StringBuilder _stringBuilder = z5.d_2.b();
    _stringBuilder.append("SELECT COUNT(*) FROM MessageHistory WHERE created_at >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND messageShowInfo IN (");
    // The SQL text depends on the list length, so it is assembled on each call rather than held in
    // a shared statement.
    final int _inputSize = historyIds.size();
    z5.d_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one slot for since plus one for each list item. With three values the query takes
    // four arguments: since at 1 and the values at 2, 3 and 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, since);
    _argIndex = 2;
    // Items are bound in list order. A null item binds NULL, which never equals a stored value
    // inside IN, and a repeated item only adds a value already in the set.
    for (String _item : historyIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = z5.b_2.a();
    return f_2.a(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = z5.b_2.c(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns one row, so the result is the count. The null branches only cover an
          // empty cursor or a NULL value.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Marks as read every history row whose userId is in the list. Nothing is deleted.
  @Override
  public Object deleteIds(final List<String> userIds, final Continuation<? super Unit> $completion) {
    return f_2.b(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built inside the callable because its placeholder count follows
        // userIds.size().
        final StringBuilder _stringBuilder = z5.d_2.b();
        _stringBuilder.append("UPDATE MessageHistory SET isRead = 1 WHERE userId IN (");
        final int _inputSize = userIds.size();
        z5.d_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Because the SQL changes with list length, the statement is compiled fresh with
        // compileStatement instead of coming from a shared field, so there is no acquire/release
        // pairing here.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : userIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The transaction opens only after building and binding, so a failure in those steps
        // leaves no transaction open.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return y_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the one history row with this id. An unknown id deletes nothing and raises no error.
  @Override
  public Object deleteById(final long id, final Continuation $completion) {
    return f_2.b(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Uses the delete-by-id statement, whose SQL matches only the id column.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByNumber.acquire();
        _stmt.bindLong(1, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return y_2.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByNumber.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns one sender's rows of one autoReplyType created inside an open time window.
  @Override
  public Object loadFiltered(final int mode, final String address, final long since,
      final long until, final Continuation $completion) {
    // Both time bounds are exclusive. With since 1000 and until 2000, rows created at 1000 or 2000
    // are left out and only rows between them are returned. userId and autoReplyType must match
    // exactly, and the query has no ORDER BY.
    final String _sql = "\n        SELECT * FROM MessageHistory \n        WHERE userId = ?\n        AND autoReplyType = ?\n        AND created_at > ?\n        AND created_at < ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // address fills the userId equality, so a null address binds NULL and the list comes back
    // empty.
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, mode);
    _argIndex = 3;
    _statement.bindLong(_argIndex, since);
    _argIndex = 4;
    _statement.bindLong(_argIndex, until);
    final CancellationSignal _cancellationSignal = z5.b_2.a();
    return f_2.a(__db, false, _cancellationSignal, new Callable<List<MessageHistory>>() {
      @Override
      public List<MessageHistory> call() throws Exception {
        final Cursor _cursor = z5.b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = z5.a_2.e(_cursor, "id");
          final int _cursorIndexOfApp = z5.a_2.e(_cursor, "app");
          final int _cursorIndexOfAppPackage = z5.a_2.e(_cursor, "app_package");
          final int _cursorIndexOfUserId = z5.a_2.e(_cursor, "userId");
          final int _cursorIndexOfName = z5.a_2.e(_cursor, "name");
          final int _cursorIndexOfMessage = z5.a_2.e(_cursor, "message");
          final int _cursorIndexOfScanCryptoWalletResult = z5.a_2.e(_cursor, "scanCryptoWalletResult");
          final int _cursorIndexOfBestRepliesResult = z5.a_2.e(_cursor, "bestRepliesResult");
          final int _cursorIndexOfUrlRiskLevels = z5.a_2.e(_cursor, "url_risk_levels");
          final int _cursorIndexOfMessageShowInfo = z5.a_2.e(_cursor, "messageShowInfo");
          final int _cursorIndexOfHasDetail = z5.a_2.e(_cursor, "hasDetail");
          final int _cursorIndexOfIsRead = z5.a_2.e(_cursor, "isRead");
          final int _cursorIndexOfIsPin = z5.a_2.e(_cursor, "isPin");
          final int _cursorIndexOfPinDate = z5.a_2.e(_cursor, "pinDate");
          final int _cursorIndexOfIsOutgoing = z5.a_2.e(_cursor, "isOutgoing");
          final int _cursorIndexOfPictureId = z5.a_2.e(_cursor, "pictureId");
          final int _cursorIndexOfAutoReplyType = z5.a_2.e(_cursor, "autoReplyType");
          final int _cursorIndexOfIsDetailPageReported = z5.a_2.e(_cursor, "isDetailPageReported");
          final int _cursorIndexOfCreatedAt = z5.a_2.e(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = z5.a_2.e(_cursor, "updated_at");
          final List<MessageHistory> _result = new ArrayList<MessageHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageHistory _item;
            final long _tmpHistoryId;
            _tmpHistoryId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpApp;
            if (_cursor.isNull(_cursorIndexOfApp)) {
              _tmpApp = null;
            } else {
              _tmpApp = _cursor.getString(_cursorIndexOfApp);
            }
            final String _tmpAppPackage;
            if (_cursor.isNull(_cursorIndexOfAppPackage)) {
              _tmpAppPackage = null;
            } else {
              _tmpAppPackage = _cursor.getString(_cursorIndexOfAppPackage);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final ScanCryptoWalletResult _tmpScanCryptoWalletResult;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfScanCryptoWalletResult)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfScanCryptoWalletResult);
            }
            _tmpScanCryptoWalletResult = converters.jsonToScanCryptoWalletResult(_tmp);
            final BestRepliesResult _tmpBestRepliesResult;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBestRepliesResult)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBestRepliesResult);
            }
            _tmpBestRepliesResult = converters.jsonToBestRepliesResult(_tmp_1);
            final UrlRiskLevel _tmpUrlRiskLevels;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUrlRiskLevels)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUrlRiskLevels);
            }
            _tmpUrlRiskLevels = converters.jsonToUrlRiskLevel(_tmp_2);
            final RiskLevel _tmpMessageShowInfo;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMessageShowInfo)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMessageShowInfo);
            }
            _tmpMessageShowInfo = converters.stringToMessageShowInfo(_tmp_3);
            final boolean _tmpHasDetail;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasDetail);
            _tmpHasDetail = _tmp_4 != 0;
            final boolean _tmpIsRead;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_5 != 0;
            final boolean _tmpIsPin;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPin);
            _tmpIsPin = _tmp_6 != 0;
            final Date _tmpPinDate;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPinDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfPinDate);
            }
            _tmpPinDate = converters.longToDate(_tmp_7);
            final boolean _tmpIsOutgoing;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsOutgoing);
            _tmpIsOutgoing = _tmp_8 != 0;
            final String _tmpPictureId;
            if (_cursor.isNull(_cursorIndexOfPictureId)) {
              _tmpPictureId = null;
            } else {
              _tmpPictureId = _cursor.getString(_cursorIndexOfPictureId);
            }
            final int _tmpAutoReplyType;
            _tmpAutoReplyType = _cursor.getInt(_cursorIndexOfAutoReplyType);
            final boolean _tmpIsDetailPageReported;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDetailPageReported);
            _tmpIsDetailPageReported = _tmp_9 != 0;
            _item = new MessageHistory(_tmpHistoryId,_tmpApp,_tmpAppPackage,_tmpUserId,_tmpName,_tmpMessage,_tmpScanCryptoWalletResult,_tmpBestRepliesResult,_tmpUrlRiskLevels,_tmpMessageShowInfo,_tmpHasDetail,_tmpIsRead,_tmpIsPin,_tmpPinDate,_tmpIsOutgoing,_tmpPictureId,_tmpAutoReplyType,_tmpIsDetailPageReported);
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(converters.longToDate(_tmpCreatedAt));
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(converters.longToDate(_tmpUpdatedAt));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
