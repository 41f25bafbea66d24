/*
 * Pairs a column name with a sort direction in an immutable value, which DownloadItemComparator
 * reads on every comparison; the nested enum turns text into a direction.
 */
package app.download.sort;

public class BaseSorting {

    public final SortDirection direction;

    public final String columnName;

    public BaseSorting(String columnName, SortDirection direction) {
        this.direction = direction;
        this.columnName = columnName;
    }

    @Override
    public final String toString() {
        return "BaseSorting{direction=" + this.direction + ", columnName='" + this.columnName + "'}";
    }

    public  enum SortDirection {
        ASC, DESC;


        public static SortDirection fromValue(String str) {
            for (SortDirection sortDirection : (SortDirection[]) SortDirection.class.getEnumConstants()) {
                if (sortDirection.toString().equalsIgnoreCase(str)) {
                    return sortDirection;
                }
            }
            // Matching ignores case, so "desc" yields DESC, while null or any unmatched text falls
            // back to ASC instead of failing.
            return ASC;
        }
    }
}
