/*
 * Binds a cart promotion card to a CartViewModel: a code EditText, a clickable frame that submits
 * the code, and a shipping row and a voucher row, with three click callbacks that trigger
 * view-model actions. Four LiveData fields of the view model (errorMessage, shippingLiveData,
 * voucherLiveData, cartItemsLiveData) are observed under local ids 0 to 3, and each change sets
 * one bit in mDirtyFlags through onFieldChange. setReview and invalidateAll also set bits and
 * request a rebind. executeBindings then takes the flags, reads only the LiveData whose bits are
 * set, and updates only the views those bits cover.
 */
package app.databinding;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.checkout2.Coupon;
import app.listener.ItemClickListener;
import app.ui2.ViewBindings;
import cart.CartViewModel;
import cart.TypedCartItem;
import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;

import java.util.List;

public class CartPromotionBinding extends ReviewBinding2 implements ItemClickListener.ItemClickHandler {
    public final EditText mboundView1;
    public final TextView mboundView10;
    public final View mboundView4;
    public final LinearLayout mboundView5;
    public final TextView mboundView6;
    public final ImageView mboundView7;
    public final LinearLayout mboundView8;
    public final TextView mboundView9;
    public final ImageView plusBtn;
    public final FrameLayout quantity;
    /**
     * Click listeners created with ids 3, 1 and 2 in the constructor; each one's id selects the
     * matching case in onItemClick.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    // Two-way binding: pushes the edited code text back into the view model.
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText at the moment of the edit and writes it into errorMessage, which
            // this binding also observes under flag 1, so the new value comes back through
            // executeBindings into the same EditText.
            String value = TextViewBindingAdapter.getTextString(CartPromotionBinding.this.mboundView1);
            // The view model is read on each change, so a later setReview takes effect; edits made
            // while there is no view model or no errorMessage are dropped.
            CartViewModel vm = review;
            if (vm != null && vm.errorMessage != null) {
                vm.errorMessage.setValue(value);
            }
        }
    };
    /**
     * Flags: 1 errorMessage, 2 shippingLiveData, 4 voucherLiveData, 8 cartItemsLiveData, 16 the
     * review variable, 32 a full rebind; 64 and 128 are set only inside executeBindings to record
     * whether shipping is absent or present. The constructor's invalidateAll replaces the starting
     * -1 with 32.
     */
    public long mDirtyFlags = -1L;

