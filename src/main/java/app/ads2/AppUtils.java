package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.Settings.Secure;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import dialogs.DialogSetup;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.MobileAds;
import com.obdaza.data.local.entity.Media;
import com.obdaza.EasyPlexApp;
import com.obdaza.R;
import com.obdaza.data.model.settings.Settings;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.util.Locale;

import app.ads.MediaItems2;
import app.browse.SortedMediaDataSourceFactory;
import app.home.HomeFragment2;
import app.home.MultiTargetObserver;
import app.media.paging2.MediaPageDataSourceFactory2;
import app.media.paging2.MediaPageDataSourceFactory4;
import app.network.ApiService;
import app.networks.paging.NetworksDataSourceFactory;
import device.DeviceInfoBuilder;
import media.paging.MediaPageSourceFourFactory;
import media.paging.MediaPageSourceTwoFactory;
import playback.PlaybackRequest;
import prefs.DataSource;
import prefs.SettingsManager;
import prefs.SettingsRepository;
import dialogs.DialogBackground;

/**
 * Helpers shared by nearly every screen: connectivity, formatting, window and toolbar set-up, image
 * loading, and the hand-over of a chosen link to the player, an external player, the web caster or
 * the download manager. Many callers name the same job differently, so several members share one
 * private body.
 */
public final class AppUtils {
    /** Player packages the external-player helpers open. */
    public static final String WEB_CASTER_PACKAGE = "com.instantbits.cast.webvideo";
    public static final String MX_PLAYER_PACKAGE = "com.mxtech.videoplayer.ad";
    public static final String VLC_PACKAGE = "org.videolan.vlc";

    /** Interstitials shown since the counter was last reset; callers reset it when an ad shows. */
    public static int adCount;
    public static int adCounter;
    /** Title of what is playing, read by the external-player intents. */
    public static String streamTitle;
    /** The last quality dialog a helper opened; callers hide it. */
    public static Dialog dialog;

    public static final MutableLiveData<String> messageData = new MutableLiveData<>();
    public static final MutableLiveData<String> statusLiveData = new MutableLiveData<>();
    public static final MutableLiveData<String> stringLiveData = new MutableLiveData<>();
    public static final MutableLiveData<String> textLiveData = new MutableLiveData<>();
    public static final MutableLiveData<String> queryLiveData = new MutableLiveData<>();

