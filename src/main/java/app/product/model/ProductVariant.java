/*
 * Holds one purchasable variant of a product as read from JSON: price fields, stock fields, up to
 * three option values, and shipping and tax flags. Unlike ProductImage, its isSelected flag is not
 * transient, so Java serialization keeps it and Gson reads or writes it under the name isSelected.
 * Getters and setters pass values through unchanged.
 */
package app.product.model;

import java.io.Serializable;

public class ProductVariant implements Serializable {


    private String barcode;
    /**
     * compare_at_price and price are held as long whole numbers; no scaling happens here.
     */
    private long compare_at_price;
    private String created_at;
    private String fulfillment_service;
    private int grams;
    private long id;
    /**
     * image_id is a String while ProductImage ids are long, so matching the two needs a
     * conversion.
     */
    private String image_id;
    private String inventory_management;
    private String inventory_policy;
    /**
     * Quantities are held as int, and nothing here limits their range.
     */
    private int inventory_quantity;
    private String inventory_quantity_adjustment;
    private int old_inventory_quantity;
    /**
     * Values of the product's first to third options; any absent from the JSON stay null.
     */
    private String option1;
    private String option2;
    private String option3;
    private int position;
    private long price;
    /**
     * Id of the owning Product.
     */
    private long product_id;
    private boolean requires_shipping;
    private String sku;
    private boolean taxable;
    private String title;
    private String updated_at;

    /**
     * Starts false; only setSelected changes it.
     */
    private boolean isSelected = false;

    public String getBarcode() {
        return barcode;
    }

    public long getCompare_at_price() {
        return compare_at_price;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getFulfillment_service() {
        return fulfillment_service;
    }

    public int getGrams() {
        return grams;
    }

    public long getId() {
        return id;
    }

    public String getImage_id() {
        return image_id;
    }

    public String getInventory_management() {
        return inventory_management;
    }

    public String getInventory_policy() {
        return inventory_policy;
    }

    public int getInventory_quantity() {
        return inventory_quantity;
    }

    public String getInventory_quantity_adjustment() {
        return inventory_quantity_adjustment;
    }

    public int getOld_inventory_quantity() {
        return old_inventory_quantity;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public int getPosition() {
        return position;
    }

    public long getPrice() {
        return price;
    }

    public long getProduct_id() {
        return product_id;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public boolean isRequires_shipping() {
        return requires_shipping;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isTaxable() {
        return taxable;
    }


    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCompare_at_price(long compare_at_price) {
        this.compare_at_price = compare_at_price;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFulfillment_service(String fulfillment_service) {
        this.fulfillment_service = fulfillment_service;
    }

    public void setGrams(int grams) {
        this.grams = grams;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public void setInventory_management(String inventory_management) {
        this.inventory_management = inventory_management;
    }

    public void setInventory_policy(String inventory_policy) {
        this.inventory_policy = inventory_policy;
    }

    public void setInventory_quantity(int inventory_quantity) {
        this.inventory_quantity = inventory_quantity;
    }

    public void setInventory_quantity_adjustment(String inventory_quantity_adjustment) {
        this.inventory_quantity_adjustment = inventory_quantity_adjustment;
    }

    public void setOld_inventory_quantity(int old_inventory_quantity) {
        this.old_inventory_quantity = old_inventory_quantity;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setRequires_shipping(boolean requires_shipping) {
        this.requires_shipping = requires_shipping;
    }

    /**
     * Stores the flag without checking other variants, so several variants may be selected at
     * once.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setTaxable(boolean taxable) {
        this.taxable = taxable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stored as given, like created_at.
     */
    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
