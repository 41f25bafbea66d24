package version;

/**
 * A dotted version name such as "2.3.4", ordered part by part as numbers ("2.10" is newer than
 * "2.9"). Parts that are missing count as 0; characters other than digits are ignored.
 */
public final class Version implements Comparable<Version> {

    public final String version;

    public Version(String version) {
        this.version = version == null ? "0" : version.trim();
    }

    @Override
    public int compareTo(Version other) {
        String[] mine = version.split("\\.");
        String[] theirs = other.version.split("\\.");
        for (int i = 0; i < Math.max(mine.length, theirs.length); i++) {
            long a = i < mine.length ? part(mine[i]) : 0;
            long b = i < theirs.length ? part(theirs[i]) : 0;
            if (a != b) return a < b ? -1 : 1;
        }
        return 0;
    }

    private static long part(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits.length() > 18 ? digits.substring(0, 18) : digits);
    }
}
