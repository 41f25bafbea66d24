/*
 * Shows a preview for the Media passed as the "movie" extra and loads its details through the view
 * model that matches its fields. It can also launch EasyPlexMainPlayer with a trailer. Each
 * trailer method turns a bare id into a full watch URL and sets VideoUrlResolver's static key and
 * base URL. It then waits for the resolver callback: a single option plays at once, and several
 * options open a quality picker. loadImage, showMediaType and showGenres write into binding, so
 * they only work between onCreate and onDestroy.
 */
package com.obdaza.ui.trailer

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.obdaza.R
import com.obdaza.data.local.entity.Media
import com.obdaza.data.model.genres.Genre
import com.obdaza.ui.player.activities.EasyPlexMainPlayer
import com.obdaza.ui.viewmodels.AnimeViewModel
import com.obdaza.ui.viewmodels.MovieDetailViewModel
import com.obdaza.ui.viewmodels.SerieDetailViewModel
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.databinding.UpcomingTitlesOverviewBinding
import app.extractor.VideoUrlResolver
import javax.inject.Inject
import playback.PlaybackRequest
import prefs.SettingsRepository
import quality.QualityOption
import trailers.PlayTrailerQualityListener
import trailers.ResolveTrailerQualityListener
import app.ads2.AppConstants
import app.ads2.AppUtils
import prefs.ResolverKey

class TrailerPreviewActivity : AppCompatActivity(), HasAndroidInjector {

    /**
     * Returned by androidInjector so components hosted by this activity can be injected.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector


    /**
     * Nullable so onDestroy can drop it; the helper methods use binding!!, which throws if they
     * are called after onDestroy.
     */
    @JvmField var binding: UpcomingTitlesOverviewBinding? = null
    /**
     * Set only inside the two trailer methods and replaced by a new resolver on every call.
     */
    lateinit var trailerLoader: VideoUrlResolver

    @Inject

