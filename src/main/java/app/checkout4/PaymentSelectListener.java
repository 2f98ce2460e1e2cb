/*
 * Callback interface that receives one PaymentEntry through onSelected.
 */
package app.checkout4;

public interface PaymentSelectListener {
    void onSelected(PaymentEntry entry);
}
