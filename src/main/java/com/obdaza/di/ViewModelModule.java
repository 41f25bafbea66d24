/*
 * Declares an abstract class with no members that cannot be instantiated.
 */
package com.obdaza.di;

public abstract class ViewModelModule {
}
