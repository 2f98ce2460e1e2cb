/*
 * Holds one product as read from JSON with snake_case field names. It also has two transient
 * fields, dateTime and type, which neither Java serialization nor Gson's default settings fill.
 * Getters and setters read and write the fields directly with no checks or copying, so the list
 * getters return the stored list itself.
 */
package app.product.model;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable {

    private long id;
    private String title;
    private List<ProductVariant> variants;
    private String handle;
    /**
     * body_html and body_plain are stored separately; neither is derived from the other.
     */
    private String body_html;
    private String body_plain;
    /**
     * Timestamps are kept as the strings received; nothing here parses them.
     */
    private String created_at;
    private String updated_at;
    private String published_at;
    private String published_scope;
    /**
     * Tags arrive as one string, not a list.
     */
    private String tags;

    private boolean only_hide_from_list;
    private String vendor;
    private String product_type;
    private List<ProductImage> images;
    private List<ProductOption> options;
    private String template_suffix;
    private boolean not_allow_promotion;

    /**
     * Stays 0 unless setDateTime is called.
     */
    private transient long dateTime;
    /**
     * Starts at 3 for every instance made through the constructor; only setType changes it.
     */
    private transient int type = 3;

    public String getBody_html() {
        return body_html;
    }

    public String getBody_plain() {
        return body_plain;
    }

    public String getCreated_at() {
        return created_at;
    }

    public long getDateTime() {
        return dateTime;
    }

    public String getHandle() {
        return handle;
    }

    public long getId() {
        return id;
    }

    public List<ProductImage> getImages() {
        return images;
    }

    public List<ProductOption> getOptions() {
        return options;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getPublished_at() {
        return published_at;
    }

    public String getPublished_scope() {
        return published_scope;
    }

    public String getTags() {
        return tags;
    }

    public String getTemplate_suffix() {
        return template_suffix;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    /**
     * Null until set, unless the object was deserialized with this field present.
     */
    public List<ProductVariant> getVariants() {
        return variants;
    }

    public String getVendor() {
        return vendor;
    }

    public boolean isNot_allow_promotion() {
        return not_allow_promotion;
    }

    public boolean isOnly_hide_from_list() {
        return only_hide_from_list;
    }


    public void setBody_html(String body_html) {
        this.body_html = body_html;
    }

    public void setBody_plain(String body_plain) {
        this.body_plain = body_plain;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImages(List<ProductImage> images) {
        this.images = images;
    }

    public void setNot_allow_promotion(boolean not_allow_promotion) {
        this.not_allow_promotion = not_allow_promotion;
    }

    public void setOnly_hide_from_list(boolean only_hide_from_list) {
        this.only_hide_from_list = only_hide_from_list;
    }

    public void setOptions(List<ProductOption> options) {
        this.options = options;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public void setPublished_at(String published_at) {
        this.published_at = published_at;
    }

    public void setPublished_scope(String published_scope) {
        this.published_scope = published_scope;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTemplate_suffix(String template_suffix) {
        this.template_suffix = template_suffix;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setVariants(List<ProductVariant> variants) {
        this.variants = variants;
    }

    /**
     * Like every setter here, stores the value without checks.
     */
    public void setVendor(String vendor) {
        this.vendor = vendor;
    }
}
