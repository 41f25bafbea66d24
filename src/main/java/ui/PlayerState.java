package ui;

/**
 * What the player screen shows about the playing media (titles, labels, times, flags). The player
 * activity hands it out through getPlayerState() and its other getters; PlayerViewModel2 holds it.
 */
public interface PlayerState {
}
