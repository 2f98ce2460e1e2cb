package app.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson binding for one line of an order. Each JSON key comes from the SerializedName string, so a
 * Java field can be renamed freely, but editing an annotation string changes which key is read and
 * written. Java serialization of this object also writes image and the appliedDiscounts elements,
 * so their runtime classes must be Serializable or writeObject throws NotSerializableException.
 */
public class LineItem implements Serializable
{
    /**
     * Declared with a wildcard, so Gson has no element class to bind. Each entry arrives as a
     * generic JSON value: a Map for an object, a Double for a number, a String for text. Callers
     * must cast accordingly. A missing key leaves the list null rather than empty.
     */
    @SerializedName("applied_discounts")
    private List<?> appliedDiscounts;
    @SerializedName("barcode")
    private String barcode;
    /**
     * For every primitive field in this class, a missing key or an explicit JSON null leaves the
     * Java default of 0 or false. A 0 or false therefore cannot be told apart from a value that
     * was never sent.
     */
    @SerializedName("fulfillable_quantity")
    private int fulfillableQuantity;
    @SerializedName("fulfillment_service")
    private String fulfillmentService;
    @SerializedName("fulfillment_status")
    private String fulfillmentStatus;
    @SerializedName("gift_card")
    private boolean giftCard;
    @SerializedName("grams")
    private int grams;
    @SerializedName("id")
    private long id;
    @SerializedName("image")
    private Attachment image;
    /**
     * Parsed as int. A value above 2,147,483,647, or one with a fractional part such as 12.5,
     * makes Gson reject the whole document.
     */
    @SerializedName("ma_cost_amount")
    private int maCostAmount;
    @SerializedName("name")
    private String name;
    @SerializedName("not_allow_promotion")
    private boolean notAllowPromotion;
    /**
     * Only whole numbers parse here; 12.5 fails the whole document. Nothing in this class keeps
     * price in step with priceOriginal or pricePromotion, since each is set independently.
     */
    @SerializedName("price")
    private long price;
    @SerializedName("price_original")
    private long priceOriginal;
    @SerializedName("price_promotion")
    private long pricePromotion;
    @SerializedName("product_exists")
    private boolean productExists;
    @SerializedName("product_id")
    private long productId;
    /**
     * The JSON value must be a string, number, boolean or null; Gson turns numbers and booleans
     * into text. An array or object under this key fails the whole parse.
     */
    @SerializedName("properties")
    private String properties;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("requires_shipping")
    private boolean requiresShipping;
    @SerializedName("sku")
    private String sku;
    /**
     * The same string-only rule as properties applies here: a JSON array under tax_lines fails
     * parsing.
     */
    @SerializedName("tax_lines")
    private String taxLines;
    @SerializedName("taxable")
    private boolean taxable;
    @SerializedName("title")
    private String title;
    /**
     * Unlike the long price fields this is an int, so a discount beyond int range fails parsing
     * even when the prices fit.
     */
    @SerializedName("total_discount")
    private int totalDiscount;
    @SerializedName("type")
    private String type;
    @SerializedName("variant_id")
    private long variantId;
    @SerializedName("variant_title")
    private String variantTitle;
    @SerializedName("vendor")
    private String vendor;

    /**
     * @return The appliedDiscounts
     */
    public List<?> getAppliedDiscounts() {
        // Returns the stored list itself, so changes the caller makes show up in this item.
        return appliedDiscounts;
    }

    /**
     * @return The barcode
     */
    public String getBarcode() {
        return barcode;
    }

    /**
     * @return The fulfillableQuantity
     */
    public int getFulfillableQuantity() {
        return fulfillableQuantity;
    }

    /**
     * @return The fulfillmentService
     */
    public String getFulfillmentService() {
        return fulfillmentService;
    }

    /**
     * @return The fulfillmentStatus
     */
    public String getFulfillmentStatus() {
        return fulfillmentStatus;
    }

    /**
     * @return The grams
     */
    public int getGrams() {
        return grams;
    }

    /**
     * @return The id
     */
    public long getId() {
        return id;
    }

    /**
     * @return The image
     */
    public Attachment getImage() {
        return image;
    }

