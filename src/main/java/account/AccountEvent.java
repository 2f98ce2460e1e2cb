package account;

import app.account.ListHolder;

/**
 * An event of an account tab row (CardItemBinding), carrying the signed-in customer. The account
 * screen reads it as a ListHolder.
 */
public class AccountEvent<T> extends ListHolder<T> {

    public AccountEvent(int type) {
        super(type);
    }
}
