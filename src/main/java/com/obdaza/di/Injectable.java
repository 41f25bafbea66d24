/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.obdaza.di;

public interface Injectable {
}
