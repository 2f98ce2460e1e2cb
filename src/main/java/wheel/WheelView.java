package wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wheel picker under the name the update-address screen uses; its listener's callback is
 * onWheelChanged.
 */
public class WheelView extends app.wheel.WheelView {

    /** Hands the wheel's onChanged on to onWheelChanged. */
    public static abstract class OnWheelChangedListener extends app.wheel.WheelView.OnWheelChangedListener {
        public abstract void onWheelChanged(int selectedIndex, String item);

        @Override
        public void onChanged(int selectedIndex, String item) {
            onWheelChanged(selectedIndex, item);
        }
    }

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
