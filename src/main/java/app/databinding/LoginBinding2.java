/*
 * Binds a sign-in screen to an AuthViewModel: three icons start Facebook, Google or Zalo sign-in,
 * an included progress layout shows the view model's progress, and a terms line carries a styled,
 * tappable span. Three LiveData fields of the view model are observed under local ids 0 to 2. Each
 * change ORs one dirty bit, and setCart ORs bit 8, so executeBindings re-reads and re-applies only
 * the parts whose masks match. Icon taps reach onItemClick through ItemClickListener objects whose
 * ids pick a case. Each case signs the provider out, posts an AuthEvent and, for Facebook, sets
 * resultState so the next rebind clicks the LoginButton.
 */
package app.databinding;

import android.accounts.Account;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.auth.AuthEvent;
import app.auth.AuthViewModel;
import app.listener.ItemClickListener;
import app.ui2.FacebookLoginCallback;
import app.ui2.LinkNoUnderlineSpan;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import androidx.databinding.DataBindingComponent;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.zing.zalo.zalosdk.oauth.ZaloSDK;
import androidx.core.content.ContextCompat;
import helpers.StringUtils;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

public class LoginBinding2 extends CartBinding implements ItemClickListener.ItemClickHandler {

    // Fields
    public final AppBarBinding5 includedAppBar;
    /**
     * Binding of the included layout_progressing layout; executeBindings passes it the view
     * model's progress value.
     */
    public final BooleanItemBinding includedProgress;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    /**
     * This button is clicked from code when resultState turns true, and it receives the view
     * model's callback manager.
     */
    public final LoginButton facebookButton;
    public final TextView termsText;

