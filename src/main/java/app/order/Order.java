package app.order;

import app.api.model.CustomerItem;
import app.model.Address;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson binding for one order. The JSON keys come only from the SerializedName strings. Java
 * serialization writes the nested Address, CustomerItem and ClientDetails objects and every list
 * element, so all of those must be Serializable. Nothing here recomputes or cross-checks totals;
 * for example, totalPrice is never derived from lineItems.
 */
public class Order implements Serializable
{
    @SerializedName("billing_address")
    private Address billingAddress;
    @SerializedName("browser_ip")
    private String browserIp;
    @SerializedName("buyer_accepts_marketing")
    private boolean buyerAcceptsMarketing;
    @SerializedName("cancel_reason")
    private String cancelReason;
    @SerializedName("cancelled_at")
    private String cancelledAt;
    @SerializedName("cancelled_status")
    private String cancelledStatus;
    @SerializedName("cart_token")
    private String cartToken;
    @SerializedName("checkout_token")
    private String checkoutToken;
    /**
     * The JSON key is plural while the field and its accessors are singular. Only the annotation
     * string decides what is read.
     */
    @SerializedName("client_details")
    private ClientDetails clientDetail;
    @SerializedName("closed_at")
    private String closedAt;
    @SerializedName("closed_status")
    private String closedStatus;
    @SerializedName("confirmed_at")
    private String confirmedAt;
    @SerializedName("confirmed_status")
    private String confirmedStatus;
    /**
     * All timestamps in this class stay as the raw JSON strings, with no format enforced or
     * parsed. Any ordering or date arithmetic is left to the caller.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("currency")
    private String currency;
    @SerializedName("customer")
    private CustomerItem customer;
    @SerializedName("device_id")
    private String deviceId;
    /**
     * Every list in this class is null, not empty, when its key is missing. Getters return the
     * stored list itself, and setters keep the caller's reference.
     */
    @SerializedName("discount_codes")
    private List<Coupon> discountCodes;
    @SerializedName("email")
    private String email;
    @SerializedName("financial_status")
    private String financialStatus;
    @SerializedName("fulfillment_status")
    private String fulfillmentStatus;
    @SerializedName("fulfillments")
    private List<Shipment> fulfillments;
    @SerializedName("gateway")
    private String gateway;
    @SerializedName("gateway_code")
    private String gatewayCode;
    @SerializedName("id")
    private long id;
    @SerializedName("landing_site")
    private String landingSite;
    @SerializedName("landing_site_ref")
    private String landingSiteRef;
    @SerializedName("line_items")
    private List<LineItem> lineItems;
    /**
     * This field and refOrderId are int while id and number are long. A value beyond 2,147,483,647
     * fails parsing of the whole order.
     */
    @SerializedName("location_id")
    private int locationId;
    @SerializedName("name")
    private String name;
    @SerializedName("note")
    private String note;
    @SerializedName("number")
    private long number;
    @SerializedName("order_number")
    private String orderNumber;
    @SerializedName("processing_method")
    private String processingMethod;
    @SerializedName("redeem_model")
    private String redeemModel;
    @SerializedName("ref_order_id")
    private int refOrderId;
    @SerializedName("ref_order_number")
    private String refOrderNumber;
    @SerializedName("referring_site")
    private String referringSite;
    @SerializedName("shipping_address")
    private Address shippingAddress;
    @SerializedName("shipping_lines")
    private List<ShippingLine> shippingLines;
    @SerializedName("source")
    private String source;
    @SerializedName("source_name")
    private String sourceName;
    /**
     * Money fields mix widths. The subtotal, line-item total and total price are long, while
     * totalDiscounts and totalTax are int. Adding an int to a long widens safely. Adding two ints
     * computes in int and can wrap: 2,000,000,000 + 500,000,000 gives -1,794,967,296.
     */
    @SerializedName("subtotal_price")
    private long subtotalPrice;
    @SerializedName("tags")
    private String tags;
    @SerializedName("tax_lines")
    private String taxLines;
    @SerializedName("taxes_included")
    private boolean taxesIncluded;
    @SerializedName("token")
    private String token;
    @SerializedName("total_discounts")
    private int totalDiscounts;
    @SerializedName("total_line_items_price")
    private long totalLineItemsPrice;
    @SerializedName("total_price")
    private long totalPrice;
    @SerializedName("total_tax")
    private int totalTax;
    @SerializedName("total_weight")
    private int totalWeight;
    @SerializedName("transactions")
    private List<PaymentTransaction> transactions;

