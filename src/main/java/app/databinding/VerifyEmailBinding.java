/*
 * Binds an email verification screen to a VerifyEmailViewModel: a PIN entry field bound both ways
 * to the view model's code, a resend button and an included progress layout. The code, loading and
 * pinFocus LiveData fields are observed under local ids 0 to 2. Each change ORs one dirty bit, and
 * setPayment ORs bit 8, so executeBindings re-reads and re-applies only what the masks select.
 * Typing flows back into code through textWatcher. A tap on the button reaches onItemClick, which
 * builds a VerificationRequest from the session account and sends it through ReportGateway, with
 * the result handled by VerifyCallback on the main thread.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import api.model.VerificationRequest;
import app.auth.SocialUser;
import app.listener.ItemClickListener;
import app.remote.ReportGateway;
import app.ui2.ViewBindings;
import io.reactivex.schedulers.Schedulers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;
import com.drabeno.gomistore.ui.widgets.pin.PinEntryEditText;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ObservableField;
import io.reactivex.android.schedulers.AndroidSchedulers;
import verification.VerifyCallback;
import verification.VerifyEmailViewModel;
import verification.VerifyEvent;

public class VerifyEmailBinding extends PaymentBinding2 implements ItemClickListener.ItemClickHandler {

    // Fields
    public final AppBarBinding5 includedAppBar;
    public final BooleanItemBinding includedProgress;
    public final PinEntryEditText pinEntry;
    public final TextView resendButton;

    /**
     * This is the reverse half of the two-way binding: it copies the PIN field's text into
     * payment.code, and does nothing while the view model or its code field is null.
     */
    public InverseBindingListener textWatcher;
    /**
     * Built with id 1; onItemClick never checks the id because this is the only listener.
     */
    public final View.OnClickListener resendClickListener;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bits: 1 code changed, 2 loading changed, 4 pinFocus changed, 8 new view model, 16 full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(
                6);
        sIncludes.setIncludes(0,
                new String[]{"default_appbar_layout"},
                new int[]{4},
                new int[]{R.layout.default_appbar_layout});
        sIncludes.setIncludes(1,
                new String[]{"layout_progressing"},
                new int[]{5},
                new int[]{R.layout.layout_progressing});
    }

    public VerifyEmailBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 gives one local observable slot per LiveData field tracked in onFieldChange.
        super(bindingComponent, root, 3);
        // The listener reads the payment field each time the text changes, not when it is created,
        // so it always targets the current view model.
        textWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                java.lang.String pinEntryGetTextToString = TextViewBindingAdapter.getTextString(pinEntry);
                VerifyEmailViewModel payment1 = payment;
                boolean paycodeJavaLangObjectNull = false;

                paycodeJavaLangObjectNull = (payment1) != null;
                boolean paycodeCodeJavaLangObjectNull = false;
                if (paycodeJavaLangObjectNull) {

                    paycodeCodeJavaLangObjectNull = (payment1.code) != null;
                }
                if (paycodeCodeJavaLangObjectNull) {

                    // Setting code fires the observer at local id 0, which reruns the 0x19 step.
                    // TextViewBindingAdapter.setText there leaves the field alone when the text is
                    // unchanged, so typing does not loop.
                    payment1.code.setValue(pinEntryGetTextToString);
                }
            }
        };
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null);
        includedAppBar = (AppBarBinding5) bindings[4];
        if (includedAppBar != null) {
            setContainedBinding(includedAppBar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        includedProgress = (BooleanItemBinding) bindings[5];
        if (includedProgress != null) {
            setContainedBinding(includedProgress);
        }
        pinEntry = (PinEntryEditText) bindings[2];
        this.pinEntry.setTag(null);
        resendButton = (TextView) bindings[3];
        this.resendButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created after all views are assigned; invalidateAll runs last so the first rebind
        // attaches it.
        resendClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        includedAppBar.setLifecycleOwner(owner);
        includedProgress.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedAppBar.hasPendingBindings()) {
            return true;
        }
        if (includedProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 16 alone matches every mask, so the first rebind also attaches the text
            // watcher and the click listener.
            mDirtyFlags = 16;
        }
        includedAppBar.invalidateAll();
        includedProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Ids follow the updateLiveDataRegistration calls: 0 is code, 1 loading and 2 pinFocus. A
        // LiveData change arrives with fieldId 0.
        switch (localFieldId) {
            case 0:
                return onChangePaymentCode((LiveData) object, fieldId);
            case 1:
                return onChangePaymentLoading((LiveData) object, fieldId);
            case 2:
                return onChangePaymentPinFocus((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangePaymentCode(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaymentLoading(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaymentPinFocus(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPayment(VerifyEmailViewModel Payment) {
        this.payment = Payment;
        synchronized (this) {
            // Bit 8 is part of masks 0x19, 0x1a and 0x1c, so a new view model re-reads all three
            // fields. The watcher and listener are not reattached, since only bit 16 does that.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentCodeDGgetTextToString = null;
        Boolean paymentLoadingDDefaultFalse = null;
        VerifyEmailViewModel Payment = this.payment;
        boolean paymentPinFocusDefaultFalse = false;
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 16 | 8 | 1 selects code. Re-registering id 0 also drops the observer on a
            // previous view model's field.
            if ((dirtyFlags & 0x19L) != 0) {

                {
                    LiveData<java.lang.String> paymentCode = null;
                    if (Payment != null) {
                        // read payment.code
                        paymentCode = Payment.code;
                    }
                    updateLiveDataRegistration(0, paymentCode);


                    if (paymentCode != null) {
                        // read payment.code.getValue()
                        paymentCodeDGgetTextToString = paymentCode.getValue();
                    }
                }
            }
            // The loading value stays boxed and reaches the progress binding as read, null
            // included.
            if ((dirtyFlags & 0x1aL) != 0) {

                {
                    LiveData<Boolean> paymentLoading = null;
                    if (Payment != null) {
                        // read payment.loading
                        paymentLoading = Payment.loading;
                    }
                    updateLiveDataRegistration(1, paymentLoading);


                    if (paymentLoading != null) {
                        // read payment.loading.getValue()
                        paymentLoadingDDefaultFalse = paymentLoading.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                {
                    LiveData<Boolean> paymentPinFocus = null;
                    if (Payment != null) {
                        // read payment.pinFocus
                        paymentPinFocus = Payment.pinFocus;
                    }
                    updateLiveDataRegistration(2, paymentPinFocus);


                    // A null field or value unboxes to false, and that false is what
                    // requestFocusIf receives.
                    paymentPinFocusDefaultFalse = ViewDataBinding.safeUnbox(paymentPinFocus != null ? paymentPinFocus.getValue() : null);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.bindText(getRoot(), R.string.register_verify_email_title, includedAppBar);
            // Only the text-attribute listener is supplied while the before, on and after
            // callbacks are null, so each edit just calls textWatcher.
            TextViewBindingAdapter.setTextWatcher(this.pinEntry, null, null, null, textWatcher);
            this.resendButton.setOnClickListener(this.resendClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            includedProgress.setValue(paymentLoadingDDefaultFalse);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindings.requestFocusIf(this.pinEntry, paymentPinFocusDefaultFalse);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.pinEntry, paymentCodeDGgetTextToString);

            // Resend is enabled only for a code of exactly six characters: "123456" enables it,
            // while "12345" or a null code leaves it disabled.
            this.resendButton.setEnabled(paymentCodeDGgetTextToString != null ? paymentCodeDGgetTextToString.length() == 6 : false);
        }
        executeBindingsOn(includedAppBar);
        executeBindingsOn(includedProgress);
    }

    @Override
    public final void onItemClick(int l, View view) {
        // The view id is not checked, because resendButton holds the only listener.
        VerifyEmailViewModel Payment = this.payment;
        if (Payment != null) {
            // The code is read first, before the event is posted and beforeSubmit runs, so the
            // request carries the value present at the tap.
            String code = Payment.code.getValue();
            Payment.events.postValue(new VerifyEvent<>(1));
            Payment.beforeSubmit();
            // The id, email and source come from the session's account info and are sent together
            // with the code.
            SocialUser accountInfo = Application.getSession().getAccountInfo();
            VerificationRequest request = new VerificationRequest();
            request.setId(accountInfo.id);
            request.setVerification(code);
            request.setEmail(accountInfo.email);
            // After this last field is set, the chain below subscribes VerifyCallback(Payment, 0)
            // as the success handler and VerifyCallback(Payment, 1) as the error handler. The
            // returned Disposable is added to the view model's disposables.
            request.setSource(accountInfo.source);
            // send the code in the background, handle the result on the main thread
            Payment.disposables.add(ReportGateway.getInstance().api.fetchDetail(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new VerifyCallback(Payment, 0), new VerifyCallback(Payment, 1)));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 49 is handled; any other id is ignored and reported with false.
        if (49 == variableId) {
            setPayment((VerifyEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
