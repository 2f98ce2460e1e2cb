package app.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Turns a swipe-to-refresh gesture into a RefreshHandler call carrying the position given at
 * construction, so one handler can tell pages apart.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshHandler handler;
    public final int position;

    public interface RefreshHandler {
        void onRefreshPage(int position);
    }
    public RefreshListener(RefreshHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onRefresh() {
        handler.onRefreshPage(position);
    }
}
