/*
 * Returns a menu item's title as a String; the popup listeners switch on it, so it must match
 * their case labels character for character.
 */
package app.library;

import android.view.MenuItem;

import java.util.Objects;

public final class MenuItems {
    public static String getItemTitle(MenuItem menuItem) {
        final String title = menuItem.getTitle().toString();
        return Objects.requireNonNull(title);
    }
}
