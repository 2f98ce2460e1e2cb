/*
 * Handles VariantPresenter's option-list row-bind events and errors, chosen by the id given at
 * construction. Ids 0, 2 and 4 bind a row of the option-1, option-2 and option-3 lists. Each
 * stores the row's DetailBaseBinding on the presenter and sets its count, the row text as title,
 * that option's current value as subtitle and the presenter as detail data. Ids 1, 3 and any other
 * id print the throwable's stack trace.
 */
package variants;

import androidx.databinding.ViewDataBinding;

import app.adapter.ItemViewHolder;
import app.databinding.DetailBaseBinding;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class VariantConsumer implements Consumer {
    public final int id;
    public final VariantPresenter presenter;

    public VariantConsumer(VariantPresenter variantPresenter, int i) {
        this.id = i;
        this.presenter = variantPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                VariantPresenter variantPresenter = this.presenter;
                ItemViewHolder<String> itemViewHolder = (ItemViewHolder) obj;
                // Throws NullPointerException if the consumer was built without a presenter.
                Objects.requireNonNull(variantPresenter);
                ViewDataBinding viewDataBinding = itemViewHolder.binding;
                // Only DetailBaseBinding rows are filled; any other binding is ignored.
                if (viewDataBinding instanceof DetailBaseBinding) {
                    DetailBaseBinding detailBaseBinding = (DetailBaseBinding) viewDataBinding;
                    variantPresenter.option1Binding = detailBaseBinding;
                    // Option-1 rows get count 0, option-2 rows 1 and option-3 rows 2.
                    detailBaseBinding.setCount(0);
                    variantPresenter.option1Binding.setTitle(itemViewHolder.item);
                    // The subtitle is the option's current value, the same for every row of the
                    // list, not the row's own text.
                    variantPresenter.option1Binding.setSubtitle(variantPresenter.option1Value.getValue());
                    variantPresenter.option1Binding.setDetailData(variantPresenter);
                    // executePendingBindings applies the values immediately instead of on the next
                    // frame.
                    variantPresenter.option1Binding.executePendingBindings();
                    return;
                }
                return;
            case 1:
                VariantPresenter variantPresenter2 = this.presenter;
                Throwable th = (Throwable) obj;
                Objects.requireNonNull(variantPresenter2);
                // Errors are only printed; presenter state stays unchanged.
                th.printStackTrace();
                return;
            case 2:
                VariantPresenter variantPresenter3 = this.presenter;
                ItemViewHolder<String> itemViewHolder2 = (ItemViewHolder) obj;
                Objects.requireNonNull(variantPresenter3);
                ViewDataBinding viewDataBinding2 = itemViewHolder2.binding;
                if (viewDataBinding2 instanceof DetailBaseBinding) {
                    DetailBaseBinding detailBaseBinding2 = (DetailBaseBinding) viewDataBinding2;
                    // Each bound row replaces the stored binding, so the field refers to the most
                    // recently bound option-2 row.
                    variantPresenter3.option2Binding = detailBaseBinding2;
                    detailBaseBinding2.setCount(1);
                    variantPresenter3.option2Binding.setTitle(itemViewHolder2.item);
                    variantPresenter3.option2Binding.setSubtitle(variantPresenter3.option2Value.getValue());
                    variantPresenter3.option2Binding.setDetailData(variantPresenter3);
                    variantPresenter3.option2Binding.executePendingBindings();
                    return;
                }
                return;
            case 3:
                VariantPresenter variantPresenter4 = this.presenter;
                Throwable th2 = (Throwable) obj;
                Objects.requireNonNull(variantPresenter4);
                th2.printStackTrace();
                return;
            case 4:
                VariantPresenter variantPresenter5 = this.presenter;
                ItemViewHolder<String> itemViewHolder3 = (ItemViewHolder) obj;
                Objects.requireNonNull(variantPresenter5);
                ViewDataBinding viewDataBinding3 = itemViewHolder3.binding;
                if (viewDataBinding3 instanceof DetailBaseBinding) {
                    DetailBaseBinding detailBaseBinding3 = (DetailBaseBinding) viewDataBinding3;
                    // refreshThirdOption's subtitle change reaches only this most recently bound
                    // option-3 row.
                    variantPresenter5.option3Binding = detailBaseBinding3;
                    detailBaseBinding3.setCount(2);
                    variantPresenter5.option3Binding.setTitle(itemViewHolder3.item);
                    variantPresenter5.option3Binding.setSubtitle(variantPresenter5.option3Value.getValue());
                    variantPresenter5.option3Binding.setDetailData(variantPresenter5);
                    variantPresenter5.option3Binding.executePendingBindings();
                    return;
                }
                return;
            // Covers id 5, the option-3 list's error handler, and any other id.
            default:
                VariantPresenter variantPresenter6 = this.presenter;
                Throwable th3 = (Throwable) obj;
                Objects.requireNonNull(variantPresenter6);
                th3.printStackTrace();
                return;
        }
    }
}
