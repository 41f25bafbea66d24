package playerenums;

/** How the player screen is laid out; MODE_DEFAULT is the plain video with its controls. */
public enum PlayerMode {
    MODE_DEFAULT
}
