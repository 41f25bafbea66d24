package work;

import androidx.annotation.NonNull;

public final class WorkNameEntry {
    @NonNull
    public String name;
    public boolean isDeleted;
    public long rowId;

    /** For rows read back from the UserAgent table; the reader sets every field. */
    public WorkNameEntry() {
    }

    /**
     * New entries start as not deleted, and rowId stays 0 until assigned.
     */
    public WorkNameEntry(@NonNull String name) {
        this.isDeleted = false;
        this.name = name;
    }
}
