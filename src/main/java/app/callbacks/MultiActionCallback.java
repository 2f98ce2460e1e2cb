/*
 * Packs many small callbacks into one class: each constructor stores a target, an argument and a
 * kind number, and the caller then hands the instance to whichever library interface it needs
 * (androidx SQLite function, Facebook Graph callback, LiveData observer, RxJava consumer, and
 * several Firebase and Play services callbacks). Only accept() reads kind. Every other interface
 * method casts target and argument straight to the types its own constructor used, so an instance
 * must be passed only where those types match. The accept() cases fall into five groups: retrying
 * a token refresh after an error, re-adding a past order's line items to the global cart,
 * rebuilding saved product lists from fresh product data, building a signed payment URL, and
 * resolving shipping region ids before a fee request.
 */
package app.callbacks;

import android.text.TextUtils;


import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.R;

import app.product2.ResultConsumer;
import app.product2.MainViewModel;
import app.adapter.AdapterHolder;
import app.checkout4.PaymentMethod;
import app.ui.BooleanArray;
import app.checkout3.SizedList;
import app.ui.Logger2;
import app.ui.SingleLiveEvent;
import app.ordercancel.OrderCancelEvent;
import app.ordercancel.OrderCancelViewModel;
import cart.CartItem;
import cart.CartViewModel;
import app.shop.model.CategoryItem;
import app.category.CategoryViewModel;
import app.payment.PaymentOrderItem;
import orderhistory2.PageItem;
import app.checkout3.CheckoutPresenter;
import orderhistory3.ProgressItem;
import orderhistory3.OrderListPresenter;
import app.events.CartChangedEvent;
import app.checkout.PriceUtils;
import app.region.Region;
import app.auth.LoginViewModel;
import ui.notifications.NotificationsConsumer;
import ui.notifications.NotificationsViewModel;
import app.order.Order;
import app.order.LineItem;
import app.orderdetail.OrderDetailEvent;
import app.orderdetail.OrderDetailViewModel;
import app.orders2.OrderListItem;
import app.deeplink.DeepLinkConsumer;
import app.deeplink.DeepLinkViewModel;
import app.watched.WatchedViewModel;
import orderhistory.ItemWrapper;
import favorite.CouponViewModel;
import app.product.model.Product;
import app.product.model.ProductPage;
import app.product.model.ProductVariant;
import app.profile.ProfileCallback;
import app.profile.ProfileViewModel;
import app.remote.FeedGateway;
import app.remote.UserGateway;
import api.model.ApiResponse;
import app.rentatix.RentaTixViewModel;
import app.callbacks2.CheckoutConsumer;
import app.callbacks2.CheckoutViewModel;
import app.presenter.PlaceholderItem;
import app.util.CommonUtils;

import app.callbacks.g_2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.IllegalCharsetNameException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import ra.z_2;

