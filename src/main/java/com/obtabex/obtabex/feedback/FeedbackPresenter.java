/*
 * Sends a feedback form's ratings and suggestion text to the repository and reports the outcome to
 * the attached view. takeView must run before postFeedback, because postFeedback turns the view's
 * loading indicator on at once. The callback then turns it off and shows either the repository's
 * message or a fixed retry text.
 */
package com.obtabex.obtabex.feedback;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.obtabex.obtabex.data.model.FeedbackResponse;
import com.obtabex.obtabex.data.source.SbDataSource;
import com.obtabex.obtabex.data.source.SbRepository;
import com.obtabex.obtabex.di.scopes.ActivityScoped;

import javax.inject.Inject;

@ActivityScoped
public class FeedbackPresenter implements FeedbackContract.Presenter {

    @NonNull
    private final SbRepository repository;

    /**
     * Null until takeView is called, and postFeedback and both callbacks dereference it, so a view
     * must be attached first.
     */
    @Nullable
    private FeedbackContract.View view;

    @Inject
    FeedbackPresenter(@NonNull SbRepository repository) {
        this.repository = repository;
    }

    @Override
    public void takeView(FeedbackContract.View view) {
        this.view = view;
    }

    @Override
    public void dropView() {

    }

    @Override
    public void postFeedback(int easy, int fast, int working, int newContent, int accurate, int relevant, int useful, int satisfied, String suggestions, String deviceId) {
        view.setLoadingIndicator(true);

        // The network flag is read from the view after this callback object is built but before
        // the repository call starts; the repository receives it as its last argument.
        repository.postFeedback(easy, fast, working, newContent, accurate, relevant, useful, satisfied, suggestions, new SbDataSource.LoadMessageCallback<FeedbackResponse>() {
            @Override
            public void onDataLoaded(FeedbackResponse message) {
                if (!view.isActive()) {
                    return;
                }
                view.setLoadingIndicator(false);
                view.showResponse(message.getMessage());
            }

            @Override
            public void onDataNotAvailable() {
                if (!view.isActive()) {
                    return;
                }
                view.setLoadingIndicator(false);
                view.showResponse("Your feedback could not be sent. Please try again.");
            }
        }, view.isNetworkAvailable());
    }
}
