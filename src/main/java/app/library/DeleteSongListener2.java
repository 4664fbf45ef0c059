/*
 * Handles the delete button of a single-song confirmation dialog, built with the song's position
 * in the fragment's songs list. Below API 30 the audio row is deleted by id, then the Files row
 * and the file on disk are deleted by path. From API 30 the MediaStore id is found by path and a
 * system delete prompt is launched from the fragment's Activity with request code 111. Either way
 * the song leaves the list and the fragment is redrawn.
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

/**
 * Deletes the song at a fixed position in the adapter's songs list after the user confirms.
 */
public class DeleteSongListener2 implements View.OnClickListener{
    public final SongListFragment adapter;
    public final Dialog dialog;
    /**
     * Index into adapter.songs, fixed when the dialog is created; it must still point at the same
     * song when the button is pressed.
     */
    public final int position;

    public DeleteSongListener2(SongListFragment adapter,
                               Dialog dialog, int position){
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // From API 30 on, the system prompt below removes the row once the user approves, so the
        // path lookup still finds it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            adapter.context.getContentResolver()
                    .delete(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            MediaStore.Audio.Media._ID + " =? ",
                            new String[]{"" + adapter.songs.get(position).id});
        }

        File file = new File(adapter.songs.get(position).path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ArrayList<Uri> urisToModify = new ArrayList<>();
            long fileID = 0;
            String selection = MediaStore.Files.FileColumns.DATA + "=?";
            String path = file.getAbsolutePath();
            String[] selectionArgs = {path};
            // If several rows share the path, the last id wins; with no match the id stays 0.
            Cursor cursor = adapter.context.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{MediaStore.Files.FileColumns._ID}, selection, selectionArgs, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    fileID = CursorHelper.getLong(cursor, MediaStore.Files.FileColumns._ID);
                }
                cursor.close();

            }
            urisToModify.add(ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), fileID));
            // The context is cast to Activity to launch the prompt, so this path needs an Activity
            // context, and the outcome is reported to that activity's result.
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(adapter.context.getContentResolver(), urisToModify);
            try {
                ((Activity) adapter.context)
                        .startIntentSenderForResult
                                (
                                        pendingIntent.getIntentSender(),
                                        111,
                                        null,
                                        0,
                                        0,
                                        0,
                                        null
                                );
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
            // The song is removed from the list when the prompt is launched, before the user has
            // answered.
            adapter.songs.remove(position);
        } else {

            try {
                String[] selectionArgs = new String[]{file.getAbsolutePath()};
                final String where = MediaStore.MediaColumns.DATA + "=?";
                ContentResolver contentResolver = adapter.context.getContentResolver();
                Uri filesUri = MediaStore.Files.getContentUri("external");
                contentResolver.delete(filesUri, where, selectionArgs);
                // The row delete is repeated and the file deleted directly only if the file
                // survives the first row delete.
                if (file.exists()) {
                    contentResolver.delete(filesUri, where, selectionArgs);
                    file.delete();
                }
                adapter.songs.remove(position);
            } catch (Exception e) {
                // On any exception the song stays in the list and the message is shown as a long
                // toast; the list is still redrawn below.
                Toast.makeText(adapter.context, "" + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }

        adapter.notifyDataSetChanged();
    }
}
