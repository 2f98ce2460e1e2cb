/*
 * Turns UI events coming from a screen's view model into navigation, dialogs, activity results,
 * EventBus posts and analytics calls. The constructor overload chosen fixes kind and target. When
 * the observed value changes, onChanged switches on kind, casts target back to the screen class
 * for that kind, and casts the incoming value to that screen's event class. It then branches on
 * the event's type number and casts the data payload as that branch needs. Both fields are final,
 * so one router serves one screen for its whole life.
 */
package app.auth;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import analytics.Analytics;
import app.account.AccountFragment;
import app.account.ListHolder;
import app.address.AddressPickerClickListener;
import app.address.AddressResult;
import app.address.ui.AddressDialogClickListener;
import app.address.ui.AddressLoadState;
import app.address2.ChoiceItem;
import app.api.model.CustomerItem;
import app.bought.BoughtItem;
import app.collections.SlotList;
import app.collections.SlotBase;
import app.rentatix.RentaTixEvent;
import app.category.CategoryFragment;
import app.category.CategoryPair;
import app.category.PageRequest;
import app.checkout.DeviceUtils;
import app.checkout2.AddressSlotList;
import app.checkout2.CheckoutState;
import app.checkout3.SizedList;
import app.checkout4.DataEvent;
import app.favorite.FavoriteEvent;
import app.home.Gallery;
import app.location.LocationChoice;
import app.model.Address;
import app.order.Order;
import app.ordercancel.OrderCancelEvent;
import app.orderdetail.CancelOrderClickListener;
import app.orderdetail.OrderDetailEvent;
import app.orders2.OrderListItem;
import app.payment.PaymentOrderItem;
import app.payment.bank.IndexedHolder;
import app.payment.credit.PickCreditEvent;
import app.presenter.PlaceholderItem;
import app.product.model.Product;
import app.profile.ProfileResult;
import app.slider.SliderConfig;
import app.ui.UiEvent;
import app.ui3.DialogClickListener;
import app.ui3.TypedListModel;
import viewmodel.register.RegisterResult;
import verification.VerifyEvent;
import app.wallet.WalletEvent;
import app.watched.WatchedEvent;
import cart.TypedCartItem;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import androidx.lifecycle.Observer;
import orderhistory.ItemWrapper;
import orderhistory2.PageItem;
import orderhistory3.ProgressItem;
import trackevents.AccountMenuEvent;
import trackevents.LoginEvent;
import trackevents.SignUpEvent;
import app.util.CommonUtils;
import viewmodel.permission.PermissionResult;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;
import com.drabeno.gomistore.ui.authen.LoginActivity;
import com.drabeno.gomistore.ui.authen.register.RegisterActivity;
import com.drabeno.gomistore.ui.authen.term.TermOfUseActivity;
import com.drabeno.gomistore.ui.authen.verify.VerifyActivity;
import com.drabeno.gomistore.ui.main.account.address.AccountAddressActivity;
import com.drabeno.gomistore.ui.main.account.address.add.AddAddressActivity;
import com.drabeno.gomistore.ui.main.account.address.update.UpdateAddressActivity;
import com.drabeno.gomistore.ui.main.account.info.InformationActivity;
import com.drabeno.gomistore.ui.main.account.order.OrderHistoryActivity;
import com.drabeno.gomistore.ui.main.account.order.cancel.OrderCancelActivity;
import com.drabeno.gomistore.ui.main.account.order.detail.OrderDetailActivity;
import com.drabeno.gomistore.ui.main.account.order.fulfillment.FulfillmentActivity;
import com.drabeno.gomistore.ui.main.account.order.payment.OrderPaymentActivity;
import com.drabeno.gomistore.ui.main.account.order.processing.OrderProcessingActivity;
import com.drabeno.gomistore.ui.main.account.order.success.OrderSuccessActivity;
import com.drabeno.gomistore.ui.main.account.product.FavoriteActivity;
import com.drabeno.gomistore.ui.main.account.product.bought.BoughtActivity;
import com.drabeno.gomistore.ui.main.account.product.rentatix.RentaTixActivity;
import com.drabeno.gomistore.ui.main.account.product.watched.WatchedActivity;
import com.drabeno.gomistore.ui.main.account.setting.SettingActivity;
import com.drabeno.gomistore.ui.main.account.wallet.WalletActivity;
import com.drabeno.gomistore.ui.main.account.wallet.history.WalletHistoryActivity;
import com.drabeno.gomistore.ui.main.cart.CartActivity;
import com.drabeno.gomistore.ui.main.checkout.AddressActivity;
import com.drabeno.gomistore.ui.main.checkout.address.AddNewAddressActivity;
import com.drabeno.gomistore.ui.main.checkout.confirm.ConfirmActivity;
import com.drabeno.gomistore.ui.main.checkout.payment.PaymentActivity;
import com.drabeno.gomistore.ui.main.checkout.payment.atm.PickATMActivity;
import com.drabeno.gomistore.ui.main.checkout.payment.credit.PickCreditActivity;
import com.drabeno.gomistore.ui.main.checkout.shipping.ShippingActivity;
import com.drabeno.gomistore.ui.main.checkout.success.SuccessActivity;
import com.drabeno.gomistore.ui.main.checkout.vnpay.CheckOutActivity;
import com.drabeno.gomistore.ui.main.detail.ProductDetailActivity;
import com.drabeno.gomistore.ui.main.home.category.CategoryActivity;
import com.drabeno.gomistore.ui.main.search.SearchActivity;
import com.drabeno.gomistore.ui.widgets.wheel.LocationView;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zing.zalo.zalosdk.oauth.LoginVia;
import com.zing.zalo.zalosdk.oauth.ZaloSDK;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

/**
 * Routes UI events of a screen to navigation, dialogs and tracking; kind selects the owning screen.
 */
public final class ActivityRouter implements Observer, SliderConfig.SliderListener {

