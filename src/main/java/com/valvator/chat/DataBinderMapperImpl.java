/*
 * Maps this chat module's data-bound layouts to their binding classes for the Android data binding
 * framework. INTERNAL_LAYOUT_ID_LOOKUP first turns a resource layout id into a local number from 1
 * to 60. getDataBinder then splits those numbers by fifty between two helper switches. Each helper
 * checks the root view's tag against the expected "layout/<name>_0" string and either builds the
 * matching binding or throws. getLayoutId goes the other way, from such a tag string back to the
 * resource id, and convertBrIdToString turns a bindable-property number into its name, while
 * collectDependencies supplies four further mappers so layouts held elsewhere resolve too.
 */
package com.valvator.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.chat.databinding.ChatActivityBookBindingImpl;
import com.valvator.chat.databinding.ChatActivityCallBindingImpl;
import com.valvator.chat.databinding.ChatActivityConversationBindingImpl;
import com.valvator.chat.databinding.ChatActivityInteractionMessageCenterBindingImpl;
import com.valvator.chat.databinding.ChatActivityMessageCenterBindingImpl;
import com.valvator.chat.databinding.ChatActivitySearchAttentionBindingImpl;
import com.valvator.chat.databinding.ChatActivityUpdateRemarkBindingImpl;
import com.valvator.chat.databinding.ChatAttentionItemBindingImpl;
import com.valvator.chat.databinding.ChatBookItemBindingImpl;
import com.valvator.chat.databinding.ChatConversationItemBindingImpl;
import com.valvator.chat.databinding.ChatFragmentAttentionBindingImpl;
import com.valvator.chat.databinding.ChatFragmentCallBindingImpl;
import com.valvator.chat.databinding.ChatFragmentLylBindingImpl;
import com.valvator.chat.databinding.ChatFragmentLylHomeBindingImpl;
import com.valvator.chat.databinding.ChatFragmentMain2BindingImpl;
import com.valvator.chat.databinding.ChatFragmentMainBindingImpl;
import com.valvator.chat.databinding.ChatHomeHeadItemBindingImpl;
import com.valvator.chat.databinding.ChatHomeLylHeadItemBindingImpl;
import com.valvator.chat.databinding.ChatInteractionMessageItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageBuyItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageGuaranteeItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageHasRevokedItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageOrderItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageRealNameItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageRealNameOfficalItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageReceivedAgreeSeegoodsItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageReceivedBuyItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageReceivedCommunityVoiceItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageReceivedDeliveryFeesItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageReceivedLocationItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageReceivedOfferItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageReceivedOrderItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageReceivedPictureItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageReceivedRealnameItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageReceivedSeegoodsItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageReceivedSupplyItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageReceivedTextItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageReceivedUnableItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageReceivedVideoItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageReceivedVoiceItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageReceivedWelcomeItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageRiskRemindItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageSentAgreeSeegoodsItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageSentBuyItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageSentCommunityVoiceItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageSentContrabandItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageSentDeliveryFeesItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageSentLocationItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageSentOfferItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageSentOrderItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageSentPictureItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageSentRealnameItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageSentSeegoodsItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageSentSupplyItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageSentTextItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageSentVideoItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageSentVoiceItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageSentWelcomeItemBindingImpl;
import com.valvator.chat.databinding.ChatMessageSupplyItemBindingImpl;
import com.valvator.chat.databinding.ChatRecentCallItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table here is static and filled once in a static initializer, so instances hold no
 * state and any number of them answer the same way; the lookup overrides only read those tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads that 0 as "not one of this module's layouts". The numbers run
   * without gaps to 60 and follow the alphabetical order of the layout names. The split into
   * helper methods assumes they stay contiguous.
   */
  private static final int LAYOUT_CHATACTIVITYBOOK = 1;

  private static final int LAYOUT_CHATACTIVITYCALL = 2;

  private static final int LAYOUT_CHATACTIVITYCONVERSATION = 3;

  private static final int LAYOUT_CHATACTIVITYINTERACTIONMESSAGECENTER = 4;

  private static final int LAYOUT_CHATACTIVITYMESSAGECENTER = 5;

  private static final int LAYOUT_CHATACTIVITYSEARCHATTENTION = 6;

  private static final int LAYOUT_CHATACTIVITYUPDATEREMARK = 7;

  private static final int LAYOUT_CHATATTENTIONITEM = 8;

  private static final int LAYOUT_CHATBOOKITEM = 9;

  private static final int LAYOUT_CHATCONVERSATIONITEM = 10;

  private static final int LAYOUT_CHATFRAGMENTATTENTION = 11;

  private static final int LAYOUT_CHATFRAGMENTCALL = 12;

  private static final int LAYOUT_CHATFRAGMENTLYL = 13;

  private static final int LAYOUT_CHATFRAGMENTLYLHOME = 14;

  private static final int LAYOUT_CHATFRAGMENTMAIN = 15;

  private static final int LAYOUT_CHATFRAGMENTMAIN2 = 16;

  private static final int LAYOUT_CHATHOMEHEADITEM = 17;

  private static final int LAYOUT_CHATHOMELYLHEADITEM = 18;

  private static final int LAYOUT_CHATINTERACTIONMESSAGEITEM = 19;

  private static final int LAYOUT_CHATMESSAGEBUYITEM = 20;

  private static final int LAYOUT_CHATMESSAGEGUARANTEEITEM = 21;

  private static final int LAYOUT_CHATMESSAGEHASREVOKEDITEM = 22;

  private static final int LAYOUT_CHATMESSAGEORDERITEM = 23;

  private static final int LAYOUT_CHATMESSAGEREALNAMEITEM = 24;

  private static final int LAYOUT_CHATMESSAGEREALNAMEOFFICALITEM = 25;

  private static final int LAYOUT_CHATMESSAGERECEIVEDAGREESEEGOODSITEM = 26;

  private static final int LAYOUT_CHATMESSAGERECEIVEDBUYITEM = 27;

  private static final int LAYOUT_CHATMESSAGERECEIVEDCOMMUNITYVOICEITEM = 28;

  private static final int LAYOUT_CHATMESSAGERECEIVEDDELIVERYFEESITEM = 29;

  private static final int LAYOUT_CHATMESSAGERECEIVEDLOCATIONITEM = 30;

  private static final int LAYOUT_CHATMESSAGERECEIVEDOFFERITEM = 31;

  private static final int LAYOUT_CHATMESSAGERECEIVEDORDERITEM = 32;

  private static final int LAYOUT_CHATMESSAGERECEIVEDPICTUREITEM = 33;

  private static final int LAYOUT_CHATMESSAGERECEIVEDREALNAMEITEM = 34;

  private static final int LAYOUT_CHATMESSAGERECEIVEDSEEGOODSITEM = 35;

  private static final int LAYOUT_CHATMESSAGERECEIVEDSUPPLYITEM = 36;

  private static final int LAYOUT_CHATMESSAGERECEIVEDTEXTITEM = 37;

  private static final int LAYOUT_CHATMESSAGERECEIVEDUNABLEITEM = 38;

  private static final int LAYOUT_CHATMESSAGERECEIVEDVIDEOITEM = 39;

  private static final int LAYOUT_CHATMESSAGERECEIVEDVOICEITEM = 40;

  private static final int LAYOUT_CHATMESSAGERECEIVEDWELCOMEITEM = 41;

  private static final int LAYOUT_CHATMESSAGERISKREMINDITEM = 42;

  private static final int LAYOUT_CHATMESSAGESENTAGREESEEGOODSITEM = 43;

  private static final int LAYOUT_CHATMESSAGESENTBUYITEM = 44;

  private static final int LAYOUT_CHATMESSAGESENTCOMMUNITYVOICEITEM = 45;

  private static final int LAYOUT_CHATMESSAGESENTCONTRABANDITEM = 46;

  private static final int LAYOUT_CHATMESSAGESENTDELIVERYFEESITEM = 47;

  private static final int LAYOUT_CHATMESSAGESENTLOCATIONITEM = 48;

  private static final int LAYOUT_CHATMESSAGESENTOFFERITEM = 49;

  /**
   * This is the last number handled by internalGetViewDataBinding0: (50 - 1) / 50 is 0, so this
   * layout stays in the first helper.
   */
  private static final int LAYOUT_CHATMESSAGESENTORDERITEM = 50;

  /**
   * This is the first number routed to internalGetViewDataBinding1, since (51 - 1) / 50 is 1.
   * Moving a layout across this boundary means moving its case between the two helper switches.
   * Otherwise getDataBinder reaches a switch without that case and returns null.
   */
  private static final int LAYOUT_CHATMESSAGESENTPICTUREITEM = 51;

  private static final int LAYOUT_CHATMESSAGESENTREALNAMEITEM = 52;

  private static final int LAYOUT_CHATMESSAGESENTSEEGOODSITEM = 53;

  private static final int LAYOUT_CHATMESSAGESENTSUPPLYITEM = 54;

  private static final int LAYOUT_CHATMESSAGESENTTEXTITEM = 55;

  private static final int LAYOUT_CHATMESSAGESENTVIDEOITEM = 56;

  private static final int LAYOUT_CHATMESSAGESENTVOICEITEM = 57;

  private static final int LAYOUT_CHATMESSAGESENTWELCOMEITEM = 58;

  private static final int LAYOUT_CHATMESSAGESUPPLYITEM = 59;

  /**
   * This is the highest number in use, and 60 also sizes INTERNAL_LAYOUT_ID_LOOKUP and the tag
   * map. Numbers from 101 up would give a method index of 2, which the switch in getDataBinder has
   * no case for.
   */
  private static final int LAYOUT_CHATRECENTCALLITEM = 60;

  /**
   * Translates an R.layout resource id into the local number 1–60 above. Keys are resource ids,
   * which SparseIntArray finds by binary search, and absent keys read back as 0. The capacity of
   * 60 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Each entry ties one resource id to one local number. The key must be the same layout whose
    // tag string the chosen helper case checks; otherwise a correctly tagged view would be
    // rejected with IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_book, LAYOUT_CHATACTIVITYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_call, LAYOUT_CHATACTIVITYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_conversation, LAYOUT_CHATACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_interaction_message_center, LAYOUT_CHATACTIVITYINTERACTIONMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_message_center, LAYOUT_CHATACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_search_attention, LAYOUT_CHATACTIVITYSEARCHATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_update_remark, LAYOUT_CHATACTIVITYUPDATEREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_attention_item, LAYOUT_CHATATTENTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_book_item, LAYOUT_CHATBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_conversation_item, LAYOUT_CHATCONVERSATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_attention, LAYOUT_CHATFRAGMENTATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_call, LAYOUT_CHATFRAGMENTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_lyl, LAYOUT_CHATFRAGMENTLYL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_lyl_home, LAYOUT_CHATFRAGMENTLYLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_main, LAYOUT_CHATFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_main2, LAYOUT_CHATFRAGMENTMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_home_head_item, LAYOUT_CHATHOMEHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_home_lyl_head_item, LAYOUT_CHATHOMELYLHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_interaction_message_item, LAYOUT_CHATINTERACTIONMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_buy_item, LAYOUT_CHATMESSAGEBUYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_guarantee_item, LAYOUT_CHATMESSAGEGUARANTEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_has_revoked_item, LAYOUT_CHATMESSAGEHASREVOKEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_order_item, LAYOUT_CHATMESSAGEORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_real_name_item, LAYOUT_CHATMESSAGEREALNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_real_name_offical_item, LAYOUT_CHATMESSAGEREALNAMEOFFICALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_received_agree_seegoods_item, LAYOUT_CHATMESSAGERECEIVEDAGREESEEGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_received_buy_item, LAYOUT_CHATMESSAGERECEIVEDBUYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_received_community_voice_item, LAYOUT_CHATMESSAGERECEIVEDCOMMUNITYVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_received_delivery_fees_item, LAYOUT_CHATMESSAGERECEIVEDDELIVERYFEESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_received_location_item, LAYOUT_CHATMESSAGERECEIVEDLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_received_offer_item, LAYOUT_CHATMESSAGERECEIVEDOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_received_order_item, LAYOUT_CHATMESSAGERECEIVEDORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_received_picture_item, LAYOUT_CHATMESSAGERECEIVEDPICTUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_received_realname_item, LAYOUT_CHATMESSAGERECEIVEDREALNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_received_seegoods_item, LAYOUT_CHATMESSAGERECEIVEDSEEGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_received_supply_item, LAYOUT_CHATMESSAGERECEIVEDSUPPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_received_text_item, LAYOUT_CHATMESSAGERECEIVEDTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_received_unable_item, LAYOUT_CHATMESSAGERECEIVEDUNABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_received_video_item, LAYOUT_CHATMESSAGERECEIVEDVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_received_voice_item, LAYOUT_CHATMESSAGERECEIVEDVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_received_welcome_item, LAYOUT_CHATMESSAGERECEIVEDWELCOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_risk_remind_item, LAYOUT_CHATMESSAGERISKREMINDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_sent_agree_seegoods_item, LAYOUT_CHATMESSAGESENTAGREESEEGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_sent_buy_item, LAYOUT_CHATMESSAGESENTBUYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_sent_community_voice_item, LAYOUT_CHATMESSAGESENTCOMMUNITYVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_sent_contraband_item, LAYOUT_CHATMESSAGESENTCONTRABANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_sent_delivery_fees_item, LAYOUT_CHATMESSAGESENTDELIVERYFEESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_sent_location_item, LAYOUT_CHATMESSAGESENTLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_sent_offer_item, LAYOUT_CHATMESSAGESENTOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_sent_order_item, LAYOUT_CHATMESSAGESENTORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_sent_picture_item, LAYOUT_CHATMESSAGESENTPICTUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_sent_realname_item, LAYOUT_CHATMESSAGESENTREALNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_sent_seegoods_item, LAYOUT_CHATMESSAGESENTSEEGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_sent_supply_item, LAYOUT_CHATMESSAGESENTSUPPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_sent_text_item, LAYOUT_CHATMESSAGESENTTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_sent_video_item, LAYOUT_CHATMESSAGESENTVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_sent_voice_item, LAYOUT_CHATMESSAGESENTVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_sent_welcome_item, LAYOUT_CHATMESSAGESENTWELCOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_supply_item, LAYOUT_CHATMESSAGESUPPLYITEM);
    // With this final entry the array holds exactly 60 pairs, one per constant, and no two keys
    // share a number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_recent_call_item, LAYOUT_CHATRECENTCALLITEM);
  }

  /**
   * Builds the binding for a single-root layout. It returns null when layoutId is not among this
   * module's layouts. It throws a RuntimeException when the root carries no tag and an
   * IllegalArgumentException when the tag is not the expected string. Otherwise it returns a new
   * binding constructed over view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block comes back as 0 here and falls through to the null return
    // at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive means the layout belongs to this module; every stored number is 1 or more, so 0 is
    // never a real entry.
    if(localizedLayoutId > 0) {
      // view must be non-null, because getTag is called on it directly. The tag is read once and
      // passed down, so the helper compares exactly the object read here.
      final Object tag = view.getTag();
      // A missing tag is rejected before dispatch. The helpers therefore never see null, and every
      // failed comparison in them reports an actual, mismatching value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across helper methods in groups of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      switch(methodIndex) {
        // Covers local numbers 1 through 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Covers local numbers 51 through 60.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids not in the table, and for a method index other than 0 or 1, which the
    // numbers 1–60 cannot produce.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. Null or empty input returns null. For
   * one of this module's layouts, only the first view's tag is checked, and a null tag throws.
   * Every path that does not throw returns null, so this method builds no binding for any array of
   * views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before the lookup so that views[0] below is never read from a null or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; an id outside this module gives 0 and skips
    // the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, a missing tag on the first root is an error, and it throws with the same
    // message as the single-view overload.
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and it must be non-null; later elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/chat_book_item_0" into the
   * R.layout id of chat_book_item. A null or unknown string gives 0, the same "not found" value
   * the layout lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 early keeps a null tag from touching InnerLayoutIdLookup at all, so that holder
    // class is not initialized for it.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so its
    // 60 entries are built on the first non-null tag. The match is exact: case, the "layout/"
    // prefix and the "_0" suffix must all agree.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the absent case is checked
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a bindable-property number from InnerBrLookup; for example, 9 yields
   * "title" and 0 yields "_all". Numbers with no entry return null, because SparseArray.get
   * returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, in a fixed order, so layouts and
   * property ids missing from these tables can still be resolved. Every call builds a new list
   * holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // This is the data binding library's own base-adapters mapper; the next three are the
    // DataBinderMapperImpl classes of three other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvator.commonlibrary.DataBinderMapperImpl());
    result.add(new com.valvator.hi.library.DataBinderMapperImpl());
    result.add(new com.valvator.mmtconfigure.DataBinderMapperImpl());
    // The list is not kept anywhere in this class, so a caller that changes it affects no later
    // call.
    return result;
  }

  /**
   * Builds bindings for local numbers 1 through 50. Each case accepts only its own layout's tag
   * string and compares it with equals, so a tag that is not a String, or a String with any other
   * text, fails. A failing case throws rather than falling through, so no listed number returns
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Pattern shared by every case: the expected tag is "layout/" plus the layout name plus
      // "_0", the same string used as that layout's key in InnerLayoutIdLookup.
      case  LAYOUT_CHATACTIVITYBOOK: {
        // The literal is the receiver of equals, so the comparison works for a tag of any type
        // without a cast or a ClassCastException.
        if ("layout/chat_activity_book_0".equals(tag)) {
          return new ChatActivityBookBindingImpl(component, view);
        }
        // The message names the layout and appends the received tag by string concatenation, so
        // the tag's toString text shows what was actually attached to the root view.
        throw new IllegalArgumentException("The tag for chat_activity_book is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATACTIVITYCALL: {
        if ("layout/chat_activity_call_0".equals(tag)) {
          return new ChatActivityCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_activity_call is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATACTIVITYCONVERSATION: {
        if ("layout/chat_activity_conversation_0".equals(tag)) {
          return new ChatActivityConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_activity_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATACTIVITYINTERACTIONMESSAGECENTER: {
        if ("layout/chat_activity_interaction_message_center_0".equals(tag)) {
          return new ChatActivityInteractionMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_activity_interaction_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATACTIVITYMESSAGECENTER: {
        if ("layout/chat_activity_message_center_0".equals(tag)) {
          return new ChatActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_activity_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATACTIVITYSEARCHATTENTION: {
        if ("layout/chat_activity_search_attention_0".equals(tag)) {
          return new ChatActivitySearchAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_activity_search_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATACTIVITYUPDATEREMARK: {
        if ("layout/chat_activity_update_remark_0".equals(tag)) {
          return new ChatActivityUpdateRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_activity_update_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATATTENTIONITEM: {
        if ("layout/chat_attention_item_0".equals(tag)) {
          return new ChatAttentionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_attention_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATBOOKITEM: {
        if ("layout/chat_book_item_0".equals(tag)) {
          return new ChatBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_book_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATCONVERSATIONITEM: {
        if ("layout/chat_conversation_item_0".equals(tag)) {
          return new ChatConversationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_conversation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATFRAGMENTATTENTION: {
        if ("layout/chat_fragment_attention_0".equals(tag)) {
          return new ChatFragmentAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_fragment_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATFRAGMENTCALL: {
        if ("layout/chat_fragment_call_0".equals(tag)) {
          return new ChatFragmentCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_fragment_call is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATFRAGMENTLYL: {
        if ("layout/chat_fragment_lyl_0".equals(tag)) {
          return new ChatFragmentLylBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_fragment_lyl is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATFRAGMENTLYLHOME: {
        if ("layout/chat_fragment_lyl_home_0".equals(tag)) {
          return new ChatFragmentLylHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_fragment_lyl_home is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATFRAGMENTMAIN: {
        if ("layout/chat_fragment_main_0".equals(tag)) {
          return new ChatFragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_fragment_main is invalid. Received: " + tag);
      }
      // chat_fragment_main2 is a separate layout with its own binding class and number, 16, right
      // after chat_fragment_main at 15. Its tag differs from that layout's only by the 2 before
      // "_0", so the exact comparison keeps the two apart.
      case  LAYOUT_CHATFRAGMENTMAIN2: {
        if ("layout/chat_fragment_main2_0".equals(tag)) {
          return new ChatFragmentMain2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_fragment_main2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATHOMEHEADITEM: {
        if ("layout/chat_home_head_item_0".equals(tag)) {
          return new ChatHomeHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_home_head_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATHOMELYLHEADITEM: {
        if ("layout/chat_home_lyl_head_item_0".equals(tag)) {
          return new ChatHomeLylHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_home_lyl_head_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATINTERACTIONMESSAGEITEM: {
        if ("layout/chat_interaction_message_item_0".equals(tag)) {
          return new ChatInteractionMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_interaction_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGEBUYITEM: {
        if ("layout/chat_message_buy_item_0".equals(tag)) {
          return new ChatMessageBuyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_buy_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGEGUARANTEEITEM: {
        if ("layout/chat_message_guarantee_item_0".equals(tag)) {
          return new ChatMessageGuaranteeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_guarantee_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGEHASREVOKEDITEM: {
        if ("layout/chat_message_has_revoked_item_0".equals(tag)) {
          return new ChatMessageHasRevokedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_has_revoked_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGEORDERITEM: {
        if ("layout/chat_message_order_item_0".equals(tag)) {
          return new ChatMessageOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_order_item is invalid. Received: " + tag);
      }
      // chat_message_real_name_item (number 24) and chat_message_received_realname_item (number
      // 34) spell the name part differently, and each tag must carry its own layout's spelling
      // exactly.
      case  LAYOUT_CHATMESSAGEREALNAMEITEM: {
        if ("layout/chat_message_real_name_item_0".equals(tag)) {
          return new ChatMessageRealNameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_real_name_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGEREALNAMEOFFICALITEM: {
        if ("layout/chat_message_real_name_offical_item_0".equals(tag)) {
          return new ChatMessageRealNameOfficalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_real_name_offical_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGERECEIVEDAGREESEEGOODSITEM: {
        if ("layout/chat_message_received_agree_seegoods_item_0".equals(tag)) {
          return new ChatMessageReceivedAgreeSeegoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_received_agree_seegoods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGERECEIVEDBUYITEM: {
        if ("layout/chat_message_received_buy_item_0".equals(tag)) {
          return new ChatMessageReceivedBuyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_received_buy_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGERECEIVEDCOMMUNITYVOICEITEM: {
        if ("layout/chat_message_received_community_voice_item_0".equals(tag)) {
          return new ChatMessageReceivedCommunityVoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_received_community_voice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGERECEIVEDDELIVERYFEESITEM: {
        if ("layout/chat_message_received_delivery_fees_item_0".equals(tag)) {
          return new ChatMessageReceivedDeliveryFeesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_received_delivery_fees_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGERECEIVEDLOCATIONITEM: {
        if ("layout/chat_message_received_location_item_0".equals(tag)) {
          return new ChatMessageReceivedLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_received_location_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGERECEIVEDOFFERITEM: {
        if ("layout/chat_message_received_offer_item_0".equals(tag)) {
          return new ChatMessageReceivedOfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_received_offer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGERECEIVEDORDERITEM: {
        if ("layout/chat_message_received_order_item_0".equals(tag)) {
          return new ChatMessageReceivedOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_received_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGERECEIVEDPICTUREITEM: {
        if ("layout/chat_message_received_picture_item_0".equals(tag)) {
          return new ChatMessageReceivedPictureItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_received_picture_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGERECEIVEDREALNAMEITEM: {
        if ("layout/chat_message_received_realname_item_0".equals(tag)) {
          return new ChatMessageReceivedRealnameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_received_realname_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGERECEIVEDSEEGOODSITEM: {
        if ("layout/chat_message_received_seegoods_item_0".equals(tag)) {
          return new ChatMessageReceivedSeegoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_received_seegoods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGERECEIVEDSUPPLYITEM: {
        if ("layout/chat_message_received_supply_item_0".equals(tag)) {
          return new ChatMessageReceivedSupplyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_received_supply_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGERECEIVEDTEXTITEM: {
        if ("layout/chat_message_received_text_item_0".equals(tag)) {
          return new ChatMessageReceivedTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_received_text_item is invalid. Received: " + tag);
      }
      // chat_message_received_unable_item has no sent-side case, and
      // chat_message_sent_contraband_item at number 46 has no received-side case, so the received
      // and sent blocks each hold one layout the other lacks.
      case  LAYOUT_CHATMESSAGERECEIVEDUNABLEITEM: {
        if ("layout/chat_message_received_unable_item_0".equals(tag)) {
          return new ChatMessageReceivedUnableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_received_unable_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGERECEIVEDVIDEOITEM: {
        if ("layout/chat_message_received_video_item_0".equals(tag)) {
          return new ChatMessageReceivedVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_received_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGERECEIVEDVOICEITEM: {
        if ("layout/chat_message_received_voice_item_0".equals(tag)) {
          return new ChatMessageReceivedVoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_received_voice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGERECEIVEDWELCOMEITEM: {
        if ("layout/chat_message_received_welcome_item_0".equals(tag)) {
          return new ChatMessageReceivedWelcomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_received_welcome_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGERISKREMINDITEM: {
        if ("layout/chat_message_risk_remind_item_0".equals(tag)) {
          return new ChatMessageRiskRemindItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_risk_remind_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGESENTAGREESEEGOODSITEM: {
        if ("layout/chat_message_sent_agree_seegoods_item_0".equals(tag)) {
          return new ChatMessageSentAgreeSeegoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_sent_agree_seegoods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGESENTBUYITEM: {
        if ("layout/chat_message_sent_buy_item_0".equals(tag)) {
          return new ChatMessageSentBuyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_sent_buy_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGESENTCOMMUNITYVOICEITEM: {
        if ("layout/chat_message_sent_community_voice_item_0".equals(tag)) {
          return new ChatMessageSentCommunityVoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_sent_community_voice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGESENTCONTRABANDITEM: {
        if ("layout/chat_message_sent_contraband_item_0".equals(tag)) {
          return new ChatMessageSentContrabandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_sent_contraband_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGESENTDELIVERYFEESITEM: {
        if ("layout/chat_message_sent_delivery_fees_item_0".equals(tag)) {
          return new ChatMessageSentDeliveryFeesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_sent_delivery_fees_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGESENTLOCATIONITEM: {
        if ("layout/chat_message_sent_location_item_0".equals(tag)) {
          return new ChatMessageSentLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_sent_location_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGESENTOFFERITEM: {
        if ("layout/chat_message_sent_offer_item_0".equals(tag)) {
          return new ChatMessageSentOfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_sent_offer_item is invalid. Received: " + tag);
      }
      // Number 50 is the last case this helper owns. The next number, 51, is dispatched to
      // internalGetViewDataBinding1, so a case for it placed here would never be reached.
      case  LAYOUT_CHATMESSAGESENTORDERITEM: {
        if ("layout/chat_message_sent_order_item_0".equals(tag)) {
          return new ChatMessageSentOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_sent_order_item is invalid. Received: " + tag);
      }
    }
    // Only a number outside 1–50 gets here, and getDataBinder never sends one, since it routes
    // only numbers whose method index is 0.
    return null;
  }

  /**
   * Second helper, for local numbers 51 through 60, with the same tag rule as the first: an exact
   * string match builds the binding, and anything else throws IllegalArgumentException. By
   * getDataBinder's formula, numbers 61 through 100 would also be routed here, and 101 onward
   * would not.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51: (51 - 1) / 50 = 1 is why this case sits in the second helper rather than the
      // first.
      case  LAYOUT_CHATMESSAGESENTPICTUREITEM: {
        if ("layout/chat_message_sent_picture_item_0".equals(tag)) {
          return new ChatMessageSentPictureItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_sent_picture_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGESENTREALNAMEITEM: {
        if ("layout/chat_message_sent_realname_item_0".equals(tag)) {
          return new ChatMessageSentRealnameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_sent_realname_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGESENTSEEGOODSITEM: {
        if ("layout/chat_message_sent_seegoods_item_0".equals(tag)) {
          return new ChatMessageSentSeegoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_sent_seegoods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGESENTSUPPLYITEM: {
        if ("layout/chat_message_sent_supply_item_0".equals(tag)) {
          return new ChatMessageSentSupplyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_sent_supply_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGESENTTEXTITEM: {
        if ("layout/chat_message_sent_text_item_0".equals(tag)) {
          return new ChatMessageSentTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_sent_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGESENTVIDEOITEM: {
        if ("layout/chat_message_sent_video_item_0".equals(tag)) {
          return new ChatMessageSentVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_sent_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGESENTVOICEITEM: {
        if ("layout/chat_message_sent_voice_item_0".equals(tag)) {
          return new ChatMessageSentVoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_sent_voice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGESENTWELCOMEITEM: {
        if ("layout/chat_message_sent_welcome_item_0".equals(tag)) {
          return new ChatMessageSentWelcomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_sent_welcome_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGESUPPLYITEM: {
        if ("layout/chat_message_supply_item_0".equals(tag)) {
          return new ChatMessageSupplyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_supply_item is invalid. Received: " + tag);
      }
      // Number 60 is the highest local number, and this layout is the last entry in every table
      // here.
      case  LAYOUT_CHATRECENTCALLITEM: {
        if ("layout/chat_recent_call_item_0".equals(tag)) {
          return new ChatRecentCallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_recent_call_item is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51–60, which getDataBinder does not send here.
    return null;
  }

  /**
   * Holds the names of bindable-property numbers 0 through 9. As a nested class, its static block
   * runs on the first use of sKeys, and only convertBrIdToString makes that use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 matches the ten entries, whose keys run contiguously from 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Number 0 maps to "_all"; the remaining entries are property names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "cancel");
      sKeys.put(2, "confirm");
      sKeys.put(3, "content");
      sKeys.put(4, "message");
      sKeys.put(5, "num");
      sKeys.put(6, "right");
      sKeys.put(7, "select");
      sKeys.put(8, "take");
      sKeys.put(9, "title");
    }
  }

  /**
   * Maps each tag string back to its R.layout id for getLayoutId. Its keys must be exactly the
   * strings the helper cases compare against, and its 60 entries mirror INTERNAL_LAYOUT_ID_LOOKUP.
   * A layout added to one table therefore needs a matching entry in the other and a case in a
   * helper.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initialized on the first access to sKeys, which getLayoutId makes only for a non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Values use the fully qualified R class of this same package, so they are the same ids used
      // as keys in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/chat_activity_book_0", com.valvator.chat.R.layout.chat_activity_book);
      sKeys.put("layout/chat_activity_call_0", com.valvator.chat.R.layout.chat_activity_call);
      sKeys.put("layout/chat_activity_conversation_0", com.valvator.chat.R.layout.chat_activity_conversation);
      sKeys.put("layout/chat_activity_interaction_message_center_0", com.valvator.chat.R.layout.chat_activity_interaction_message_center);
      sKeys.put("layout/chat_activity_message_center_0", com.valvator.chat.R.layout.chat_activity_message_center);
      sKeys.put("layout/chat_activity_search_attention_0", com.valvator.chat.R.layout.chat_activity_search_attention);
      sKeys.put("layout/chat_activity_update_remark_0", com.valvator.chat.R.layout.chat_activity_update_remark);
      sKeys.put("layout/chat_attention_item_0", com.valvator.chat.R.layout.chat_attention_item);
      sKeys.put("layout/chat_book_item_0", com.valvator.chat.R.layout.chat_book_item);
      sKeys.put("layout/chat_conversation_item_0", com.valvator.chat.R.layout.chat_conversation_item);
      sKeys.put("layout/chat_fragment_attention_0", com.valvator.chat.R.layout.chat_fragment_attention);
      sKeys.put("layout/chat_fragment_call_0", com.valvator.chat.R.layout.chat_fragment_call);
      sKeys.put("layout/chat_fragment_lyl_0", com.valvator.chat.R.layout.chat_fragment_lyl);
      sKeys.put("layout/chat_fragment_lyl_home_0", com.valvator.chat.R.layout.chat_fragment_lyl_home);
      sKeys.put("layout/chat_fragment_main_0", com.valvator.chat.R.layout.chat_fragment_main);
      sKeys.put("layout/chat_fragment_main2_0", com.valvator.chat.R.layout.chat_fragment_main2);
      sKeys.put("layout/chat_home_head_item_0", com.valvator.chat.R.layout.chat_home_head_item);
      sKeys.put("layout/chat_home_lyl_head_item_0", com.valvator.chat.R.layout.chat_home_lyl_head_item);
      sKeys.put("layout/chat_interaction_message_item_0", com.valvator.chat.R.layout.chat_interaction_message_item);
      sKeys.put("layout/chat_message_buy_item_0", com.valvator.chat.R.layout.chat_message_buy_item);
      sKeys.put("layout/chat_message_guarantee_item_0", com.valvator.chat.R.layout.chat_message_guarantee_item);
      sKeys.put("layout/chat_message_has_revoked_item_0", com.valvator.chat.R.layout.chat_message_has_revoked_item);
      sKeys.put("layout/chat_message_order_item_0", com.valvator.chat.R.layout.chat_message_order_item);
      sKeys.put("layout/chat_message_real_name_item_0", com.valvator.chat.R.layout.chat_message_real_name_item);
      sKeys.put("layout/chat_message_real_name_offical_item_0", com.valvator.chat.R.layout.chat_message_real_name_offical_item);
      sKeys.put("layout/chat_message_received_agree_seegoods_item_0", com.valvator.chat.R.layout.chat_message_received_agree_seegoods_item);
      sKeys.put("layout/chat_message_received_buy_item_0", com.valvator.chat.R.layout.chat_message_received_buy_item);
      sKeys.put("layout/chat_message_received_community_voice_item_0", com.valvator.chat.R.layout.chat_message_received_community_voice_item);
      sKeys.put("layout/chat_message_received_delivery_fees_item_0", com.valvator.chat.R.layout.chat_message_received_delivery_fees_item);
      sKeys.put("layout/chat_message_received_location_item_0", com.valvator.chat.R.layout.chat_message_received_location_item);
      sKeys.put("layout/chat_message_received_offer_item_0", com.valvator.chat.R.layout.chat_message_received_offer_item);
      sKeys.put("layout/chat_message_received_order_item_0", com.valvator.chat.R.layout.chat_message_received_order_item);
      sKeys.put("layout/chat_message_received_picture_item_0", com.valvator.chat.R.layout.chat_message_received_picture_item);
      sKeys.put("layout/chat_message_received_realname_item_0", com.valvator.chat.R.layout.chat_message_received_realname_item);
      sKeys.put("layout/chat_message_received_seegoods_item_0", com.valvator.chat.R.layout.chat_message_received_seegoods_item);
      sKeys.put("layout/chat_message_received_supply_item_0", com.valvator.chat.R.layout.chat_message_received_supply_item);
      sKeys.put("layout/chat_message_received_text_item_0", com.valvator.chat.R.layout.chat_message_received_text_item);
      sKeys.put("layout/chat_message_received_unable_item_0", com.valvator.chat.R.layout.chat_message_received_unable_item);
      sKeys.put("layout/chat_message_received_video_item_0", com.valvator.chat.R.layout.chat_message_received_video_item);
      sKeys.put("layout/chat_message_received_voice_item_0", com.valvator.chat.R.layout.chat_message_received_voice_item);
      sKeys.put("layout/chat_message_received_welcome_item_0", com.valvator.chat.R.layout.chat_message_received_welcome_item);
      sKeys.put("layout/chat_message_risk_remind_item_0", com.valvator.chat.R.layout.chat_message_risk_remind_item);
      sKeys.put("layout/chat_message_sent_agree_seegoods_item_0", com.valvator.chat.R.layout.chat_message_sent_agree_seegoods_item);
      sKeys.put("layout/chat_message_sent_buy_item_0", com.valvator.chat.R.layout.chat_message_sent_buy_item);
      sKeys.put("layout/chat_message_sent_community_voice_item_0", com.valvator.chat.R.layout.chat_message_sent_community_voice_item);
      sKeys.put("layout/chat_message_sent_contraband_item_0", com.valvator.chat.R.layout.chat_message_sent_contraband_item);
      sKeys.put("layout/chat_message_sent_delivery_fees_item_0", com.valvator.chat.R.layout.chat_message_sent_delivery_fees_item);
      sKeys.put("layout/chat_message_sent_location_item_0", com.valvator.chat.R.layout.chat_message_sent_location_item);
      sKeys.put("layout/chat_message_sent_offer_item_0", com.valvator.chat.R.layout.chat_message_sent_offer_item);
      sKeys.put("layout/chat_message_sent_order_item_0", com.valvator.chat.R.layout.chat_message_sent_order_item);
      sKeys.put("layout/chat_message_sent_picture_item_0", com.valvator.chat.R.layout.chat_message_sent_picture_item);
      sKeys.put("layout/chat_message_sent_realname_item_0", com.valvator.chat.R.layout.chat_message_sent_realname_item);
      sKeys.put("layout/chat_message_sent_seegoods_item_0", com.valvator.chat.R.layout.chat_message_sent_seegoods_item);
      sKeys.put("layout/chat_message_sent_supply_item_0", com.valvator.chat.R.layout.chat_message_sent_supply_item);
      sKeys.put("layout/chat_message_sent_text_item_0", com.valvator.chat.R.layout.chat_message_sent_text_item);
      sKeys.put("layout/chat_message_sent_video_item_0", com.valvator.chat.R.layout.chat_message_sent_video_item);
      sKeys.put("layout/chat_message_sent_voice_item_0", com.valvator.chat.R.layout.chat_message_sent_voice_item);
      sKeys.put("layout/chat_message_sent_welcome_item_0", com.valvator.chat.R.layout.chat_message_sent_welcome_item);
      sKeys.put("layout/chat_message_supply_item_0", com.valvator.chat.R.layout.chat_message_supply_item);
      // With this last entry the map holds one key per layout, 60 in all.
      sKeys.put("layout/chat_recent_call_item_0", com.valvator.chat.R.layout.chat_recent_call_item);
    }
  }
}
