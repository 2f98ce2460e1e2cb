/*
 * Abstract binding that holds a CouponInfo in wishlist and an AdapterHolder in wishlistHandler.
 * Each is filled through an abstract setter that concrete subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.AdapterHolder;
import app.checkout3.CouponInfo;

public abstract class WishlistBinding extends ViewDataBinding {

    public CouponInfo wishlist;
    public AdapterHolder wishlistHandler;

    public WishlistBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setWishlistHandler(final AdapterHolder wishlistHandler);
    public abstract void setWishlist(final CouponInfo wishlist);
}
