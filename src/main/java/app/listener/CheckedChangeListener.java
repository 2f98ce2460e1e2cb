/*
 * Adapts a CompoundButton checked-state callback to CheckedHandler. It always reports position 1
 * with the button and its new state, and does not keep the sourceId argument.
 */
package app.listener;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckedHandler handler;
    public interface CheckedHandler {
        void onItemChecked(int position, CompoundButton button, boolean isChecked);
    }

    public CheckedChangeListener(CheckedHandler handler, int sourceId) {
        this.handler = handler;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        handler.onItemChecked(1, buttonView, isChecked);
    }
}
