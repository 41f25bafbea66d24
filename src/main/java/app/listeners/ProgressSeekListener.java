/*
 * Maps the retries seek bar to a one-based retry count: progress 0 gives 1 retry and progress 4
 * gives 5.
 */
package app.listeners;

import android.widget.SeekBar;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final AddDownloadDialog owner;

    public ProgressSeekListener(AddDownloadDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar _seekBar, int _progress, boolean _fromUser) {
        AddDownloadDialog rootScope = owner;
        // The _fromUser flag is ignored, so setting the progress from code updates params too.
        rootScope.viewModel.params.retries = _progress + 1;
        rootScope.viewModel.params.notifyPropertyChanged(18);
    }

    @Override
    public void onStartTrackingTouch(SeekBar _seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar _seekBar) {
    }
}
