/*
 * Maps this module's Android layout resource ids to the generated data-binding classes that wrap
 * an inflated view, and answers the reverse lookups the data-binding runtime asks of a mapper. A
 * layout resource id is first turned into a dense local number from 1 to 30 through a sparse
 * table, then a switch on that number checks the root view's tag string and constructs the
 * matching binding class. Tag-to-layout and binding-variable-index-to-name lookups are served by
 * two nested holder classes whose static tables are built the first time each is touched. The
 * mapper also returns four mappers from other packages as its dependencies.
 */
package com.valvator.publish;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.valvator.publish.databinding.PublishActivityAiBuyBindingImpl;
import com.valvator.publish.databinding.PublishActivityBuyAddressBindingImpl;
import com.valvator.publish.databinding.PublishActivityBuyBindingImpl;
import com.valvator.publish.databinding.PublishActivityBuySuccessfulBindingImpl;
import com.valvator.publish.databinding.PublishActivityCameraBindingImpl;
import com.valvator.publish.databinding.PublishActivityDynamicBindingImpl;
import com.valvator.publish.databinding.PublishActivityDynamicFinishBindingImpl;
import com.valvator.publish.databinding.PublishActivityDynamicTopicBindingImpl;
import com.valvator.publish.databinding.PublishActivityDynamicTopicItemBindingImpl;
import com.valvator.publish.databinding.PublishActivityMainBindingImpl;
import com.valvator.publish.databinding.PublishActivityMianSupplyBindingImpl;
import com.valvator.publish.databinding.PublishActivitySelectClassifyBindingImpl;
import com.valvator.publish.databinding.PublishActivitySuccessfulBindingImpl;
import com.valvator.publish.databinding.PublishActivitySupplyBindingImpl;
import com.valvator.publish.databinding.PublishActivitySupplyModeCarInputBindingImpl;
import com.valvator.publish.databinding.PublishActivitySupplyModeCarTypeBindingImpl;
import com.valvator.publish.databinding.PublishActivitySupplySelectClassifyBindingImpl;
import com.valvator.publish.databinding.PublishActivitySupplyShortBindingImpl;
import com.valvator.publish.databinding.PublishActivitySupplyTradingModel2BindingImpl;
import com.valvator.publish.databinding.PublishActivitySupplyTradingModelBindingImpl;
import com.valvator.publish.databinding.PublishActivityVideoEditorBindingImpl;
import com.valvator.publish.databinding.PublishActivityVideoSelectBindingImpl;
import com.valvator.publish.databinding.PublishBuyAiHistoryItemBindingImpl;
import com.valvator.publish.databinding.PublishBuySuccessRecommendItemBindingImpl;
import com.valvator.publish.databinding.PublishBuySuccessfulHeadBindingImpl;
import com.valvator.publish.databinding.PublishBuySupplyItemBindingImpl;
import com.valvator.publish.databinding.PublishBuyTopHeadViewBindingImpl;
import com.valvator.publish.databinding.PublishDynamicFinishReadMoreDialogBindingImpl;
import com.valvator.publish.databinding.PublishGvClassifyItemBindingImpl;
import com.valvator.publish.databinding.PublishSupplySaveDataDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four tables must agree for every layout: the local constant, its entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, its switch case with the expected tag, and the tag's entry in
 * InnerLayoutIdLookup. Adding or renaming a layout means touching all four, or lookups in one
 * direction will miss.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0 is
   * kept free to mean "not a layout of this module". The numbers follow the alphabetical order of
   * the layout names, and they are only used inside this class.
   */
  private static final int LAYOUT_PUBLISHACTIVITYAIBUY = 1;

  private static final int LAYOUT_PUBLISHACTIVITYBUY = 2;

  private static final int LAYOUT_PUBLISHACTIVITYBUYADDRESS = 3;

  private static final int LAYOUT_PUBLISHACTIVITYBUYSUCCESSFUL = 4;

  private static final int LAYOUT_PUBLISHACTIVITYCAMERA = 5;

  private static final int LAYOUT_PUBLISHACTIVITYDYNAMIC = 6;

  private static final int LAYOUT_PUBLISHACTIVITYDYNAMICFINISH = 7;

  private static final int LAYOUT_PUBLISHACTIVITYDYNAMICTOPIC = 8;

  private static final int LAYOUT_PUBLISHACTIVITYDYNAMICTOPICITEM = 9;

  private static final int LAYOUT_PUBLISHACTIVITYMAIN = 10;

  private static final int LAYOUT_PUBLISHACTIVITYMIANSUPPLY = 11;

  private static final int LAYOUT_PUBLISHACTIVITYSELECTCLASSIFY = 12;

  private static final int LAYOUT_PUBLISHACTIVITYSUCCESSFUL = 13;

  private static final int LAYOUT_PUBLISHACTIVITYSUPPLY = 14;

  private static final int LAYOUT_PUBLISHACTIVITYSUPPLYMODECARINPUT = 15;

  private static final int LAYOUT_PUBLISHACTIVITYSUPPLYMODECARTYPE = 16;

  private static final int LAYOUT_PUBLISHACTIVITYSUPPLYSELECTCLASSIFY = 17;

  private static final int LAYOUT_PUBLISHACTIVITYSUPPLYSHORT = 18;

  private static final int LAYOUT_PUBLISHACTIVITYSUPPLYTRADINGMODEL = 19;

  /**
   * The trading_model2 layout gets its own number, 20, one after trading_model at 19, and is
   * matched by its own exact tag further down.
   */
  private static final int LAYOUT_PUBLISHACTIVITYSUPPLYTRADINGMODEL2 = 20;

  private static final int LAYOUT_PUBLISHACTIVITYVIDEOEDITOR = 21;

  private static final int LAYOUT_PUBLISHACTIVITYVIDEOSELECT = 22;

  private static final int LAYOUT_PUBLISHBUYAIHISTORYITEM = 23;

  private static final int LAYOUT_PUBLISHBUYSUCCESSRECOMMENDITEM = 24;

  private static final int LAYOUT_PUBLISHBUYSUCCESSFULHEAD = 25;

  private static final int LAYOUT_PUBLISHBUYSUPPLYITEM = 26;

  private static final int LAYOUT_PUBLISHBUYTOPHEADVIEW = 27;

  private static final int LAYOUT_PUBLISHDYNAMICFINISHREADMOREDIALOG = 28;

  private static final int LAYOUT_PUBLISHGVCLASSIFYITEM = 29;

  /**
   * The highest local id equals the number of layouts, 30, which is also the initial capacity
   * given to the lookup table below.
   */
  private static final int LAYOUT_PUBLISHSUPPLYSAVEDATADIALOG = 30;

  /**
   * Keys are R.layout resource ids and values are the local constants above; the capacity of 30 is
   * the exact entry count, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it. Each
    // resource id appears once; if two puts shared a key the later one would replace the earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_activity_ai_buy, LAYOUT_PUBLISHACTIVITYAIBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_activity_buy, LAYOUT_PUBLISHACTIVITYBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_activity_buy_address, LAYOUT_PUBLISHACTIVITYBUYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_activity_buy_successful, LAYOUT_PUBLISHACTIVITYBUYSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_activity_camera, LAYOUT_PUBLISHACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_activity_dynamic, LAYOUT_PUBLISHACTIVITYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_activity_dynamic_finish, LAYOUT_PUBLISHACTIVITYDYNAMICFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_activity_dynamic_topic, LAYOUT_PUBLISHACTIVITYDYNAMICTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_activity_dynamic_topic_item, LAYOUT_PUBLISHACTIVITYDYNAMICTOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_activity_main, LAYOUT_PUBLISHACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_activity_mian_supply, LAYOUT_PUBLISHACTIVITYMIANSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_activity_select_classify, LAYOUT_PUBLISHACTIVITYSELECTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_activity_successful, LAYOUT_PUBLISHACTIVITYSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_activity_supply, LAYOUT_PUBLISHACTIVITYSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_activity_supply_mode_car_input, LAYOUT_PUBLISHACTIVITYSUPPLYMODECARINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_activity_supply_mode_car_type, LAYOUT_PUBLISHACTIVITYSUPPLYMODECARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_activity_supply_select_classify, LAYOUT_PUBLISHACTIVITYSUPPLYSELECTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_activity_supply_short, LAYOUT_PUBLISHACTIVITYSUPPLYSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_activity_supply_trading_model, LAYOUT_PUBLISHACTIVITYSUPPLYTRADINGMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_activity_supply_trading_model2, LAYOUT_PUBLISHACTIVITYSUPPLYTRADINGMODEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_activity_video_editor, LAYOUT_PUBLISHACTIVITYVIDEOEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_activity_video_select, LAYOUT_PUBLISHACTIVITYVIDEOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_buy_ai_history_item, LAYOUT_PUBLISHBUYAIHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_buy_success_recommend_item, LAYOUT_PUBLISHBUYSUCCESSRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_buy_successful_head, LAYOUT_PUBLISHBUYSUCCESSFULHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_buy_supply_item, LAYOUT_PUBLISHBUYSUPPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_buy_top_head_view, LAYOUT_PUBLISHBUYTOPHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_dynamic_finish_read_more_dialog, LAYOUT_PUBLISHDYNAMICFINISHREADMOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_gv_classify_item, LAYOUT_PUBLISHGVCLASSIFYITEM);
    // Last of the 30 entries; any layout missing from this block makes getDataBinder return null
    // for it, even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_supply_save_data_dialog, LAYOUT_PUBLISHSUPPLYSAVEDATADIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // Resource ids not registered here come back as 0, which fails the check below and falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // modules' layouts are never required to carry a tag by this method.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control never leaves the switch by
      // falling through. The only way to reach the final return is a local id outside the table.
      switch(localizedLayoutId) {
        case  LAYOUT_PUBLISHACTIVITYAIBUY: {
          // Calling equals on the literal rather than on the tag means a non-String tag simply
          // compares false and leads to the exception below rather than a ClassCastException. The
          // match is exact, so only the single "_0" tag string is accepted for each layout.
          if ("layout/publish_activity_ai_buy_0".equals(tag)) {
            return new PublishActivityAiBuyBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from a different layout than
          // the id passed in is reported with the tag it actually carries.
          throw new IllegalArgumentException("The tag for publish_activity_ai_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHACTIVITYBUY: {
          if ("layout/publish_activity_buy_0".equals(tag)) {
            return new PublishActivityBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_activity_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHACTIVITYBUYADDRESS: {
          if ("layout/publish_activity_buy_address_0".equals(tag)) {
            return new PublishActivityBuyAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_activity_buy_address is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHACTIVITYBUYSUCCESSFUL: {
          if ("layout/publish_activity_buy_successful_0".equals(tag)) {
            return new PublishActivityBuySuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_activity_buy_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHACTIVITYCAMERA: {
          if ("layout/publish_activity_camera_0".equals(tag)) {
            return new PublishActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHACTIVITYDYNAMIC: {
          if ("layout/publish_activity_dynamic_0".equals(tag)) {
            return new PublishActivityDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_activity_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHACTIVITYDYNAMICFINISH: {
          if ("layout/publish_activity_dynamic_finish_0".equals(tag)) {
            return new PublishActivityDynamicFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_activity_dynamic_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHACTIVITYDYNAMICTOPIC: {
          if ("layout/publish_activity_dynamic_topic_0".equals(tag)) {
            return new PublishActivityDynamicTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_activity_dynamic_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHACTIVITYDYNAMICTOPICITEM: {
          if ("layout/publish_activity_dynamic_topic_item_0".equals(tag)) {
            return new PublishActivityDynamicTopicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_activity_dynamic_topic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHACTIVITYMAIN: {
          if ("layout/publish_activity_main_0".equals(tag)) {
            return new PublishActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHACTIVITYMIANSUPPLY: {
          if ("layout/publish_activity_mian_supply_0".equals(tag)) {
            return new PublishActivityMianSupplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_activity_mian_supply is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHACTIVITYSELECTCLASSIFY: {
          if ("layout/publish_activity_select_classify_0".equals(tag)) {
            return new PublishActivitySelectClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_activity_select_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHACTIVITYSUCCESSFUL: {
          if ("layout/publish_activity_successful_0".equals(tag)) {
            return new PublishActivitySuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_activity_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHACTIVITYSUPPLY: {
          if ("layout/publish_activity_supply_0".equals(tag)) {
            return new PublishActivitySupplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_activity_supply is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHACTIVITYSUPPLYMODECARINPUT: {
          if ("layout/publish_activity_supply_mode_car_input_0".equals(tag)) {
            return new PublishActivitySupplyModeCarInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_activity_supply_mode_car_input is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHACTIVITYSUPPLYMODECARTYPE: {
          if ("layout/publish_activity_supply_mode_car_type_0".equals(tag)) {
            return new PublishActivitySupplyModeCarTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_activity_supply_mode_car_type is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHACTIVITYSUPPLYSELECTCLASSIFY: {
          if ("layout/publish_activity_supply_select_classify_0".equals(tag)) {
            return new PublishActivitySupplySelectClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_activity_supply_select_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHACTIVITYSUPPLYSHORT: {
          if ("layout/publish_activity_supply_short_0".equals(tag)) {
            return new PublishActivitySupplyShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_activity_supply_short is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHACTIVITYSUPPLYTRADINGMODEL: {
          if ("layout/publish_activity_supply_trading_model_0".equals(tag)) {
            return new PublishActivitySupplyTradingModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_activity_supply_trading_model is invalid. Received: " + tag);
        }
        // Exact string comparison keeps this tag apart from the trading_model case:
        // "…trading_model_0" does not equal "…trading_model2_0", so each layout gets its own
        // binding class.
        case  LAYOUT_PUBLISHACTIVITYSUPPLYTRADINGMODEL2: {
          if ("layout/publish_activity_supply_trading_model2_0".equals(tag)) {
            return new PublishActivitySupplyTradingModel2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_activity_supply_trading_model2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHACTIVITYVIDEOEDITOR: {
          if ("layout/publish_activity_video_editor_0".equals(tag)) {
            return new PublishActivityVideoEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_activity_video_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHACTIVITYVIDEOSELECT: {
          if ("layout/publish_activity_video_select_0".equals(tag)) {
            return new PublishActivityVideoSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_activity_video_select is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHBUYAIHISTORYITEM: {
          if ("layout/publish_buy_ai_history_item_0".equals(tag)) {
            return new PublishBuyAiHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_buy_ai_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHBUYSUCCESSRECOMMENDITEM: {
          if ("layout/publish_buy_success_recommend_item_0".equals(tag)) {
            return new PublishBuySuccessRecommendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_buy_success_recommend_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHBUYSUCCESSFULHEAD: {
          if ("layout/publish_buy_successful_head_0".equals(tag)) {
            return new PublishBuySuccessfulHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_buy_successful_head is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHBUYSUPPLYITEM: {
          if ("layout/publish_buy_supply_item_0".equals(tag)) {
            return new PublishBuySupplyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_buy_supply_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHBUYTOPHEADVIEW: {
          if ("layout/publish_buy_top_head_view_0".equals(tag)) {
            return new PublishBuyTopHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_buy_top_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHDYNAMICFINISHREADMOREDIALOG: {
          if ("layout/publish_dynamic_finish_read_more_dialog_0".equals(tag)) {
            return new PublishDynamicFinishReadMoreDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_dynamic_finish_read_more_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHGVCLASSIFYITEM: {
          if ("layout/publish_gv_classify_item_0".equals(tag)) {
            return new PublishGvClassifyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_gv_classify_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHSUPPLYSAVEDATADIALOG: {
          if ("layout/publish_supply_save_data_dialog_0".equals(tag)) {
            return new PublishSupplySaveDataDialogBindingImpl(component, view);
          }
          // Same pattern as every case above; the thrown message names this layout and the tag
          // that was found.
          throw new IllegalArgumentException("The tag for publish_supply_save_data_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no local number here; null tells the caller this mapper
    // produces no binding for that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array; both cases
    // return null rather than throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views in the array are not read by
      // this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout whose first view has no tag still throws here, even though the empty
        // switch would otherwise return null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup runs its static block, so the 30-entry map is built only
    // when a tag lookup is actually made. A missing key yields null, which is turned into 0 on the
    // next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvator.commonlibrary.DataBinderMapperImpl());
    result.add(new com.valvator.hi.library.DataBinderMapperImpl());
    result.add(new com.valvator.mmtconfigure.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds the binding-variable index-to-name table in its own class so the table is built on
     * first use by convertBrIdToString rather than when the outer class loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // After index 0 the names run in alphabetical order from "cancel" at 1 to "title" at 10, so
      // index order follows name order; 11 entries match the capacity given above.
      sKeys.put(0, "_all");
      sKeys.put(1, "cancel");
      sKeys.put(2, "confirm");
      sKeys.put(3, "content");
      sKeys.put(4, "contentText");
      sKeys.put(5, "message");
      sKeys.put(6, "num");
      sKeys.put(7, "right");
      sKeys.put(8, "select");
      sKeys.put(9, "take");
      sKeys.put(10, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 30 up to 32 buckets with a threshold of 24 at the
     * default 0.75 load factor, so inserting all 30 tags causes one resize while the block runs.
     * Each tag string here must equal the one checked in the matching switch case of
     * getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Values are R.layout resource ids, the same keys used in INTERNAL_LAYOUT_ID_LOOKUP, so a
      // tag found here can be passed straight back into getDataBinder.
      sKeys.put("layout/publish_activity_ai_buy_0", R.layout.publish_activity_ai_buy);
      sKeys.put("layout/publish_activity_buy_0", R.layout.publish_activity_buy);
      sKeys.put("layout/publish_activity_buy_address_0", R.layout.publish_activity_buy_address);
      sKeys.put("layout/publish_activity_buy_successful_0", R.layout.publish_activity_buy_successful);
      sKeys.put("layout/publish_activity_camera_0", R.layout.publish_activity_camera);
      sKeys.put("layout/publish_activity_dynamic_0", R.layout.publish_activity_dynamic);
      sKeys.put("layout/publish_activity_dynamic_finish_0", R.layout.publish_activity_dynamic_finish);
      sKeys.put("layout/publish_activity_dynamic_topic_0", R.layout.publish_activity_dynamic_topic);
      sKeys.put("layout/publish_activity_dynamic_topic_item_0", R.layout.publish_activity_dynamic_topic_item);
      sKeys.put("layout/publish_activity_main_0", R.layout.publish_activity_main);
      sKeys.put("layout/publish_activity_mian_supply_0", R.layout.publish_activity_mian_supply);
      sKeys.put("layout/publish_activity_select_classify_0", R.layout.publish_activity_select_classify);
      sKeys.put("layout/publish_activity_successful_0", R.layout.publish_activity_successful);
      sKeys.put("layout/publish_activity_supply_0", R.layout.publish_activity_supply);
      sKeys.put("layout/publish_activity_supply_mode_car_input_0", R.layout.publish_activity_supply_mode_car_input);
      sKeys.put("layout/publish_activity_supply_mode_car_type_0", R.layout.publish_activity_supply_mode_car_type);
      sKeys.put("layout/publish_activity_supply_select_classify_0", R.layout.publish_activity_supply_select_classify);
      sKeys.put("layout/publish_activity_supply_short_0", R.layout.publish_activity_supply_short);
      sKeys.put("layout/publish_activity_supply_trading_model_0", R.layout.publish_activity_supply_trading_model);
      sKeys.put("layout/publish_activity_supply_trading_model2_0", R.layout.publish_activity_supply_trading_model2);
      sKeys.put("layout/publish_activity_video_editor_0", R.layout.publish_activity_video_editor);
      sKeys.put("layout/publish_activity_video_select_0", R.layout.publish_activity_video_select);
      sKeys.put("layout/publish_buy_ai_history_item_0", R.layout.publish_buy_ai_history_item);
      sKeys.put("layout/publish_buy_success_recommend_item_0", R.layout.publish_buy_success_recommend_item);
      sKeys.put("layout/publish_buy_successful_head_0", R.layout.publish_buy_successful_head);
      sKeys.put("layout/publish_buy_supply_item_0", R.layout.publish_buy_supply_item);
      sKeys.put("layout/publish_buy_top_head_view_0", R.layout.publish_buy_top_head_view);
      sKeys.put("layout/publish_dynamic_finish_read_more_dialog_0", R.layout.publish_dynamic_finish_read_more_dialog);
      sKeys.put("layout/publish_gv_classify_item_0", R.layout.publish_gv_classify_item);
      // Last of the 30 tags, one for each layout in the switch, so every tag getDataBinder accepts
      // is also resolvable by getLayoutId.
      sKeys.put("layout/publish_supply_save_data_dialog_0", R.layout.publish_supply_save_data_dialog);
    }
  }
}
