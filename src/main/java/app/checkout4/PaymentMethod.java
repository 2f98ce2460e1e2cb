/*
 * One payment option row: a title and an id from the constructor, a detail copied from the quote,
 * and a selected flag maintained by PaymentViewModel.
 */
package app.checkout4;

import java.io.Serializable;

public class PaymentMethod implements Serializable {
    public String title;
    public int id;
    public String detail;
    public boolean selected;

    public PaymentMethod(String title, int id) {
        this.title = title;
        this.id = id;
    }
}
