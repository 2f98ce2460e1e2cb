/*
 * Pairs a name with an integer value, the argument handed to PaymentSelectListener.
 */
package app.checkout4;

public class PaymentEntry {
    public String name;
    public int value;

    public PaymentEntry(String name, String nameValuePair, int value) {
        this.name = name;
        this.value = value;
    }
}
