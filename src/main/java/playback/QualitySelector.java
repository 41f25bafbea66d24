package playback;

/** Choosing among the qualities of a resolved video. */
public final class QualitySelector {

    private QualitySelector() {
    }

    /** Implemented by what reads the quality labels (QualityLabelCallback). */
    public interface Callback {
    }
}
