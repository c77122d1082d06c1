/*
 * Root injection graph: its modules supply the app-scoped objects and the activity bindings, and
 * its inject fills the application's dispatching injectors.
 */
package com.obtabex.obtabex.di;

import android.app.Application;

import com.obtabex.obtabex.CustomApplication;
import com.obtabex.obtabex.data.source.SbRepositoryModule;
import com.obtabex.obtabex.di.scopes.AppScoped;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * Root component of the application, implemented by DaggerAppComponent.
 */
@AppScoped
@Component(modules = {AppModule.class, ActivityBindingModule.class, SbRepositoryModule.class,
        UtilityModule.class, AndroidSupportInjectionModule.class})
public interface AppComponent extends AndroidInjector<CustomApplication> {

    @Component.Builder
    interface Builder {

        /**
         * Puts the given Application into the graph, where the remote module takes its cache
         * directory and preferences from it; build() fails if this was not called first.
         */
        @BindsInstance
        AppComponent.Builder application(Application application);

        AppComponent build();
    }
}
