package work;

import androidx.annotation.NonNull;

public final class WorkNameEntry {
    @NonNull
    public final String name;
    public boolean isDeleted;
    public long rowId;

    /**
     * New entries start as not deleted, and rowId stays 0 until assigned.
     */
    public WorkNameEntry(@NonNull String name) {
        this.isDeleted = false;
        this.name = name;
    }
}
