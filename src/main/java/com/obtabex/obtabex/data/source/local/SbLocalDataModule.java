/*
 * Supplies Dagger with the Room database stored in the file "sb_bookmarks", the bookmarks DAO
 * taken from that database, and the executor bundle, each under the @AppScoped scope. The DAO
 * provider depends on the database provider, so the database is built first.
 */
package com.obtabex.obtabex.data.source.local;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.obtabex.obtabex.di.scopes.AppScoped;
import com.obtabex.obtabex.utils.AppExecutors;
import com.obtabex.obtabex.utils.DiskIOThreadExecutor;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executors;

/**
 * This is used by Dagger to inject the required arguments into the {@link SbLocalDataSource}.
 */
@Module
public class SbLocalDataModule {

    /**
     * Size of the fixed pool passed as the second executor of AppExecutors.
     */
    private static final int THREAD_COUNT = 3;

    @AppScoped
    @Provides
    SbDatabase provideDb(Application context) {
        // The application context is used so the database does not keep a shorter-lived context
        // alive.
        return Room.databaseBuilder(context.getApplicationContext(), SbDatabase.class, "sb_bookmarks")
                .build();
    }

    @AppScoped
    @Provides
    BookmarksDao provideNewsDao(SbDatabase db) {
        return db.bookmarksDao();
    }

    @AppScoped
    @Provides AppExecutors provideAppExecutors() {
        return new AppExecutors(new DiskIOThreadExecutor(),
                Executors.newFixedThreadPool(THREAD_COUNT),
                new AppExecutors.MainThreadExecutor());
    }
}
