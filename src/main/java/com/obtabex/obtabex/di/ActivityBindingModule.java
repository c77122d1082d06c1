/*
 * Declares, for Dagger's Android support, one injector per activity: each abstract method makes
 * Dagger build a subcomponent that injects that activity from the listed module.
 */
package com.obtabex.obtabex.di;

import com.obtabex.obtabex.di.scopes.ActivityScoped;
import com.obtabex.obtabex.feedback.FeedbackModule;
import com.obtabex.obtabex.feedback.OverallFeedbackActivity;
import com.obtabex.obtabex.posts.PostsActivity;
import com.obtabex.obtabex.posts.PostsModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Binds all sub-components within the app.
 */

@Module
public abstract class ActivityBindingModule {

    /**
     * Bindings in FeedbackModule marked ActivityScoped are shared within one activity's
     * subcomponent.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = FeedbackModule.class)
    abstract OverallFeedbackActivity overallFeedbackActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = PostsModule.class)
    abstract PostsActivity postsActivity();
}
