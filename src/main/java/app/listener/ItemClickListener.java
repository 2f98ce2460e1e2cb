package app.listener;

import android.view.View;

/**
 * Forwards a view click to ItemClickHandler with the position fixed when the listener was made, so
 * one handler can serve many rows.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ItemClickHandler handler;
    public final int position;

    public interface ItemClickHandler {
        void onItemClick(int position, View view);
    }
    public ItemClickListener(ItemClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        handler.onItemClick(position, v);
    }
}
