/*
 * Gives RecyclerView adapters a set of selected item positions, kept in a SelectionSet as a singly
 * linked list of nodes that starts at head. Each node stores a position in id and links to the
 * next node. Every lookup walks the list from head, so the cost grows with the number of selected
 * rows. toggleSelection adds a missing position at the tail or unlinks a present one, so the list
 * keeps the order of selection with no duplicates, and each change redraws only the affected rows.
 */
package app.library;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
* An abstract RecyclerView adapter with item selection capabilities.
*/
public abstract class SelectionAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Shared by every method here; its head is null when nothing is selected.
     */
    public final SelectionSet selection = new SelectionSet();

    /**
     * The positions are copied before head is dropped, so each former position can still be passed
     * to notifyItemChanged().
     */
    public void clearSelection() {
        ArrayList<Integer> ids = selection.toList();
        selection.head = null;
        for (Integer id : ids) {
            notifyItemChanged(id);
        }
    }

    /**
     * Counts the nodes one by one from head; an empty selection gives 0.
     */
    public int getSelectedCount() {
        int n = 0;
        SelectionSet.SelectionNode node = selection.head;
        while (node != null) {
            n++;
            node = node.next;
        }
        return n;
    }

    /**
     * Stops at the first node whose id equals the position; returns false if the list is empty.
     */
    public boolean isSelected(int position) {
        SelectionSet.SelectionNode node = selection.head;
        while (node != null) {
            if (node.id == position) return true;
            node = node.next;
        }
        return false;
    }

    /**
     * Two passes: the first pass finds out whether the position is present; the second pass
     * unlinks it or appends it.
     */
    public void toggleSelection(int position) {

        SelectionSet.SelectionNode node = selection.head;
        boolean isSelected = false;
        while (node != null) {
            if (node.id == position) {
                isSelected = true;
                break;
            }
            node = node.next;
        }

        if (isSelected) {
            // Unlink the node holding this position
            SelectionSet.SelectionNode current = selection.head;
            SelectionSet.SelectionNode previous = null;
            while (current != null) {
                SelectionSet.SelectionNode head = selection.head;
                // Matching at the head needs no previous node; head simply moves on to the second
                // node.
                if (current == head && current.id == position) {
                    selection.head = head.next;
                } else {
                    if (current.id != position) {
                        SelectionSet.SelectionNode next = current.next;
                        previous = current;
                        current = next;
                        continue;
                    }
                    // previous is always set here, because a match past the head means at least
                    // one non-matching node was stepped over first. Example: with 2→5→7, toggling
                    // 5 sets previous to 2 and links 2 to 7.
                    previous.next = current.next;
                }
                // Ends the loop once the node is unlinked.
                current = null;
            }
        }
        else {
            // Append a node for this position at the end of the list
            SelectionSet.SelectionNode current = selection.head;
            if (current == null) {
                // The first selection becomes the head.
                selection.head = new SelectionSet.SelectionNode(position, null);
            } else {
                boolean searching = true;
                while (searching) {
                    SelectionSet.SelectionNode next = current.next;
                    if (next == null) {
                        // Appends after the current tail, e.g. toggling 4 on 2→7 gives 2→7→4.
                        current.next = new SelectionSet.SelectionNode(position, null);
                        searching = false;
                        continue;
                    }
                    current = next;
                }
            }
        }
        // Redraws only the toggled row so it can show its new selected state.
        notifyItemRangeChanged(position, 1);
    }


    /**
    * @return the selected item positions.
    */
    public List<Integer> getSelectedIds() {
        return selection.toList();
    }

}
