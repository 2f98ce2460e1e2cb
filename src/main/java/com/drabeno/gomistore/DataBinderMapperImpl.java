/*
 * Resolves the root view of an inflated layout to its data binding object. getDataBinder looks up
 * the layout id in layoutCodes to get a small code and rejects a root view that has no tag. It
 * then finds the case for that code: codes 1 to 100 are in its own switch, and higher codes go
 * through a second switch on (code - 1) / 50 to createGroupTwoBinding or createGroupThreeBinding.
 * Each case compares the tag with one expected string and then either constructs one binding class
 * or throws. getLayoutId works the other way, from a tag string through LayoutIdLookup.layoutIds
 * back to the layout id, and both static tables are filled by static initializers when their
 * classes load.
 */
package com.drabeno.gomistore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.AccountItemBinding;
import app.databinding.ActionItemBinding;
import app.databinding.OrderHistoryBinding;
import app.databinding.DefaultHomeBinding;
import app.databinding.AccountOrderBinding;
import app.databinding.MainPageBinding;
import app.databinding.CheckoutFragmentBinding2;
import app.databinding.ProductDetailBinding7;
import app.databinding.CheckoutSummaryBinding;
import app.databinding.CheckoutBinding2;
import app.databinding.ListFragmentBinding;
import app.databinding.ProductBuyBinding;
import app.databinding.RegisterBinding;
import app.databinding.SearchBinding4;
import app.databinding.ContentStateBinding;
import app.databinding.AccountSettingBinding;
import app.databinding.ActivityShippingBinding;
import app.databinding.HomeBinding7;
import app.databinding.RecyclerPageBinding;
import app.databinding.WebPageBinding3;
import app.databinding.ActivityUpdateAddressBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.VerifyEmailBinding;
import app.databinding.WalletBalanceBinding;
import app.databinding.WalletHistoryBinding;
import app.databinding.ListBinding2;
import app.databinding.AddressBinding;
import app.databinding.AddressItemBinding;
import app.databinding.BannerItemBinding;
import app.databinding.BannerSliderBinding;
import app.databinding.ButtonRowBinding;
import app.databinding.CardClickBinding;
import app.databinding.CardClickBinding2;
import app.databinding.CardItemBinding;
import app.databinding.CardItemBinding2;
import app.databinding.CardListBinding2;
import app.databinding.CardListBinding3;
import app.databinding.CardListLoadingBinding;
import app.databinding.CardRecyclerBinding2;
import app.databinding.ToolbarBinding3;
import app.databinding.CartBinding3;
import app.databinding.CardOnlyBinding;
import app.databinding.CartFragmentBinding;
import app.databinding.FreeShipItemBinding;
import app.databinding.CartFreeShipLayoutBinding;
import app.databinding.ClickableTextBinding;
import app.databinding.OrderSummaryBinding4;
import app.databinding.CoinSwitchBinding;
import app.databinding.CartItemBinding2;
import app.databinding.RecyclerCardBinding;
import app.databinding.CartPromotionBinding;
import app.databinding.VoucherItemBinding;
import app.databinding.CardRecyclerBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.ButtonBinding;
import app.databinding.ProductCardBinding2;
import databinding.CategoriesTagListBinding;
import app.databinding.CategoryFilterBinding;
import app.databinding.CategoryListBinding;
import app.databinding.CategoryTilesBinding;
import app.databinding.CheckoutAddressBinding;
import app.databinding.CheckoutAddressItemBinding;
import app.databinding.CheckoutStepsBinding;
import app.databinding.CheckoutBinding4;
import databinding.CheckoutBlankLayoutBinding;
import app.databinding.CouponItemBinding;
import app.databinding.NestedListBinding2;
import app.databinding.PriceCardBinding;
import app.databinding.ListSectionBinding;
import app.databinding.PaymentMethodBinding2;
import app.databinding.CardTextBinding;
import app.databinding.WelcomeCardBinding;
import app.databinding.CheckoutFragmentBinding;
import databinding.CheckoutGiftLayoutBinding;
import app.databinding.OrderSummaryBinding3;
import app.databinding.OrderItemBinding2;
import app.databinding.CheckoutNewAddressBinding;
import app.databinding.CheckoutPaymentBankItemBinding;
import app.databinding.ItemImageBinding;
import app.databinding.ChoiceItemBindingImpl;
import app.databinding.ProductCardBinding5;
import app.databinding.PriceSummaryBinding;
import app.databinding.CategoryCardBinding;
import app.databinding.OptionItemBinding;
import databinding.CheckoutSuccess2IntoMoneyLayoutBinding;
import app.databinding.CardListBinding;
import app.databinding.PriceCardBinding2;
import app.databinding.ClickableCardBinding;
import app.databinding.CategoryBreadcrumbBinding;
import app.databinding.CollectionItemBinding;
import app.databinding.ProductItemBinding3;
import app.databinding.SelectableButtonBinding;
import app.databinding.CollectionTagListBinding;
import app.databinding.ContainerBinding;
import app.databinding.CopyCodeBinding;
import app.databinding.CouponCodeBinding;
import app.databinding.ToolbarTitleBinding;
import app.databinding.DefaultListBinding2;
import app.databinding.DetailRecommendLayoutBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.FavoriteItemBindingImpl;
import app.databinding.HomeBinding;
import app.databinding.HomeBinding2;
import app.databinding.HomeBinding3;
import app.databinding.HomeBinding4;
import app.databinding.HomeBinding5;
import app.databinding.HomeBinding6;
import app.databinding.HomeBindingImpl;
import app.databinding.HomeCategoryItemBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.ImageBinding;
import app.databinding.LayoutVisibilityBinding;
import app.databinding.LoginBinding2;
import app.databinding.LogoutButtonBinding;
import app.databinding.MainActivityBinding;
import app.databinding.NestedListBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.OrderDetailBinding;
import app.databinding.OrderDetailShippingLayoutBinding;
import app.databinding.OrderItemBinding;
import app.databinding.OrderItemBinding3;
import app.databinding.OrderListBinding2;
import app.databinding.OrderSummaryBinding2;
import app.databinding.OrderSummaryBindingImpl;
import app.databinding.PagerBinding;
import app.databinding.ProductActionBinding;
import app.databinding.ProductCardBinding;
import app.databinding.ProductCardBinding3;
import app.databinding.ProductCardBinding4;
import app.databinding.ProductCardBinding6;
import app.databinding.ProductDetailBinding3;
import app.databinding.ProductDetailBinding6;
import app.databinding.ProductDetailBinding8;
import app.databinding.ProductDetailBindingImpl;
import app.databinding.ProductItemBinding;
import app.databinding.ProductItemBinding2;
import app.databinding.ProductListCardBinding;
import app.databinding.ProgressListBinding;
import app.databinding.PurchaseNoticeBinding;
import app.databinding.RatingBarBinding;
import app.databinding.RecyclerCardBinding2;
import app.databinding.RecyclerGridBinding;
import app.databinding.ReferenceTabsBinding;
import app.databinding.RelativeItemBinding;
import app.databinding.RelativeLayoutBinding2;
import app.databinding.SearchTagItemBinding;
import app.databinding.SearchTagsBinding;
import app.databinding.SearchToolbarBinding;
import app.databinding.ShimmerListLayoutBinding;
import app.databinding.ShippingAddressBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.SkuLabelBindingImpl;
import app.databinding.ToggleVisibilityBinding;
import app.databinding.ToolbarBinding2;
import app.databinding.ToolbarBinding4;
import app.databinding.ToolbarBinding5;
import app.databinding.TransactionCardBinding;
import app.databinding.VariantImageBinding;
import app.databinding.VariantItemBinding;
import app.databinding.VisibilityBinding;
import app.databinding.VisibilityBinding2;
import app.databinding.VisibilityItemBinding;
import app.databinding.VisibleBinding;
import app.databinding.WebContentBinding;
import app.databinding.WebPageBinding;
import app.databinding.WebPageBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Turns inflated layouts of this package into their binding objects. Each layout is known by three
 * keys that must stay in step: its R.layout id, a code from 1 to 166 in layoutCodes, and the root
 * tag "layout/<name>_0" in LayoutIdLookup. A layout that is in one table but missing from another
 * is either ignored, because getDataBinder returns null, or rejected with an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes run without gaps from 1 to 166, in alphabetical order of layout name. 0 is never used
   * because SparseIntArray.get returns 0 for a missing key, and the getDataBinder methods read 0 as "not a layout of
   * this package". The number also decides which switch handles the layout: 1 to 100 are handled
   * inside getDataBinder, 101 to 150 by createGroupTwoBinding, and 151 to 200 by createGroupThreeBinding.
   */
  private static final int LAYOUT_ACCOUNTADDRESSITEM = 1;

  /**
   * Code 2 follows code 1 because account_address_item and account_address_layout first differ at
   * i versus l, and i sorts first. Every later number is assigned by the same
   * character-by-character comparison of layout names.
   */
  private static final int LAYOUT_ACCOUNTADDRESSLAYOUT = 2;

  private static final int LAYOUT_ACCOUNTINFOLAYOUT = 3;

  private static final int LAYOUT_ACCOUNTLOGOUTLAYOUT = 4;

  private static final int LAYOUT_ACCOUNTORDERHISTORYITEM = 5;

  private static final int LAYOUT_ACCOUNTORDERLAYOUT = 6;

  private static final int LAYOUT_ACCOUNTPRODUCTLAYOUT = 7;

  private static final int LAYOUT_ACCOUNTSETTINGLAYOUT = 8;

  private static final int LAYOUT_ACCOUNTSIGNINLAYOUT = 9;

  private static final int LAYOUT_ACCOUNTSUPPORTLAYOUT = 10;

  private static final int LAYOUT_ACCOUNTWALLETLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYACCOUNTADDRESS = 12;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 13;

  private static final int LAYOUT_ACTIVITYADDNEWADDRESS = 14;

  /**
   * activity_add_address (13) and activity_add_new_address (14) come before activity_address
   * because, at the first difference, the underscore sorts before r. Names are ordered by raw
   * character value, not word by word.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 15;

  private static final int LAYOUT_ACTIVITYBOUGHT = 16;

  private static final int LAYOUT_ACTIVITYBUYLATER = 17;

  private static final int LAYOUT_ACTIVITYCART = 18;

  /**
   * activity_cate takes 19 and activity_category takes 20. When one name is a prefix of another,
   * the shorter name gets the lower code.
   */
  private static final int LAYOUT_ACTIVITYCATE = 19;

  private static final int LAYOUT_ACTIVITYCATEGORY = 20;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 21;

  private static final int LAYOUT_ACTIVITYCONFIRM = 22;

  private static final int LAYOUT_ACTIVITYDESCRIPTION = 23;

  private static final int LAYOUT_ACTIVITYFAVORITE = 24;

  private static final int LAYOUT_ACTIVITYFULFILLMENT = 25;

  private static final int LAYOUT_ACTIVITYINFORMATION = 26;

  private static final int LAYOUT_ACTIVITYLOGIN = 27;

  /**
   * activity_main gets 28 only from its place in the sorted list. The number means nothing by
   * itself, and it shifts whenever a layout that sorts earlier is added or removed.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 28;

  private static final int LAYOUT_ACTIVITYMEGACATEGORY = 29;

  private static final int LAYOUT_ACTIVITYNEWS = 30;

  private static final int LAYOUT_ACTIVITYORDERCANCEL = 31;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 32;

  private static final int LAYOUT_ACTIVITYORDERHISTORY = 33;

  private static final int LAYOUT_ACTIVITYORDERPAYMENT = 34;

  private static final int LAYOUT_ACTIVITYORDERPROCESSING = 35;

  private static final int LAYOUT_ACTIVITYORDERSUCCESS = 36;

  private static final int LAYOUT_ACTIVITYPAYMENT = 37;

  private static final int LAYOUT_ACTIVITYPAYMENTFAILURE = 38;

  private static final int LAYOUT_ACTIVITYPAYMENTSUCCESS = 39;

  private static final int LAYOUT_ACTIVITYPICKATM = 40;

  private static final int LAYOUT_ACTIVITYPICKCREDIT = 41;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 42;

  private static final int LAYOUT_ACTIVITYREGISTER = 43;

  private static final int LAYOUT_ACTIVITYSEARCH = 44;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 45;

  private static final int LAYOUT_ACTIVITYSETTING = 46;

  private static final int LAYOUT_ACTIVITYSHIPPING = 47;

  private static final int LAYOUT_ACTIVITYSUBCATEGORY = 48;

  private static final int LAYOUT_ACTIVITYSUCCESS = 49;

  /**
   * Code 50 is the middle of the inline range: (50 - 1) / 50 = 0. The grouping switch never sees
   * that value, because every code from 1 to 100 is matched by its own inline case first.
   */
  private static final int LAYOUT_ACTIVITYTERMOFUSE = 50;

  /**
   * Code 51 gives (51 - 1) / 50 = 1, and the grouping switch has no case for 1 either. This layout
   * resolves only because its case is in the inline switch of getDataBinder. Moving that case into
   * a group method would make getDataBinder return null for it.
   */
  private static final int LAYOUT_ACTIVITYUPDATEADDRESS = 51;

  private static final int LAYOUT_ACTIVITYVARIANT = 52;

  private static final int LAYOUT_ACTIVITYVERIFY = 53;

  private static final int LAYOUT_ACTIVITYWALLET = 54;

  private static final int LAYOUT_ACTIVITYWALLETHISTORY = 55;

  private static final int LAYOUT_ACTIVITYWATCHED = 56;

  /**
   * Cart layouts start at 57, right after the last activity layout at 56. Names starting with c
   * sort after every name starting with a, so the whole account and activity block comes first.
   */
  private static final int LAYOUT_CARTAPPBARLAYOUT = 57;

  private static final int LAYOUT_CARTEMPTYLAYOUT = 58;

  private static final int LAYOUT_CARTFREESHIPITEM = 59;

  private static final int LAYOUT_CARTFREESHIPLAYOUT = 60;

  private static final int LAYOUT_CARTHEADERLAYOUT = 61;

  private static final int LAYOUT_CARTINTOMONEYLAYOUT = 62;

  private static final int LAYOUT_CARTPAYMENTCOIN = 63;

  private static final int LAYOUT_CARTPRODUCTITEM = 64;

  private static final int LAYOUT_CARTPRODUCTLIST = 65;

  private static final int LAYOUT_CARTPROMOTIONLAYOUT = 66;

  private static final int LAYOUT_CARTVOUCHERITEM = 67;

  private static final int LAYOUT_CARTVOUCHERLAYOUT = 68;

  private static final int LAYOUT_CATEGORIESCATEGORYITEM = 69;

  private static final int LAYOUT_CATEGORIESLAYOUTERROR = 70;

  private static final int LAYOUT_CATEGORIESPRODUCTITEM = 71;

  private static final int LAYOUT_CATEGORIESTAGLIST = 72;

  private static final int LAYOUT_CHECKOUTADDRESSITEM = 73;

  private static final int LAYOUT_CHECKOUTAPPBARLAYOUT = 74;

  private static final int LAYOUT_CHECKOUTBLANKLAYOUT = 75;

  private static final int LAYOUT_CHECKOUTCARTITEM = 76;

  private static final int LAYOUT_CHECKOUTCARTLIST = 77;

  private static final int LAYOUT_CHECKOUTCONFIRMADDRESSLAYOUT = 78;

  private static final int LAYOUT_CHECKOUTCONFIRMCARTLIST = 79;

  private static final int LAYOUT_CHECKOUTCONFIRMPAYMENTLAYOUT = 80;

  private static final int LAYOUT_CHECKOUTCONFIRMSHIPLAYOUT = 81;

  private static final int LAYOUT_CHECKOUTCONGRATULATIONLAYOUT = 82;

  private static final int LAYOUT_CHECKOUTGIFTLAYOUT = 83;

  private static final int LAYOUT_CHECKOUTINTOMONEYLAYOUT = 84;

  private static final int LAYOUT_CHECKOUTLINEITEM = 85;

  private static final int LAYOUT_CHECKOUTPAYMENTBANKITEM = 86;

  private static final int LAYOUT_CHECKOUTPAYMENTFAILUREPRODUCTITEM = 87;

  private static final int LAYOUT_CHECKOUTPAYMENTITEM = 88;

  private static final int LAYOUT_CHECKOUTSHIPADDRESSLAYOUT = 89;

  private static final int LAYOUT_CHECKOUTSHIPINTOMONEYLAYOUT = 90;

  private static final int LAYOUT_CHECKOUTSHIPMETHODLAYOUT = 91;

  /**
   * checkout_shiping_item takes 92, after checkout_ship_method_layout at 91. At the first
   * difference, the underscore in ship_method (code point 95) sorts before the i in shiping (code
   * point 105).
   */
  private static final int LAYOUT_CHECKOUTSHIPINGITEM = 92;

  /**
   * checkout_success2_into_money_layout takes 93, ahead of checkout_success_cart_list at 94,
   * because the digit 2 (code point 50) sorts before the underscore (code point 95).
   */
  private static final int LAYOUT_CHECKOUTSUCCESS2INTOMONEYLAYOUT = 93;

  private static final int LAYOUT_CHECKOUTSUCCESSCARTLIST = 94;

  private static final int LAYOUT_CHECKOUTSUCCESSINTOMONEYLAYOUT = 95;

  private static final int LAYOUT_COLLECTIONDIRECTIONLAYOUT = 96;

  private static final int LAYOUT_COLLECTIONPRODUCTITEM = 97;

  private static final int LAYOUT_COLLECTIONTAGITEM = 98;

  /**
   * A case in the inline switch matches the constant's value wherever that value lands. Inline
   * cases therefore keep working after the codes are renumbered. Only the group methods depend on
   * which range a code falls in.
   */
  private static final int LAYOUT_COLLECTIONTAGLIST = 99;

  /**
   * This is the last code handled by the inline switch in getDataBinder. A code from 1 to 100 without a case
   * there falls through to the grouping step. There (code - 1) / 50 gives 0 or 1, neither has a
   * case, and getDataBinder returns null instead of a binding.
   */
  private static final int LAYOUT_DEFAULTAPPBARLAYOUT = 100;

  /**
   * This is the first code of the second group. (101 - 1) / 50 = 2, so getDataBinder hands it to
   * createGroupTwoBinding. Its case must live in that method, not in getDataBinder.
   */
  private static final int LAYOUT_DETAILATTRIBUTELAYOUT = 101;

  private static final int LAYOUT_DETAILCOMMENTITEM = 102;

  private static final int LAYOUT_DETAILCOMMENTLAYOUT = 103;

  private static final int LAYOUT_DETAILCOVERITEM = 104;

  private static final int LAYOUT_DETAILCOVERLIST = 105;

  private static final int LAYOUT_DETAILDESCRIPTIONLAYOUT = 106;

  private static final int LAYOUT_DETAILPROMOTIONLAYOUT = 107;

  private static final int LAYOUT_DETAILQAITEM = 108;

  private static final int LAYOUT_DETAILQALAYOUT = 109;

  private static final int LAYOUT_DETAILRATINGITEM = 110;

  private static final int LAYOUT_DETAILRATINGLAYOUT = 111;

  private static final int LAYOUT_DETAILRECOMMENDLAYOUT = 112;

  private static final int LAYOUT_DETAILRECOMMENDPRODUCTITEM = 113;

  private static final int LAYOUT_DETAILSUMARYLAYOUT = 114;

  private static final int LAYOUT_DETAILVARIANTLAYOUT = 115;

  private static final int LAYOUT_DETAILVIEWMORELAYOUT = 116;

  /**
   * dialog_select_product at 117 sits between the detail block (101 to 116) and the fragment block
   * (118 to 122). Its place comes only from sort order, and that place is also what puts its case
   * in createGroupTwoBinding.
   */
  private static final int LAYOUT_DIALOGSELECTPRODUCT = 117;

  private static final int LAYOUT_FRAGMENTACCOUNT = 118;

  private static final int LAYOUT_FRAGMENTCATEGORY = 119;

  private static final int LAYOUT_FRAGMENTCOVER = 120;

  /**
   * fragment_home at 121 gives (121 - 1) / 50 = 120 / 50 = 2 exactly, so getDataBinder sends it to
   * createGroupTwoBinding.
   */
  private static final int LAYOUT_FRAGMENTHOME = 121;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 122;

  private static final int LAYOUT_HOMEAPPBARCATEGORIESLAYOUT = 123;

  private static final int LAYOUT_HOMEAPPBARLAYOUT = 124;

  private static final int LAYOUT_HOMECATEGORYITEM = 125;

  private static final int LAYOUT_HOMECATEGORYLIST = 126;

  private static final int LAYOUT_HOMECOLLECTIONLIST = 127;

  private static final int LAYOUT_HOMEHEADERITEM = 128;

  private static final int LAYOUT_HOMELAYOUTERROR = 129;

  /**
   * home_layout_error_white follows home_layout_error at 129 because a name that is a prefix of
   * another sorts first. The same rule places layout_empty at 136 before layout_empty_white at
   * 137.
   */
  private static final int LAYOUT_HOMELAYOUTERRORWHITE = 130;

  private static final int LAYOUT_HOMEPRODUCTITEM = 131;

  private static final int LAYOUT_HOMEPRODUCTLIST = 132;

  private static final int LAYOUT_HOMEPROMOTIONLIST = 133;

  private static final int LAYOUT_HOMEPROMOTIONPRODUCTITEM = 134;

  private static final int LAYOUT_HOMEREFERENCEITEM = 135;

  /**
   * layout_empty at 136 starts the six layouts prefixed layout_. The prefix layout_ sorts after
   * home_ because l follows h, so these codes come right after the last home layout at 135.
   */
  private static final int LAYOUT_LAYOUTEMPTY = 136;

  private static final int LAYOUT_LAYOUTEMPTYWHITE = 137;

  private static final int LAYOUT_LAYOUTENDLOADMORE = 138;

  private static final int LAYOUT_LAYOUTPROGRESSING = 139;

  private static final int LAYOUT_LAYOUTPROGRESSINGTRANSPARENT = 140;

  private static final int LAYOUT_LAYOUTPROGRESSINGWHITE = 141;

  private static final int LAYOUT_LOADINGMOREITEM = 142;

  private static final int LAYOUT_MAINLAYOUTERROR = 143;

  private static final int LAYOUT_NOTIFICATIONINBOXITEM = 144;

  private static final int LAYOUT_NOTIFICATIONNEWSITEM = 145;

  private static final int LAYOUT_NOTIFICATIONPROMOTIONITEM = 146;

  private static final int LAYOUT_ORDERDETAILADDRESSLAYOUT = 147;

  private static final int LAYOUT_ORDERDETAILINTOMONEYLAYOUT = 148;

  private static final int LAYOUT_ORDERDETAILPAYMENTMETHOD = 149;

  /**
   * Inserting one new layout that sorts before this one would raise this code to 151. The grouping
   * switch would then compute (151 - 1) / 50 = 3 and call createGroupThreeBinding, which has no
   * case for this layout. Its case would have to move, or getDataBinder would return null for a
   * known layout.
   */
  private static final int LAYOUT_ORDERDETAILPRODUCTLIST = 150;

  /**
   * (151 - 1) / 50 = 3, so this is the first code that getDataBinder routes to
   * createGroupThreeBinding. Code 150, one step earlier, gives 149 / 50 = 2 and stays in group
   * two.
   */
  private static final int LAYOUT_ORDERDETAILSHIPPINGLAYOUT = 151;

  private static final int LAYOUT_ORDERDETAILSUMMARYLAYOUT = 152;

  private static final int LAYOUT_PRODUCTBOUGHTITEM = 153;

  private static final int LAYOUT_PRODUCTBUYLATERITEM = 154;

  private static final int LAYOUT_PRODUCTFAVORITEITEM = 155;

  private static final int LAYOUT_PRODUCTWATCHEDITEM = 156;

  private static final int LAYOUT_RESULTAPPBARLAYOUT = 157;

  private static final int LAYOUT_SEARCHAPPBARLAYOUT = 158;

  private static final int LAYOUT_SEARCHHISTORYITEM = 159;

  private static final int LAYOUT_SEARCHKEYWORDHISTORYLAYOUT = 160;

  private static final int LAYOUT_SEARCHKEYWORDHOTLAYOUT = 161;

  /**
   * Code 162 gives (162 - 1) / 50 = 3, so its case is in createGroupThreeBinding, together with
   * every other layout whose name starts with search_.
   */
  private static final int LAYOUT_SEARCHPRODUCTSUGGESTLAYLOUT = 162;

  private static final int LAYOUT_SEARCHSUGGESTIONITEM = 163;

  private static final int LAYOUT_SEARCHTAGITEM = 164;

  private static final int LAYOUT_VARIANTITEM = 165;

  /**
   * This is the highest code. Codes up to 200 still give group 3. Code 201 gives (201 - 1) / 50 =
   * 4, which has no case, so getDataBinder would return null for it.
   */
  private static final int LAYOUT_WALLETHISTORYITEM = 166;

  /**
   * Keyed by R.layout id, with the layout's code as the value. The initial capacity matches the
   * 166 entries put below. The static block fills it when the class loads, before getDataBinder can read
   * it.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(166);

  static {
    // Each put pairs a layout constant with its code. SparseIntArray keeps its keys sorted and
    // finds them by binary search, so a lookup among 166 keys takes at most 8 comparisons, and the
    // order of these puts does not change any result. If two constants had the same value, the
    // later put would overwrite the earlier one, and the earlier layout would then look unknown to
    // getDataBinder.
    layoutCodes.put(R.layout.account_address_item, LAYOUT_ACCOUNTADDRESSITEM);
    layoutCodes.put(R.layout.account_address_layout, LAYOUT_ACCOUNTADDRESSLAYOUT);
    layoutCodes.put(R.layout.account_info_layout, LAYOUT_ACCOUNTINFOLAYOUT);
    layoutCodes.put(R.layout.account_logout_layout, LAYOUT_ACCOUNTLOGOUTLAYOUT);
    layoutCodes.put(R.layout.account_order_history_item, LAYOUT_ACCOUNTORDERHISTORYITEM);
    layoutCodes.put(R.layout.account_order_layout, LAYOUT_ACCOUNTORDERLAYOUT);
    layoutCodes.put(R.layout.account_product_layout, LAYOUT_ACCOUNTPRODUCTLAYOUT);
    layoutCodes.put(R.layout.account_setting_layout, LAYOUT_ACCOUNTSETTINGLAYOUT);
    layoutCodes.put(R.layout.account_sign_in_layout, LAYOUT_ACCOUNTSIGNINLAYOUT);
    layoutCodes.put(R.layout.account_support_layout, LAYOUT_ACCOUNTSUPPORTLAYOUT);
    layoutCodes.put(R.layout.account_wallet_layout, LAYOUT_ACCOUNTWALLETLAYOUT);
    layoutCodes.put(R.layout.activity_account_address, LAYOUT_ACTIVITYACCOUNTADDRESS);
    layoutCodes.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    layoutCodes.put(R.layout.activity_add_new_address, LAYOUT_ACTIVITYADDNEWADDRESS);
    layoutCodes.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    layoutCodes.put(R.layout.activity_bought, LAYOUT_ACTIVITYBOUGHT);
    layoutCodes.put(R.layout.activity_buy_later, LAYOUT_ACTIVITYBUYLATER);
    layoutCodes.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    layoutCodes.put(R.layout.activity_cate, LAYOUT_ACTIVITYCATE);
    layoutCodes.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    layoutCodes.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    layoutCodes.put(R.layout.activity_confirm, LAYOUT_ACTIVITYCONFIRM);
    layoutCodes.put(R.layout.activity_description, LAYOUT_ACTIVITYDESCRIPTION);
    layoutCodes.put(R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
    layoutCodes.put(R.layout.activity_fulfillment, LAYOUT_ACTIVITYFULFILLMENT);
    layoutCodes.put(R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
    layoutCodes.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // For the activity_main layout, getDataBinder reads 28 from this entry. Since 28 is between 1
    // and 100, the inline case builds the binding after the tag check.
    layoutCodes.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutCodes.put(R.layout.activity_mega_category, LAYOUT_ACTIVITYMEGACATEGORY);
    layoutCodes.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    layoutCodes.put(R.layout.activity_order_cancel, LAYOUT_ACTIVITYORDERCANCEL);
    layoutCodes.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    layoutCodes.put(R.layout.activity_order_history, LAYOUT_ACTIVITYORDERHISTORY);
    layoutCodes.put(R.layout.activity_order_payment, LAYOUT_ACTIVITYORDERPAYMENT);
    layoutCodes.put(R.layout.activity_order_processing, LAYOUT_ACTIVITYORDERPROCESSING);
    layoutCodes.put(R.layout.activity_order_success, LAYOUT_ACTIVITYORDERSUCCESS);
    layoutCodes.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    layoutCodes.put(R.layout.activity_payment_failure, LAYOUT_ACTIVITYPAYMENTFAILURE);
    layoutCodes.put(R.layout.activity_payment_success, LAYOUT_ACTIVITYPAYMENTSUCCESS);
    layoutCodes.put(R.layout.activity_pick_atm, LAYOUT_ACTIVITYPICKATM);
    layoutCodes.put(R.layout.activity_pick_credit, LAYOUT_ACTIVITYPICKCREDIT);
    layoutCodes.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    layoutCodes.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    layoutCodes.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutCodes.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    layoutCodes.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutCodes.put(R.layout.activity_shipping, LAYOUT_ACTIVITYSHIPPING);
    layoutCodes.put(R.layout.activity_sub_category, LAYOUT_ACTIVITYSUBCATEGORY);
    layoutCodes.put(R.layout.activity_success, LAYOUT_ACTIVITYSUCCESS);
    layoutCodes.put(R.layout.activity_term_of_use, LAYOUT_ACTIVITYTERMOFUSE);
    layoutCodes.put(R.layout.activity_update_address, LAYOUT_ACTIVITYUPDATEADDRESS);
    layoutCodes.put(R.layout.activity_variant, LAYOUT_ACTIVITYVARIANT);
    layoutCodes.put(R.layout.activity_verify, LAYOUT_ACTIVITYVERIFY);
    layoutCodes.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    layoutCodes.put(R.layout.activity_wallet_history, LAYOUT_ACTIVITYWALLETHISTORY);
    layoutCodes.put(R.layout.activity_watched, LAYOUT_ACTIVITYWATCHED);
    layoutCodes.put(R.layout.cart_appbar_layout, LAYOUT_CARTAPPBARLAYOUT);
    layoutCodes.put(R.layout.cart_empty_layout, LAYOUT_CARTEMPTYLAYOUT);
    layoutCodes.put(R.layout.cart_free_ship_item, LAYOUT_CARTFREESHIPITEM);
    layoutCodes.put(R.layout.cart_free_ship_layout, LAYOUT_CARTFREESHIPLAYOUT);
    layoutCodes.put(R.layout.cart_header_layout, LAYOUT_CARTHEADERLAYOUT);
    layoutCodes.put(R.layout.cart_into_money_layout, LAYOUT_CARTINTOMONEYLAYOUT);
    layoutCodes.put(R.layout.cart_payment_coin, LAYOUT_CARTPAYMENTCOIN);
    layoutCodes.put(R.layout.cart_product_item, LAYOUT_CARTPRODUCTITEM);
    layoutCodes.put(R.layout.cart_product_list, LAYOUT_CARTPRODUCTLIST);
    layoutCodes.put(R.layout.cart_promotion_layout, LAYOUT_CARTPROMOTIONLAYOUT);
    layoutCodes.put(R.layout.cart_voucher_item, LAYOUT_CARTVOUCHERITEM);
    layoutCodes.put(R.layout.cart_voucher_layout, LAYOUT_CARTVOUCHERLAYOUT);
    layoutCodes.put(R.layout.categories_category_item, LAYOUT_CATEGORIESCATEGORYITEM);
    layoutCodes.put(R.layout.categories_layout_error, LAYOUT_CATEGORIESLAYOUTERROR);
    layoutCodes.put(R.layout.categories_product_item, LAYOUT_CATEGORIESPRODUCTITEM);
    layoutCodes.put(R.layout.categories_tag_list, LAYOUT_CATEGORIESTAGLIST);
    layoutCodes.put(R.layout.checkout_address_item, LAYOUT_CHECKOUTADDRESSITEM);
    layoutCodes.put(R.layout.checkout_appbar_layout, LAYOUT_CHECKOUTAPPBARLAYOUT);
    layoutCodes.put(R.layout.checkout_blank_layout, LAYOUT_CHECKOUTBLANKLAYOUT);
    layoutCodes.put(R.layout.checkout_cart_item, LAYOUT_CHECKOUTCARTITEM);
    layoutCodes.put(R.layout.checkout_cart_list, LAYOUT_CHECKOUTCARTLIST);
    layoutCodes.put(R.layout.checkout_confirm_address_layout, LAYOUT_CHECKOUTCONFIRMADDRESSLAYOUT);
    layoutCodes.put(R.layout.checkout_confirm_cart_list, LAYOUT_CHECKOUTCONFIRMCARTLIST);
    layoutCodes.put(R.layout.checkout_confirm_payment_layout, LAYOUT_CHECKOUTCONFIRMPAYMENTLAYOUT);
    layoutCodes.put(R.layout.checkout_confirm_ship_layout, LAYOUT_CHECKOUTCONFIRMSHIPLAYOUT);
    layoutCodes.put(R.layout.checkout_congratulation_layout, LAYOUT_CHECKOUTCONGRATULATIONLAYOUT);
    layoutCodes.put(R.layout.checkout_gift_layout, LAYOUT_CHECKOUTGIFTLAYOUT);
    layoutCodes.put(R.layout.checkout_into_money_layout, LAYOUT_CHECKOUTINTOMONEYLAYOUT);
    layoutCodes.put(R.layout.checkout_line_item, LAYOUT_CHECKOUTLINEITEM);
    layoutCodes.put(R.layout.checkout_payment_bank_item, LAYOUT_CHECKOUTPAYMENTBANKITEM);
    layoutCodes.put(R.layout.checkout_payment_failure_product_item, LAYOUT_CHECKOUTPAYMENTFAILUREPRODUCTITEM);
    layoutCodes.put(R.layout.checkout_payment_item, LAYOUT_CHECKOUTPAYMENTITEM);
    layoutCodes.put(R.layout.checkout_ship_address_layout, LAYOUT_CHECKOUTSHIPADDRESSLAYOUT);
    layoutCodes.put(R.layout.checkout_ship_into_money_layout, LAYOUT_CHECKOUTSHIPINTOMONEYLAYOUT);
    layoutCodes.put(R.layout.checkout_ship_method_layout, LAYOUT_CHECKOUTSHIPMETHODLAYOUT);
    layoutCodes.put(R.layout.checkout_shiping_item, LAYOUT_CHECKOUTSHIPINGITEM);
    layoutCodes.put(R.layout.checkout_success2_into_money_layout, LAYOUT_CHECKOUTSUCCESS2INTOMONEYLAYOUT);
    layoutCodes.put(R.layout.checkout_success_cart_list, LAYOUT_CHECKOUTSUCCESSCARTLIST);
    layoutCodes.put(R.layout.checkout_success_into_money_layout, LAYOUT_CHECKOUTSUCCESSINTOMONEYLAYOUT);
    layoutCodes.put(R.layout.collection_direction_layout, LAYOUT_COLLECTIONDIRECTIONLAYOUT);
    layoutCodes.put(R.layout.collection_product_item, LAYOUT_COLLECTIONPRODUCTITEM);
    layoutCodes.put(R.layout.collection_tag_item, LAYOUT_COLLECTIONTAGITEM);
    layoutCodes.put(R.layout.collection_tag_list, LAYOUT_COLLECTIONTAGLIST);
    // default_appbar_layout maps to 100, the last value whose case sits in the inline switch of
    // getDataBinder.
    layoutCodes.put(R.layout.default_appbar_layout, LAYOUT_DEFAULTAPPBARLAYOUT);
    // From here on, every code is above 100. getDataBinder computes (code - 1) / 50 from the value
    // stored here to choose the group method.
    layoutCodes.put(R.layout.detail_attribute_layout, LAYOUT_DETAILATTRIBUTELAYOUT);
    layoutCodes.put(R.layout.detail_comment_item, LAYOUT_DETAILCOMMENTITEM);
    layoutCodes.put(R.layout.detail_comment_layout, LAYOUT_DETAILCOMMENTLAYOUT);
    layoutCodes.put(R.layout.detail_cover_item, LAYOUT_DETAILCOVERITEM);
    layoutCodes.put(R.layout.detail_cover_list, LAYOUT_DETAILCOVERLIST);
    layoutCodes.put(R.layout.detail_description_layout, LAYOUT_DETAILDESCRIPTIONLAYOUT);
    layoutCodes.put(R.layout.detail_promotion_layout, LAYOUT_DETAILPROMOTIONLAYOUT);
    layoutCodes.put(R.layout.detail_qa_item, LAYOUT_DETAILQAITEM);
    layoutCodes.put(R.layout.detail_qa_layout, LAYOUT_DETAILQALAYOUT);
    layoutCodes.put(R.layout.detail_rating_item, LAYOUT_DETAILRATINGITEM);
    layoutCodes.put(R.layout.detail_rating_layout, LAYOUT_DETAILRATINGLAYOUT);
    layoutCodes.put(R.layout.detail_recommend_layout, LAYOUT_DETAILRECOMMENDLAYOUT);
    layoutCodes.put(R.layout.detail_recommend_product_item, LAYOUT_DETAILRECOMMENDPRODUCTITEM);
    layoutCodes.put(R.layout.detail_sumary_layout, LAYOUT_DETAILSUMARYLAYOUT);
    layoutCodes.put(R.layout.detail_variant_layout, LAYOUT_DETAILVARIANTLAYOUT);
    layoutCodes.put(R.layout.detail_view_more_layout, LAYOUT_DETAILVIEWMORELAYOUT);
    layoutCodes.put(R.layout.dialog_select_product, LAYOUT_DIALOGSELECTPRODUCT);
    layoutCodes.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    layoutCodes.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    layoutCodes.put(R.layout.fragment_cover, LAYOUT_FRAGMENTCOVER);
    layoutCodes.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutCodes.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    layoutCodes.put(R.layout.home_appbar_categories_layout, LAYOUT_HOMEAPPBARCATEGORIESLAYOUT);
    layoutCodes.put(R.layout.home_appbar_layout, LAYOUT_HOMEAPPBARLAYOUT);
    layoutCodes.put(R.layout.home_category_item, LAYOUT_HOMECATEGORYITEM);
    layoutCodes.put(R.layout.home_category_list, LAYOUT_HOMECATEGORYLIST);
    layoutCodes.put(R.layout.home_collection_list, LAYOUT_HOMECOLLECTIONLIST);
    layoutCodes.put(R.layout.home_header_item, LAYOUT_HOMEHEADERITEM);
    layoutCodes.put(R.layout.home_layout_error, LAYOUT_HOMELAYOUTERROR);
    layoutCodes.put(R.layout.home_layout_error_white, LAYOUT_HOMELAYOUTERRORWHITE);
    layoutCodes.put(R.layout.home_product_item, LAYOUT_HOMEPRODUCTITEM);
    layoutCodes.put(R.layout.home_product_list, LAYOUT_HOMEPRODUCTLIST);
    layoutCodes.put(R.layout.home_promotion_list, LAYOUT_HOMEPROMOTIONLIST);
    layoutCodes.put(R.layout.home_promotion_product_item, LAYOUT_HOMEPROMOTIONPRODUCTITEM);
    layoutCodes.put(R.layout.home_reference_item, LAYOUT_HOMEREFERENCEITEM);
    layoutCodes.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    layoutCodes.put(R.layout.layout_empty_white, LAYOUT_LAYOUTEMPTYWHITE);
    layoutCodes.put(R.layout.layout_end_load_more, LAYOUT_LAYOUTENDLOADMORE);
    layoutCodes.put(R.layout.layout_progressing, LAYOUT_LAYOUTPROGRESSING);
    layoutCodes.put(R.layout.layout_progressing_transparent, LAYOUT_LAYOUTPROGRESSINGTRANSPARENT);
    layoutCodes.put(R.layout.layout_progressing_white, LAYOUT_LAYOUTPROGRESSINGWHITE);
    layoutCodes.put(R.layout.loading_more_item, LAYOUT_LOADINGMOREITEM);
    layoutCodes.put(R.layout.main_layout_error, LAYOUT_MAINLAYOUTERROR);
    layoutCodes.put(R.layout.notification_inbox_item, LAYOUT_NOTIFICATIONINBOXITEM);
    layoutCodes.put(R.layout.notification_news_item, LAYOUT_NOTIFICATIONNEWSITEM);
    layoutCodes.put(R.layout.notification_promotion_item, LAYOUT_NOTIFICATIONPROMOTIONITEM);
    layoutCodes.put(R.layout.order_detail_address_layout, LAYOUT_ORDERDETAILADDRESSLAYOUT);
    layoutCodes.put(R.layout.order_detail_into_money_layout, LAYOUT_ORDERDETAILINTOMONEYLAYOUT);
    layoutCodes.put(R.layout.order_detail_payment_method, LAYOUT_ORDERDETAILPAYMENTMETHOD);
    layoutCodes.put(R.layout.order_detail_product_list, LAYOUT_ORDERDETAILPRODUCTLIST);
    // order_detail_shipping_layout maps to 151, so it lands in group three. The order_detail
    // layouts just before it, 147 to 150, are in group two.
    layoutCodes.put(R.layout.order_detail_shipping_layout, LAYOUT_ORDERDETAILSHIPPINGLAYOUT);
    layoutCodes.put(R.layout.order_detail_summary_layout, LAYOUT_ORDERDETAILSUMMARYLAYOUT);
    layoutCodes.put(R.layout.product_bought_item, LAYOUT_PRODUCTBOUGHTITEM);
    layoutCodes.put(R.layout.product_buy_later_item, LAYOUT_PRODUCTBUYLATERITEM);
    layoutCodes.put(R.layout.product_favorite_item, LAYOUT_PRODUCTFAVORITEITEM);
    layoutCodes.put(R.layout.product_watched_item, LAYOUT_PRODUCTWATCHEDITEM);
    layoutCodes.put(R.layout.result_appbar_layout, LAYOUT_RESULTAPPBARLAYOUT);
    layoutCodes.put(R.layout.search_appbar_layout, LAYOUT_SEARCHAPPBARLAYOUT);
    layoutCodes.put(R.layout.search_history_item, LAYOUT_SEARCHHISTORYITEM);
    layoutCodes.put(R.layout.search_keyword_history_layout, LAYOUT_SEARCHKEYWORDHISTORYLAYOUT);
    layoutCodes.put(R.layout.search_keyword_hot_layout, LAYOUT_SEARCHKEYWORDHOTLAYOUT);
    // The layout name search_product_suggest_laylout must be written identically in this R.layout
    // constant, in the tag literal in createGroupThreeBinding and in the LayoutIdLookup key.
    // Renaming the layout means changing all three together.
    layoutCodes.put(R.layout.search_product_suggest_laylout, LAYOUT_SEARCHPRODUCTSUGGESTLAYLOUT);
    layoutCodes.put(R.layout.search_suggestion_item, LAYOUT_SEARCHSUGGESTIONITEM);
    layoutCodes.put(R.layout.search_tag_item, LAYOUT_SEARCHTAGITEM);
    layoutCodes.put(R.layout.variant_item, LAYOUT_VARIANTITEM);
    // This is the 166th put, which matches the capacity given to layoutCodes. A 167th put would
    // make the array grow on insertion.
    layoutCodes.put(R.layout.wallet_history_item, LAYOUT_WALLETHISTORYITEM);
  }

  /**
   * Called with the root view of an inflated layout and that layout's id. It returns null when the
   * id is not one of this class's layouts, returns a binding when the root tag matches, and throws
   * when the id is known but the tag is null or different. Example: activity_cart gives code 18,
   * the tag must equal "layout/activity_cart_0", and the binding is built from the same component
   * and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key comes back as 0. That covers every layout id that the static block never put,
    // and such ids fall straight to the final return null without the view being touched.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Every stored code is between 1 and 166, so testing > 0 gives the same result as testing != 0
    // for this table.
    if(localizedLayoutId > 0) {
      // The tag is read once, and the same value goes to the inline cases and to the group
      // methods. It is typed as Object, and each case calls equals on the literal. A tag that is
      // not a String therefore never matches and leads to that case's IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is a hard error, not an unknown layout. The
        // exception is thrown before the switch, so no binding is created and null is not
        // returned.
        throw new RuntimeException("view must have a tag");
      }
      // Each inline case ends in either a return or a throw, so a code with a case here never
      // reaches the grouping switch below. Codes 101 to 166 have no case here and drop straight
      // through to it.
      switch(localizedLayoutId) {
        // Trace for code 1: the tag "layout/account_address_item_0" matches and the binding is
        // returned at once. Any other tag, such as one belonging to a different layout, reaches
        // the throw below with that tag in the message.
        case  LAYOUT_ACCOUNTADDRESSITEM: {
          if ("layout/account_address_item_0".equals(tag)) {
            return new AddressItemBinding(component, view);
          }
          // The message joins the tag with +, which calls its toString, so the exception text
          // shows whatever object was stored as the tag.
          throw new IllegalArgumentException("The tag for account_address_item is invalid. Received: " + tag);
        }
        // The binding class used for a layout is set only by this constructor call. Neither
        // layoutCodes nor LayoutIdLookup names a class, so using a different class for
        // account_address_layout means editing just this case.
        case  LAYOUT_ACCOUNTADDRESSLAYOUT: {
          if ("layout/account_address_layout_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_address_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTINFOLAYOUT: {
          if ("layout/account_info_layout_0".equals(tag)) {
            return new AccountItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLOGOUTLAYOUT: {
          if ("layout/account_logout_layout_0".equals(tag)) {
            return new LogoutButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_logout_layout is invalid. Received: " + tag);
        }
        // Item layouts such as this one go through the same steps as full screens: one map read,
        // one string compare, one constructor. Nothing is cached, so each successful call returns
        // a new binding object.
        case  LAYOUT_ACCOUNTORDERHISTORYITEM: {
          if ("layout/account_order_history_item_0".equals(tag)) {
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_order_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTORDERLAYOUT: {
          if ("layout/account_order_layout_0".equals(tag)) {
            return new CategoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_order_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTPRODUCTLAYOUT: {
          if ("layout/account_product_layout_0".equals(tag)) {
            return new CategoryTilesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_product_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTSETTINGLAYOUT: {
          if ("layout/account_setting_layout_0".equals(tag)) {
            return new CardClickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTSIGNINLAYOUT: {
          if ("layout/account_sign_in_layout_0".equals(tag)) {
            return new CardItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for account_sign_in_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTSUPPORTLAYOUT: {
          if ("layout/account_support_layout_0".equals(tag)) {
            return new ClickableCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_support_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTWALLETLAYOUT: {
          if ("layout/account_wallet_layout_0".equals(tag)) {
            return new CardClickBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for account_wallet_layout is invalid. Received: " + tag);
        }
        // activity_account_address (12) and account_address_item (1) are separate keys with
        // separate tags. The layout id passed in picks the case, and the tag must then belong to
        // that same layout.
        case  LAYOUT_ACTIVITYACCOUNTADDRESS: {
          if ("layout/activity_account_address_0".equals(tag)) {
            return new ProductDetailBinding8(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_add_address_0".equals(tag)) {
            return new AddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDNEWADDRESS: {
          if ("layout/activity_add_new_address_0".equals(tag)) {
            return new CheckoutNewAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_address is invalid. Received: " + tag);
        }
        // activity_address is code 15, next to activity_add_address (13) and
        // activity_add_new_address (14). A view tagged for one of those but passed with this id
        // fails the compare and is rejected, not bound with this class.
        case  LAYOUT_ACTIVITYADDRESS: {
          if ("layout/activity_address_0".equals(tag)) {
            return new CheckoutFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOUGHT: {
          if ("layout/activity_bought_0".equals(tag)) {
            return new HomeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bought is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYLATER: {
          if ("layout/activity_buy_later_0".equals(tag)) {
            return new ProductDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_later is invalid. Received: " + tag);
        }
        // Trace for the activity_cart id: layoutCodes gives 18, the tag is non-null, this case
        // matches, and the string compare decides between returning the binding and throwing. The
        // grouping switch is never reached.
        case  LAYOUT_ACTIVITYCART: {
          if ("layout/activity_cart_0".equals(tag)) {
            return new CartBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        // activity_cate and activity_category share a prefix, but their tag strings differ in
        // full. A view tagged "layout/activity_category_0" passed with the activity_cate id fails
        // this compare and throws.
        case  LAYOUT_ACTIVITYCATE: {
          if ("layout/activity_cate_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORY: {
          if ("layout/activity_category_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if ("layout/activity_collection_0".equals(tag)) {
            return new HomeBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRM: {
          if ("layout/activity_confirm_0".equals(tag)) {
            return new CheckoutBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDESCRIPTION: {
          if ("layout/activity_description_0".equals(tag)) {
            return new WebPageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITE: {
          if ("layout/activity_favorite_0".equals(tag)) {
            return new CartFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULFILLMENT: {
          if ("layout/activity_fulfillment_0".equals(tag)) {
            return new OrderListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fulfillment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATION: {
          if ("layout/activity_information_0".equals(tag)) {
            return new CheckoutAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Only the literal decides the match. The layout name inside the exception message is for
        // reading only, so a difference between the two would change the error text but not the
        // outcome.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEGACATEGORY: {
          if ("layout/activity_mega_category_0".equals(tag)) {
            return new HomeBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mega_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new WebPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCANCEL: {
          if ("layout/activity_order_cancel_0".equals(tag)) {
            return new DefaultListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_cancel is invalid. Received: " + tag);
        }
        // activity_order_detail (32) is separate from the order_detail_ layouts (147 to 152),
        // whose cases are in the group methods. A root tagged with one of those names does not
        // match here.
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new OrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERHISTORY: {
          if ("layout/activity_order_history_0".equals(tag)) {
            return new OrderHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPAYMENT: {
          if ("layout/activity_order_payment_0".equals(tag)) {
            return new DefaultHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPROCESSING: {
          if ("layout/activity_order_processing_0".equals(tag)) {
            return new AccountOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSUCCESS: {
          if ("layout/activity_order_success_0".equals(tag)) {
            return new MainPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new CheckoutFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTFAILURE: {
          if ("layout/activity_payment_failure_0".equals(tag)) {
            return new ProductDetailBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTSUCCESS: {
          if ("layout/activity_payment_success_0".equals(tag)) {
            return new CheckoutSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKATM: {
          if ("layout/activity_pick_atm_0".equals(tag)) {
            return new CheckoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_atm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKCREDIT: {
          if ("layout/activity_pick_credit_0".equals(tag)) {
            return new ListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ProductBuyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new RegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new SearchBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ContentStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new AccountSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPPING: {
          if ("layout/activity_shipping_0".equals(tag)) {
            return new ActivityShippingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shipping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBCATEGORY: {
          if ("layout/activity_sub_category_0".equals(tag)) {
            return new HomeBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESS: {
          if ("layout/activity_success_0".equals(tag)) {
            return new RecyclerPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMOFUSE: {
          if ("layout/activity_term_of_use_0".equals(tag)) {
            return new WebPageBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_term_of_use is invalid. Received: " + tag);
        }
        // Code 51 is handled here even though (51 - 1) / 50 = 1. The inline switch matches the
        // code value itself, and the grouping step below only catches codes that this switch does
        // not list.
        case  LAYOUT_ACTIVITYUPDATEADDRESS: {
          if ("layout/activity_update_address_0".equals(tag)) {
            return new ActivityUpdateAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVARIANT: {
          if ("layout/activity_variant_0".equals(tag)) {
            return new ProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_variant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFY: {
          if ("layout/activity_verify_0".equals(tag)) {
            return new VerifyEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new WalletBalanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETHISTORY: {
          if ("layout/activity_wallet_history_0".equals(tag)) {
            return new WalletHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATCHED: {
          if ("layout/activity_watched_0".equals(tag)) {
            return new ListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_watched is invalid. Received: " + tag);
        }
        // Nothing but the tag is checked before the constructor runs. The component and view are
        // passed on unchanged, and this mapper keeps no reference to the binding it returns.
        case  LAYOUT_CARTAPPBARLAYOUT: {
          if ("layout/cart_appbar_layout_0".equals(tag)) {
            return new ToolbarBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_appbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTEMPTYLAYOUT: {
          if ("layout/cart_empty_layout_0".equals(tag)) {
            return new CardOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTFREESHIPITEM: {
          if ("layout/cart_free_ship_item_0".equals(tag)) {
            return new FreeShipItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_free_ship_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTFREESHIPLAYOUT: {
          if ("layout/cart_free_ship_layout_0".equals(tag)) {
            return new CartFreeShipLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_free_ship_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTHEADERLAYOUT: {
          if ("layout/cart_header_layout_0".equals(tag)) {
            return new ClickableTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTINTOMONEYLAYOUT: {
          if ("layout/cart_into_money_layout_0".equals(tag)) {
            return new OrderSummaryBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_into_money_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTPAYMENTCOIN: {
          if ("layout/cart_payment_coin_0".equals(tag)) {
            return new CoinSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_payment_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTPRODUCTITEM: {
          if ("layout/cart_product_item_0".equals(tag)) {
            return new CartItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTPRODUCTLIST: {
          if ("layout/cart_product_list_0".equals(tag)) {
            return new RecyclerCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTPROMOTIONLAYOUT: {
          if ("layout/cart_promotion_layout_0".equals(tag)) {
            return new CartPromotionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_promotion_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTVOUCHERITEM: {
          if ("layout/cart_voucher_item_0".equals(tag)) {
            return new VoucherItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_voucher_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTVOUCHERLAYOUT: {
          if ("layout/cart_voucher_layout_0".equals(tag)) {
            return new CardRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_voucher_layout is invalid. Received: " + tag);
        }
        // Categories layouts run from 69 to 72 and come before checkout at 73 because categories
        // and checkout first differ at a versus h.
        case  LAYOUT_CATEGORIESCATEGORYITEM: {
          if ("layout/categories_category_item_0".equals(tag)) {
            return new CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for categories_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORIESLAYOUTERROR: {
          if ("layout/categories_layout_error_0".equals(tag)) {
            return new ButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for categories_layout_error is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORIESPRODUCTITEM: {
          if ("layout/categories_product_item_0".equals(tag)) {
            return new ProductCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for categories_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORIESTAGLIST: {
          if ("layout/categories_tag_list_0".equals(tag)) {
            return new CategoriesTagListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for categories_tag_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTADDRESSITEM: {
          if ("layout/checkout_address_item_0".equals(tag)) {
            return new CheckoutAddressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTAPPBARLAYOUT: {
          if ("layout/checkout_appbar_layout_0".equals(tag)) {
            return new CheckoutStepsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_appbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTBLANKLAYOUT: {
          if ("layout/checkout_blank_layout_0".equals(tag)) {
            return new CheckoutBlankLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_blank_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTCARTITEM: {
          if ("layout/checkout_cart_item_0".equals(tag)) {
            return new CouponItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_cart_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTCARTLIST: {
          if ("layout/checkout_cart_list_0".equals(tag)) {
            return new NestedListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_cart_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTCONFIRMADDRESSLAYOUT: {
          if ("layout/checkout_confirm_address_layout_0".equals(tag)) {
            return new PriceCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_confirm_address_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTCONFIRMCARTLIST: {
          if ("layout/checkout_confirm_cart_list_0".equals(tag)) {
            return new ListSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_confirm_cart_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTCONFIRMPAYMENTLAYOUT: {
          if ("layout/checkout_confirm_payment_layout_0".equals(tag)) {
            return new PaymentMethodBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_confirm_payment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTCONFIRMSHIPLAYOUT: {
          if ("layout/checkout_confirm_ship_layout_0".equals(tag)) {
            return new CardTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_confirm_ship_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTCONGRATULATIONLAYOUT: {
          if ("layout/checkout_congratulation_layout_0".equals(tag)) {
            return new WelcomeCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_congratulation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTGIFTLAYOUT: {
          if ("layout/checkout_gift_layout_0".equals(tag)) {
            return new CheckoutGiftLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_gift_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTINTOMONEYLAYOUT: {
          if ("layout/checkout_into_money_layout_0".equals(tag)) {
            return new OrderSummaryBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_into_money_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTLINEITEM: {
          if ("layout/checkout_line_item_0".equals(tag)) {
            return new OrderItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_line_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTPAYMENTBANKITEM: {
          if ("layout/checkout_payment_bank_item_0".equals(tag)) {
            return new CheckoutPaymentBankItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_payment_bank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTPAYMENTFAILUREPRODUCTITEM: {
          if ("layout/checkout_payment_failure_product_item_0".equals(tag)) {
            return new ItemImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_payment_failure_product_item is invalid. Received: " + tag);
        }
        // checkout_payment_item (88) follows checkout_payment_bank_item (86) and
        // checkout_payment_failure_product_item (87). The three tags share the checkout_payment_
        // prefix, and equals compares the whole string, so none of them can match another's case.
        case  LAYOUT_CHECKOUTPAYMENTITEM: {
          if ("layout/checkout_payment_item_0".equals(tag)) {
            return new ChoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_payment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTSHIPADDRESSLAYOUT: {
          if ("layout/checkout_ship_address_layout_0".equals(tag)) {
            return new ProductCardBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_ship_address_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTSHIPINTOMONEYLAYOUT: {
          if ("layout/checkout_ship_into_money_layout_0".equals(tag)) {
            return new PriceSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_ship_into_money_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTSHIPMETHODLAYOUT: {
          if ("layout/checkout_ship_method_layout_0".equals(tag)) {
            return new CategoryCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_ship_method_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTSHIPINGITEM: {
          if ("layout/checkout_shiping_item_0".equals(tag)) {
            return new OptionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_shiping_item is invalid. Received: " + tag);
        }
        // Code 93 keeps the digit in its tag, "layout/checkout_success2_into_money_layout_0", and
        // the root tag must match that string character for character.
        case  LAYOUT_CHECKOUTSUCCESS2INTOMONEYLAYOUT: {
          if ("layout/checkout_success2_into_money_layout_0".equals(tag)) {
            return new CheckoutSuccess2IntoMoneyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_success2_into_money_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTSUCCESSCARTLIST: {
          if ("layout/checkout_success_cart_list_0".equals(tag)) {
            return new CardListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_success_cart_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTSUCCESSINTOMONEYLAYOUT: {
          if ("layout/checkout_success_into_money_layout_0".equals(tag)) {
            return new PriceCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_success_into_money_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTIONDIRECTIONLAYOUT: {
          if ("layout/collection_direction_layout_0".equals(tag)) {
            return new CategoryBreadcrumbBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for collection_direction_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTIONPRODUCTITEM: {
          if ("layout/collection_product_item_0".equals(tag)) {
            return new ProductItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for collection_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTIONTAGITEM: {
          if ("layout/collection_tag_item_0".equals(tag)) {
            return new SelectableButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for collection_tag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTIONTAGLIST: {
          if ("layout/collection_tag_list_0".equals(tag)) {
            return new CollectionTagListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for collection_tag_list is invalid. Received: " + tag);
        }
        // Code 100 is the last inline case. If it were missing, the grouping switch would compute
        // (100 - 1) / 50 = 1, find no case, and the method would return null for a known layout
        // instead of building or throwing.
        case  LAYOUT_DEFAULTAPPBARLAYOUT: {
          if ("layout/default_appbar_layout_0".equals(tag)) {
            return new ToolbarTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for default_appbar_layout is invalid. Received: " + tag);
        }
      }
      // layouts past the first hundred are resolved in groups of 50
      switch((localizedLayoutId - 1) / 50) {
        // The tag already checked for null is passed along, so the group method compares that same
        // value and does not read the view again.
        case 2: {
          return createGroupTwoBinding(component, view, localizedLayoutId, tag);
        }
        // Group three currently holds 16 layouts, codes 151 to 166, out of the 50 codes its range
        // allows.
        case 3: {
          return createGroupThreeBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the id had no code, since the lookup returned 0. Every code from 1 to 166 has a
    // case that returns or throws, so a layout listed in layoutCodes never ends here.
    return null;
  }

  /**
   * Names the other mappers to consult alongside this one. Each call builds a new list and a new
   * mapper instance, and the list's capacity of 1 matches its single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // An unqualified DataBinderMapperImpl here would mean this class itself, so the dependency is
    // written with its full package name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Form used when a layout is bound from several root views. It returns null for a null or empty
   * array and also after the tag check, so for any layout id it never yields a binding. The only
   * other outcome is the RuntimeException, raised when the layout is known and the first view has
   * no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null rather than throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The code decides only whether the tag check below runs. It is not used to choose a binding.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other entries in views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. It returns 0 for a null tag or one not in
   * LayoutIdLookup, the same "unknown" value that the getDataBinder methods use for codes.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for null. HashMap.get(null) would also give null here, since no null key is
    // ever put, so both paths end at 0.
    if (tag == null) {
      return 0;
    }
    // The map is reached through the nested class. The first call here runs LayoutIdLookup's
    // static block if nothing has loaded that class yet.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // The null test has to come before unboxing, because returning tmpVal directly for an unknown
    // tag would throw NullPointerException. Example: "layout/activity_main_0" gives the
    // activity_main constant, while "layout/activity_main_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names of the bindable properties by BR id. The bindings here notify by number and keep no BR
   * names, so there is no name to give.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No lookup is made, so the result does not depend on localId.
    return null;
  }

  /**
   * Handles codes 101 to 150 only, and returns null for any other code. getDataBinder calls it only after
   * checking that the tag is not null. A direct caller passing a null tag gets
   * IllegalArgumentException with "Received: null" instead of the "must have a tag" message.
   */
  @SuppressWarnings("unchecked")
  public final ViewDataBinding createGroupTwoBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels are the full codes from 101 to 150, not offsets within the group, so each
    // label matches the value getDataBinder passed in unchanged.
    switch(localizedLayoutId) {
      // Tag literals here must match the keys in LayoutIdLookup exactly, including the "_0"
      // suffix. If they drift apart, getLayoutId and this check disagree about the same layout.
      case  LAYOUT_DETAILATTRIBUTELAYOUT: {
        // Trace for code 101: it arrives from getDataBinder with a non-null tag.
        // "layout/detail_attribute_layout_0" returns the binding, and any other tag throws with
        // detail_attribute_layout named in the message.
        if ("layout/detail_attribute_layout_0".equals(tag)) {
          return new SkuLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_attribute_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILCOMMENTITEM: {
        if ("layout/detail_comment_item_0".equals(tag)) {
          return new PurchaseNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILCOMMENTLAYOUT: {
        if ("layout/detail_comment_layout_0".equals(tag)) {
          return new RecyclerCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_comment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILCOVERITEM: {
        if ("layout/detail_cover_item_0".equals(tag)) {
          return new VariantImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_cover_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILCOVERLIST: {
        if ("layout/detail_cover_list_0".equals(tag)) {
          return new PagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_cover_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILDESCRIPTIONLAYOUT: {
        if ("layout/detail_description_layout_0".equals(tag)) {
          return new WebContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_description_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILPROMOTIONLAYOUT: {
        if ("layout/detail_promotion_layout_0".equals(tag)) {
          return new SimpleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_promotion_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILQAITEM: {
        if ("layout/detail_qa_item_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_qa_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILQALAYOUT: {
        if ("layout/detail_qa_layout_0".equals(tag)) {
          return new CardRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_qa_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILRATINGITEM: {
        if ("layout/detail_rating_item_0".equals(tag)) {
          return new RatingBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_rating_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILRATINGLAYOUT: {
        if ("layout/detail_rating_layout_0".equals(tag)) {
          return new NestedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_rating_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILRECOMMENDLAYOUT: {
        if ("layout/detail_recommend_layout_0".equals(tag)) {
          return new DetailRecommendLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_recommend_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILRECOMMENDPRODUCTITEM: {
        if ("layout/detail_recommend_product_item_0".equals(tag)) {
          return new ProductCardBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_recommend_product_item is invalid. Received: " + tag);
      }
      // Code 114 gives (114 - 1) / 50 = 2, which is why its case is here. The name
      // detail_sumary_layout is spelled the same way in the constant, this literal and the
      // LayoutIdLookup key.
      case  LAYOUT_DETAILSUMARYLAYOUT: {
        if ("layout/detail_sumary_layout_0".equals(tag)) {
          return new FavoriteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_sumary_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILVARIANTLAYOUT: {
        if ("layout/detail_variant_layout_0".equals(tag)) {
          return new CategoryFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_variant_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILVIEWMORELAYOUT: {
        if ("layout/detail_view_more_layout_0".equals(tag)) {
          return new RecyclerGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_view_more_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTPRODUCT: {
        if ("layout/dialog_select_product_0".equals(tag)) {
          return new ProductActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new ProgressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOVER: {
        if ("layout/fragment_cover_0".equals(tag)) {
          return new ImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cover is invalid. Received: " + tag);
      }
      // fragment_home, code 121, resolves here after getDataBinder computes 120 / 50 = 2. A root
      // carrying any other tag throws rather than falling through to the next case.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new HomeBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEAPPBARCATEGORIESLAYOUT: {
        if ("layout/home_appbar_categories_layout_0".equals(tag)) {
          return new ToolbarBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for home_appbar_categories_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEAPPBARLAYOUT: {
        if ("layout/home_appbar_layout_0".equals(tag)) {
          return new ToolbarBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for home_appbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECATEGORYITEM: {
        if ("layout/home_category_item_0".equals(tag)) {
          return new HomeCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECATEGORYLIST: {
        if ("layout/home_category_list_0".equals(tag)) {
          return new ProductListCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECOLLECTIONLIST: {
        if ("layout/home_collection_list_0".equals(tag)) {
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_collection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEHEADERITEM: {
        if ("layout/home_header_item_0".equals(tag)) {
          return new BannerSliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_item is invalid. Received: " + tag);
      }
      // home_layout_error (129) and home_layout_error_white (130) differ only by a suffix. Because
      // equals compares the whole string, a root tagged for one is rejected by the other's case.
      case  LAYOUT_HOMELAYOUTERROR: {
        if ("layout/home_layout_error_0".equals(tag)) {
          return new ButtonRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_error is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELAYOUTERRORWHITE: {
        if ("layout/home_layout_error_white_0".equals(tag)) {
          return new ToggleVisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_error_white is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPRODUCTITEM: {
        if ("layout/home_product_item_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPRODUCTLIST: {
        if ("layout/home_product_list_0".equals(tag)) {
          return new ReferenceTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPROMOTIONLIST: {
        if ("layout/home_promotion_list_0".equals(tag)) {
          return new ShimmerListLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_promotion_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPROMOTIONPRODUCTITEM: {
        if ("layout/home_promotion_product_item_0".equals(tag)) {
          return new ProductItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for home_promotion_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEREFERENCEITEM: {
        if ("layout/home_reference_item_0".equals(tag)) {
          return new CollectionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_reference_item is invalid. Received: " + tag);
      }
      // layout_empty is code 136. Its tag "layout/layout_empty_0" repeats the word layout, once as
      // the fixed prefix and once as part of the layout name, and both must be present.
      case  LAYOUT_LAYOUTEMPTY: {
        if ("layout/layout_empty_0".equals(tag)) {
          return new VisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYWHITE: {
        if ("layout/layout_empty_white_0".equals(tag)) {
          return new VisibleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_white is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTENDLOADMORE: {
        if ("layout/layout_end_load_more_0".equals(tag)) {
          return new RelativeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_end_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESSING: {
        if ("layout/layout_progressing_0".equals(tag)) {
          return new LayoutVisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progressing is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESSINGTRANSPARENT: {
        if ("layout/layout_progressing_transparent_0".equals(tag)) {
          return new VisibilityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progressing_transparent is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESSINGWHITE: {
        if ("layout/layout_progressing_white_0".equals(tag)) {
          return new VisibilityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progressing_white is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGMOREITEM: {
        if ("layout/loading_more_item_0".equals(tag)) {
          return new RelativeLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_more_item is invalid. Received: " + tag);
      }
      // main_layout_error at 143 falls between loading_more_item (142) and notification_inbox_item
      // (144) only through sort order. Its code, not its meaning, is what puts it in group two.
      case  LAYOUT_MAINLAYOUTERROR: {
        if ("layout/main_layout_error_0".equals(tag)) {
          return new ActionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_layout_error is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONINBOXITEM: {
        if ("layout/notification_inbox_item_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_inbox_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONNEWSITEM: {
        if ("layout/notification_news_item_0".equals(tag)) {
          return new BannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_news_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONPROMOTIONITEM: {
        if ("layout/notification_promotion_item_0".equals(tag)) {
          return new CouponCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_promotion_item is invalid. Received: " + tag);
      }
      // The order_detail_ layouts are split across two methods: 147 to 150 here, and 151 and 152
      // in createGroupThreeBinding. Adding a case for one of them means checking its code first.
      case  LAYOUT_ORDERDETAILADDRESSLAYOUT: {
        if ("layout/order_detail_address_layout_0".equals(tag)) {
          return new ShippingAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_address_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILINTOMONEYLAYOUT: {
        if ("layout/order_detail_into_money_layout_0".equals(tag)) {
          return new OrderSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_into_money_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILPAYMENTMETHOD: {
        if ("layout/order_detail_payment_method_0".equals(tag)) {
          return new TransactionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_payment_method is invalid. Received: " + tag);
      }
      // Code 150 is the highest this method handles, since (150 - 1) / 50 = 2. Code 151 would go
      // to the next method instead.
      case  LAYOUT_ORDERDETAILPRODUCTLIST: {
        if ("layout/order_detail_product_list_0".equals(tag)) {
          return new CardListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_product_list is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only codes 101 to 150 here, and each of them has a case above, so that
    // path never reaches this line. A direct call with another code, such as 151, returns null.
    return null;
  }

  /**
   * Handles codes 151 to 166, and would also receive codes up to 200 if any were added. It returns
   * null for codes without a case. As with the second group, getDataBinder has already rejected a null tag
   * before calling it.
   */
  @SuppressWarnings("unchecked")
  public final ViewDataBinding createGroupThreeBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Same shape as the group-two switch. Codes 167 to 200 would also be routed here by
    // getDataBinder, but none has a case.
    switch(localizedLayoutId) {
      // Trace for code 151: (151 - 1) / 50 = 3 brings it here.
      // "layout/order_detail_shipping_layout_0" returns the binding, and any other tag throws.
      case  LAYOUT_ORDERDETAILSHIPPINGLAYOUT: {
        if ("layout/order_detail_shipping_layout_0".equals(tag)) {
          return new OrderDetailShippingLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_shipping_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILSUMMARYLAYOUT: {
        if ("layout/order_detail_summary_layout_0".equals(tag)) {
          return new OrderItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_summary_layout is invalid. Received: " + tag);
      }
      // product_bought_item is code 153. The four product_ item layouts, 153 to 156, are ordered
      // bought, buy_later, favorite, watched, by the first differing character.
      case  LAYOUT_PRODUCTBOUGHTITEM: {
        if ("layout/product_bought_item_0".equals(tag)) {
          return new ProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_bought_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTBUYLATERITEM: {
        if ("layout/product_buy_later_item_0".equals(tag)) {
          return new ProductDetailBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for product_buy_later_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTFAVORITEITEM: {
        if ("layout/product_favorite_item_0".equals(tag)) {
          return new ProductCardBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for product_favorite_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTWATCHEDITEM: {
        if ("layout/product_watched_item_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_watched_item is invalid. Received: " + tag);
      }
      // result_appbar_layout at 157 sorts before search_appbar_layout at 158 because r precedes s.
      // Both are app bar layouts, but each accepts only its own tag.
      case  LAYOUT_RESULTAPPBARLAYOUT: {
        if ("layout/result_appbar_layout_0".equals(tag)) {
          return new ToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for result_appbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHAPPBARLAYOUT: {
        if ("layout/search_appbar_layout_0".equals(tag)) {
          return new SearchToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_appbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHHISTORYITEM: {
        if ("layout/search_history_item_0".equals(tag)) {
          return new CopyCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHKEYWORDHISTORYLAYOUT: {
        if ("layout/search_keyword_history_layout_0".equals(tag)) {
          return new CardListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for search_keyword_history_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHKEYWORDHOTLAYOUT: {
        if ("layout/search_keyword_hot_layout_0".equals(tag)) {
          return new SearchTagsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_keyword_hot_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHPRODUCTSUGGESTLAYLOUT: {
        // The literal keeps the layout name exactly as in the constant and the lookup key. If it
        // differed by one character, every view of this layout would throw here while getLayoutId
        // still found its tag.
        if ("layout/search_product_suggest_laylout_0".equals(tag)) {
          return new CardListLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_product_suggest_laylout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHSUGGESTIONITEM: {
        if ("layout/search_suggestion_item_0".equals(tag)) {
          return new ProductCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for search_suggestion_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHTAGITEM: {
        if ("layout/search_tag_item_0".equals(tag)) {
          return new SearchTagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VARIANTITEM: {
        if ("layout/variant_item_0".equals(tag)) {
          return new VariantItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for variant_item is invalid. Received: " + tag);
      }
      // Code 166 is the last case anywhere in this class. A layout sorting after
      // wallet_history_item would get 167 and still be routed here, since (167 - 1) / 50 = 3.
      case  LAYOUT_WALLETHISTORYITEM: {
        if ("layout/wallet_history_item_0".equals(tag)) {
          return new OrderSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_history_item is invalid. Received: " + tag);
      }
    }
    // getDataBinder passes 151 to 166 here, and all of them are matched above. A null from this
    // line comes only from a direct call with another code.
    return null;
  }

  /**
   * Maps each root tag to its R.layout id, for getLayoutId. Every key must equal the tag literal checked in
   * getDataBinder or the group methods. Every value must be an R.layout id that is also a key in layoutCodes,
   * so a tag found here leads to a code and a case.
   */
  public static class LayoutIdLookup {
    /**
     * Holds 166 entries once the static block below has run. That block runs the first time this
     * field is read, which is normally from getLayoutId.
     */
    public static final HashMap<String, Integer> layoutIds;

    static {
      // With the default load factor of 0.75, a requested capacity of 166 rounds up to a table of
      // 256 buckets with a resize threshold of 192, so all 166 puts fit without rehashing.
      layoutIds = new HashMap<String, Integer>(166);
      // Key format is "layout/" + layout name + "_0". For example, account_address_item becomes
      // "layout/account_address_item_0", the same string its case in getDataBinder compares against.
      layoutIds.put("layout/account_address_item_0", R.layout.account_address_item);
      layoutIds.put("layout/account_address_layout_0", R.layout.account_address_layout);
      layoutIds.put("layout/account_info_layout_0", R.layout.account_info_layout);
      layoutIds.put("layout/account_logout_layout_0", R.layout.account_logout_layout);
      layoutIds.put("layout/account_order_history_item_0", R.layout.account_order_history_item);
      layoutIds.put("layout/account_order_layout_0", R.layout.account_order_layout);
      layoutIds.put("layout/account_product_layout_0", R.layout.account_product_layout);
      layoutIds.put("layout/account_setting_layout_0", R.layout.account_setting_layout);
      layoutIds.put("layout/account_sign_in_layout_0", R.layout.account_sign_in_layout);
      layoutIds.put("layout/account_support_layout_0", R.layout.account_support_layout);
      layoutIds.put("layout/account_wallet_layout_0", R.layout.account_wallet_layout);
      layoutIds.put("layout/activity_account_address_0", R.layout.activity_account_address);
      layoutIds.put("layout/activity_add_address_0", R.layout.activity_add_address);
      layoutIds.put("layout/activity_add_new_address_0", R.layout.activity_add_new_address);
      // Keys are unique, so no put replaces another. If two keys were the same string, HashMap.put
      // would keep only the later value, and one layout would become unreachable from getLayoutId.
      layoutIds.put("layout/activity_address_0", R.layout.activity_address);
      layoutIds.put("layout/activity_bought_0", R.layout.activity_bought);
      layoutIds.put("layout/activity_buy_later_0", R.layout.activity_buy_later);
      layoutIds.put("layout/activity_cart_0", R.layout.activity_cart);
      layoutIds.put("layout/activity_cate_0", R.layout.activity_cate);
      layoutIds.put("layout/activity_category_0", R.layout.activity_category);
      layoutIds.put("layout/activity_collection_0", R.layout.activity_collection);
      layoutIds.put("layout/activity_confirm_0", R.layout.activity_confirm);
      layoutIds.put("layout/activity_description_0", R.layout.activity_description);
      layoutIds.put("layout/activity_favorite_0", R.layout.activity_favorite);
      layoutIds.put("layout/activity_fulfillment_0", R.layout.activity_fulfillment);
      layoutIds.put("layout/activity_information_0", R.layout.activity_information);
      layoutIds.put("layout/activity_login_0", R.layout.activity_login);
      // getLayoutId("layout/activity_main_0") returns the value stored here. getDataBinder with
      // that value then reads code 28 and checks the same tag string, which is how the two
      // directions agree.
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_mega_category_0", R.layout.activity_mega_category);
      layoutIds.put("layout/activity_news_0", R.layout.activity_news);
      layoutIds.put("layout/activity_order_cancel_0", R.layout.activity_order_cancel);
      layoutIds.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      layoutIds.put("layout/activity_order_history_0", R.layout.activity_order_history);
      layoutIds.put("layout/activity_order_payment_0", R.layout.activity_order_payment);
      layoutIds.put("layout/activity_order_processing_0", R.layout.activity_order_processing);
      layoutIds.put("layout/activity_order_success_0", R.layout.activity_order_success);
      layoutIds.put("layout/activity_payment_0", R.layout.activity_payment);
      layoutIds.put("layout/activity_payment_failure_0", R.layout.activity_payment_failure);
      layoutIds.put("layout/activity_payment_success_0", R.layout.activity_payment_success);
      layoutIds.put("layout/activity_pick_atm_0", R.layout.activity_pick_atm);
      layoutIds.put("layout/activity_pick_credit_0", R.layout.activity_pick_credit);
      layoutIds.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      layoutIds.put("layout/activity_register_0", R.layout.activity_register);
      layoutIds.put("layout/activity_search_0", R.layout.activity_search);
      layoutIds.put("layout/activity_search_result_0", R.layout.activity_search_result);
      layoutIds.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutIds.put("layout/activity_shipping_0", R.layout.activity_shipping);
      layoutIds.put("layout/activity_sub_category_0", R.layout.activity_sub_category);
      layoutIds.put("layout/activity_success_0", R.layout.activity_success);
      layoutIds.put("layout/activity_term_of_use_0", R.layout.activity_term_of_use);
      layoutIds.put("layout/activity_update_address_0", R.layout.activity_update_address);
      layoutIds.put("layout/activity_variant_0", R.layout.activity_variant);
      layoutIds.put("layout/activity_verify_0", R.layout.activity_verify);
      layoutIds.put("layout/activity_wallet_0", R.layout.activity_wallet);
      layoutIds.put("layout/activity_wallet_history_0", R.layout.activity_wallet_history);
      layoutIds.put("layout/activity_watched_0", R.layout.activity_watched);
      layoutIds.put("layout/cart_appbar_layout_0", R.layout.cart_appbar_layout);
      layoutIds.put("layout/cart_empty_layout_0", R.layout.cart_empty_layout);
      layoutIds.put("layout/cart_free_ship_item_0", R.layout.cart_free_ship_item);
      layoutIds.put("layout/cart_free_ship_layout_0", R.layout.cart_free_ship_layout);
      layoutIds.put("layout/cart_header_layout_0", R.layout.cart_header_layout);
      layoutIds.put("layout/cart_into_money_layout_0", R.layout.cart_into_money_layout);
      layoutIds.put("layout/cart_payment_coin_0", R.layout.cart_payment_coin);
      layoutIds.put("layout/cart_product_item_0", R.layout.cart_product_item);
      layoutIds.put("layout/cart_product_list_0", R.layout.cart_product_list);
      layoutIds.put("layout/cart_promotion_layout_0", R.layout.cart_promotion_layout);
      layoutIds.put("layout/cart_voucher_item_0", R.layout.cart_voucher_item);
      layoutIds.put("layout/cart_voucher_layout_0", R.layout.cart_voucher_layout);
      layoutIds.put("layout/categories_category_item_0", R.layout.categories_category_item);
      layoutIds.put("layout/categories_layout_error_0", R.layout.categories_layout_error);
      layoutIds.put("layout/categories_product_item_0", R.layout.categories_product_item);
      layoutIds.put("layout/categories_tag_list_0", R.layout.categories_tag_list);
      layoutIds.put("layout/checkout_address_item_0", R.layout.checkout_address_item);
      layoutIds.put("layout/checkout_appbar_layout_0", R.layout.checkout_appbar_layout);
      layoutIds.put("layout/checkout_blank_layout_0", R.layout.checkout_blank_layout);
      layoutIds.put("layout/checkout_cart_item_0", R.layout.checkout_cart_item);
      layoutIds.put("layout/checkout_cart_list_0", R.layout.checkout_cart_list);
      layoutIds.put("layout/checkout_confirm_address_layout_0", R.layout.checkout_confirm_address_layout);
      layoutIds.put("layout/checkout_confirm_cart_list_0", R.layout.checkout_confirm_cart_list);
      layoutIds.put("layout/checkout_confirm_payment_layout_0", R.layout.checkout_confirm_payment_layout);
      layoutIds.put("layout/checkout_confirm_ship_layout_0", R.layout.checkout_confirm_ship_layout);
      layoutIds.put("layout/checkout_congratulation_layout_0", R.layout.checkout_congratulation_layout);
      layoutIds.put("layout/checkout_gift_layout_0", R.layout.checkout_gift_layout);
      layoutIds.put("layout/checkout_into_money_layout_0", R.layout.checkout_into_money_layout);
      layoutIds.put("layout/checkout_line_item_0", R.layout.checkout_line_item);
      layoutIds.put("layout/checkout_payment_bank_item_0", R.layout.checkout_payment_bank_item);
      layoutIds.put("layout/checkout_payment_failure_product_item_0", R.layout.checkout_payment_failure_product_item);
      layoutIds.put("layout/checkout_payment_item_0", R.layout.checkout_payment_item);
      layoutIds.put("layout/checkout_ship_address_layout_0", R.layout.checkout_ship_address_layout);
      layoutIds.put("layout/checkout_ship_into_money_layout_0", R.layout.checkout_ship_into_money_layout);
      layoutIds.put("layout/checkout_ship_method_layout_0", R.layout.checkout_ship_method_layout);
      layoutIds.put("layout/checkout_shiping_item_0", R.layout.checkout_shiping_item);
      // The key keeps the digit, so "layout/checkout_success2_into_money_layout_0" and
      // "layout/checkout_success_into_money_layout_0" are two different entries leading to codes
      // 93 and 95.
      layoutIds.put("layout/checkout_success2_into_money_layout_0", R.layout.checkout_success2_into_money_layout);
      layoutIds.put("layout/checkout_success_cart_list_0", R.layout.checkout_success_cart_list);
      layoutIds.put("layout/checkout_success_into_money_layout_0", R.layout.checkout_success_into_money_layout);
      layoutIds.put("layout/collection_direction_layout_0", R.layout.collection_direction_layout);
      layoutIds.put("layout/collection_product_item_0", R.layout.collection_product_item);
      layoutIds.put("layout/collection_tag_item_0", R.layout.collection_tag_item);
      layoutIds.put("layout/collection_tag_list_0", R.layout.collection_tag_list);
      // default_appbar_layout is the last layout resolved inline. It appears here like any other,
      // because this table does not care which method holds a layout's case.
      layoutIds.put("layout/default_appbar_layout_0", R.layout.default_appbar_layout);
      // This key leads to the first layout handled by createGroupTwoBinding. The lookup itself is
      // flat, so group boundaries never affect getLayoutId.
      layoutIds.put("layout/detail_attribute_layout_0", R.layout.detail_attribute_layout);
      layoutIds.put("layout/detail_comment_item_0", R.layout.detail_comment_item);
      layoutIds.put("layout/detail_comment_layout_0", R.layout.detail_comment_layout);
      layoutIds.put("layout/detail_cover_item_0", R.layout.detail_cover_item);
      layoutIds.put("layout/detail_cover_list_0", R.layout.detail_cover_list);
      layoutIds.put("layout/detail_description_layout_0", R.layout.detail_description_layout);
      layoutIds.put("layout/detail_promotion_layout_0", R.layout.detail_promotion_layout);
      layoutIds.put("layout/detail_qa_item_0", R.layout.detail_qa_item);
      layoutIds.put("layout/detail_qa_layout_0", R.layout.detail_qa_layout);
      layoutIds.put("layout/detail_rating_item_0", R.layout.detail_rating_item);
      layoutIds.put("layout/detail_rating_layout_0", R.layout.detail_rating_layout);
      layoutIds.put("layout/detail_recommend_layout_0", R.layout.detail_recommend_layout);
      layoutIds.put("layout/detail_recommend_product_item_0", R.layout.detail_recommend_product_item);
      layoutIds.put("layout/detail_sumary_layout_0", R.layout.detail_sumary_layout);
      layoutIds.put("layout/detail_variant_layout_0", R.layout.detail_variant_layout);
      layoutIds.put("layout/detail_view_more_layout_0", R.layout.detail_view_more_layout);
      layoutIds.put("layout/dialog_select_product_0", R.layout.dialog_select_product);
      layoutIds.put("layout/fragment_account_0", R.layout.fragment_account);
      layoutIds.put("layout/fragment_category_0", R.layout.fragment_category);
      layoutIds.put("layout/fragment_cover_0", R.layout.fragment_cover);
      layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIds.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      layoutIds.put("layout/home_appbar_categories_layout_0", R.layout.home_appbar_categories_layout);
      layoutIds.put("layout/home_appbar_layout_0", R.layout.home_appbar_layout);
      layoutIds.put("layout/home_category_item_0", R.layout.home_category_item);
      layoutIds.put("layout/home_category_list_0", R.layout.home_category_list);
      layoutIds.put("layout/home_collection_list_0", R.layout.home_collection_list);
      layoutIds.put("layout/home_header_item_0", R.layout.home_header_item);
      layoutIds.put("layout/home_layout_error_0", R.layout.home_layout_error);
      layoutIds.put("layout/home_layout_error_white_0", R.layout.home_layout_error_white);
      layoutIds.put("layout/home_product_item_0", R.layout.home_product_item);
      layoutIds.put("layout/home_product_list_0", R.layout.home_product_list);
      layoutIds.put("layout/home_promotion_list_0", R.layout.home_promotion_list);
      layoutIds.put("layout/home_promotion_product_item_0", R.layout.home_promotion_product_item);
      layoutIds.put("layout/home_reference_item_0", R.layout.home_reference_item);
      layoutIds.put("layout/layout_empty_0", R.layout.layout_empty);
      layoutIds.put("layout/layout_empty_white_0", R.layout.layout_empty_white);
      layoutIds.put("layout/layout_end_load_more_0", R.layout.layout_end_load_more);
      layoutIds.put("layout/layout_progressing_0", R.layout.layout_progressing);
      layoutIds.put("layout/layout_progressing_transparent_0", R.layout.layout_progressing_transparent);
      layoutIds.put("layout/layout_progressing_white_0", R.layout.layout_progressing_white);
      layoutIds.put("layout/loading_more_item_0", R.layout.loading_more_item);
      layoutIds.put("layout/main_layout_error_0", R.layout.main_layout_error);
      layoutIds.put("layout/notification_inbox_item_0", R.layout.notification_inbox_item);
      layoutIds.put("layout/notification_news_item_0", R.layout.notification_news_item);
      layoutIds.put("layout/notification_promotion_item_0", R.layout.notification_promotion_item);
      layoutIds.put("layout/order_detail_address_layout_0", R.layout.order_detail_address_layout);
      layoutIds.put("layout/order_detail_into_money_layout_0", R.layout.order_detail_into_money_layout);
      layoutIds.put("layout/order_detail_payment_method_0", R.layout.order_detail_payment_method);
      layoutIds.put("layout/order_detail_product_list_0", R.layout.order_detail_product_list);
      // Code 151 begins group three in getDataBinder, yet this entry sits among the others with no
      // boundary, since getLayoutId never sees codes.
      layoutIds.put("layout/order_detail_shipping_layout_0", R.layout.order_detail_shipping_layout);
      layoutIds.put("layout/order_detail_summary_layout_0", R.layout.order_detail_summary_layout);
      layoutIds.put("layout/product_bought_item_0", R.layout.product_bought_item);
      layoutIds.put("layout/product_buy_later_item_0", R.layout.product_buy_later_item);
      layoutIds.put("layout/product_favorite_item_0", R.layout.product_favorite_item);
      layoutIds.put("layout/product_watched_item_0", R.layout.product_watched_item);
      layoutIds.put("layout/result_appbar_layout_0", R.layout.result_appbar_layout);
      layoutIds.put("layout/search_appbar_layout_0", R.layout.search_appbar_layout);
      layoutIds.put("layout/search_history_item_0", R.layout.search_history_item);
      layoutIds.put("layout/search_keyword_history_layout_0", R.layout.search_keyword_history_layout);
      layoutIds.put("layout/search_keyword_hot_layout_0", R.layout.search_keyword_hot_layout);
      layoutIds.put("layout/search_product_suggest_laylout_0", R.layout.search_product_suggest_laylout);
      layoutIds.put("layout/search_suggestion_item_0", R.layout.search_suggestion_item);
      layoutIds.put("layout/search_tag_item_0", R.layout.search_tag_item);
      layoutIds.put("layout/variant_item_0", R.layout.variant_item);
      // This is the 166th put, so the map's size equals the number of codes in layoutCodes. Each
      // tag found here leads to a code with a case.
      layoutIds.put("layout/wallet_history_item_0", R.layout.wallet_history_item);
    }
  }
}
