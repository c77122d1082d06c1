/*
 * Empty generic marker interface for views, declaring no methods.
 */
package com.obtabex.obtabex;

public interface BaseView<T> {
}
