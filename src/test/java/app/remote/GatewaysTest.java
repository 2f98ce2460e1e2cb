/*
 * Drives each gateway singleton in app/remote against the local server that TestServer starts,
 * calling blockingGet on every returned Single so results are checked on the test thread. Each
 * test covers one gateway, calls its methods in the order a screen would, and compares the parsed
 * models with fixed seed values such as titles, prices, ids, codes and status texts. The server is
 * created once per JVM and kept in a static field, so its state is shared by every test here.
 * Tests that write (addresses, orders, coupons, coins, inbox reads) pick inputs that leave the
 * records other tests read unchanged. Where a later call needs an id that an earlier call
 * returned, the order of calls within a test matters.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import api.model.ApiResponse;
import api.model.DetailRequest;
import api.model.DeviceAuthRequest;
import api.model.ExtendedUserIdModel;
import api.model.HistoryRequest;
import api.model.IdModel;
import api.model.OrderTransactionRequest;
import api.model.SocialIdModel;
import api.model.SocialTransactionRequest;
import api.model.SummaryRequest;
import app.api.model.CustomerItem;
import app.auth.SocialUser;
import app.checkout.model.Customer;
import app.model.Address;
import app.model.Profile;
import app.model2.NotificationMessage;
import app.order.Order;
import app.order.request.OrderCustomer;
import app.order.request.OrderLineItem;
import app.product.model.Product;
import app.product.model.ProductPage;
import app.shop.model.CollectionItem;
import app.shop.model.FilterState;
import app.shop.model.MediaItem;
import app.shop.model.SubCategoryItem;
import com.drabeno.gomistore.Application;
import com.drabeno.gomistore.TestServer;
import items.ItemModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The gateways of app/remote, called as the app calls them, reaches the stand-in server (both the
 * shop platform's REST API and the shop's own API) and comes back as parsed models with the seed's
 * values.
 */
@RunWith(RobolectricTestRunner.class)
public class GatewaysTest {

    /**
     * Social id of the seed customer whose coin balance and coin history
     * sessionGatewayReadsAndSpendsCoins reads.
     */
    private static final String LAN = "108000000000000000001";
    /**
     * Social id used for sign-in, registration, inbox and coin spending; the seed gives this
     * customer no registered e-mail and exactly one inbox message.
     */
    private static final String MINH = "4400000000000001";

    /**
     * Runs before every test, but TestServer.start builds the server and sets the base-URL system
     * properties only on its first call; later calls return the running server.
     */
    @Before
    public void startServer() {
        TestServer.start();
    }

    /**
     * Keeps the list order, so assertEquals on the result checks both which products came back and
     * in what order.
     */
    private static List<String> titles(List<Product> products) {
        List<String> out = new ArrayList<>();
        for (Product p : products) {
            out.add(p.getTitle());
        }
        return out;
    }

    @Test
    public void accountGatewayFetchesProductsByHandleIdCollectionIdsAndSearch() {
        AccountGateway gateway = AccountGateway.getInstance();
        // A lookup by handle returns the whole product: four variants, the first priced 159000,
        // and images numbered from position 1.
        Product byHandle = gateway.getAccount("ao-thun-cotton-basic").blockingGet().getProduct();
        assertEquals("Áo thun cotton basic", byHandle.getTitle());
        assertEquals(4, byHandle.getVariants().size());
        assertEquals(159000, byHandle.getVariants().get(0).getPrice());
        assertEquals(1, byHandle.getImages().get(0).getPosition());

        // getAccountByName takes the numeric product id as a string and returns that product's
        // details.
        Product byId = gateway.getAccountByName("2007").blockingGet().getProduct();
        assertEquals("Sữa rửa mặt trà xanh 150ml", byId.getTitle());
        assertEquals(129000, byId.getVariants().get(0).getPrice());

        // Page 1 of collection 1002 holds all three of its products, and the page reports that
        // there is nothing more to load.
        ProductPage collection = gateway.getAccountById(1, 1002).blockingGet();
        assertEquals(Arrays.asList("Áo thun cotton basic", "Áo sơ mi linen tay dài", "Áo polo nam"),
                titles(collection.getProducts()));
        assertTrue(collection.isFinishLoadMore());

        // by ids: kept with the unpublished one (favourites), then without it (order lines)
        assertEquals(Arrays.asList("Ví da nam mini", "Kính râm gọng tròn"),
                titles(gateway.getAccountByEmail("2021,2019").blockingGet().getProducts()));
        assertEquals(Collections.singletonList("Ví da nam mini"),
                titles(gateway.removeAccount("2021,2019").blockingGet().getProducts()));

        // A phrase search returns only the two cleansers, in this order.
        ProductPage search = gateway.getAccountByKind(1, "sữa rửa mặt").blockingGet();
        assertEquals(Arrays.asList("Sữa rửa mặt trà xanh 150ml", "Sữa rửa mặt nghệ 100ml"), titles(search.getProducts()));

        // Collection 1101 returns six products that span clothing, cosmetics, kitchenware and
        // bags, in the order the seed lists them.
        ProductPage section = gateway.setAccountActive(1101, false).blockingGet();
        assertEquals(Arrays.asList("Áo thun cotton basic", "Chân váy xếp ly", "Kem dưỡng ẩm ban đêm 50ml",
                "Phấn phủ kiềm dầu", "Hộp thủy tinh đựng thực phẩm (bộ 3)", "Túi tote canvas"), titles(section.getProducts()));
    }

