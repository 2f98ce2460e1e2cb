/*
 * Holds a product's variant picker: the selected variant and the current value of up to three
 * options, each with its own list adapter and last bound row. The constructor seeds the three
 * values from the given variant and builds the option-1 list from the distinct non-null option1
 * values of all variants. It builds the option-2 and option-3 lists only when the product has more
 * than one or two options, using StringUtils with the current values. Row events of each list go
 * to VariantConsumer. refreshThirdOption recomputes the option-3 list from the current first two
 * values and selects its first entry.
 */
package variants;

import com.drabeno.gomistore.R;

import app.adapter.AdapterHolder;
import app.adapter.ViewTypeItem;
import app.databinding.DetailBaseBinding;
import app.product.model.Product;
import app.product.model.ProductVariant;
import app.ui.ScreenViewModel;

import androidx.lifecycle.MutableLiveData;

import helpers.StringUtils;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VariantPresenter extends ScreenViewModel<VariantItemWrapper> implements VariantListener {
    public AdapterHolder<String> option1Adapter;
    /**
     * Set by VariantConsumer to the last bound option-1 row; null until a row is bound.
     */
    public DetailBaseBinding option1Binding;
    public MutableLiveData<String> option1Value;
    /**
     * Null unless the product has more than one option.
     */
    public AdapterHolder<String> option2Adapter;
    public DetailBaseBinding option2Binding;
    public MutableLiveData<String> option2Value;
    /**
     * Null unless the product has more than two options.
     */
    public AdapterHolder<String> option3Adapter;
    public DetailBaseBinding option3Binding;
    public MutableLiveData<String> option3Value;
    public final Product product;
    public MutableLiveData<ProductVariant> selectedVariant;
    /** The option adapters under the names the product detail binding reads; null where the adapter is. */
    public AdapterHolder<String> option1List;
    public AdapterHolder<String> option2List;
    public AdapterHolder<String> option3List;

    public VariantPresenter(Product product, ProductVariant productVariant) {
        this.product = product;
        MutableLiveData<ProductVariant> observableField = new MutableLiveData<>();
        this.selectedVariant = observableField;
        // The variant must be non-null, since its three option values are read right below.
        observableField.setValue(productVariant);
        this.option1Value = new MutableLiveData<>();
        this.option2Value = new MutableLiveData<>();
        this.option3Value = new MutableLiveData<>();
        this.option1Value.setValue(productVariant.getOption1());
        this.option2Value.setValue(productVariant.getOption2());
        this.option3Value.setValue(productVariant.getOption3());
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(new ViewTypeItem(R.layout.variant_item, 0));
        ArrayList arrayList3 = new ArrayList();
        for (ProductVariant productVariant2 : product.getVariants()) {
            // Skips null values and duplicates found by StringUtils.contains, keeping first-seen
            // order; variants red/M, blue/M and red/L give [red, blue].
            if (!(productVariant2.getOption1() == null || StringUtils.contains(arrayList3, productVariant2.getOption1()))) {
                arrayList3.add(productVariant2.getOption1());
            }
        }
        this.option1Adapter = new AdapterHolder<>(arrayList3, arrayList2, new Option1ItemType(this));
        // Option-1 rows go to VariantConsumer id 0 and errors to id 1; the other lists use ids 2/3
        // and 4/5.
        this.cart.add(this.option1Adapter.adapter.eventSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VariantConsumer(this, 0), new VariantConsumer(this, 1)));
        if (this.product.getOptions().size() > 1) {
            ArrayList arrayList4 = new ArrayList();
            arrayList4.add(new ViewTypeItem(R.layout.variant_item, 0));
            // Option-2 values depend on the option-1 value, read once here.
            this.option2Adapter = new AdapterHolder<>(StringUtils.getOption2Values(this.product, this.option1Value.getValue()), arrayList4, new Option2ItemType(this));
            this.cart.add(this.option2Adapter.adapter.eventSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VariantConsumer(this, 2), new VariantConsumer(this, 3)));
        }
        if (this.product.getOptions().size() > 2) {
            ArrayList arrayList5 = new ArrayList();
            arrayList5.add(new ViewTypeItem(R.layout.variant_item, 0));
            this.option3Adapter = new AdapterHolder<>(StringUtils.getOption3Values(this.product, this.option1Value.getValue(), this.option2Value.getValue()), arrayList5, new Option3ItemType(this));
            this.cart.add(this.option3Adapter.adapter.eventSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VariantConsumer(this, 4), new VariantConsumer(this, 5)));
        }
        // Assigned last so each copy matches the adapter built above.
        this.option1List = this.option1Adapter;
        this.option2List = this.option2Adapter;
        this.option3List = this.option3Adapter;
    }

    public final void refreshThirdOption() {
        // The threshold of at least 3 equals the constructor's more than 2, so option3Adapter
        // exists whenever this update runs.
        if (this.product.getOptions().size() >= 3) {
            List<String> option3Values = StringUtils.getOption3Values(this.product, this.option1Value.getValue(), this.option2Value.getValue());
            AdapterHolder<String> holder = this.option3Adapter;
            // The holder's list is replaced rather than cleared, then refreshItems and
            // notifyDataChanged are both called.
            holder.items = option3Values;
            holder.refreshItems();
            this.option3Adapter.notifyDataChanged();
            // With no matching values the old option-3 value and subtitle stay. Otherwise the
            // first value, e.g. "S" from [S, M], is selected and shown on the stored option-3 row.
            if (!option3Values.isEmpty()) {
                this.option3Value.setValue(option3Values.get(0));
                this.option3Binding.setSubtitle(option3Values.get(0));
            }
        }
    }
}
