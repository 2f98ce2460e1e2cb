/*
 * Backs a bank picker for ATM card payment during checkout. The constructor builds an adapter with
 * one row layout. It subscribes to the adapter's event stream so that PaymentResultConsumer binds
 * each row on the main thread, then loads a fixed list of banks into the adapter. When a row is
 * chosen, onSelected writes an ATM payment method naming that bank into the shared CheckoutState.
 * It then posts that state on the default EventBus and sends it through the screen's events.
 */
package app.payment.bank;

import com.drabeno.gomistore.R;

import java.util.ArrayList;

import app.adapter.AdapterHolder;
import app.adapter.ViewTypeItem;
import app.checkout2.CheckoutState;
import app.checkout4.PaymentEntry;
import app.checkout4.PaymentMethod;
import app.checkout4.PaymentSelectListener;
import app.collections.TypedSlotList;
import app.ui.BooleanArray;
import app.ui.ScreenViewModel;
import app.ui.SingleLiveEvent;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BankListPresenter extends ScreenViewModel<IndexedHolder> implements PaymentSelectListener {

    /**
     * Checkout state passed in by the caller; onSelected changes its quote and hands this same
     * object to both listeners.
     */
    public final CheckoutState navigator;
    public AdapterHolder<PaymentEntry> adapter;
    /** The screen's event channel, as PickATMActivity names it. */
    public final SingleLiveEvent<IndexedHolder> selected = events;

    public BankListPresenter(CheckoutState data) {
        this.navigator = data;
        ArrayList viewTypes = new ArrayList<>();
        // The only view type, 0, is what ZeroCountProvider returns for every position, so every
        // row uses the bank item layout.
        viewTypes.add(new ViewTypeItem(R.layout.checkout_payment_bank_item, 0));
        // The adapter starts with an empty list; the banks are assigned further down.
        this.adapter = new AdapterHolder<>(new ArrayList<>(), viewTypes, new ZeroCountProvider(this));
        // The stream is subscribed on the io scheduler but delivered on the main thread, because
        // binding touches views. RxJava sends onNext to kind 0 (row binding) and onError to kind 1
        // (stack trace). The subscription is kept in cart.
        cart.add(this.adapter.adapter.eventSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PaymentResultConsumer(this, 0), new PaymentResultConsumer(this, 1)));
        ArrayList banks = new ArrayList<>();
        // Each entry is a bank code, a display name and a logo drawable; there are 33 banks in
        // all.
        banks.add(new PaymentEntry("ABBANK", "Ngân hàng thương mại cổ phần An Bình (ABBANK)", R.drawable.abbank_logo));
        banks.add(new PaymentEntry("ACB", "Ngân hàng ACB", R.drawable.acb_logo));
        banks.add(new PaymentEntry("AGRIBANK", "Ngân hàng Nông nghiệp (Agribank)", R.drawable.agribank_logo));
        banks.add(new PaymentEntry("BACABANK", "Ngân Hàng TMCP Bắc Á", R.drawable.bacabank_logo));
        banks.add(new PaymentEntry("BIDV", "Ngân hàng đầu tư và phát triển Việt Nam (BIDV)", R.drawable.bidv_logo));
        banks.add(new PaymentEntry("DONGABANK", "Ngân hàng Đông Á (DongABank)", R.drawable.dongabank_logo));
        banks.add(new PaymentEntry("EXIMBANK", "Ngân hàng EximBank", R.drawable.eximbank_logo));
        banks.add(new PaymentEntry("HDBANK", "Ngan hàng HDBank", R.drawable.hdbank_logo));
        banks.add(new PaymentEntry("IVB", "Ngân hàng TNHH Indovina (IVB)", R.drawable.ivb_logo));
        banks.add(new PaymentEntry("MBBANK", "Ngân hàng thương mại cổ phần Quân đội", R.drawable.mbbank_logo));
        banks.add(new PaymentEntry("MSBANK", "Ngân hàng Hàng Hải (MSBANK)", R.drawable.msbank_logo));
        banks.add(new PaymentEntry("NAMABANK", "Ngân hàng Nam Á (NamABank)", R.drawable.namabank_logo));
        banks.add(new PaymentEntry("NCB", "Ngân hàng Quốc dân (NCB)", R.drawable.ncb_logo));
        banks.add(new PaymentEntry("OCB", "Ngân hàng Phương Đông (OCB)", R.drawable.ocb_logo));
        banks.add(new PaymentEntry("OJB", "Ngân hàng Đại Dương (OceanBank)", R.drawable.ojb_logo));
        banks.add(new PaymentEntry("PVCOMBANK", "Ngân hàng TMCP Đại Chúng Việt Nam", R.drawable.pvcombank_logo));
        banks.add(new PaymentEntry("SACOMBANK", "Ngân hàng TMCP Sài Gòn Thương Tín (SacomBank)", R.drawable.sacombank_logo));
        banks.add(new PaymentEntry("SAIGONBANK", "Ngân hàng thương mại cổ phần Sài Gòn Công Thương", R.drawable.saigonbank));
        banks.add(new PaymentEntry("SCB", "Ngân hàng TMCP Sài Gòn (SCB)", R.drawable.scb_logo));
        banks.add(new PaymentEntry("SHB", "Ngân hàng Thương mại cổ phần Sài Gòn - Hà Nội(SHB)", R.drawable.shb_logo));
        banks.add(new PaymentEntry("TECHCOMBANK", "Ngân hàng Kỹ thương Việt Nam (TechcomBank)", R.drawable.techcombank_logo));
        banks.add(new PaymentEntry("TPBANK", "Ngân hàng Tiên Phong (TPBank)", R.drawable.tpbank_logo));
        banks.add(new PaymentEntry("VPBANK", "Ngân hàng Việt Nam Thịnh vượng (VPBank)", R.drawable.vpbank_logo));
        banks.add(new PaymentEntry("SEABANK", "Ngân Hàng TMCP Đông Nam Á", R.drawable.seabank_logo));
        banks.add(new PaymentEntry("VIB", "Ngân hàng Thương mại cổ phần Quốc tế Việt Nam (VIB)", R.drawable.vib_logo));
        banks.add(new PaymentEntry("VIETABANK", "Ngân hàng TMCP Việt Á", R.drawable.vietabank_logo));
        banks.add(new PaymentEntry("VIETBANK", "Ngân hàng thương mại cổ phần Việt Nam Thương Tín", R.drawable.vietbank_logo));
        banks.add(new PaymentEntry("VIETCAPITALBANK", "Ngân Hàng Bản Việt", R.drawable.vccb_logo));
        banks.add(new PaymentEntry("VIETCOMBANK", "Ngân hàng Ngoại thương (Vietcombank)", R.drawable.vietcombank_logo));
        banks.add(new PaymentEntry("VIETINBANK", "Ngân hàng Công thương (Vietinbank)", R.drawable.vietinbank_logo));
        banks.add(new PaymentEntry("BIDC", "Ngân Hàng BIDC", R.drawable.bidc_logo));
        banks.add(new PaymentEntry("LAOVIETBANK", "NGÂN HÀNG LIÊN DOANH LÀO - VIỆT", R.drawable.laovietbank_logo));
        banks.add(new PaymentEntry("WOORIBANK", "Ngân hàng TNHH MTV Woori Việt Nam", R.drawable.woori_logo));
        AdapterHolder<PaymentEntry> holderAdapter = this.adapter;
        // Replaces the item list wholesale before refreshItems and notifyDataChanged, so both act
        // on the banks just built.
        holderAdapter.items = banks;
        holderAdapter.refreshItems();
        this.adapter.notifyDataChanged();
    }

    @Override
    public void onSelected(PaymentEntry paymentEntry) {
        // Every bank choice gets the same ATM payment label and type value; only detail tells the
        // banks apart.
        PaymentMethod  paymentInfo = new PaymentMethod("Thẻ ATM(Hỗ trợ Internet Banking)", 1);
        // Uses the display name, not the code: picking the ACB row sets detail to "Ngân hàng ACB".
        paymentInfo.detail = paymentEntry.name;
        // Overwrites any earlier quote, so the bank chosen last wins.
        this.navigator.quote = paymentInfo;
        BooleanArray data = new TypedSlotList<>(4);
        data.data = this.navigator;
        // Broadcasts the updated checkout state to any EventBus subscriber, wrapped in a
        // TypedSlotList built with 4.
        EventBus.getDefault().post(data);

        // Also sends the same state through events, which selected exposes to the screen, wrapped
        // in an IndexedHolder with index 0.
        BooleanArray holder = new IndexedHolder<>(0);
        holder.data = this.navigator;
        ((SingleLiveEvent) events).sendEvent(holder);
    }
}
