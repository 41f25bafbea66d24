package states;

import playercontrol.PlaybackController;
import playerstate.PlayerEvent;

/**
 * One state of the player's controller: entered when the controller moves to it, then asked to
 * handle each event the controller is sent.
 */
public abstract class ControllerState {

    public abstract void enter(PlaybackController controller);

    public abstract void handle(PlaybackController controller, PlayerEvent event);
}
