/*
 * Takes the language list from the repository stream and puts it into the fragment's
 * LanguageAdapter, then redraws the grid. Subscription, completion and errors are accepted and
 * ignored.
 */
package app.browse;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import languages.LanguageAdapter;

import org.jetbrains.annotations.NotNull;

public final class ListSubscriber implements io.reactivex.rxjava3.core.Observer {
    public final LanguagesFragment fragment;

    public ListSubscriber(LanguagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object object) {
        List list = (List) object;
        LanguageAdapter adapter = fragment.adapter;
        // getActivity returns null if the fragment has been detached before the list arrives;
        // the list is then dropped.
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        // The list is stored as given and the adapter's context becomes the activity before
        // notifyDataSetChanged rebinds every row.
        adapter.languages = list;
        adapter.context = activity;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
        
    }

    @Override
    public final void onComplete() {
        
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        
    }
}
