package com.obdaza.ui.downloadmanager.ui.browser;

import android.app.Application;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * State of the download manager's browser: the address shown in the address bar, the page title,
 * the load progress and whether a page is loading or done (pageState, which the browser screen
 * observes to rebuild its menu).
 */
public class BrowserViewModel extends AndroidViewModel {
    public enum PageState {
        PAGE_STARTED,
        PAGE_FINISHED
    }

    public final ObservableField<String> url = new ObservableField<>("");
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableInt progress = new ObservableInt();
    public final MutableLiveData<PageState> pageState = new MutableLiveData<>();

    public BrowserViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * What the address bar's text opens: a web address as typed (https:// added when no scheme),
     * anything else as a web search.
     */
    public String resolveInput(String input) {
        String text = input == null ? "" : input.trim();
        if (text.isEmpty()) {
            return "about:blank";
        }
        if (text.contains("://")) {
            return text;
        }
        if (Patterns.WEB_URL.matcher(text).matches()) {
            return "https://" + text;
        }
        return "https://www.google.com/search?q=" + android.net.Uri.encode(text);
    }

    public void onPageStarted(String pageUrl) {
        url.set(pageUrl);
        progress.set(0);
        pageState.setValue(PageState.PAGE_STARTED);
    }

    public void onPageFinished(String pageUrl, String pageTitle) {
        url.set(pageUrl);
        title.set(pageTitle);
        progress.set(100);
        pageState.setValue(PageState.PAGE_FINISHED);
    }
}
