package app.episode.actions;

import com.obdaza.data.model.networks.Network;

import java.util.List;

/**
 * The networks NetworksFragment lists.
 */
public class NetworkList {
    public List<Network> networks;
}
