/*
 * Maps one shipment record between JSON and Java through Gson: SerializedName binds each field to
 * a snake_case key, and the getters and setters only read or replace that field, with no
 * conversion, validation or checks between fields. Dates and timestamps stay as the raw strings
 * the JSON carried; ids, amounts, sizes, weights and coordinates are Integer; flags are Boolean
 * apart from isViewBefore. Three lists are held by reference, not copied. Every field is a boxed
 * or reference type, so a key missing from the JSON, or sent as null, leaves its field null rather
 * than zero or false.
 */
package app.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable only marks the class. Writing an instance with Java serialization also needs the
 * objects inside lineItems to be serializable, otherwise a NotSerializableException is thrown when
 * the list is written.
 */
public class Shipment implements Serializable {

    /**
     * The plain address and the shipping_address key are separate fields with no link between
     * them. Setting one leaves the other unchanged, so code that edits a destination has to pick
     * which one it means.
     */
    @SerializedName("address")
    private String address;
    @SerializedName("boxme_servicecode")
    private String boxmeServicecode;
    /**
     * Like every *_date and *_at field here, this keeps the JSON text untouched. Nothing parses
     * it, so comparing or sorting dates needs parsing first, and a value in an unexpected format
     * is stored without complaint.
     */
    @SerializedName("cancel_date")
    private String cancelDate;
    /**
     * Status code and status name come from two independent keys, and nothing keeps the pair
     * consistent, so a change to one should be matched by the other. The same holds for
     * carrier_status_code and carrier_status_name below.
     */
    @SerializedName("carrier_cod_status_code")
    private String carrierCodStatusCode;
    @SerializedName("carrier_cod_status_name")
    private String carrierCodStatusName;
    /**
     * Typed as String: Gson fills it from a JSON string and also turns a number or boolean into
     * its text. A JSON object or array under this key makes the whole parse fail with a syntax
     * error.
     */
    @SerializedName("carrier_options")
    private String carrierOptions;
    @SerializedName("carrier_service_code")
    private String carrierServiceCode;
    /**
     * The package number and its name arrive separately. As an Integer it accepts a whole JSON
     * number or a quoted one such as "3". A value like 3.5, or one beyond the int range, stops the
     * parse instead of being rounded.
     */
    @SerializedName("carrier_service_package")
    private Integer carrierServicePackage;
    @SerializedName("carrier_service_package_name")
    private String carrierServicePackageName;
    @SerializedName("carrier_status_code")
    private String carrierStatusCode;
    @SerializedName("carrier_status_name")
    private String carrierStatusName;
    @SerializedName("city")
    private String city;
    /**
     * The COD amount holds whole numbers only, with no fractional part. So 250000 is read as is,
     * but 250000.5 fails under the same Integer rule as carrier_service_package.
     */
    @SerializedName("cod_amount")
    private Integer codAmount;
    @SerializedName("cod_not_receipt_date")
    private String codNotReceiptDate;
    @SerializedName("cod_paid_date")
    private String codPaidDate;
    @SerializedName("cod_pending_date")
    private String codPendingDate;
    @SerializedName("cod_receipt_date")
    private String codReceiptDate;
    @SerializedName("country")
    private String country;
    @SerializedName("country_code")
    private String countryCode;
    /**
     * Only the code text is stored here; nothing in this class links it to a Coupon object.
     */
    @SerializedName("coupon_code")
    private String couponCode;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("delivered_date")
    private String deliveredDate;
    @SerializedName("delivering_date")
    private String deliveringDate;
    @SerializedName("district")
    private String district;
    @SerializedName("district_code")
    private String districtCode;
    @SerializedName("first_name")
    private String firstName;
    /**
     * The from and to coordinates are Integer, so the JSON must hold whole numbers for them. A
     * value such as 10.76 makes Gson throw a syntax error for the whole shipment rather than drop
     * the decimals.
     */
    @SerializedName("from_latitude")
    private Integer fromLatitude;
    @SerializedName("from_longtitude")
    private Integer fromLongtitude;
    /**
     * The JSON key "id" lands in idX, so getIdX and setIdX are the accessors for that key, kept
     * apart from orderId and requestId.
     */
    @SerializedName("id")
    private Integer idX;
    @SerializedName("insurance_price")
    private Integer insurancePrice;
    /**
     * The flags below use Boolean so that a missing key stays null. Their getters use the isIs
     * prefix, for example isIsDropOff, while notifyCustomer's getter is isNotifyCustomer.
     */
    @SerializedName("is_drop_off")
    private Boolean isDropOff;
    @SerializedName("is_insurance")
    private Boolean isInsurance;
    @SerializedName("is_new_service_package")
    private Boolean isNewServicePackage;
    @SerializedName("is_open_box")
    private Boolean isOpenBox;
    /**
     * Unlike the other flags this is a String. Gson's string adapter also accepts a JSON boolean
     * or number and stores its text, so true arrives as "true" and 1 as "1". Callers must test the
     * text rather than a Boolean.
     */
    @SerializedName("is_view_before")
    private String isViewBefore;
    @SerializedName("last_name")
    private String lastName;
    /**
     * Gson fills this from a JSON array of line item objects. An absent key gives null while an
     * empty array gives an empty list, so code iterating it must handle both.
     */
    @SerializedName("line_items")
    private List<LineItem> lineItems;
    @SerializedName("location_id")
    private Integer locationId;
    @SerializedName("not_meet_customer_date")
    private String notMeetCustomerDate;
    /**
     * Also String-typed, so the object-or-array rule noted at carrier_options applies: only scalar
     * JSON values can be read here.
     */
    @SerializedName("note_attributes")
    private String noteAttributes;
    /**
     * The JSON key "note" is held in noteX; it is separate from noteAttributes and shippingNotes.
     */
    @SerializedName("note")
    private String noteX;
    @SerializedName("notify_customer")
    private Boolean notifyCustomer;
    @SerializedName("order_id")
    private Integer orderId;
    /**
     * Package dimensions and total_weight are whole numbers with no unit stored. Nothing here
     * relates them, so this class makes no volume or weight check.
     */
    @SerializedName("package_height")
    private Integer packageHeight;
    @SerializedName("package_length")
    private Integer packageLength;
    @SerializedName("package_width")
    private Integer packageWidth;
    @SerializedName("picking_date")
    private String pickingDate;
    @SerializedName("province")
    private String province;
    @SerializedName("province_code")
    private String provinceCode;
    @SerializedName("ready_to_pick_date")
    private String readyToPickDate;
    /**
     * A whole-number fee kept beside, not derived from, insurance_price or cod_amount; no total is
     * computed here.
     */
    @SerializedName("real_shipping_fee")
    private Integer realShippingFee;
    @SerializedName("receipt")
    private String receipt;
    @SerializedName("request_id")
    private String requestId;
    @SerializedName("return_date")
    private String returnDate;
    @SerializedName("sender_name")
    private String senderName;
    @SerializedName("sender_phone")
    private String senderPhone;
    @SerializedName("shipping_address")
    private String shippingAddress;
    @SerializedName("shipping_notes")
    private String shippingNotes;
    /**
     * shipping_package and carrier_service_package are distinct keys with separate values; nothing
     * copies one into the other.
     */
    @SerializedName("shipping_package")
    private Integer shippingPackage;
    @SerializedName("shipping_phone")
    private String shippingPhone;
    @SerializedName("sort_code")
    private String sortCode;
    /**
     * Any status text is accepted. There is no enum or list of allowed values, so an unknown value
     * is stored unchanged.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("to_latitude")
    private Integer toLatitude;
    @SerializedName("to_longtitude")
    private Integer toLongtitude;
    @SerializedName("total_weight")
    private Integer totalWeight;
    @SerializedName("tracking_company")
    private String trackingCompany;
    @SerializedName("tracking_company_code")
    private String trackingCompanyCode;
    /**
     * The single tracking number and the trackingNumbers list are filled from different keys and
     * are not kept in step. The same holds for trackingUrl and trackingUrls, so either one may be
     * set while the other is null.
     */
    @SerializedName("tracking_number")
    private String trackingNumber;
    @SerializedName("tracking_numbers")
    private List<String> trackingNumbers;
    @SerializedName("tracking_url")
    private String trackingUrl;
    @SerializedName("tracking_urls")
    private List<String> trackingUrls;
    @SerializedName("transport_type")
    private Integer transportType;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("waiting_for_return_date")
    private String waitingForReturnDate;
    @SerializedName("ward")
    private String ward;
    @SerializedName("ward_code")
    private String wardCode;
    /**
     * Kept as a String, so a code like "01234" keeps its leading zero, which an Integer would
     * lose.
     */
    @SerializedName("zip_code")
    private String zipCode;

