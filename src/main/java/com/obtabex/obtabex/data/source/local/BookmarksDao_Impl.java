/*
 * Implements the bookmark data-access interface with SQL statements run directly against the posts
 * table of the given Room database. Writes go through an insertion adapter and a reusable delete
 * statement, both built once in the constructor and each wrapped in its own transaction. Reads
 * acquire a query object, walk the cursor into Post objects, and free both cursor and query in a
 * finally block. The insert binding depends on the column order written in its SQL, while reads
 * look columns up by name, so a schema change has to be mirrored in both.
 */
package com.obtabex.obtabex.data.source.local;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.obtabex.obtabex.data.model.Post;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class BookmarksDao_Impl implements BookmarksDao {
  private final RoomDatabase __db;

  /**
   * Turns one Post into an INSERT OR REPLACE, so a row with the same entryid, the primary key, is
   * overwritten instead of causing a conflict error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPost;

  /**
   * Single reusable DELETE by entryid; every acquire must be matched by a release so the statement
   * can be handed out again on the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePostById;

  public BookmarksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPost = new EntityInsertionAdapter<Post>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `posts`(`entryid`,`postTitle`,`postDesc`,`postType`,`postImage`,`postAuthor`,`postSource`,`postObject`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers 1 to 8 follow the column list in createQuery; each nullable field
      // binds SQL NULL when absent, while the post id is always bound as a long and so is never
      // NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Post value) {
        stmt.bindLong(1, value.getPostId());
        if (value.getPostTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPostTitle());
        }
        if (value.getPostDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPostDesc());
        }
        if (value.getPostType() == null) {
          stmt.bindNull(4);
        } else {
          // postType is an Integer bound as a long; a null type stays NULL in the row instead of
          // becoming 0.
          stmt.bindLong(4, value.getPostType());
        }
        if (value.getPostImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostImage());
        }
        if (value.getPostAuthor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPostAuthor());
        }
        if (value.getPostSource() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPostSource());
        }
        if (value.getPostObject() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPostObject());
        }
      }
    };
    this.__preparedStmtOfDeletePostById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Posts WHERE entryid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertPost(Post post) {
    // The transaction makes the insert atomic: if insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPost.insert(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletePostById(int postId) {
    // Acquired before the transaction and released in finally after it ends, so the statement is
    // freed even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePostById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, postId);
      // Number of rows removed: 0 when no post has this id, at most 1 because entryid is the
      // primary key.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePostById.release(_stmt);
    }
  }

  @Override
  public List<Post> getBookmarks() {
    final String _sql = "SELECT * FROM Posts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of silently reading another field.
      final int _cursorIndexOfPostId = _cursor.getColumnIndexOrThrow("entryid");
      final int _cursorIndexOfPostTitle = _cursor.getColumnIndexOrThrow("postTitle");
      final int _cursorIndexOfPostDesc = _cursor.getColumnIndexOrThrow("postDesc");
      final int _cursorIndexOfPostType = _cursor.getColumnIndexOrThrow("postType");
      final int _cursorIndexOfPostImage = _cursor.getColumnIndexOrThrow("postImage");
      final int _cursorIndexOfPostAuthor = _cursor.getColumnIndexOrThrow("postAuthor");
      final int _cursorIndexOfPostSource = _cursor.getColumnIndexOrThrow("postSource");
      final int _cursorIndexOfPostObject = _cursor.getColumnIndexOrThrow("postObject");
      // Sized to the row count so the list does not grow while filling; an empty table gives an
      // empty list, not null.
      final List<Post> _result = new ArrayList<Post>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Post _item;
        _item = new Post();
        final int _tmpPostId;
        _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
        _item.setPostId(_tmpPostId);
        final String _tmpPostTitle;
        _tmpPostTitle = _cursor.getString(_cursorIndexOfPostTitle);
        _item.setPostTitle(_tmpPostTitle);
        final String _tmpPostDesc;
        _tmpPostDesc = _cursor.getString(_cursorIndexOfPostDesc);
        _item.setPostDesc(_tmpPostDesc);
        final Integer _tmpPostType;
        // Checked first because getInt may return 0 for a NULL cell, which would make a post with
        // no type look like type 0.
        if (_cursor.isNull(_cursorIndexOfPostType)) {
          _tmpPostType = null;
        } else {
          _tmpPostType = _cursor.getInt(_cursorIndexOfPostType);
        }
        _item.setPostType(_tmpPostType);
        final String _tmpPostImage;
        _tmpPostImage = _cursor.getString(_cursorIndexOfPostImage);
        _item.setPostImage(_tmpPostImage);
        final String _tmpPostAuthor;
        _tmpPostAuthor = _cursor.getString(_cursorIndexOfPostAuthor);
        _item.setPostAuthor(_tmpPostAuthor);
        final String _tmpPostSource;
        _tmpPostSource = _cursor.getString(_cursorIndexOfPostSource);
        _item.setPostSource(_tmpPostSource);
        final String _tmpPostObject;
        _tmpPostObject = _cursor.getString(_cursorIndexOfPostObject);
        _item.setPostObject(_tmpPostObject);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws, so the cursor is closed and the query object goes back
      // to Room for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int isPostIdExist(int postId) {
    final String _sql = "SELECT COUNT(entryid) FROM Posts WHERE entryid = ?";
    // One bind argument; the result is the COUNT of matching rows, so 0 or 1 given the primary
    // key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT yields a row even when nothing matches, so the else branch only covers an empty
      // cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
