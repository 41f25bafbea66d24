package app.helper;

/**
 * The helper the player's state model can be given for work outside the model; the model only
 * keeps a reference to it.
 */
public final class PlayerHelper {
}