    lateinit var settings: SettingsRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.upcoming_titles_overview
        )

        // The same flags are applied again whenever the window regains focus.
        AppUtils.setWindowFlags(this, true, 0)
        AppUtils.enableEdgeToEdge(this)
        val media = intent.getParcelableExtra<Media?>("movie")
        val movieViewModel = ViewModelProvider(
            this, viewModelFactory
        )[MovieDetailViewModel::class.java]
        val serieViewModel: SerieDetailViewModel = ViewModelProvider(
            this, viewModelFactory
        )[SerieDetailViewModel::class.java]
        val animeViewModel = ViewModelProvider(
            this, viewModelFactory
        )[AnimeViewModel::class.java]

        // A media without a streamUrl loads as anime when mediaType is "1" and as a series
        // otherwise; a media with a streamUrl loads as a movie.
        if (media?.streamUrl == null) {
            if (media?.mediaType == "1") {
                animeViewModel.loadAnime(media.id)
                animeViewModel.getAnime().observe(
                    this,
                    com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.b_2(this, 2)
                )
            } else {
                serieViewModel.loadMedia(media!!.id)
                serieViewModel.mediaData
                    .observe(
                        this,
                        com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.c_2(this, 1)
                    )
            }
        } else {
            //movie
            movieViewModel.loadMovie(media.id)
            movieViewModel.getMedia().observe(
                this, com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2(this, 1)
            )

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            AppUtils.setWindowFlags(this, true, 0)
        }
    }

    /**
     * With needToParse set, the trailer goes through the resolver first; otherwise the trailer
     * string is played directly as the URL. Both paths that reach the player close this activity
     * afterwards.
     */
    fun playTrailer(
        trailer: String, trailerName: String?, poster: String?, needToParse: Boolean
    ) {
        if (needToParse) {
            // A string without "youtube" is treated as a video id and turned into a full watch
            // URL, so "abc123" becomes a URL ending in v=abc123, while a string that already
            // contains "youtube" passes through unchanged.
            val trailerSortUrl = if (!trailer.contains("youtube")) {
                "https://www.youtube.com/watch?v=$trailer"
            } else {
                trailer
            }

            trailerLoader = VideoUrlResolver(this)


            // The key is stored only when the settings field is non-null and ResolverKey.isMissing
            // is false. Otherwise the static key keeps whatever an earlier call left there, and
            // that value is shared by every resolver instance.
            if (settings.appSettings.resolverApiKey != null) {
                if (!ResolverKey.isMissing(settings)) {
                    VideoUrlResolver.streamsbApiKey =
                        ResolverKey.get(settings, trailerLoader)
                }
            }

            // The base URL is static, so it is rewritten on every call before resolving starts.
            VideoUrlResolver.apiBaseUrl = AppConstants.apiBaseUrl
            trailerLoader.listener = object : VideoUrlResolver.ResolverCallback {
                // A failed resolve only shows a toast, and the preview stays open.
                override fun onError() {
                    Toast.makeText(this@TrailerPreviewActivity, "Trailer unavailable", Toast.LENGTH_SHORT).show()
                }

                override fun onResult(
                    result: ArrayList<QualityOption>?, multiple: Boolean
                ) {
                    if (multiple) {
                        if (result != null){
                            // Labels are built in the same order as the results, so the index the
                            // dialog reports matches the index of the option in the list passed to
                            // the listener.
                            val qualityLabels = arrayOfNulls<CharSequence>(result.size)

                            for ((i, option) in result.withIndex()) {
                                qualityLabels[i] = option.label
                            }
                            val alertDialogBuilder: AlertDialog.Builder =
                                AlertDialog.Builder(this@TrailerPreviewActivity, R.style.MyAlertDialogTheme)
                            alertDialogBuilder.setTitle(getString(R.string.select_qualities))
                            alertDialogBuilder.setCancelable(true)

                            alertDialogBuilder.setItems(
                                qualityLabels,
                                PlayTrailerQualityListener(this, trailerName, result, poster)
                            )
                            alertDialogBuilder.show()

                        }else{
                            // A multiple-result callback with a null list only shows a toast.
                            Toast.makeText(this@TrailerPreviewActivity, "NULL", Toast.LENGTH_SHORT).show()
                        }
                    }else{
                        val playerIntent = Intent(
                            this@TrailerPreviewActivity,
                            EasyPlexMainPlayer::class.java
                        )
                        // Only the first option's URL is used, so a single-result callback must
                        // carry a non-null, non-empty list.
                        val args = PlaybackRequest.create(
                            "4", null, null, "trailer", trailerName, result!![0].url, poster,
                            null, null, null, null, null, null, null, null, null, null, 0, null, null,
                            0, 0, null, null, 0f, null, null, 0
                        )
                        playerIntent.putExtra("easyplex_media_key", args)
                        startActivity(playerIntent)
                        // Closing the preview means Back from the player skips past this screen.
                        finish()

                    }
                }
            }

            // Playback happens only in the callbacks; nothing after this call waits for the
            // result.
            trailerLoader.resolve(trailerSortUrl)
        } else {
            val trailerUrl = trailer

            val playerIntent = Intent(
                this@TrailerPreviewActivity,
                EasyPlexMainPlayer::class.java
            )
            val args = PlaybackRequest.create(
                "4", null, null, "trailer", trailerName, trailerUrl, poster,
                null, null, null, null, null, null, null, null, null, null, 0, null, null,
                0, 0, null, null, 0f, null, null, 0
            )
            playerIntent.putExtra("easyplex_media_key", args)
            startActivity(playerIntent)
            finish()
        }
    }
    /**
     * Follows the same resolve path as playTrailer with needToParse set, with three differences. A
     * failure falls back to playing the caller's trailerUrl. The picker uses
     * ResolveTrailerQualityListener. Starting the player does not finish this activity.
     */
    fun resolveAndPlayTrailer(
        trailer: String,
        trailerName: String?,
        poster: String?,
        trailerUrl: String
    ) {

        val trailerSortUrl = if (!trailer.contains("youtube")) {
            "https://www.youtube.com/watch?v=$trailer"
        } else {
            trailer
        }
        trailerLoader = VideoUrlResolver(this)
        if (settings.appSettings.resolverApiKey != null) {
            if (!ResolverKey.isMissing(settings)) {
                VideoUrlResolver.streamsbApiKey =
                    ResolverKey.get(settings, trailerLoader)
            }
        }
        VideoUrlResolver.apiBaseUrl = AppConstants.apiBaseUrl
        trailerLoader.listener = object : VideoUrlResolver.ResolverCallback {
            override fun onResult(
                result: java.util.ArrayList<QualityOption>?,
                multiple: Boolean
            ) {
                // A multiple result opens the quality picker; anything else plays the first
                // option's URL directly.
                if (multiple == true) {
                    if (result != null){
                        val qualityLabels = arrayOfNulls<CharSequence>(result.size)

                        for ((i, option) in result.withIndex()) {
                            qualityLabels[i] = option.label
                        }
                        val alertDialogBuilder: AlertDialog.Builder =
                            AlertDialog.Builder(this@TrailerPreviewActivity, R.style.MyAlertDialogTheme)
                        alertDialogBuilder.setTitle(getString(R.string.select_qualities))
                        alertDialogBuilder.setCancelable(true)

                        alertDialogBuilder.setItems(
                            qualityLabels,
                            ResolveTrailerQualityListener(this, trailerName, result, poster)
                        )
                        alertDialogBuilder.show()
                    }else{
                        Toast.makeText(this@TrailerPreviewActivity, "NULL", Toast.LENGTH_SHORT).show()
                    }
                }else{
                    val playerIntent = Intent(
                        this@TrailerPreviewActivity,
                        EasyPlexMainPlayer::class.java
                    )
                    val args = PlaybackRequest.create(
                        "4", null, null, "trailer", trailerName, result!![0].url, poster,
                        null, null, null, null, null, null, null, null, null, null, 0, null, null,
                        0, 0, null, null, 0f, null, null, 0
                    )
                    playerIntent.putExtra("easyplex_media_key", args)
                    startActivity(playerIntent)

                }

            }

            // Instead of a toast, a failure plays the unresolved trailerUrl given by the caller.
            override fun onError() {
                val playerIntent = Intent(
                    this@TrailerPreviewActivity,
                    EasyPlexMainPlayer::class.java
                )
                val args = PlaybackRequest.create(
                    "4", null, null, "trailer", trailerName, trailerUrl, poster,
                    null, null, null, null, null, null, null, null, null, null, 0, null, null,
                    0, 0, null, null, 0f, null, null, 0
                )
                playerIntent.putExtra("easyplex_media_key", args)
                startActivity(playerIntent)
            }
        }

        trailerLoader.resolve(trailerSortUrl)
    }


    /**
     * Loads against the application context, so the request follows the application's lifecycle,
     * not this activity's. DiskCacheStrategy.ALL caches both the source and the transformed
     * bitmap.
     */
    fun loadImage(imageUrl: String?){
        Glide.with(applicationContext)
            .asBitmap()
            .load(imageUrl)
            .fitCenter()
            .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .into(binding!!.posterImage)
    }

    /**
     * mediaType "1" always shows ANIME; otherwise a non-null name marks a series, so a media with
     * mediaType "0" and a name shows SERIE, and one without a name shows MOVIE.
     */
    fun showMediaType(media: Media){
        if (media.mediaType == "1") {
            binding!!.mediaTypeText.setText(("ANIME"))
        } else {
            if (media.name != null) {
                binding!!.mediaTypeText.setText(("SERIE"))
            } else {
                binding!!.mediaTypeText.setText(("MOVIE"))
            }
        }
    }
    /**
     * Joins the genre names with ", " and adds no separator after the last index, so [Action,
     * Drama] becomes "Action, Drama". A null list gives empty text.
     */
    fun showGenres(genres: MutableList<Genre>?){
        var genresList = ""
        if (genres != null) {
            for (i in genres.indices) {
                if (genres[i] != null) {
                    if (i == genres.size - 1) {
                        genresList += genres[i].name
                    } else {
                        genresList += genres[i].name + ", "
                    }
                }
            }
        }
        binding!!.genresText.text = genresList

    }
}
