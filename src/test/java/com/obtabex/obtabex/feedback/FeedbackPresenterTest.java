/*
 * Tests FeedbackPresenter over a FakeDataSource-backed repository with a view that logs each call.
 * The test answers the stored callback by hand, so it decides when the reply arrives. A reply
 * reaches the view only while isActive returns true.
 */
package com.obtabex.obtabex.feedback;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.obtabex.obtabex.data.model.FeedbackResponse;
import com.obtabex.obtabex.data.source.FakeDataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FeedbackPresenterTest {

    private final FakeDataSource source = new FakeDataSource();
    private final FeedbackPresenter presenter = FeedbackPresenter_Factory.newFeedbackPresenter(source.repository());
    private final List<String> calls = new ArrayList<>();
    private boolean active = true;

    private final FeedbackContract.View view = new FeedbackContract.View() {
        @Override public boolean isActive() { return active; }
        @Override public void setLoadingIndicator(boolean loading) { calls.add("loading " + loading); }
        @Override public void showResponse(String message) { calls.add("message " + message); }
        @Override public boolean isNetworkAvailable() { calls.add("network"); return true; }
        @Override public void getFeedback() { }
    };

    private static FeedbackResponse response(String message) {
        return new Gson().fromJson("{\"message\":\"" + message + "\"}", FeedbackResponse.class);
    }

    @Test
    public void answerReachesAnActiveViewOnly() {
        presenter.takeView(view);
        presenter.postFeedback(1, 2, 3, 4, 5, 1, 2, 3, "none", "device");
        // The request reaching the source carries refresh true and no "device" value.
        assertEquals(Arrays.asList("feedback 12345123 none true"), source.requests);
        source.messageCallback.onDataLoaded(response("Recorded"));
        // Loading starts and the network is checked before the request, and loading ends before
        // the message shows.
        assertEquals(Arrays.asList("loading true", "network", "loading false", "message Recorded"), calls);

        calls.clear();
        presenter.postFeedback(1, 1, 1, 1, 1, 1, 1, 1, "late", "device");
        // The view goes inactive after the request but before the reply, so neither loading false
        // nor the message is recorded.
        active = false;
        source.messageCallback.onDataLoaded(response("Recorded"));
        assertEquals(Arrays.asList("loading true", "network"), calls);
    }
}
