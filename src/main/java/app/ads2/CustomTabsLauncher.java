/*
 * Opens a URL by trying four strategies in order and returning at the first one that starts an
 * activity. First comes an installed native app matched by domain. Next is a Custom Tab pinned to
 * the first installed browser in PREFERRED_BROWSERS. Then comes a plain view intent pinned to the
 * first preferred browser that resolves web links. Last is an unpinned view intent left to the
 * system. Failures while starting activities are logged and fall through to the next stage instead
 * of being thrown.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.obdaza.R;

import java.util.List;

public final class CustomTabsLauncher {
    
    /**
     * List order is priority: the first entry found installed wins, in both the Custom Tab stage
     * and the fallback stage, so reordering changes which browser opens links.
     */
    public static final String[] PREFERRED_BROWSERS = {
            "com.android.chrome",           // Chrome estándar
            "com.chrome.beta",              // Chrome Beta
            "com.chrome.dev",               // Chrome Dev
            "com.chrome.canary",            // Chrome Canary
            "org.mozilla.firefox",          // Firefox estándar
            "org.mozilla.firefox_beta",     // Firefox Beta
            "com.microsoft.emmx",           // Microsoft Edge
            "com.opera.browser",            // Opera
            "com.opera.browser.beta",       // Opera Beta
            "com.opera.mini.native",        // Opera Mini
            "com.UCMobile.intl",            // UC Browser
            "com.brave.browser",            // Brave
            "com.kiwibrowser.browser",      // Kiwi Browser
            "com.sec.android.app.sbrowser", // Samsung Internet
            "com.huawei.browser",           // Huawei Browser
            "com.mi.globalbrowser",         // Mi Browser
            "org.mozilla.focus",            // Firefox Focus
            "org.mozilla.klar",             // Firefox Klar
            "com.duckduckgo.mobile.android", // DuckDuckGo
            "com.android.browser"           // Navegador genérico Android
    };
 
    public static final String[][] NATIVE_APP_HOSTS = {
            {"com.facebook.katana", "facebook.com,fb.com"},
            {"com.instagram.android", "instagram.com"},
            {"com.google.android.youtube", "youtube.com,youtu.be"},
            {"com.zhiliaoapp.musically", "tiktok.com"},
            {"org.telegram.messenger", "telegram.me,t.me"},
            {"com.whatsapp", "whatsapp.com,wa.me"},
            {"com.twitter.android", "twitter.com,t.co,x.com"}
    };

    public static void openUrl(@NonNull Context context, @NonNull String url) {
        Uri uri = Uri.parse(url);
        
        Log.d("CustomTabHelper", "Intentando abrir URL: " + url);

        String nativeAppPackage = null;
        // Matching ignores case because the URL is lowercased and every fragment in
        // NATIVE_APP_HOSTS is already lowercase. It is a plain substring test over the whole URL,
        // not only the host.
        String lowerUrl = url.toLowerCase();
        PackageManager packageManager = context.getPackageManager();

        for (String[] appInfo : NATIVE_APP_HOSTS) {
            String packageName = appInfo[0];
            String[] domains = appInfo[1].split(",");

            for (String domain : domains) {
                if (lowerUrl.contains(domain.trim())) {
                    try {
                        // Used only as an installed check: NameNotFoundException means the app is
                        // absent, so the next fragment or row is tried.
                        packageManager.getPackageInfo(packageName, 0);
                        nativeAppPackage = packageName;
                        Log.d("CustomTabHelper", "App nativa encontrada para " + domain + ": " + packageName);
                        break;
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.d("CustomTabHelper", "App nativa " + packageName + " no está instalada");
                    }
                }
            }
            // The inner break leaves only the domain loop, so this second check is needed to stop
            // scanning later rows once an app is found.
            if (nativeAppPackage != null) break;
        }
        if (nativeAppPackage == null) {
            Log.d("CustomTabHelper", "No se encontró app nativa específica para: " + url);
        }

        // setPackage sends the intent only to that app. If the app has no activity for this URL,
        // the exception is logged and the browser stages run.
        if (!TextUtils.isEmpty(nativeAppPackage)) {
            try {
                Intent appIntent = new Intent(Intent.ACTION_VIEW, uri);
                appIntent.setPackage(nativeAppPackage);
                context.startActivity(appIntent);
                Log.d("CustomTabHelper", "Abierto en app nativa: " + nativeAppPackage);
                return;
            } catch (Exception e) {
                Log.e("CustomTabHelper", "Error abriendo app nativa: " + e.getMessage());
            }
        }

        String browserPackage = null;
        PackageManager browserPackageManager = context.getPackageManager();
        // Same installed check as above, walking PREFERRED_BROWSERS in priority order and keeping
        // the first hit.
        for (String pkg : PREFERRED_BROWSERS) {
            try {
                browserPackageManager.getPackageInfo(pkg, 0);
                browserPackage = pkg;
                Log.d("CustomTabHelper", "Navegador encontrado: " + pkg);
                break;
            } catch (PackageManager.NameNotFoundException e) {
                // No instalado: se prueba el siguiente
            }
        }
        if (browserPackage == null) {
            Log.d("CustomTabHelper", "No se encontró ningún navegador preferido");
        }

        if (!TextUtils.isEmpty(browserPackage)) {
            try {
                androidx.browser.customtabs.CustomTabsIntent.Builder builder = new androidx.browser.customtabs.CustomTabsIntent.Builder();
                
                builder.setShowTitle(true);
 
                @ColorInt int toolbarColor = androidx.core.content.ContextCompat.getColor(context, R.color.black);
                // OR-ing 0xff000000 forces the alpha byte to full, so even a translucent color
                // resource gives an opaque toolbar.
                builder.setToolbarColor(toolbarColor | 0xff000000);

                androidx.browser.customtabs.CustomTabsIntent customTabsIntent = builder.build();

                // Pinning the package keeps the tab in the chosen browser rather than whatever
                // handler the system would pick.
                customTabsIntent.intent.setPackage(browserPackage);
                customTabsIntent.launchUrl(context, uri);
                
                Log.d("CustomTabHelper", "Abierto en Custom Tabs con: " + browserPackage);
                return;
            } catch (Exception e) {
                Log.e("CustomTabHelper", "Error abriendo Custom Tabs: " + e.getMessage());
            }
        }
 
        // This fixed https URL only probes which installed apps handle web links; the caller's URL
        // is what gets launched below.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com"));
        List<ResolveInfo> resolveInfoList = context.getPackageManager()
                .queryIntentActivities(browserIntent, 0);

        String fallbackBrowser = null;
        // The outer loop is the preference list and the inner loop the resolved apps, so the pick
        // is the highest-ranked preferred browser, not the first one the system listed.
        for (String preferredPackage : PREFERRED_BROWSERS) {
            for (ResolveInfo info : resolveInfoList) {
                if (preferredPackage.equals(info.activityInfo.packageName)) {
                    fallbackBrowser = preferredPackage;
                    break;
                }
            }
            if (fallbackBrowser != null) {
                Log.d("CustomTabHelper", "Navegador fallback encontrado: " + fallbackBrowser);
                break;
            }
        }
        if (fallbackBrowser == null) {
            Log.d("CustomTabHelper", "No se encontró navegador fallback en la lista");
        }

        if (!TextUtils.isEmpty(fallbackBrowser)) {
            try {
                Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, uri);
                fallbackIntent.setPackage(fallbackBrowser);
                context.startActivity(fallbackIntent);
                Log.d("CustomTabHelper", "Abierto con navegador fallback: " + fallbackBrowser);
                return;
            } catch (Exception e) {
                Log.e("CustomTabHelper", "Error abriendo con navegador fallback: " + e.getMessage());
            }
        }
 
        // Last resort with no package set, so the system's default handler or chooser decides. A
        // failure here is only logged, and the method returns with nothing opened.
        try {
            Intent genericIntent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(genericIntent);
            Log.d("CustomTabHelper", "Abierto con intent genérico");
        } catch (Exception e) {
            Log.e("CustomTabHelper", "Error abriendo con intent genérico: " + e.getMessage());
        }
    }
}
