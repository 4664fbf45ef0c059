/*
 * Shows the options menu for one song row and carries out the chosen action on
 * host.songs.get(position). The menu comes from song_popup_menu, and the choice is matched by the
 * item's title. Queue actions edit the static Service_Music_MediaPlayer.playingQueue and save it
 * at once through host.store. Play and shuffle go through PlaybackActions. Lyrics, ringtone
 * permission and tag editing start other screens, and they first write the position to
 * Activity_Music_Mains.selectedPosition. Delete only opens a confirmation dialog;
 * DeleteSongListener does the actual removal.
 */
package app.library;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.ContentUris;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnotra.galaxymusicplayer.Activity_Music_Mains;
import com.pelnotra.galaxymusicplayer.R;
import com.pelnotra.galaxymusicplayer.Service_Music_MediaPlayer;
import com.pelnotra.galaxymusicplayer.nowplaying.Music_NowPlaying;
import com.pelnotra.galaxymusicplayer.ui.Activity_Music_EditTags;

import java.util.ArrayList;

import app.model.PlaybackActions;
import app.model.Song;

//The popup listener for each songListFragment once user taps on their options icon
public class SongPopupClickListener implements View.OnClickListener{
    public final SongListFragment host;
    /**
     * Row index captured at construction and used for every action; it has to be a valid index
     * into host.songs when a menu item is tapped.
     */
    public final int position;

    public SongPopupClickListener(SongListFragment host, int position) {
        this.host = host;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        PopupMenu popup = new PopupMenu(host.context, view);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Each label must equal a title in song_popup_menu; unknown titles go to default
                // and are still reported as handled.
                switch (MenuItems.getItemTitle(item)) { //do what is selected by user
                    case "Enqueue": {
                        // Adds this one song at the end of the queue, then saves the full queue so
                        // the stored copy matches.
                        Service_Music_MediaPlayer.playingQueue.add(host.songs.get(position));
                        host.store.saveAudioList(Service_Music_MediaPlayer.playingQueue);
                        Toast.makeText(host.context, "Song has been added to the queue!", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    case "Play next": {

                        // Inserts right after the playing track, e.g. with currentIndex 2 the song
                        // lands at index 3 and later entries move back. currentIndex + 1 must be
                        // within 0..queue size, or List.add throws.
                        Service_Music_MediaPlayer.playingQueue.add(Service_Music_MediaPlayer.currentIndex + 1, host.songs.get(position));
                        host.store.saveAudioList(Service_Music_MediaPlayer.playingQueue);
                        Toast.makeText(host.context, "Song has been added to the queue!", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    case "Play": {

                        // Builds a one-song list, so playback holds only this track, starting at
                        // its index 0.
                        Activity_Music_Mains.selectedPosition = position;
                        ArrayList<Song> temp = new ArrayList<>();
                        temp.add(host.songs.get(position));
                        PlaybackActions.play(0, temp, host.store, host.context);
                        return true;
                    }

                    case "Lyrics": {
                        Activity_Music_Mains.selectedPosition = position;

                        // Opens a web search, e.g. title "Song" and artist "Band" give the query
                        // "Song Band lyrics"; startActivity throws if no app on the device handles
                        // web search.
                        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                        intent.putExtra(SearchManager.QUERY, host.songs.get(position).title + " " + host.songs.get(position).artist + " lyrics");
                        host.context.startActivity(intent);
                        return true;
                    }
                    case "Delete": {

                        Dialog dialog = new Dialog(host.context);
                        // Loads the delete layout on a transparent background and returns its
                        // tv_delete view for the prompt text.
                        TextView title = (TextView) DialogUtils.setupDialog(dialog, R.layout.delete_song_layout, android.R.color.transparent, R.id.tv_delete);
                        //Set message for dialog to indicate song to be deleted
                        String deleteMessage = "Are you sure you want to delete " + host.songs.get(position).title + "?";
                        title.setText(deleteMessage);
                        dialog.show();
                        dialog.findViewById(R.id.delete_cancel).setOnClickListener(new CancelDialogListener(host, dialog));
                        // Cancel only closes the dialog; Delete removes the song at this same
                        // position.
                        dialog.findViewById(R.id.delete_delete).setOnClickListener(new DeleteSongListener(host, dialog, position));

                        return true;
                    }
                    case "Shuffle": {

                        // Plays the whole list starting at this row, and sets the shuffle flag
                        // only after play() has run.
                        PlaybackActions.play(position, host.songs, host.store, host.context);
                        Music_NowPlaying.shuffled = true;
                        return true;
                    }
                    case "Add to playlist": {
                        // Wraps the song in a one-item list, because showAddToPlaylist takes a
                        // list.
                        ArrayList<Song> selectedSong = new ArrayList<>();
                        selectedSong.add(host.songs.get(position));
                        PlaybackActions.showAddToPlaylist(selectedSong, host.context, host.fragment);
                        return true;
                    }
                    case "Use as ringtone": {
                        //Program to check if the system allows app to change ringtone
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // From API 23 on, changing the ringtone needs the write-settings
                            // permission, which Settings.System.canWrite checks.
                            if (!Settings.System.canWrite(host.context)) { //if not
                                Activity_Music_Mains.selectedPosition = position;
                                // Without that permission, opens the system screen that grants it
                                // (request code 69) and changes nothing this time; host.context
                                // must be an AppCompatActivity for the cast.
                                Intent changeSettingsIntent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                ((AppCompatActivity) host.context).startActivityForResult(changeSettingsIntent, 69);
                            } else { //if it can change
                                // Sets the ringtone to the song's audio URI, e.g. id 42 gives
                                // EXTERNAL_CONTENT_URI with /42 appended.
                                RingtoneManager.setActualDefaultRingtoneUri(host.context, RingtoneManager.TYPE_RINGTONE,
                                        ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, host.songs.get(position).id));
                                // Cancels the previous toast first, so repeated taps replace the
                                // message instead of queueing up.
                                if (host.toast != null) {
                                    host.toast.cancel();
                                }
                                host.toast = Toast.makeText(host.context, host.songs.get(position).title + " set as Ringtone!", Toast.LENGTH_LONG);
                                host.toast.show();
                            }

                        } else {
                            // Before API 23 there is no write-settings check, so the ringtone is
                            // set directly.
                            RingtoneManager.setActualDefaultRingtoneUri(host.context, RingtoneManager.TYPE_RINGTONE,
                                    ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, host.songs.get(position).id));
                            if (host.toast != null) {
                                host.toast.cancel();
                            }
                            host.toast = Toast.makeText(host.context, host.songs.get(position).title + " set as Ringtone!", Toast.LENGTH_LONG);
                            host.toast.show();
                        }
                        // Reports the tap as handled on every path, including when only the
                        // settings screen was opened.
                        return true;
                    }
                    case "Edit tags": {
                        // The song to edit goes to a static field on the editor, set before the
                        // editor starts; it is started from host.fragment, so the result comes
                        // back to that fragment under request code 421.
                        Activity_Music_Mains.selectedPosition = position;
                        Activity_Music_EditTags.editingSong = host.songs.get(Activity_Music_Mains.selectedPosition);
                        host.fragment.startActivityForResult(new Intent(host.context, Activity_Music_EditTags.class), 421);
                        return true;
                    }

                    // Titles with no matching case are still reported as handled.
                    default:
                        return true;
                }
            }
        });
        popup.inflate(R.menu.song_popup_menu);
        popup.show();
    }

}
