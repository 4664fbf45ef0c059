package app.library;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Starts a queue drag as soon as the handle is touched, by running the drag-start steps on the
 * adapter's ItemTouchHelper.
 */
public class DragStartTouchListener implements View.OnTouchListener{
    public final QueueAdapter touchHelper;
    public final QueueAdapter.QueueViewHolder viewHolder;

    public DragStartTouchListener(QueueAdapter touchHelper, QueueAdapter.QueueViewHolder viewHolder){
        this.touchHelper = touchHelper;
        this.viewHolder = viewHolder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only a touch-down acts, and only when a drag helper is attached.
        if (event.getActionMasked()== MotionEvent.ACTION_DOWN && touchHelper.dragHelper != null) {
            ItemTouchHelper helper = touchHelper.dragHelper;
            // The movement flags must contain a drag direction for dragging to start.
            if (!((helper.m.d(helper.r, viewHolder) & 0xff0000) != 0)) {
                Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
                return false;
            }
            if (viewHolder.itemView.getParent() != helper.r) {
                Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of "
                        + "the RecyclerView which is controlled by this ItemTouchHelper.");
                return false;
            }
            // Any earlier tracker is recycled before a fresh one is obtained, so none is left over
            // from a previous drag.
            VelocityTracker mVelocityTracker = helper.t;
            if (mVelocityTracker != null) {
                mVelocityTracker.recycle();
            }
            helper.t = VelocityTracker.obtain();
            helper.i = 0f;
            helper.h = 0f;
            helper.s(viewHolder, ItemTouchHelper.ACTION_STATE_DRAG);
        }
        // Returns false in every case, so the touch still reaches the view's other handlers.
        return false;
    }
}
