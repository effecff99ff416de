/*
 * Maps this module's layout resources to their binding classes for the AndroidX data binding
 * framework. A static table turns each R.layout id into a dense internal number from 1 to 62.
 * getDataBinder reads the root view's tag and picks one of two switch methods by that number; the
 * chosen method checks the tag against one exact string and constructs the matching binding.
 * getLayoutId goes the other way, from tag string to R.layout id, and convertBrIdToString turns a
 * small variable id into its name. collectDependencies hands back the mappers of four other
 * packages alongside this one.
 */
package com.valvator.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.home.databinding.HomeActivityBuyHallBindingImpl;
import com.valvator.home.databinding.HomeActivityCloudSupplyHallBindingImpl;
import com.valvator.home.databinding.HomeActivityFootPrintBindingImpl;
import com.valvator.home.databinding.HomeActivityMain2BindingImpl;
import com.valvator.home.databinding.HomeActivityMainBindingImpl;
import com.valvator.home.databinding.HomeActivityMapFind2BindingImpl;
import com.valvator.home.databinding.HomeActivityMapFindBindingImpl;
import com.valvator.home.databinding.HomeActivityMapFindSearchBindingImpl;
import com.valvator.home.databinding.HomeActivityMapLocation2BindingImpl;
import com.valvator.home.databinding.HomeActivityMapLocationBindingImpl;
import com.valvator.home.databinding.HomeActivityMapShopFindBindingImpl;
import com.valvator.home.databinding.HomeActivityPlantDetailBindingImpl;
import com.valvator.home.databinding.HomeActivityPlantIdentify2BindingImpl;
import com.valvator.home.databinding.HomeActivitySearchBindingImpl;
import com.valvator.home.databinding.HomeActivityShopBindingImpl;
import com.valvator.home.databinding.HomeActivitySupplyClassifyBindingImpl;
import com.valvator.home.databinding.HomeActivitySupplyHallBindingImpl;
import com.valvator.home.databinding.HomeActivitySupplyVarietiesBindingImpl;
import com.valvator.home.databinding.HomeActivityWelcomeBindingImpl;
import com.valvator.home.databinding.HomeCloudSupplyBannerViewBindingImpl;
import com.valvator.home.databinding.HomeDialogAppEvaluationBindingImpl;
import com.valvator.home.databinding.HomeDialogMerchantsFindBindingImpl;
import com.valvator.home.databinding.HomeFragmentBuyMainBindingImpl;
import com.valvator.home.databinding.HomeFragmentCloudSellerBindingImpl;
import com.valvator.home.databinding.HomeFragmentCloudSupplyBindingImpl;
import com.valvator.home.databinding.HomeFragmentFootPrintBindingImpl;
import com.valvator.home.databinding.HomeFragmentMain2BindingImpl;
import com.valvator.home.databinding.HomeFragmentMain3BindingImpl;
import com.valvator.home.databinding.HomeFragmentMainBindingImpl;
import com.valvator.home.databinding.HomeFragmentSupplyMainBindingImpl;
import com.valvator.home.databinding.HomeHotProductItemBindingImpl;
import com.valvator.home.databinding.HomeListHeadItemBindingImpl;
import com.valvator.home.databinding.HomeMainBuyBannerItemBindingImpl;
import com.valvator.home.databinding.HomeMainBuyItemBindingImpl;
import com.valvator.home.databinding.HomeMainHeadClassifyItemBindingImpl;
import com.valvator.home.databinding.HomeMainHeadProductItemBindingImpl;
import com.valvator.home.databinding.HomeMainHeadSelectItemBindingImpl;
import com.valvator.home.databinding.HomeMainHeadSelectViewBindingImpl;
import com.valvator.home.databinding.HomeMainHeadTopView2BindingImpl;
import com.valvator.home.databinding.HomeMainHeadTopViewBindingImpl;
import com.valvator.home.databinding.HomeMainSupplyBannerImageItemBindingImpl;
import com.valvator.home.databinding.HomeMainSupplyBannerItemBindingImpl;
import com.valvator.home.databinding.HomeMainSupplyHotItemBindingImpl;
import com.valvator.home.databinding.HomeMainSupplyItem2BindingImpl;
import com.valvator.home.databinding.HomeMainSupplyItemBindingImpl;
import com.valvator.home.databinding.HomeMainSupplyLabelItemBindingImpl;
import com.valvator.home.databinding.HomeMainSupplyTypeItemBindingImpl;
import com.valvator.home.databinding.HomeMainSupplyTyperightItemBindingImpl;
import com.valvator.home.databinding.HomeMainTopClassifyItemBindingImpl;
import com.valvator.home.databinding.HomeMapFindUserItemBindingImpl;
import com.valvator.home.databinding.HomeMapUserDetailViewBindingImpl;
import com.valvator.home.databinding.HomeMemberElegantHeadViewBindingImpl;
import com.valvator.home.databinding.HomeMemberElegantItemViewBindingImpl;
import com.valvator.home.databinding.HomeSearchLocationItemBindingImpl;
import com.valvator.home.databinding.HomeSectionsItemBindingImpl;
import com.valvator.home.databinding.HomeSelectLocationItemBindingImpl;
import com.valvator.home.databinding.HomeServiceStationHeadViewBindingImpl;
import com.valvator.home.databinding.HomeShopItemBindingImpl;
import com.valvator.home.databinding.HomeSupplyTopChooseViewBindingImpl;
import com.valvator.home.databinding.HomeSupplyTopClassifyViewBindingImpl;
import com.valvator.home.databinding.HomeSupplyVarietiesItemBindingImpl;
import com.valvator.home.databinding.LayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; all its data sits in three static tables that are filled once in
 * static initializers and only read afterwards, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 62 with no gaps, in the same order as the lookup entries and switch
   * cases below. Zero is never used as an id, because the SparseIntArray lookup returns 0 for a
   * layout it does not hold, and getDataBinder reads 0 as "not listed here".
   */
  private static final int LAYOUT_HOMEACTIVITYBUYHALL = 1;

  private static final int LAYOUT_HOMEACTIVITYCLOUDSUPPLYHALL = 2;

  private static final int LAYOUT_HOMEACTIVITYFOOTPRINT = 3;

  private static final int LAYOUT_HOMEACTIVITYMAIN = 4;

  private static final int LAYOUT_HOMEACTIVITYMAIN2 = 5;

  private static final int LAYOUT_HOMEACTIVITYMAPFIND = 6;

  private static final int LAYOUT_HOMEACTIVITYMAPFIND2 = 7;

  private static final int LAYOUT_HOMEACTIVITYMAPFINDSEARCH = 8;

  private static final int LAYOUT_HOMEACTIVITYMAPLOCATION = 9;

  private static final int LAYOUT_HOMEACTIVITYMAPLOCATION2 = 10;

  private static final int LAYOUT_HOMEACTIVITYMAPSHOPFIND = 11;

  private static final int LAYOUT_HOMEACTIVITYPLANTDETAIL = 12;

  private static final int LAYOUT_HOMEACTIVITYPLANTIDENTIFY2 = 13;

  private static final int LAYOUT_HOMEACTIVITYSEARCH = 14;

  private static final int LAYOUT_HOMEACTIVITYSHOP = 15;

  private static final int LAYOUT_HOMEACTIVITYSUPPLYCLASSIFY = 16;

  private static final int LAYOUT_HOMEACTIVITYSUPPLYHALL = 17;

  private static final int LAYOUT_HOMEACTIVITYSUPPLYVARIETIES = 18;

  private static final int LAYOUT_HOMEACTIVITYWELCOME = 19;

  private static final int LAYOUT_HOMECLOUDSUPPLYBANNERVIEW = 20;

  private static final int LAYOUT_HOMEDIALOGAPPEVALUATION = 21;

  private static final int LAYOUT_HOMEDIALOGMERCHANTSFIND = 22;

  private static final int LAYOUT_HOMEFRAGMENTBUYMAIN = 23;

  private static final int LAYOUT_HOMEFRAGMENTCLOUDSELLER = 24;

  private static final int LAYOUT_HOMEFRAGMENTCLOUDSUPPLY = 25;

  private static final int LAYOUT_HOMEFRAGMENTFOOTPRINT = 26;

  private static final int LAYOUT_HOMEFRAGMENTMAIN = 27;

  private static final int LAYOUT_HOMEFRAGMENTMAIN2 = 28;

  private static final int LAYOUT_HOMEFRAGMENTMAIN3 = 29;

  private static final int LAYOUT_HOMEFRAGMENTSUPPLYMAIN = 30;

  private static final int LAYOUT_HOMEHOTPRODUCTITEM = 31;

  private static final int LAYOUT_HOMELISTHEADITEM = 32;

  private static final int LAYOUT_HOMEMAINBUYBANNERITEM = 33;

  private static final int LAYOUT_HOMEMAINBUYITEM = 34;

  private static final int LAYOUT_HOMEMAINHEADCLASSIFYITEM = 35;

  private static final int LAYOUT_HOMEMAINHEADPRODUCTITEM = 36;

  private static final int LAYOUT_HOMEMAINHEADSELECTITEM = 37;

  private static final int LAYOUT_HOMEMAINHEADSELECTVIEW = 38;

  private static final int LAYOUT_HOMEMAINHEADTOPVIEW = 39;

  private static final int LAYOUT_HOMEMAINHEADTOPVIEW2 = 40;

  private static final int LAYOUT_HOMEMAINSUPPLYBANNERIMAGEITEM = 41;

  private static final int LAYOUT_HOMEMAINSUPPLYBANNERITEM = 42;

  private static final int LAYOUT_HOMEMAINSUPPLYHOTITEM = 43;

  private static final int LAYOUT_HOMEMAINSUPPLYITEM = 44;

  private static final int LAYOUT_HOMEMAINSUPPLYITEM2 = 45;

  private static final int LAYOUT_HOMEMAINSUPPLYLABELITEM = 46;

  private static final int LAYOUT_HOMEMAINSUPPLYTYPEITEM = 47;

  private static final int LAYOUT_HOMEMAINSUPPLYTYPERIGHTITEM = 48;

  private static final int LAYOUT_HOMEMAINTOPCLASSIFYITEM = 49;

  /**
   * Id 50 is the last id of the first bucket: (50 - 1) / 50 = 0 sends it to
   * internalGetViewDataBinding0, so its case must stay in that method's switch.
   */
  private static final int LAYOUT_HOMEMAPFINDUSERITEM = 50;

  /**
   * Id 51 is the first id of the second bucket: (51 - 1) / 50 = 1 sends it to
   * internalGetViewDataBinding1, so its case lives there and not in the first switch.
   */
  private static final int LAYOUT_HOMEMAPUSERDETAILVIEW = 51;

  private static final int LAYOUT_HOMEMEMBERELEGANTHEADVIEW = 52;

  private static final int LAYOUT_HOMEMEMBERELEGANTITEMVIEW = 53;

  private static final int LAYOUT_HOMESEARCHLOCATIONITEM = 54;

  private static final int LAYOUT_HOMESECTIONSITEM = 55;

  private static final int LAYOUT_HOMESELECTLOCATIONITEM = 56;

  private static final int LAYOUT_HOMESERVICESTATIONHEADVIEW = 57;

  private static final int LAYOUT_HOMESHOPITEM = 58;

  private static final int LAYOUT_HOMESUPPLYTOPCHOOSEVIEW = 59;

  private static final int LAYOUT_HOMESUPPLYTOPCLASSIFYVIEW = 60;

  private static final int LAYOUT_HOMESUPPLYVARIETIESITEM = 61;

  /**
   * This is the highest internal id and equals the number of layouts, the same count passed as
   * capacity to both layout tables. A layout added after it would take 63 and land in the second
   * bucket, since (63 - 1) / 50 = 1.
   */
  private static final int LAYOUT_LAYOUT = 62;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. SparseIntArray keeps its
   * keys sorted and answers get by binary search, returning 0 for an absent key. Its starting
   * capacity of 62 holds the 62 puts below without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // This block runs once, when the class is first initialized. Each line pairs one resource id
    // with its internal id. getDataBinder treats a layout that is missing here exactly like a
    // foreign one and returns null for it, even if a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_buy_hall, LAYOUT_HOMEACTIVITYBUYHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_cloud_supply_hall, LAYOUT_HOMEACTIVITYCLOUDSUPPLYHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_foot_print, LAYOUT_HOMEACTIVITYFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_main, LAYOUT_HOMEACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_main2, LAYOUT_HOMEACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_map_find, LAYOUT_HOMEACTIVITYMAPFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_map_find2, LAYOUT_HOMEACTIVITYMAPFIND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_map_find_search, LAYOUT_HOMEACTIVITYMAPFINDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_map_location, LAYOUT_HOMEACTIVITYMAPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_map_location2, LAYOUT_HOMEACTIVITYMAPLOCATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_map_shop_find, LAYOUT_HOMEACTIVITYMAPSHOPFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_plant_detail, LAYOUT_HOMEACTIVITYPLANTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_plant_identify2, LAYOUT_HOMEACTIVITYPLANTIDENTIFY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_search, LAYOUT_HOMEACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_shop, LAYOUT_HOMEACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_supply_classify, LAYOUT_HOMEACTIVITYSUPPLYCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_supply_hall, LAYOUT_HOMEACTIVITYSUPPLYHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_supply_varieties, LAYOUT_HOMEACTIVITYSUPPLYVARIETIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_welcome, LAYOUT_HOMEACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_cloud_supply_banner_view, LAYOUT_HOMECLOUDSUPPLYBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_app_evaluation, LAYOUT_HOMEDIALOGAPPEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_merchants_find, LAYOUT_HOMEDIALOGMERCHANTSFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_buy_main, LAYOUT_HOMEFRAGMENTBUYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_cloud_seller, LAYOUT_HOMEFRAGMENTCLOUDSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_cloud_supply, LAYOUT_HOMEFRAGMENTCLOUDSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_foot_print, LAYOUT_HOMEFRAGMENTFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_main, LAYOUT_HOMEFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_main2, LAYOUT_HOMEFRAGMENTMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_main3, LAYOUT_HOMEFRAGMENTMAIN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_supply_main, LAYOUT_HOMEFRAGMENTSUPPLYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_hot_product_item, LAYOUT_HOMEHOTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_list_head_item, LAYOUT_HOMELISTHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main_buy_banner_item, LAYOUT_HOMEMAINBUYBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main_buy_item, LAYOUT_HOMEMAINBUYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main_head_classify_item, LAYOUT_HOMEMAINHEADCLASSIFYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main_head_product_item, LAYOUT_HOMEMAINHEADPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main_head_select_item, LAYOUT_HOMEMAINHEADSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main_head_select_view, LAYOUT_HOMEMAINHEADSELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main_head_top_view, LAYOUT_HOMEMAINHEADTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main_head_top_view2, LAYOUT_HOMEMAINHEADTOPVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main_supply_banner_image_item, LAYOUT_HOMEMAINSUPPLYBANNERIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main_supply_banner_item, LAYOUT_HOMEMAINSUPPLYBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main_supply_hot_item, LAYOUT_HOMEMAINSUPPLYHOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main_supply_item, LAYOUT_HOMEMAINSUPPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main_supply_item2, LAYOUT_HOMEMAINSUPPLYITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main_supply_label_item, LAYOUT_HOMEMAINSUPPLYLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main_supply_type_item, LAYOUT_HOMEMAINSUPPLYTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main_supply_typeright_item, LAYOUT_HOMEMAINSUPPLYTYPERIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main_top_classify_item, LAYOUT_HOMEMAINTOPCLASSIFYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_map_find_user_item, LAYOUT_HOMEMAPFINDUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_map_user_detail_view, LAYOUT_HOMEMAPUSERDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_member_elegant_head_view, LAYOUT_HOMEMEMBERELEGANTHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_member_elegant_item_view, LAYOUT_HOMEMEMBERELEGANTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_location_item, LAYOUT_HOMESEARCHLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_sections_item, LAYOUT_HOMESECTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_select_location_item, LAYOUT_HOMESELECTLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_service_station_head_view, LAYOUT_HOMESERVICESTATIONHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_shop_item, LAYOUT_HOMESHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_supply_top_choose_view, LAYOUT_HOMESUPPLYTOPCHOOSEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_supply_top_classify_view, LAYOUT_HOMESUPPLYTOPCLASSIFYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_supply_varieties_item, LAYOUT_HOMESUPPLYVARIETIESITEM);
    // The last entry maps a layout whose resource name is simply layout, so its tag string in the
    // switch and in InnerLayoutIdLookup is layout/layout_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout, LAYOUT_LAYOUT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts exactly one tag string, the
   * same one stored for that layout in InnerLayoutIdLookup, and otherwise throws
   * IllegalArgumentException naming the layout and the tag it received. Because equals is called
   * on the string constant, a tag of another type such as an Integer just fails the match and
   * throws, rather than causing a cast error. The component and view are passed through to the
   * binding constructor as they came.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every id from 1 to 50 has a case in this switch; an id outside that range skips all cases
    // and reaches the final return null.
    switch(internalId) {
      case  LAYOUT_HOMEACTIVITYBUYHALL: {
        // Worked case: a root inflated from home_activity_buy_hall carries the tag
        // layout/home_activity_buy_hall_0. Internal id 1 selects this case, the strings match, and
        // a new HomeActivityBuyHallBindingImpl is returned for that view.
        if ("layout/home_activity_buy_hall_0".equals(tag)) {
          return new HomeActivityBuyHallBindingImpl(component, view);
        }
        // Once the internal id has chosen a case, a mismatched tag cannot fall through to another
        // layout. The exception carries the received tag, and no binding object is returned for a
        // view whose tag does not fit.
        throw new IllegalArgumentException("The tag for home_activity_buy_hall is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYCLOUDSUPPLYHALL: {
        if ("layout/home_activity_cloud_supply_hall_0".equals(tag)) {
          return new HomeActivityCloudSupplyHallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_cloud_supply_hall is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYFOOTPRINT: {
        if ("layout/home_activity_foot_print_0".equals(tag)) {
          return new HomeActivityFootPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_foot_print is invalid. Received: " + tag);
      }
      // home_activity_main and home_activity_main2 are separate layouts with ids 4 and 5 and
      // separate binding classes. Their tags differ only by the 2, so the full-string comparison
      // is what keeps one from being accepted for the other.
      case  LAYOUT_HOMEACTIVITYMAIN: {
        if ("layout/home_activity_main_0".equals(tag)) {
          return new HomeActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYMAIN2: {
        if ("layout/home_activity_main2_0".equals(tag)) {
          return new HomeActivityMain2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_main2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYMAPFIND: {
        if ("layout/home_activity_map_find_0".equals(tag)) {
          return new HomeActivityMapFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_map_find is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYMAPFIND2: {
        if ("layout/home_activity_map_find2_0".equals(tag)) {
          return new HomeActivityMapFind2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_map_find2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYMAPFINDSEARCH: {
        if ("layout/home_activity_map_find_search_0".equals(tag)) {
          return new HomeActivityMapFindSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_map_find_search is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYMAPLOCATION: {
        if ("layout/home_activity_map_location_0".equals(tag)) {
          return new HomeActivityMapLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_map_location is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYMAPLOCATION2: {
        if ("layout/home_activity_map_location2_0".equals(tag)) {
          return new HomeActivityMapLocation2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_map_location2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYMAPSHOPFIND: {
        if ("layout/home_activity_map_shop_find_0".equals(tag)) {
          return new HomeActivityMapShopFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_map_shop_find is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYPLANTDETAIL: {
        if ("layout/home_activity_plant_detail_0".equals(tag)) {
          return new HomeActivityPlantDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_plant_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYPLANTIDENTIFY2: {
        if ("layout/home_activity_plant_identify2_0".equals(tag)) {
          return new HomeActivityPlantIdentify2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_plant_identify2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYSEARCH: {
        if ("layout/home_activity_search_0".equals(tag)) {
          return new HomeActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYSHOP: {
        if ("layout/home_activity_shop_0".equals(tag)) {
          return new HomeActivityShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYSUPPLYCLASSIFY: {
        if ("layout/home_activity_supply_classify_0".equals(tag)) {
          return new HomeActivitySupplyClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_supply_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYSUPPLYHALL: {
        if ("layout/home_activity_supply_hall_0".equals(tag)) {
          return new HomeActivitySupplyHallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_supply_hall is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYSUPPLYVARIETIES: {
        if ("layout/home_activity_supply_varieties_0".equals(tag)) {
          return new HomeActivitySupplyVarietiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_supply_varieties is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYWELCOME: {
        if ("layout/home_activity_welcome_0".equals(tag)) {
          return new HomeActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECLOUDSUPPLYBANNERVIEW: {
        if ("layout/home_cloud_supply_banner_view_0".equals(tag)) {
          return new HomeCloudSupplyBannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_cloud_supply_banner_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEDIALOGAPPEVALUATION: {
        if ("layout/home_dialog_app_evaluation_0".equals(tag)) {
          return new HomeDialogAppEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dialog_app_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEDIALOGMERCHANTSFIND: {
        if ("layout/home_dialog_merchants_find_0".equals(tag)) {
          return new HomeDialogMerchantsFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dialog_merchants_find is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTBUYMAIN: {
        if ("layout/home_fragment_buy_main_0".equals(tag)) {
          return new HomeFragmentBuyMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_buy_main is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTCLOUDSELLER: {
        if ("layout/home_fragment_cloud_seller_0".equals(tag)) {
          return new HomeFragmentCloudSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_cloud_seller is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTCLOUDSUPPLY: {
        if ("layout/home_fragment_cloud_supply_0".equals(tag)) {
          return new HomeFragmentCloudSupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_cloud_supply is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTFOOTPRINT: {
        if ("layout/home_fragment_foot_print_0".equals(tag)) {
          return new HomeFragmentFootPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_foot_print is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTMAIN: {
        if ("layout/home_fragment_main_0".equals(tag)) {
          return new HomeFragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTMAIN2: {
        if ("layout/home_fragment_main2_0".equals(tag)) {
          return new HomeFragmentMain2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_main2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTMAIN3: {
        if ("layout/home_fragment_main3_0".equals(tag)) {
          return new HomeFragmentMain3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_main3 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTSUPPLYMAIN: {
        if ("layout/home_fragment_supply_main_0".equals(tag)) {
          return new HomeFragmentSupplyMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_supply_main is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEHOTPRODUCTITEM: {
        if ("layout/home_hot_product_item_0".equals(tag)) {
          return new HomeHotProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_hot_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELISTHEADITEM: {
        if ("layout/home_list_head_item_0".equals(tag)) {
          return new HomeListHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_list_head_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMAINBUYBANNERITEM: {
        if ("layout/home_main_buy_banner_item_0".equals(tag)) {
          return new HomeMainBuyBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_main_buy_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMAINBUYITEM: {
        if ("layout/home_main_buy_item_0".equals(tag)) {
          return new HomeMainBuyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_main_buy_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMAINHEADCLASSIFYITEM: {
        if ("layout/home_main_head_classify_item_0".equals(tag)) {
          return new HomeMainHeadClassifyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_main_head_classify_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMAINHEADPRODUCTITEM: {
        if ("layout/home_main_head_product_item_0".equals(tag)) {
          return new HomeMainHeadProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_main_head_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMAINHEADSELECTITEM: {
        if ("layout/home_main_head_select_item_0".equals(tag)) {
          return new HomeMainHeadSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_main_head_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMAINHEADSELECTVIEW: {
        if ("layout/home_main_head_select_view_0".equals(tag)) {
          return new HomeMainHeadSelectViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_main_head_select_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMAINHEADTOPVIEW: {
        if ("layout/home_main_head_top_view_0".equals(tag)) {
          return new HomeMainHeadTopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_main_head_top_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMAINHEADTOPVIEW2: {
        if ("layout/home_main_head_top_view2_0".equals(tag)) {
          return new HomeMainHeadTopView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_main_head_top_view2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMAINSUPPLYBANNERIMAGEITEM: {
        if ("layout/home_main_supply_banner_image_item_0".equals(tag)) {
          return new HomeMainSupplyBannerImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_main_supply_banner_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMAINSUPPLYBANNERITEM: {
        if ("layout/home_main_supply_banner_item_0".equals(tag)) {
          return new HomeMainSupplyBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_main_supply_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMAINSUPPLYHOTITEM: {
        if ("layout/home_main_supply_hot_item_0".equals(tag)) {
          return new HomeMainSupplyHotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_main_supply_hot_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMAINSUPPLYITEM: {
        if ("layout/home_main_supply_item_0".equals(tag)) {
          return new HomeMainSupplyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_main_supply_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMAINSUPPLYITEM2: {
        if ("layout/home_main_supply_item2_0".equals(tag)) {
          return new HomeMainSupplyItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_main_supply_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMAINSUPPLYLABELITEM: {
        if ("layout/home_main_supply_label_item_0".equals(tag)) {
          return new HomeMainSupplyLabelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_main_supply_label_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMAINSUPPLYTYPEITEM: {
        if ("layout/home_main_supply_type_item_0".equals(tag)) {
          return new HomeMainSupplyTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_main_supply_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMAINSUPPLYTYPERIGHTITEM: {
        if ("layout/home_main_supply_typeright_item_0".equals(tag)) {
          return new HomeMainSupplyTyperightItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_main_supply_typeright_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMAINTOPCLASSIFYITEM: {
        if ("layout/home_main_top_classify_item_0".equals(tag)) {
          return new HomeMainTopClassifyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_main_top_classify_item is invalid. Received: " + tag);
      }
      // Id 50 closes this switch; the next layout in order, id 51, is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_HOMEMAPFINDUSERITEM: {
        if ("layout/home_map_find_user_item_0".equals(tag)) {
          return new HomeMapFindUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_map_find_user_item is invalid. Received: " + tag);
      }
    }
    // Only an id with no case above reaches this line. getDataBinder sends only ids 1 to 50 here,
    // so for listed layouts that caller gets a binding or an exception, never this null.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 to 62. The method matches
   * the tag exactly and constructs the binding, or it throws IllegalArgumentException with the
   * received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // All twelve ids from 51 to 62 have a case in this switch; any other id returns null.
    switch(internalId) {
      case  LAYOUT_HOMEMAPUSERDETAILVIEW: {
        if ("layout/home_map_user_detail_view_0".equals(tag)) {
          return new HomeMapUserDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_map_user_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMEMBERELEGANTHEADVIEW: {
        if ("layout/home_member_elegant_head_view_0".equals(tag)) {
          return new HomeMemberElegantHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_member_elegant_head_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMEMBERELEGANTITEMVIEW: {
        if ("layout/home_member_elegant_item_view_0".equals(tag)) {
          return new HomeMemberElegantItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_member_elegant_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESEARCHLOCATIONITEM: {
        if ("layout/home_search_location_item_0".equals(tag)) {
          return new HomeSearchLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_search_location_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESECTIONSITEM: {
        if ("layout/home_sections_item_0".equals(tag)) {
          return new HomeSectionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_sections_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESELECTLOCATIONITEM: {
        if ("layout/home_select_location_item_0".equals(tag)) {
          return new HomeSelectLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_select_location_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESERVICESTATIONHEADVIEW: {
        if ("layout/home_service_station_head_view_0".equals(tag)) {
          return new HomeServiceStationHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_service_station_head_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESHOPITEM: {
        if ("layout/home_shop_item_0".equals(tag)) {
          return new HomeShopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_shop_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESUPPLYTOPCHOOSEVIEW: {
        if ("layout/home_supply_top_choose_view_0".equals(tag)) {
          return new HomeSupplyTopChooseViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_supply_top_choose_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESUPPLYTOPCLASSIFYVIEW: {
        if ("layout/home_supply_top_classify_view_0".equals(tag)) {
          return new HomeSupplyTopClassifyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_supply_top_classify_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESUPPLYVARIETIESITEM: {
        if ("layout/home_supply_varieties_item_0".equals(tag)) {
          return new HomeSupplyVarietiesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_supply_varieties_item is invalid. Received: " + tag);
      }
      // Id 62 is the last one. A further layout would need its own constant, an entry in
      // INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch its bucket selects and a key in
      // InnerLayoutIdLookup. Without all four, one of the lookup paths would miss it.
      case  LAYOUT_LAYOUT: {
        if ("layout/layout_0".equals(tag)) {
          return new LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Entry point for a layout with a single root view. The layoutId is mapped to an internal id,
   * the root must carry a tag, and the bucket decides which switch method checks the tag and
   * builds the binding. A layoutId this class does not list returns null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the layout is not in the table, because SparseIntArray.get returns 0 for
    // missing keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test rejects exactly that 0, since every listed internal id is at least 1.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed, so a view from an unlisted
      // layout never reaches the null-tag check. A null view would fail on getTag with a
      // NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root has no tag cannot be matched to any case, so this path throws
        // a RuntimeException instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into buckets of fifty. Id 1 gives 0 / 50 = 0, id 50 gives
      // 49 / 50 = 0, id 51 gives 50 / 50 = 1 and id 62 gives 61 / 50 = 1. Subtracting 1 first
      // keeps id 50 in the first bucket, since 50 / 50 would be 1. An id of 101 or more would give
      // 2, which has no case and ends at return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Bucket 0 covers internal ids 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Bucket 1 covers internal ids 51 to 62. With 62 listed layouts, no other bucket value
          // can come from a listed layout.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for an unlisted layoutId, because every listed one either returns from a bucket
    // method or throws.
    return null;
  }

  /**
   * Handles a layout whose content has several root views. A null or empty array returns null at
   * once. For a listed layout, it only requires that the first root carries a tag and throws
   * RuntimeException if it does not. No path here constructs a binding, so every call that does
   * not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same resource-id to internal-id lookup as the single-view overload, with 0
    // again meaning unlisted.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other roots are not read. A null first element would throw
      // a NullPointerException on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Three cases end here: an unlisted layout, a listed one whose first root has a tag, and the
    // empty-array case that already returned above.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout resource id. For example,
   * layout/home_shop_item_0 yields R.layout.home_shop_item, while an unknown string gives 0. Only
   * tags ending in _0 are keys, so any other suffix of the same layout name also gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that table is not built just
    // to answer a null.
    if (tag == null) {
      return 0;
    }
    // First access to sKeys runs InnerLayoutIdLookup's static initializer, which fills all 62 keys
    // before get runs. The JVM runs a class initializer only once, even when several threads reach
    // it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null, so a missing key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 10 are listed: 10
   * gives title, 1 gives cancel and 0 gives _all. Any other id, whether negative or 11 and up,
   * returns null, since SparseArray.get yields null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of four other packages, with a new instance of each on every call. The
   * capacity of 4 matches the four adds, so the list does not grow while it is filled. The caller
   * receives a mutable ArrayList in the order written: the androidx base adapters first, then the
   * three other packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // This mapper comes from the androidx data binding library itself; the next three belong to
    // other packages of this program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvator.commonlibrary.DataBinderMapperImpl());
    result.add(new com.valvator.hi.library.DataBinderMapperImpl());
    result.add(new com.valvator.mmtconfigure.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on first use of sKeys, not when DataBinderMapperImpl is
   * loaded. The names are therefore filled only if convertBrIdToString is actually called.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 10 are dense, and a capacity of 11 fits all of them without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Key 0 maps to _all. The other ten names are in alphabetical order by key, from cancel at 1
      // to title at 10, so an added name would shift the ids after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "cancel");
      sKeys.put(2, "confirm");
      sKeys.put(3, "content");
      sKeys.put(4, "message");
      sKeys.put(5, "name");
      sKeys.put(6, "num");
      sKeys.put(7, "right");
      sKeys.put(8, "select");
      sKeys.put(9, "take");
      sKeys.put(10, "title");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId, built lazily on first access like
   * InnerBrLookup. Every key must match, character for character, the tag string tested by the
   * matching switch case. Otherwise getLayoutId and getDataBinder would disagree about the same
   * layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The table has 62 entries, one per internal id. The capacity argument only sets the starting
     * table size, and HashMap grows on its own when more room is needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Keys are tag strings and values are R.layout resource ids, not internal ids. This makes
      // the table the inverse of the tag check in the switch methods, and its values the same ids
      // that INTERNAL_LAYOUT_ID_LOOKUP takes as keys.
      sKeys.put("layout/home_activity_buy_hall_0", com.valvator.home.R.layout.home_activity_buy_hall);
      sKeys.put("layout/home_activity_cloud_supply_hall_0", com.valvator.home.R.layout.home_activity_cloud_supply_hall);
      sKeys.put("layout/home_activity_foot_print_0", com.valvator.home.R.layout.home_activity_foot_print);
      sKeys.put("layout/home_activity_main_0", com.valvator.home.R.layout.home_activity_main);
      sKeys.put("layout/home_activity_main2_0", com.valvator.home.R.layout.home_activity_main2);
      sKeys.put("layout/home_activity_map_find_0", com.valvator.home.R.layout.home_activity_map_find);
      sKeys.put("layout/home_activity_map_find2_0", com.valvator.home.R.layout.home_activity_map_find2);
      sKeys.put("layout/home_activity_map_find_search_0", com.valvator.home.R.layout.home_activity_map_find_search);
      sKeys.put("layout/home_activity_map_location_0", com.valvator.home.R.layout.home_activity_map_location);
      sKeys.put("layout/home_activity_map_location2_0", com.valvator.home.R.layout.home_activity_map_location2);
      sKeys.put("layout/home_activity_map_shop_find_0", com.valvator.home.R.layout.home_activity_map_shop_find);
      sKeys.put("layout/home_activity_plant_detail_0", com.valvator.home.R.layout.home_activity_plant_detail);
      sKeys.put("layout/home_activity_plant_identify2_0", com.valvator.home.R.layout.home_activity_plant_identify2);
      sKeys.put("layout/home_activity_search_0", com.valvator.home.R.layout.home_activity_search);
      sKeys.put("layout/home_activity_shop_0", com.valvator.home.R.layout.home_activity_shop);
      sKeys.put("layout/home_activity_supply_classify_0", com.valvator.home.R.layout.home_activity_supply_classify);
      sKeys.put("layout/home_activity_supply_hall_0", com.valvator.home.R.layout.home_activity_supply_hall);
      sKeys.put("layout/home_activity_supply_varieties_0", com.valvator.home.R.layout.home_activity_supply_varieties);
      sKeys.put("layout/home_activity_welcome_0", com.valvator.home.R.layout.home_activity_welcome);
      sKeys.put("layout/home_cloud_supply_banner_view_0", com.valvator.home.R.layout.home_cloud_supply_banner_view);
      sKeys.put("layout/home_dialog_app_evaluation_0", com.valvator.home.R.layout.home_dialog_app_evaluation);
      sKeys.put("layout/home_dialog_merchants_find_0", com.valvator.home.R.layout.home_dialog_merchants_find);
      sKeys.put("layout/home_fragment_buy_main_0", com.valvator.home.R.layout.home_fragment_buy_main);
      sKeys.put("layout/home_fragment_cloud_seller_0", com.valvator.home.R.layout.home_fragment_cloud_seller);
      sKeys.put("layout/home_fragment_cloud_supply_0", com.valvator.home.R.layout.home_fragment_cloud_supply);
      sKeys.put("layout/home_fragment_foot_print_0", com.valvator.home.R.layout.home_fragment_foot_print);
      sKeys.put("layout/home_fragment_main_0", com.valvator.home.R.layout.home_fragment_main);
      sKeys.put("layout/home_fragment_main2_0", com.valvator.home.R.layout.home_fragment_main2);
      sKeys.put("layout/home_fragment_main3_0", com.valvator.home.R.layout.home_fragment_main3);
      sKeys.put("layout/home_fragment_supply_main_0", com.valvator.home.R.layout.home_fragment_supply_main);
      sKeys.put("layout/home_hot_product_item_0", com.valvator.home.R.layout.home_hot_product_item);
      sKeys.put("layout/home_list_head_item_0", com.valvator.home.R.layout.home_list_head_item);
      sKeys.put("layout/home_main_buy_banner_item_0", com.valvator.home.R.layout.home_main_buy_banner_item);
      sKeys.put("layout/home_main_buy_item_0", com.valvator.home.R.layout.home_main_buy_item);
      sKeys.put("layout/home_main_head_classify_item_0", com.valvator.home.R.layout.home_main_head_classify_item);
      sKeys.put("layout/home_main_head_product_item_0", com.valvator.home.R.layout.home_main_head_product_item);
      sKeys.put("layout/home_main_head_select_item_0", com.valvator.home.R.layout.home_main_head_select_item);
      sKeys.put("layout/home_main_head_select_view_0", com.valvator.home.R.layout.home_main_head_select_view);
      sKeys.put("layout/home_main_head_top_view_0", com.valvator.home.R.layout.home_main_head_top_view);
      sKeys.put("layout/home_main_head_top_view2_0", com.valvator.home.R.layout.home_main_head_top_view2);
      sKeys.put("layout/home_main_supply_banner_image_item_0", com.valvator.home.R.layout.home_main_supply_banner_image_item);
      sKeys.put("layout/home_main_supply_banner_item_0", com.valvator.home.R.layout.home_main_supply_banner_item);
      sKeys.put("layout/home_main_supply_hot_item_0", com.valvator.home.R.layout.home_main_supply_hot_item);
      sKeys.put("layout/home_main_supply_item_0", com.valvator.home.R.layout.home_main_supply_item);
      sKeys.put("layout/home_main_supply_item2_0", com.valvator.home.R.layout.home_main_supply_item2);
      sKeys.put("layout/home_main_supply_label_item_0", com.valvator.home.R.layout.home_main_supply_label_item);
      sKeys.put("layout/home_main_supply_type_item_0", com.valvator.home.R.layout.home_main_supply_type_item);
      sKeys.put("layout/home_main_supply_typeright_item_0", com.valvator.home.R.layout.home_main_supply_typeright_item);
      sKeys.put("layout/home_main_top_classify_item_0", com.valvator.home.R.layout.home_main_top_classify_item);
      sKeys.put("layout/home_map_find_user_item_0", com.valvator.home.R.layout.home_map_find_user_item);
      sKeys.put("layout/home_map_user_detail_view_0", com.valvator.home.R.layout.home_map_user_detail_view);
      sKeys.put("layout/home_member_elegant_head_view_0", com.valvator.home.R.layout.home_member_elegant_head_view);
      sKeys.put("layout/home_member_elegant_item_view_0", com.valvator.home.R.layout.home_member_elegant_item_view);
      sKeys.put("layout/home_search_location_item_0", com.valvator.home.R.layout.home_search_location_item);
      sKeys.put("layout/home_sections_item_0", com.valvator.home.R.layout.home_sections_item);
      sKeys.put("layout/home_select_location_item_0", com.valvator.home.R.layout.home_select_location_item);
      sKeys.put("layout/home_service_station_head_view_0", com.valvator.home.R.layout.home_service_station_head_view);
      sKeys.put("layout/home_shop_item_0", com.valvator.home.R.layout.home_shop_item);
      sKeys.put("layout/home_supply_top_choose_view_0", com.valvator.home.R.layout.home_supply_top_choose_view);
      sKeys.put("layout/home_supply_top_classify_view_0", com.valvator.home.R.layout.home_supply_top_classify_view);
      sKeys.put("layout/home_supply_varieties_item_0", com.valvator.home.R.layout.home_supply_varieties_item);
      // The last key pairs layout/layout_0 with R.layout.layout, the same tag that the id 62 case
      // in internalGetViewDataBinding1 accepts.
      sKeys.put("layout/layout_0", com.valvator.home.R.layout.layout);
    }
  }
}
