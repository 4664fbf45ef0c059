/*
 * Deletes the single song at a fixed row of a song list once the user confirms in the delete
 * dialog. The steps match the bulk delete. Before API 30, it removes the MediaStore rows and the
 * file directly. From API 30 on, it finds the file's MediaStore id by path and hands deletion to a
 * system prompt. Either way, the song is taken out of host.songs and the list is refreshed.
 */
package app.library;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

public class DeleteSongListener implements View.OnClickListener{
    public final Dialog dialog;
    public final SongListFragment host;
    /**
     * Index into host.songs taken when the popup was built; it must still point at the same song
     * when Delete is pressed.
     */
    public final int position;

    public DeleteSongListener(SongListFragment host, Dialog dialog, int position){
        this.host = host;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed first, so it is gone even if a later step throws.
        dialog.dismiss();

        //Remove song from android system; from API 30 on, the system prompt below does it once
        // the user approves, so the path lookup still finds the row
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Deletes the audio row by the song's id, passed to the query as a string.
            host.context.getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media._ID + " =? ", new String[]{"" + host.songs.get(position).id});
        }
        File file = new File(host.songs.get(position).path);
        Context context = host.context;

        // From API 30 on, the app asks the system to delete and does not touch the file itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ArrayList<Uri> uriList = new ArrayList<>();
            final String[] selectionArgs = new String[]{
                    file.getAbsolutePath()
            };
            final ContentResolver contentResolver = context.getContentResolver();
            final Uri filesUri = MediaStore.Files.getContentUri("external");

            // Find the file's record id via MediaStore
            long recordId = 0;
            // Finds the file's row in the Files table by exact absolute path, reading only _ID.
            final Cursor fileCursor = contentResolver.query(filesUri, new String[]{MediaStore.Files.FileColumns._ID}, MediaStore.MediaColumns.DATA + "=?", selectionArgs, null);
            if (null != fileCursor) {
                // With several matches the last id is kept; with none, recordId stays 0.
                while (fileCursor.moveToNext()) {
                    recordId = CursorHelper.getLong(fileCursor, MediaStore.Files.FileColumns._ID);
                }
                fileCursor.close();
            }

            // Uses the Files id to build a URI under the external audio collection, e.g. id 17
            // gives that collection's URI with /17 appended.
            uriList.add(ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), recordId));
            PendingIntent pi = MediaStore.createDeleteRequest(context.getContentResolver(), uriList);
            // host.context must be an Activity for the cast; the result comes back under request
            // code 111.
            try {
                ((Activity) context).startIntentSenderForResult(pi.getIntentSender(), 111, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
            // Removed from the list as soon as the prompt is launched, before the user's answer is
            // known.
            host.songs.remove(position);
        } else {
            try {
                final String[] selectionArgs = new String[]{
                        file.getAbsolutePath()
                };
                final ContentResolver contentResolver = context.getContentResolver();
                final Uri filesUri = MediaStore.Files.getContentUri("external");
                // Deletes MediaStore rows whose DATA column equals the absolute path.
                contentResolver.delete(filesUri, MediaStore.MediaColumns.DATA + "=?", selectionArgs);
                // If the file still exists, the row delete is repeated and the file is removed
                // from disk.
                if (file.exists()) {
                    contentResolver.delete(filesUri, MediaStore.MediaColumns.DATA + "=?", selectionArgs);
                    file.delete();
                }
                // Skipped when anything above throws, so a failed delete leaves the song in the
                // list.
                host.songs.remove(position);
            } catch (Exception e) {
                // Shows the exception's message in a long toast.
                Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
        // Runs on every path through this method, including after a caught exception.
        host.notifyDataSetChanged();

    }
}
