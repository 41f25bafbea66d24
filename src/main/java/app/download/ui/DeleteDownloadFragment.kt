/*
 * Deleting an entry goes through a confirmation dialog. A delete-menu click records the chosen
 * download and shows the dialog under a fixed tag, unless one with that tag already exists. After
 * recreation, onActivityCreated finds that dialog again by tag, restores the pending download from
 * the saved bundle, and fetches the dialog event channel from the activity's ViewModel store.
 * onStart depends on that channel, so it relies on the lifecycle running onActivityCreated first;
 * it then sets the message views, starts the download subscription and listens for channel events.
 * deleteDownload looks the entry up by id off the main thread and handles the result on it.
 */
package app.download.ui

import android.os.Bundle
import android.support.v4.media.session.c_2
import android.view.View
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.fragment.app.i0_2
import androidx.lifecycle.ViewModelProvider
import callbacks.DefaultCallbacks
import com.applovin.impl.i00
import com.applovin.impl.sdk.ad.i_2
import com.google.android.exoplayer2.analytics.l0_2
import com.obdaza.R
import com.obdaza.ui.downloadmanager.core.model.data.entity.DownloadInfo
import com.obdaza.ui.downloadmanager.ui.main.DownloadItem
import io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFilterSingle
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn
import ui.dialog.CustomDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A fragment that displays the completed downloads list and provide it with the delete
 * functionality.
 */
open class DeleteDownloadFragment : ForegroundDownloadFragment(i0_2()),
    DownloadListAdapter.ItemMenuListener, DownloadListAdapter.ClickListener {
    /**
     * Not kept across instances; after recreation it is looked up again by its tag in
     * onActivityCreated.
     */
    @JvmField
    var deleteDialog: CustomDialog? = null
    /**
     * Written to and read from the instance-state bundle, so the pending choice survives
     * recreation.
     */
    @JvmField
    var downloadForDeletion: DownloadInfo? = null
    /**
     * Scoped to the activity, so every caller asking the activity's provider for this class gets
     * the same instance; null until onActivityCreated assigns it.
     */
    @JvmField
    var viewModel: CustomDialog.EventChannel? = null

    final override fun onItemMenuClick(menuId: Int, item: DownloadItem) {
        // Any other menu id is ignored.
        if (menuId == R.id.delete_menu) {
            handleDeleteViewIdEvent(item)
        }
    }

    private fun handleDeleteViewIdEvent(item: DownloadItem) {
        downloadForDeletion = item.downloadInfo
        // The child fragment manager is only used while attached; before that nothing is shown,
        // though the chosen download is still recorded.
        if (isAdded) {
            val fr = childFragmentManager
            // Checking the tag first stops a repeated tap, or a dialog restored after recreation,
            // from stacking a second dialog.
            if (fr.findFragmentByTag(DELETE_DOWNLOAD_DIALOG_TAG) == null) {
                deleteDialog = CustomDialog.newInstance(
                    getString(R.string.deleting),
                    getString(R.string.delete_selected_download),
                    getString(R.string.ok),
                    getString(R.string.cancel),
                    R.layout.dialog_delete_downloads,
                    false
                )
                deleteDialog?.apply {
                    show(fr, DELETE_DOWNLOAD_DIALOG_TAG)
                }
            }
        }
    }

    /**
     * The id query runs on the io scheduler, and its result is delivered on the main thread,
     * filtered, then passed to the repository-bound callbacks.
     */
    final override fun deleteDownload(item: DownloadItem) {
        val id = item.downloadInfo.id
        val repository = loadType.repository
        val single = repository.dataSource.database.getQueueDao().getInfoById(id)
            .subscribeOn(Schedulers.io())
        val observeOnMain = SingleObserveOn(single, AndroidSchedulers.mainThread())
        val maybe = MaybeFilterSingle(observeOnMain, c_2())
        val observer = MaybeCallbackObserver(i_2(repository, 9), l0_2(repository, id), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
        maybe.subscribe(observer)
        // The observer joins the repository's disposables, not this fragment's, so its lifetime
        // follows the repository.
        repository.disposables.add(observer)
    }

    final override fun onActivityCreated(@Nullable savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // savedInstanceState is null on first creation, so the pending download is only restored
        // after recreation.
        savedInstanceState?.run {
            downloadForDeletion = getParcelable(DOWNLOAD_ID_KEY)
        }
        // The nullable cast gives null when no dialog was showing.
        deleteDialog =
            childFragmentManager.findFragmentByTag(DELETE_DOWNLOAD_DIALOG_TAG) as CustomDialog?
        val store = requireActivity().viewModelStore
        viewModel = ViewModelProvider(
            store,
            requireActivity().defaultViewModelProviderFactory
        ).get(CustomDialog.EventChannel::class.java)
    }

    final override fun onSaveInstanceState(@NonNull outState: Bundle) {
        // When nothing is pending, null is stored and later read back as null.
        outState.putParcelable(DOWNLOAD_ID_KEY, downloadForDeletion)
        super.onSaveInstanceState(outState)
    }

    final override fun onStart() {
        super.onStart()
        binding.vLine.visibility = View.VISIBLE
        binding.vLoadingProgress.visibility = View.GONE
        binding.tvMessage.visibility = View.VISIBLE
        binding.tvLabel.visibility = View.GONE
        binding.tvMessage.text = getString(R.string.completed_download_message_fragment)
        subscribeDownloads()
        // Throws if the channel has not been assigned yet.
        val events = viewModel!!.viewEventState
        val observer = LambdaObserver(i00(this, 8), DefaultCallbacks.defaultErrorHandler, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer())
        events.subscribe(observer)
        // Added to the fragment's own disposables, unlike the observer in deleteDownload.
        disposables.add(observer)
    }

    companion object {
        private const val DELETE_DOWNLOAD_DIALOG_TAG = "delete_download_dialog"
        private const val DOWNLOAD_ID_KEY = "download_for_deletion"
    }
}
