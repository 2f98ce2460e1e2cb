package app.payment.credit;

import app.ui.BooleanArray;

/**
 * Credit-card bank picker event tagged by an int; second base argument always 0.
 */
public class PickCreditEvent<T> extends BooleanArray<T> {
    public PickCreditEvent(int event) {
        super(event, 0);
    }
}