    public String getAddress() {
        return address;
    }

    public String getBoxmeServicecode() {
        return boxmeServicecode;
    }

    public String getCancelDate() {
        return cancelDate;
    }

    public String getCarrierCodStatusCode() {
        return carrierCodStatusCode;
    }

    public String getCarrierCodStatusName() {
        return carrierCodStatusName;
    }

    public String getCarrierOptions() {
        return carrierOptions;
    }

    public String getCarrierServiceCode() {
        return carrierServiceCode;
    }

    public Integer getCarrierServicePackage() {
        return carrierServicePackage;
    }

    public String getCarrierServicePackageName() {
        return carrierServicePackageName;
    }

    public String getCarrierStatusCode() {
        return carrierStatusCode;
    }

    public String getCarrierStatusName() {
        return carrierStatusName;
    }

    public String getCity() {
        return city;
    }

    public Integer getCodAmount() {
        return codAmount;
    }

    public String getCodNotReceiptDate() {
        return codNotReceiptDate;
    }

    public String getCodPaidDate() {
        return codPaidDate;
    }

    public String getCodPendingDate() {
        return codPendingDate;
    }

    public String getCodReceiptDate() {
        return codReceiptDate;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeliveredDate() {
        return deliveredDate;
    }

    public String getDeliveringDate() {
        return deliveringDate;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getFromLatitude() {
        return fromLatitude;
    }

    public Integer getFromLongtitude() {
        return fromLongtitude;
    }

    public Integer getIdX() {
        return idX;
    }

    public Integer getInsurancePrice() {
        return insurancePrice;
    }

    /**
     * Returns the stored text, which may be "true", "false", other text or null.
     */
    public String getIsViewBefore() {
        return isViewBefore;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Returns the held list itself, not a copy, so adding to or removing from it changes this
     * shipment. The result is null when the JSON had no line_items key.
     */
    public List<LineItem> getLineItems() {
        return lineItems;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public String getNotMeetCustomerDate() {
        return notMeetCustomerDate;
    }

    public String getNoteAttributes() {
        return noteAttributes;
    }

    public String getNoteX() {
        return noteX;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Integer getPackageHeight() {
        return packageHeight;
    }

    public Integer getPackageLength() {
        return packageLength;
    }

    public Integer getPackageWidth() {
        return packageWidth;
    }

    public String getPickingDate() {
        return pickingDate;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getReadyToPickDate() {
        return readyToPickDate;
    }

    public Integer getRealShippingFee() {
        return realShippingFee;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public String getShippingNotes() {
        return shippingNotes;
    }

    public Integer getShippingPackage() {
        return shippingPackage;
    }

    public String getShippingPhone() {
        return shippingPhone;
    }

    public String getSortCode() {
        return sortCode;
    }

    public String getStatus() {
        return status;
    }

    public Integer getToLatitude() {
        return toLatitude;
    }

    public Integer getToLongtitude() {
        return toLongtitude;
    }

    public Integer getTotalWeight() {
        return totalWeight;
    }

    public String getTrackingCompany() {
        return trackingCompany;
    }

    public String getTrackingCompanyCode() {
        return trackingCompanyCode;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    /**
     * Returns the held list. It is not merged with getTrackingNumber, so read both when gathering
     * tracking data.
     */
    public List<String> getTrackingNumbers() {
        return trackingNumbers;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public List<String> getTrackingUrls() {
        return trackingUrls;
    }

    public Integer getTransportType() {
        return transportType;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getWaitingForReturnDate() {
        return waitingForReturnDate;
    }

    public String getWard() {
        return ward;
    }

    public String getWardCode() {
        return wardCode;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * Returns null when the key was missing, so a direct test such as if (s.isIsDropOff()) can
     * throw a NullPointerException. Boolean.TRUE.equals(...) treats null as false.
     */
    public Boolean isIsDropOff() {
        return isDropOff;
    }

    public Boolean isIsInsurance() {
        return isInsurance;
    }

    public Boolean isIsNewServicePackage() {
        return isNewServicePackage;
    }

    public Boolean isIsOpenBox() {
        return isOpenBox;
    }

    public Boolean isNotifyCustomer() {
        return notifyCustomer;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBoxmeServicecode(String boxmeServicecode) {
        this.boxmeServicecode = boxmeServicecode;
    }

    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }

    public void setCarrierCodStatusCode(String carrierCodStatusCode) {
        this.carrierCodStatusCode = carrierCodStatusCode;
    }

    public void setCarrierCodStatusName(String carrierCodStatusName) {
        this.carrierCodStatusName = carrierCodStatusName;
    }

    public void setCarrierOptions(String carrierOptions) {
        this.carrierOptions = carrierOptions;
    }

    public void setCarrierServiceCode(String carrierServiceCode) {
        this.carrierServiceCode = carrierServiceCode;
    }

    public void setCarrierServicePackage(Integer carrierServicePackage) {
        this.carrierServicePackage = carrierServicePackage;
    }

    public void setCarrierServicePackageName(String carrierServicePackageName) {
        this.carrierServicePackageName = carrierServicePackageName;
    }

    public void setCarrierStatusCode(String carrierStatusCode) {
        this.carrierStatusCode = carrierStatusCode;
    }

    public void setCarrierStatusName(String carrierStatusName) {
        this.carrierStatusName = carrierStatusName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCodAmount(Integer codAmount) {
        this.codAmount = codAmount;
    }

    public void setCodNotReceiptDate(String codNotReceiptDate) {
        this.codNotReceiptDate = codNotReceiptDate;
    }

    public void setCodPaidDate(String codPaidDate) {
        this.codPaidDate = codPaidDate;
    }

    public void setCodPendingDate(String codPendingDate) {
        this.codPendingDate = codPendingDate;
    }

    public void setCodReceiptDate(String codReceiptDate) {
        this.codReceiptDate = codReceiptDate;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeliveredDate(String deliveredDate) {
        this.deliveredDate = deliveredDate;
    }

    public void setDeliveringDate(String deliveringDate) {
        this.deliveringDate = deliveringDate;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFromLatitude(Integer fromLatitude) {
        this.fromLatitude = fromLatitude;
    }

    public void setFromLongtitude(Integer fromLongtitude) {
        this.fromLongtitude = fromLongtitude;
    }

    /**
     * Sets the value that Gson writes under the key "id".
     */
    public void setIdX(Integer idX) {
        this.idX = idX;
    }

    public void setInsurancePrice(Integer insurancePrice) {
        this.insurancePrice = insurancePrice;
    }

    /**
     * Passing null is allowed. With Gson's default settings, a null field is left out of the JSON
     * written for this object rather than emitted as null.
     */
    public void setIsDropOff(Boolean isDropOff) {
        this.isDropOff = isDropOff;
    }

    public void setIsInsurance(Boolean isInsurance) {
        this.isInsurance = isInsurance;
    }

    public void setIsNewServicePackage(Boolean isNewServicePackage) {
        this.isNewServicePackage = isNewServicePackage;
    }

    public void setIsOpenBox(Boolean isOpenBox) {
        this.isOpenBox = isOpenBox;
    }

    public void setIsViewBefore(String isViewBefore) {
        this.isViewBefore = isViewBefore;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Keeps the caller's list instance, so later changes the caller makes to that list show
     * through getLineItems and in any JSON written afterwards.
     */
    public void setLineItems(List<LineItem> lineItems) {
        this.lineItems = lineItems;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public void setNotMeetCustomerDate(String notMeetCustomerDate) {
        this.notMeetCustomerDate = notMeetCustomerDate;
    }

    public void setNoteAttributes(String noteAttributes) {
        this.noteAttributes = noteAttributes;
    }

    /**
     * Sets the value written under the JSON key "note".
     */
    public void setNoteX(String noteX) {
        this.noteX = noteX;
    }

    public void setNotifyCustomer(Boolean notifyCustomer) {
        this.notifyCustomer = notifyCustomer;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setPackageHeight(Integer packageHeight) {
        this.packageHeight = packageHeight;
    }

    public void setPackageLength(Integer packageLength) {
        this.packageLength = packageLength;
    }

    public void setPackageWidth(Integer packageWidth) {
        this.packageWidth = packageWidth;
    }

    public void setPickingDate(String pickingDate) {
        this.pickingDate = pickingDate;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setReadyToPickDate(String readyToPickDate) {
        this.readyToPickDate = readyToPickDate;
    }

    /**
     * Negative values are not rejected here.
     */
    public void setRealShippingFee(Integer realShippingFee) {
        this.realShippingFee = realShippingFee;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setShippingNotes(String shippingNotes) {
        this.shippingNotes = shippingNotes;
    }

    public void setShippingPackage(Integer shippingPackage) {
        this.shippingPackage = shippingPackage;
    }

    public void setShippingPhone(String shippingPhone) {
        this.shippingPhone = shippingPhone;
    }

    public void setSortCode(String sortCode) {
        this.sortCode = sortCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToLatitude(Integer toLatitude) {
        this.toLatitude = toLatitude;
    }

    public void setToLongtitude(Integer toLongtitude) {
        this.toLongtitude = toLongtitude;
    }

    public void setTotalWeight(Integer totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setTrackingCompany(String trackingCompany) {
        this.trackingCompany = trackingCompany;
    }

    public void setTrackingCompanyCode(String trackingCompanyCode) {
        this.trackingCompanyCode = trackingCompanyCode;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    /**
     * Replaces only the list and leaves trackingNumber as it was, so set both when they should
     * agree.
     */
    public void setTrackingNumbers(List<String> trackingNumbers) {
        this.trackingNumbers = trackingNumbers;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    public void setTrackingUrls(List<String> trackingUrls) {
        this.trackingUrls = trackingUrls;
    }

    public void setTransportType(Integer transportType) {
        this.transportType = transportType;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWaitingForReturnDate(String waitingForReturnDate) {
        this.waitingForReturnDate = waitingForReturnDate;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    /**
     * No format or length check is made; the text is stored exactly as given.
     */
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
