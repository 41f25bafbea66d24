package data.downloads;

import com.obdaza.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.UUID;

/** What the download manager's screens and workers ask of the stored downloads. */
public interface DownloadGateway {
    void deleteDownload(DownloadInfo downloadInfo, boolean withFile);

    DownloadInfo getDownload(UUID uuid);

    void saveDownload(DownloadInfo downloadInfo, boolean onlyIfExists, boolean insert);
}
