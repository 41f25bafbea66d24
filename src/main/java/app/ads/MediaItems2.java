package app.ads;

/**
 * One recorded episode download, as AppUtils.downloadWatch returns it: the episode rows store it
 * by the episode id and keep it in their list of files.
 */
public class MediaItems2 {
}
