package app.paging;

/** The key of the page after the given one (key + step) for the paged lists. */
public final class m_2 {

    public static Integer a(Integer key, int step) {
        return key + step;
    }
}
