// Stand-in for the device's media store (authority "media"), which the host provides and the app
// never installs: SQLite tables for the audio files, the playlists and their members, and the
// delete-request call. Runs and tests register it with Robolectric.setupContentProvider.
package mediastore;

import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {
    public SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // Rows live in an in-memory database, so every instance starts empty, unlike the system
        // store, which keeps them.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, title TEXT,"
                + " artist TEXT, artist_id INTEGER, album TEXT, album_id INTEGER, duration INTEGER,"
                + " is_music INTEGER DEFAULT 1, mime_type TEXT DEFAULT 'audio/mpeg')");
        db.execSQL("CREATE TABLE playlists (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, _data TEXT)");
        db.execSQL("CREATE TABLE audio_playlists_map (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " playlist_id INTEGER, audio_id INTEGER, play_order INTEGER)");
        db.execSQL("CREATE VIEW members AS SELECT m._id AS _id, m.playlist_id AS playlist_id,"
                + " m.audio_id AS audio_id, m.play_order AS play_order, f._data AS _data, f.title AS title,"
                + " f.artist AS artist, f.artist_id AS artist_id, f.album AS album, f.album_id AS album_id,"
                + " f.duration AS duration, f.is_music AS is_music"
                + " FROM audio_playlists_map m JOIN files f ON f._id = m.audio_id");
        return true;
    }

    /** The table a URI names, with the row or playlist id it carries as an extra condition. */
    private static final class Target {
        String table;
        String column;
        String id;
    }

    private static Target target(Uri uri) {
        List<String> s = uri.getPathSegments();
        Target t = new Target();
        int idAt;
        if (s.size() >= 2 && s.get(1).equals("file")) {
            t.table = "files";
            idAt = 2;
        } else if (s.size() >= 3 && s.get(2).equals("media")) {
            t.table = "files";
            idAt = 3;
        } else if (s.size() >= 5 && s.get(2).equals("playlists") && s.get(4).equals("members")) {
            t.table = "members";
            t.column = "playlist_id";
            t.id = s.get(3);
            return t;
        } else if (s.size() >= 3 && s.get(2).equals("playlists")) {
            t.table = "playlists";
            idAt = 3;
        } else {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        if (s.size() > idAt) {
            t.column = "_id";
            t.id = s.get(idAt);
        }
        return t;
    }

    private static String where(Target t, String selection) {
        if (t.column == null) return selection;
        return t.column + " = ?" + (selection == null ? "" : " AND (" + selection + ")");
    }

    private static String[] args(Target t, String[] selectionArgs) {
        if (t.column == null) return selectionArgs;
        ArrayList<String> all = new ArrayList<>();
        all.add(t.id);
        if (selectionArgs != null) all.addAll(Arrays.asList(selectionArgs));
        return all.toArray(new String[0]);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Target t = target(uri);
        return db.query(t.table, projection, where(t, selection), args(t, selectionArgs), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Target t = target(uri);
        String table = t.table;
        if (table.equals("members")) {
            table = "audio_playlists_map";
            values.put("playlist_id", Long.parseLong(t.id));
        }
        return ContentUris.withAppendedId(uri, db.insert(table, null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Target t = target(uri);
        return db.update(t.table, values, where(t, selection), args(t, selectionArgs));
    }

    /**
     * Checks no permission or ownership, unlike the system store, which limits an app to its own
     * media unless it holds storage permission.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Target t = target(uri);
        if (t.table.equals("members")) {
            // A member's columns live in the view; its rows in the map table.
            Cursor rows = query(uri, new String[]{"_id"}, selection, selectionArgs, null);
            int n = 0;
            while (rows.moveToNext()) {
                n += db.delete("audio_playlists_map", "_id = ?", new String[]{rows.getString(0)});
            }
            rows.close();
            return n;
        }
        return db.delete(t.table, where(t, selection), args(t, selectionArgs));
    }

    /** A file row's MIME type; null for other URIs and for rows that are not there. */
    @Override
    public String getType(Uri uri) {
        Target t = target(uri);
        if (!t.table.equals("files") || t.id == null) return null;
        Cursor row = db.query("files", new String[]{"mime_type"}, "_id = ?", new String[]{t.id}, null, null, null);
        String type = row.moveToFirst() ? row.getString(0) : null;
        row.close();
        return type;
    }

    /** Answers MediaStore.createDeleteRequest with the PendingIntent of the system's confirmation. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Ignores the method and argument, so every call answers with a delete confirmation,
        // unlike the system store, which dispatches on the method name.
        Bundle result = new Bundle();
        Intent confirm = new Intent("android.provider.action.CONFIRM_DELETE").setPackage("com.android.providers.media");
        confirm.putExtras(extras);
        result.putParcelable(MediaStore.EXTRA_RESULT,
                PendingIntent.getActivity(getContext(), 0, confirm, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return result;
    }
}