    public CartPromotionBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the count of observed local fields, matching ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // Collects the 11 tagged views of the layout by index; field names don't follow these
        // indexes, for example mboundView10 takes index 3 and plusBtn takes index 10.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.plusBtn = (ImageView) bindings[10];
        this.plusBtn.setTag(null);
        this.quantity = (FrameLayout) bindings[2];
        this.quantity.setTag(null);
        this.mboundView10 = (TextView) bindings[3];
        this.mboundView10.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback3 = new ItemClickListener(this, 3);
        this.mCallback1 = new ItemClickListener(this, 1);
        // Sets flag 32 so the first executeBindings attaches the listeners and fills every view.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int id, View view) {
        CartViewModel viewModel;
        // Id 1 comes from the quantity frame, 2 from mboundView7 and 3 from plusBtn, matching the
        // listeners set in executeBindings.
        switch (id) {
            case 1:
                viewModel = this.review;
                if (viewModel != null) {
                    // The TypedCartItem event with 2 is always sent first, and a refetch follows
                    // only when errorMessage holds text; TextUtils.isEmpty treats null and ""
                    // alike, so an empty field only sends the event.
                    viewModel.cartAction.sendEvent(new TypedCartItem<>(2));
                    if (!TextUtils.isEmpty(viewModel.errorMessage.getValue())) {
                        viewModel.fetchCartData(viewModel.errorMessage.getValue());
                    }
                }
                break;
            case 2:
                viewModel = this.review;
                if (viewModel != null) {
                    // Clearing shippingLiveData raises flag 2, which hides the shipping row and
                    // recomputes the divider on the next pass.
                    viewModel.shippingLiveData.setValue(null);
                    viewModel.clearShippingChecks();
                }
                break;
            case 3:
                viewModel = this.review;
                if (viewModel != null) {
                    viewModel.resetVoucher();
                }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so changes that arrive while views are
        // updated set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CartViewModel review = this.review;
        String code;
        Coupon shipping;
        boolean hasShipping;
        LiveData voucherData;
        Coupon voucher;
        boolean hasItems;
        boolean hasVoucher;
        // 63 covers flags 1 through 32; with none set, every value below stays null or false.
        if ((dirtyFlags & 63L) != 0L) {
            // 49 is 1|16|32: the code text is read only when errorMessage changed, the view model
            // was replaced or everything is rebuilt.
            if ((dirtyFlags & 49L) != 0L) {
                LiveData codeData;
                if (review != null) {
                    codeData = review.errorMessage;
                } else {
                    codeData = null;
                }

                // Re-registering on each pass keeps observation tied to the current view model's
                // LiveData under local id 0.
                this.updateLiveDataRegistration(0, codeData);
                if (codeData != null) {
                    code = (String) codeData.getValue();
                } else {
                    code = null;
                }
            } else {
                code = null;
            }

            // 54 is 2|4|16|32; the divider depends on both shipping and voucher, so the voucher
            // bit is part of this mask.
            long shippingFlags = dirtyFlags & 54L;
            if (shippingFlags != 0L) {
                LiveData shippingData;
                if (review != null) {
                    shippingData = review.shippingLiveData;
                } else {
                    shippingData = null;
                }

                this.updateLiveDataRegistration(1, shippingData);
                if (shippingData != null) {
                    shipping = (Coupon) shippingData.getValue();
                } else {
                    shipping = null;
                }

                if (shipping != null) {
                    hasShipping = true;
                } else {
                    hasShipping = false;
                }

                // Flag 64 marks a missing shipping coupon, telling the later step to read the
                // voucher, because the divider then depends on the voucher alone.
                if (shippingFlags != 0L) {
                    if (hasShipping) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
            } else {
                shipping = null;
                hasShipping = false;
            }

            // 52 is 4|16|32.
            if ((dirtyFlags & 52L) != 0L) {
                if (review != null) {
                    voucherData = review.voucherLiveData;
                } else {
                    voucherData = null;
                }

                this.updateLiveDataRegistration(2, voucherData);
                if (voucherData != null) {
                    voucher = (Coupon) voucherData.getValue();
                } else {
                    voucher = null;
                }

                hasVoucher = voucher != null;
            } else {
                voucherData = null;
                voucher = null;
                hasVoucher = false;
            }

            // 56 is 8|16|32.
            if ((dirtyFlags & 56L) != 0L) {
                LiveData itemsData;
                if (review != null) {
                    itemsData = review.cartItemsLiveData;
                } else {
                    itemsData = null;
                }

                this.updateLiveDataRegistration(3, itemsData);
                List items;
                if (itemsData != null) {
                    items = (List) itemsData.getValue();
                } else {
                    items = null;
                }

                // A null list counts as size 0, so hasItems is true only for a list with at least
                // one entry.
                if ((items != null ? items.size() : 0) > 0) {
                    hasItems = true;
                } else {
                    hasItems = false;
                }
            } else {
                hasItems = false;
            }
        } else {
            code = null;
            voucherData = null;
            hasItems = false;
            hasShipping = false;
            shipping = null;
            voucher = null;
            hasVoucher = false;
        }

        // Worked case: only shippingLiveData changes to null, so dirtyFlags is 2. The shipping
        // step adds 64, the voucher step is skipped because 52 misses 2, and this block reads the
        // voucher so the divider still reflects it.
        if ((dirtyFlags & 64L) != 0L) {
            if (review != null) {
                voucherData = review.voucherLiveData;
            }

            this.updateLiveDataRegistration(2, voucherData);
            if (voucherData != null) {
                voucher = (Coupon) voucherData.getValue();
            }

            if (voucher != null) {
                hasVoucher = true;
            } else {
                hasVoucher = false;
            }
        }

        long dividerFlags = dirtyFlags & 54L;
        // The divider shows when a shipping coupon, a voucher coupon or both exist.
        boolean showDivider = dividerFlags != 0L ? hasShipping || hasVoucher : false;

        if ((dirtyFlags & 56L) != 0L) {
            // The code field and the submit frame are enabled only while the cart has items.
            this.mboundView1.setEnabled(hasItems);
            this.quantity.setEnabled(hasItems);
        }

        if ((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, code);
        }

        // Flag 32 is set only by invalidateAll, so listeners and the promotion text are installed
        // on a full rebind, not on each data change.
        if ((dirtyFlags & 32L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, this.textWatcher);
            this.plusBtn.setOnClickListener(this.mCallback3);
            this.quantity.setOnClickListener(this.mCallback1);
            TextView promotionText = this.mboundView10;
            String firstPart = Application.getInstance().getString(R.string.cart_promotion_part_1);
            String secondPart = Application.getInstance().getString(R.string.cart_promotion_part_2);
            // The +1 skips the joining space: with a first part of 5 characters the color span
            // runs from 6 to 6 plus the second part's length, covering exactly the second part.
            int highlightStart = firstPart.length() + 1;
            SpannableString promotion = new SpannableString(firstPart + " " + secondPart);
            promotion.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Application.getInstance(), R.color.colorTextPrimary)), highlightStart, secondPart.length() + highlightStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            promotionText.setText(promotion, TextView.BufferType.SPANNABLE);
            this.mboundView7.setOnClickListener(this.mCallback2);
        }

        if (dividerFlags != 0L) {
            ViewBindings.setVisible(this.mboundView4, showDivider);
        }

        if ((dirtyFlags & 50L) != 0L) {
            // The row is hidden when shipping is null; its text is rewritten only when a coupon
            // exists.
            ViewBindings.setVisible(this.mboundView5, hasShipping);
            TextView shippingText = this.mboundView6;
            if (shipping != null) {
                shippingText.setText(String.format(shippingText.getContext().getString(R.string.cart_promotion_shipping_item), shipping.getCode()));
            }
        }

        if ((dirtyFlags & 52L) != 0L) {
            // Same pattern for the voucher row, formatting the voucher's code into
            // cart_promotion_item.
            ViewBindings.setVisible(this.mboundView8, hasVoucher);
            TextView voucherText = this.mboundView9;
            if (voucher != null) {
                voucherText.setText(String.format(voucherText.getContext().getString(R.string.cart_promotion_item), voucher.getCode()));
            }
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local ids 0 to 3 to flags 1, 2, 4 and 8; only fieldId 0 marks anything dirty, and
        // returning true asks for a rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }

                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                        }
                        return true;
                    }
                    return false;
                }

                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }

            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setReview(CartViewModel review) {
        this.review = review;
        synchronized (this) {
            // Flag 16 is in every read mask, so a new view model causes all four LiveData to be
            // re-read and re-registered.
            this.mDirtyFlags |= 16L;
        }

        // 49 is the same variable id that setVariable dispatches on.
        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
        }

        return dirtyFlags != 0L;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending bits are replaced by 32, which every mask includes, so
            // the next pass rebuilds everything.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setReview((CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
