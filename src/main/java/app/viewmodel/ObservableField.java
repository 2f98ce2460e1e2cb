package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * A field of the checkout's add-address form (AddressViewModel): a MutableLiveData, which the
 * form's binding observes, with the get/set its view model code uses.
 */
public class ObservableField<T> extends MutableLiveData<T> {

    public T get() {
        return getValue();
    }

    public void set(T value) {
        setValue(value);
    }
}
