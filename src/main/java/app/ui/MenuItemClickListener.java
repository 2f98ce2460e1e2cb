/*
 * Makes a menu item's custom action view act like the item itself: a tap on the view calls the
 * owner's onOptionsItemSelected with the stored item, because taps on an action view don't reach
 * that method on their own.
 */
package app.ui;

import android.view.MenuItem;
import android.view.View;

public final class MenuItemClickListener extends Object implements View.OnClickListener {
    public final BaseActivity owner;
    public final MenuItem menuItem;

    public MenuItemClickListener(BaseActivity owner, MenuItem menuItem) {
        this.owner = owner;
        this.menuItem = menuItem;
    }

    @Override
    public final void onClick(View view) {
        owner.onOptionsItemSelected(menuItem);
    }
}
