/*
 * A RecyclerView adapter that shows songs as queue rows with selection highlighting, a drag
 * handle, a popup menu button and a delete confirmation dialog. It runs in one of two modes, fixed
 * by whether a fragment was passed in. With a fragment it reads and edits the songs list it was
 * given. Without one it reads and edits the static playingQueue of Service_Music_MediaPlayer and
 * colors the row that is playing. Clicks and long clicks go to an ItemActionListener and then
 * rebind every row. Deleting removes the media store entry and the file, then drops the song from
 * whichever list is in use.
 */
package app.library;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.pelnotra.galaxymusicplayer.R;
import com.pelnotra.galaxymusicplayer.Service_Music_MediaPlayer;
import com.pelnotra.galaxymusicplayer.nowplaying.Music_NowPlaying;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.model.Song;
import app.playback.ui.AudioStorage;

/**
 * Selection state comes from the superclass through isSelected; this class only reads it while
 * binding.
 */
public class QueueAdapter extends SelectionAdapter {

    /**
     * Read only in fragment mode; the constructor keeps the reference it was given, so the
     * removals made on delete change the caller's list too.
     */
    public final List<Song> songs;
    public final ItemActionListener listener;
    public final Fragment fragment;
    public final Context context;
    public final AudioStorage store;
    public final ItemTouchHelper dragHelper;
    public Toast toast;

