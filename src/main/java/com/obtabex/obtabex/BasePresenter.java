/*
 * Empty marker interface for presenters, declaring no methods.
 */
package com.obtabex.obtabex;

public interface BasePresenter {
}
