/*
 * Implements several callback interfaces in one class, where each instance holds a fixed integer
 * kind and a target object, both set by the constructor chosen for the target's type. Each
 * interface method switches on kind, casts target to the type that kind was built with, and runs
 * one job. The lifecycle observer turns screen events (a type code plus a data payload) into
 * screen changes, result codes, dialogs, or analytics plus a cart dialog. The other methods post a
 * gzipped JSON request and map the HTTP outcome to a response, group cursor rows into a map,
 * delete crash report files once a report is enqueued, count down a latch, hand over a native
 * component, and reschedule stored transport contexts. The two fields are final, so an instance
 * never changes after construction.
 */
package app.callbacks2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import app.exception.Resolver;

import androidx.lifecycle.Observer;

import com.facebook.appevents.AppEventsLogger;
import com.drabeno.gomistore.R;
import com.drabeno.gomistore.ui.main.account.order.detail.OrderDetailActivity;
import com.drabeno.gomistore.ui.main.categories.activity.CateActivity;
import com.drabeno.gomistore.ui.main.checkout.payment.PaymentActivity;
import com.drabeno.gomistore.ui.main.checkout.shipping.ShippingActivity;
import com.drabeno.gomistore.ui.main.checkout.success.SuccessActivity;
import com.drabeno.gomistore.ui.main.checkout.vnpay.failure.PaymentFailureActivity;
import com.drabeno.gomistore.ui.main.checkout.vnpay.success.PaymentSuccessActivity;
import com.drabeno.gomistore.ui.main.detail.ProductDetailActivity;
import com.drabeno.gomistore.ui.main.detail.description.DescriptionActivity;
import com.drabeno.gomistore.ui.main.detail.variant.VariantActivity;
import com.drabeno.gomistore.ui.main.home.category.CategoryActivity;
import com.drabeno.gomistore.ui.main.home.collection.CollectionActivity;
import com.drabeno.gomistore.ui.main.home.megacategory.MegaCategoryActivity;
import com.drabeno.gomistore.ui.main.home.subcategory.SubCategoryActivity;
import com.drabeno.gomistore.ui.main.notification.news.NewsActivity;
import com.drabeno.gomistore.ui.main.search.SearchActivity;
import com.drabeno.gomistore.ui.main.search.result.SearchResultActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import contract.ProductDetailPresenter;
import app.category.PageRequest;
import app.checkout2.CheckoutState;
import app.checkout5.PageItem;
import app.checkout6.DismissListener;
import app.checkout6.PaymentFailureItem;
import app.collection2.CollectionEvent;
import app.event.Encoding;
import app.home.HomeFragment;
import app.home.ItemHolder;
import app.model2.NotificationMessage;
import app.model2.PromotionInfo;
import app.news.NewsEvent;
import app.order.Order;
import app.payment.CancelOrderClickListener;
import app.paymentsuccess.PaymentSuccessEvent;
import app.product.LoadAction;
import app.product.model.Product;
import app.product.model.ProductVariant;
import app.productdetail.ProductDetailEvent;
import app.search.SearchEvent;
import app.shop.model.CollectionItem;
import app.shop.model.FilterState;
import app.ui.BooleanArray;
import ui.notifications.NotificationResultViewModelBase;
import ui.notifications.NotificationsFragment;
import cart.CartItem;
import ecommerce.ProductsEvent;
import ecommerce.TrackedProduct;
import facebook.FacebookProductItem;
import analytics.Analytics;
import validation.CurrencyValidator;
import variants.VariantItemWrapper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import backend.TransportBackend;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import com.google.firebase.encoders.EncodingException;
import encoding.RequestEncoder;

import json.JsonRequestEncoder;

import com.google.android.datatransport.runtime.logging.Logging;

import nativecomponent.NativeComponent;
import nativecomponent.NativeComponentHolder;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Tasks;

import reportfiles.ReportFileStore;
import reportfiles.SessionFileFilter;

import reports.CrashReporter;
import reports.Executors2;
import reports.ReportResult;

import payload.JsonParser;
import payload.JsonRoot;
import payload.RequestBody;

import com.google.android.datatransport.runtime.TransportContext;

import text.Strings;

import upload.EventUploader;

import eventstore.EventBatch;
import eventstore.EventQueue;
import eventstore.EventStore;

/**
 * A method works only when called on an instance whose kind matches the branch it expects; calling
 * it on a mismatched instance casts target to the wrong type and throws ClassCastException.
 */
public final class MultiCallback implements Observer, Resolver.Resolvable, EventStore.Transform, EventStore.Listener, Deferred.DeferredHandler, Continuation, SuccessContinuation
{
	/**
	 * Set once by the constructor: 0 to 14 select a branch of onChanged, 15 and 20 of apply, 16
	 * and 17 of get, 22 and 23 of the Task continuation; 21 and 24 belong to handle and the
	 * success continuation, which do not read it.
	 */
	public final int kind;

	/**
	 * Cast in every method to the type its kind was built with, for example a SearchActivity for
	 * kind 13 or a Map for kind 20.
	 */
	public final Object target;