    public QueueAdapter(Context context, Fragment fragment, List<Song> songs, ItemTouchHelper dragHelper) {
        this.songs = songs;
        // The fragment, when given, must implement ItemActionListener, and otherwise the context
        // must; the cast throws ClassCastException at construction if the chosen object does not.
        this.listener = fragment != null ? (ItemActionListener) fragment : (ItemActionListener) context;
        this.fragment = fragment;
        this.context = context;
        this.dragHelper = dragHelper;
        this.store = new AudioStorage(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //the layout of each row
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_queue, parent, false);
        // Click and long-click listeners are wired once, in the holder's constructor, rather than
        // on each bind.
        return new QueueViewHolder(v);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        //Data Binding
        QueueViewHolder queueViewHolder = (QueueViewHolder) holder;

        //set text color due to music player
        if (fragment == null) {
            // Highlighting happens only in queue mode; in fragment mode the row keeps whatever
            // colors the layout or an earlier bind left.
            Song song = Service_Music_MediaPlayer.currentSong;
            if(song != null) {
                // Both the id and currentIndex must match, so a second copy of the same song elsewhere in the
                // list is not highlighted. When currentSong is null the colors are left as they were.
                if (song.id == Service_Music_MediaPlayer.playingQueue.get(position).id && Service_Music_MediaPlayer.currentIndex == position) { // for current playing from queue
                    queueViewHolder.titleView.setTextColor(context.getResources().getColor(R.color.programmer_green));
                    queueViewHolder.artistView.setTextColor(context.getResources().getColor(R.color.programmer_green));
                } else {
                    queueViewHolder.titleView.setTextColor(context.getResources().getColor(R.color.white));
                    queueViewHolder.artistView.setTextColor(context.getResources().getColor(R.color.notification_artist));
                }
            }
        }

        //set global data
        if (fragment != null) {
            //from storage
            queueViewHolder.titleView.setText(songs.get(position).title);
            queueViewHolder.artistView.setText(songs.get(position).artist);
            // Durations are held in milliseconds and divided by 1000 with integer division before
            // formatting, so 215999 becomes 215 seconds.
            queueViewHolder.durationView.setText(Music_NowPlaying.formatDuration(songs.get(position).duration / 1000));
        } else {
            //from Queue
            queueViewHolder.titleView.setText(Service_Music_MediaPlayer.playingQueue.get(position).title);
            queueViewHolder.artistView.setText(Service_Music_MediaPlayer.playingQueue.get(position).artist);
            queueViewHolder.durationView.setText(Music_NowPlaying.formatDuration(Service_Music_MediaPlayer.playingQueue.get(position).duration / 1000));
        }

        // Marking the title selected lets it scroll as a marquee when the layout asks for that
        // ellipsize mode.
        queueViewHolder.titleView.setSelected(true);
        if (isSelected(position)) {
            // for selectable
            queueViewHolder.rowLayout.setBackground(context.getResources().getDrawable(R.drawable.selected));
            // A selected row's buttons stop being clickable, but listeners attached by an earlier
            // bind stay on the views.
            queueViewHolder.popupMenuButton.setClickable(false);
            queueViewHolder.dragHandle.setClickable(false);
        } else {
            // an unselected row gets its dark background back, also in a holder that was selected
            queueViewHolder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.dark_transparent_black));
            queueViewHolder.dragHandle.setClickable(true);
            // Fresh listener objects are made on every unselected bind, each holding this holder
            // or the position of this bind.
            queueViewHolder.dragHandle.setOnTouchListener(new DragStartTouchListener(this, queueViewHolder));
            queueViewHolder.popupMenuButton.setClickable(true);
            queueViewHolder.popupMenuButton.setOnClickListener(new PopupMenuClickListener(this, position));
        }
    }

    /**
     * Only the popup listener is cleared here; the drag touch listener stays until the next
     * unselected bind replaces it.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // release the popup menu click listener
        ((QueueViewHolder) holder).popupMenuButton.setOnClickListener(null);
    }

    /**
     * songs is only used when a fragment was given. Otherwise the count comes from playingQueue, or is 0
     * when playingQueue is null.
     */
    @Override
    public int getItemCount() {
        // show numbers of item on the recycler View
        if (songs != null && fragment != null) {
            // If a fragment was given but songs is null, the count falls through to playingQueue
            // instead.
            return songs.size();
        } else if (Service_Music_MediaPlayer.playingQueue != null) {
            return Service_Music_MediaPlayer.playingQueue.size();
        } else {
            return 0;
        }
    }

    /**
     * Shows a confirmation for the song at position in the list the mode uses; nothing is deleted
     * until the delete button is tapped, and the same position is used then.
     */
    public void showDeleteDialog(final int position) {
        final Dialog dialog = new Dialog(context);
        TextView tvDelete;
        // The view that setupDialog returns for R.id.tv_delete is used as the message line.
        tvDelete = (TextView) DialogUtils.setupDialog(dialog, R.layout.delete_song_layout, android.R.color.transparent, R.id.tv_delete);
        if (fragment == null) {
            tvDelete.setText("Are you sure you want to delete " + Service_Music_MediaPlayer.playingQueue.get(position).title + "?");
        } else {
            tvDelete.setText("Are you sure you want to delete " + songs.get(position).title + "?");
        }
        dialog.show();
        dialog.findViewById(R.id.delete_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
            dialog.dismiss();
        }
        });
        dialog.findViewById(R.id.delete_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
            // Dismissing first means the dialog closes even if one of the deletes below throws.
            dialog.dismiss();
            if (fragment == null) {
                // From Android 11 on, the system prompt below removes the row once the user
                // approves, so getAudioId still finds it.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    // Before Android 11 the media store row is removed by the song's own id, and
                    // the file path is used for a second pass further down.
                    context.getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            MediaStore.Audio.Media._ID + " =? ",
                            new String[]{"" + Service_Music_MediaPlayer.playingQueue.get(position).id});
                }
                // need to delete file from root after database detach
                File file = new File(Service_Music_MediaPlayer.playingQueue.get(position).path);
                // This local shadows the field with the same value for the rest of the handler.
                Context context = QueueAdapter.this.context;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ArrayList<Uri> uris = new ArrayList<>();
                    // From Android 11 on, the id is looked up by file path instead of being taken
                    // from the song, and the lookup yields 0 when no row matches.
                    long id = getAudioId(file.getAbsolutePath(),context);
                    uris.add(ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), id));

                    // The pending intent opens the system delete prompt; request code 111 comes
                    // back to the activity's result callback, so the context must be an Activity
                    // for the cast below.
                    final PendingIntent pi = MediaStore.createDeleteRequest(context.getContentResolver(), uris);
                    try {
                        ((Activity) context).startIntentSenderForResult(pi.getIntentSender(), 111, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                    // The song leaves the queue as soon as the prompt is launched, before the user
                    // answers it.
                    Service_Music_MediaPlayer.playingQueue.remove(position);
                } else {
                    try {
                        // Deletes by the DATA path column; if the file is still on disk, the
                        // delete is repeated and the file itself is removed.
                        String[] arr = {file.getAbsolutePath()};
                        context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                                MediaStore.Files.FileColumns.DATA + "=?",
                                arr);
                        if (file.exists()) {
                            context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                                    MediaStore.Files.FileColumns.DATA + "=?",
                                    arr);
                            file.delete();
                        }
                        // Removal sits inside the try, so a failed delete shows the error text as
                        // a toast and the song stays in the queue.
                        Service_Music_MediaPlayer.playingQueue.remove(position);
                    } catch (Exception e) {
                        Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                // Fragment mode repeats the queue-mode steps, using the songs list and that song's
                // id and path.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    context.getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            MediaStore.Audio.Media._ID + " =? ",
                            new String[]{"" + songs.get(position).id});
                }
                // need to delete file from root after database detach
                File file = new File(songs.get(position).path);
                Context context = QueueAdapter.this.context;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ArrayList<Uri> uris = new ArrayList<>();
                    long id = getAudioId(file.getAbsolutePath(),context);
                    uris.add(ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), id));

                    final PendingIntent pi = MediaStore.createDeleteRequest(context.getContentResolver(), uris);
                    try {
                        ((Activity) context).startIntentSenderForResult(pi.getIntentSender(), 111, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                    // As in queue mode, the entry is dropped right after the prompt is launched.
                    songs.remove(position);
                } else {
                    try {
                        String[] arr = {file.getAbsolutePath()};
                        context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                                MediaStore.Files.FileColumns.DATA + "=?",
                                arr);
                        if (file.exists()) {
                            context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                                    MediaStore.Files.FileColumns.DATA + "=?",
                                    arr);
                            file.delete();
                        }
                        // Reached only when the deletes above did not throw; otherwise the toast
                        // below shows and the song stays.
                        songs.remove(position);
                    } catch (Exception e) {
                        Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }
            // notify the adapter's observers that the data set changed
            QueueAdapter.this.notifyDataSetChanged();
        }
        });
    }
    /**
     * Queries the external Files collection for rows whose DATA column equals path and returns
     * their _ID. When several rows match, the last one read wins. When none match or the query
     * returns null, the result is 0.
     */
    public long getAudioId(String path, Context context) {
        Cursor cursor;
        long id = 0;
        String[] projection = new String[]{MediaStore.Audio.Media._ID};
        // Images.Media.DATA is the shared MediaColumns DATA column, so this filter also matches
        // audio rows.
        String selection1 = MediaStore.Images.Media.DATA + "=?";
        String[] selectionArgs = new String[]{path};
        cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, selection1, selectionArgs, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                id = CursorHelper.getLong(cursor, MediaStore.Audio.Media._ID);
            }
            // Closed only when the query returned a cursor; a null cursor skips straight to
            // returning 0.
            cursor.close();
        }
        return id;
    }

    /**
     * An inner, non-static class, so the click handlers can reach the adapter's listener and call
     * notifyDataSetChanged on it.
     */
    public class QueueViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnLongClickListener {
        public final TextView titleView, artistView, durationView;
        public final ImageView popupMenuButton;
        public final FrameLayout rowLayout;
        public final ImageView dragHandle;

        public QueueViewHolder(View itemView) {
            super(itemView);
            // Each id must exist in rv_queue; rowLayout's view must be a FrameLayout, or the
            // assignment throws ClassCastException when the holder is built.
            this.dragHandle = itemView.findViewById(R.id.queue_drag);
            titleView = itemView.findViewById(R.id.queue_song_title);
            artistView = itemView.findViewById(R.id.queue_song_artist);
            durationView = itemView.findViewById(R.id.queue_song_duration);
            popupMenuButton = itemView.findViewById(R.id.queue_song_popup_menu);
            rowLayout = itemView.findViewById(R.id.rv_queue);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
            // current position, and that value is passed to the listener as is.
            listener.onItemClick(getAdapterPosition());
            QueueAdapter.this.notifyDataSetChanged();
        }

        @Override
        public boolean onLongClick(View view) {
            listener.onItemLongClick(getAdapterPosition());
            QueueAdapter.this.notifyDataSetChanged();
            // Returning true consumes the long press, so no click is also delivered for it.
            return true;
        }
    }
}
