package com.obdaza.ui.search;

import injectors.FieldInjector;

/**
 * Field injector for DiscoverFragment. It declares no members of its own.
 */
public final class DiscoverFragment_MembersInjector implements FieldInjector<DiscoverFragment> {

}
