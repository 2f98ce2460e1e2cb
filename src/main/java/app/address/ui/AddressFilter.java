/*
 * Keeps a region only when its province id equals the id of the province currently selected in one
 * of three view models; kind records which one the constructor received. The selected province is
 * looked up again on each test call.
 */
package app.address.ui;

import app.address.AddressViewModel;
import app.address2.AddressUpdateViewModel;
import app.region.Region;

import java.util.Objects;
import java.util.function.Predicate;

public final class AddressFilter implements Predicate<Object> {

    public final Object source;

    public final int kind;

    public AddressFilter(AddAddressViewModel addAddressViewModel) {
        this.kind = 0;
        this.source = addAddressViewModel;
    }

    public AddressFilter(AddressUpdateViewModel addressUpdateViewModel) {
        this.kind = 1;
        this.source = addressUpdateViewModel;
    }

    public AddressFilter(AddressViewModel addressViewModel) {
        this.kind = 2;
        this.source = addressViewModel;
    }

    @Override
    public final boolean test(Object payload) {
        switch (this.kind) {
            case 0: {
                AddAddressViewModel vm = (AddAddressViewModel) this.source;
                Region region = (Region) payload;
                Objects.requireNonNull(vm);
                // Requires selectedProvinceIndex to be a valid index into provinces; at -1 the get
                // throws IndexOutOfBoundsException.
                return region.getProvinceId() == vm.provinces.get(vm.selectedProvinceIndex).getId();
            }
            case 1: {
                AddressUpdateViewModel vm = (AddressUpdateViewModel) this.source;
                Region region = (Region) payload;
                Objects.requireNonNull(vm);
                return region.getProvinceId() == vm.provinces.get(vm.selectedProvinceIndex).getId();
            }
            default: {
                AddressViewModel vm = (AddressViewModel) this.source;
                Region region = (Region) payload;
                Objects.requireNonNull(vm);
                return region.getProvinceId() == vm.provinces.get(vm.selectedProvinceIndex).getId();
            }
        }
    }
}
