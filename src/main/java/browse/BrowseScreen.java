package browse;

/** A browse screen: its controller receives the loaded pages. */
public class BrowseScreen {
    public BrowseController controller;
}
