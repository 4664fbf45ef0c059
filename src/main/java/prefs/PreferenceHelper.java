/*
 * Opens the app-private preferences file named after the app name and keeps one editor for it;
 * changes made through editor last only after apply or commit.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnotra.galaxymusicplayer.R;

/**
 * The app's preferences, in the file named by R.string.app_name.
 */
public class PreferenceHelper {
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences.Editor editor;

    public PreferenceHelper(Context context) {
        sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }
}
