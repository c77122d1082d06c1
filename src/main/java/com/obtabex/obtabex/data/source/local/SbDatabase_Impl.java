/*
 * Concrete Room database for the posts table. Room calls createOpenHelper and
 * createInvalidationTracker while setting up; the open-helper callback creates or drops tables,
 * checks the schema after a migration, and forwards create and open events to registered
 * callbacks. bookmarksDao lazily builds one DAO that all callers share, and clearAllTables empties
 * the table from a background thread.
 */
package com.obtabex.obtabex.data.source.local;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class SbDatabase_Impl extends SbDatabase {
  /**
   * volatile so the unlocked first check in bookmarksDao sees a fully constructed DAO published by
   * another thread.
   */
  private volatile BookmarksDao _bookmarksDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 2 must equal the @Database version; the two hash strings let RoomOpenHelper
    // tell whether the schema on disk matches this one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // entryid is NOT NULL and the primary key, which is what lets the DAO's INSERT OR REPLACE
        // overwrite an existing bookmark.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `posts` (`entryid` INTEGER NOT NULL, `postTitle` TEXT, `postDesc` TEXT, `postType` INTEGER, `postImage` TEXT, `postAuthor` TEXT, `postSource` TEXT, `postObject` TEXT, PRIMARY KEY(`entryid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c5f7bbf91c1a917d597ae15b0e2faa24\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `posts`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection first so this database can use it, then starts change tracking,
        // and only then runs user callbacks.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Rebuilds the expected posts schema column by column; the last Column argument is the
        // primary-key position, 1 for entryid and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsPosts = new HashMap<String, TableInfo.Column>(8);
        _columnsPosts.put("entryid", new TableInfo.Column("entryid", "INTEGER", true, 1));
        _columnsPosts.put("postTitle", new TableInfo.Column("postTitle", "TEXT", false, 0));
        _columnsPosts.put("postDesc", new TableInfo.Column("postDesc", "TEXT", false, 0));
        _columnsPosts.put("postType", new TableInfo.Column("postType", "INTEGER", false, 0));
        _columnsPosts.put("postImage", new TableInfo.Column("postImage", "TEXT", false, 0));
        _columnsPosts.put("postAuthor", new TableInfo.Column("postAuthor", "TEXT", false, 0));
        _columnsPosts.put("postSource", new TableInfo.Column("postSource", "TEXT", false, 0));
        _columnsPosts.put("postObject", new TableInfo.Column("postObject", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPosts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPosts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPosts = new TableInfo("posts", _columnsPosts, _foreignKeysPosts, _indicesPosts);
        final TableInfo _existingPosts = TableInfo.read(_db, "posts");
        // Any mismatch in columns, types, nullability, keys or indices aborts opening, and the
        // message shows both the expected and the found schema.
        if (! _infoPosts.equals(_existingPosts)) {
          throw new IllegalStateException("Migration didn't properly handle posts(com.obtabex.obtabex.data.model.Post).\n"
                  + " Expected:\n" + _infoPosts + "\n"
                  + " Found:\n" + _existingPosts);
        }
      }
    }, "c5f7bbf91c1a917d597ae15b0e2faa24", "2396139ee4e573d1d3f194c473f8e6d2");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only posts is tracked, so observers hear about changes to that table alone.
    return new InvalidationTracker(this, "posts");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete, checkpoint and VACUUM below all run
    // synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `posts`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint flushes the write-ahead log before VACUUM reclaims space; VACUUM is skipped
      // while an outer transaction is still open, because SQLite refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BookmarksDao bookmarksDao() {
    // Double-checked locking: once the DAO exists the lock is skipped, and the second check inside
    // synchronized stops two threads from each creating a DAO.
    if (_bookmarksDao != null) {
      return _bookmarksDao;
    } else {
      synchronized(this) {
        if(_bookmarksDao == null) {
          _bookmarksDao = new BookmarksDao_Impl(this);
        }
        return _bookmarksDao;
      }
    }
  }
}
