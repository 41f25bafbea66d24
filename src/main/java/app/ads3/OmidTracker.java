package app.ads3;

/**
 * An ad's Open Measurement tracker (OmidSession is one).
 */
public interface OmidTracker {
}
