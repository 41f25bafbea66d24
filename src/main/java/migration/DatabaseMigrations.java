package migration;

import androidx.room.migration.Migration;

/**
 * The schema migrations of easyplex.db. The database is at its first schema version, so there is
 * none yet; a version change without one falls back to a fresh database.
 */
public final class DatabaseMigrations {

    public static final Migration[] migrations = new Migration[0];
}
