/*
 * Holds one product image as read from JSON: its source, file name, position and the ids of the
 * variants it applies to. isSelected is transient, so it starts false and is not written by Java
 * serialization or by Gson's default settings.
 */
package app.product.model;

import java.io.Serializable;
import java.util.List;

public class ProductImage implements Serializable {

    private String attachment;
    private String created_at;
    private String filename;
    private long id;
    private transient boolean isSelected;
    private int position;
    /**
     * Id of the owning product.
     */
    private long product_id;
    private String src;
    private String updated_at;
    /**
     * Null until set or read from JSON.
     */
    private List<Long> variant_ids;

    public String getAttachment() {
        return attachment;
    }


    public String getCreated_at() {
        return created_at;
    }

    public String getFilename() {
        return filename;
    }

    public long getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public long getProduct_id() {
        return product_id;
    }

    public String getSrc() {
        return src;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public List<Long> getVariant_ids() {
        return variant_ids;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    /**
     * Sets the transient flag, which is lost when the object is serialized.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setVariant_ids(List<Long> variant_ids) {
        this.variant_ids = variant_ids;
    }
}
