/*
 * Binds a wallet screen showing the wallet balance from a LiveData on the view model, a clickable
 * wallet link, and an included app bar whose title is set here. The single observable slot, the 1
 * passed to super, holds that balance. updateLiveDataRegistration registers it, and onFieldChange
 * turns its changes into bit 0x1. Bit 0x2 marks a new view model and 0x4 a full refresh. Full
 * refresh, pending checks, lifecycle owner and execution are all passed on to the included app bar
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;
import app.checkout.PriceUtils;
import app.listener.ItemClickListener;
import app.wallet.WalletEvent;
import app.wallet.PaymentMethod;
import com.drabeno.gomistore.R;

import java.text.NumberFormat;
import java.util.Currency;

public class WalletBalanceBinding extends PaymentMethodBinding implements ItemClickListener.ItemClickHandler {

	/**
	 * Sized for the four mapped views; the static block below places the app bar layout at index
	 * 3.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts= new ViewDataBinding.IncludedLayouts(4);

	public final View.OnClickListener callback;
	public long dirtyFlags= -1L;

	@NonNull
	public final TextView balanceText;

	@NonNull
	public final AppBarBinding5 appBarBinding;

	@NonNull
	public final TextView walletLinkText;


	public WalletBalanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 1);

		final Object[] bindings= mapBindings(bindingComponent, root, 4,
		                                     includedLayouts, null);

		// The included layout comes back as its own binding. Registering it as contained lets the
		// base class track it as a child of this one.
		appBarBinding= (AppBarBinding5) bindings[3];
		if (appBarBinding != null)
			setContainedBinding(appBarBinding);

		((LinearLayout) bindings[0]).setTag(null);

		balanceText= (TextView) bindings[1];
		balanceText.setTag(null);

		walletLinkText= (TextView) bindings[2];
		walletLinkText.setTag(null);

		root.setTag(R.id.dataBinding, this);

		callback= new ItemClickListener(this, 1);

		invalidateAll();
	}

	@Override public boolean onFieldChange(int messageId, @Nullable Object object, int fieldId) {
		switch (messageId) {

			case 0:
				LiveData obs= (LiveData) object;
				// Slot 0 is the balance LiveData registered in executeBindings. Returning true
				// after marking 0x1 makes the base class schedule a rebind.
				if (fieldId == 0) {
					synchronized (this) { dirtyFlags|= 0x1L; }
					return true;
				}
				return false;
		}
		return false;
	}

	@Override public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		// Needed so that the app bar binding observes its own data with the same owner.
		appBarBinding.setLifecycleOwner(owner);
	}

	@Override public void invalidateAll() {
		synchronized (this) { dirtyFlags= 0x4L; }
		appBarBinding.invalidateAll();
		requestRebind();
	}

	@Override public final void onItemClick(int index, @NonNull View view) {
		final PaymentMethod vm= viewModel;
		if (null != vm) vm.events.sendEvent(new WalletEvent<>(0));
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) { if (0 != dirtyFlags) return true; }
		if (appBarBinding.hasPendingBindings()) return true;
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) { dirtyFlags= this.dirtyFlags; this.dirtyFlags= 0L; }

		final PaymentMethod vm= viewModel;

		final long flags7= dirtyFlags & 0x7L;

		long toLong= 0L;

		if (flags7 != 0) {
			Long aLong= null;
			LiveData ld= null;

			if (vm != null) { ld= vm.balance; }

			// Registering on every pass moves observation to the new view model's LiveData when
			// the model changes. A null LiveData drops the old registration.
			updateLiveDataRegistration(0, ld);

			// safeUnbox turns a missing value into 0, so having no view model or an unset balance
			// both show 0.
			toLong= safeUnbox(ld != null ? (Long) ld.getValue() : aLong);
		}

		if ((dirtyFlags & 0x4L) != 0L) {
			BindingAdapters.bindText(getRoot(), R.string.account_wallet_title, appBarBinding);
			walletLinkText.setOnClickListener(callback);
		}

		if (flags7 != 0) {
			final Currency currency= PriceUtils.CURRENCY;
			// The number instance follows the device locale; for example, 1500000 becomes
			// 1,500,000 under an English locale.
			final NumberFormat format= NumberFormat.getNumberInstance();
			format.setCurrency(PriceUtils.CURRENCY);

			balanceText.setText(format.format(toLong));
		}

		// Runs last so that the included app bar binds in the same pass, even when this binding
		// had no dirty bits.
		executeBindingsOn(appBarBinding);
	}

	@Override
	public void setViewModel(@Nullable PaymentMethod vm) {
		this.viewModel= vm;
		synchronized (this) { dirtyFlags|= 2L; }
		notifyPropertyChanged(49);
		requestRebind();
	}

    static {
        // Index 0 is the root. The include sits at binding index 3 and is inflated from
        // default_appbar_layout.
        includedLayouts.setIncludes(0, new String[]{"default_appbar_layout"}, new int[]{3}, new int[]{R.layout.default_appbar_layout});
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setViewModel((PaymentMethod) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
