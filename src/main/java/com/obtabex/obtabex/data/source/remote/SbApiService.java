/*
 * Declares the two HTTP endpoints of the remote API for Retrofit, relative to the base URL of
 * whatever Retrofit instance creates the implementation. getPosts fetches one page of posts as a
 * list, and postFeedBack sends eight integer ratings plus a free-text suggestion. Each method only
 * builds a Call, and nothing is sent until that Call is executed or enqueued.
 */
package com.obtabex.obtabex.data.source.remote;

import com.obtabex.obtabex.data.model.FeedbackResponse;
import com.obtabex.obtabex.data.model.Post;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SbApiService {

    /**
     * The page number becomes a query parameter, so page 2 is requested as v2/post/list?page=2.
     */
    @GET("v2/post/list")
    Call<ArrayList<Post>> getPosts(@Query("page") int page);

    @FormUrlEncoded
    @POST("v2/post/feedback")
    Call<FeedbackResponse> postFeedBack(@Field("feedback_app_easy") int feedbackAppEasy,
                                        @Field("feedback_app_fast") int feedbackAppFast,
                                        @Field("feedback_app_working") int feedbackAppWorking,
                                        @Field("feedback_content_new") int feedbackContentNew,
                                        @Field("feedback_content_accurate") int feedbackContentAccurate,
                                        @Field("feedback_content_relevant") int feedbackContentRelevant,
                                        @Field("feedback_overall_useful") int feedbackOverallUseful,
                                        @Field("feedback_overall_satisfied") int feedbackOverallSatisfied,
                                        @Field("feedback_overall_suggestion") String feedbackOverallSuggestion);

}
