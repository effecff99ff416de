/*
 * Turns a layout resource id plus its inflated root view into the generated binding object for one
 * of 25 layouts, and answers the reverse lookups the data binding runtime asks of a module. A
 * static SparseIntArray first translates the R.layout id into a local code 1–25. getDataBinder
 * switches on that code, checks the root view's tag against the expected string, and constructs
 * the matching BindingImpl. getLayoutId and convertBrIdToString read two nested holder classes
 * whose tables load on first use. collectDependencies hands back the mappers of four other
 * packages.
 */
package com.valvator.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.community.databinding.CommunityActivityAttentionMeBindingImpl;
import com.valvator.community.databinding.CommunityActivityDetailBindingImpl;
import com.valvator.community.databinding.CommunityActivityJoinTopicBindingImpl;
import com.valvator.community.databinding.CommunityActivityLiveCommentBindingImpl;
import com.valvator.community.databinding.CommunityActivityLiveTopicBindingImpl;
import com.valvator.community.databinding.CommunityActivitySearchBindingImpl;
import com.valvator.community.databinding.CommunityActivitySearchResultBindingImpl;
import com.valvator.community.databinding.CommunityActivityTopicLiveListBindingImpl;
import com.valvator.community.databinding.CommunityActivityVideoListBindingImpl;
import com.valvator.community.databinding.CommunityActivityVideoReportBindingImpl;
import com.valvator.community.databinding.CommunityAttetionMeItemBindingImpl;
import com.valvator.community.databinding.CommunityCommentDetailItemBindingImpl;
import com.valvator.community.databinding.CommunityDialogVideoHintReadmoreBindingImpl;
import com.valvator.community.databinding.CommunityFragmentDynamicBindingImpl;
import com.valvator.community.databinding.CommunityFragmentInformationBindingImpl;
import com.valvator.community.databinding.CommunityFragmentMainBindingImpl;
import com.valvator.community.databinding.CommunityFragmentMyVideoListBindingImpl;
import com.valvator.community.databinding.CommunityInformationHeadBindingImpl;
import com.valvator.community.databinding.CommunityInformationHeadItemViewBindingImpl;
import com.valvator.community.databinding.CommunityJionTopicItemViewBindingImpl;
import com.valvator.community.databinding.CommunityJoinTopicHeadViewBindingImpl;
import com.valvator.community.databinding.CommunityLiveCommentItemBindingImpl;
import com.valvator.community.databinding.CommunityLiveCommentReplyItemBindingImpl;
import com.valvator.community.databinding.CommunitySearchLiveItemBindingImpl;
import com.valvator.community.databinding.CommunityTopicLiveItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run 1 to 25 with no gaps and none is 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as not a layout of this module; a new layout needs the
   * next free number.
   */
  private static final int LAYOUT_COMMUNITYACTIVITYATTENTIONME = 1;

  private static final int LAYOUT_COMMUNITYACTIVITYDETAIL = 2;

  private static final int LAYOUT_COMMUNITYACTIVITYJOINTOPIC = 3;

  private static final int LAYOUT_COMMUNITYACTIVITYLIVECOMMENT = 4;

  private static final int LAYOUT_COMMUNITYACTIVITYLIVETOPIC = 5;

  private static final int LAYOUT_COMMUNITYACTIVITYSEARCH = 6;

  private static final int LAYOUT_COMMUNITYACTIVITYSEARCHRESULT = 7;

  private static final int LAYOUT_COMMUNITYACTIVITYTOPICLIVELIST = 8;

  private static final int LAYOUT_COMMUNITYACTIVITYVIDEOLIST = 9;

  private static final int LAYOUT_COMMUNITYACTIVITYVIDEOREPORT = 10;

  private static final int LAYOUT_COMMUNITYATTETIONMEITEM = 11;

  private static final int LAYOUT_COMMUNITYCOMMENTDETAILITEM = 12;

  private static final int LAYOUT_COMMUNITYDIALOGVIDEOHINTREADMORE = 13;

  private static final int LAYOUT_COMMUNITYFRAGMENTDYNAMIC = 14;

  private static final int LAYOUT_COMMUNITYFRAGMENTINFORMATION = 15;

  private static final int LAYOUT_COMMUNITYFRAGMENTMAIN = 16;

  private static final int LAYOUT_COMMUNITYFRAGMENTMYVIDEOLIST = 17;

  private static final int LAYOUT_COMMUNITYINFORMATIONHEAD = 18;

  private static final int LAYOUT_COMMUNITYINFORMATIONHEADITEMVIEW = 19;

  private static final int LAYOUT_COMMUNITYJIONTOPICITEMVIEW = 20;

  private static final int LAYOUT_COMMUNITYJOINTOPICHEADVIEW = 21;

  private static final int LAYOUT_COMMUNITYLIVECOMMENTITEM = 22;

  private static final int LAYOUT_COMMUNITYLIVECOMMENTREPLYITEM = 23;

  private static final int LAYOUT_COMMUNITYSEARCHLIVEITEM = 24;

  /**
   * Highest code; it equals the number of layouts, the capacity of both layout tables and the
   * number of cases in the switch below.
   */
  private static final int LAYOUT_COMMUNITYTOPICLIVEITEM = 25;

  /**
   * Keys are the R.layout ids of the build and values are the local codes above; the capacity of
   * 25 fits every entry, so the array need not grow while the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Filled once when the class is loaded. Every layout listed here must also have a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup, or it will resolve in one direction
    // and not the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_activity_attention_me, LAYOUT_COMMUNITYACTIVITYATTENTIONME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_activity_detail, LAYOUT_COMMUNITYACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_activity_join_topic, LAYOUT_COMMUNITYACTIVITYJOINTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_activity_live_comment, LAYOUT_COMMUNITYACTIVITYLIVECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_activity_live_topic, LAYOUT_COMMUNITYACTIVITYLIVETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_activity_search, LAYOUT_COMMUNITYACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_activity_search_result, LAYOUT_COMMUNITYACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_activity_topic_live_list, LAYOUT_COMMUNITYACTIVITYTOPICLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_activity_video_list, LAYOUT_COMMUNITYACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_activity_video_report, LAYOUT_COMMUNITYACTIVITYVIDEOREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_attetion_me_item, LAYOUT_COMMUNITYATTETIONMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_comment_detail_item, LAYOUT_COMMUNITYCOMMENTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_dialog_video_hint_readmore, LAYOUT_COMMUNITYDIALOGVIDEOHINTREADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_fragment_dynamic, LAYOUT_COMMUNITYFRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_fragment_information, LAYOUT_COMMUNITYFRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_fragment_main, LAYOUT_COMMUNITYFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_fragment_my_video_list, LAYOUT_COMMUNITYFRAGMENTMYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_information_head, LAYOUT_COMMUNITYINFORMATIONHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_information_head_item_view, LAYOUT_COMMUNITYINFORMATIONHEADITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_jion_topic_item_view, LAYOUT_COMMUNITYJIONTOPICITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_join_topic_head_view, LAYOUT_COMMUNITYJOINTOPICHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_live_comment_item, LAYOUT_COMMUNITYLIVECOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_live_comment_reply_item, LAYOUT_COMMUNITYLIVECOMMENTREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_search_live_item, LAYOUT_COMMUNITYSEARCHLIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_topic_live_item, LAYOUT_COMMUNITYTOPICLIVEITEM);
  }

  /**
   * Returns null when layoutId is not in the table, which signals that this mapper does not handle
   * that layout; for one of the 25 layouts it either builds the binding or throws. Trace:
   * R.layout.community_fragment_main maps to 16, the tag must equal
   * layout/community_fragment_main_0, and a CommunityFragmentMainBindingImpl is created over that
   * view with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 here means the id is absent, since no local code is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a view without a tag is rejected with a
      // RuntimeException before any case runs, so no case sees null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch: a code present in the table but lacking a case would drop out
      // of the switch and reach the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMUNITYACTIVITYATTENTIONME: {
          // The literal is the receiver of equals, so a tag that is not a String, or a different
          // string, simply fails the test rather than throwing; only an exact match builds the
          // binding.
          if ("layout/community_activity_attention_me_0".equals(tag)) {
            return new CommunityActivityAttentionMeBindingImpl(component, view);
          }
          // Every case ends in a return or a throw, so control never falls into the next case; the
          // message names the layout and echoes the tag received.
          throw new IllegalArgumentException("The tag for community_activity_attention_me is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYACTIVITYDETAIL: {
          if ("layout/community_activity_detail_0".equals(tag)) {
            return new CommunityActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYACTIVITYJOINTOPIC: {
          if ("layout/community_activity_join_topic_0".equals(tag)) {
            return new CommunityActivityJoinTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_activity_join_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYACTIVITYLIVECOMMENT: {
          if ("layout/community_activity_live_comment_0".equals(tag)) {
            return new CommunityActivityLiveCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_activity_live_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYACTIVITYLIVETOPIC: {
          if ("layout/community_activity_live_topic_0".equals(tag)) {
            return new CommunityActivityLiveTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_activity_live_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYACTIVITYSEARCH: {
          if ("layout/community_activity_search_0".equals(tag)) {
            return new CommunityActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYACTIVITYSEARCHRESULT: {
          if ("layout/community_activity_search_result_0".equals(tag)) {
            return new CommunityActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYACTIVITYTOPICLIVELIST: {
          if ("layout/community_activity_topic_live_list_0".equals(tag)) {
            return new CommunityActivityTopicLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_activity_topic_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYACTIVITYVIDEOLIST: {
          if ("layout/community_activity_video_list_0".equals(tag)) {
            return new CommunityActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYACTIVITYVIDEOREPORT: {
          if ("layout/community_activity_video_report_0".equals(tag)) {
            return new CommunityActivityVideoReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_activity_video_report is invalid. Received: " + tag);
        }
        // The resource name is spelled attetion here, and the tag literal must repeat it letter
        // for letter, since the comparison is exact.
        case  LAYOUT_COMMUNITYATTETIONMEITEM: {
          if ("layout/community_attetion_me_item_0".equals(tag)) {
            return new CommunityAttetionMeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_attetion_me_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYCOMMENTDETAILITEM: {
          if ("layout/community_comment_detail_item_0".equals(tag)) {
            return new CommunityCommentDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_comment_detail_item is invalid. Received: " + tag);
        }
        // Same pattern as every case: one layout code, one exact tag, one BindingImpl class; the
        // tag string is the resource name between layout/ and _0.
        case  LAYOUT_COMMUNITYDIALOGVIDEOHINTREADMORE: {
          if ("layout/community_dialog_video_hint_readmore_0".equals(tag)) {
            return new CommunityDialogVideoHintReadmoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_dialog_video_hint_readmore is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYFRAGMENTDYNAMIC: {
          if ("layout/community_fragment_dynamic_0".equals(tag)) {
            return new CommunityFragmentDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_fragment_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYFRAGMENTINFORMATION: {
          if ("layout/community_fragment_information_0".equals(tag)) {
            return new CommunityFragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_fragment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYFRAGMENTMAIN: {
          if ("layout/community_fragment_main_0".equals(tag)) {
            return new CommunityFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYFRAGMENTMYVIDEOLIST: {
          if ("layout/community_fragment_my_video_list_0".equals(tag)) {
            return new CommunityFragmentMyVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_fragment_my_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYINFORMATIONHEAD: {
          if ("layout/community_information_head_0".equals(tag)) {
            return new CommunityInformationHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_information_head is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYINFORMATIONHEADITEMVIEW: {
          if ("layout/community_information_head_item_view_0".equals(tag)) {
            return new CommunityInformationHeadItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_information_head_item_view is invalid. Received: " + tag);
        }
        // jion is spelled as in the resource and in the table entry above; it differs from the
        // join spelling of the next case, and the two are separate layouts.
        case  LAYOUT_COMMUNITYJIONTOPICITEMVIEW: {
          if ("layout/community_jion_topic_item_view_0".equals(tag)) {
            return new CommunityJionTopicItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_jion_topic_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYJOINTOPICHEADVIEW: {
          if ("layout/community_join_topic_head_view_0".equals(tag)) {
            return new CommunityJoinTopicHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_join_topic_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYLIVECOMMENTITEM: {
          if ("layout/community_live_comment_item_0".equals(tag)) {
            return new CommunityLiveCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_live_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYLIVECOMMENTREPLYITEM: {
          if ("layout/community_live_comment_reply_item_0".equals(tag)) {
            return new CommunityLiveCommentReplyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_live_comment_reply_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYSEARCHLIVEITEM: {
          if ("layout/community_search_live_item_0".equals(tag)) {
            return new CommunitySearchLiveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_search_live_item is invalid. Received: " + tag);
        }
        // Last of the 25 cases; a new layout's case goes after it, together with its constant and
        // its entries in both tables.
        case  LAYOUT_COMMUNITYTOPICLIVEITEM: {
          if ("layout/community_topic_live_item_0".equals(tag)) {
            return new CommunityTopicLiveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_topic_live_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the 25 layouts, or when a code has no case.
    return null;
  }

  /**
   * For the several-roots form: returns null for a null or empty array, throws if the first view
   * of a known layout has no tag, and otherwise returns null for every input, since no case builds
   * a binding here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so views[0] below cannot index an empty array or dereference null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view tag back to its R.layout id: layout/community_activity_search_0 gives
   * R.layout.community_activity_search. A null or unknown tag yields 0, the same not-found value
   * that the SparseIntArray lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup loads that class and runs its static block; later calls
    // reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly for an unknown tag would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a property id to its name through InnerBrLookup: 9 gives title, 0 gives _all. Ids outside
   * 0 to 9 have no entry, and SparseArray.get returns null for them, which is passed back
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one fresh mapper from each of four other packages;
   * the capacity of 4 matches the adds, and this mapper keeps no reference to the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvator.commonlibrary.DataBinderMapperImpl());
    result.add(new com.valvator.hi.library.DataBinderMapperImpl());
    result.add(new com.valvator.mmtconfigure.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built on first access from convertBrIdToString, not when
   * DataBinderMapperImpl loads. It holds ten entries keyed 0 to 9 with no gaps.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Each id maps to one name; since put replaces an existing key, a duplicate id would
      // silently keep only the later name.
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
   * Holder class for the tag-to-layout table used by getLayoutId; it loads on first access. Its 25
   * keys are the same literals getDataBinder compares against, so a tag accepted there resolves
   * here to the layout id that selected it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 25 is only the initial size passed to HashMap, not a limit; the map still resizes if
     * entries grow past its load factor.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Every key ends in _0, and each value is an R.layout id also present in
      // INTERNAL_LAYOUT_ID_LOOKUP; passing that value to getDataBinder with a view carrying this
      // tag returns a binding.
      sKeys.put("layout/community_activity_attention_me_0", R.layout.community_activity_attention_me);
      sKeys.put("layout/community_activity_detail_0", R.layout.community_activity_detail);
      sKeys.put("layout/community_activity_join_topic_0", R.layout.community_activity_join_topic);
      sKeys.put("layout/community_activity_live_comment_0", R.layout.community_activity_live_comment);
      sKeys.put("layout/community_activity_live_topic_0", R.layout.community_activity_live_topic);
      sKeys.put("layout/community_activity_search_0", R.layout.community_activity_search);
      sKeys.put("layout/community_activity_search_result_0", R.layout.community_activity_search_result);
      sKeys.put("layout/community_activity_topic_live_list_0", R.layout.community_activity_topic_live_list);
      sKeys.put("layout/community_activity_video_list_0", R.layout.community_activity_video_list);
      sKeys.put("layout/community_activity_video_report_0", R.layout.community_activity_video_report);
      sKeys.put("layout/community_attetion_me_item_0", R.layout.community_attetion_me_item);
      sKeys.put("layout/community_comment_detail_item_0", R.layout.community_comment_detail_item);
      sKeys.put("layout/community_dialog_video_hint_readmore_0", R.layout.community_dialog_video_hint_readmore);
      sKeys.put("layout/community_fragment_dynamic_0", R.layout.community_fragment_dynamic);
      sKeys.put("layout/community_fragment_information_0", R.layout.community_fragment_information);
      sKeys.put("layout/community_fragment_main_0", R.layout.community_fragment_main);
      sKeys.put("layout/community_fragment_my_video_list_0", R.layout.community_fragment_my_video_list);
      sKeys.put("layout/community_information_head_0", R.layout.community_information_head);
      sKeys.put("layout/community_information_head_item_view_0", R.layout.community_information_head_item_view);
      sKeys.put("layout/community_jion_topic_item_view_0", R.layout.community_jion_topic_item_view);
      sKeys.put("layout/community_join_topic_head_view_0", R.layout.community_join_topic_head_view);
      sKeys.put("layout/community_live_comment_item_0", R.layout.community_live_comment_item);
      sKeys.put("layout/community_live_comment_reply_item_0", R.layout.community_live_comment_reply_item);
      sKeys.put("layout/community_search_live_item_0", R.layout.community_search_live_item);
      sKeys.put("layout/community_topic_live_item_0", R.layout.community_topic_live_item);
    }
  }
}
