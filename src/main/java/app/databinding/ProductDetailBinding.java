/*
 * Binds a variant picker screen to a VariantPresenter. The presenter's product supplies the title,
 * the option names and the visibility of the second and third option rows, and its three
 * AdapterHolder lists feed three RecyclerViews. Four LiveData fields are observed, the selected
 * variant and the three chosen option values, so a change to any of them redraws only the views
 * that depend on it. A summary line pairs each option name with its chosen value. Clicking the
 * done area looks up the variant that matches the three values and sends it as an event.
 */
package app.databinding;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import androidx.databinding.DataBindingComponent;
import app.ui2.ListBindings;
import app.ui2.PriceBindings;
import app.ui2.ViewBindings;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.listener.ItemClickListener;
import app.lookup.VariantMatcher;
import app.product.model.Product;
import app.product.model.ProductOption;
import app.product.model.ProductVariant;
import app.product3.ListComparator;
import app.ui.SingleLiveEvent;
import app.ui.UiEvent;
import app.util.StringUtils;
import variants.VariantItemWrapper;
import variants.VariantPresenter;

import java.util.Collections;
import java.util.List;

public class ProductDetailBinding extends DetailBinding implements ItemClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray viewIds;
    /**
     * Bit 1 is the selected variant, 2 option3, 4 option2, 8 option1, 16 a new presenter and 32 a
     * full invalidation. Bits 1 to 8 arrive only through the LiveData observers and onFieldChange.
     */
    public long mDirtyFlags = -1;
    public final RecyclerView mboundView10;
    public final AppBarBinding5 appBar;
    public final LinearLayout mboundView11;
    public final TextView mboundView12;
    public final RecyclerView mboundView13;
    public final FrameLayout mboundView14;
    public final ImageView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final RecyclerView mboundView7;
    public final LinearLayout mboundView8;
    public final TextView mboundView9;
    public final View.OnClickListener mCallback1;

    static {
        // The LinearLayout at index 1 includes default_appbar_layout, whose binding sits at index
        // 15.
        includes.setIncludes(1, new String[]{"default_appbar_layout"}, new int[]{15}, new int[]{R.layout.default_appbar_layout});
        viewIds = new SparseIntArray();
        // btn_done has no binding expression but is still looked up. It lands at index 16, which
        // is passed to the superclass constructor.
        viewIds.put(R.id.btn_done, 16);
    }

    public ProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIds));
    }

    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four LiveData slots, 0 to 3, used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4, (LinearLayout) bindings[16]);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView10 = (RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.appBar = (AppBarBinding5) bindings[15];
        if (this.appBar != null) {
            setContainedBinding(this.appBar);
        }
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Click id 1; executeBindings attaches this listener to mboundView14.
        this.mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setDetail(VariantPresenter Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            // Bit 16 is in every mask below, so a new presenter recomputes everything and
            // re-points the four LiveData registrations at its fields.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the selected variant,
        // 1 option3, 2 option2 and 3 option1.
        switch (localFieldId) {
            case 0:
                return onChangeDetailSelectedVariant((MutableLiveData) object, fieldId);
            case 1:
                return onChangeDetailOption3Value((MutableLiveData) object, fieldId);
            case 2:
                return onChangeDetailOption2Value((MutableLiveData) object, fieldId);
            case 3:
                return onChangeDetailOption1Value((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDetailSelectedVariant(MutableLiveData Detail, int fieldId) {
        // Only fieldId 0, a new value, is handled. Returning true lets the base class schedule a
        // rebind; returning false leaves the change unapplied.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeDetailOption3Value(MutableLiveData Detail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeDetailOption2Value(MutableLiveData Detail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeDetailOption1Value(MutableLiveData Detail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts as pending for this binding too.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the LiveData bits as well, since 32 is in every mask used below.
            this.mDirtyFlags = 32;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The LiveData fields and the app bar are observed under the same lifecycle owner.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VariantPresenter detail = this.mDetail;
        AdapterHolder<String> option3List;
        AdapterHolder<String> option1List;
        Product product;
        ProductVariant selectedVariant;
        String option3;
        boolean showOption3;
        boolean showOption2;
        String title;
        AdapterHolder<String> option2List;
        String option1;
        String option2;
        // 63 covers every bit. When none is set, nothing is computed and only the app bar's
        // bindings run.
        if ((63 & dirtyFlags) != 0) {
            // Mask 48, bits 16 and 32, covers values that change only with a new presenter or a
            // full invalidation: the lists, the title and the option count.
            if ((dirtyFlags & 48) != 0 && detail != null) {
                option3List = detail.option3List;
                option1List = detail.option1List;
                option2List = detail.option2List;
            } else {
                option3List = null;
                option1List = null;
                option2List = null;
            }
            // product is read whenever any bit is set, because views under several masks below use
            // it.
            if (detail != null) {
                product = detail.product;
            } else {
                product = null;
            }
            if ((dirtyFlags & 48) != 0) {
                List<ProductOption> options;
                if (product != null) {
                    options = product.getOptions();
                    title = product.getTitle();
                } else {
                    options = null;
                    title = null;
                }
                int size;
                if (options != null) {
                    size = options.size();
                } else {
                    size = 0;
                }
                // Example: a product with two options gives a size of 2, so the option2 row
                // (mboundView8) is shown and the option3 row (mboundView11) is hidden. Null
                // options count as 0 and hide both rows.
                showOption3 = size > 2;
                showOption2 = size > 1;
            } else {
                showOption2 = false;
                title = null;
                showOption3 = false;
            }
            // Mask 49 adds bit 1, so a change to the selected-variant LiveData reloads only the
            // image and the price.
            if ((dirtyFlags & 49) != 0) {
                LiveData selectedVariantData;
                if (detail != null) {
                    selectedVariantData = detail.selectedVariant;
                } else {
                    selectedVariantData = null;
                }
                // Registers, swaps or drops (when null) the observer in slot 0, so that later
                // changes reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, selectedVariantData);
                if (selectedVariantData != null) {
                    selectedVariant = (ProductVariant) selectedVariantData.getValue();
                } else {
                    selectedVariant = null;
                }
            } else {
                selectedVariant = null;
            }
            // Mask 62 is every bit except the selected variant. All three values are re-read
            // together, while each label below uses its own narrower mask.
            if ((dirtyFlags & 62) != 0) {
                LiveData option3Value;
                LiveData option2Value;
                LiveData option1Value;
                if (detail != null) {
                    option3Value = detail.option3Value;
                    option2Value = detail.option2Value;
                    option1Value = detail.option1Value;
                } else {
                    option1Value = null;
                    option2Value = null;
                    option3Value = null;
                }
                // The slot order must match onFieldChange, which maps slot 1 to option3, 2 to
                // option2 and 3 to option1.
                updateLiveDataRegistration(1, option3Value);
                updateLiveDataRegistration(2, option2Value);
                updateLiveDataRegistration(3, option1Value);
                if (option3Value != null) {
                    option3 = (String) option3Value.getValue();
                } else {
                    option3 = null;
                }
                option2 = option2Value != null ? (String) option2Value.getValue() : null;
                option1 = option1Value != null ? (String) option1Value.getValue() : null;
            } else {
                option1 = null;
                option3 = null;
                option2 = null;
            }
        } else {
            option3List = null;
            option1List = null;
            product = null;
            showOption2 = false;
            option1 = null;
            showOption3 = false;
            option2List = null;
            selectedVariant = null;
            option3 = null;
            option2 = null;
            title = null;
        }
        // Each view's mask below is a subset of the mask under which its values were computed, so
        // the null placeholders of a skipped branch never reach a view.
        if ((48 & dirtyFlags) != 0) {
            ViewBindings.bindAdapter(this.mboundView10, option2List);
            ViewBindings.setVisible(this.mboundView11, showOption3);
            ViewBindings.bindAdapter(this.mboundView13, option3List);
            StringUtils.setText(this.mboundView3, title);
            ViewBindings.bindAdapter(this.mboundView7, option1List);
            ViewBindings.setVisible(this.mboundView8, showOption2);
        }
        if ((32 & dirtyFlags) != 0) {
            AppBarBinding5 appBarBinding = this.appBar;
            BindingAdapters.bindText(getRoot(), R.string.variant_title, appBarBinding);
            // mboundView14 is the done area whose clicks go to onItemClick.
            this.mboundView14.setOnClickListener(this.mCallback1);
        }
        // Mask 50 is bit 2 (option3) plus 16 and 32. Example: when only option2Value changes,
        // dirtyFlags is 4, so this mask, 56, 49 and 48 all miss. Only the summary (62) and
        // mboundView9 (52) are redrawn.
        if ((50 & dirtyFlags) != 0) {
            ListBindings.setOptionLabel(this.mboundView12, product, 2, option3);
        }
        if ((49 & dirtyFlags) != 0) {
            ListBindings.loadVariantImage(this.mboundView2, product, selectedVariant);
            PriceBindings.setVariantPrice(this.mboundView5, selectedVariant);
        }
        // This runs only with a non-null product with at least one option and a non-null option1.
        // option2 and option3 are added only when non-null and the product has that many options.
        if ((dirtyFlags & 62) != 0 && product != null && option1 != null) {
            // Each selected value follows its option name and is shown black and bold
            TextView view = this.mboundView4;
            // Sorts the list that getOptions returns in place before indexing it, so the order
            // from ListComparator.BY_BRAND_POSITION decides which option name comes before each
            // value.
            List<ProductOption> options = product.getOptions();
            Collections.sort(options, ListComparator.BY_BRAND_POSITION);
            String text = ((ProductOption) options.get(0)).getName() + ": " + option1;
            // Each value's start is the text length minus the value's length, taken right after
            // the value is appended. Example: with options Size and Color and values M and Red,
            // "Size: M" gives start1 = 7 - 1 = 6, and "Size: M - Color: Red" gives start2 = 20 - 3
            // = 17.
            int start1 = text.length() - option1.length();
            int start2;
            // Checking the size first keeps get(1) within bounds for a product with a single
            // option.
            if (options.size() > 1 && option2 != null) {
                text = new StringBuilder().append(text).append(" - ").append(((ProductOption) options.get(1)).getName()).append(": ").append(option2).toString();
                start2 = text.length() - option2.length();
            } else {
                // -1 marks a value that was not appended, so no span is set for it.
                start2 = -1;
            }
            int start3;
            if (options.size() > 2 && option3 != null) {
                text = new StringBuilder().append(text).append(" - ").append(((ProductOption) options.get(2)).getName()).append(": ").append(option3).toString();
                start3 = text.length() - option3.length();
            } else {
                start3 = -1;
            }
            SpannableString ss = new SpannableString(text);
            // The style covers exactly the value and does not grow with text inserted at its edges.
            ss.setSpan(new ForegroundColorSpan(Color.BLACK), start1, option1.length() + start1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(Typeface.BOLD), start1, option1.length() + start1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (start2 != -1) {
                ss.setSpan(new ForegroundColorSpan(Color.BLACK), start2, option2.length() + start2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new StyleSpan(Typeface.BOLD), start2, option2.length() + start2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (start3 != -1) {
                ss.setSpan(new ForegroundColorSpan(Color.BLACK), start3, option3.length() + start3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new StyleSpan(Typeface.BOLD), start3, option3.length() + start3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The SPANNABLE buffer type keeps the spans attached to the text in the view.
            view.setText(ss, TextView.BufferType.SPANNABLE);
        }
        if ((56 & dirtyFlags) != 0) {
            // Mask 56 is bit 8 (option1); index 0 pairs the first option with option1.
            ListBindings.setOptionLabel(this.mboundView6, product, 0, option1);
        }
        if ((52 & dirtyFlags) != 0) {
            // Mask 52 is bit 4 (option2); index 1 pairs the second option with option2.
            ListBindings.setOptionLabel(this.mboundView9, product, 1, option2);
        }
        // The app bar's bindings run after this binding's, within the same pass.
        executeBindingsOn(this.appBar);
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // Does nothing when no presenter is set.
        VariantPresenter variantPresenter = this.mDetail;
        if (variantPresenter != null) {
            // Uses the current values of all three option LiveData fields, not the
            // selected-variant LiveData.
            ProductVariant variant = VariantMatcher.findVariant(variantPresenter.product, variantPresenter.option1Value.getValue(), variantPresenter.option2Value.getValue(), variantPresenter.option3Value.getValue());
            UiEvent event = new VariantItemWrapper<>(0);
            // The matched variant travels as the event's data. The cast on the next line requires
            // events to be a SingleLiveEvent.
            event.data = variant;
            ((SingleLiveEvent) variantPresenter.events).sendEvent(event);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 49 is accepted; any other id returns false.
        if (49 == variableId) {
            setDetail((VariantPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
