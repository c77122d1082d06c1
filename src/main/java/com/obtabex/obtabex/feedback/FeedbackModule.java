/*
 * Dagger module that, through its included abstract module, binds FeedbackPresenter as
 * FeedbackContract.Presenter, with one instance per activity scope.
 */
package com.obtabex.obtabex.feedback;

import com.obtabex.obtabex.di.scopes.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module(includes = FeedbackModule.FeedbackAbstractModule.class)
public class FeedbackModule {

    @Module
    public interface FeedbackAbstractModule {
        @ActivityScoped
        @Binds
        FeedbackContract.Presenter feedbackPresenter(FeedbackPresenter presenter);
    }

}
