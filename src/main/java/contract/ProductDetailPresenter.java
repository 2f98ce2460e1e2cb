package contract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.drabeno.gomistore.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.ProductActionBinding;
import cart.CartItem;

/**
 * The bottom dialog shown after a product was added to the cart (layout dialog_select_product):
 * the added line (argument "CART_ITEM") and the buttons close, go to cart and continue shopping,
 * which act on listener.
 */
public class ProductDetailPresenter extends BottomSheetDialogFragment {

    public ProductDetailContract listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ProductActionBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_product, container, false);
        CartItem cartItem = getArguments() == null ? null : (CartItem) getArguments().getSerializable("CART_ITEM");
        binding.setStatusModel(cartItem);
        binding.setStatusState(listener);
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
