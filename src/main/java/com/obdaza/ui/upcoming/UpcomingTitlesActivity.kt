/*
 * Opens a detail screen for the Upcoming item passed in the intent under "movie". After injection
 * it binds the layout, applies the status bar and full-screen settings, and requests the item's
 * show data through the view model's repository API with the stored API token. The request runs on
 * the io scheduler and reports on the main thread to a LambdaObserver, whose disposable is kept in
 * the view model's compositeDisposable rather than in the activity. The activity then observes the
 * view model's upcomingData LiveData.
 */
package com.obdaza.ui.upcoming

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.appodeal.ads.regulator.k_2
import dagger.android.AndroidInjection
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.c_2
import com.obdaza.R
import com.obdaza.data.model.upcoming.Upcoming
import com.obdaza.ui.viewmodels.UpcomingViewModel
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import dagger.android.DispatchingAndroidInjector
import app.databinding.UpcomingTitlesOverviewBinding
import dagger.android.HasAndroidInjector as AndroidInjectorHost
import javax.inject.Inject
import prefs.SettingsRepository
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ads2.AppUtils

class UpcomingTitlesActivity : AppCompatActivity(), AndroidInjectorHost {

    @Inject
    lateinit var dataHolder: SettingsRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }
    lateinit var binding: UpcomingTitlesOverviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory and the other lateinit fields
        // are set before anything below reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview) as UpcomingTitlesOverviewBinding


        // If the extra is missing, movie is null and the movie!! in the request below throws
        // NullPointerException.
        val movie = intent.getParcelableExtra<Upcoming>("movie")
        AppUtils.setStatusBarColor(this, true, DEFAULT_FLAG)
        AppUtils.setFullScreen(this)
        val viewModel = ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel::class.java)
        // subscribeOn(Schedulers.io()) keeps the API call off the main thread that is running
        // onCreate.
        val request = viewModel.repository.api.getUpcomingShow(movie!!.id, viewModel.sessionManager.getSettings().apiToken)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val upcomingData = viewModel.upcomingData
        // LambdaObserver's arguments are its onNext, onError, onComplete and onSubscribe handlers,
        // in that order; completion and subscription add no behaviour here.
        val observer = LambdaObserver(com.criteo.publisher.v0_2(upcomingData, 5), k_2(viewModel), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer())
        request.subscribe(observer)
        viewModel.compositeDisposable.add(observer)
        // The observer is bound to this activity's lifecycle, so LiveData delivers only while the
        // activity is started and drops it once it is destroyed.
        upcomingData.observe(this, c_2(this, 2))
    }

    companion object
    {
        const val DEFAULT_FLAG=0;
    }
}