    @Test
    public void catalogGatewayReadsHomeAndCategoryTreeFromOwnApi() {
        CatalogGateway gateway = CatalogGateway.getInstance();
        // Home sections come from the shop's own API: five of them, where the third opens
        // collection 1102 and the fifth is flagged to show random products.
        List<FilterState> sections = gateway.getLabels().blockingGet().getData();
        assertEquals(5, sections.size());
        assertEquals("Ưu đãi hôm nay", sections.get(2).getTitle());
        assertEquals(1102, sections.get(2).getCollectionId());
        assertTrue(sections.get(4).isRandomProduct());

        // The banners keep their response envelope so code 200 can be checked; a banner's data
        // field is text, here the collection id 1102 as a string.
        ApiResponse<List<MediaItem>> banners = gateway.getCategories().blockingGet();
        assertEquals(200, banners.getCode());
        assertEquals(4, banners.getData().size());
        assertEquals("1102", banners.getData().get(0).getData());

        List<CollectionItem> featured = gateway.getFeatured().blockingGet().getData();
        assertEquals("Thời trang", featured.get(0).getTitle());
        assertEquals(4, featured.size());

        // mega categories and categories come back as the collections the screens list
        List<?> mega = gateway.getAll().blockingGet().getData();
        assertEquals(4, mega.size());
        assertEquals("Mỹ phẩm", ((CollectionItem) mega.get(1)).getTitle());
        // getByType(1) and getPage(11) return untyped lists, so each element is cast to the model
        // it is expected to be; the sub-categories also carry the collection each one opens.
        List<?> categories = gateway.getByType(1).blockingGet().getData();
        assertEquals("Quần & váy", ((CollectionItem) categories.get(1)).getTitle());
        List<?> subs = gateway.getPage(11).blockingGet().getData();
        assertEquals("Sơ mi", ((SubCategoryItem) subs.get(1)).getSubCategoryName());
        assertEquals(1202, ((SubCategoryItem) subs.get(1)).getCollectionId());

        // getById(1001) gives the child collections of 1001, and getByOwner(1002) gives the tabs
        // of collection 1002, the first of which is collection 1201.
        List<CollectionItem> children = gateway.getById(1001).blockingGet().getData();
        assertEquals(Arrays.asList("Áo", "Quần & váy"), Arrays.asList(children.get(0).getTitle(), children.get(1).getTitle()));
        List<CollectionItem> tabs = gateway.getByOwner(1002).blockingGet().getData();
        assertEquals(1201, tabs.get(0).getCollectionId());
        assertEquals("Áo thun", tabs.get(0).getTitle());
    }

    @Test
    public void itemSourceGatewayAddsUpdatesDefaultsAndDeletesAddress() {
        ItemSourceGateway gateway = ItemSourceGateway.getInstance();
        // Adds an address for customer 3001; the reply fills in district and province names from
        // the two codes passed, and a new address is not the default.
        Address added = gateway.getByFilter(new Address("1 Hoàng Diệu", "0901234567", "HI", "HIBD", "Lan", "Nguyễn Thị"), 3001)
                .blockingGet().getAddress();
        assertEquals("Quận Ba Đình", added.getDistrict());
        assertEquals("Hà Nội", added.getProvince());
        assertFalse(added.isDefaultX());

        // Updates the address by the id the add returned, so the add must run first; the new codes
        // resolve to a different district.
        Address moved = gateway.getRangeByFilter(3001, added.getId(),
                new Address("5 Tràng Tiền", "0901234567", "HI", "HIHK", "Lan", "Nguyễn Thị")).blockingGet().getAddress();
        assertEquals("Quận Hoàn Kiếm", moved.getDistrict());
        assertEquals("5 Tràng Tiền", moved.getAddress1());

        // getRange makes the address the default and returns the profile, whose address now
        // reports default.
        Profile chosen = gateway.getRange(3001, added.getId()).blockingGet();
        assertTrue(chosen.getAddress().isDefaultX());
        // Deleting the address added above returns an empty list, so the test leaves no extra
        // address behind for customer 3001.
        assertEquals(0, gateway.removeRange(3001, added.getId()).blockingGet().size());
    }

