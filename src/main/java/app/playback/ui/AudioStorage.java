package app.playback.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.model.Song;

/**
 * Keeps the song list and playback position in one private SharedPreferences file. Every method
 * opens it under the exact same name, so changing it in one place splits the stored data.
 */
public class AudioStorage {
    public final Context context;
    public SharedPreferences preferences;

    public AudioStorage(Context context) {
        this.context = context;
    }

    /**
     * Returns {audioIndex, position}; -1 and 0 when nothing has been saved yet.
     */
    public int[] getPlaybackPosition() {
        preferences = context.getSharedPreferences(" com.pelnotra.galaxymusicplayer.STORAGE", Context.MODE_PRIVATE);
        return new int[] {preferences.getInt("audioIndex", -1), preferences.getInt("position", 0)};
    }

    public void savePlaybackPosition(int audioIndex, int position) {
        preferences = context.getSharedPreferences(" com.pelnotra.galaxymusicplayer.STORAGE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("audioIndex", audioIndex);
        editor.putInt("position", position);
        // apply writes to disk asynchronously, but reads in this process see the new values at
        // once.
        editor.apply();
    }

    /**
     * Returns null when no list was saved, when the stored text is empty, or when the stored value
     * is a JSON null. Trailing content after a parsed list is rejected, e.g. "[]x" throws instead
     * of returning an empty list.
     */
    public ArrayList<Song> loadAudioList() {
        preferences = context.getSharedPreferences(" com.pelnotra.galaxymusicplayer.STORAGE", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = preferences.getString("audioArrayList", null);
        Type type = new TypeToken<List<Song>>() {}.getType();
        return gson.fromJson(json, type);
    }

    /**
     * A null list is stored as the JSON literal null instead of removing the key; a list is
     * serialized with its runtime class, ArrayList, matching the type on load.
     */
    public void saveAudioList(ArrayList<Song> audioList) {
        preferences = context.getSharedPreferences(" com.pelnotra.galaxymusicplayer.STORAGE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        editor.putString("audioArrayList", gson.toJson(audioList));
        editor.apply();
    }
}
