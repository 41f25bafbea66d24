package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import viewmodel.MovieDetailViewModel2;

/**
 * Views of the settings screen (activity_setting), named after their ids, and its view model
 * variable. Six observable slots: the view model's visibility fields and the included toolbar.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout appLans;
    @NonNull
    public final android.widget.LinearLayout clearMyList;
    @NonNull
    public final android.widget.LinearLayout searchhistory;
    @NonNull
    public final android.widget.LinearLayout aboutus;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.Button headerButton;
    @NonNull
    public final android.widget.TextView authEmail;
    @NonNull
    public final android.widget.TextView authName;
    @NonNull
    public final android.widget.TextView authType;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat autoplaySwitch;
    @NonNull
    public final android.widget.LinearLayout btnDeviceManagement;
    @NonNull
    public final android.widget.Button btnEditProfile;
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.TextView cacehSize;
    @NonNull
    public final android.widget.Button cancelSubcriptionButton;
    @NonNull
    public final android.widget.LinearLayout clearMyWatchHistory;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView currentBackgroundColor;
    @NonNull
    public final android.widget.TextView currentPlayerAspectRatio;
    @NonNull
    public final android.widget.TextView currentSize;
    @NonNull
    public final android.widget.TextView currentSubsDefaultLang;
    @NonNull
    public final android.widget.LinearLayout currentSubsDefaultLinear;
    @NonNull
    public final android.widget.LinearLayout downloadsOptions;
    @NonNull
    public final android.widget.LinearLayout secondOptionsLayout;
    @NonNull
    public final android.widget.LinearLayout firstOptionsLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayoutCleaCache;
    @NonNull
    public final android.widget.TextView loginCode;
    @NonNull
    public final android.widget.LinearLayout logout;
    @NonNull
    public final android.widget.TextView membershipExpireIn;
    @NonNull
    public final android.widget.LinearLayout playerAspectRatio;
    @NonNull
    public final android.widget.LinearLayout privacyPolicy;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profilePicture;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.Button subcribeButton;
    @NonNull
    public final android.widget.LinearLayout substitleSize;
    @NonNull
    public final android.widget.LinearLayout substitlesBackground;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchCodecSoftware;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchPushExtentions;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchPushNotification;
    @NonNull
    public final app.databinding.ToolbarBinding mainToolbar;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat wifiSwitch;

    // The same views under the names the settings screen uses.
    /** wifiSwitch. */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat wifiCheckBox;
    /** switchPushNotification. */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat notificationSwitch;
    /** autoplaySwitch. */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat autoPlayCheckbox;
    /** switchPushExtentions. */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat extentionsCheckbox;
    /** switchCodecSoftware. */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat extentionsCheckbox2;
    /** currentSize. */
    @NonNull
    public final android.widget.TextView subtitleTextSize;
    /** substitleSize. */
    @NonNull
    public final android.widget.LinearLayout lytSubtitleSizeSelect;
    /** currentBackgroundColor. */
    @NonNull
    public final android.widget.TextView subtitleColorsText;
    /** substitlesBackground. */
    @NonNull
    public final android.widget.LinearLayout lytSubtitleColorSelect;
    /** currentPlayerAspectRatio. */
    @NonNull
    public final android.widget.TextView aspectRatioText;
    /** playerAspectRatio. */
    @NonNull
    public final android.widget.LinearLayout lytAspectRatioSelect;
    /** currentSubsDefaultLang. */
    @NonNull
    public final android.widget.TextView defaultSubsLang;
    /** scrollView. */
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    /** mainToolbar. */
    @NonNull
    public final app.databinding.ToolbarBinding toolbar;
    /** logout: the screen's sign-out (it clears the session and restarts). */
    @NonNull
    public final android.widget.LinearLayout clearWatchList;
    /** aboutus: the screen opens the about dialog from it. */
    @NonNull
    public final android.widget.LinearLayout clearAllHistory;
    /** subcribeButton: the screen shows the plans from it, only to a signed-in user. */
    @NonNull
    public final android.view.View clearHistory;
    /** The toolbar's back button (backbutton); its tap leaves the screen (the screen's own listener, kind 0). */
    @NonNull
    public final android.view.View clearScreen;
    /** cacehSize. */
    @NonNull
    public final android.widget.TextView clearDataSize;
    /** The GDPR row (gdpr): the screen shows the server's GDPR text from it. */
    @NonNull
    public final android.widget.LinearLayout languageChange;
    /** The clear-cache entry (linearLayoutCleaCache): the screen opens the clear-cache dialog from it. */
    @NonNull
    public final android.view.View premium;
    /** btnEditProfile. */
    @NonNull
    public final android.widget.Button layoutProfile;
    /** clearMyWatchHistory: the screen asks, then clears the watch history. */
    @NonNull
    public final android.widget.LinearLayout logoutProfileBtn;
    /** searchhistory: the screen clears the search history from it. */
    @NonNull
    public final android.widget.LinearLayout layoutPrivacy;
    /** privacyPolicy: the screen opens the privacy policy page from it. */
    @NonNull
    public final android.widget.LinearLayout layoutContact;
    /** membershipExpireIn. */
    @NonNull
    public final android.widget.TextView subscriptionExpiry;
    // Rows only the settings screen names; set by the layout's binding (SettingsBinding2).
    /** clearMyList: the screen asks, then clears My List. */
    public android.widget.LinearLayout adExample;
    /** The terms row: the screen opens the terms page from it. */
    public android.widget.LinearLayout layoutTransferCode;
    /** appLans: the screen opens the app-language choice (the first-launch language list) from it. */
    public android.widget.LinearLayout btnCleanSubs;
    /** The coupon row: the screen opens the coupon dialog from it. */
    public android.widget.LinearLayout layoutRemoveAds;
    /** btnLogin: the screen opens the sign-in from it, shown only signed out. */
    public android.widget.Button layoutTelegram;
    /** currentSubsDefaultLinear: the screen offers the subtitle languages from it. */
    public android.widget.LinearLayout layoutWebview;
    /** btnDeviceManagement: the screen opens the device management from it. */
    public android.widget.LinearLayout authenticationOptions;

    @Nullable
    protected MovieDetailViewModel2 viewModel;
    /** The account type line next to the plan (authType2, in the premium status block). */
    @NonNull
    public final android.widget.TextView accountType;
    /** currentPlayerAspectRatio, under the name the screen's listeners use. */
    @NonNull
    public final android.widget.TextView aspectRatioValue;
    /** currentBackgroundColor, under the name the screen's listeners use. */
    @NonNull
    public final android.widget.TextView currentColorText;
    /** currentSubsDefaultLang, under the name the screen's listeners use. */
    @NonNull
    public final android.widget.TextView currentDefaultLang;
    /** currentSize, under the name the screen's listeners use. */
    @NonNull
    public final android.widget.TextView currentSubtitleSize;
    /** btnLogin, under the name the screen's listeners use. */
    @NonNull
    public final android.widget.Button loginLayout;
    /** The plan (or free) line of the premium status block (authType); the expiry goes to membershipExpireIn. */
    @NonNull
    public final android.widget.TextView membershipStatus;
    /** subcribeButton, under the name the screen's listeners use. */
    @NonNull
    public final android.widget.Button premiumOffer;
    /** cancelSubcriptionButton, under the name the screen's listeners use. */
    @NonNull
    public final android.widget.Button subscriptionButton;
    /** profilePicture, under the name the screen's listeners use. */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView userAvatar;
    /** authEmail, under the name the screen's listeners use. */
    @NonNull
    public final android.widget.TextView userEmail;
    /** authName, under the name the screen's listeners use. */
    @NonNull
    public final android.widget.TextView userName;

    protected SettingsBinding(Object bindingComponent, View root,
            android.widget.LinearLayout appLans,
            android.widget.LinearLayout clearMyList,
            android.widget.LinearLayout searchhistory,
            android.widget.LinearLayout aboutus,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            android.widget.Button headerButton,
            android.widget.TextView authEmail,
            android.widget.TextView authName,
            android.widget.TextView authType,
            androidx.appcompat.widget.SwitchCompat autoplaySwitch,
            android.widget.LinearLayout btnDeviceManagement,
            android.widget.Button btnEditProfile,
            android.widget.Button btnLogin,
            android.widget.TextView cacehSize,
            android.widget.Button cancelSubcriptionButton,
            android.widget.LinearLayout clearMyWatchHistory,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.TextView currentBackgroundColor,
            android.widget.TextView currentPlayerAspectRatio,
            android.widget.TextView currentSize,
            android.widget.TextView currentSubsDefaultLang,
            android.widget.LinearLayout currentSubsDefaultLinear,
            android.widget.LinearLayout downloadsOptions,
            android.widget.LinearLayout secondOptionsLayout,
            android.widget.LinearLayout firstOptionsLayout,
            android.widget.LinearLayout linearLayoutCleaCache,
            android.widget.TextView loginCode,
            android.widget.LinearLayout logout,
            android.widget.TextView membershipExpireIn,
            android.widget.LinearLayout playerAspectRatio,
            android.widget.LinearLayout privacyPolicy,
            de.hdodenhof.circleimageview.CircleImageView profilePicture,
            androidx.core.widget.NestedScrollView scrollView,
            android.widget.Button subcribeButton,
            android.widget.LinearLayout substitleSize,
            android.widget.LinearLayout substitlesBackground,
            androidx.appcompat.widget.SwitchCompat switchCodecSoftware,
            androidx.appcompat.widget.SwitchCompat switchPushExtentions,
            androidx.appcompat.widget.SwitchCompat switchPushNotification,
            app.databinding.ToolbarBinding mainToolbar,
            androidx.appcompat.widget.SwitchCompat wifiSwitch) {
        super(bindingComponent, root, 6);
        this.appLans = appLans;
        this.clearMyList = clearMyList;
        this.searchhistory = searchhistory;
        this.aboutus = aboutus;
        this.appBarLayout = appBarLayout;
        this.headerButton = headerButton;
        this.authEmail = authEmail;
        this.authName = authName;
        this.authType = authType;
        this.autoplaySwitch = autoplaySwitch;
        this.btnDeviceManagement = btnDeviceManagement;
        this.btnEditProfile = btnEditProfile;
        this.btnLogin = btnLogin;
        this.cacehSize = cacehSize;
        this.cancelSubcriptionButton = cancelSubcriptionButton;
        this.clearMyWatchHistory = clearMyWatchHistory;
        this.rootLayout = rootLayout;
        this.currentBackgroundColor = currentBackgroundColor;
        this.currentPlayerAspectRatio = currentPlayerAspectRatio;
        this.currentSize = currentSize;
        this.currentSubsDefaultLang = currentSubsDefaultLang;
        this.currentSubsDefaultLinear = currentSubsDefaultLinear;
        this.downloadsOptions = downloadsOptions;
        this.secondOptionsLayout = secondOptionsLayout;
        this.firstOptionsLayout = firstOptionsLayout;
        this.linearLayoutCleaCache = linearLayoutCleaCache;
        this.loginCode = loginCode;
        this.logout = logout;
        this.membershipExpireIn = membershipExpireIn;
        this.playerAspectRatio = playerAspectRatio;
        this.privacyPolicy = privacyPolicy;
        this.profilePicture = profilePicture;
        this.scrollView = scrollView;
        this.subcribeButton = subcribeButton;
        this.substitleSize = substitleSize;
        this.substitlesBackground = substitlesBackground;
        this.switchCodecSoftware = switchCodecSoftware;
        this.switchPushExtentions = switchPushExtentions;
        this.switchPushNotification = switchPushNotification;
        this.mainToolbar = mainToolbar;
        this.wifiSwitch = wifiSwitch;
        this.wifiCheckBox = wifiSwitch;
        this.notificationSwitch = switchPushNotification;
        this.autoPlayCheckbox = autoplaySwitch;
        this.extentionsCheckbox = switchPushExtentions;
        this.extentionsCheckbox2 = switchCodecSoftware;
        this.subtitleTextSize = currentSize;
        this.lytSubtitleSizeSelect = substitleSize;
        this.subtitleColorsText = currentBackgroundColor;
        this.lytSubtitleColorSelect = substitlesBackground;
        this.aspectRatioText = currentPlayerAspectRatio;
        this.lytAspectRatioSelect = playerAspectRatio;
        this.defaultSubsLang = currentSubsDefaultLang;
        this.nestedScrollView = scrollView;
        this.toolbar = mainToolbar;
        this.clearWatchList = logout;
        this.clearAllHistory = aboutus;
        this.clearHistory = subcribeButton;
        this.clearScreen = root.findViewById(com.obdaza.R.id.backbutton);
        this.clearDataSize = cacehSize;
        this.languageChange = root.findViewById(com.obdaza.R.id.gdpr);
        this.premium = linearLayoutCleaCache;
        this.layoutProfile = btnEditProfile;
        this.logoutProfileBtn = clearMyWatchHistory;
        this.layoutPrivacy = searchhistory;
        this.layoutContact = privacyPolicy;
        this.subscriptionExpiry = membershipExpireIn;
        this.accountType = root.findViewById(com.obdaza.R.id.authType2);
        this.aspectRatioValue = currentPlayerAspectRatio;
        this.currentColorText = currentBackgroundColor;
        this.currentDefaultLang = currentSubsDefaultLang;
        this.currentSubtitleSize = currentSize;
        this.loginLayout = btnLogin;
        this.membershipStatus = authType;
        this.premiumOffer = subcribeButton;
        this.subscriptionButton = cancelSubcriptionButton;
        this.userAvatar = profilePicture;
        this.userEmail = authEmail;
        this.userName = authName;
    }

    public abstract void setViewModel(@Nullable MovieDetailViewModel2 viewModel);

    /** The settings screen's name for setViewModel: the view model holding its UI states. */
    public void setUiStates(@Nullable MovieDetailViewModel2 uiStates) {
        setViewModel(uiStates);
    }

    @Nullable
    public MovieDetailViewModel2 getViewModel() {
        return viewModel;
    }
}