    @Test
    public void mediaGatewayListsGetsCreatesAndCancelsOrders() {
        MediaGateway gateway = MediaGateway.getInstance();
        // Orders are listed by page and customer e-mail; containsAll lets the list hold other
        // orders, in any order, without failing.
        List<Order> orders = gateway.getMediaByKind(1, "lan.nguyen@example.com").blockingGet().getOrders();
        List<String> names = new ArrayList<>();
        for (Order o : orders) {
            names.add(o.getName());
        }
        assertTrue(names.containsAll(Arrays.asList("#1001", "#1002", "#1003")));

        // Seed order 1001001 has two lines and has been paid.
        Order delivered = gateway.getMedia(1001001).blockingGet().getOrder();
        assertEquals(2, delivered.getLineItems().size());
        assertEquals("paid", delivered.getFinancialStatus());

        // One unit of variant 20191 with a 20000 shipping line: subtotal 279000 is the unit price
        // times 1, and total 279000 + 20000 = 299000.
        OrderLineItem line = new OrderLineItem();
        line.setVariantId(20191);
        line.setQuantity(1);
        app.order.request.OrderRequest request = new app.order.request.OrderRequest();
        // a guest's order, so no seed customer's orders or inbox change
        request.setEmail("khach@example.com");
        request.setCustomer(new OrderCustomer("An", "Lê", "khach@example.com"));
        request.setLineItems(Collections.singletonList(line));
        request.setShippingAddress(new Address("12 Lý Tự Trọng", "0909000000", "HC", "HC01", "An", "Lê"));
        request.setShippingLines(Collections.singletonList(new app.order.request.ShippingLine("standard", 20000, "", "")));
        Order created = gateway.getMediaByRequest(request).blockingGet().getOrder();
        assertEquals(279000, created.getSubtotalPrice());
        assertEquals(299000, created.getTotalPrice());
        assertEquals("Ví da nam mini", created.getLineItems().get(0).getTitle());

        // Cancels only the order created above, by its returned id, so the seed orders keep their
        // status.
        assertEquals("cancelled", gateway.getMediaThumbnail(created.getId()).blockingGet().getOrder().getCancelledStatus());
    }

    @Test
    public void pageGatewayReadsNewsPromotionsAndInbox() {
        PageGateway gateway = PageGateway.getInstance();
        // The news and promotion lists take no arguments and are read before any user is saved.
        assertEquals("Bí quyết chăm sóc da mùa hanh khô", gateway.getAllPages().blockingGet().getData().get(0).getDescription());
        assertEquals("GIAM50K", gateway.getPageList().blockingGet().getData().get(0).getCodeDisCount());

        // The signed-in user must be saved before the inbox calls below, which are passed an empty
        // ExtendedUserIdModel.
        Application.getPreferences().saveSocialUser(new SocialUser("facebook", MINH, "Trần Văn Minh", "", ""));
        List<NotificationMessage> inbox = gateway.getPagesByQuery(new ExtendedUserIdModel()).blockingGet().getData();
        assertEquals(1, inbox.size());
        assertEquals("Hãy thêm e-mail để nhận thông tin đơn hàng.", inbox.get(0).getContent());
        // The count is taken before the message is marked read and matches the single message.
        assertEquals(Integer.valueOf(1), gateway.countPages(new ExtendedUserIdModel()).blockingGet().getData());
        // Marks the message read, sending its numeric id as a string; the list read afterwards
        // shows it read, so these two calls must stay in this order.
        IdModel read = new IdModel();
        read.setId(String.valueOf(inbox.get(0).getId()));
        assertTrue(gateway.getPage(read).blockingGet().getData().isIsread());
        assertTrue(gateway.getPagesBySlug(new ExtendedUserIdModel()).blockingGet().getData().get(0).isIsread());
    }

