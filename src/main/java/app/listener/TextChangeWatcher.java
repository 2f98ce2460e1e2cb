/*
 * On any change to the bound field's text, resets the register view model's registerSuccess flag
 * to false.
 */
package app.listener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.RegisterBinding;
import viewmodel.register.RegisterViewModel;

public final class TextChangeWatcher implements TextViewBindingAdapter.OnTextChanged {

    public final TextChangeHost host;
    public interface TextChangeHost {
    }

    public TextChangeWatcher(TextChangeHost host, int sourceId) {
        this.host = host;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // host must be a RegisterBinding or the cast throws ClassCastException; a null item skips
        // the reset.
        final RegisterViewModel viewModel = ((RegisterBinding) host).item;
        if (viewModel != null) {
            viewModel.registerSuccess.setValue(Boolean.FALSE);
        }
    }
}
