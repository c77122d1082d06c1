/*
 * Runs the remote source over the OkHttp and Retrofit chain that its module builds. It checks that
 * two failures, an offline request for a page never fetched and a request to the stopped server,
 * each end in onDataNotAvailable. The server comes from AppTestCase, and the online field is
 * handed to the client as a lambda.
 */
package com.obtabex.obtabex.data.source.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obtabex.obtabex.AppHost;
import com.obtabex.obtabex.AppTestCase;
import com.obtabex.obtabex.data.model.Post;
import com.obtabex.obtabex.data.source.SbDataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SbRemoteDataSourceTest extends AppTestCase {

    /**
     * The lambda given to provideOkhttpClient reads this field each time it runs, so changing it
     * between requests changes what later requests see.
     */
    private boolean online = true;
    private final List<String> answers = new ArrayList<>();

    private final SbDataSource.LoadDataCallback<Post> callback = new SbDataSource.LoadDataCallback<Post>() {
        @Override public void onDataLoaded(List<Post> posts) { answers.add("posts " + posts.size()); }
        @Override public void onDataNotAvailable() { answers.add("none"); }
        // Bookmark status plays no part in these checks.
        @Override public void setBookmark(int status) { }
    };

    /** The remote source on the network chain the module builds. */
    private SbRemoteDataSource source() {
        SbRemoteDataModule module = new SbRemoteDataModule();
        Application app = RuntimeEnvironment.getApplication();
        OkHttpClient client = module.provideOkhttpClient(module.provideHttpLoggingInterceptor(),
                module.provideHttpCache(app), () -> online);
        return new SbRemoteDataSource(module.provideNewsService(module.provideRetrofit(module.provideGson(), client)));
    }

    @Test
    public void failedPostsRequestSaysNoData() {
        SbRemoteDataSource source = source();
        // Offline, a page that was never fetched gets the cache's error status and no body.
        online = false;
        source.getPosts(2, callback, false);
        assertTrue(AppHost.waitFor(() -> answers.size() == 1));

        online = true;
        // With the connection flag back on, stopping the server makes the request itself fail, and
        // that must also give "none".
        server.stop();
        source.getPosts(1, callback, false);
        assertTrue(AppHost.waitFor(() -> answers.size() == 2));
        assertEquals(Arrays.asList("none", "none"), answers);
    }
}
