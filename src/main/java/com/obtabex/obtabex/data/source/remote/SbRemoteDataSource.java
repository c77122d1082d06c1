package com.obtabex.obtabex.data.source.remote;

import android.support.annotation.NonNull;
import android.util.Log;

import com.obtabex.obtabex.data.model.FeedbackResponse;
import com.obtabex.obtabex.data.model.Post;
import com.obtabex.obtabex.data.source.SbDataSource;
import com.obtabex.obtabex.di.scopes.AppScoped;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Data source backed by the remote API; bookmarks are not handled here.
 */
@AppScoped
public class SbRemoteDataSource implements SbDataSource {

    private SbApiService service;
    private static final String LOG_TAG = SbRemoteDataSource.class.getSimpleName();

    @Inject
    public SbRemoteDataSource(SbApiService apiService) {
        service= apiService;
    }


    /**
     * Fetches one page asynchronously and returns at once. The callback receives the list when
     * the response carries a body, and onDataNotAvailable otherwise.
     */
    @Override
    public void getPosts(int page, final LoadDataCallback<Post> callback, boolean forceUpdate) {
        Call<ArrayList<Post>> posts = service.getPosts(page);

        // Paired with the response log below, this timestamp shows the request-to-response time.
        Log.i("Displayed getPostsCall", String.valueOf(System.currentTimeMillis()));
        posts.enqueue(new Callback<ArrayList<Post>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<Post>> call, @NonNull Response<ArrayList<Post>> response) {
                Log.i("Displayed posts resp", String.valueOf(System.currentTimeMillis()));
                ArrayList<Post> posts = response.body();
                // Retrofit passes non-2xx responses to onResponse with a null body. In that case
                // the error is logged and the callback told there is no data. An empty list still
                // has a body, so it is passed on.
                if (posts != null) {
                   callback.onDataLoaded(posts);
                } else {
                    Log.e(LOG_TAG,"Oops, something went wrong!");
                    callback.onDataNotAvailable();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<Post>> call, @NonNull Throwable t) {
                // Network and conversion errors arrive here. They are logged, and the callback is
                // told there is no data.
                Log.e(LOG_TAG,"Error:"+t.getMessage());
                callback.onDataNotAvailable();
            }

        });
    }


    @Override
    public void saveBookmark(Post bookmark) {

    }

    @Override
    public void getBookmarks(int page, LoadDataCallback<Post> callback) {

    }

    @Override
    public void isPostBookmarked(int postId, LoadDataCallback<Post> callback) {

    }

    /**
     * Sends all ratings and the suggestion in one form post. The callback receives the server's
     * answer when it returns a body that can be parsed, and onDataNotAvailable otherwise.
     */
    @Override
    public void postFeedback(int feedbackAppEasy, int feedbackAppFast, int feedbackAppWorking, int feedbackContentNew, int feedbackContentAccurate, int feedbackContentRelevant, int feedbackOverallUseful, int feedbackOverallSatisfied, String feedbackOverallSuggestion, final LoadMessageCallback<FeedbackResponse> callback, boolean forceRefresh) {
        Call<FeedbackResponse> call = service.postFeedBack(feedbackAppEasy, feedbackAppFast, feedbackAppWorking, feedbackContentNew, feedbackContentAccurate, feedbackContentRelevant, feedbackOverallUseful, feedbackOverallSatisfied, feedbackOverallSuggestion);
        call.enqueue(new Callback<FeedbackResponse>() {
            @Override
            public void onResponse(@NonNull Call<FeedbackResponse> call, @NonNull Response<FeedbackResponse> response) {
                FeedbackResponse feedbackResponse = response.body();
                // A null body comes from a non-2xx status. It is logged, and the callback told there
                // is no data.
                if (feedbackResponse != null) {
                    callback.onDataLoaded(feedbackResponse);
                } else {
                    Log.e(LOG_TAG,"Oops, something went wrong!");
                    callback.onDataNotAvailable();
                }
            }

            @Override
            public void onFailure(@NonNull Call<FeedbackResponse> call, Throwable t) {
                // Failures are logged with the throwable's message, and the callback is told
                // there is no data.
                Log.e(LOG_TAG,"Oops, failed! "+t.getMessage());
                callback.onDataNotAvailable();
            }
        });
    }

}
