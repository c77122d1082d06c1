package com.obtabex.obtabex;

import com.obtabex.obtabex.di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/**
 * The application. Its injector is the root component, which fills the dispatching injectors that
 * the activities and fragments are injected through.
 */
public class CustomApplication extends DaggerApplication {

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().application(this).build();
    }
}
