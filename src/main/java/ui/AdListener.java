package ui;

/**
 * Told of an ad's end and errors; gives the VAST XML of the ad to play (null: none).
 */
public interface AdListener {

    void notifyVideoEnd();

    void notifyAdError(int errorCode, String message);

    String getVastXml();
}