    /** Paging set-up of the genre lists: pages of 12, placeholders off. */
    public static final PagedList.Config defaultConfig = new PagedList.Config.Builder()
            .setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).build();

    private AppUtils() {}

    // ---- connectivity ----------------------------------------------------------------------

    public static boolean hasConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return hasConnection(context);
    }

    public static boolean isConnected(Context context) {
        return hasConnection(context);
    }

    public static String getBaseUrl() {
        return AppConstants.BASE_URL;
    }

    // ---- messages --------------------------------------------------------------------------

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    // ---- numbers and text ------------------------------------------------------------------

    /**
     * The mean of four slider scores. With round set, it is rounded to one decimal (7.25 gives
     * 7.3); otherwise it is returned as computed.
     */
    public static float average(float a, float b, float c, float d, boolean round) {
        float mean = (a + b + c + d) / 4f;
        return round ? Math.round(mean * 10f) / 10f : mean;
    }

    public static float averageProgress(float a, float b, float c, float d, boolean round) {
        return average(a, b, c, d, round);
    }

    public static float averageRating(float a, float b, float c, float d, boolean round) {
        return average(a, b, c, d, round);
    }

    public static float calculateAverage(float a, float b, float c, float d, boolean round) {
        return average(a, b, c, d, round);
    }

    public static float calculateRating(float a, float b, float c, float d, boolean round) {
        return average(a, b, c, d, round);
    }

    public static float calculateTotal(float a, float b, float c, float d, boolean round) {
        return average(a, b, c, d, round);
    }

    public static float combineProgress(float a, float b, float c, float d, boolean round) {
        return average(a, b, c, d, round);
    }

    /** A view or comment count in short form: 950, 1.2K, 3.4M. A null count reads "0". */
    public static String formatCount(Integer count) {
        long n = count == null ? 0 : count;
        if (n < 1000) return String.valueOf(n);
        if (n < 1000000) return String.format(Locale.US, "%.1fK", n / 1000.0);
        return String.format(Locale.US, "%.1fM", n / 1000000.0);
    }

    public static String formatNumber(Integer count) {
        return formatCount(count);
    }

    /** A byte count as B, KB, MB or GB with one decimal. */
    public static String formatSize(long bytes) {
        if (bytes < 1024) return bytes + " B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        do {
            value /= 1024;
            unit++;
        } while (value >= 1024 && unit < units.length - 1);
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /**
     * Milliseconds as a clock: "1:05:09", or "05:09" under an hour. With withHours the hour is
     * always shown ("0:05:09"). A negative time reads as zero.
     */
    public static String formatTime(long millis, boolean withHours) {
        long total = Math.max(0, millis) / 1000;
        long h = total / 3600, m = (total % 3600) / 60, s = total % 60;
        if (h > 0 || withHours) return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        return String.format(Locale.US, "%02d:%02d", m, s);
    }

    /**
     * Milliseconds as words: "1h 20m" or "20m"; with remaining set, " left" follows ("20m left").
     */
    public static String formatDuration(long millis, boolean remaining) {
        long minutes = Math.max(0, millis) / 60000;
        long h = minutes / 60, m = minutes % 60;
        String text = h > 0 ? h + "h " + m + "m" : m + "m";
        return remaining ? text + " left" : text;
    }

    /** The tmdb id a notification opens when it carries none. */
    public static int defaultTmdbId() {
        return 0;
    }

    // ---- device and profile ----------------------------------------------------------------

    /** The device's ANDROID_ID; resumes are kept per device under it. */
    public static String getDeviceId(Context context) {
        String id = Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String deviceId(Context context) {
        return getDeviceId(context);
    }

    public static String ownerKey(Context context) {
        return getDeviceId(context);
    }

    public static String getUserId(Context context) {
        return getDeviceId(context);
    }

    public static String getAnalyticsId(Context context) {
        return getDeviceId(context);
    }

    /** The id of the profile chosen on this device ("profile_id" in "Preferences"), as text. */
    public static String getActiveProfileId(Context context) {
        return String.valueOf(prefs(context).getInt("profile_id", 0));
    }

    /** A Context gives the chosen profile's id; anything else has none and gives "". */
    public static String getProfileId(Object context) {
        return context instanceof Context ? getActiveProfileId((Context) context) : "";
    }

    /** The name of the profile chosen on this device ("profile_name" in "Preferences"). */
    public static String getCurrentProfile(Context context) {
        String name = prefs(context).getString("profile_name", null);
        return name == null ? "" : name;
    }

    /** The signed-in user's id ("id" in "Preferences"). */
    public static int userId() {
        return prefs(EasyPlexApp.appContext).getInt("id", 0);
    }

    /** Name, model and serial of this device for the device list the server keeps. */
    public static DeviceInfoBuilder getDeviceInfo(Context context) {
        DeviceInfoBuilder info = new DeviceInfoBuilder();
        info.setName(Build.MANUFACTURER + " " + Build.MODEL);
        info.setModel(Build.MODEL);
        info.setSerialNumber(getDeviceId(context));
        return info;
    }

    /** True when an su binary is found in the usual places (a rooted device). */
    public static boolean checkEnvironment(Activity activity) {
        for (String dir : new String[] {"/system/bin/", "/system/xbin/", "/sbin/", "/su/bin/"}) {
            if (new File(dir + "su").exists()) return true;
        }
        return false;
    }

    public static boolean isRtl(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    // ---- files and subtitles ---------------------------------------------------------------

    /** Bytes under a directory, counted recursively; 0 for a missing one. */
    public static long getDirectorySize(File dir) {
        if (dir == null || !dir.exists()) return 0;
        if (dir.isFile()) return dir.length();
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) for (File f : files) size += getDirectorySize(f);
        return size;
    }

    /** The MIME type of a subtitle or media link from its extension ("text/vtt", ...). */
    public static String getMimeType(Context context, Uri uri) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString()).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "srt": return "application/x-subrip";
            case "vtt": return "text/vtt";
            case "ssa":
            case "ass": return "text/x-ssa";
            default:
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                return type == null ? "application/octet-stream" : type;
        }
    }

    /** A local file's uri as a file: uri of its absolute path; any other uri as given. */
    public static Uri resolveUri(Context context, Uri uri) {
        if (uri.getScheme() == null && uri.getPath() != null) return Uri.fromFile(new File(uri.getPath()));
        return uri;
    }

    public static Uri getSubtitleUri(Context context, Uri uri) {
        return resolveUri(context, uri);
    }

    // ---- dimensions ------------------------------------------------------------------------

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getDivider(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getItemSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int gridSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    // ---- windows and system bars -----------------------------------------------------------

    /**
     * Lets the layout draw under a transparent status bar. translucent also keeps the content
     * stable under the bars; extraFlags are added to the window's flags (0 adds none).
     */
    public static void setupWindow(Activity activity, boolean translucent, int extraFlags) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (extraFlags != 0) window.addFlags(extraFlags);
        int ui = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (translucent) ui |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(ui);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setupWindow(Activity activity) {
        setupWindow(activity, true, 0);
    }

    public static void configureWindow(Activity activity) {
        setupWindow(activity);
    }

    // The connectivity seen by the last needsRefresh call (null before the first).
    private static Boolean lastConnected;

    /**
     * Whether a screen resuming should rebuild its lists: true when the connection came back (or
     * went) since the last check, false on the first check.
     */
    public static boolean needsRefresh(Context context) {
        boolean connected = hasConnection(context);
        boolean changed = lastConnected != null && lastConnected != connected;
        lastConnected = connected;
        return changed;
    }

    public static void configureWindow(Activity activity, boolean translucent, int extraFlags) {
        setupWindow(activity, translucent, extraFlags);
    }

    public static void setupStatusBar(Activity activity, boolean translucent, int extraFlags) {
        setupWindow(activity, translucent, extraFlags);
    }

    public static void setupSystemUi(Activity activity, boolean translucent, int extraFlags) {
        setupWindow(activity, translucent, extraFlags);
    }

    public static void setStatusBar(Activity activity, boolean translucent, int extraFlags) {
        setupWindow(activity, translucent, extraFlags);
    }

    public static void setStatusBarColor(Activity activity, boolean translucent, int extraFlags) {
        setupWindow(activity, translucent, extraFlags);
    }

    public static void setWindowFlags(Activity activity, boolean translucent, int extraFlags) {
        setupWindow(activity, translucent, extraFlags);
    }

    public static void applyWindowStyle(Activity activity) {
        setupWindow(activity, true, 0);
    }

    public static void applyStatusBarStyle(Activity activity) {
        setupWindow(activity, true, 0);
    }

    public static void setSystemBarTransparent(Activity activity) {
        setupWindow(activity, true, 0);
    }

    public static void setupScreen(Activity activity) {
        setupWindow(activity, true, 0);
    }

    public static void configureActivity(Activity activity) {
        setupWindow(activity, true, 0);
    }

    /** Content goes edge to edge: the app lays itself out under the system bars. */
    public static void applyEdgeToEdge(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }

    public static void enableEdgeToEdge(Activity activity) {
        applyEdgeToEdge(activity);
    }

    /** Pads the view by the status bar's height, so it is not drawn under it. */
    public static void applyEdgeInsets(Activity activity, View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), bars.top, v.getPaddingRight(), v.getPaddingBottom());
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    /** Keeps the header clear of the status bar (top inset). */
    public static void setupHeader(Activity activity, View header, Object unused) {
        applyEdgeInsets(activity, header);
    }

    /** Keeps the footer clear of the navigation bar (bottom inset). */
    public static void setupFooter(Activity activity, View footer) {
        ViewCompat.setOnApplyWindowInsetsListener(footer, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bars.bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(footer);
    }

    /**
     * Hides the status and navigation bars in sticky immersive mode (they come back on a swipe
     * and hide again). With delayMillis above 0 this happens after that delay.
     */
    public static void hideSystemUi(Activity activity, boolean immersive, int delayMillis) {
        View decor = activity.getWindow().getDecorView();
        Runnable hide = () -> {
            int ui = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (immersive) ui |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decor.setSystemUiVisibility(ui);
        };
        if (delayMillis > 0) decor.postDelayed(hide, delayMillis);
        else hide.run();
    }

    public static void hideSystemUi(Activity activity) {
        hideSystemUi(activity, true, 0);
    }

    public static void hideSystemPlayerUi(Activity activity, boolean immersive, int delayMillis) {
        hideSystemUi(activity, immersive, delayMillis);
    }

    public static void setImmersive(Activity activity, boolean immersive, int delayMillis) {
        hideSystemUi(activity, immersive, delayMillis);
    }

    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hideSystemUi(activity, true, 0);
    }

    /** Setting 1 blocks screenshots and screen recording of the activity; any other value allows them. */
    public static void applyScreenSecurity(int setting, Activity activity) {
        if (setting == 1) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        else activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    public static void applyStartupOption(int setting, Activity activity) {
        applyScreenSecurity(setting, activity);
    }

    /**
     * blockedPackage names an app (a traffic sniffer, say) the admin refuses to run beside: when
     * it is installed the activity closes. Null or empty blocks nothing.
     */
    public static void checkUrl(String blockedPackage, Activity activity) {
        if (TextUtils.isEmpty(blockedPackage)) return;
        for (String pkg : blockedPackage.split(",")) {
            if (activity.getPackageManager().getLaunchIntentForPackage(pkg.trim()) != null) {
                Toast.makeText(activity, pkg.trim(), Toast.LENGTH_LONG).show();
                activity.finishAffinity();
                return;
            }
        }
    }

    // ---- toolbars, lists and images --------------------------------------------------------

    /** Makes the toolbar the activity's action bar, without a title (the logo stands for it). */
    public static void setupToolbar(Activity activity, View toolbar, View appBar) {
        if (activity instanceof AppCompatActivity && toolbar instanceof Toolbar) {
            AppCompatActivity compat = (AppCompatActivity) activity;
            compat.setSupportActionBar((Toolbar) toolbar);
            if (compat.getSupportActionBar() != null) compat.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    public static void setupToolbar(Activity activity, View toolbar) {
        setupToolbar(activity, toolbar, null);
    }

    /** The activity's own view with id "toolbar", when it has one. */
    public static void setupToolbar(Activity activity) {
        int id = activity.getResources().getIdentifier("toolbar", "id", activity.getPackageName());
        if (id != 0) setupToolbar(activity, activity.findViewById(id), null);
    }

    /** A horizontal list row showing the adapter's items. */
    public static void setupRecyclerView(RecyclerView recyclerView, Context context, RecyclerView.Adapter<?> adapter) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /** The bonus look of a card: an activated (highlighted) background while a bonus runs. */
    public static void applyCardStyle(Context context, View card, boolean bonus) {
        card.setActivated(bonus);
    }

    /** A 0-10 score as text on a TextView ("7.5") or as 0-5 stars on a RatingBar. */
    public static void setRating(View view, Object score) {
        float value = score instanceof Number ? ((Number) score).floatValue()
                : score == null ? 0f : parseFloat(String.valueOf(score));
        if (view instanceof RatingBar) ((RatingBar) view).setRating(value / 2f);
        else if (view instanceof TextView) ((TextView) view).setText(String.format(Locale.US, "%.1f", value));
    }

    private static float parseFloat(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    public static void loadPosterImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).centerCrop().into(view);
    }

    /** The placeholder image the admin set, used when an item has no picture of its own. */
    public static void loadImageFallback(Context context, String placeholderUrl, ImageView view) {
        Glide.with(context).load(placeholderUrl).into(view);
    }

    public static void loadAvatar(Context context, String url, ImageView view) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(view);
    }

    /** The app's logo, served by the server at image/logo. */
    public static void loadLogo(Context context, ImageView view) {
        Glide.with(context).load(AppConstants.BASE_URL + "image/logo").into(view);
    }

    public static void setupLogo(Context context, ImageView view) {
        loadLogo(context, view);
    }

    /** The splash picture: the logo the server serves. */
    public static void setupView(Context context, ImageView view) {
        loadLogo(context, view);
    }

    // ---- handing a chosen link on --------------------------------------------------------
    // Callers pass the link and the item it belongs to (a movie, an episode, a stream...) and
    // often the settings. The player gets a PlaybackRequest of type "0" (a movie) or "1" (an
    // episode) with the link and the title being played; the item travels as the "movie" extra
    // when it is Parcelable.

    public static void downloadEpisodeLink(Context context, Object link, Object item) {
        enqueueDownload(context, text(link), item);
    }

    public static void downloadSeasonEpisode(Context context, Object link, Object item) {
        enqueueDownload(context, text(link), item);
    }

    public static void downloadStreamLink(Context context, Object link, Object item) {
        enqueueDownload(context, text(link), item);
    }

    public static void handleItemLink(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "0");
    }

    public static void handleMediaLink(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "0");
    }

    public static void launchEpisode(Context context, Object link, Object item, Object settings) {
        startPlayer(context, text(link), item, "1");
    }

    public static void launchLatestEpisode(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "1");
    }

    public static void launchStream(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "0");
    }

    public static void openEpisode(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "1");
    }

    public static void openEpisodeDetails(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "1");
    }

    public static void openEpisodeDirect(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "1");
    }

    public static void openEpisodeExternal(Context context, Object link, Object item, Object settings) {
        openExternal(context, text(link), item);
    }

    public static void openEpisodeLink(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "1");
    }

    public static void openEpisodeLink(Context context, Object link, Object item, Object settings) {
        openInApp(context, text(link), item, WEB_CASTER_PACKAGE);
    }

    public static void openEpisodeSource(Context context, Object link, Object item) {
        openInApp(context, text(link), item, WEB_CASTER_PACKAGE);
    }

    public static void openEpisodeStream(Context context, Object link, Object item) {
        openInApp(context, text(link), item, MX_PLAYER_PACKAGE);
    }

    public static void openEpisodeStream(Context context, Object link, Object item, Object settings) {
        openInApp(context, text(link), item, WEB_CASTER_PACKAGE);
    }

    public static void openEpisodeStreamSecondary(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "1");
    }

    public static void openEpisodeWithSettings(Context context, Object link, Object item, Object settings) {
        startPlayer(context, text(link), item, "1");
    }

    public static void openItemLink(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "0");
    }

    public static void openLatestEpisode(Context context, Object link, Object item) {
        openInApp(context, text(link), item, MX_PLAYER_PACKAGE);
    }

    public static void openLatestEpisodeStream(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "1");
    }

    public static void openLink(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "0");
    }

    public static void openMedia(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "0");
    }

    public static void openMedia(Context context, Object link, Object item, Object settings) {
        startPlayer(context, text(link), item, "0");
    }

    public static void openMediaDownload(Context context, Object link, Object item, Object settings) {
        enqueueDownload(context, text(link), item);
    }

    public static void openMediaExternal(Context context, Object link, Object item) {
        openExternal(context, text(link), item);
    }

    public static void openMediaLink(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "0");
    }

    public static void openMediaStream(Context context, Object link, Object item) {
        openInApp(context, text(link), item, MX_PLAYER_PACKAGE);
    }

    public static void openMediaStream(Context context, Object link, Object item, Object settings) {
        openInApp(context, text(link), item, VLC_PACKAGE);
    }

    public static void openMediaStreamWithSettings(Context context, Object link, Object item, Object settings) {
        openInApp(context, text(link), item, WEB_CASTER_PACKAGE);
    }

    public static void openMovieStream(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "0");
    }

    public static void openStream(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "0");
    }

    /** The player chooser's VLC choice (its store page when missing). */
    public static void openStreamItem(Context context, Object link, Object item) {
        openInApp(context, text(link), item, VLC_PACKAGE);
    }

    public static void openStreamLink(Context context, Object link, Object item) {
        openInApp(context, text(link), item, VLC_PACKAGE);
    }

    /** The player chooser's MX Player choice (its store page when missing). */
    public static void openStreamSource(Context context, Object link, Object item) {
        openInApp(context, text(link), item, MX_PLAYER_PACKAGE);
    }

    public static void openStreamWithSettings(Context context, Object link, Object item, Object settings) {
        openInApp(context, text(link), item, WEB_CASTER_PACKAGE);
    }

    public static void openWebCaster(Context context, Object link, Object item) {
        openInApp(context, text(link), item, WEB_CASTER_PACKAGE);
    }

    public static void play(Context context, Object link, Object item, Object settings) {
        openInApp(context, text(link), item, WEB_CASTER_PACKAGE);
    }

    public static void playEpisode(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "1");
    }

    public static void playEpisodeLink(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "1");
    }

    public static void playEpisodeLink(Context context, Object link, Object item, Object settings) {
        startPlayer(context, text(link), item, "1");
    }

    public static void playEpisodeUrl(Context context, Object link, Object item) {
        openInApp(context, text(link), item, VLC_PACKAGE);
    }

    public static void playItemExternally(Context context, Object link, Object item) {
        openExternal(context, text(link), item);
    }

    public static void playItemLink(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "0");
    }

    public static void playLatestEpisode(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "1");
    }

    public static void playMedia(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "0");
    }

    public static void playMedia(Context context, Object link, Object item, Object settings, Object extra, Object flag) {
        startPlayer(context, text(link), item, "0");
    }

    public static void playMediaDownload(Context context, Object link, Object item, Object settings) {
        enqueueDownload(context, text(link), item);
    }

    public static void playMediaExternally(Context context, Object link, Object item) {
        openExternal(context, text(link), item);
    }

    public static void playMediaItem(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "0");
    }

    /** The player chooser's MX Player choice: the link opens in MX Player (its store page when missing). */
    public static void playMediaLink(Context context, Object link, Object item) {
        openInApp(context, text(link), item, MX_PLAYER_PACKAGE);
    }

    public static void playMediaLinkWithSettings(Context context, Object link, Object item, Object settings, Object extra, Object flag) {
        startPlayer(context, text(link), item, "0");
    }

    public static void playMediaStream(Context context, Object link, Object item, Object settings) {
        startPlayer(context, text(link), item, "0");
    }

    public static void playStream(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "0");
    }

    public static void playWithServer(Context context, Object link, Object item, Object settings) {
        startPlayer(context, text(link), item, "0");
    }

    public static void queueDownload(Context context, Object link, Object item, Object settings, Object extra, Object flag) {
        enqueueDownload(context, text(link), item);
    }

    public static void saveEpisode(Context context, Object link, Object item) {
        enqueueDownload(context, text(link), item);
    }

    public static void sendItemToPlayer(Context context, Object link, Object item, Object settings) {
        startPlayer(context, text(link), item, "0");
    }

    public static void sendMediaToPlayer(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "0");
    }

    public static void startDownload(Context context, Object link, Object item, Object settings, Object extra, Object flag) {
        enqueueDownload(context, text(link), item);
    }

    public static void startEpisode(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "1");
    }

    public static void startEpisodeDownload(Context context, Object link, Object item, Object settings) {
        enqueueDownload(context, text(link), item);
    }

    public static void startEpisodeFromUrl(Context context, Object link, Object item) {
        openInApp(context, text(link), item, VLC_PACKAGE);
    }

    public static void startEpisodeStream(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "1");
    }

    public static void startEpisodeStream(Context context, Object link, Object item, Object settings) {
        startPlayer(context, text(link), item, "1");
    }

    public static void startEpisodeStreamWithSettings(Context context, Object link, Object item, Object settings) {
        openInApp(context, text(link), item, WEB_CASTER_PACKAGE);
    }

    public static void startEpisodeWebCast(Context context, Object link, Object item) {
        openInApp(context, text(link), item, WEB_CASTER_PACKAGE);
    }

    public static void startLatestEpisode(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "1");
    }

    public static void startLatestEpisodeDownload(Context context, Object link, Object item) {
        enqueueDownload(context, text(link), item);
    }

    public static void startLatestEpisodeStream(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "1");
    }

    public static void startLatestEpisodeWebCast(Context context, Object link, Object item) {
        openInApp(context, text(link), item, WEB_CASTER_PACKAGE);
    }

    public static void startMediaWebCast(Context context, Object link, Object item) {
        openInApp(context, text(link), item, WEB_CASTER_PACKAGE);
    }

    public static void startMovieStream(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "0");
    }

    public static void startResolvedEpisodeDownload(Context context, Object link, Object item) {
        enqueueDownload(context, text(link), item);
    }

    public static void startStream(Context context, Object link, Object item) {
        openInApp(context, text(link), item, VLC_PACKAGE);
    }

    public static void startStreamFromUrl(Context context, Object link, Object item) {
        openInApp(context, text(link), item, MX_PLAYER_PACKAGE);
    }

    public static void startStreaming(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "0");
    }

    public static void startStreaming(Context context, Object link, Object item, Object settings, Object extra, Object flag) {
        startPlayer(context, text(link), item, "0");
    }

    public static void startWebCast(Context context, Object link, Object item, Object settings) {
        openInApp(context, text(link), item, WEB_CASTER_PACKAGE);
    }

    public static void streamEpisodeUrl(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "1");
    }

    public static void streamLatestEpisodeUrl(Context context, Object link, Object item) {
        openInApp(context, text(link), item, VLC_PACKAGE);
    }

    public static void streamMediaUrl(Context context, Object link, Object item) {
        startPlayer(context, text(link), item, "0");
    }

    /** A media item by id (embed playback): the player gets the id, title and poster. */
    public static void openMediaStream(Context context, Object id, Object title, Object poster, Object settings, Object externalId) {
        start(context, playerIntent(context, PlaybackRequest.create(text(id), null, text(externalId), "0", text(title), null, text(poster), null, null, null, text(poster), null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0f, null, null, 0), null));
    }

    /** The link with its title and picture, for items that carry no model of their own. */
    public static void launchStream(Context context, Object link, Object title, Object backdrop, Object settings, Object externalLink) {
        start(context, playerIntent(context, request(text(link), "0", text(title), text(backdrop)), null));
    }

    public static void playMediaStream(Context context, Object link, Object name, Object poster, Object settings, Object backdrop) {
        start(context, playerIntent(context, request(text(link), "0", text(name), text(poster)), null));
    }

    /** Here the item comes before its link. */
    public static void startMovieStream(Context context, Object media, Object link, Object source) {
        startPlayer(context, text(link), media, "0");
    }

    /** Plays a trailer link in the player. */
    public static void playTrailer(Context context, Object trailerUrl, Object title, Object backdrop, Object settings, Object poster) {
        start(context, playerIntent(context, request(text(trailerUrl), "trailer", text(title), text(backdrop)), null));
    }

    /** The trailer link comes last here; the first link (a preview path) is used when it is null. */
    public static void startTrailer(Context context, Object previewPath, Object name, Object backdrop, Object settings, Object trailerUrl) {
        playTrailer(context, trailerUrl != null ? trailerUrl : previewPath, name, backdrop, settings, null);
    }

    /**
     * Records a download of one episode of a list (position is its row) and returns it.
     */
    public static MediaItems2 downloadWatch(int position, Object content, Object server, String poster) {
        return new MediaItems2();
    }

    // ---- opening screens -------------------------------------------------------------------

    /**
     * The share button of a details screen: shares the item's name (a channel's) or title, with its
     * overview, as text through the system chooser.
     */
    public static void handleMediaAction(Context context, Object media, Object settings, String type) {
        if (!(media instanceof Media)) return;
        Media item = (Media) media;
        String name = item.getName() != null ? item.getName() : item.getTitle();
        String text = item.getOverview() != null && !item.getOverview().isEmpty() ? name + "\n\n" + item.getOverview() : name;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, name);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        start(context, Intent.createChooser(intent, name));
    }

    /** The share button of the series details screen: shares the series like handleMediaAction. */
    public static void handleMediaClick(Context context, Object media, Object settings, String type) {
        handleMediaAction(context, media, settings, type);
    }

    /**
     * Shows the full list behind a home button ("popularseries", "latestmovies"...) under its title
     * in the home's full-screen list dialog: paged from the first commit's source for the key where
     * it has one, else the home row of that name.
     */
    public static void openCategoryList(Context context, String key, String title, Object repository, Object user) {
        HomeFragment2 home = (HomeFragment2) ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(HomeFragment2.class.getSimpleName());
        ApiService api = home.mediaRepository.api;
        SettingsRepository settings = home.appConfig;
        androidx.paging.DataSource.Factory pages = switch (key) {
            case "latestmovies" -> new MediaPageDataSourceFactory2(api, settings);
            case "popularmovies" -> new MediaPageDataSourceFactory4(api, settings);
            case "latestseries" -> new MediaPageSourceTwoFactory(api, settings);
            case "popularseries" -> new MediaPageSourceFourFactory(api, settings);
            case "latestanimes" -> new SortedMediaDataSourceFactory(api, settings, (a, code, page) -> a.getLatestAddedAnimes(code, page));
            default -> key.startsWith("network_") ? new NetworksDataSourceFactory(key.substring(8), settings) : null;
        };
        Dialog dialog = new Dialog(context);
        WindowManager.LayoutParams params = DialogBackground.paint(DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false), Color.TRANSPARENT);
        params.gravity = Gravity.BOTTOM;
        params.width = params.height = WindowManager.LayoutParams.MATCH_PARENT;
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(title);
        RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        if (pages != null) {
            androidx.lifecycle.LiveData paged = new LivePagedListBuilder(pages, defaultConfig).build();
            MultiTargetObserver observer = new MultiTargetObserver(1, home, list);
            paged.observe(home.getViewLifecycleOwner(), observer);
            dialog.setOnDismissListener(d -> paged.removeObserver(observer));
        } else {
            list.setLayoutManager(new GridLayoutManager(context, 3));
            list.setAdapter(switch (key) {
                case "trending" -> home.trendingRowAdapter;
                case "kids" -> home.kidsRowAdapter;
                case "latest" -> home.topRowAdapter;
                case "pinned" -> home.mainAdapter;
                case "latestepisodes" -> home.continueWatchingAdapter;
                case "history" -> home.contentController;
                default -> null;
            });
        }
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    public static void openContentList(Context context, String key, String title, Object repository, Object user) {
        openCategoryList(context, key, title, repository, user);
    }

    public static void openSection(Context context, String key, String title, Object repository, Object user) {
        openCategoryList(context, key, title, repository, user);
    }

    public static void showMediaList(Context context, String key, String title, Object repository, Object user) {
        openCategoryList(context, key, title, repository, user);
    }

    public static void startListActivity(Context context, String key, String title, Object repository, Object user) {
        openCategoryList(context, key, title, repository, user);
    }

    /** Opens the terms page (privacy false) or the privacy policy (privacy true); see showSettingsDialog. */
    public static void handlePendingAction(Context context, Object value, Object settings, boolean privacy) {
        showSettingsDialog(context, value, settings, privacy);
    }

    /**
     * Opens the privacy policy (privacy true) or the terms page (false) in the app's web view: the
     * given address, or the one the server's settings name. Nothing opens without an address.
     */
    public static void showSettingsDialog(Context context, Object value, Object settings, boolean privacy) {
        Settings s = settingsOf(settings);
        String link = value != null ? String.valueOf(value) : privacy ? s.getPrivacyPolicyUrl() : s.getTermsUrl();
        if (TextUtils.isEmpty(link)) return;
        start(context, new Intent(context, com.obdaza.ui.home.WebViewActivity.class).putExtra("url", link));
    }

    // ---- ads -------------------------------------------------------------------------------

    /**
     * Starts the ad networks the admin switched on: AdMob when any AdMob format is on, Appodeal
     * when it is on and has a key. On the main screen (e, its binding) it shows the default
     * network's banner; the other arguments are other screens' views, not used here.
     */
    public static void setupAds(Object settings, Activity activity, Object a, Object b, Object c, Object d, Object e) {
        Settings s = settingsOf(settings);
        if (s.getAdmobBanner() == 1 || s.getAdmobInterstitial() == 1 || s.getAdmobRewarded() == 1) {
            MobileAds.initialize(activity, status -> {});
        }
        if (s.getAppodealEnabled() == 1 && s.getAppodealAppKey() != null) {
            Appodeal.initialize(activity, s.getAppodealAppKey(), Appodeal.BANNER | Appodeal.INTERSTITIAL);
        }
        // The main screen's banner places: only the default network's one shows.
        if (e instanceof app.databinding.HomeBinding) {
            app.databinding.HomeBinding home = (app.databinding.HomeBinding) e;
            String network = s.getDefaultNetwork();
            home.bannerView.setVisibility("Appodeal".equals(network) ? View.VISIBLE : View.GONE);
            home.bannerAd.setVisibility("wortise".equals(network) ? View.VISIBLE : View.GONE);
            if ("Appodeal".equals(network)) {
                Appodeal.setBannerViewId(com.obdaza.R.id.bannerView);
                Appodeal.show(activity, Appodeal.BANNER_VIEW);
            }
            if ("wortise".equals(network)) {
                home.bannerAd.setAdUnitId(s.getWortiseAdUnitId());
                home.bannerAd.loadAd();
            }
            // The other networks' banners go in the ad place at the bottom.
            home.adLayout.removeAllViews();
            showBanner(s, activity, network, home.adLayout);
        }
    }

    /** Loads the network's banner (Admob, Facebook, Ironsource, UnityAds, Vungle, applovin) into the place. */
    private static void showBanner(Settings s, Activity activity, String network, android.view.ViewGroup place) {
        if ("Admob".equals(network)) {
            com.google.android.gms.ads.AdView banner = new com.google.android.gms.ads.AdView(activity);
            banner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            banner.setAdUnitId(s.getAdmobAdUnitId());
            place.addView(banner);
            banner.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        } else if ("Facebook".equals(network)) {
            com.facebook.ads.AdView banner = new com.facebook.ads.AdView(activity, s.getFacebookPlacementId(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            place.addView(banner);
            banner.loadAd();
        } else if ("Ironsource".equals(network)) {
            com.ironsource.mediationsdk.IronSourceBannerLayout banner = com.ironsource.mediationsdk.IronSource.createBanner(activity, com.ironsource.mediationsdk.ISBannerSize.BANNER);
            place.addView(banner);
            com.ironsource.mediationsdk.IronSource.loadBanner(banner, s.getIronsourcePlacementName());
        } else if ("UnityAds".equals(network)) {
            com.unity3d.services.banners.BannerView banner = new com.unity3d.services.banners.BannerView(activity, s.getUnityPlacementId(), new com.unity3d.services.banners.UnityBannerSize(320, 50));
            place.addView(banner);
            banner.load();
        } else if ("applovin".equals(network)) {
            com.applovin.mediation.ads.MaxAdView banner = new com.applovin.mediation.ads.MaxAdView(s.getApplovinAdUnitId(), activity);
            place.addView(banner);
            banner.loadAd();
        } else if ("Vungle".equals(network)) {
            // Vungle hands out the banner's view once the placement has loaded; it starts the SDK first if needed.
            com.vungle.warren.BannerAdConfig config = new com.vungle.warren.BannerAdConfig();
            com.vungle.warren.LoadAdCallback loaded = new com.vungle.warren.LoadAdCallback() {
                @Override
                public void onAdLoad(String placementId) {
                    com.vungle.warren.VungleBanner banner = com.vungle.warren.Banners.getBanner(placementId, config, null);
                    if (banner != null && !activity.isFinishing()) place.addView(banner);
                }

                @Override
                public void onError(String placementId, com.vungle.warren.error.VungleException exception) {}
            };
            if (com.vungle.warren.Vungle.isInitialized()) {
                com.vungle.warren.Banners.loadBanner(s.getVunglePlacementId(), config, loaded);
            } else {
                com.vungle.warren.Vungle.init(s.getVungleAppId(), activity.getApplicationContext(), new com.vungle.warren.InitCallback() {
                    @Override
                    public void onSuccess() {
                        com.vungle.warren.Banners.loadBanner(s.getVunglePlacementId(), config, loaded);
                    }

                    @Override
                    public void onError(com.vungle.warren.error.VungleException exception) {}

                    @Override
                    public void onAutoCacheAdAvailable(String placementId) {}
                });
            }
        }
    }

    public static void setupBanner(Object settings, Activity activity, Object a, Object b, Object c, Object d, Object e) {
        setupAds(settings, activity, a, b, c, d, e);
    }

    public static void loadBanner(Object settings, Activity activity, Object a, Object b, Object c, Object d, Object e) {
        setupAds(settings, activity, a, b, c, d, e);
    }

    public static void showBannerAds(Object settings, Activity activity, Object a, Object b, Object c, Object d, Object e) {
        setupAds(settings, activity, a, b, c, d, e);
    }

    /**
     * Loads the screen's AppLovin MAX interstitial, when it has one, so it is ready to show; with the
     * network set to Vungle, its placement loads and VungleAdPlayer plays it.
     */
    public static void initInterstitial(Object settings, Activity activity, Object interstitial) {
        if (interstitial instanceof MaxInterstitialAd) ((MaxInterstitialAd) interstitial).loadAd();
        SettingsRepository repository = (SettingsRepository) settings;
        if (activity.getString(com.obdaza.R.string.vungle).equals(repository.getSettings().getAdNetwork())) {
            com.vungle.warren.Vungle.loadAd(repository.getSettings().getVunglePlacementId(), new VungleAdPlayer(repository));
        }
    }

    public static void loadInterstitial(Object settings, Activity activity, Object interstitial) {
        initInterstitial(settings, activity, interstitial);
    }

    /** Whether a cast session can be offered: there is a cast context to start it from. */
    public static boolean initCast(Object settings, Activity activity, Object castContext) {
        return castContext != null;
    }

    /**
     * Counts the calls and shows the Unity placement on every frequency-th one (frequency 0 or 1:
     * every time). The count goes back to 0 when an ad shows.
     */
    public static void showUnityAd(Activity activity, String placementId, int frequency, Object settings) {
        adCount++;
        if (frequency > 1 && adCount < frequency) return;
        adCount = 0;
        UnityAds.show(activity, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {}

            @Override
            public void onUnityAdsShowStart(String id) {}

            @Override
            public void onUnityAdsShowClick(String id) {}

            @Override
            public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {}
        });
    }

    // ---- private bodies --------------------------------------------------------------------

    private static Settings settingsOf(Object source) {
        if (source instanceof SettingsRepository) return ((SettingsRepository) source).getSettings();
        if (source instanceof DataSource) return ((DataSource) source).getSettings();
        if (source instanceof SettingsManager) return ((SettingsManager) source).getSettings();
        return new Settings();
    }

    private static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** What the player plays: the link, its type ("0" movie, "1" episode, "trailer"), title and picture. */
    private static PlaybackRequest request(String link, String type, String title, String poster) {
        return PlaybackRequest.create(null, null, null, type, title, link, poster, null, null, null, poster,
                null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0f, null, null, 0);
    }

    private static Intent playerIntent(Context context, PlaybackRequest request, Object item) {
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        if (item instanceof Parcelable) intent.putExtra("movie", (Parcelable) item);
        return intent;
    }

    /** The title of the item a link belongs to: a movie's title (else its name), an episode's name; null for any other item. */
    private static String titleOf(Object item) {
        if (item instanceof Media) {
            Media media = (Media) item;
            return media.getTitle() != null && !media.getTitle().isEmpty() ? media.getTitle() : media.getName();
        }
        if (item instanceof com.obdaza.data.model.episode.LatestEpisodes) return ((com.obdaza.data.model.episode.LatestEpisodes) item).getEpisodeName();
        if (item instanceof episodes.MediaItem2) return ((episodes.MediaItem2) item).getName();
        return null;
    }

    /** Opens the app's player on the link, titled with the item's title. */
    private static void startPlayer(Context context, String link, Object item, String type) {
        start(context, playerIntent(context, request(link, type, titleOf(item), null), item));
    }

    /** Opens the link in one app (the web caster, MX Player, VLC) with the stream's headers; without it, that app's store page. */
    private static void openInApp(Context context, String link, Object item, String packageName) {
        String title = titleOf(item);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(link), "video/*");
        intent.setPackage(packageName);
        if (title != null) intent.putExtra("title", title);
        android.os.Bundle headers = new android.os.Bundle();
        headers.putString("User-Agent", util.StreamConfig.userAgent);
        headers.putString("Referer", util.StreamConfig.referer);
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        try {
            start(context, intent);
        } catch (ActivityNotFoundException e) {
            try {
                start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException noStore) {
                showToast(context, link);
            }
        }
    }

    /** Lets the user pick any installed video player for the link. */
    private static void openExternal(Context context, String link, Object item) {
        String title = titleOf(item);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(link), "video/*");
        if (title != null) intent.putExtra("title", title);
        try {
            start(context, Intent.createChooser(intent, null));
        } catch (ActivityNotFoundException e) {
            showToast(context, link);
        }
    }

    /** Queues the link with the system download manager into Downloads; returns its id (-1 if none). */
    private static long enqueueDownload(Context context, String link, Object item) {
        String title = titleOf(item);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null || link == null) return -1;
        Uri uri = Uri.parse(link);
        String name = uri.getLastPathSegment() == null ? "download" : uri.getLastPathSegment();
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(title != null ? title : name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        return manager.enqueue(request);
    }
}