// One callback object shared by many call sites; `kind` selects the behaviour and how target/argument are read.
public final class MultiActionCallback implements androidx.arch.core.util.Function,
		GraphRequest.GraphJSONObjectCallback,
		androidx.lifecycle.Observer,
		io.reactivex.functions.Consumer,
		com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection,
		com.google.firebase.inject.Deferred.DeferredHandler,
		com.google.android.datatransport.TransportScheduleCallback,
		com.google.android.gms.tasks.Continuation {
	/**
	 * Set once by the constructor, from 1 to 24. accept() switches on it, and kind 20, along with
	 * every value that has no case of its own, falls to the default branch.
	 */
	public final int kind;
	/**
	 * Object the callback acts on; its real type is fixed by the constructor and cast back in each
	 * interface method.
	 */
	public final Object target;
	/**
	 * Extra value captured at construction (a token, list, order, date or second handler) that the
	 * callback needs when it fires.
	 */
	public final Object argument;

	/**
	 * Kind 1: read by onCompleted, which sends the stored token along with the Graph profile
	 * fields.
	 */
	public MultiActionCallback(LoginViewModel target, AccessToken argument) {
		this.kind = 1;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kind 2: wraps the given observer so onChanged forwards a value only while the event's
	 * pending flag is set.
	 */
	public MultiActionCallback(SingleLiveEvent target, androidx.lifecycle.Observer argument) {
		this.kind = 2;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kind 3: error handler in accept() that retries a token refresh for the main view model.
	 */
	public MultiActionCallback(MainViewModel target, String argument) {
		this.kind = 3;
		this.target = target;
		this.argument = argument;
	}

	public MultiActionCallback(CategoryViewModel target, CategoryItem argument) {
		this.kind = 4;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kinds 5 to 11 take an order's line items; accept() re-adds them to the cart once the
	 * matching products arrive, then signals the owning screen.
	 */
	public MultiActionCallback(app.orders2.OrderHistoryPresenter target, List argument) {
		this.kind = 5;
		this.target = target;
		this.argument = argument;
	}

	public MultiActionCallback(orderhistory.OrderHistoryPresenter target, List argument) {
		this.kind = 6;
		this.target = target;
		this.argument = argument;
	}

	public MultiActionCallback(OrderDetailViewModel target, List argument) {
		this.kind = 7;
		this.target = target;
		this.argument = argument;
	}

	public MultiActionCallback(orderhistory2.OrderHistoryPresenter target, List argument) {
		this.kind = 8;
		this.target = target;
		this.argument = argument;
	}

	public MultiActionCallback(app.presenter.OrderHistoryPresenter target, List argument) {
		this.kind = 9;
		this.target = target;
		this.argument = argument;
	}

	public MultiActionCallback(OrderListPresenter target, List argument) {
		this.kind = 10;
		this.target = target;
		this.argument = argument;
	}

	public MultiActionCallback(OrderCancelViewModel target, List argument) {
		this.kind = 11;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kinds 12 to 14 take a locally stored list (products for 12 and 14, cart items for 13), whose
	 * order accept() keeps when merging fresh product data.
	 */
	public MultiActionCallback(WatchedViewModel target, List argument) {
		this.kind = 12;
		this.target = target;
		this.argument = argument;
	}

	public MultiActionCallback(RentaTixViewModel target, List argument) {
		this.kind = 13;
		this.target = target;
		this.argument = argument;
	}

	public MultiActionCallback(CouponViewModel target, List argument) {
		this.kind = 14;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kind 15 takes the current cart entries, which accept() replaces with fresh copies.
	 */
	public MultiActionCallback(CartViewModel target, List argument) {
		this.kind = 15;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kind 16 takes the created order from which accept() builds the payment URL.
	 */
	public MultiActionCallback(CheckoutPresenter target, Order argument) {
		this.kind = 16;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kind 17 takes the province list; the district list arrives later as accept()'s argument.
	 */
	public MultiActionCallback(CheckoutViewModel target, List argument) {
		this.kind = 17;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kinds 18 to 20 take the token to send again when the view model's request fails.
	 */
	public MultiActionCallback(ProfileViewModel target, String argument) {
		this.kind = 18;
		this.target = target;
		this.argument = argument;
	}

	public MultiActionCallback(NotificationsViewModel target, String argument) {
		this.kind = 19;
		this.target = target;
		this.argument = argument;
	}

	public MultiActionCallback(DeepLinkViewModel target, String argument) {
		this.kind = 20;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kind 21: used by execute() inside a synchronization guard.
	 */
	public MultiActionCallback(y6.f_2 target, com.google.android.datatransport.runtime.TransportContext argument) {
		this.kind = 21;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kind 22: chains two deferred handlers so one registration feeds both.
	 */
	public MultiActionCallback(com.google.firebase.inject.Deferred.DeferredHandler target, com.google.firebase.inject.Deferred.DeferredHandler argument) {
		this.kind = 22;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kind 23: completes the task source with the captured value when scheduling succeeds.
	 */
	public MultiActionCallback(com.google.android.gms.tasks.TaskCompletionSource target, z_2 argument) {
		this.kind = 23;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Kind 24: records the fetch status, and on success the captured time, when the task chained
	 * after it finishes.
	 */
	public MultiActionCallback(com.google.firebase.remoteconfig.internal.c_2 target, Date argument) {
		this.kind = 24;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public Object apply(Object object) {
		// Compiles the SQL text in source.a on the database passed in, binds each element of
		// source.b, and hands the statement to the wrapped function, returning whatever that
		// function returns.
		g_2.b_2 source = (g_2.b_2) this.target;
		androidx.arch.core.util.Function function = (androidx.arch.core.util.Function) this.argument;
		androidx.sqlite.db.SupportSQLiteStatement statement = ((androidx.sqlite.db.SupportSQLiteDatabase) object).compileStatement(source.a);
		int index;
		// Bind positions are 1-based.
		for (int position = 0; position < source.b.size(); position = index) {
			index = position + 1;
			Object value = source.b.get(position);
			// Only null, Long, Double, String and byte[] are bound; an element of any other type,
			// such as an Integer, leaves its position unset. For example, [5L, null, "a"] binds
			// long 5 at 1, null at 2 and "a" at 3.
			if (value == null) {
				statement.bindNull(index);
			} else if (value instanceof Long) {
				statement.bindLong(index, (Long) value);
			} else if (value instanceof Double) {
				statement.bindDouble(index, (Double) value);
			} else if (value instanceof String) {
				statement.bindString(index, (String) value);
			} else if (value instanceof byte[]) {
				statement.bindBlob(index, (byte[]) value);
			}
		}
		return function.apply(statement);
	}

	@Override
	public void onCompleted(JSONObject jsonObject, GraphResponse graphResponse) {
		// The JSON and the response must both be non-null. If either is null the method returns
		// without calling success or failure, so the login screen gets no outcome.
		LoginViewModel loginViewModel = (LoginViewModel) this.target;
		AccessToken accessToken = (AccessToken) this.argument;
		Objects.requireNonNull(loginViewModel);
		if (graphResponse != null && jsonObject != null) {
			try {
				// All three fields are read with getString, so a profile missing id, name or email
				// throws JSONException and reports the login as failed instead of logging in with
				// partial data.
				loginViewModel.socialLogin("facebook", jsonObject.getString("id"), jsonObject.getString("name"), jsonObject.getString("email"), accessToken.getToken());
			} catch (JSONException e) {
				e.printStackTrace();
				loginViewModel.onLoginFailed();
			}
		}
	}

	@Override
	public void onChanged(Object o) {
		SingleLiveEvent liveEvent = (SingleLiveEvent) this.target;
		androidx.lifecycle.Observer observer = (androidx.lifecycle.Observer) this.argument;

		// compareAndSet flips pending from true to false atomically, so only the first observer to
		// see a change delivers it. Later observers, and changes that arrive while pending is
		// already false, deliver nothing until pending is set again.
		if (liveEvent.pending.compareAndSet(true, false)) {
			observer.onChanged(o);
		}
	}

	@Override
	public void accept(Object o) {
		String token;
		// Only method that dispatches on kind. o is a Throwable for the token-retry kinds, a
		// ProductPage for 5 to 15, an ApiResponse for 16 and a district list for 17.
		switch (this.kind) {
			default: {
				// Kind 20, and any kind without its own case, lands here. The error is not
				// inspected: the same token is sent to refreshToken again, the reply is mapped
				// with the SETTINGS mapper, work runs on the io scheduler and results come back on
				// the main thread, where consumer codes 2 and 1 handle success and failure.
				DeepLinkViewModel settingsViewModel = (DeepLinkViewModel) this.target;
				token = (String) this.argument;
				Throwable e = (Throwable) o;
				io.reactivex.disposables.CompositeDisposable disposables = settingsViewModel.disposables;
				io.reactivex.Single request = UserGateway.getInstance().api.refreshToken(token);
				ResponseMappers mapper = ResponseMappers.SETTINGS;
				Objects.requireNonNull(request);
				DeepLinkConsumer onSuccess = new DeepLinkConsumer(settingsViewModel, 2);
				DeepLinkConsumer onError = new DeepLinkConsumer(settingsViewModel, 1);
				// The subscription is added to the view model's CompositeDisposable, which keeps a
				// handle on it alongside the view model's other requests.
				disposables.add(request.map(mapper).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(onSuccess, onError));
				return;
			}
			case 18: {
				// Same retry flow for the profile view model, with the PROFILE mapper and consumer
				// codes 17 for success and 18 for failure.
				ProfileViewModel profileViewModel = (ProfileViewModel) this.target;
				token = (String) this.argument;
				Throwable e = (Throwable) o;
				io.reactivex.disposables.CompositeDisposable disposables = profileViewModel.disposables;
				io.reactivex.Single request = UserGateway.getInstance().api.refreshToken(token);
				ResponseMappers mapper = ResponseMappers.PROFILE;
				Objects.requireNonNull(request);
				ProfileCallback onSuccess = new ProfileCallback(profileViewModel, 17);
				ProfileCallback onError = new ProfileCallback(profileViewModel, 18);
				disposables.add(request.map(mapper).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(onSuccess, onError));
				return;
			}
			case 19: {
				// Same retry flow with the NOTIFICATIONS mapper and consumer codes 18 for success
				// and 19 for failure.
				NotificationsViewModel notificationsViewModel = (NotificationsViewModel) this.target;
				token = (String) this.argument;
				Throwable e = (Throwable) o;
				io.reactivex.disposables.CompositeDisposable disposables = notificationsViewModel.disposables;
				io.reactivex.Single request = UserGateway.getInstance().api.refreshToken(token);
				ResponseMappers mapper = ResponseMappers.NOTIFICATIONS;
				Objects.requireNonNull(request);
				NotificationsConsumer onSuccess = new NotificationsConsumer(notificationsViewModel, 18);
				NotificationsConsumer onError = new NotificationsConsumer(notificationsViewModel, 19);
				disposables.add(request.map(mapper).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(onSuccess, onError));
				return;
			}
			case 3: {
				// Same retry flow, but mapped by ResultMappers.ACCOUNT, with ResultConsumer codes
				// 7 for success and 8 for failure.
				MainViewModel accountViewModel = (MainViewModel) this.target;
				token = (String) this.argument;
				Throwable e = (Throwable) o;
				io.reactivex.disposables.CompositeDisposable disposables = accountViewModel.disposables;
				io.reactivex.Single request = UserGateway.getInstance().api.refreshToken(token);
				ResultMappers mapper = ResultMappers.ACCOUNT;
				Objects.requireNonNull(request);
				ResultConsumer onSuccess = new ResultConsumer(accountViewModel, 7);
				ResultConsumer onError = new ResultConsumer(accountViewModel, 8);
				disposables.add(request.map(mapper).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(onSuccess, onError));
				return;
			}
			case 5: {
				// For each fetched product and each order line item, the first variant whose id
				// equals the item's variant id goes into the global cart with the item's quantity.
				// E.g. items {variant 12 x2, variant 40 x1} and a page whose product P has
				// variants 12 and 13 add one CartItem(P, 12, 2); variant 40 has no match and is
				// left out.
				app.orders2.OrderHistoryPresenter ordersViewModel = (app.orders2.OrderHistoryPresenter) this.target;
				List items = (List) this.argument;
				ProductPage response = (ProductPage) o;
				Objects.requireNonNull(ordersViewModel);
				for (Product product : response.getProducts()) {
					Iterator itemIterator = items.iterator();
					while (itemIterator.hasNext()) {
						LineItem item = (LineItem) itemIterator.next();
						for (ProductVariant candidate : product.getVariants()) {
							if (item.getVariantId() == candidate.getId()) {
								Application.getCart().add(new CartItem(product, candidate, item.getQuantity()));
								// break leaves only the variant loop, so the same item is still
								// checked against every later product, and a variant id present in
								// two products is added twice.
								break;
							}
						}
					}
				}
				// These calls come after the loops, so the load-more state, the screen event and
				// the global CartChangedEvent all fire only once every matched item is in the
				// cart.
				ordersViewModel.updateLoadMore(ordersViewModel.hasLoadedAll());
				ordersViewModel.events.sendEvent(new OrderListItem<>(0));
				org.greenrobot.eventbus.EventBus.getDefault().post(new CartChangedEvent(0));
				return;
			}
			case 6: {
				// Same reorder flow as kind 5; only the presenter type and the event it sends
				// (ItemWrapper with 1) differ.
				orderhistory.OrderHistoryPresenter pendingOrdersViewModel = (orderhistory.OrderHistoryPresenter) this.target;
				List items = (List) this.argument;
				ProductPage response = (ProductPage) o;
				Objects.requireNonNull(pendingOrdersViewModel);
				for (Product product : response.getProducts()) {
					Iterator itemIterator = items.iterator();
					while (itemIterator.hasNext()) {
						LineItem item = (LineItem) itemIterator.next();
						for (ProductVariant candidate : product.getVariants()) {
							if (item.getVariantId() == candidate.getId()) {
								Application.getCart().add(new CartItem(product, candidate, item.getQuantity()));
								break;
							}
						}
					}
				}
				pendingOrdersViewModel.updateLoadMore(pendingOrdersViewModel.hasLoadedAll());
				pendingOrdersViewModel.events.sendEvent(new ItemWrapper<>(1));
				org.greenrobot.eventbus.EventBus.getDefault().post(new CartChangedEvent(0));
				return;
			}
			case 7: {
				// Same reorder flow as kind 5, but it hides the loading state instead of updating
				// load-more, and sends OrderDetailEvent with 0.
				OrderDetailViewModel orderDetailViewModel = (OrderDetailViewModel) this.target;
				List items = (List) this.argument;
				ProductPage response = (ProductPage) o;
				Objects.requireNonNull(orderDetailViewModel);
				for (Product product : response.getProducts()) {
					Iterator itemIterator = items.iterator();
					while (itemIterator.hasNext()) {
						LineItem item = (LineItem) itemIterator.next();
						for (ProductVariant candidate : product.getVariants()) {
							if (item.getVariantId() == candidate.getId()) {
								Application.getCart().add(new CartItem(product, candidate, item.getQuantity()));
								break;
							}
						}
					}
				}
				orderDetailViewModel.hideLoading();
				orderDetailViewModel.events.sendEvent(new OrderDetailEvent<>(0));
				org.greenrobot.eventbus.EventBus.getDefault().post(new CartChangedEvent(0));
				return;
			}
			case 8: {
				// Same reorder flow as kind 5, sending PageItem with 1.
				orderhistory2.OrderHistoryPresenter confirmedOrdersViewModel = (orderhistory2.OrderHistoryPresenter) this.target;
				List items = (List) this.argument;
				ProductPage response = (ProductPage) o;
				Objects.requireNonNull(confirmedOrdersViewModel);
				for (Product product : response.getProducts()) {
					Iterator itemIterator = items.iterator();
					while (itemIterator.hasNext()) {
						LineItem item = (LineItem) itemIterator.next();
						for (ProductVariant candidate : product.getVariants()) {
							if (item.getVariantId() == candidate.getId()) {
								Application.getCart().add(new CartItem(product, candidate, item.getQuantity()));
								break;
							}
						}
					}
				}
				confirmedOrdersViewModel.updateLoadMore(confirmedOrdersViewModel.hasLoadedAll());
				confirmedOrdersViewModel.events.sendEvent(new PageItem<>(1));
				org.greenrobot.eventbus.EventBus.getDefault().post(new CartChangedEvent(0));
				return;
			}
			case 9: {
				// Same reorder flow as kind 5, sending PlaceholderItem with 1.
				app.presenter.OrderHistoryPresenter shippingOrdersViewModel = (app.presenter.OrderHistoryPresenter) this.target;
				List items = (List) this.argument;
				ProductPage response = (ProductPage) o;
				Objects.requireNonNull(shippingOrdersViewModel);
				for (Product product : response.getProducts()) {
					Iterator itemIterator = items.iterator();
					while (itemIterator.hasNext()) {
						LineItem item = (LineItem) itemIterator.next();
						for (ProductVariant candidate : product.getVariants()) {
							if (item.getVariantId() == candidate.getId()) {
								Application.getCart().add(new CartItem(product, candidate, item.getQuantity()));
								break;
							}
						}
					}
				}
				shippingOrdersViewModel.updateLoadMore(shippingOrdersViewModel.hasLoadedAll());
				shippingOrdersViewModel.events.sendEvent(new PlaceholderItem<>(1));
				org.greenrobot.eventbus.EventBus.getDefault().post(new CartChangedEvent(0));
				return;
			}
			case 10: {
				// Same reorder flow as kind 5, sending ProgressItem with 1.
				OrderListPresenter deliveredOrdersViewModel = (OrderListPresenter) this.target;
				List items = (List) this.argument;
				ProductPage response = (ProductPage) o;
				Objects.requireNonNull(deliveredOrdersViewModel);
				for (Product product : response.getProducts()) {
					Iterator itemIterator = items.iterator();
					while (itemIterator.hasNext()) {
						LineItem item = (LineItem) itemIterator.next();
						for (ProductVariant candidate : product.getVariants()) {
							if (item.getVariantId() == candidate.getId()) {
								Application.getCart().add(new CartItem(product, candidate, item.getQuantity()));
								break;
							}
						}
					}
				}
				deliveredOrdersViewModel.updateLoadMore(deliveredOrdersViewModel.hasLoadedAll());
				deliveredOrdersViewModel.events.sendEvent(new ProgressItem<>(1));
				org.greenrobot.eventbus.EventBus.getDefault().post(new CartChangedEvent(0));
				return;
			}
			case 11: {
				// Same reorder flow as kind 5, sending OrderCancelEvent with 1.
				OrderCancelViewModel cancelledOrdersViewModel = (OrderCancelViewModel) this.target;
				List items = (List) this.argument;
				ProductPage response = (ProductPage) o;
				Objects.requireNonNull(cancelledOrdersViewModel);
				for (Product product : response.getProducts()) {
					Iterator itemIterator = items.iterator();
					while (itemIterator.hasNext()) {
						LineItem item = (LineItem) itemIterator.next();
						for (ProductVariant candidate : product.getVariants()) {
							if (item.getVariantId() == candidate.getId()) {
								Application.getCart().add(new CartItem(product, candidate, item.getQuantity()));
								break;
							}
						}
					}
				}
				cancelledOrdersViewModel.updateLoadMore(cancelledOrdersViewModel.hasLoadedAll());
				cancelledOrdersViewModel.events.sendEvent(new OrderCancelEvent<>(1));
				org.greenrobot.eventbus.EventBus.getDefault().post(new CartChangedEvent(0));
				return;
			}
			case 12: {
				// Rebuilds the viewed list in its stored order from fresh product objects. Each
				// stored entry takes the first response product with the same id, copies its saved
				// date onto it and removes it from the response list, so each response product is
				// used at most once. E.g. stored [A, B, C] and response [C, A] yield [A, C,
				// footer]; B is dropped.
				WatchedViewModel viewedProductsViewModel = (WatchedViewModel) this.target;
				List viewed = (List) this.argument;
				ProductPage response = (ProductPage) o;
				viewedProductsViewModel.hideLoading();
				List<Product> products = response.getProducts();
				ArrayList list = new ArrayList();
				Iterator viewedIterator = viewed.iterator();
				while (viewedIterator.hasNext()) {
					Product entry = (Product) viewedIterator.next();
					Iterator<Product> productIterator = products.iterator();
					Product match;
					while (true) {
						if (productIterator.hasNext()) {
							match = productIterator.next();
							if (entry.getId() == match.getId()) {
								// The loop breaks right after the remove, so this iterator is
								// never advanced again; the remove also shrinks the list held by
								// the response.
								products.remove(match);
								match.setDateTime(entry.getDateTime());
								break;
							}
						} else {
							match = null;
							break;
						}
					}
					if (match != null) {
						list.add(match);
					}
				}
				// A Product of type 4 is always appended last, even when nothing matched, so the
				// adapter always receives at least one row.
				Product footer = new Product();
				footer.setType(4);
				list.add(footer);
				AdapterHolder adapter = viewedProductsViewModel.adapter;
				// The adapter's item list is replaced wholesale, then refreshItems and
				// notifyDataChanged run in that order.
				adapter.items = list;
				adapter.refreshItems();
				viewedProductsViewModel.adapter.notifyDataChanged();
				return;
			}
			case 13: {
				// Like kind 12, but for saved cart entries. A fresh CartItem is built only when a
				// product with the same id still has a variant with the saved variant id, and it
				// keeps the entry's quantity and timestamp. Products are not removed here. If a
				// product lacks the saved variant, the search goes on to later products with the
				// same id.
				RentaTixViewModel savedItemsViewModel = (RentaTixViewModel) this.target;
				List entries = (List) this.argument;
				ProductPage response = (ProductPage) o;
				savedItemsViewModel.hideLoading();
				List<Product> products = response.getProducts();
				ArrayList list = new ArrayList();
				Iterator entryIterator = entries.iterator();
				while (entryIterator.hasNext()) {
					CartItem entry = (CartItem) entryIterator.next();
					Iterator<Product> productIterator = products.iterator();
					CartItem refreshed = null;
					while (productIterator.hasNext()) {
						Product product = productIterator.next();
						if (product.getId() != entry.product.getId()) {
							continue;
						}
						ProductVariant savedVariant = entry.variant;
						ProductVariant variant = null;
						for (ProductVariant candidate : product.getVariants()) {
							if (candidate.getId() == savedVariant.getId()) {
								variant = candidate;
								break;
							}
						}
						if (variant != null) {
							refreshed = new CartItem(product, variant, entry.quantity, entry.timestamp);
							break;
						}
					}
					if (refreshed != null) {
						list.add(refreshed);
					}
				}
				// A footer CartItem with cachedType 4 closes the list, as in kind 12.
				CartItem footer = new CartItem();
				footer.cachedType = 4;
				list.add(footer);
				AdapterHolder adapter = savedItemsViewModel.adapter;
				adapter.items = list;
				adapter.refreshItems();
				savedItemsViewModel.adapter.notifyDataChanged();
				return;
			}
			case 14: {
				// Same merge as kind 12, applied to the wished list.
				CouponViewModel wishlistViewModel = (CouponViewModel) this.target;
				List wished = (List) this.argument;
				ProductPage response = (ProductPage) o;
				wishlistViewModel.hideLoading();
				List<Product> products = response.getProducts();
				ArrayList list = new ArrayList();
				Iterator wishedIterator = wished.iterator();
				while (wishedIterator.hasNext()) {
					Product entry = (Product) wishedIterator.next();
					Iterator<Product> productIterator = products.iterator();
					Product match;
					while (true) {
						if (productIterator.hasNext()) {
							match = productIterator.next();
							if (entry.getId() == match.getId()) {
								products.remove(match);
								match.setDateTime(entry.getDateTime());
								break;
							}
						} else {
							match = null;
							break;
						}
					}
					if (match != null) {
						list.add(match);
					}
				}
				Product footer = new Product();
				footer.setType(4);
				list.add(footer);
				AdapterHolder adapter = wishlistViewModel.adapter;
				adapter.items = list;
				adapter.refreshItems();
				wishlistViewModel.adapter.notifyDataChanged();
				return;
			}
			case 15: {
				// Same variant match as kind 13, but without a timestamp or footer. Entries whose
				// product or variant is no longer in the response drop out of the cart.
				CartViewModel cartViewModel = (CartViewModel) this.target;
				List entries = (List) this.argument;
				ProductPage response = (ProductPage) o;
				Objects.requireNonNull(cartViewModel);
				List<Product> products = response.getProducts();
				ArrayList<CartItem> list = new ArrayList<>();
				Iterator entryIterator = entries.iterator();
				while (entryIterator.hasNext()) {
					CartItem entry = (CartItem) entryIterator.next();
					Iterator<Product> productIterator = products.iterator();
					CartItem refreshed = null;
					while (productIterator.hasNext()) {
						Product product = productIterator.next();
						if (product.getId() != entry.product.getId()) {
							continue;
						}
						ProductVariant cartVariant = entry.variant;
						ProductVariant variant = null;
						for (ProductVariant candidate : product.getVariants()) {
							if (candidate.getId() == cartVariant.getId()) {
								variant = candidate;
								break;
							}
						}
						if (variant != null) {
							refreshed = new CartItem(product, variant, entry.quantity);
							break;
						}
					}
					if (refreshed != null) {
						list.add(refreshed);
					}
				}
				// The cart is replaced before refreshCart and finishRefresh run, so the screen
				// redraws from the new contents.
				Application.getCart().setItems(list);
				cartViewModel.refreshCart();
				cartViewModel.finishRefresh();
				return;
			}
			case 16: {
				// Builds the payment gateway URL for the newly created order; the ApiResponse
				// passed in is not read.
				CheckoutPresenter paymentViewModel = (CheckoutPresenter) this.target;
				Order order = (Order) this.argument;
				ApiResponse orderResponse = (ApiResponse) o;
				PaymentMethod bank = paymentViewModel.checkout.quote;
				String orderId = String.valueOf(order.getId());
				String orderInfo = "Thanh toán đơn hàng " + orderId;
				// The amount is sent multiplied by 100, so a total of 150000 becomes 15000000.
				// Multiplying by a long literal makes the arithmetic long, which keeps large
				// totals from wrapping.
				long amount = order.getTotalPrice() * 100L;
				HashMap params = new HashMap();
				params.put("vnp_Version", "2.0.0");
				params.put("vnp_Command", "pay");
				params.put("vnp_TmnCode", "YOUR_VNPAY_TMN_CODE");
				params.put("vnp_Amount", String.valueOf(amount));
				params.put("vnp_CurrCode", "VND");
				params.put("vnp_BankCode", bank.detail);
				params.put("vnp_TxnRef", orderId);
				params.put("vnp_OrderInfo", orderInfo);
				params.put("vnp_OrderType", "billpayment");
				params.put("vnp_Locale", "vn");
				params.put("vnp_ReturnUrl", "https://shop.example/DanhMuc/Index");
				params.put("vnp_IpAddr", "192.168.1.1");
				// Creation time is formatted in the device's default time zone and locale as
				// yyyyMMddHHmmss.
				params.put("vnp_CreateDate", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
				// Keys are sorted so the signed string and the query list the parameters in the
				// same alphabetical order. Pairs with null or empty values are skipped in both.
				ArrayList keys = new ArrayList(params.keySet());
				Collections.sort(keys);
				// hashData holds the raw values for signing, query the URL-encoded ones.
				StringBuilder hashData = new StringBuilder();
				StringBuilder query = new StringBuilder();
				Iterator keyIterator = keys.iterator();
				while (keyIterator.hasNext()) {
					String key = (String) keyIterator.next();
					String value = (String) params.get(key);
					if (value != null && value.length() > 0) {
						hashData.append(key);
						hashData.append('=');
						hashData.append(value);
						query.append(key);
						query.append('=');
						try {
							query.append(URLEncoder.encode(value, "UTF-8"));
						} catch (UnsupportedEncodingException | IllegalCharsetNameException e) {
							e.printStackTrace();
						}
						// The '&' is written to both builders at once, which keeps the signed text
						// and the query in step.
						if (keyIterator.hasNext()) {
							query.append('&');
							hashData.append('&');
						}
					}
				}
				// The hash input is the secret text followed directly by the joined raw pairs,
				// hashed with SHA-256 through CommonUtils.
				StringBuilder hashInput = new StringBuilder("YOUR_VNPAY_HASH_SECRET");
				hashInput.append(hashData.toString());
				String secureHash = CommonUtils.sha256(hashInput.toString());
				StringBuilder urlBuilder = new StringBuilder("https://pay.vnpay.vn/vpcpay.html?");
				urlBuilder.append(query.toString());
				// Hash type and hash are appended after the signed pairs, so they are not part of
				// the signed text.
				urlBuilder.append("&vnp_SecureHashType=SHA256&vnp_SecureHash=");
				urlBuilder.append(secureHash);
				String paymentUrl = urlBuilder.toString();
				Logger2.logWithCaller(paymentUrl);
				PaymentOrderItem paymentRequest = new PaymentOrderItem(paymentUrl, bank, order);
				// The URL, bank and order reach the screen as one event, a single-item SizedList,
				// sent through the presenter's SingleLiveEvent.
				BooleanArray event = new SizedList<>(1);
				event.data = paymentRequest;
				((SingleLiveEvent) paymentViewModel.events).sendEvent(event);
				return;
			}
			case 17: {
				// Turns the shipping address's province and district codes into numeric ids by
				// exact text match against the loaded region lists; -1 marks a code that was not
				// found.
				CheckoutViewModel shippingViewModel = (CheckoutViewModel) this.target;
				List provinces = (List) this.argument;
				List districts = (List) o;
				String provinceCode = shippingViewModel.checkoutData.shippingAddress.getProvinceCode();
				Iterator provinceIterator = provinces.iterator();
				int provinceId = -1;
				while (provinceIterator.hasNext()) {
					Region province = (Region) provinceIterator.next();
					if (TextUtils.equals(provinceCode, province.getCode())) {
						provinceId = province.getId();
						break;
					}
				}
				String districtCode = shippingViewModel.checkoutData.shippingAddress.getDistrictCode();
				Iterator districtIterator = districts.iterator();
				int districtId = -1;
				while (districtIterator.hasNext()) {
					Region district = (Region) districtIterator.next();
					if (TextUtils.equals(districtCode, district.getCode())) {
						districtId = district.getId();
						break;
					}
				}
				// Both ids must resolve. Otherwise only the server-error message is shown and no
				// fee request is made.
				if (districtId != -1 && provinceId != -1) {
					// Districts 474, 467 and 482 are looked up as district 2670.
					if (districtId == 474 || districtId == 467 || districtId == 482) {
						districtId = 2670;
					}
					io.reactivex.disposables.CompositeDisposable disposables = shippingViewModel.disposables;
					// The class lock is taken only while no instance exists, and the null check is
					// repeated inside it, so concurrent first callers create a single FeedGateway.
					if (FeedGateway.instance == null) {
						synchronized (FeedGateway.class) {
							if (FeedGateway.instance == null) {
								FeedGateway.instance = new FeedGateway();
							}
						}
					}
					FeedGateway feedGateway = FeedGateway.instance;
					// The fee request sends the total computed from the checkout line items
					// together with the resolved province and district ids; consumer codes 9 and
					// 10 handle the reply and the error.
					long amount = PriceUtils.calculateTotal(shippingViewModel.checkoutData.lineItems);
					CheckoutConsumer onSuccess = new CheckoutConsumer(shippingViewModel, 9);
					CheckoutConsumer onError = new CheckoutConsumer(shippingViewModel, 10);
					disposables.add(feedGateway.api.getFeed(amount, provinceId, districtId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(onSuccess, onError));
				} else {
					CommonUtils.showMessage(Application.getInstance().getString(R.string.server_error));
				}
				return;
			}
		}
	}

	@Override
	public Object execute() {
		// Runs as the critical section of a synchronization guard; the result of q for this
		// context is returned to the guard unchanged.
		y6.f_2 uploader = (y6.f_2) this.target;
		com.google.android.datatransport.runtime.TransportContext context = (com.google.android.datatransport.runtime.TransportContext) this.argument;
		return uploader.c.q(context);
	}

	@Override
	public void handle(com.google.firebase.inject.Provider provider) {
		// Passes the provider to the first handler and then to the second, in that order. If the
		// first throws, the second never runs.
		com.google.firebase.inject.Deferred.DeferredHandler first = (com.google.firebase.inject.Deferred.DeferredHandler) this.target;
		com.google.firebase.inject.Deferred.DeferredHandler second = (com.google.firebase.inject.Deferred.DeferredHandler) this.argument;
		first.handle(provider);
		second.handle(provider);
	}

	@Override
	public void onSchedule(Exception error) {
		// A null error means scheduling succeeded, so the task completes with the captured value;
		// otherwise it fails with the error. trySet calls return false instead of throwing when
		// the task is already complete, so a repeated callback has no effect.
		com.google.android.gms.tasks.TaskCompletionSource completionSource = (com.google.android.gms.tasks.TaskCompletionSource) this.target;
		z_2 report = (z_2) this.argument;
		ua.a_2 transform = xa.a_2.b;
		if (error != null) {
			completionSource.trySetException(error);
		} else {
			completionSource.trySetResult(report);
		}
	}

	@Override
	public Object then(com.google.android.gms.tasks.Task task) {
		// Records the fetch outcome in the metadata's preferences while holding its lock, then
		// returns the same task, so later continuations see the original result.
		com.google.firebase.remoteconfig.internal.c_2 fetchHandler = (com.google.firebase.remoteconfig.internal.c_2) this.target;
		Date fetchTime = (Date) this.argument;
		int[] durations = com.google.firebase.remoteconfig.internal.c_2.j;
		Objects.requireNonNull(fetchHandler);
		if (task.isSuccessful()) {
			com.google.firebase.remoteconfig.internal.d_2 metadata = fetchHandler.g;
			synchronized (metadata.b) {
				// Success writes status -1 together with the time captured when this continuation
				// was created, not the time it runs.
				metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
			}
		} else {
			Exception exception = task.getException();
			// A failed task with no exception writes nothing.
			if (exception != null) {
				// An exception of type fc.d_2 records status 2; any other exception records status
				// 1.
				boolean throttled = exception instanceof fc.d_2;
				com.google.firebase.remoteconfig.internal.d_2 metadata = fetchHandler.g;
				if (throttled) {
					synchronized (metadata.b) {
						metadata.a.edit().putInt("last_fetch_status", 2).apply();
					}
				} else {
					synchronized (metadata.b) {
						metadata.a.edit().putInt("last_fetch_status", 1).apply();
					}
				}
			}
		}
		return task;
	}
}
