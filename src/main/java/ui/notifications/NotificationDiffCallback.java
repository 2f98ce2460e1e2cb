package ui.notifications;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Notification diff callback.
 */
public class NotificationDiffCallback extends DiffUtil.Callback {

	/**
	 * All four overrides read the owner's lists, so neither list may change while the diff is
	 * computed.
	 */
	public final NotificationDiffResult owner;

	public NotificationDiffCallback(NotificationDiffResult owner) {
		this.owner = owner;
	}

	/**
	 * Returns the number of items in the old list.
	 *
	 * @return The number of items in the old list.
	 */
	@Override
	public int getOldListSize() {
		return owner.oldList.size();
	}

	/**
	 * Returns the number of items in the new list.
	 *
	 * @return The number of items in the new list.
	 */
	@Override
	public int getNewListSize() {
		return owner.newList.size();
	}

	/**
	 * Called by the DiffUtil to decide whether two objects represent the same Item.
	 *
	 * @param oldItemPosition The position of the item in the old list
	 * @param newItemPosition The position of the item in the new list
	 * @return True if the two items represent the same object or false if they are different.
	 */
	@Override
	public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
		return (owner.oldList.get(oldItemPosition).getId() == (owner.newList.get(newItemPosition).getId()));
	}

	/**
	 * Called by the DiffUtil when it wants to check whether two items have the same data.
	 *
	 * @param oldItemPosition The position of the item in the old list
	 * @param newItemPosition The position of the item in the new list
	 * @return True if the contents of the items are the same or false if they are different.
	 */
	@Override
	public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
		// Contents match only when id, title, content and read flag all agree. TextUtils.equals
		// treats two nulls as equal.
		return (owner.oldList.get(oldItemPosition).getId() == (owner.newList.get(newItemPosition).getId())) &&
				(TextUtils.equals(owner.oldList.get(oldItemPosition).getTitle(), (owner.newList.get(newItemPosition).getTitle()))) &&
				(TextUtils.equals(owner.oldList.get(oldItemPosition).getContent(), (owner.newList.get(newItemPosition).getContent()))) &&
				(owner.oldList.get(oldItemPosition).isIsread() ==((owner.newList.get(newItemPosition).isIsread())) );
	}
}
