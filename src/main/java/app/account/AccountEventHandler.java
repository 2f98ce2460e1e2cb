/*
 * A single RxJava Consumer that does one of three jobs for AccountViewModel, chosen by the kind
 * fixed at construction. The view model creates kinds 0 and 1 for its tab adapter's event stream,
 * and kinds 2 and 3 for the customer lookup. Kinds 1 and 3 both fall to the error branch. A row
 * event attaches the view model to that row's generated binding. A lookup result stores the first
 * customer and switches the list to the logged-in rows. Both streams are observed on the main
 * thread, so every branch runs there.
 */
package app.account;

import androidx.databinding.ViewDataBinding;

import app.adapter.ItemViewHolder;
import app.api.model.CustomerItem;
import app.api.model.CustomersResponse;
import app.databinding.BaseResultBinding;
import app.databinding.CardBindingBase;
import app.databinding.FilterBinding;
import app.databinding.UserPropertyValidator;
import app.databinding.ItemBinding2;
import app.databinding.ItemStateBinding;
import app.databinding.ModelBinding;
import app.databinding.OrderBinding2;
import app.databinding.SettingsBinding;
import app.ui.ScreenViewModel;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class AccountEventHandler implements Consumer
{
    public final int kind;
    public final AccountViewModel owner;

    public AccountEventHandler(AccountViewModel owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    // kind 0: item bound, kind 2: customers loaded, any other kind: error
    @Override
    public final void accept(Object o)
    {
        switch (kind)
        {
            case 0:
                AccountViewModel this_ = this.owner;
                ItemViewHolder holder = (ItemViewHolder) o;
                Objects.requireNonNull(this_);
                ViewDataBinding binding = null;
                // holder.item is the row's view type, the same integer AccountViewModel pairs with
                // a layout. Each case casts holder.binding to the binding class for that layout,
                // so a type paired with a different layout throws ClassCastException.
                switch ((Integer) holder.item)
                {
                    case 0:
                        binding = (UserPropertyValidator) holder.binding;
                        ((UserPropertyValidator) binding).setItem(this_);
                        break;
                    case 1:
                        // The order row also gets selectedCustomer. It stays null until a lookup
                        // or a picked customer sets it, and logout sets it back to null.
                        binding = (OrderBinding2) holder.binding;
                        ((OrderBinding2) binding).setStatus(this_);
                        ((OrderBinding2) binding).setOrder(this_.selectedCustomer);
                        break;
                    case 2:
                        binding = (BaseResultBinding) holder.binding;
                        ((BaseResultBinding) binding).setItem(this_);
                        break;
                    case 3:
                        binding = (ModelBinding) holder.binding;
                        ((ModelBinding) binding).setModel(this_);
                        break;
                    case 4:
                        binding = (SettingsBinding) holder.binding;
                        ((SettingsBinding) binding).setSettings(this_);
                        break;
                    case 5:
                        binding = (ItemStateBinding) holder.binding;
                        ((ItemStateBinding) binding).setData(this_);
                        break;
                    case 6:
                        binding = (CardBindingBase) holder.binding;
                        ((CardBindingBase) binding).setItem(this_);
                        break;
                    case 7:
                        binding = (ItemBinding2) holder.binding;
                        ((ItemBinding2) binding).setItem(this_);
                        break;
                    case 8:
                        binding = (FilterBinding) holder.binding;
                        ((FilterBinding) binding).setViewModel(this_);
                        break;
                    // An unknown view type leaves the row unbound and returns before
                    // executePendingBindings, which would otherwise be called on a null binding.
                    default:
                        return;
                }
                // Applies the variables just set right away instead of waiting for the next
                // scheduled binding pass.
                binding.executePendingBindings();
                return;
            case 2:
                AccountViewModel this_2 = this.owner;
                CustomersResponse response = (CustomersResponse) o;
                // Runs before the size check, so it also happens when the list comes back empty.
                this_2.scheduleDelayedUpdate();
                // An empty list leaves the guest rows in place. Otherwise index 0 becomes
                // selectedCustomer (for example, the first of two customers) and the list switches
                // to the seven logged-in rows.
                if (response.getCustomers().size() != 0)
                {
                    this_2.selectedCustomer = (CustomerItem) response.getCustomers().get(0);
                    this_2.showLoggedInTabs();
                }
                return;
            default:
                // The error branch reads owner as its ScreenViewModel supertype, prints the stack
                // trace and schedules the same update as the success branch.
                ScreenViewModel this_1 = this.owner;
                Throwable throwable = (Throwable) o;
                Objects.requireNonNull(this_1);

                throwable.printStackTrace();
                this_1.scheduleDelayedUpdate();
                return;
        }
    }
}
