/*
 * Dagger qualifier that marks the SbDataSource binding built from AppExecutors and BookmarksDao.
 */
package com.obtabex.obtabex.data.source;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Local {
}