	@Override
	public Object get()
	{
		// Only kind 16 gets its own branch; any other kind, kind 17 included, goes to the default
		// and needs an EventUploader target.
		switch(kind)
		{
			case 16 :
			{
				// Returns whatever the queue's process call returns, unchanged.
				return ((EventQueue)target).process();
			}
			default :
			{
				final EventUploader eventUploader = (EventUploader)target;
				// Loads every stored transport context from the uploader's event store and passes
				// each to the scheduler with a second argument of 1; an empty store schedules
				// nothing.
				for(final TransportContext record : eventUploader.eventStore.loadAll())
				{
					eventUploader.scheduler.schedule(record, 1);
				}
				// No result is produced; callers get null.
				return null;
			}
		}
	}

	@Override
	public Object apply(final Object o)
	{
		// The whole body sits in a catch-all so checked exceptions from the connection and URL
		// calls can leave a method that declares none.
		try
		{
			switch(kind)
			{
				// Kind 15 sends one request over HTTP POST and turns the outcome into a response
				// holding a status code, an optional redirect URL and a wait time.
				case 15 :
				{
					final TransportBackend backend = (TransportBackend)target;
					final TransportBackend.Request request = (TransportBackend.Request)o;
					Objects.requireNonNull(backend);
					Logging.d("CctTransportBackend", "Making request to: %s", request.url);
					// Opening the connection does not contact the server yet; the connection is
					// made when the output stream is first requested below.
					final HttpURLConnection httpURLConnection = (HttpURLConnection)request.url.openConnection();
					// The connect timeout is fixed at 30000 ms, while the read timeout comes from
					// the backend's readTimeout field.
					httpURLConnection.setConnectTimeout(30000);
					httpURLConnection.setReadTimeout(backend.readTimeout);
					httpURLConnection.setDoOutput(true);
					// Redirects are not followed automatically, so a 301, 302 or 307 reaches the
					// check further down and its Location is handed back to the caller.
					httpURLConnection.setInstanceFollowRedirects(false);
					httpURLConnection.setRequestMethod("POST");
					httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
					// The body is gzipped on the way out, so Content-Encoding must say gzip;
					// Accept-Encoding lets the server compress the reply, which is undone further
					// down.
					httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
					httpURLConnection.setRequestProperty("Content-Type", "application/json");
					httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
					final String apiKey = request.apiKey;
					// The key header is added only when the request carries a non-null key;
					// otherwise the request goes out without it.
					if(apiKey != null)
					{
						httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
					}
					// Closing the resources in reverse order closes the gzip stream first, which
					// writes the gzip trailer before the underlying stream closes; the server
					// needs that trailer to read the body.
					try(final OutputStream outputStream = httpURLConnection.getOutputStream();
						final OutputStream gzipOutputStream = new GZIPOutputStream(outputStream))
					{
						final RequestEncoder encoder = backend.encoder;
						final RequestBody body = request.body;
						// The encoder writes the request body as JSON through this writer, and its
						// output passes through gzip before reaching the connection.
						final BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
						((JsonRequestEncoder)encoder).encode(body, bufferedWriter);
					}
					catch(ConnectException | UnknownHostException ex)
					{
						Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", ex);
						return new TransportBackend.Response(500, null, 0L);
					}
					catch(EncodingException | IOException ex)
					{
						Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", ex);
						return new TransportBackend.Response(400, null, 0L);
					}
					// Reading the status code completes the exchange; an IOException here is not
					// caught by the handlers above and reaches the catch-all, which rethrows it.
					final int responseCode = httpURLConnection.getResponseCode();
					Logging.d("CctTransportBackend", "Status Code: " + responseCode);
					Logging.d("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
					Logging.d("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
					// A status other than the three redirect codes is handled inside this block;
					// the redirect codes skip it and go to the Location lookup.
					if(responseCode != 302 && responseCode != 301 && responseCode != 307)
					{
						// A non-redirect status other than 200, such as 404, is returned as is
						// with no redirect and a wait time of 0, and the body is not read.
						if(responseCode != 200)
						{
							return new TransportBackend.Response(responseCode, null, 0L);
						}
						try(final InputStream inputStream = httpURLConnection.getInputStream();
							final InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream)
						{
							// The JSON body is parsed and only its waitTime value is kept, so a
							// 200 reply gives a response of 200, no redirect and that wait time.
							final long waitTime = ((JsonRoot)JsonParser.parse(new BufferedReader(new InputStreamReader(responseStream)))).waitTime;
							return new TransportBackend.Response(responseCode, null, waitTime);
						}
					}
					// For a redirect, the Location header becomes the response URL with a wait
					// time of 0; a malformed value makes the URL constructor throw, which the
					// catch-all rethrows.
					final String headerField = httpURLConnection.getHeaderField("Location");
					return new TransportBackend.Response(responseCode, new URL(headerField), 0L);
				}
				default :
				{
					// Default branch (kind 20): the target map collects, for each value in the
					// cursor's first column, the set of entries read from its rows.
					final Map map = (Map)target;
					final Cursor cursor = (Cursor)o;
					final Encoding encoding = EventStore.ENCODING;
					// Walks the remaining rows from the cursor's current position; an empty cursor
					// leaves the map untouched.
					while(cursor.moveToNext())
					{
						// Column 0 is the grouping key; it is boxed to a Long for the map lookup
						// and insert.
						final long long1 = cursor.getLong(0);
						Set set = (Set)map.get(long1);
						if(set == null)
						{
							// The first row for a key creates that key's set, and later rows with
							// the same key add to it.
							set = new HashSet<>();
							map.put(long1, set);
						}
						// Each entry is built from the row's second and third columns as strings,
						// with null as its last argument.
						set.add(new EventStore.Entry(cursor.getString(1), cursor.getString(2), null));
					}
					// The map is filled in place, so nothing is returned.
					return null;
				}
			}
		}
		catch(Throwable thrown)
		{
			// Rethrows the original throwable unchanged, so callers see the real exception type
			// rather than a wrapper.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public Object then(final Task task)
	{
		// Kind 22 cleans up after a crash report task; any other kind, kind 23 included, counts
		// down a latch.
		switch(kind)
		{
			case 22 :
			{
				final CrashReporter reporter = (CrashReporter)target;
				Objects.requireNonNull(reporter);
				// The Boolean returned reports whether the report was enqueued: true only when the
				// task succeeded.
				boolean enqueued = false;
				if(task.isSuccessful())
				{
					final ReportResult reportResult = (ReportResult)task.getResult();
					final String message = Strings.builder("Crashlytics report successfully enqueued to DataTransport: ").append(reportResult.getSessionId()).toString();
					// Level 3 is Log.DEBUG, so the message is built every time but logged only
					// when debug logging is on for this tag.
					if(Log.isLoggable("FirebaseCrashlytics", 3))
					{
						Log.d("FirebaseCrashlytics", message, null);
					}
					final ReportFileStore fileStore = reporter.fileStore;
					final String sessionId = reportResult.getSessionId();
					// The filter matches files belonging to the enqueued report's session id.
					final SessionFileFilter filter = new SessionFileFilter(sessionId);
					// Collects the matching files from the reports, priority reports and native
					// reports directories and deletes each one, so the session's files on disk are
					// removed once the report has been handed over.
					for(final File file : (ArrayList<File>)(ArrayList)ReportFileStore.combine(ReportFileStore.listFiles(fileStore.reportsDir, filter), ReportFileStore.listFiles(fileStore.priorityReportsDir, filter), ReportFileStore.listFiles(fileStore.nativeReportsDir, filter)))
					{
						file.delete();
					}
					enqueued = true;
				}
				else
				{
					// On failure no files are deleted, the task's exception is logged as a
					// warning, and the method returns false.
					Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
				}
				return enqueued;
			}
			default :
			{
				// Default branch (kind 23): each call lowers the latch count by one, which
				// releases threads waiting on it when the count reaches zero.
				final CountDownLatch latch = (CountDownLatch)target;
				final ExecutorService executor = Executors2.executor;
				latch.countDown();
				return null;
			}
		}
	}

	@Override
	public void handle(final Provider provider)
	{
		// Does not read kind, so the target must be a NativeComponentHolder, as built by the kind
		// 21 constructor.
		final NativeComponentHolder holder = (NativeComponentHolder)target;
		Objects.requireNonNull(holder);
		if(Log.isLoggable("FirebaseCrashlytics", 3))
		{
			Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
		}
		// Stores the component the provider supplies into the holder's component field.
		holder.component.set((NativeComponent)provider.get());
	}

	@Override
	public Task then(final Object o)
	{
		// Does not read kind; the target must be the type the kind 24 constructor takes.
		final com.google.firebase.remoteconfig.internal.c_2.a_2 config = (com.google.firebase.remoteconfig.internal.c_2.a_2)target;
		// The incoming value is only cast, so a value of another type throws ClassCastException,
		// and it takes no further part in the result.
		final com.google.firebase.remoteconfig.internal.b_2 container = (com.google.firebase.remoteconfig.internal.b_2)o;
		final int[] backoffValues = com.google.firebase.remoteconfig.internal.c_2.j;
		// Returns an already completed task whose result is this instance's target.
		return Tasks.forResult(config);
	}

	@Override
	public void onChanged(final Object o)
	{
		// Every branch below reads the event's type code to pick an action and its data field as
		// that action's payload; a type code not handled in a branch does nothing.
		final int switchKind = kind;
		// Used only in the add-to-cart path, as the tracked quantity of 1.
		final Integer resultValue = 1;
		switch(switchKind)
		{
			case 0 :
			{
				final ShippingActivity shippingActivity = (ShippingActivity)target;
				final BooleanArray event = (CheckoutAdapterBase)o;
				final int defaultId = ShippingActivity.DEFAULT_ID;
				Objects.requireNonNull(shippingActivity);
				// Only type 0 is handled: it opens the payment screen with the checkout state
				// under CHECKOUT_ITEM, and other types are ignored.
				if(event.type == 0)
				{
					final CheckoutState state = (CheckoutState)event.data;
					final Intent intent = new Intent(shippingActivity, PaymentActivity.class);
					intent.putExtra("CHECKOUT_ITEM", state);
					shippingActivity.startActivity(intent);
					shippingActivity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
				}
				return;
			}
			case 1 :
			{
				final SuccessActivity successActivity = (SuccessActivity)target;
				final BooleanArray event = (PageItem)o;
				final int defaultId = SuccessActivity.DEFAULT_ID;
				Objects.requireNonNull(successActivity);
				final int type = event.type;
				// Type 0 closes the screen; type 1 opens the order's detail screen, passing the
				// order id under "data".
				if(type == 0)
				{
					successActivity.finish();
					return;
				}
				if(type != 1)
				{
					return;
				}
				final Order order = (Order)event.data;
				final Intent intent = new Intent(successActivity, OrderDetailActivity.class);
				intent.putExtra("data", order.getId());
				successActivity.startActivity(intent);
				successActivity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
				return;
			}
			case 2 :
			{
				final PaymentFailureActivity paymentFailureActivity = (PaymentFailureActivity)target;
				final BooleanArray event = (PaymentFailureItem)o;
				final int resultCanceled = PaymentFailureActivity.resultCanceled;
				Objects.requireNonNull(paymentFailureActivity);
				final int type = event.type;
				// Type 0 closes the screen, type 1 opens the order detail screen and type 2 asks
				// for confirmation before cancelling; in both latter cases data must be a Long,
				// since it is unboxed.
				if(type == 0)
				{
					paymentFailureActivity.finish();
					return;
				}
				if(type != 1)
				{
					if(type != 2)
					{
						return;
					}
					final long orderId = (Long)event.data;
					final AlertDialog.Builder builder = new AlertDialog.Builder(paymentFailureActivity);
					// Confirming hands the order id to a cancel listener tied to this activity,
					// while the negative button uses the shared dismiss listener.
					builder.setTitle(R.string.payment_cancel_order_title).setMessage(R.string.payment_cancel_order_msg).setPositiveButton(R.string.alert_confirm_title, new CancelOrderClickListener(paymentFailureActivity, orderId)).setNegativeButton(R.string.alert_negative_title, DismissListener.INSTANCE);
					builder.create().show();
					return;
				}
				// Type 1 passes the id straight through, unlike the success screens, which read it
				// from an Order.
				final long orderId = (Long)event.data;
				final Intent intent = new Intent(paymentFailureActivity, OrderDetailActivity.class);
				intent.putExtra("data", orderId);
				paymentFailureActivity.startActivity(intent);
				paymentFailureActivity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
				return;
			}
			case 3 :
			{
				final PaymentSuccessActivity paymentSuccessActivity = (PaymentSuccessActivity)target;
				final BooleanArray event = (PaymentSuccessEvent)o;
				final int resultCanceled = PaymentSuccessActivity.resultCanceled;
				Objects.requireNonNull(paymentSuccessActivity);
				final int type = event.type;
				// Same handling as the order success screen: type 0 closes, type 1 opens the order
				// detail screen with the order's id.
				if(type == 0)
				{
					paymentSuccessActivity.finish();
					return;
				}
				if(type != 1)
				{
					return;
				}
				final Order order = (Order)event.data;
				final Intent intent = new Intent(paymentSuccessActivity, OrderDetailActivity.class);
				intent.putExtra("data", order.getId());
				paymentSuccessActivity.startActivity(intent);
				paymentSuccessActivity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
				return;
			}
			case 4 :
			{
				final ProductDetailActivity productDetailActivity = (ProductDetailActivity)target;
				final BooleanArray event = (ProductDetailEvent)o;
				final int resultCanceled = ProductDetailActivity.resultCanceled;
				Objects.requireNonNull(productDetailActivity);
				final int type = event.type;
				// Type 0 opens a new detail screen for another product, type 1 the description and
				// type 3 the variant picker; type 2 drops out of these checks and adds to the cart
				// below, and any other type returns.
				if(type != 0)
				{
					if(type == 1)
					{
						final Product product = (Product)event.data;
						final Intent intent = new Intent(productDetailActivity, DescriptionActivity.class);
						intent.putExtra("PRODUCT_ITEM", product);
						productDetailActivity.startActivity(intent);
						productDetailActivity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
						return;
					}
					if(type != 2)
					{
						if(type != 3)
						{
							return;
						}
						final ProductVariant productVariant = (ProductVariant)event.data;
						final Intent intent = new Intent(productDetailActivity, VariantActivity.class);
						intent.putExtra("PRODUCT_ITEM", productDetailActivity.product);
						intent.putExtra("VARIANT_ITEM", productVariant);
						// Started for a result with request code 9007, which the variant screen
						// answers in kind 5 by returning the chosen variant.
						productDetailActivity.startActivityForResult(intent, 9007);
						productDetailActivity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
						return;
					}
				}
				else
				{
					final Product product = (Product)event.data;
					final Intent intent = new Intent(productDetailActivity, ProductDetailActivity.class);
					intent.putExtra("PRODUCT_ITEM", product);
					productDetailActivity.startActivity(intent);
					productDetailActivity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
					return;
				}
				// Type 2 only: the payload is the cart item, and the steps below send three
				// analytics events before showing the cart dialog.
				final CartItem cartItem = (CartItem)event.data;
				// The tracked item carries the cart variant's SKU and price, the product title, an
				// empty category and a quantity and amount of 1.
				final TrackedProduct trackedProduct = new TrackedProduct();
				trackedProduct.sku = cartItem.variant.getSku();
				trackedProduct.name = productDetailActivity.product.getTitle();
				trackedProduct.price = (float)cartItem.variant.getPrice();
				final Integer quantity = trackedProduct.quantity = resultValue;
				trackedProduct.category = "";
				trackedProduct.amount = quantity;
				final ArrayList list = new ArrayList<>();
				list.add(trackedProduct);
				final ProductsEvent productsEvent = new ProductsEvent();
				// Only items that CurrencyValidator.isEmpty reports as not empty are added to the
				// event, so with one item the event holds one product or none.
				if(!list.isEmpty())
				{
					for(final TrackedProduct item : (ArrayList<TrackedProduct>)list)
					{
						if(!CurrencyValidator.isEmpty(item))
						{
							productsEvent.products.add(item);
						}
					}
				}
				// The currency attribute is added only when the empty string passes the same
				// check.
				if(!CurrencyValidator.isEmpty(""))
				{
					productsEvent.customAttributes.put("currency", "");
				}
				// The price is cast to int before being stored as the event value, so any fraction
				// is dropped.
				final Integer eventValue = (int)cartItem.variant.getPrice();
				if(eventValue != null)
				{
					productsEvent.value = eventValue;
				}
				Analytics.instance.track(productsEvent);
				final Bundle value = new Bundle();
				value.putString("item_id", cartItem.variant.getSku());
				final String title = productDetailActivity.product.getTitle();
				// Item names longer than 100 characters are cut to their first 100; a
				// 130-character title keeps characters 0 to 99.
				value.putString("item_name", title.length() > 100 ? title.substring(0, 100) : title);
				value.putString("currency", "");
				value.putDouble("price", cartItem.variant.getPrice());
				final Parcelable[] array = {value};
				final Bundle bundle = new Bundle();
				bundle.putString("currency", "");
				bundle.putParcelableArray("items", array);
				// The item bundle holds the price as a double, while the event's value holds it as
				// a long.
				bundle.putLong("value", cartItem.variant.getPrice());
				FirebaseAnalytics.getInstance(productDetailActivity).logEvent("add_to_cart", bundle);
				final Bundle bundle7 = new Bundle();
				bundle7.putString("fb_content_type", "product");
				final ArrayList list2 = new ArrayList<>();
				// This event's content id is taken from the product's first variant, not the cart
				// variant, and is stored as a JSON array of one SKU; a product with no variants
				// throws here.
				list2.add(((ProductVariant)productDetailActivity.product.getVariants().get(0)).getSku());
				bundle7.putString("fb_content_id", new Gson().toJson(list2));
				final ArrayList list3 = new ArrayList<>();
				// The content field is a JSON list holding one item for the cart variant's SKU
				// with a count of 1.
				list3.add(new FacebookProductItem(cartItem.variant.getSku(), 1));
				bundle7.putString("fb_content", new Gson().toJson(list3));
				final String description = productDetailActivity.product.getTitle();
				bundle7.putString("fb_description", description.length() > 100 ? description.substring(0, 100) : description);
				bundle7.putString("fb_currency", "");
				// The logged value is the first variant's price, which may differ from the price
				// of the variant added to the cart.
				final long price = ((ProductVariant)productDetailActivity.product.getVariants().get(0)).getPrice();
				AppEventsLogger.newLogger(productDetailActivity).logEvent("fb_mobile_add_to_cart", price, bundle7);
				final ProductDetailPresenter presenter = new ProductDetailPresenter();
				final Bundle arguments = new Bundle();
				// The cart item travels to the dialog as a serialized argument under CART_ITEM.
				arguments.putSerializable("CART_ITEM", cartItem);
				presenter.setArguments(arguments);
				// The dialog is stored on the activity before it is shown, so its tag is read from
				// the same object, and the activity receives its callbacks as listener.
				productDetailActivity.presenter = presenter;
				presenter.listener = productDetailActivity;
				presenter.show(productDetailActivity.getSupportFragmentManager(), productDetailActivity.presenter.getTag());
				return;
			}
			case 5 :
			{
				final VariantActivity variantActivity = (VariantActivity)target;
				final BooleanArray event = (VariantItemWrapper)o;
				final int defaultId = VariantActivity.DEFAULT_ID;
				Objects.requireNonNull(variantActivity);
				// Type 0 returns the chosen variant under VARIANT_ITEM with RESULT_OK and closes,
				// which answers the 9007 request made in kind 4.
				if(event.type == 0)
				{
					final Intent intent = new Intent(variantActivity, ProductDetailActivity.class);
					intent.putExtra("VARIANT_ITEM", (ProductVariant)event.data);
					variantActivity.setResult(Activity.RESULT_OK, intent);
					variantActivity.finish();
				}
				return;
			}
			case 6 :
			{
				final HomeFragment homeFragment = (HomeFragment)target;
				final BooleanArray event = (ItemHolder)o;
				final int initialTab = HomeFragment.INITIAL_TAB;
				Objects.requireNonNull(homeFragment);
				// Assigned only on the paths that break out of the switch below; every other path
				// returns first, so the call after the switch always has a value.
				long collectionId;
				switch(event.type)
				{
					case 0 :
					{
						final FilterState homeBlock = (FilterState)event.data;
						// For a home block, type 2 opens the category list with no extras, type 3
						// opens the mega category screen, and any other type falls through to
						// opening the block's collection.
						final int type = homeBlock.getType();
						if(type != 2)
						{
							if(type != 3)
							{
								collectionId = homeBlock.getCollectionId();
								break;
							}
							// The mega category screen gets a new item built from the block's
							// collection id and title.
							final CollectionItem item = new CollectionItem(homeBlock.getCollectionId(), homeBlock.getTitle());
							final Intent intent = new Intent(homeFragment.getActivity(), MegaCategoryActivity.class);
							intent.putExtra("MEGA_CATEGORY_ITEM", item);
							homeFragment.startActivity(intent);
							homeFragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
							return;
						}
						homeFragment.startActivity(new Intent(homeFragment.getActivity(), CateActivity.class));
						homeFragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
						return;
					}
					case 1 :
					{
						final CollectionItem collectionItem = (CollectionItem)event.data;
						final Intent intent = new Intent(homeFragment.getActivity(), CateActivity.class);
						intent.putExtra("CATEGORY_ITEM", collectionItem);
						homeFragment.startActivity(intent);
						homeFragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
						return;
					}
					case 2 :
					// Types 2 and 6 share the same action: both open the product detail screen for
					// the payload product.
					case 6 :
					{
						final Product product = (Product)event.data;
						final Intent intent = new Intent(homeFragment.getActivity(), ProductDetailActivity.class);
						intent.putExtra("PRODUCT_ITEM", product);
						homeFragment.startActivity(intent);
						homeFragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
						return;
					}
					case 3 :
					{
						homeFragment.startActivity(new Intent(homeFragment.getActivity(), SearchActivity.class));
						homeFragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
						return;
					}
					case 4 :
					{
						// Type 4 carries a bare Long id and opens that collection, the same as a
						// plain home block.
						collectionId = (Long)event.data;
						break;
					}
					case 5 :
					{
						final String keyword = (String)event.data;
						final Intent intent = new Intent(homeFragment.getActivity(), SearchResultActivity.class);
						intent.putExtra("KEYWORD", keyword);
						homeFragment.startActivity(intent);
						homeFragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
						return;
					}
					case 7 :
					{
						final PromotionInfo promotionInfo = (PromotionInfo)event.data;
						final Intent intent = new Intent(homeFragment.getActivity(), NewsActivity.class);
						intent.putExtra("COUPON_ITEM", promotionInfo);
						homeFragment.startActivity(intent);
						homeFragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
						return;
					}
					default :
						return;
				}
				// Reached only from block types other than 2 and 3 or from event type 4; the
				// fragment itself opens the collection.
				homeFragment.openCollection(collectionId);
				return;
			}
			case 7 :
			{
				final CategoryActivity categoryActivity = (CategoryActivity)target;
				final BooleanArray categoryEvent = (PageRequest)o;
				final int defaultId = CategoryActivity.DEFAULT_ID;
				Objects.requireNonNull(categoryActivity);
				final int type = categoryEvent.type;
				// Type 0 opens the sub category screen, type 1 search and type 2 a product; any
				// other type is ignored.
				if(type != 0)
				{
					if(type == 1)
					{
						categoryActivity.startActivity(new Intent(categoryActivity, SearchActivity.class));
						categoryActivity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
						return;
					}
					if(type == 2)
					{
						final Product product = (Product)categoryEvent.data;
						final Intent intent = new Intent(categoryActivity, ProductDetailActivity.class);
						intent.putExtra("PRODUCT_ITEM", product);
						categoryActivity.startActivity(intent);
						categoryActivity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
					}
					return;
				}
				final CollectionItem subCategory = (CollectionItem)categoryEvent.data;
				final Intent intent = new Intent(categoryActivity, SubCategoryActivity.class);
				// The sub category screen receives the full chain: the current mega category, the
				// current category and the chosen sub category.
				intent.putExtra("MEGA_CATEGORY_ITEM", categoryActivity.megaCategory);
				intent.putExtra("CATEGORY_ITEM", categoryActivity.category);
				intent.putExtra("SUB_CATEGORY_ITEM", subCategory);
				categoryActivity.startActivity(intent);
				categoryActivity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
				return;
			}
			case 8 :
			{
				final CollectionActivity collectionActivity = (CollectionActivity)target;
				final BooleanArray event = (app.collection.CollectionItem)o;
				final int defaultId = CollectionActivity.DEFAULT_ID;
				Objects.requireNonNull(collectionActivity);
				final int type = event.type;
				// Type 0 opens search and type 1 opens the product detail screen; other types are
				// ignored.
				if(type == 0)
				{
					collectionActivity.startActivity(new Intent(collectionActivity, SearchActivity.class));
					collectionActivity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
					return;
				}
				if(type != 1)
				{
					return;
				}
				final Product product = (Product)event.data;
				final Intent intent = new Intent(collectionActivity, ProductDetailActivity.class);
				intent.putExtra("PRODUCT_ITEM", product);
				collectionActivity.startActivity(intent);
				collectionActivity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
				return;
			}
			case 9 :
			{
				final MegaCategoryActivity megaCategoryActivity = (MegaCategoryActivity)target;
				final BooleanArray collectionEvent = (CollectionEvent)o;
				final int defaultId = MegaCategoryActivity.DEFAULT_ID;
				Objects.requireNonNull(megaCategoryActivity);
				final int type = collectionEvent.type;
				// Type 0 opens a category, type 1 search and type 2 a product; any other type is
				// ignored.
				if(type != 0)
				{
					if(type == 1)
					{
						megaCategoryActivity.startActivity(new Intent(megaCategoryActivity, SearchActivity.class));
						megaCategoryActivity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
						return;
					}
					if(type == 2)
					{
						final Product product = (Product)collectionEvent.data;
						final Intent intent = new Intent(megaCategoryActivity, ProductDetailActivity.class);
						intent.putExtra("PRODUCT_ITEM", product);
						megaCategoryActivity.startActivity(intent);
						megaCategoryActivity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
					}
					return;
				}
				final CollectionItem category = (CollectionItem)collectionEvent.data;
				final Intent intent = new Intent(megaCategoryActivity, CategoryActivity.class);
				// The category screen receives the current mega category along with the chosen
				// category.
				intent.putExtra("MEGA_CATEGORY_ITEM", megaCategoryActivity.megaCategory);
				intent.putExtra("CATEGORY_ITEM", category);
				megaCategoryActivity.startActivity(intent);
				megaCategoryActivity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
				return;
			}
			case 10 :
			{
				final SubCategoryActivity subCategoryActivity = (SubCategoryActivity)target;
				final BooleanArray subCategoryEvent = (app.collection3.CollectionEvent)o;
				final int defaultValue = SubCategoryActivity.DEFAULT_VALUE;
				Objects.requireNonNull(subCategoryActivity);
				final int type = subCategoryEvent.type;
				// Type 0 closes the screen, type 1 opens search and type 2 a product; other types
				// are ignored.
				if(type != 0)
				{
					if(type == 1)
					{
						subCategoryActivity.startActivity(new Intent(subCategoryActivity, SearchActivity.class));
						subCategoryActivity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
						return;
					}
					if(type == 2)
					{
						final Product product = (Product)subCategoryEvent.data;
						final Intent intent = new Intent(subCategoryActivity, ProductDetailActivity.class);
						intent.putExtra("PRODUCT_ITEM", product);
						subCategoryActivity.startActivity(intent);
						subCategoryActivity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
					}
					return;
				}
				// Closing with result code 9001 lets the screen that opened this one see the
				// outcome through its result callback.
				subCategoryActivity.setResult(9001);
				subCategoryActivity.finish();
				return;
			}
			case 11 :
			{
				final NotificationsFragment notificationsFragment = (NotificationsFragment)target;
				final BooleanArray event = (NotificationResultViewModelBase)o;
				final int defaultTab = NotificationsFragment.defaultTab;
				Objects.requireNonNull(notificationsFragment);
				final int type = event.type;
				// Types 0 to 4 open, in turn, the order detail, promotion, product, keyword
				// results and collection screens; any other type does nothing.
				if(type == 0)
				{
					final NotificationMessage notificationMessage = (NotificationMessage)event.data;
					final Intent intent = new Intent(notificationsFragment.getActivity(), OrderDetailActivity.class);
					// The order id is read from the notification message and passed under "data",
					// the same key the checkout screens use.
					intent.putExtra("data", notificationMessage.getIdOrder());
					notificationsFragment.startActivity(intent);
					notificationsFragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
				}
				else if(type == 1)
				{
					final PromotionInfo promotionInfo = (PromotionInfo)event.data;
					final Intent intent = new Intent(notificationsFragment.getActivity(), NewsActivity.class);
					intent.putExtra("COUPON_ITEM", promotionInfo);
					notificationsFragment.startActivity(intent);
					notificationsFragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
				}
				else if(type == 2)
				{
					final Product product = (Product)event.data;
					final Intent intent = new Intent(notificationsFragment.getActivity(), ProductDetailActivity.class);
					intent.putExtra("PRODUCT_ITEM", product);
					notificationsFragment.startActivity(intent);
					notificationsFragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
				}
				else if(type == 3)
				{
					final String keyword = (String)event.data;
					final Intent intent = new Intent(notificationsFragment.getActivity(), SearchResultActivity.class);
					intent.putExtra("KEYWORD", keyword);
					notificationsFragment.startActivity(intent);
					notificationsFragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
				}
				else if(type == 4)
				{
					// The collection id must be a non-null Long, since it is unboxed before being
					// put into the intent.
					final long collectionId = (Long)event.data;
					final Intent intent = new Intent(notificationsFragment.getActivity(), CollectionActivity.class);
					intent.putExtra("COLLECTION_ID", collectionId);
					notificationsFragment.startActivity(intent);
					notificationsFragment.getActivity().overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
				}
				return;
			}
			case 12 :
			{
				final NewsActivity newsActivity = (NewsActivity)target;
				final BooleanArray newsEvent = (NewsEvent)o;
				final int defaultValue = NewsActivity.DEFAULT_VALUE;
				Objects.requireNonNull(newsActivity);
				final int type = newsEvent.type;
				// Type 0 opens a collection by id, type 1 a product and type 2 keyword results;
				// other types are ignored.
				if(type != 0)
				{
					if(type == 1)
					{
						final Product product = (Product)newsEvent.data;
						final Intent intent = new Intent(newsActivity, ProductDetailActivity.class);
						intent.putExtra("PRODUCT_ITEM", product);
						newsActivity.startActivity(intent);
						newsActivity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
						return;
					}
					if(type == 2)
					{
						final String keyword = (String)newsEvent.data;
						final Intent intent = new Intent(newsActivity, SearchResultActivity.class);
						intent.putExtra("KEYWORD", keyword);
						newsActivity.startActivity(intent);
						newsActivity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
					}
					return;
				}
				final long collectionId = (Long)newsEvent.data;
				final Intent intent = new Intent(newsActivity, CollectionActivity.class);
				intent.putExtra("COLLECTION_ID", collectionId);
				newsActivity.startActivity(intent);
				newsActivity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
				return;
			}
			case 13 :
			{
				final SearchActivity searchActivity = (SearchActivity)target;
				final BooleanArray searchEvent = (SearchEvent)o;
				final int defaultValue = SearchActivity.DEFAULT_VALUE;
				Objects.requireNonNull(searchActivity);
				final int type = searchEvent.type;
				// Type 0 searches for the keyword and type 1 opens a product; other types are
				// ignored.
				if(type != 0)
				{
					if(type == 1)
					{
						final Product product = (Product)searchEvent.data;
						final Intent intent = new Intent(searchActivity, ProductDetailActivity.class);
						intent.putExtra("PRODUCT_ITEM", product);
						searchActivity.startActivity(intent);
						searchActivity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
					}
					return;
				}
				final String keyword = (String)searchEvent.data;
				final Intent intent = new Intent(searchActivity, SearchResultActivity.class);
				intent.putExtra("KEYWORD", keyword);
				searchActivity.startActivity(intent);
				// Search closes itself after opening the results screen, and the results screen
				// does the same when going back to search, so the back stack holds only one of the
				// two; this path also skips the transition override.
				searchActivity.finish();
				return;
			}
			default :
			{
				// Default branch (kind 14): the target is the search results screen.
				final SearchResultActivity searchResultActivity = (SearchResultActivity)target;
				final BooleanArray loadAction = (LoadAction)o;
				final int defaultValue = SearchResultActivity.DEFAULT_VALUE;
				Objects.requireNonNull(searchResultActivity);
				final int type = loadAction.type;
				// Type 0 opens a product; type 1 reopens search with the current keyword and
				// closes the results.
				if(type != 0)
				{
					if(type == 1)
					{
						final String keyword = (String)loadAction.data;
						final Intent intent = new Intent(searchResultActivity, SearchActivity.class);
						intent.putExtra("KEYWORD", keyword);
						searchResultActivity.startActivity(intent);
						searchResultActivity.finish();
					}
					return;
				}
				final Product product = (Product)loadAction.data;
				final Intent intent = new Intent(searchResultActivity, ProductDetailActivity.class);
				intent.putExtra("PRODUCT_ITEM", product);
				searchResultActivity.startActivity(intent);
				searchResultActivity.overridePendingTransition(R.transition.fade_in, R.transition.fade_out);
				return;
			}
		}
	}

	public MultiCallback(final SQLiteDatabase target)
	{
		// Overload resolution picks a constructor by the argument's declared type at the call
		// site, and that choice alone fixes kind; here it is 19.
		kind = 19;
		this.target = target;
	}

	public MultiCallback(final HomeFragment target)
	{
		// Kind 6 selects the home branch of onChanged.
		kind = 6;
		this.target = target;
	}

	public MultiCallback(final ShippingActivity target)
	{
		kind = 0;
		this.target = target;
	}

	public MultiCallback(final SuccessActivity target)
	{
		kind = 1;
		this.target = target;
	}

	public MultiCallback(final PaymentFailureActivity target)
	{
		kind = 2;
		this.target = target;
	}

	public MultiCallback(final PaymentSuccessActivity target)
	{
		kind = 3;
		this.target = target;
	}

	public MultiCallback(final ProductDetailActivity target)
	{
		kind = 4;
		this.target = target;
	}

	public MultiCallback(final VariantActivity target)
	{
		kind = 5;
		this.target = target;
	}

	public MultiCallback(final CategoryActivity target)
	{
		kind = 7;
		this.target = target;
	}

	public MultiCallback(final CollectionActivity target)
	{
		kind = 8;
		this.target = target;
	}

	public MultiCallback(final MegaCategoryActivity target)
	{
		kind = 9;
		this.target = target;
	}

	public MultiCallback(final SubCategoryActivity target)
	{
		kind = 10;
		this.target = target;
	}

	public MultiCallback(final NewsActivity target)
	{
		kind = 12;
		this.target = target;
	}

	public MultiCallback(final SearchActivity target)
	{
		kind = 13;
		this.target = target;
	}

	public MultiCallback(final SearchResultActivity target)
	{
		// Kind 14 has no case label of its own and reaches the default branch of onChanged.
		kind = 14;
		this.target = target;
	}

	public MultiCallback(final com.google.firebase.remoteconfig.internal.c_2.a_2 target)
	{
		// Kind 24 pairs with the success continuation, which returns this target wrapped in a
		// completed task.
		kind = 24;
		this.target = target;
	}

	public MultiCallback(final NotificationsFragment target)
	{
		kind = 11;
		this.target = target;
	}

	public MultiCallback(final Map target)
	{
		// Kind 20 selects the cursor-grouping branch of apply, which fills this map.
		kind = 20;
		this.target = target;
	}

	public MultiCallback(final CountDownLatch target)
	{
		// Kind 23 reaches the default branch of the Task continuation, which counts this latch
		// down.
		kind = 23;
		this.target = target;
	}

	public MultiCallback(final NativeComponentHolder target)
	{
		// Kind 21 pairs with handle, which fills this holder's component.
		kind = 21;
		this.target = target;
	}

	public MultiCallback(final CrashReporter target)
	{
		// Kind 22 selects the report cleanup branch of the Task continuation.
		kind = 22;
		this.target = target;
	}

	public MultiCallback(final TransportBackend target)
	{
		// Kind 15 selects the HTTP request branch of apply.
		kind = 15;
		this.target = target;
	}

	public MultiCallback(final EventUploader target)
	{
		// Kind 17 reaches the default branch of get, which reschedules the stored contexts.
		kind = 17;
		this.target = target;
	}

	public MultiCallback(final EventQueue target)
	{
		// Kind 16 selects the queue branch of get.
		kind = 16;
		this.target = target;
	}

	public MultiCallback(final EventBatch target)
	{
		// Kind 18 matches no case label, so each switching method treats it as its default kind.
		kind = 18;
		this.target = target;
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
	{
		// Generics are erased, so the cast is not checked at run time and the original throwable
		// is thrown as is; the RuntimeException return type only lets callers write throw
		// sneakyThrow(...) so the compiler treats that path as ending.
		throw (T)thrown;
	}
}