    /**
     * Each listener is built with the id that onItemClick switches on: 3 for Zalo, 1 for Facebook
     * and 2 for Google. executeBindings attaches them to the third, first and second icon
     * respectively.
     */
    public final View.OnClickListener zaloClickListener;
    public final View.OnClickListener facebookClickListener;
    public final View.OnClickListener googleClickListener;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bits: 1 loadingState changed, 2 resultState changed, 4 progress changed, 8 new view model,
     * 16 full invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        // Nine views are bound in all. The app bar is included under the view at index 0 and lands
        // in slot 7; the progress layout is included under the view at index 1 and lands in slot
        // 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                9);
        sIncludes.setIncludes(0,
                new String[]{"default_appbar_layout"},
                new int[]{7},
                new int[]{R.layout.default_appbar_layout});
        sIncludes.setIncludes(1,
                new String[]{"layout_progressing"},
                new int[]{8},
                new int[]{R.layout.layout_progressing});
    }

    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        // The 3 sizes the base binding's local observable slots, matching ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, null);
        includedAppBar = (AppBarBinding5) bindings[7];
        if (includedAppBar != null) {
            setContainedBinding(includedAppBar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        includedProgress = (BooleanItemBinding) bindings[8];
        if (includedProgress != null) {
            setContainedBinding(includedProgress);
        }
        firstIcon = (ImageView) bindings[2];
        this.firstIcon.setTag(null);
        secondIcon = (ImageView) bindings[3];
        this.secondIcon.setTag(null);
        thirdIcon = (ImageView) bindings[4];
        this.thirdIcon.setTag(null);
        facebookButton = (LoginButton) bindings[5];
        this.facebookButton.setTag(null);
        this.termsText = (TextView) bindings[6];
        this.termsText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Listeners are created only after every view is assigned, and invalidateAll runs last so
        // the first rebind sees all fields set.
        zaloClickListener = new ItemClickListener(this, 3);
        facebookClickListener = new ItemClickListener(this, 1);
        googleClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The included bindings get the same owner so that the LiveData they bind is observed
        // under the screen's lifecycle.
        super.setLifecycleOwner(owner);
        includedAppBar.setLifecycleOwner(owner);
        includedProgress.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedAppBar.hasPendingBindings()) {
            return true;
        }
        if (includedProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 16 alone matches every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x18
            // and 0x10), so all values are re-read and all views are set.
            mDirtyFlags = 16;
        }
        includedAppBar.invalidateAll();
        includedProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Local ids follow the updateLiveDataRegistration calls: 0 is loadingState, 1 resultState
        // and 2 progress. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeCartLoadingState((LiveData) object, fieldId);
            case 1:
                return onChangeCartResultState((LiveData) object, fieldId);
            case 2:
                return onChangeCartProgress((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCartLoadingState(LiveData observable, int fieldId) {
        // A LiveData change arrives with fieldId 0, and only that change marks bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCartResultState(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCartProgress(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCart(AuthViewModel Cart) {
        this.cart = Cart;
        synchronized (this) {
            // Bit 8 is part of every mask except 0x10. A new view model therefore re-reads all
            // three LiveData fields and re-registers the callback and terms text, but does not
            // reattach the click listeners.
            mDirtyFlags |= 8L;
        }
        // The change is announced under id 49, the same id setVariable accepts.
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean cartLoadingState = null;
        boolean cartLoadingStateBooleanDefaultFalse = false;
        AuthViewModel Cart = this.cart;
        Boolean cartResultState = null;
        boolean cartResultStateBooleanDefaultFalse = false;
        CallbackManager cart1CallbackManager = null;
        Boolean cartProgress = null;
        // 0x1f is the union of all bits, so with no bit set nothing here is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 16 | 8 | 1: a full rebind, a new view model or a loadingState change.
            // Re-registering id 0 with the current field also drops the observer on a previous
            // view model's field; a null field is registered as none.
            if ((dirtyFlags & 0x19L) != 0) {

                {
                    LiveData<Boolean> cartLoadingState1 = null;
                    if (Cart != null) {
                        // read cart.loadingState
                        cartLoadingState1 = Cart.loadingState;
                    }
                    updateLiveDataRegistration(0, cartLoadingState1);


                    if (cartLoadingState1 != null) {
                        // read cart.loadingState.getValue()
                        cartLoadingState = cartLoadingState1.getValue();
                    }


                    // safeUnbox turns a null view model, a null field or an unset value into
                    // false.
                    cartLoadingStateBooleanDefaultFalse = ViewDataBinding.safeUnbox(cartLoadingState);
                }
            }
            // 0x1a = 16 | 8 | 2 selects resultState.
            if ((dirtyFlags & 0x1aL) != 0) {

                {
                    LiveData<Boolean> cartResultState1 = null;
                    if (Cart != null) {
                        // read cart.resultState
                        cartResultState1 = Cart.resultState;
                    }
                    updateLiveDataRegistration(1, cartResultState1);


                    if (cartResultState1 != null) {
                        // read cart.resultState.getValue()
                        cartResultState = cartResultState1.getValue();
                    }


                    cartResultStateBooleanDefaultFalse = ViewDataBinding.safeUnbox(cartResultState);
                }
            }
            // 0x1c = 16 | 8 | 4 selects progress. Unlike the other two values, progress is kept
            // boxed and passed on as read, null included.
            if ((dirtyFlags & 0x1cL) != 0) {

                {
                    LiveData<Boolean> cartProgress1 = null;
                    if (Cart != null) {
                        // read cart.progress
                        cartProgress1 = Cart.progress;
                    }
                    updateLiveDataRegistration(2, cartProgress1);


                    if (cartProgress1 != null) {
                        // read cart.progress.getValue()
                        cartProgress = cartProgress1.getValue();
                    }
                }
            }
            // 0x18 matches only a new view model or a full invalidation, the only times the
            // callback manager is re-read.
            if ((dirtyFlags & 0x18L) != 0) {

                if (Cart != null) {
                    // read cart.callbackManager
                    cart1CallbackManager = Cart.callbackManager;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // No setter sets bit 16, so this step runs only after invalidateAll.
            BindingAdapters.bindText(getRoot(), R.string.authen_sign_in_title, includedAppBar);
            this.firstIcon.setOnClickListener(this.facebookClickListener);
            this.secondIcon.setOnClickListener(this.googleClickListener);
            this.thirdIcon.setOnClickListener(this.zaloClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            includedProgress.setValue(cartProgress);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Each icon is enabled exactly when loadingState holds true. A null view model, field
            // or value gives false.
            this.firstIcon.setEnabled(cartLoadingStateBooleanDefaultFalse);
            this.secondIcon.setEnabled(cartLoadingStateBooleanDefaultFalse);
            this.thirdIcon.setEnabled(cartLoadingStateBooleanDefaultFalse);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // When resultState becomes true, for example from the Facebook case in onItemClick,
            // the rebind clicks facebookButton from code; false or null does nothing.
            if (cartResultStateBooleanDefaultFalse) {
                this.facebookButton.performClick();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The callback is registered again each time the view model is set or fully rebound,
            // and it wraps the current view model.
            if (cart1CallbackManager != null && Cart != null) {
                this.facebookButton.registerCallback(cart1CallbackManager, new FacebookLoginCallback(Cart));
            }
            java.lang.String messageTextToString = this.termsText.getContext().getString(R.string.login_title);
            java.lang.String term_of_use_titleTextToString = this.termsText.getContext().getString(R.string.term_of_use_title);

            // The span offsets below assume the joined text is the message, one space, then the
            // terms title. With a 10-character message and a 5-character title, the span runs from
            // 11 up to 16, covering the title only.
            String finalMessageTextToString = StringUtils.join(messageTextToString, " ", term_of_use_titleTextToString);

            android.text.SpannableString str = new android.text.SpannableString(finalMessageTextToString);
            str.setSpan(new android.text.style.ForegroundColorSpan(ContextCompat.getColor(this.termsText.getContext(),
                    R.color.colorPrimary)), messageTextToString.length() + 1, messageTextToString.length() + term_of_use_titleTextToString.length() + 1, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The three spans share the same range: first a colour, then tap handling through a
            // LinkNoUnderlineSpan built on the view model, then an underline.
            str.setSpan(new LinkNoUnderlineSpan(Cart), messageTextToString.length() + 1, messageTextToString.length() + term_of_use_titleTextToString.length() + 1, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new android.text.style.UnderlineSpan(), messageTextToString.length() + 1, messageTextToString.length() + term_of_use_titleTextToString.length() + 1, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod routes taps on the text to clickable spans, and the transparent
            // highlight hides the pressed background.
            android.text.method.LinkMovementMethod linkMovementMethodInstance = (android.text.method.LinkMovementMethod) android.text.method.LinkMovementMethod.getInstance();
            this.termsText.setMovementMethod(linkMovementMethodInstance);
            this.termsText.setHighlightColor(android.graphics.Color.TRANSPARENT);
            this.termsText.setText(str, TextView.BufferType.SPANNABLE);
        }
        // The included bindings execute after this binding's own values, including the progress
        // value set above, have been pushed to them.
        executeBindingsOn(includedAppBar);
        executeBindingsOn(includedProgress);
    }

    @Override
    public final void onItemClick(int i, View view) {
        AuthViewModel Cart;
        // i is the id each ItemClickListener was constructed with.
        switch (i) {
            case 1:
                Cart = this.cart;
                if (Cart != null) {
                    {
                        AccessToken facebookAccess = AccessToken.getCurrentAccessToken();
                        // Any current, unexpired Facebook session is logged out before the sign-in
                        // event is posted.
                        final boolean isLoggedIn = facebookAccess != null && !facebookAccess.isExpired();
                        if (isLoggedIn) {
                            LoginManager.getInstance().logOut();
                        }
                        Cart.hideLoading2();
                        // postValue delivers the event later on the main thread. The setValue on
                        // resultState updates at once and, through the observer at local id 1,
                        // schedules the rebind that clicks facebookButton.
                        Cart.events.postValue(new AuthEvent<>(1));
                        Cart.resultState.setValue(Boolean.TRUE);
                    }
                }
                break;
            case 2:
                Cart = this.cart;
                if (Cart != null) {
                    {
                        Application application = Application.getInstance();
                        // The Google client signs out only when an account is cached, then event 0
                        // is posted. Unlike the Facebook case, resultState is not touched here.
                        if (GoogleSignIn.getLastSignedInAccount(application) != null) {
                            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
                            GoogleSignIn.getClient(Application.getInstance(), options).signOut();
                        }
                        Cart.hideLoading2();
                        Cart.events.postValue(new AuthEvent<>(0));
                    }
                }
                break;
            case 3:
                Cart = this.cart;
                if (Cart != null) {
                    {
                        ZaloSDK zaloSDKInstance = ZaloSDK.Instance;
                        // An existing Zalo session is ended before event 2 is posted.
                        boolean authenticate = zaloSDKInstance.isAuthenticate(null);
                        if (authenticate) {
                            ZaloSDK.Instance.unauthenticate();
                        }

                        Cart.hideLoading2();
                        Cart.events.postValue(new AuthEvent<>(2));
                    }
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 49 is handled; any other id is ignored and reported with false.
        if (49 == variableId) {
            setCart((AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