    /**
     * This is set once by the constructor overload. It picks the branch in onChanged and fixes the
     * runtime class that target must have.
     */
    public final int kind;
    /**
     * Typed as Object so one field can hold any of the screens. Only the constructors write it,
     * and each pairs it with its own kind, which keeps the cast at the top of each onChanged case
     * in step with the stored instance.
     */
    public final Object target;

    /**
     * Each constructor ties one screen class to a fixed kind number, and that number is the case
     * onChanged runs.
     */
    public ActivityRouter(LoginActivity target) {
        // Kind 0 makes onChanged treat incoming values as login-screen events.
        this.kind = 0;
        this.target = target;
    }

    public ActivityRouter(RegisterActivity target) {
        this.kind = 1;
        this.target = target;
    }

    public ActivityRouter(VerifyActivity target) {
        this.kind = 2;
        this.target = target;
    }

    public ActivityRouter(Gallery target) {
        this.kind = 3;
        this.target = target;
    }

    /**
     * Kind 4 holds a Fragment, not an Activity. Case 4 therefore launches screens through the
     * fragment and applies transitions on its host activity.
     */
    public ActivityRouter(AccountFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public ActivityRouter(AccountAddressActivity target) {
        this.kind = 5;
        this.target = target;
    }

    public ActivityRouter(AddAddressActivity target) {
        this.kind = 6;
        this.target = target;
    }

    public ActivityRouter(UpdateAddressActivity target) {
        this.kind = 7;
        this.target = target;
    }

    public ActivityRouter(InformationActivity target) {
        this.kind = 8;
        this.target = target;
    }

    public ActivityRouter(OrderHistoryActivity target) {
        this.kind = 9;
        this.target = target;
    }

    public ActivityRouter(OrderCancelActivity target) {
        this.kind = 10;
        this.target = target;
    }

    public ActivityRouter(OrderDetailActivity target) {
        this.kind = 11;
        this.target = target;
    }

    public ActivityRouter(FulfillmentActivity target) {
        this.kind = 12;
        this.target = target;
    }

    public ActivityRouter(OrderPaymentActivity target) {
        this.kind = 13;
        this.target = target;
    }

    public ActivityRouter(OrderProcessingActivity target) {
        this.kind = 14;
        this.target = target;
    }

    public ActivityRouter(OrderSuccessActivity target) {
        this.kind = 15;
        this.target = target;
    }

    public ActivityRouter(FavoriteActivity target) {
        this.kind = 16;
        this.target = target;
    }

    public ActivityRouter(BoughtActivity target) {
        this.kind = 17;
        this.target = target;
    }

    public ActivityRouter(RentaTixActivity target) {
        this.kind = 18;
        this.target = target;
    }

    public ActivityRouter(WatchedActivity target) {
        this.kind = 19;
        this.target = target;
    }

    public ActivityRouter(SettingActivity target) {
        this.kind = 20;
        this.target = target;
    }

    public ActivityRouter(WalletActivity target) {
        this.kind = 21;
        this.target = target;
    }

    public ActivityRouter(CartActivity target) {
        this.kind = 22;
        this.target = target;
    }

    /**
     * Kind 23 is the other Fragment-based screen and follows the same fragment-launch pattern as
     * kind 4.
     */
    public ActivityRouter(CategoryFragment target) {
        this.kind = 23;
        this.target = target;
    }

    public ActivityRouter(AddressActivity target) {
        this.kind = 24;
        this.target = target;
    }

    public ActivityRouter(AddNewAddressActivity target) {
        this.kind = 25;
        this.target = target;
    }

    public ActivityRouter(ConfirmActivity target) {
        this.kind = 26;
        this.target = target;
    }

    public ActivityRouter(PaymentActivity target) {
        this.kind = 27;
        this.target = target;
    }

    public ActivityRouter(PickATMActivity target) {
        this.kind = 28;
        this.target = target;
    }

    /**
     * Kind 29 is the highest number set here. onChanged reaches it through the default label,
     * because there is no case 29.
     */
    public ActivityRouter(PickCreditActivity target) {
        this.kind = 29;
        this.target = target;
    }

    @Override
    public void onChanged(Object e) {
        // Every case opens with two casts: target to the screen class and e to that screen's event
        // class. If the observed value is a different class, the second cast throws
        // ClassCastException before any branch runs. Every case ends in return, so no case falls
        // through into the next.
        switch (this.kind) {
            case 0: {
                LoginActivity activity = (LoginActivity) this.target;
                // The value is cast to the login event class, but only the type and data fields it
                // inherits from UiEvent are read below.
                UiEvent event = (AuthEvent) e;
                int type = event.type;
                // The nested if chain works as a switch on type. 0 starts Google sign-in, 1 starts
                // Facebook login, 2 starts Zalo login, 3 opens registration, 4 opens the terms of
                // use, and 5 records a finished authentication. Any other type does nothing.
                if (type != 0) {
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    if (type == 5) {
                                        // Here data must be a Boolean. True tracks a sign-up and
                                        // false tracks a login. A null value would throw
                                        // NullPointerException when unboxed.
                                        if ((Boolean) event.data) {
                                            // Both branches set the user id and user name on the
                                            // shared Analytics instance before calling track. They
                                            // differ only in which event object is tracked.
                                            LoginInfo info = Application.getAppData().getLoginInfo();
                                            SignUpEvent signUpEvent = new SignUpEvent();
                                            String userId = info.userId;
                                            Analytics.instance.setUserId(userId);
                                            String userName = info.userName;
                                            Analytics.instance.setUserName(userName);
                                            Analytics.instance.track(signUpEvent);
                                        } else {
                                            LoginInfo info = Application.getAppData().getLoginInfo();
                                            LoginEvent loginEvent = new LoginEvent();
                                            String userId = info.userId;
                                            Analytics.instance.setUserId(userId);
                                            String userName = info.userName;
                                            Analytics.instance.setUserName(userName);
                                            Analytics.instance.track(loginEvent);
                                        }
                                        // This runs after either branch, whatever the flag. So a
                                        // plain login logs the Firebase "login" event and also the
                                        // Facebook registration event below.
                                        LoginInfo info = Application.getAppData().getLoginInfo();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("method", info.method);
                                        // The Bundle carries the login method under "method", read
                                        // from the app's stored login info.
                                        FirebaseAnalytics.getInstance(activity).logEvent("login", bundle);
                                        // The login info is fetched again rather than reused from
                                        // the lines above. It comes from the same app-data
                                        // accessor.
                                        LoginInfo registrationInfo = Application.getAppData().getLoginInfo();
                                        Bundle registrationBundle = new Bundle();
                                        registrationBundle.putString("fb_registration_method", registrationInfo.method);
                                        registrationBundle.putString("fb_currency", "VND");
                                        // The Facebook logEvent overload with a value-to-sum is
                                        // used, passing 0.0 together with the registration method
                                        // and the currency code.
                                        AppEventsLogger.newLogger(activity)
                                                .logEvent("fb_mobile_complete_registration", 0.0, registrationBundle);
                                    }
                                } else {
                                    // Type 4 opens the terms-of-use screen. The login screen is
                                    // not finished, so Back returns to it.
                                    activity.startActivity(new Intent(activity, TermOfUseActivity.class));
                                    // overridePendingTransition affects the transition that was
                                    // just requested, so it must come right after startActivity.
                                    // Moving it before the start call would leave the default
                                    // animation in place.
                                    activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                                }
                            } else {
                                // Type 3 opens registration on top of the login screen without
                                // finishing it.
                                activity.startActivity(new Intent(activity, RegisterActivity.class));
                                activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                            }
                        } else {
                            // Zalo authentication takes the listener held by the login view model.
                            // The outcome comes back through that listener, not through this
                            // router.
                            ZaloSDK.Instance.authenticate(activity, LoginVia.APP_OR_WEB,
                                    ((LoginViewModel) activity.viewModel).zaloAuthListener);
                        }
                    } else {
                        // Type 1 starts Facebook login with the public_profile and email read
                        // permissions. This call only starts the flow and gets no result here.
                        LoginManager.getInstance()
                                .logInWithReadPermissions(activity,
                                        Arrays.asList(new String[]{"public_profile", "email"}));
                    }
                } else {
                    // activity.viewModel must be a LoginViewModel here too; its Google client
                    // supplies the sign-in intent.
                    GoogleSignInClient signInClient = ((LoginViewModel) activity.viewModel).googleSignInClient;
                    // The Google client stored on the view model builds the sign-in intent. The
                    // Google sign-in options configured there decide what it requests.
                    Intent intent = signInClient.getSignInIntent();
                    // The sign-in result comes back to this activity's onActivityResult tagged
                    // with request code 8001. Whatever code the activity checks there has to match
                    // this one.
                    activity.startActivityForResult(intent, 8001);
                    activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                }
                return;
            }
            case 1: {
                Activity activity = (RegisterActivity) this.target;
                UiEvent event = (RegisterResult) e;
                int type = event.type;
                // Type 0 opens verification and type 1 only hides the soft keyboard. Other types
                // are ignored.
                if (type != 0) {
                    if (type == 1) {
                        DeviceUtils.hideKeyboard(activity);
                    }
                } else {
                    // Registration stays on the back stack under the verify screen, because finish
                    // is not called here.
                    activity.startActivity(new Intent(activity, VerifyActivity.class));
                    activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                }
                return;
            }
            case 2: {
                VerifyActivity activity = (VerifyActivity) this.target;
                UiEvent event = (VerifyEvent) e;
                int type = event.type;
                // Type 0 means verification succeeded and carries the customer. Type 1 only hides
                // the keyboard.
                if (type != 0) {
                    if (type == 1) {
                        DeviceUtils.hideKeyboard(activity);
                    }
                } else {
                    // Here data must be a CustomerItem. It is read before the tracking calls and
                    // reused for the EventBus post at the end.
                    CustomerItem customer = (CustomerItem) event.data;
                    LoginInfo info = Application.getAppData().getLoginInfo();
                    // Unlike the login screen, this path always tracks a sign-up, with no Boolean
                    // to choose between sign-up and login.
                    SignUpEvent signUpEvent = new SignUpEvent();
                    String userId = info.userId;
                    Analytics.instance.setUserId(userId);
                    String userName = info.userName;
                    Analytics.instance.setUserName(userName);
                    Analytics.instance.track(signUpEvent);
                    // The same Firebase "login" and Facebook registration events as the login case
                    // follow. Each reads the login info afresh.
                    LoginInfo loginInfo = Application.getAppData().getLoginInfo();
                    Bundle bundle = new Bundle();
                    bundle.putString("method", loginInfo.method);
                    FirebaseAnalytics.getInstance(activity).logEvent("login", bundle);
                    LoginInfo registrationInfo = Application.getAppData().getLoginInfo();
                    Bundle registrationBundle = new Bundle();
                    registrationBundle.putString("fb_registration_method", registrationInfo.method);
                    registrationBundle.putString("fb_currency", "VND");
                    AppEventsLogger.newLogger(activity)
                            .logEvent("fb_mobile_complete_registration", 0.0, registrationBundle);
                    // A SlotList, which is assignable to UiEvent, carries the verified customer in
                    // data. It goes to the default EventBus, so any subscriber registered there
                    // receives it.
                    UiEvent accountEvent = new SlotList<>(0);
                    accountEvent.data = customer;
                    EventBus.getDefault().post(accountEvent);
                    // The keyboard is hidden before finish so that the activity's window still
                    // exists when it is dismissed. The verify screen then closes.
                    DeviceUtils.hideKeyboard(activity);
                    activity.finish();
                }
                return;
            }
            case 4: {
                // getActivity() returns null once the fragment is detached. Every branch below
                // calls it, so they all assume an attached fragment.
                Fragment fragment = (AccountFragment) this.target;
                UiEvent event = (ListHolder) e;
                // Types 0 to 17 each map to one account-menu action, and any other value is
                // ignored by the default label. Types 1, 2, 3 and 9 to 13 expect a CustomerItem in
                // data. The rest read no data.
                switch (event.type) {
                    case 0:
                        // Type 0 opens the login screen with no extras.
                        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                        fragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                        break;
                    case 1: {
                        // The customer payload goes into the InformationActivity intent under
                        // CUSTOMER_ITEM.
                        CustomerItem customer = (CustomerItem) event.data;
                        Intent intent = new Intent(fragment.getActivity(), InformationActivity.class);
                        intent.putExtra("CUSTOMER_ITEM", customer);
                        // Starting for result through the fragment delivers the outcome to the
                        // fragment's own onActivityResult under request code 9005. That is where
                        // the information screen's returned customer arrives.
                        fragment.startActivityForResult(intent, 9005);
                        fragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                        break;
                    }
                    case 2: {
                        CustomerItem customer = (CustomerItem) event.data;
                        // Order history gets the customer but is started without a request code,
                        // so no result comes back here.
                        Intent intent = new Intent(fragment.getActivity(), OrderHistoryActivity.class);
                        intent.putExtra("CUSTOMER_ITEM", customer);
                        fragment.startActivity(intent);
                        fragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                        break;
                    }
                    case 3: {
                        CustomerItem customer = (CustomerItem) event.data;
                        Intent intent = new Intent(fragment.getActivity(), AccountAddressActivity.class);
                        intent.putExtra("CUSTOMER_ITEM", customer);
                        // Request code 9002 is distinct from the 9005 used for profile
                        // information, so the fragment can tell the two returning screens apart.
                        fragment.startActivityForResult(intent, 9002);
                        fragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                        break;
                    }
                    case 4:
                        // Types 4 to 8 and 15 open screens that receive no extras.
                        fragment.startActivity(new Intent(fragment.getActivity(), SettingActivity.class));
                        fragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                        break;
                    case 5:
                        fragment.startActivity(new Intent(fragment.getActivity(), FavoriteActivity.class));
                        fragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                        break;
                    case 6:
                        fragment.startActivity(new Intent(fragment.getActivity(), RentaTixActivity.class));
                        fragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                        break;
                    case 7:
                        fragment.startActivity(new Intent(fragment.getActivity(), WatchedActivity.class));
                        fragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                        break;
                    case 8:
                        fragment.startActivity(new Intent(fragment.getActivity(), BoughtActivity.class));
                        fragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                        break;
                    case 9: {
                        CustomerItem customer = (CustomerItem) event.data;
                        // Types 9 to 13 share one pattern: the customer goes under CUSTOMER_ITEM,
                        // and only the target order screen changes.
                        Intent intent = new Intent(fragment.getActivity(), OrderProcessingActivity.class);
                        intent.putExtra("CUSTOMER_ITEM", customer);
                        fragment.startActivity(intent);
                        fragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                        break;
                    }
                    case 10: {
                        CustomerItem customer = (CustomerItem) event.data;
                        Intent intent = new Intent(fragment.getActivity(), OrderSuccessActivity.class);
                        intent.putExtra("CUSTOMER_ITEM", customer);
                        fragment.startActivity(intent);
                        fragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                        break;
                    }
                    case 11: {
                        CustomerItem customer = (CustomerItem) event.data;
                        Intent intent = new Intent(fragment.getActivity(), OrderCancelActivity.class);
                        intent.putExtra("CUSTOMER_ITEM", customer);
                        fragment.startActivity(intent);
                        fragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                        break;
                    }
                    case 12: {
                        CustomerItem customer = (CustomerItem) event.data;
                        Intent intent = new Intent(fragment.getActivity(), FulfillmentActivity.class);
                        intent.putExtra("CUSTOMER_ITEM", customer);
                        fragment.startActivity(intent);
                        fragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                        break;
                    }
                    case 13: {
                        CustomerItem customer = (CustomerItem) event.data;
                        Intent intent = new Intent(fragment.getActivity(), OrderPaymentActivity.class);
                        intent.putExtra("CUSTOMER_ITEM", customer);
                        fragment.startActivity(intent);
                        fragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                        break;
                    }
                    case 14: {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call. It therefore needs no call permission.
                        Intent intent = new Intent("android.intent.action.DIAL");
                        intent.setData(Uri.parse("tel:1900 555 010"));
                        fragment.startActivity(intent);
                        fragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                        break;
                    }
                    case 15:
                        fragment.startActivity(new Intent(fragment.getActivity(), WalletActivity.class));
                        fragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                        break;
                    case 16: {
                        // Type 16 only records an analytics event and does not navigate.
                        AccountMenuEvent menuEvent = new AccountMenuEvent();
                        Analytics.instance.track(menuEvent);
                        break;
                    }
                    case 17:
                        // The log-out button (LogoutButtonBinding) posts type 17: the account
                        // view model signs out.
                        ((AccountFragment) fragment).viewModel.logout();
                        // The local is typed as Fragment, so it is cast back to AccountFragment to
                        // reach its viewModel field.
                        break;
                    // Unknown types are dropped silently, with no logging.
                    default:
                        break;
                }
                return;
            }
            case 5: {
                AccountAddressActivity activity = (AccountAddressActivity) this.target;
                UiEvent event = (TypedListModel) e;
                int type = event.type;
                // Type 0 adds an address, type 1 edits one and type 2 asks before deleting one.
                // Other types are ignored.
                if (type != 0) {
                    if (type != 1) {
                        if (type == 2) {
                            Address address = (Address) event.data;
                            // The dialog itself changes nothing. The address goes to the
                            // positive-button listener, which the dialog calls only when that
                            // button is pressed. The negative button uses a shared listener
                            // constant.
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setTitle(R.string.address_delete_title).setMessage(R.string.address_delete_msg)
                                    .setPositiveButton(R.string.alert_confirm_title, new AddressDialogClickListener(activity, address))
                                    .setNegativeButton(R.string.alert_negative_title, DialogClickListener.ACCOUNT_ADDRESS);
                            builder.create().show();
                        }
                    } else {
                        Address address = (Address) event.data;
                        Intent intent = new Intent(activity, UpdateAddressActivity.class);
                        intent.putExtra("ADDRESS_ITEM", address);
                        // In this branch CUSTOMER_ITEM holds the id from the activity's own
                        // customer field. That differs from the add branch, where it holds the
                        // CustomerItem from the event.
                        intent.putExtra("CUSTOMER_ITEM", activity.customer.getId());
                        // Editing uses request code 9004 and adding uses 9003. The returned
                        // address can then be matched to the action that produced it.
                        activity.startActivityForResult(intent, 9004);
                        activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                    }
                } else {
                    CustomerItem customer = (CustomerItem) event.data;
                    Intent intent = new Intent(activity, AddAddressActivity.class);
                    intent.putExtra("CUSTOMER_ITEM", customer);
                    // The add-address screen returns its result under code 9003 through its own
                    // type 0 branch (kind 6).
                    activity.startActivityForResult(intent, 9003);
                    activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                }
                return;
            }
            case 6: {
                AddAddressActivity activity = (AddAddressActivity) this.target;
                UiEvent event = (AddressLoadState) e;
                int type = event.type;
                // Type 0 returns the finished address, type 1 opens a province wheel and type 2
                // opens a district wheel. Other types are ignored.
                if (type != 0) {
                    if (type != 1) {
                        if (type == 2) {
                            // Here data must be a LocationChoice. It supplies both the list the
                            // wheel shows and the index it starts on.
                            LocationChoice choice = (LocationChoice) event.data;
                            // A one-element array is the holder shared by the wheel listener and
                            // the button listener. A plain int would be copied into each one, so a
                            // change made by one could never reach the other.
                            int[] selected = {choice.selection};
                            // The view is inflated with no parent, so layout parameters declared
                            // on the layout's root are not applied. The dialog's setView then
                            // hosts it.
                            View view = LayoutInflater.from(activity).inflate(R.layout.wheel_view, null);
                            LocationView wheel = (LocationView) view.findViewById(R.id.wheel_view_wv);
                            wheel.setOffset(3);
                            wheel.setLocations(choice.locations);
                            // The wheel starts on the same index the shared array holds.
                            // Confirming without scrolling therefore hands the button listener the
                            // original selection.
                            wheel.setSeletion(choice.selection);
                            wheel.setOnWheelViewListener(new app.address.ui.DistrictWheelListener(activity, selected, wheel));
                            // The district dialog passes 1 to its button listener and the province
                            // dialog passes 0. That flag is the only thing telling the shared
                            // listener class which level was picked.
                            new AlertDialog.Builder(activity).setTitle(R.string.new_address_choose_district).setView(view)
                                    .setPositiveButton(R.string.dialog_choose_some_thing, new AddressDialogClickListener(activity, selected, 1))
                                    .show();
                        }
                    } else {
                        LocationChoice choice = (LocationChoice) event.data;
                        int[] selected = {choice.selection};
                        View view = LayoutInflater.from(activity).inflate(R.layout.wheel_view, null);
                        LocationView wheel = (LocationView) view.findViewById(R.id.wheel_view_wv);
                        wheel.setOffset(3);
                        wheel.setLocations(choice.locations);
                        wheel.setSeletion(choice.selection);
                        wheel.setOnWheelViewListener(new app.address.ui.ProvinceWheelListener(activity, selected, wheel));
                        // The province dialog is built the same way as the district one, but with
                        // the province title, the province wheel listener and flag 0.
                        new AlertDialog.Builder(activity).setTitle(R.string.new_address_choose_province).setView(view)
                                .setPositiveButton(R.string.dialog_choose_some_thing, new AddressDialogClickListener(activity, selected, 0)).show();
                    }
                } else {
                    // This result reaches the account address screen, which started this activity
                    // with request code 9003.
                    Address address = (Address) event.data;
                    Intent intent = new Intent(activity, AddressActivity.class);
                    intent.putExtra("ADDRESS_ITEM", address);
                    // The address travels back in the result intent, and the component named in
                    // that intent plays no part in how the result is delivered.
                    activity.setResult(Activity.RESULT_OK, intent);
                    // setResult has to come before finish, otherwise the caller would not receive
                    // the address.
                    activity.finish();
                }
                return;
            }
            case 7: {
                UpdateAddressActivity activity = (UpdateAddressActivity) this.target;
                UiEvent event = (ChoiceItem) e;
                int type = event.type;
                // The same three-way split as the add-address screen applies: 0 returns the
                // address, 1 picks a province and 2 picks a district.
                if (type != 0) {
                    if (type != 1) {
                        if (type == 2) {
                            LocationChoice choice = (LocationChoice) event.data;
                            int[] selected = {choice.selection};
                            View view = LayoutInflater.from(activity).inflate(R.layout.wheel_view, null);
                            LocationView wheel = (LocationView) view.findViewById(R.id.wheel_view_wv);
                            wheel.setOffset(3);
                            wheel.setLocations(choice.locations);
                            wheel.setSeletion(choice.selection);
                            wheel.setOnWheelViewListener(new app.address2.DistrictWheelListener(activity, selected, wheel));
                            new AlertDialog.Builder(activity).setTitle(R.string.new_address_choose_district).setView(view)
                                    .setPositiveButton(R.string.dialog_choose_some_thing, new app.address2.WheelSelectListener(activity, selected, 0))
                                    .show();
                        }
                    } else {
                        LocationChoice choice = (LocationChoice) event.data;
                        int[] selected = {choice.selection};
                        View view = LayoutInflater.from(activity).inflate(R.layout.wheel_view, null);
                        LocationView wheel = (LocationView) view.findViewById(R.id.wheel_view_wv);
                        wheel.setOffset(3);
                        wheel.setLocations(choice.locations);
                        wheel.setSeletion(choice.selection);
                        wheel.setOnWheelViewListener(new app.address2.ProvinceWheelListener(activity, selected, wheel));
                        new AlertDialog.Builder(activity).setTitle(R.string.new_address_choose_province).setView(view)
                                .setPositiveButton(R.string.dialog_choose_some_thing, new app.address2.WheelSelectListener(activity, selected, 1)).show();
                    }
                } else {
                    // The edited address returns under ADDRESS_ITEM with RESULT_OK to the caller
                    // that used request code 9004.
                    Address address = (Address) event.data;
                    Intent intent = new Intent(activity, AddressActivity.class);
                    intent.putExtra("ADDRESS_ITEM", address);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
                return;
            }
            case 8: {
                InformationActivity activity = (InformationActivity) this.target;
                UiEvent event = (ProfileResult) e;
                int type = event.type;
                // Type 0 returns the updated customer and type 1 reports a failure message. Both
                // finish the screen.
                if (type == 0) {
                    CustomerItem customer = (CustomerItem) event.data;
                    // The intent is only a carrier for extras. The class named in it does not
                    // affect who gets the result.
                    Intent intent = new Intent(activity, InformationActivity.class);
                    intent.putExtra("CUSTOMER_ITEM", customer);
                    // The updated customer is returned under CUSTOMER_ITEM.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                } else if (type == 1) {
                    // In this branch data must be a String, which is shown as the message before
                    // closing.
                    CommonUtils.showMessage((String) event.data);
                    // Result code 0 equals Activity.RESULT_CANCELED, so the caller receives no
                    // customer from this path.
                    activity.setResult(0);
                    activity.finish();
                }
                return;
            }
            case 9: {
                Activity activity = (OrderHistoryActivity) this.target;
                UiEvent event = (OrderListItem) e;
                int type = event.type;
                // On this screen type 0 opens the cart and type 1 opens an order's details. The
                // next five order screens use the reverse mapping.
                if (type != 0) {
                    if (type == 1) {
                        Order order = (Order) event.data;
                        Intent intent = new Intent(activity, OrderDetailActivity.class);
                        // Only the order's id travels, under the key "data", not the Order object
                        // itself.
                        intent.putExtra("data", order.getId());
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                    }
                } else {
                    activity.startActivity(new Intent(activity, CartActivity.class));
                    activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                }
                return;
            }
            case 10: {
                Activity activity = (OrderCancelActivity) this.target;
                UiEvent event = (OrderCancelEvent) e;
                int type = event.type;
                // Type 0 opens order details with the Order's id, and type 1 opens the cart. The
                // fulfillment, payment, processing and success order screens repeat this mapping.
                if (type != 0) {
                    if (type == 1) {
                        activity.startActivity(new Intent(activity, CartActivity.class));
                        activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                    }
                } else {
                    Order order = (Order) event.data;
                    Intent intent = new Intent(activity, OrderDetailActivity.class);
                    intent.putExtra("data", order.getId());
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                }
                return;
            }
            case 11: {
                OrderDetailActivity activity = (OrderDetailActivity) this.target;
                UiEvent event = (OrderDetailEvent) e;
                int type = event.type;
                // Type 0 opens the cart. Type 1 asks for confirmation before cancelling the order
                // whose id is in data.
                if (type != 0) {
                    if (type == 1) {
                        // Here data must be a boxed Long. A null or another number type would fail
                        // at the cast or at unboxing.
                        long orderId = (Long) event.data;
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle(R.string.payment_cancel_order_title)
                                .setMessage(R.string.payment_cancel_order_msg)
                                .setPositiveButton(R.string.alert_confirm_title, new CancelOrderClickListener(activity, orderId))
                                .setNegativeButton(R.string.alert_negative_title, DialogClickListener.ORDER_DETAIL);
                        builder.create().show();
                    }
                } else {
                    activity.startActivity(new Intent(activity, CartActivity.class));
                    activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                }
                return;
            }
            case 12: {
                Activity activity = (FulfillmentActivity) this.target;
                UiEvent event = (PlaceholderItem) e;
                int type = event.type;
                if (type != 0) {
                    if (type == 1) {
                        activity.startActivity(new Intent(activity, CartActivity.class));
                        activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                    }
                } else {
                    Order order = (Order) event.data;
                    Intent intent = new Intent(activity, OrderDetailActivity.class);
                    intent.putExtra("data", order.getId());
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                }
                return;
            }
            case 13: {
                Activity activity = (OrderPaymentActivity) this.target;
                UiEvent event = (ItemWrapper) e;
                int type = event.type;
                if (type != 0) {
                    if (type == 1) {
                        activity.startActivity(new Intent(activity, CartActivity.class));
                        activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                    }
                } else {
                    Order order = (Order) event.data;
                    Intent intent = new Intent(activity, OrderDetailActivity.class);
                    intent.putExtra("data", order.getId());
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                }
                return;
            }
            case 14: {
                Activity activity = (OrderProcessingActivity) this.target;
                UiEvent event = (PageItem) e;
                int type = event.type;
                if (type != 0) {
                    if (type == 1) {
                        activity.startActivity(new Intent(activity, CartActivity.class));
                        activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                    }
                } else {
                    Order order = (Order) event.data;
                    Intent intent = new Intent(activity, OrderDetailActivity.class);
                    intent.putExtra("data", order.getId());
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                }
                return;
            }
            case 15: {
                Activity activity = (OrderSuccessActivity) this.target;
                UiEvent event = (ProgressItem) e;
                int type = event.type;
                if (type != 0) {
                    if (type == 1) {
                        activity.startActivity(new Intent(activity, CartActivity.class));
                        activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                    }
                } else {
                    Order order = (Order) event.data;
                    Intent intent = new Intent(activity, OrderDetailActivity.class);
                    intent.putExtra("data", order.getId());
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                }
                return;
            }
            case 16: {
                Activity activity = (FavoriteActivity) this.target;
                UiEvent event = (FavoriteEvent) e;
                // Only type 0 is handled: the Product in data opens its detail screen under
                // PRODUCT_ITEM. The bought, rented-ticket and watched lists below repeat this
                // exactly.
                if (event.type == 0) {
                    Product product = (Product) event.data;
                    Intent intent = new Intent(activity, ProductDetailActivity.class);
                    intent.putExtra("PRODUCT_ITEM", product);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                }
                return;
            }
            case 17: {
                Activity activity = (BoughtActivity) this.target;
                UiEvent event = (BoughtItem) e;
                if (event.type == 0) {
                    Product product = (Product) event.data;
                    Intent intent = new Intent(activity, ProductDetailActivity.class);
                    intent.putExtra("PRODUCT_ITEM", product);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                }
                return;
            }
            case 18: {
                Activity activity = (RentaTixActivity) this.target;
                UiEvent event = (RentaTixEvent) e;
                if (event.type == 0) {
                    Product product = (Product) event.data;
                    Intent intent = new Intent(activity, ProductDetailActivity.class);
                    intent.putExtra("PRODUCT_ITEM", product);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                }
                return;
            }
            case 19: {
                Activity activity = (WatchedActivity) this.target;
                UiEvent event = (WatchedEvent) e;
                if (event.type == 0) {
                    Product product = (Product) event.data;
                    Intent intent = new Intent(activity, ProductDetailActivity.class);
                    intent.putExtra("PRODUCT_ITEM", product);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                }
                return;
            }
            case 20: {
                SettingActivity activity = (SettingActivity) this.target;
                UiEvent event = (PermissionResult) e;
                // Type 0 opens the system notification settings page for this app, and other types
                // are ignored.
                if (event.type == 0) {
                    Intent intent = new Intent();
                    int sdkInt = Build.VERSION.SDK_INT;
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    // From API 26 the settings screen reads the package from the documented
                    // APP_PACKAGE extra. Older releases read the app_package and app_uid extras
                    // instead, which is why both forms exist.
                    if (sdkInt >= 26) {
                        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                    } else {
                        intent.putExtra("app_package", activity.getPackageName());
                        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                    }
                    // The settings screen is started for result under request code 9006, so the
                    // activity's onActivityResult sees that code when the user comes back.
                    activity.startActivityForResult(intent, 9006);
                    activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                }
                return;
            }
            case 21: {
                Activity activity = (WalletActivity) this.target;
                UiEvent event = (WalletEvent) e;
                // Type 0 opens the wallet history with no extras.
                if (event.type == 0) {
                    activity.startActivity(new Intent(activity, WalletHistoryActivity.class));
                    activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                }
                return;
            }
            case 22: {
                Activity activity = (CartActivity) this.target;
                UiEvent event = (TypedCartItem) e;
                int type = event.type;
                // Type 0 sends a signed-out user to login and type 1 starts checkout with the
                // cart's CheckoutState. Type 2 hides the keyboard and type 3 shows a message.
                if (type != 0) {
                    if (type != 1) {
                        if (type != 2) {
                            if (type == 3) {
                                String message = (String) event.data;
                                // The message dialog has only a negative "OK" button, wired to the
                                // shared cart listener constant.
                                new AlertDialog.Builder(activity).setMessage(message)
                                        .setNegativeButton("OK", DialogClickListener.CART)
                                        .create().show();
                            }
                        } else {
                            DeviceUtils.hideKeyboard(activity);
                        }
                    } else {
                        CheckoutState checkout = (CheckoutState) event.data;
                        // Checkout begins at the address screen, which receives the state under
                        // CHECKOUT_ITEM.
                        Intent intent = new Intent(activity, AddressActivity.class);
                        intent.putExtra("CHECKOUT_ITEM", checkout);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                    }
                } else {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                }
                return;
            }
            case 23: {
                Fragment fragment = (CategoryFragment) this.target;
                UiEvent event = (PageRequest) e;
                int type = event.type;
                // Type 0 opens a category, type 1 opens search and type 2 opens a product's
                // details. Other types are ignored.
                if (type != 0) {
                    if (type != 1) {
                        if (type == 2) {
                            Product product = (Product) event.data;
                            Intent intent = new Intent(fragment.getActivity(), ProductDetailActivity.class);
                            intent.putExtra("PRODUCT_ITEM", product);
                            fragment.startActivity(intent);
                            fragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                        }
                    } else {
                        fragment.startActivity(new Intent(fragment.getActivity(), SearchActivity.class));
                        fragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                    }
                } else {
                    CategoryPair categories = (CategoryPair) event.data;
                    Intent intent = new Intent(fragment.getActivity(), CategoryActivity.class);
                    // The pair's first element goes under MEGA_CATEGORY_ITEM and its second under
                    // CATEGORY_ITEM. The category screen is started for result under request code
                    // 9001.
                    intent.putExtra("MEGA_CATEGORY_ITEM", categories.first);
                    intent.putExtra("CATEGORY_ITEM", categories.second);
                    fragment.startActivityForResult(intent, 9001);
                    fragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                }
                return;
            }
            case 24: {
                AddressActivity activity = (AddressActivity) this.target;
                UiEvent event = (AddressSlotList) e;
                int type = event.type;
                // Type 0 advances checkout to shipping with the CheckoutState. Type 1 opens the
                // new-address form for the customer.
                if (type != 0) {
                    if (type == 1) {
                        CustomerItem customer = (CustomerItem) event.data;
                        Intent intent = new Intent(activity, AddNewAddressActivity.class);
                        intent.putExtra("CUSTOMER_ITEM", customer);
                        // Code 9003 is the request code under which the new-address screen's
                        // result comes back. That screen returns it from its own type 0 branch
                        // (kind 25).
                        activity.startActivityForResult(intent, 9003);
                        activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                    }
                } else {
                    CheckoutState checkout = (CheckoutState) event.data;
                    Intent intent = new Intent(activity, ShippingActivity.class);
                    intent.putExtra("CHECKOUT_ITEM", checkout);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                }
                return;
            }
            case 25: {
                AddNewAddressActivity activity = (AddNewAddressActivity) this.target;
                UiEvent event = (AddressResult) e;
                int type = event.type;
                // This screen follows the add-address pattern: 0 returns an address, and 1 and 2
                // open the province and district wheels.
                if (type != 0) {
                    if (type != 1) {
                        if (type == 2) {
                            LocationChoice choice = (LocationChoice) event.data;
                            int[] selected = {choice.selection};
                            View view = LayoutInflater.from(activity).inflate(R.layout.wheel_view, null);
                            LocationView wheel = (LocationView) view.findViewById(R.id.wheel_view_wv);
                            wheel.setOffset(3);
                            wheel.setLocations(choice.locations);
                            wheel.setSeletion(choice.selection);
                            wheel.setOnWheelViewListener(new app.address.DistrictWheelListener(activity, selected, wheel));
                            new AlertDialog.Builder(activity).setTitle(R.string.new_address_choose_district).setView(view)
                                    .setPositiveButton(R.string.dialog_choose_some_thing, new AddressPickerClickListener(activity, selected, 1))
                                    .show();
                        }
                    } else {
                        LocationChoice choice = (LocationChoice) event.data;
                        int[] selected = {choice.selection};
                        View view = LayoutInflater.from(activity).inflate(R.layout.wheel_view, null);
                        LocationView wheel = (LocationView) view.findViewById(R.id.wheel_view_wv);
                        wheel.setOffset(3);
                        wheel.setLocations(choice.locations);
                        wheel.setSeletion(choice.selection);
                        wheel.setOnWheelViewListener(new app.address.ProvinceWheelListener(activity, selected, wheel));
                        new AlertDialog.Builder(activity).setTitle(R.string.new_address_choose_province).setView(view)
                                .setPositiveButton(R.string.dialog_choose_some_thing, new AddressPickerClickListener(activity, selected, 0)).show();
                    }
                } else {
                    Address address = (Address) event.data;
                    Intent intent = new Intent(activity, AddressActivity.class);
                    intent.putExtra("ADDRESS_ITEM", address);
                    // The address returns with RESULT_OK to the checkout address screen, which
                    // launched this activity with code 9003.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
                return;
            }
            case 26: {
                ConfirmActivity activity = (ConfirmActivity) this.target;
                UiEvent event = (SizedList) e;
                int type = event.type;
                // Type 0 means an order was placed and shows the success screen. Type 1 hands a
                // payment order to the checkout screen for result.
                if (type != 0) {
                    if (type == 1) {
                        PaymentOrderItem paymentOrder = (PaymentOrderItem) event.data;
                        Intent intent = new Intent(activity, CheckOutActivity.class);
                        intent.putExtra("PAYMENT_ORDER_ITEM", paymentOrder);
                        // The checkout screen's outcome returns to this activity under request
                        // code 9008.
                        activity.startActivityForResult(intent, 9008);
                        activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                    }
                } else {
                    Order order = (Order) event.data;
                    Intent intent = new Intent(activity, SuccessActivity.class);
                    // The whole Order object travels under ORDER_ITEM, unlike the order screens
                    // above, which pass only its id.
                    intent.putExtra("ORDER_ITEM", order);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                    // The SlotBase event is posted after the success screen has been requested, so
                    // default-EventBus subscribers learn of the placed order from this screen.
                    EventBus.getDefault().post(new SlotBase<>(1));
                }
                return;
            }
            case 27: {
                Activity activity = (PaymentActivity) this.target;
                UiEvent event = (DataEvent) e;
                int type = event.type;
                // Type 0 goes to order confirmation, type 1 to the ATM picker and type 2 to the
                // credit picker. All three carry the CheckoutState under CHECKOUT_ITEM.
                if (type != 0) {
                    if (type != 1) {
                        if (type == 2) {
                            CheckoutState checkout = (CheckoutState) event.data;
                            Intent intent = new Intent(activity, PickCreditActivity.class);
                            intent.putExtra("CHECKOUT_ITEM", checkout);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                        }
                    } else {
                        CheckoutState checkout = (CheckoutState) event.data;
                        Intent intent = new Intent(activity, PickATMActivity.class);
                        intent.putExtra("CHECKOUT_ITEM", checkout);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                    }
                } else {
                    CheckoutState checkout = (CheckoutState) event.data;
                    // The payment screen is not finished, so Back from confirmation returns to it.
                    Intent intent = new Intent(activity, ConfirmActivity.class);
                    intent.putExtra("CHECKOUT_ITEM", checkout);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
                }
                return;
            }
            case 28: {
                PickATMActivity activity = (PickATMActivity) this.target;
                UiEvent event = (IndexedHolder) e;
                // Only type 0 is handled. The picked CheckoutState goes to confirmation and this
                // picker finishes.
                if (event.type == 0) {
                    CheckoutState checkout = (CheckoutState) event.data;
                    Intent intent = new Intent(activity, ConfirmActivity.class);
                    intent.putExtra("CHECKOUT_ITEM", checkout);
                    activity.startActivity(intent);
                    // Finishing the picker removes it from the back stack, so Back from
                    // confirmation skips it. No transition override is made, so the default
                    // animation plays.
                    activity.finish();
                }
                return;
            }
            default: {
                // Kind 29 arrives here through the default label. This branch mirrors the ATM
                // picker: confirmation opens with the CheckoutState and the picker closes.
                PickCreditActivity activity = (PickCreditActivity) this.target;
                UiEvent event = (PickCreditEvent) e;
                if (event.type == 0) {
                    CheckoutState checkout = (CheckoutState) event.data;
                    Intent intent = new Intent(activity, ConfirmActivity.class);
                    intent.putExtra("CHECKOUT_ITEM", checkout);
                    activity.startActivity(intent);
                    activity.finish();
                }
                return;
            }
        }
    }
}
