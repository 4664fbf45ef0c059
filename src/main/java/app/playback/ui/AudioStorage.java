package app.playback.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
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
     * is a JSON null.
     */
    public ArrayList<Song> loadAudioList() {
        preferences = context.getSharedPreferences(" com.pelnotra.galaxymusicplayer.STORAGE", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        Object audioList = null;
        String json = preferences.getString("audioArrayList", null);
        Type type = new TypeToken<List<Song>>() {}.getType();
        TypeToken<?> typeToken = TypeToken.get(type);
        if (json != null) {
            JsonReader reader = new JsonReader(new StringReader(json));
            reader.setLenient(false);
            // Stays true until peek succeeds, so an EOF during peek means an empty document while
            // a later EOF means a truncated one.
            boolean empty = true;
            reader.setLenient(true);
            try {
                reader.peek();
                empty = false;
                audioList = gson.getAdapter(typeToken).read(reader);
            } catch (EOFException e) {
                // An empty document leaves the list null
                if (!empty) {
                    throw new JsonSyntaxException(e);
                }
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } catch (AssertionError e) {
                throw new AssertionError("AssertionError (GSON 2.10.1): " + e.getMessage(), e);
            } finally {
                reader.setLenient(false);
            }
            // Trailing content after a parsed list is rejected, e.g. "[]x" throws instead of
            // returning an empty list.
            if (audioList != null) {
                try {
                    if (reader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonSyntaxException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }
        }
        return (ArrayList<Song>) audioList;
    }

    public void saveAudioList(ArrayList<Song> audioList) {
        preferences = context.getSharedPreferences(" com.pelnotra.galaxymusicplayer.STORAGE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String json;
        // A null list is stored as the JSON literal null instead of removing the key.
        if (audioList == null) {
            StringWriter writer = new StringWriter();
            try {
                gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = writer.toString();
        } else {
            // Serialized with the list's runtime class, ArrayList, matching the cast on load.
            Class<?> listClass = audioList.getClass();
            StringWriter writer = new StringWriter();
            try {
                gson.toJson(audioList, listClass, gson.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = writer.toString();
        }
        editor.putString("audioArrayList", json);
        editor.apply();
    }
}
