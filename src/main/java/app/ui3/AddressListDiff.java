/*
 * Pairs an old and a new address list and computes their difference, with move detection, at
 * construction, ready to dispatch to an adapter.
 */
package app.ui3;

import androidx.recyclerview.widget.DiffUtil;

import app.model.Address;

import java.util.List;

public class AddressListDiff {

    public final List<Address> oldList;

    public final List<Address> newList;

    public DiffUtil.DiffResult diffResult;

    public AddressListDiff(List<Address> oldList, List<Address> newList) {
        this.oldList = oldList;
        this.newList = newList;
        diffResult = DiffUtil.calculateDiff(new AddressDiffCallback(this));
    }
}
