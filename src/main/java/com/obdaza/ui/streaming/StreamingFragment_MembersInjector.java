package com.obdaza.ui.streaming;

import inject.MembersInjector;

/**
 * Empty body; all behaviour comes from the MembersInjector interface.
 */
public final class StreamingFragment_MembersInjector implements MembersInjector<StreamingFragment> {}
