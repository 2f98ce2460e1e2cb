/*
 * Shared click listeners for dialog buttons, with one constant per screen. The action only selects
 * a branch and holds no other state, so one instance can serve any number of dialogs. CART, with
 * action 2, takes the default branch.
 */
package app.ui3;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public static final DialogClickListener ACCOUNT_ADDRESS = new DialogClickListener(0);
    public static final DialogClickListener ORDER_DETAIL = new DialogClickListener(1);
    public static final DialogClickListener CART = new DialogClickListener(2);

    public final int action;

    public DialogClickListener(int action) {
        this.action = action;
    }

    // Every variant only dismisses the dialog it was clicked in.
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
            }
        }
    }
}
