/*
 * Implemented by LibraryScreen and by Activity_Music_Mains, which forwards both calls to the
 * screen it is showing.
 */
package app.library;

/**
 * Row callbacks of the lists: a tap plays or opens the row, a long press selects it.
 */
public interface ItemActionListener {
    void onItemClick(int position);
    void onItemLongClick(int position);
}
