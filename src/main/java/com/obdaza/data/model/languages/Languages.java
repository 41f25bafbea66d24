package com.obdaza.data.model.languages;

/**
 * A language of the home language row and the language library. No caller reads a member.
 */
public class Languages {
}
