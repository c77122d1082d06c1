package com.obtabex.obtabex.data.source.local;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.obtabex.obtabex.data.model.Post;

import java.util.List;

/**
 * Data Access Object for the {@link Post} table.
 */
@Dao
public interface BookmarksDao {

    /**
     * @return all posts from the table
     */
    @Query("SELECT * FROM Posts")
    List<Post> getBookmarks();

    /**
     * Insert a post in the database. If the post already exists, replace it.
     *
     * @param post the post to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPost(Post post);

    /**
     * Returns 0 or 1, because entryid is the primary key. Callers treat 0 as not bookmarked.
     */
    @Query("SELECT COUNT(entryid) FROM Posts WHERE entryid = :postId")
    int isPostIdExist(int postId);

    /**
     * Returns the number of rows deleted, which is 0 when no post has that id.
     */
    @Query("DELETE FROM Posts WHERE entryid = :postId")
    int deletePostById(int postId);

}
