/*
 * Binds one selectable value of a product option to a card and, on click, updates the option
 * selection held by a VariantPresenter. executeBindings highlights the card when the subtitle and
 * title fields are equal and shows subtitle as the label. onItemClick writes the clicked value
 * into the option chosen by count, redraws the affected adapter rows, carries a first-option
 * change on to the second and third options, and recomputes selectedVariant. Dirty bits are 0x1
 * detailData, 0x2 count, 0x4 subtitle, 0x8 title and 0x10 full rebind.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ItemClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.core.content.ContextCompat;
import helpers.StringUtils;
import variants.VariantListener;
import variants.VariantPresenter;

public class VariantItemBinding extends DetailBaseBinding implements ItemClickListener.ItemClickHandler {

    // views
    public final CardView cardView;
    public final TextView labelText;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;
    // variables
    public long dirtyFlags = -1L;

    public VariantItemBinding( DataBindingComponent bindingComponent, View root) {
        super( bindingComponent, root, 0);
        // Three slots are used: CardView root 0, ConstraintLayout 1 and the label at 2; the click
        // listener goes on the ConstraintLayout.
        Object[] bindings = ViewDataBinding.mapBindings( bindingComponent, root, 3, null, null);
        this.cardView = ( CardView) bindings[0];
        this.cardView.setTag(null);
        this.labelText = ( TextView) bindings[2];
        this.labelText.setTag(null);
        this.rootLayout = ( ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ItemClickListener( this, 0x1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized( this) {
            // 0x10 marks a full rebind; it sits above the four variable bits, and the masks 0x1C,
            // 0x14 and 0x10 all include it.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDetailData( VariantListener variable) {
        this.detailData = variable;
        synchronized( this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged( 25);
        super.requestRebind();
    }

    @Override
    public void setTitle( String variable) {
        // setTitle fills the subtitle field, which the label displays and which onItemClick uses
        // as the clicked value, and it marks bit 0x4.
        this.subtitle = variable;
        synchronized( this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged( 28);
        super.requestRebind();
    }

    @Override
    public void setSubtitle( String variable) {
        // setSubtitle fills the title field, the value the label is compared against to decide the
        // highlight, and it marks bit 0x8.
        this.title = variable;
        synchronized( this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged( 43);
        super.requestRebind();
    }

    @Override
    public void setCount( Integer variable) {
        this.count = variable;
        synchronized( this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged( 48);
        super.requestRebind();
    }

    @Override
    public final void onItemClick( int position, View view) {
        VariantListener detailData = this.detailData;
        // All values are read at click time. count is unboxed below, so it must be non-null
        // whenever detailData is set, and detailData must be a VariantPresenter or the cast fails.
        Integer count = this.count;
        String subtitle = this.subtitle;
        boolean detailDataJavaLangObjectNull = false;
        if((detailData) != (null)) {
            detailDataJavaLangObjectNull = true;
        }
        if(detailDataJavaLangObjectNull) {
            // count is the index of the option this item belongs to (0, 1 or 2)
            int countJavaLangObjectNull = count;
            VariantPresenter detailDataJavaLangObjectNull2 = (VariantPresenter) detailData;
            // count 0 picks option 1, 1 picks option 2 and 2 picks option 3; any other value
            // changes no option but still recomputes selectedVariant below.
            if(countJavaLangObjectNull != 0) {
                if(countJavaLangObjectNull != 1) {
                    if(countJavaLangObjectNull == 2) {
                        detailDataJavaLangObjectNull2.option3Binding.setSubtitle( subtitle);
                        // Rows equal to the old value, still held in option3Value, or to the new
                        // one are refreshed, so the previously highlighted row loses its highlight
                        // and the clicked row gains it. indexOf returns the first match, so a
                        // duplicated value refreshes only its first row.
                        for (String iterator : detailDataJavaLangObjectNull2.option3Adapter.adapter.items) {
                            if(TextUtils.equals( iterator, detailDataJavaLangObjectNull2.option3Value.getValue()) || TextUtils.equals( iterator, subtitle)) {
                                detailDataJavaLangObjectNull2.option3Adapter.notifyItemChanged( detailDataJavaLangObjectNull2.option3Adapter.adapter.items.indexOf( iterator));
                            }
                        }
                        // The value is stored only after the loop, because the loop needs the old
                        // value to find the row to un-highlight.
                        detailDataJavaLangObjectNull2.option3Value.setValue( subtitle);
                    }
                }
                else {
                    detailDataJavaLangObjectNull2.option2Binding.setSubtitle( subtitle);
                    for (String iterator : detailDataJavaLangObjectNull2.option2Adapter.adapter.items) {
                        if(TextUtils.equals( iterator, detailDataJavaLangObjectNull2.option2Value.getValue()) || TextUtils.equals( iterator, subtitle)) {
                            detailDataJavaLangObjectNull2.option2Adapter.notifyItemChanged( detailDataJavaLangObjectNull2.option2Adapter.adapter.items.indexOf( iterator));
                        }
                    }
                    detailDataJavaLangObjectNull2.option2Value.setValue( subtitle);
                    // After option 2 changes, refreshThirdOption runs; option 1 is left untouched.
                    detailDataJavaLangObjectNull2.refreshThirdOption();
                }
            }
            else {
                detailDataJavaLangObjectNull2.option1Binding.setSubtitle( subtitle);
                for (String iterator : detailDataJavaLangObjectNull2.option1Adapter.adapter.items) {
                    if(TextUtils.equals( iterator, detailDataJavaLangObjectNull2.option1Value.getValue()) || TextUtils.equals( iterator, subtitle)) {
                        detailDataJavaLangObjectNull2.option1Adapter.notifyItemChanged( detailDataJavaLangObjectNull2.option1Adapter.adapter.items.indexOf( iterator));
                    }
                }
                detailDataJavaLangObjectNull2.option1Value.setValue( subtitle);
                // The second option list is rebuilt only when the product has at least two
                // options. Picking a new first value replaces option2Adapter's items with the
                // second values StringUtils returns for it and preselects the first of them.
                if(detailDataJavaLangObjectNull2.product.getOptions().size() >= 0x2) {
                    List<String> listOfString = StringUtils.getSecondOptionValues( detailDataJavaLangObjectNull2.product, detailDataJavaLangObjectNull2.option1Value.getValue());
                    detailDataJavaLangObjectNull2.option2Adapter.items = listOfString;
                    detailDataJavaLangObjectNull2.option2Adapter.notifyDataChanged();
                    detailDataJavaLangObjectNull2.option2Adapter.refreshItems();
                    // getSecondOptionValues must return an ArrayList, or these casts throw; an
                    // empty list leaves option2Value and its subtitle as they were.
                    if(!((ArrayList<String>) listOfString).isEmpty()) {
                        detailDataJavaLangObjectNull2.option2Value.setValue( ((ArrayList<String>) listOfString).get( 0));
                        detailDataJavaLangObjectNull2.option2Binding.setSubtitle( ((ArrayList<String>) listOfString).get( 0));
                    }
                }
                // refreshThirdOption runs after any option 1 click, even when option 2 was not
                // rebuilt.
                detailDataJavaLangObjectNull2.refreshThirdOption();
            }
            String option1 = detailDataJavaLangObjectNull2.option1Value.getValue();
            String option2 = detailDataJavaLangObjectNull2.option2Value.getValue();
            String option3 = detailDataJavaLangObjectNull2.option3Value.getValue();
            // After any click with a presenter set, the three current values, null ones included,
            // go to findVariant, and its result becomes selectedVariant.
            detailDataJavaLangObjectNull2.selectedVariant.setValue(StringUtils.findVariant( detailDataJavaLangObjectNull2.product, option1, option2, option3));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized( this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String subtitle = this.subtitle;
        String title = this.title;
        boolean subtitleAndroidTextTextUtilsEqualsTitle = false;
        if ((dirtyFlags & 0x1CL) != 0) {
            // TextUtils.equals treats two nulls as equal, so an item with neither string set is
            // drawn highlighted.
            subtitleAndroidTextTextUtilsEqualsTitle = TextUtils.equals( subtitle, title);
        }
        int labelTextAndroidTextTextUtilsEqualsTitleApplicationGetInstanceCommonColorColorPrimaryCommonColorColorTextProduct = 0;
        int cardViewAndroidTextTextUtilsEqualsTitleRComponentOuterColorColorPrimaryRComponentOuterColorColorWhite = 0;
        if ((dirtyFlags & 0x1CL) != 0) {
            // Selected items get a colorPrimary background with white text, and the others get a
            // white background with colorTextProduct text. The background is passed as a resource
            // id, while the text colour is resolved to a color value through ContextCompat,
            // matching what setBackgroundResource and setTextColor each expect.
            cardViewAndroidTextTextUtilsEqualsTitleRComponentOuterColorColorPrimaryRComponentOuterColorColorWhite = subtitleAndroidTextTextUtilsEqualsTitle ? R.color.colorPrimary : R.color.colorWhite;
            labelTextAndroidTextTextUtilsEqualsTitleApplicationGetInstanceCommonColorColorPrimaryCommonColorColorTextProduct = subtitleAndroidTextTextUtilsEqualsTitle ? ContextCompat.getColor( Application.getInstance(), R.color.white) : ContextCompat.getColor( Application.getInstance(), R.color.colorTextProduct);
        }
        if ((dirtyFlags & 0x1CL) != 0) {
            this.cardView.setBackgroundResource( cardViewAndroidTextTextUtilsEqualsTitleRComponentOuterColorColorPrimaryRComponentOuterColorColorWhite);
            this.labelText.setTextColor( labelTextAndroidTextTextUtilsEqualsTitleApplicationGetInstanceCommonColorColorPrimaryCommonColorColorTextProduct);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener( this.clickListener);
        }
        // The label depends only on the subtitle field, so mask 0x14 (subtitle or full rebind)
        // gates it, while the highlight also reacts to title through 0x1C.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText( this.labelText, subtitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setDetailData((VariantListener) variable);
        }
        else if (28 == variableId) {
            setTitle((String) variable);
        }
        else if (43 == variableId) {
            setSubtitle((String) variable);
        }
        else if (48 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
