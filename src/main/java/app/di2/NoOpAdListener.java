/*
 * AdListener that ignores video-end and error callbacks and supplies null as its VAST XML.
 */
package app.di2;

import ui.AdListener;

public final class NoOpAdListener implements AdListener
{
    public NoOpAdListener() {
    }

    @Override
    public final void notifyVideoEnd() {
    }

    @Override
    public final void notifyAdError(int errorCode, String message) {
    }

    @Override
    public final String getVastXml() {
        return null;
    }
}
