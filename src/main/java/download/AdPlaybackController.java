package download;

import app.download.ui.ForegroundDownloadFragment;

import com.obdaza.ui.downloadmanager.core.model.data.entity.DownloadInfo;

/**
 * The offline screen BaseActivity shows when there is no network: the downloads already finished,
 * which play from the device.
 */
public class AdPlaybackController extends ForegroundDownloadFragment {
    public AdPlaybackController() {
        super(item -> item.downloadInfo.statusCode == DownloadInfo.STATUS_SUCCESS);
    }

    @Override
    public void onStart() {
        super.onStart();
        subscribeDownloads();
    }
}
