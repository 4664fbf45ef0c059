/*
 * Deletes every song in a song list from the device and from the list, once the user confirms in
 * the delete dialog. The loop walks the list backwards. Before API 30, it removes each song's
 * MediaStore rows and then the file itself. From API 30 on, it finds each file's MediaStore id by
 * path and launches one system delete request per song. The list is refreshed once, after the loop
 * ends.
 */
package app.library;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

public class DeleteAllSongsListener implements View.OnClickListener{
    /**
     * Supplies the songs, the context and the refresh call; its songs list is emptied in place.
     */
    public final SongListFragment playlist;
    public final Dialog dialog;

    public DeleteAllSongsListener(SongListFragment playlist, Dialog dialog){
        this.playlist = playlist;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // Built and then run at once on the calling thread, so the whole deletion finishes inside
        // this click.
        final Runnable deleteAllTask = new Runnable() {
            @Override
            public void run() {
                // Closes the confirmation dialog before any deletion starts.
                dialog.dismiss();
                // Walk backwards so removing a song does not skip the next one
                for (int i = playlist.songs.size() - 1; i >= 0; i--) {
                    //Remove song from android system; from API 30 on, the system prompt below
                    // does it once the user approves, so the path lookup still finds the row
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        // Deletes the audio row by the song's numeric id, given to the query as a
                        // string argument.
                        playlist.context.getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media._ID + " =? ", new String[]{"" + playlist.songs.get(i).id});
                    }

                    // Built from the stored path, which is both the MediaStore lookup key and the
                    // file that may be deleted.
                    File file = new File(playlist.songs.get(i).path);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ArrayList<Uri> uriList = new ArrayList<>();
                        final String where = MediaStore.MediaColumns.DATA + "=?";
                        final String[] selectionArgs = new String[]{
                                file.getAbsolutePath()
                        };

                        final ContentResolver contentResolver = playlist.context.getContentResolver();
                        final Uri filesUri = MediaStore.Files.getContentUri("external");

                        /*
                         * Cursor for the file on the file system.
                         * Find the file's record id via MediaStore.
                         */
                        long recordId = 0;
                        // Looks up the Files table by absolute path, asking only for the _ID
                        // column.
                        final Cursor fileCursor = contentResolver.query(filesUri, new String[]{MediaStore.Files.FileColumns._ID}, where, selectionArgs, null);

                        if (null != fileCursor) {
                            // If several rows match, the last one wins; if none match, recordId
                            // stays 0.
                            while (fileCursor.moveToNext()) {
                                recordId = CursorHelper.getLong(fileCursor, MediaStore.Files.FileColumns._ID);
                            }
                            fileCursor.close();
                        }

                        // Uses the id found in the Files table to build a content URI under the
                        // external audio collection, e.g. id 42 gives that collection's URI with
                        // /42 appended.
                        uriList.add(ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), recordId));
                        // Each song gets its own request, so a list of 5 songs launches 5 system
                        // prompts.
                        PendingIntent pi = MediaStore.createDeleteRequest(playlist.context.getContentResolver(), uriList);// uriList is ArrayList<Uri> of files to be deleted
                        // playlist.context must be an Activity for this cast; the result comes
                        // back under request code 111.
                        try {
                            ((Activity) playlist.context).startIntentSenderForResult(pi.getIntentSender(), 111, null, 0, 0, 0, null);

                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                        // The song leaves the list as soon as its prompt is launched, before the
                        // user answers it.
                        playlist.songs.remove(i);
                    } else {

                        try {
                            final String[] selectionArgs = new String[]{

                                    file.getAbsolutePath()

                            };
                            final ContentResolver contentResolver = playlist.context.getContentResolver();
                            final Uri filesUri = MediaStore.Files.getContentUri("external");
                            // Removes MediaStore rows whose DATA column equals the file's absolute
                            // path.
                            contentResolver.delete(filesUri, MediaStore.MediaColumns.DATA + "=?", selectionArgs);

                            // If the file is still on disk, the row delete is repeated and the
                            // file is deleted directly.
                            if (file.exists()) {

                                contentResolver.delete(filesUri, MediaStore.MediaColumns.DATA + "=?", selectionArgs);

                                file.delete();

                            }

                            // Reached only if nothing above threw; after an exception the song
                            // stays in the list and the loop moves on to the next index.
                            playlist.songs.remove(i);
                        }catch (Exception e) {

                            // Shows the exception message for this song; the other songs are still
                            // processed.
                            Toast.makeText(playlist.context, "" + e.getMessage(), Toast.LENGTH_LONG).show();

                        }
                    }
                }
                // Called once, after every index has been handled.
                playlist.notifyDataSetChanged();
            }
        };

        deleteAllTask.run();
    }
}
