/*
 * Starts dragging a queue row through the adapter's ItemTouchHelper as soon as its handle gets
 * ACTION_DOWN, without waiting for a long press.
 */
package app.library;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Starts a queue drag as soon as the handle is touched, through the adapter's ItemTouchHelper.
 */
public class DragStartTouchListener implements View.OnTouchListener{
    public final QueueAdapter adapter;
    public final QueueAdapter.QueueViewHolder viewHolder;

    public DragStartTouchListener(QueueAdapter adapter, QueueAdapter.QueueViewHolder viewHolder){
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked()== MotionEvent.ACTION_DOWN && adapter.dragHelper != null) {
            adapter.dragHelper.startDrag(viewHolder);
        }
        // Returning false leaves the event unconsumed, so the view still gets its normal touch
        // handling.
        return false;
    }
}
