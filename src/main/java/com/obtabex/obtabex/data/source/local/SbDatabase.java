/*
 * Declares the Room database holding only the posts table at schema version 2, and exposes the
 * bookmarks DAO through an abstract accessor.
 */
package com.obtabex.obtabex.data.source.local;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.obtabex.obtabex.data.model.Post;

/**
 * The Room Database that contains the Post table.
 */
@Database(entities = {Post.class}, version = 2, exportSchema = false)
public abstract class SbDatabase extends RoomDatabase {

    private static SbDatabase INSTANCE;
    public abstract BookmarksDao bookmarksDao();
}
