/*
 * Each create call returns a new MediaPositionalDataSource built from the same network id and
 * settings. When the paging library invalidates a source, it is replaced by a new one over the
 * same network. The two false flags are the same for every source.
 */
package app.networks.paging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import app.media.paging3.MediaPositionalDataSource;

import com.obdaza.data.local.entity.Media;

import prefs.SettingsRepository;

/**
 * Builds the source of one network's titles, by network id (networks/media/show/{id}), newest
 * first.
 */
public final class NetworksDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String networkId;
    public final SettingsRepository settings;

    public NetworksDataSourceFactory(String networkId, SettingsRepository settings) {
        this.networkId = networkId;
        this.settings = settings;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new MediaPositionalDataSource(networkId, settings, false, false);
    }
}
