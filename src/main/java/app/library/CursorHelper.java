/*
 * Static helper that reads a long by column name instead of by column index.
 */
package app.library;

import android.database.Cursor;

public final class CursorHelper {
    /** The long in the named column of the cursor's current row. */
    public static long getLong(Cursor cursor, String column) {
        // getColumnIndexOrThrow throws IllegalArgumentException when the column is not in the
        // cursor's projection.
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }
}