    @Test
    public void reportGatewaySignsInRegistersVerifiesAndRegistersDevice() {
        ReportGateway gateway = ReportGateway.getInstance();
        HistoryRequest signIn = new HistoryRequest();
        signIn.setId(MINH);
        signIn.setSource("facebook");
        // Signing in with this social id, which has no registered e-mail, gives code 400 and no
        // data.
        ApiResponse<?> noEmail = gateway.fetchHistory(signIn).blockingGet();
        assertEquals(400, noEmail.getCode());
        assertNull(noEmail.getData());

        SummaryRequest register = new SummaryRequest();
        register.setId(MINH);
        register.setEmail("minh.tran@example.com");
        // Registration with an e-mail returns 200; the verify call then sends a wrong code, and
        // its status carries the mismatch message.
        assertEquals(200, gateway.fetchSummary(register).blockingGet().getCode());
        DetailRequest verify = new DetailRequest();
        verify.setId(MINH);
        verify.setEmail("minh.tran@example.com");
        verify.setVerification("not-the-code");
        assertEquals("Mã xác thực không đúng", gateway.fetchDetail(verify).blockingGet().getStatus());

        assertEquals(200, gateway.submitReport(new DeviceAuthRequest("device-1", "push-token", "robolectric")).blockingGet().getCode());
    }

    @Test
    public void searchGatewayFindsAndUpdatesCustomer() {
        SearchGateway gateway = SearchGateway.getInstance();
        // A lookup by phone finds exactly one customer.
        List<CustomerItem> found = gateway.getSuggestions("0901234567").blockingGet().getCustomers();
        assertEquals(1, found.size());
        assertEquals("lan.nguyen@example.com", found.get(0).getEmail());

        // the names as they stand, so other tests still find the seed's customer
        Customer change = new Customer();
        change.setFirstName("Minh");
        change.setLastName("Trần Văn");
        // Only the names are set, and they match the seed; the reply still carries the seed's
        // phone number, which the request never sent.
        CustomerItem updated = gateway.search(change, 3002).blockingGet().getCustomer();
        assertEquals(3002, updated.getId());
        assertEquals("Trần Văn", updated.getLastName());
        assertEquals("0912345678", updated.getPhone());
    }

    @Test
    public void sessionGatewayReadsAndSpendsCoins() {
        SessionGateway gateway = SessionGateway.getInstance();
        SocialIdModel lan = new SocialIdModel();
        lan.setSocialId(LAN);
        // LAN's balance is 30000 coins; the first of three history entries is a spend of 5000,
        // stored as -5000.
        assertEquals(Long.valueOf(30000), gateway.getCount(lan).blockingGet().getData());
        List<ItemModel> history = gateway.getSessions(lan).blockingGet().getData();
        assertEquals(3, history.size());
        assertEquals(-5000, history.get(0).getCoins());

        // Spends 5000 coins for MINH under transaction code T-GATEWAY-1, and the reply's data is
        // 5000.
        SocialTransactionRequest use = new SocialTransactionRequest(5000, "T-GATEWAY-1");
        use.setSocialId(MINH);
        assertEquals(Long.valueOf(5000), gateway.getTotal(use).blockingGet().getData());
        // Links the same transaction code to order 1001003 (#1003), so the spend and the order
        // link share a code.
        OrderTransactionRequest tie = new OrderTransactionRequest(1001003, "#1003", "android", "T-GATEWAY-1");
        tie.setSocialId(MINH);
        assertEquals(200, gateway.getResponse(tie).blockingGet().getCode());
    }

    @Test
    public void tagGatewayListsChecksAndUsesCoupons() {
        TagGateway gateway = TagGateway.getInstance();
        // The coupon lists come back untyped, so their elements are cast to app.coupon.Coupon.
        List<?> vouchers = gateway.getTags().blockingGet().getData();
        assertEquals(Arrays.asList("GIAM50K", "GIAM10"), Arrays.asList(((app.coupon.Coupon) vouchers.get(0)).getCouponCode(),
                ((app.coupon.Coupon) vouchers.get(1)).getCouponCode()));
        // Exactly one free-shipping coupon, with a cap of 30000.
        List<?> freeShip = gateway.getTagCounts().blockingGet().getData();
        assertEquals(1, freeShip.size());
        assertEquals(30000, ((app.coupon.Coupon) freeShip.get(0)).getMaxDiscount());

        // a checked code comes back as the cart's coupon
        app.checkout2.Coupon checked = (app.checkout2.Coupon) gateway.getTag("CHAOBAN").blockingGet().getData();
        assertEquals("CHAOBAN", checked.getCode());
        assertEquals(30000, checked.getAmount());
        // Applying GIAM10 returns code 200.
        assertEquals(200, gateway.addTag("GIAM10").blockingGet().getCode());
    }
}
