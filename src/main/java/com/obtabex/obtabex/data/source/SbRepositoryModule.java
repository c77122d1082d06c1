/*
 * Tells Dagger how to build the two SbDataSource bindings that SbRepository needs, told apart by
 * the @Remote and @Local qualifiers. Each binding is marked AppScoped. The module also includes
 * the remote and local data modules.
 */
package com.obtabex.obtabex.data.source;

import com.obtabex.obtabex.data.source.local.BookmarksDao;
import com.obtabex.obtabex.data.source.local.SbLocalDataModule;
import com.obtabex.obtabex.data.source.local.SbLocalDataSource;
import com.obtabex.obtabex.data.source.remote.SbApiService;
import com.obtabex.obtabex.data.source.remote.SbRemoteDataModule;
import com.obtabex.obtabex.data.source.remote.SbRemoteDataSource;
import com.obtabex.obtabex.di.scopes.AppScoped;
import com.obtabex.obtabex.utils.AppExecutors;

import dagger.Module;
import dagger.Provides;

@Module(includes = {SbRemoteDataModule.class, SbLocalDataModule.class})
public class SbRepositoryModule {

    @Remote
    @AppScoped
    @Provides
    SbDataSource provideSbRemoteDataSource(SbApiService sbService) {
        return new SbRemoteDataSource(sbService);
    }


    @Local
    @AppScoped
    @Provides
    SbDataSource provideSbLocalDataSource(AppExecutors appExecutors, BookmarksDao dao) {
        return new SbLocalDataSource(appExecutors, dao);
    }
}
