/*
 * Shows a list of strings as a vertical picker whose window is offset blank rows, one selected
 * row, then offset blank rows tall, each row itemHeight high. setItems and setOffset rebuild the
 * rows through refreshViews. setSeletion and scrolling both move selectedIndex, and
 * refreshSelection then recolours the rows so that only child selectedIndex + offset is
 * highlighted. A scroll of t pixels selects item round(t / itemHeight). When a touch ends, a
 * delayed poll waits for the scroll to settle and then snaps to a whole row; that snap runs
 * onScrollChanged, which tells the listener.
 */
package app.wheel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel picker: the items stacked in a scroll view, with offset blank rows above and
 * below so the selected item sits in the middle. When scrolling stops the wheel snaps to the
 * nearest item and tells its listener.
 */
public class WheelView extends ScrollView {

    /** Told the index and text of the item the wheel stopped on. */
    public static abstract class OnWheelChangedListener {
        public abstract void onChanged(int selectedIndex, String item);
    }

    /**
     * Child rows are offset blank rows, one row per item, then offset blank rows, so child i shows
     * item i - offset.
     */
    public final LinearLayout views;
    public final List<String> items = new ArrayList<>();
    /**
     * Blank rows on each side; the wheel shows offset * 2 + 1 rows, so the default of 1 gives
     * three rows with the selection in the middle.
     */
    public int offset = 1;
    public int selectedIndex;
    /**
     * Row height in pixels, set to 40 dp at construction; once snapped, scroll positions are whole
     * multiples of it.
     */
    public int itemHeight;
    public OnWheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        // ScrollView takes a single direct child, so every row lives inside this LinearLayout.
        addView(views);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    }

    public void setOffset(int offset) {
        this.offset = offset;
        refreshViews();
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        refreshViews();
    }

    public List<String> getItems() {
        return items;
    }

    /** Selects the item at position (a negative position shows the first item). */
    public void setSeletion(int position) {
        // Stored unclamped, so a negative position highlights no row while the wheel still scrolls
        // to the first item.
        selectedIndex = position;
        final int row = Math.max(position, 0);
        refreshSelection();
        // Posted so the scroll runs after layout. The offset blank rows fill the space above, so
        // scrolling to row * itemHeight centres item row: offset 1, position 3 and 120 px rows
        // scroll to 360.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, row * itemHeight);
            }
        });
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    public void setOnWheelViewListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public void refreshViews() {
        views.removeAllViews();
        for (int i = 0; i < offset; i++) {
            views.addView(createRow(""));
        }
        for (String item : items) {
            views.addView(createRow(item));
        }
        for (int i = 0; i < offset; i++) {
            views.addView(createRow(""));
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            // The window covers offset * 2 + 1 rows: offset 2 with 120 px rows gives 600 px. It is
            // skipped while the view has no layout params, and onMeasure forces the height anyway.
            params.height = itemHeight * (offset * 2 + 1);
            setLayoutParams(params);
        }
        refreshSelection();
    }

    private TextView createRow(String text) {
        TextView view = new TextView(getContext());
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        view.setSingleLine(true);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    private void refreshSelection() {
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView view = (TextView) views.getChildAt(i);
            // Child i is item i - offset: with offset 1 and selectedIndex 0, child 1 is
            // highlighted, and no blank row matches an index in range.
            view.setTextColor(i - offset == selectedIndex ? Color.parseColor("#0288ce") : Color.parseColor("#bbbbbb"));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces an exact height of offset * 2 + 1 rows, whatever height the parent offers.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (itemHeight <= 0 || items.isEmpty()) {
            return;
        }
        // Nearest row to the scroll position, clamped to the items: with 120 px rows, t = 190
        // gives round(1.58) = 2.
        int index = Math.min(Math.max(Math.round((float) t / itemHeight), 0), items.size() - 1);
        // Only a change of row recolours and notifies, so the listener fires once per row crossed,
        // during the snap as well.
        if (index != selectedIndex) {
            selectedIndex = index;
            refreshSelection();
            if (listener != null) {
                listener.onChanged(selectedIndex, items.get(selectedIndex));
            }
        }
    }

    @Override
    public void fling(int velocityY) {
        // Slower flings, so the wheel does not spin past many items at once.
        super.fling(velocityY / 3);
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        // Both lift and cancel start the snap, so a drag or fling that ends either way settles on
        // a row.
        if (ev.getAction() == android.view.MotionEvent.ACTION_UP || ev.getAction() == android.view.MotionEvent.ACTION_CANCEL) {
            // Snap to the item nearest to where the scroll ends.
            postDelayed(new Runnable() {
                // Scroll position when the runnable is created, compared 120 ms later.
                private int lastY = getScrollY();

                @Override
                public void run() {
                    // Still moving, as in a fling: record the new position and check again after
                    // another 120 ms.
                    if (getScrollY() != lastY) {
                        lastY = getScrollY();
                        postDelayed(this, 120);
                        return;
                    }
                    if (itemHeight > 0) {
                        // Rounds to the nearest row boundary: with 120 px rows, a stop at 250
                        // snaps to 240.
                        smoothScrollTo(0, Math.round((float) getScrollY() / itemHeight) * itemHeight);
                    }
                }
            }, 120);
        }
        return handled;
    }
}
