package browse;

/** Drives a browse screen's list: holds the adapter its pages go to. */
public class BrowseController {
    public BrowseAdapter adapter;
}
