package models;

import java.util.ArrayList;
import java.util.List;

/**
 * A media entry of the player's related/cast row with the entries under it (children), which the
 * player's list adapter shows.
 */
public class MediaModel {
    private List<MediaModel> children = new ArrayList<>();

    public List<MediaModel> getChildren() {
        return children;
    }

    public void setChildren(List<MediaModel> children) {
        this.children = children;
    }
}
