package app.wallet;

import app.ui.BooleanArray;

/**
 * Wallet screen event tagged by an int; second base argument always 0.
 */
public class WalletEvent<T> extends BooleanArray<T> {
    public WalletEvent(int event) {
        super(event, 0);
    }
}
