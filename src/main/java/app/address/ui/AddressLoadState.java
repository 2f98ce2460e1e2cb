/*
 * Event passed through events; handler kind 2 puts the profile address in its data.
 */
package app.address.ui;

import app.ui.BooleanArray;

public class AddressLoadState<T> extends BooleanArray<T> {

    public AddressLoadState(int i) {
        super(i, 0);
    }

}
