/*
 * Tells DiffUtil how two address lists relate, reading both lists from the AddressListDiff that
 * created it.
 */
package app.ui3;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

public class AddressDiffCallback extends DiffUtil.Callback {

    public final AddressListDiff holder;

    public AddressDiffCallback(AddressListDiff holder) {
        this.holder = holder;
    }

    @Override
    public int getOldListSize() {
        return holder.oldList.size();
    }

    @Override
    public int getNewListSize() {
        return holder.newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPos, int newPos) {
        // Identity is the id alone, so an edited address keeps its row and is updated in place
        // rather than removed and inserted.
        return holder.oldList.get(oldPos).getId() == holder.newList.get(newPos).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldPos, int newPos) {
        // Compares the id, name, phone, province and district codes, first address line and
        // default flag, where TextUtils.equals treats two nulls as equal. Example: the same id
        // with a new phone gives a change event for that row.
        return holder.oldList.get(oldPos).getId() == holder.newList.get(newPos).getId()
                && TextUtils.equals(holder.oldList.get(oldPos).getName(), holder.newList.get(newPos).getName())
                && TextUtils.equals(holder.oldList.get(oldPos).getPhone(), holder.newList.get(newPos).getPhone())
                && TextUtils.equals(holder.oldList.get(oldPos).getProvinceCode(), holder.newList.get(newPos).getProvinceCode())
                && TextUtils.equals(holder.oldList.get(oldPos).getDistrictCode(), holder.newList.get(newPos).getDistrictCode())
                && TextUtils.equals(holder.oldList.get(oldPos).getAddress1(), holder.newList.get(newPos).getAddress1())
                && holder.oldList.get(oldPos).isDefaultX() == holder.newList.get(newPos).isDefaultX();
    }
}