    /**
     * @return The maCostAmount
     */
    public int getMaCostAmount() {
        return maCostAmount;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @return The price
     */
    public long getPrice() {
        return price;
    }

    /**
     * @return The priceOriginal
     */
    public long getPriceOriginal() {
        return priceOriginal;
    }

    /**
     * @return The pricePromotion
     */
    public long getPricePromotion() {
        return pricePromotion;
    }

    /**
     * @return The productId
     */
    public long getProductId() {
        return productId;
    }

    /**
     * @return The properties
     */
    public String getProperties() {
        return properties;
    }

    /**
     * @return The quantity
     */
    public int getQuantity() {
        return quantity;
    }

    /**
     * @return The sku
     */
    public String getSku() {
        return sku;
    }

    /**
     * @return The taxLines
     */
    public String getTaxLines() {
        return taxLines;
    }

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return The totalDiscount
     */
    public int getTotalDiscount() {
        return totalDiscount;
    }

    /**
     * @return The type
     */
    public String getType() {
        return type;
    }

    /**
     * @return The variantId
     */
    public long getVariantId() {
        return variantId;
    }

    /**
     * @return The variantTitle
     */
    public String getVariantTitle() {
        return variantTitle;
    }

    /**
     * @return The vendor
     */
    public String getVendor() {
        return vendor;
    }

    /**
     * @return The giftCard
     */
    public boolean isGiftCard() {
        return giftCard;
    }

    /**
     * @return The notAllowPromotion
     */
    public boolean isNotAllowPromotion() {
        return notAllowPromotion;
    }

    /**
     * @return The productExists
     */
    public boolean isProductExists() {
        return productExists;
    }

    /**
     * @return The requiresShipping
     */
    public boolean isRequiresShipping() {
        return requiresShipping;
    }

    /**
     * @return The taxable
     */
    public boolean isTaxable() {
        return taxable;
    }

    /**
     * @param appliedDiscounts The applied_discounts
     */
    public void setAppliedDiscounts(List<?> appliedDiscounts) {
        // Keeps the reference passed in, so later changes to that list are visible here.
        this.appliedDiscounts = appliedDiscounts;
    }

    /**
     * @param barcode The barcode
     */
    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * @param fulfillableQuantity The fulfillable_quantity
     */
    public void setFulfillableQuantity(int fulfillableQuantity) {
        this.fulfillableQuantity = fulfillableQuantity;
    }

    /**
     * @param fulfillmentService The fulfillment_service
     */
    public void setFulfillmentService(String fulfillmentService) {
        this.fulfillmentService = fulfillmentService;
    }

    /**
     * @param fulfillmentStatus The fulfillment_status
     */
    public void setFulfillmentStatus(String fulfillmentStatus) {
        this.fulfillmentStatus = fulfillmentStatus;
    }

    /**
     * @param giftCard The gift_card
     */
    public void setGiftCard(boolean giftCard) {
        this.giftCard = giftCard;
    }

    /**
     * @param grams The grams
     */
    public void setGrams(int grams) {
        this.grams = grams;
    }

    /**
     * @param id The id
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * @param image The image
     */
    public void setImage(Attachment image) {
        this.image = image;
    }

    /**
     * @param maCostAmount The ma_cost_amount
     */
    public void setMaCostAmount(int maCostAmount) {
        this.maCostAmount = maCostAmount;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param notAllowPromotion The not_allow_promotion
     */
    public void setNotAllowPromotion(boolean notAllowPromotion) {
        this.notAllowPromotion = notAllowPromotion;
    }

    /**
     * @param price The price
     */
    public void setPrice(long price) {
        this.price = price;
    }

    /**
     * @param priceOriginal The price_original
     */
    public void setPriceOriginal(long priceOriginal) {
        this.priceOriginal = priceOriginal;
    }

    /**
     * @param pricePromotion The price_promotion
     */
    public void setPricePromotion(long pricePromotion) {
        this.pricePromotion = pricePromotion;
    }

    /**
     * @param productExists The product_exists
     */
    public void setProductExists(boolean productExists) {
        this.productExists = productExists;
    }

    /**
     * @param productId The product_id
     */
    public void setProductId(long productId) {
        this.productId = productId;
    }

    /**
     * @param properties The properties
     */
    public void setProperties(String properties) {
        this.properties = properties;
    }

    /**
     * @param quantity The quantity
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * @param requiresShipping The requires_shipping
     */
    public void setRequiresShipping(boolean requiresShipping) {
        this.requiresShipping = requiresShipping;
    }

    /**
     * @param sku The sku
     */
    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * @param taxLines The tax_lines
     */
    public void setTaxLines(String taxLines) {
        this.taxLines = taxLines;
    }

    /**
     * @param taxable The taxable
     */
    public void setTaxable(boolean taxable) {
        this.taxable = taxable;
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @param totalDiscount The total_discount
     */
    public void setTotalDiscount(int totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    /**
     * @param type The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @param variantId The variant_id
     */
    public void setVariantId(long variantId) {
        this.variantId = variantId;
    }

    /**
     * @param variantTitle The variant_title
     */
    public void setVariantTitle(String variantTitle) {
        this.variantTitle = variantTitle;
    }

    /**
     * @param vendor The vendor
     */
    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

}
