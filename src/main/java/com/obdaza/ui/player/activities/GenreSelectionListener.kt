/*
 * Shows the genre picked in an AdapterView and loads that genre's titles into the player. On
 * selection, the genre name goes into the player's title view at once. Page 1 of the genre's
 * titles is then requested on an IO thread. On the main thread, the listener rebuilds the player's
 * adapter and replaces the genre media LiveData chain. The player's genreMediaLiveData and
 * titleLiveData are shared state, so each new selection must detach the previous chain before
 * installing its own.
 */
package com.obdaza.ui.player.activities

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.ads.LiveTvAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.obdaza.data.model.genres.Genre
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import model.MediaListResponse

class GenreSelectionListener(val mainPlayer: EasyPlexMainPlayer) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, v: View?, position: Int, id: Long) {
        // An item was selected. You can retrieve the selected item using
        // parent.getItemAtPosition(pos)

        val genres = parent.getItemAtPosition(position) as Genre
        val id = genres.id
        val name = genres.name
        mainPlayer.binding.genreTitle.text = name

        // Only page 1 is requested, with the API key read from the current settings. The
        // repository is force-unwrapped, so it must be set before any selection happens.
        mainPlayer.repository!!.apiService.getMovieGenreShow(id, mainPlayer.settingsManager.getSettings().apiKey, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: Any) {

                    val results = t as MediaListResponse
                    // A new adapter is built from the player's own helpers for every successful
                    // response.
                    mainPlayer.qualityAdapter = LiveTvAdapter(
                        mainPlayer,
                        mainPlayer.playerActivity,
                        mainPlayer.authManager,
                        mainPlayer.settingsManager,
                        mainPlayer.skipHelper
                    )

                    val titleLiveData: MutableLiveData<String> = mainPlayer.titleLiveData
                    // The previous chain's observers, registered under the player as owner, are
                    // removed so that earlier selections stop delivering to the player.
                    mainPlayer.genreMediaLiveData?.removeObservers(mainPlayer)
                    // The id is stored as text before the switchMap is built, so the new chain
                    // sees this genre's id as soon as its observer becomes active.
                    titleLiveData.setValue(id.toString())
                    mainPlayer.genreMediaLiveData = Transformations.switchMap(titleLiveData) { com.renlarix.sdk.c_2(mainPlayer, 2).invoke(it) as androidx.lifecycle.LiveData<Any> }
                        .also { it.observe(mainPlayer, com.paypal.android.platform.authsdk.captcha.ui.a_2(this, 5)) }

                }

                override fun onError(e: Throwable) {
                    // A failed request leaves the title showing the new genre name, while the list
                    // stays as it was.
                    android.widget.Toast.makeText(mainPlayer, "Could not load titles", android.widget.Toast.LENGTH_SHORT).show()
                }

                override fun onComplete() {}
            })


    }



    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
