/*
 * Runs when the delete button of a confirmation dialog is pressed and removes every song in the
 * fragment's selectedSongs from the media store and from storage. The Runnable is invoked directly
 * rather than posted, so the work runs synchronously on the calling thread. Below API 30, rows and
 * files are deleted in place. From API 30 each song raises its own system delete prompt through
 * the fragment's Activity, with request code 111. The fragment is notified once after the loop so
 * its list is redrawn.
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
 * Deletes every song in the adapter's selectedSongs and removes each one from that list once it
 * is handled.
 */
public class DeleteAllSongsListener2 implements View.OnClickListener{
    public final SongListFragment adapter;
    public final Dialog dialog;

    public DeleteAllSongsListener2(SongListFragment adapter, Dialog dialog){
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                // Each handled song is removed and the index is stepped back. With [a, b, c],
                // removing a at i = 0 leaves [b, c], and the next pass reads b at 0 again. A song
                // whose pre-30 deletion throws stays in the list, and the loop moves past it.
                for (int i = 0; i < adapter.selectedSongs.size(); i++) {
                    // Below API 30 the audio row is deleted by id first and the file is then
                    // handled by path below; from 30 on, the system prompt removes the row once
                    // the user approves, so the path lookup still finds it.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        adapter.context.getContentResolver()
                                .delete(
                                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                        MediaStore.Audio.Media._ID + " =? ",
                                        new String[]{"" + adapter.selectedSongs.get(i).id});
                    }

                    File file = new File(adapter.selectedSongs.get(i).path);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ArrayList<Uri> urisToModify = new ArrayList<>();
                        long fileID = 0;
                        String selection = MediaStore.Files.FileColumns.DATA + "=?";
                        String path = file.getAbsolutePath();
                        String[] selectionArgs = {path};
                        // The MediaStore id is looked up by absolute file path. If several rows
                        // match, the last one wins; if none matches, the id stays 0.
                        Cursor cursor = adapter.context.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{MediaStore.Files.FileColumns._ID}, selection, selectionArgs, null);
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                fileID = CursorHelper.getLong(cursor, MediaStore.Files.FileColumns._ID);
                            }
                            cursor.close();

                        }
                        urisToModify.add(ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), fileID));
                        // The context must be an Activity for the cast below. The user's answer to
                        // the prompt arrives later through the activity result, not here.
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
                        // The song leaves selectedSongs as soon as the prompt is launched,
                        // whatever the user then chooses.
                        adapter.selectedSongs.remove(i);
                        // The next song has moved into the removed slot.
                        i--;
                    } else {

                        try {
                            String[] selectionArgs = new String[]{file.getAbsolutePath()};
                            final String where = MediaStore.MediaColumns.DATA + "=?";
                            ContentResolver contentResolver = adapter.context.getContentResolver();
                            Uri filesUri = MediaStore.Files.getContentUri("external");
                            // The Files row is removed by path first; if the file is still on
                            // disk, the row delete is repeated and the file is deleted directly.
                            contentResolver.delete(filesUri, where, selectionArgs);
                            if (file.exists()) {
                                contentResolver.delete(filesUri, where, selectionArgs);
                                file.delete();
                            }
                            adapter.selectedSongs.remove(i);
                            // The next song has moved into the removed slot.
                            i--;
                        } catch (Exception e) {
                            // A failure is shown as a long toast with the exception message, and
                            // the loop continues with the next song.
                            Toast.makeText(adapter.context, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }.run();
    }
}