    /**
     * Transient, so Gson skips it in both directions and Java serialization does not write it.
     * Gson builds an Order through its implicit no-arg constructor, so a parsed order starts at 3.
     * An Order restored by Java deserialization skips field initializers and reads 0 until setType
     * is called.
     */
    private transient int type = 3;

    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("user_id")
    private long userId;
    @SerializedName("utm_campaign")
    private String utmCampaign;
    @SerializedName("utm_content")
    private String utmContent;
    @SerializedName("utm_medium")
    private String utmMedium;
    @SerializedName("utm_source")
    private String utmSource;
    @SerializedName("utm_term")
    private String utmTerm;

    /**
     * @return The billingAddress
     */
    public Address getBillingAddress() {
        return billingAddress;
    }

    /**
     * @return The browserIp
     */
    public String getBrowserIp() {
        return browserIp;
    }

    /**
     * @return The cancelReason
     */
    public String getCancelReason() {
        return cancelReason;
    }

    /**
     * @return The cancelledAt
     */
    public String getCancelledAt() {
        return cancelledAt;
    }

    /**
     * @return The cancelledStatus
     */
    public String getCancelledStatus() {
        return cancelledStatus;
    }

    /**
     * @return The cartToken
     */
    public String getCartToken() {
        return cartToken;
    }

    /**
     * @return The checkoutToken
     */
    public String getCheckoutToken() {
        return checkoutToken;
    }

    /**
     * @return The clientDetail
     */
    public ClientDetails getClientDetail() {
        return clientDetail;
    }

    /**
     * @return The closedAt
     */
    public String getClosedAt() {
        return closedAt;
    }

    /**
     * @return The closedStatus
     */
    public String getClosedStatus() {
        return closedStatus;
    }

    /**
     * @return The confirmedAt
     */
    public String getConfirmedAt() {
        return confirmedAt;
    }

    /**
     * @return The confirmedStatus
     */
    public String getConfirmedStatus() {
        return confirmedStatus;
    }

    /**
     * @return The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * @return The currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * @return The customer
     */
    public CustomerItem getCustomer() {
        return customer;
    }

    /**
     * @return The deviceId
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * @return The discountCodes
     */
    public List<Coupon> getDiscountCodes() {
        return discountCodes;
    }

    /**
     * @return The email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @return The financialStatus
     */
    public String getFinancialStatus() {
        return financialStatus;
    }

    /**
     * @return The fulfillmentStatus
     */
    public String getFulfillmentStatus() {
        return fulfillmentStatus;
    }

    /**
     * @return The fulfillments
     */
    public List<Shipment> getFulfillments() {
        return fulfillments;
    }

    /**
     * @return The gateway
     */
    public String getGateway() {
        return gateway;
    }

    /**
     * @return The gatewayCode
     */
    public String getGatewayCode() {
        return gatewayCode;
    }

    /**
     * @return The id
     */
    public long getId() {
        return id;
    }

    /**
     * @return The landingSite
     */
    public String getLandingSite() {
        return landingSite;
    }

    /**
     * @return The landingSiteRef
     */
    public String getLandingSiteRef() {
        return landingSiteRef;
    }

    /**
     * @return The lineItems
     */
    public List<LineItem> getLineItems() {
        return lineItems;
    }

