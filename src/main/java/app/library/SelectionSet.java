/*
 * Holds the selected positions as a chain starting at head; toList walks it until next is null and
 * copies each id into an ArrayList in chain order. With head null the set is empty and toList
 * returns an empty list.
 */
package app.library;

import java.util.ArrayList;

/**
 * The selected positions of a SelectionAdapter, as a singly linked list in toggle order.
 */
public class SelectionSet {
    public SelectionNode head;

    public ArrayList<Integer> toList() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (SelectionNode node = head; node != null; node = node.next) {
            ids.add(node.id);
        }
        return ids;
    }

    public static class SelectionNode {
        public final int id;
        /**
         * null ends the chain.
         */
        public SelectionNode next;

        public SelectionNode(int id, SelectionNode next) {
            this.id = id;
            this.next = next;
        }
    }
}
