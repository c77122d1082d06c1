/*
 * Binds Context to the Application, so code that injects Context receives the application itself.
 */
package com.obtabex.obtabex.di;

import android.app.Application;
import android.content.Context;

import dagger.Binds;
import dagger.Module;

/**
 * Provides application dependencies
 */

@Module
public abstract class AppModule {

    @Binds
    abstract Context bindContext(Application appContext);

}