    /**
     * @return The locationId
     */
    public int getLocationId() {
        return locationId;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @return The note
     */
    public String getNote() {
        return note;
    }

    /**
     * @return The number
     */
    public long getNumber() {
        return number;
    }

    /**
     * @return The orderNumber
     */
    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * @return The processingMethod
     */
    public String getProcessingMethod() {
        return processingMethod;
    }

    /**
     * @return The redeemModel
     */
    public String getRedeemModel() {
        return redeemModel;
    }

    /**
     * @return The refOrderId
     */
    public int getRefOrderId() {
        return refOrderId;
    }

    /**
     * @return The refOrderNumber
     */
    public String getRefOrderNumber() {
        return refOrderNumber;
    }

    /**
     * @return The referringSite
     */
    public String getReferringSite() {
        return referringSite;
    }

    /**
     * @return The shippingAddress
     */
    public Address getShippingAddress() {
        return shippingAddress;
    }

    /**
     * @return The shippingLines
     */
    public List<ShippingLine> getShippingLines() {
        return shippingLines;
    }

    /**
     * @return The source
     */
    public String getSource() {
        return source;
    }

    /**
     * @return The sourceName
     */
    public String getSourceName() {
        return sourceName;
    }

    /**
     * @return The subtotalPrice
     */
    public long getSubtotalPrice() {
        return subtotalPrice;
    }

    /**
     * @return The tags
     */
    public String getTags() {
        return tags;
    }

    /**
     * @return The taxLines
     */
    public String getTaxLines() {
        return taxLines;
    }

    /**
     * @return The token
     */
    public String getToken() {
        return token;
    }

    /**
     * @return The totalDiscounts
     */
    public int getTotalDiscounts() {
        return totalDiscounts;
    }

    /**
     * @return The totalLineItemsPrice
     */
    public long getTotalLineItemsPrice() {
        return totalLineItemsPrice;
    }

    /**
     * @return The totalPrice
     */
    public long getTotalPrice() {
        return totalPrice;
    }

    /**
     * @return The totalTax
     */
    public int getTotalTax() {
        return totalTax;
    }

    /**
     * @return The totalWeight
     */
    public int getTotalWeight() {
        return totalWeight;
    }

    /**
     * @return The transactions
     */
    public List<PaymentTransaction> getTransactions() {
        return transactions;
    }

    /**
     * This value is never part of the JSON; it holds only what the initializer or setType put
     * there.
     */
    public int getType() {
        return type;
    }

    /**
     * @return The updatedAt
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * @return The userId
     */
    public long getUserId() {
        return userId;
    }

    /**
     * @return The utmCampaign
     */
    public String getUtmCampaign() {
        return utmCampaign;
    }

    /**
     * @return The utmContent
     */
    public String getUtmContent() {
        return utmContent;
    }

    /**
     * @return The utmMedium
     */
    public String getUtmMedium() {
        return utmMedium;
    }

    /**
     * @return The utmSource
     */
    public String getUtmSource() {
        return utmSource;
    }

    /**
     * @return The utmTerm
     */
    public String getUtmTerm() {
        return utmTerm;
    }

    /**
     * @return The buyerAcceptsMarketing
     */
    public boolean isBuyerAcceptsMarketing() {
        return buyerAcceptsMarketing;
    }

    /**
     * @return The taxesIncluded
     */
    public boolean isTaxesIncluded() {
        return taxesIncluded;
    }

    /**
     * @param billingAddress The billing_address
     */
    public void setBillingAddress(Address billingAddress) {
        this.billingAddress = billingAddress;
    }

    /**
     * @param browserIp The browser_ip
     */
    public void setBrowserIp(String browserIp) {
        this.browserIp = browserIp;
    }

    /**
     * @param buyerAcceptsMarketing The buyer_accepts_marketing
     */
    public void setBuyerAcceptsMarketing(boolean buyerAcceptsMarketing) {
        this.buyerAcceptsMarketing = buyerAcceptsMarketing;
    }

    /**
     * @param cancelReason The cancel_reason
     */
    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * @param cancelledAt The cancelled_at
     */
    public void setCancelledAt(String cancelledAt) {
        this.cancelledAt = cancelledAt;
    }

    /**
     * @param cancelledStatus The cancelled_status
     */
    public void setCancelledStatus(String cancelledStatus) {
        this.cancelledStatus = cancelledStatus;
    }

    /**
     * @param cartToken The cart_token
     */
    public void setCartToken(String cartToken) {
        this.cartToken = cartToken;
    }

    /**
     * @param checkoutToken The checkout_token
     */
    public void setCheckoutToken(String checkoutToken) {
        this.checkoutToken = checkoutToken;
    }

    /**
     * @param clientDetail The client_details
     */
    public void setClientDetail(ClientDetails clientDetail) {
        this.clientDetail = clientDetail;
    }

    /**
     * @param closedAt The closed_at
     */
    public void setClosedAt(String closedAt) {
        this.closedAt = closedAt;
    }

    /**
     * @param closedStatus The closed_status
     */
    public void setClosedStatus(String closedStatus) {
        this.closedStatus = closedStatus;
    }

    /**
     * @param confirmedAt The confirmed_at
     */
    public void setConfirmedAt(String confirmedAt) {
        this.confirmedAt = confirmedAt;
    }

    /**
     * @param confirmedStatus The confirmed_status
     */
    public void setConfirmedStatus(String confirmedStatus) {
        this.confirmedStatus = confirmedStatus;
    }

    /**
     * @param createdAt The created_at
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * @param currency The currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * @param customer The customer
     */
    public void setCustomer(CustomerItem customer) {
        this.customer = customer;
    }

    /**
     * @param deviceId The device_id
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * @param discountCodes The discount_codes
     */
    public void setDiscountCodes(List<Coupon> discountCodes) {
        this.discountCodes = discountCodes;
    }

    /**
     * @param email The email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @param financialStatus The financial_status
     */
    public void setFinancialStatus(String financialStatus) {
        this.financialStatus = financialStatus;
    }

    /**
     * @param fulfillmentStatus The fulfillment_status
     */
    public void setFulfillmentStatus(String fulfillmentStatus) {
        this.fulfillmentStatus = fulfillmentStatus;
    }

    /**
     * @param fulfillments The fulfillments
     */
    public void setFulfillments(List<Shipment> fulfillments) {
        this.fulfillments = fulfillments;
    }

    /**
     * @param gateway The gateway
     */
    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    /**
     * @param gatewayCode The gateway_code
     */
    public void setGatewayCode(String gatewayCode) {
        this.gatewayCode = gatewayCode;
    }

    /**
     * @param id The id
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * @param landingSite The landing_site
     */
    public void setLandingSite(String landingSite) {
        this.landingSite = landingSite;
    }

    /**
     * @param landingSiteRef The landing_site_ref
     */
    public void setLandingSiteRef(String landingSiteRef) {
        this.landingSiteRef = landingSiteRef;
    }

    /**
     * @param lineItems The line_items
     */
    public void setLineItems(List<LineItem> lineItems) {
        // Stores the caller's list directly, so later changes to it are visible through
        // getLineItems.
        this.lineItems = lineItems;
    }

    /**
     * @param locationId The location_id
     */
    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param note The note
     */
    public void setNote(String note) {
        this.note = note;
    }

    /**
     * @param number The number
     */
    public void setNumber(long number) {
        this.number = number;
    }

    /**
     * @param orderNumber The order_number
     */
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * @param processingMethod The processing_method
     */
    public void setProcessingMethod(String processingMethod) {
        this.processingMethod = processingMethod;
    }

    /**
     * @param redeemModel The redeem_model
     */
    public void setRedeemModel(String redeemModel) {
        this.redeemModel = redeemModel;
    }

    /**
     * @param refOrderId The ref_order_id
     */
    public void setRefOrderId(int refOrderId) {
        this.refOrderId = refOrderId;
    }

    /**
     * @param refOrderNumber The ref_order_number
     */
    public void setRefOrderNumber(String refOrderNumber) {
        this.refOrderNumber = refOrderNumber;
    }

    /**
     * @param referringSite The referring_site
     */
    public void setReferringSite(String referringSite) {
        this.referringSite = referringSite;
    }

    /**
     * @param shippingAddress The shipping_address
     */
    public void setShippingAddress(Address shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    /**
     * @param shippingLines The shipping_lines
     */
    public void setShippingLines(List<ShippingLine> shippingLines) {
        this.shippingLines = shippingLines;
    }

    /**
     * @param source The source
     */
    public void setSource(String source) {
        this.source = source;
    }

    /**
     * @param sourceName The source_name
     */
    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    /**
     * @param subtotalPrice The subtotal_price
     */
    public void setSubtotalPrice(long subtotalPrice) {
        this.subtotalPrice = subtotalPrice;
    }

    /**
     * @param tags The tags
     */
    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * @param taxLines The tax_lines
     */
    public void setTaxLines(String taxLines) {
        this.taxLines = taxLines;
    }

    /**
     * @param taxesIncluded The taxes_included
     */
    public void setTaxesIncluded(boolean taxesIncluded) {
        this.taxesIncluded = taxesIncluded;
    }

    /**
     * @param token The token
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * @param totalDiscounts The total_discounts
     */
    public void setTotalDiscounts(int totalDiscounts) {
        this.totalDiscounts = totalDiscounts;
    }

    /**
     * @param totalLineItemsPrice The total_line_items_price
     */
    public void setTotalLineItemsPrice(long totalLineItemsPrice) {
        this.totalLineItemsPrice = totalLineItemsPrice;
    }

    /**
     * @param totalPrice The total_price
     */
    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * @param totalTax The total_tax
     */
    public void setTotalTax(int totalTax) {
        this.totalTax = totalTax;
    }

    /**
     * @param totalWeight The total_weight
     */
    public void setTotalWeight(int totalWeight) {
        this.totalWeight = totalWeight;
    }

    /**
     * @param transactions The transactions
     */
    public void setTransactions(List<PaymentTransaction> transactions) {
        this.transactions = transactions;
    }

    /**
     * Not carried through JSON or Java serialization. A re-parsed order goes back to 3, and a
     * deserialized one goes to 0.
     */
    public void setType( int type ) {
        this.type = type;
    }

    /**
     * @param updatedAt The updated_at
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * @param userId The user_id
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * @param utmCampaign The utm_campaign
     */
    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    /**
     * @param utmContent The utm_content
     */
    public void setUtmContent(String utmContent) {
        this.utmContent = utmContent;
    }

    /**
     * @param utmMedium The utm_medium
     */
    public void setUtmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    /**
     * @param utmSource The utm_source
     */
    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    /**
     * @param utmTerm The utm_term
     */
    public void setUtmTerm(String utmTerm) {
        this.utmTerm = utmTerm;
    }

}
