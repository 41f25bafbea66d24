/*
 * Shows one cast member's details: the id from the intent's Cast drives a background request, and
 * its result reaches a lifecycle-bound observer through the view model's castDetail LiveData. The
 * loader shows and the content stays hidden until that observer or the error handler updates them,
 * and the subscription is held by the view model's composite disposable rather than the activity.
 */
package com.obdaza.ui.casts

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.databinding.ItemCastDetailBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import dagger.android.AndroidInjection
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.k_2
import com.obdaza.R
import com.obdaza.data.model.credits.Cast
import com.obdaza.ui.viewmodels.MovieDetailViewModel

import app.moviedetails.dialogs.DialogShowListener

import javax.inject.Inject

import io.reactivex.rxjava3.internal.observers.LambdaObserver

import io.reactivex.rxjava3.schedulers.Schedulers

import app.ads2.AppUtils

class CastDetailsActivity : AppCompatActivity() {

  companion object {
    const val DEFAULT_VALUE = 0
  }

  @JvmField var binding: ItemCastDetailBinding? = null

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  lateinit var viewModel: MovieDetailViewModel

  lateinit var helper: app.browse.MediaAdapter


  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection comes before super.onCreate so viewModelFactory is set by the time it is read
    // below.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.item_cast_detail)

    binding!!.scrollView.visibility = View.GONE
    binding!!.loader.visibility = View.VISIBLE
    // The intent must carry a Cast under "cast"; if it is absent, getCast!! throws before any
    // request is made.
    val getCast = intent.getParcelableExtra<Cast>("cast")
    viewModel = ViewModelProvider(this, viewModelFactory)[MovieDetailViewModel::class.java]
    // The filmography list's adapter (its paged media arrive through the cast's observers).
    helper = app.browse.MediaAdapter(application, viewModel.settingsManager)
    ////////////////////////////  Cast  //////////////////////////////////
    val castRequest = viewModel.mediaRepository.apiService.getCastDetail(
        getCast!!.id
          .toString(),
        viewModel.settingsManager.getSettings().apiCode
      )
        .subscribeOn(
          Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
    val castObserver = LambdaObserver<Cast>(
      {
        // postValue hands the value to the main thread, so castDetail's observers receive it on a
        // later dispatch.
        viewModel.castDetail.postValue(it)

      },
      {
        // Errors arrive on the main thread (the request is observed there), so the views are updated here.
        binding?.loader?.visibility = View.GONE
        Toast.makeText(this@CastDetailsActivity, "Could not load cast details", Toast.LENGTH_SHORT).show()
      }, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer())
    // Errors reach the error consumer, so a failed request never posts a value.
    castRequest.subscribe(castObserver)

    // Keep the subscription so it is disposed together with the view model
    viewModel.compositeDisposable.add(castObserver)

    // LiveData gives its latest value to a newly active observer, so a result posted before this
    // line still arrives.
    viewModel.castDetail.observe(this, k_2(this, 1))
    AppUtils.configureActivity(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    // With the binding cleared, the error consumer's safe calls skip the views if a failure
    // arrives after destruction.
    binding = null
  }
}
