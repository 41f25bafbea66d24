package com.obdaza.data.model.collections;

/**
 * A collection of the home collections row. No caller reads a member.
 */
public class MediaCollection {
}
