/*
 * Maps each of this module's 138 layouts from its resource id to a binding object for an inflated
 * root view, and answers the framework's reverse lookups. getDataBinder turns the R.layout id into
 * a dense local id through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to
 * equal one exact string for that layout and constructs that layout's binding class. Local ids
 * above 50 go to two helper switches, 50 ids per block. getLayoutId maps a tag string back to its
 * resource id, convertBrIdToString maps ids 0 to 9 to property names, and collectDependencies
 * lists four further mappers.
 */
package com.valvator.commonlibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvator.commonlibrary.databinding.CommomDialogShareDouyinBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityAddressEditorBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityAddressSelectBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityAgreementDetailBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityCheckPermissionBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityChooseSpecificationBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityCredentialsSubmitBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityDeleteBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityLinkDetailBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityLongVideoBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityMapLocationDetailBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityOrderPayBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityOrderPaySuccessBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityOrderTradingPaySuccessBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityPaySuccessBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityPlantIdentifyBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityPublishMainBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityRemittanceTransferBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityRemittanceTransferResultBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityReportBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityShootingBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityShowVideoOrImgBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivitySpecificationBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivitySpecificationSelectionBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityUploadBigFileBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityUploadLogisticsBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityUploadMemberDataBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityUploadMemberInfoBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityUserFeedbackBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityVrDetailBindingImpl;
import com.valvator.commonlibrary.databinding.CommonActivityWebUploadImgBindingImpl;
import com.valvator.commonlibrary.databinding.CommonAddressSelectItemBindingImpl;
import com.valvator.commonlibrary.databinding.CommonBuyItemBindingImpl;
import com.valvator.commonlibrary.databinding.CommonChatQuickItemViewBindingImpl;
import com.valvator.commonlibrary.databinding.CommonChooseSpecificationViewBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogAccountSelectBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogAgreementDisagreeBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogAgreementProposedBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogAlterHotRemindBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogAssuranceCertificationBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogBirthDayBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogBusinessLossWarningBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogBuyFreeOnlineBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogBuyHotHintBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogBuyQuoteRequestsBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogCallVirtualPhoneBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogCameraPhotoSelectBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogChangePriceBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogChatNouserBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogChatQuickBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogChooseIntegrityLevelBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogContactLimitBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogDataLoadBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogEnvironmentAddressBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogFloatingBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogGoldmemberMarketOpenBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogGoldmemberOpenBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogHiddenObjectBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogHintBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogIdentitySelectBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogLoadBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogLoginAgreementBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogLookBuyBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogLookGoodsBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogMembersSetSupplyBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogMerchantsFindBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogMessageHintBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogMineSupplyHintBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogMmSpeakBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogNoticeMessageBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogNoticeOpenBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogOneKeyRefreshBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogOnlineCheckingBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogOnlineCompleteBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogOnlineQuotesBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogOnlineUpperBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogOpenNoticeBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogOrderAssuranceCertificationBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogOrderCodeSaveBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogPayComfirmBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogPaySelectBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogPayValidationBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogPhoneBindingBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogPhoneTongBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogPhoneVerifyBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogPromotionRuleBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogPromptBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogPublishBuyPayBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogQuoteVipBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogRealNameBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogRiskRemindBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogSelectMapNavigationBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogSelectPublishTypeBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogServiceEvaluationBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogSetMainProductBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogShareBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogSharePictureBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogShareRemindBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogSportsBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogTaskReceiveBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogTaskSignCouponsBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogTaskSignScoreBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogTipPopBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogTrumpCardBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogUpdateAppBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogUploadBigFileBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDialogVipPayBindingImpl;
import com.valvator.commonlibrary.databinding.CommonDynamicItemBindingImpl;
import com.valvator.commonlibrary.databinding.CommonFragmentVideoandimgItemBindingImpl;
import com.valvator.commonlibrary.databinding.CommonHiddenLevelItemBindingImpl;
import com.valvator.commonlibrary.databinding.CommonIdentitySelectItemBindingImpl;
import com.valvator.commonlibrary.databinding.CommonIncludeWebviewTitleBindingImpl;
import com.valvator.commonlibrary.databinding.CommonMainBuyItem2BindingImpl;
import com.valvator.commonlibrary.databinding.CommonMainBuyItemBindingImpl;
import com.valvator.commonlibrary.databinding.CommonMainSupplyItemBindingImpl;
import com.valvator.commonlibrary.databinding.CommonMemberGradeItemBindingImpl;
import com.valvator.commonlibrary.databinding.CommonPlantSupplyItemBindingImpl;
import com.valvator.commonlibrary.databinding.CommonPublishDialogShareBindingImpl;
import com.valvator.commonlibrary.databinding.CommonPublishMainDialogBindingImpl;
import com.valvator.commonlibrary.databinding.CommonPublishSupplyGuideBindingImpl;
import com.valvator.commonlibrary.databinding.CommonPublishUploadprogressItemBindingImpl;
import com.valvator.commonlibrary.databinding.CommonRecentCallItemBindingImpl;
import com.valvator.commonlibrary.databinding.CommonSelectAssociationImgBindingImpl;
import com.valvator.commonlibrary.databinding.CommonSelectMapNavigationItemBindingImpl;
import com.valvator.commonlibrary.databinding.CommonSelectPublishImgVideoBindingImpl;
import com.valvator.commonlibrary.databinding.CommonSupplyCollectionItemBindingImpl;
import com.valvator.commonlibrary.databinding.CommonSupplyHallItemBindingImpl;
import com.valvator.commonlibrary.databinding.CommonTopHeadViewBindingImpl;
import com.valvator.commonlibrary.databinding.CommonUploadAssociationItemBindingImpl;
import com.valvator.commonlibrary.databinding.CommonUploadBigFileBindingImpl;
import com.valvator.commonlibrary.databinding.CommonUploadBigFileItemBindingImpl;
import com.valvator.commonlibrary.databinding.CommonUploadBigImgItemBindingImpl;
import com.valvator.commonlibrary.databinding.CommonUploadMemberImgItemViewBindingImpl;
import com.valvator.commonlibrary.databinding.CommonUploadMemberImgViewBindingImpl;
import com.valvator.commonlibrary.databinding.CommonUploadProgressItemBindingImpl;
import com.valvator.commonlibrary.databinding.CommonUploadProgressViewBindingImpl;
import com.valvator.commonlibrary.databinding.CommonViewImgItemBindingImpl;
import com.valvator.commonlibrary.databinding.CommonViewVideoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper, so the framework calls these overrides
 * to find bindings for this module's layouts. Every table here is static, is filled once during
 * class initialization, and is only read afterwards. An instance carries no fields of its own, so
 * separate instances answer every call identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 138 with no gaps, in the sort order of the layout names. "commom"
   * sorts ahead of every "common" name because m precedes n, so this layout takes 1. No layout is
   * given 0. That matters because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_COMMOMDIALOGSHAREDOUYIN = 1;

  /**
   * Ids 2 through 31 are the common_activity_ layouts in name order. All of them are at or below
   * 50, so each is bound inside getDataBinder's own switch without going through a helper.
   */
  private static final int LAYOUT_COMMONACTIVITYADDRESSEDITOR = 2;

  private static final int LAYOUT_COMMONACTIVITYADDRESSSELECT = 3;

  private static final int LAYOUT_COMMONACTIVITYAGREEMENTDETAIL = 4;

  private static final int LAYOUT_COMMONACTIVITYCHECKPERMISSION = 5;

  /**
   * Four specification layouts exist with unrelated ids: 6 here, 23, 24 and 35. Only name order
   * decides the numbering, so related screens are not grouped by number.
   */
  private static final int LAYOUT_COMMONACTIVITYCHOOSESPECIFICATION = 6;

  private static final int LAYOUT_COMMONACTIVITYCREDENTIALSSUBMIT = 7;

  private static final int LAYOUT_COMMONACTIVITYDELETE = 8;

  private static final int LAYOUT_COMMONACTIVITYLINKDETAIL = 9;

  private static final int LAYOUT_COMMONACTIVITYLONGVIDEO = 10;

  private static final int LAYOUT_COMMONACTIVITYMAPLOCATIONDETAIL = 11;

  private static final int LAYOUT_COMMONACTIVITYORDERPAY = 12;

  /**
   * Kept distinct from common_activity_order_pay at 12 even though one name begins with the other.
   * Each case compares the whole tag string, so a view tagged for one of these layouts cannot be
   * bound as the other.
   */
  private static final int LAYOUT_COMMONACTIVITYORDERPAYSUCCESS = 13;

  private static final int LAYOUT_COMMONACTIVITYORDERTRADINGPAYSUCCESS = 14;

  /**
   * Ids 13, 14 and 15 are three separate pay-success layouts, each with its own tag literal and
   * binding class. A view whose tag names the layout at 13, but which is passed with the resource
   * id of the layout at 15, fails the comparison in case 15 and throws.
   */
  private static final int LAYOUT_COMMONACTIVITYPAYSUCCESS = 15;

  private static final int LAYOUT_COMMONACTIVITYPLANTIDENTIFY = 16;

  private static final int LAYOUT_COMMONACTIVITYPUBLISHMAIN = 17;

  private static final int LAYOUT_COMMONACTIVITYREMITTANCETRANSFER = 18;

  private static final int LAYOUT_COMMONACTIVITYREMITTANCETRANSFERRESULT = 19;

  private static final int LAYOUT_COMMONACTIVITYREPORT = 20;

  private static final int LAYOUT_COMMONACTIVITYSHOOTING = 21;

  private static final int LAYOUT_COMMONACTIVITYSHOWVIDEOORIMG = 22;

  private static final int LAYOUT_COMMONACTIVITYSPECIFICATION = 23;

  /**
   * Sorts directly after common_activity_specification (23) because the shorter name is a prefix
   * of this one. The two never share a lookup entry, because keys are resource ids and tags are
   * compared whole.
   */
  private static final int LAYOUT_COMMONACTIVITYSPECIFICATIONSELECTION = 24;

  /**
   * Upload-big-file layouts are spread over the numbering: the activity at 25, the dialog at 106,
   * the plain layout at 130 and its item at 131. (25 - 1) / 50 = 0 keeps the activity in
   * getDataBinder's own switch. (105) / 50 = 2 and (129) / 50 = 2 send the others to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_COMMONACTIVITYUPLOADBIGFILE = 25;

  private static final int LAYOUT_COMMONACTIVITYUPLOADLOGISTICS = 26;

  private static final int LAYOUT_COMMONACTIVITYUPLOADMEMBERDATA = 27;

  private static final int LAYOUT_COMMONACTIVITYUPLOADMEMBERINFO = 28;

  private static final int LAYOUT_COMMONACTIVITYUSERFEEDBACK = 29;

  private static final int LAYOUT_COMMONACTIVITYVRDETAIL = 30;

  private static final int LAYOUT_COMMONACTIVITYWEBUPLOADIMG = 31;

  /**
   * Ids follow name order, not the kind of layout. Item and view layouts such as this one at 32
   * therefore sit between the activity block ending at 31 and the dialog block starting at 36.
   */
  private static final int LAYOUT_COMMONADDRESSSELECTITEM = 32;

  private static final int LAYOUT_COMMONBUYITEM = 33;

  private static final int LAYOUT_COMMONCHATQUICKITEMVIEW = 34;

  private static final int LAYOUT_COMMONCHOOSESPECIFICATIONVIEW = 35;

  /**
   * The common_dialog_ layouts take ids 36 through 107 and straddle every block of 50. Ids 36 to
   * 50 are bound in getDataBinder, 51 to 100 in internalGetViewDataBinding1, and 101 to 107 in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_COMMONDIALOGACCOUNTSELECT = 36;

  private static final int LAYOUT_COMMONDIALOGAGREEMENTDISAGREE = 37;

  private static final int LAYOUT_COMMONDIALOGAGREEMENTPROPOSED = 38;

  private static final int LAYOUT_COMMONDIALOGALTERHOTREMIND = 39;

  private static final int LAYOUT_COMMONDIALOGASSURANCECERTIFICATION = 40;

  private static final int LAYOUT_COMMONDIALOGBIRTHDAY = 41;

  private static final int LAYOUT_COMMONDIALOGBUSINESSLOSSWARNING = 42;

  private static final int LAYOUT_COMMONDIALOGBUYFREEONLINE = 43;

  private static final int LAYOUT_COMMONDIALOGBUYHOTHINT = 44;

  private static final int LAYOUT_COMMONDIALOGBUYQUOTEREQUESTS = 45;

  private static final int LAYOUT_COMMONDIALOGCALLVIRTUALPHONE = 46;

  private static final int LAYOUT_COMMONDIALOGCAMERAPHOTOSELECT = 47;

  private static final int LAYOUT_COMMONDIALOGCHANGEPRICE = 48;

  private static final int LAYOUT_COMMONDIALOGCHATNOUSER = 49;

  /**
   * Highest id bound directly in getDataBinder's switch, since (50 - 1) / 50 is 0. No helper is
   * needed for block 0, because every case from 1 up to this one returns or throws.
   */
  private static final int LAYOUT_COMMONDIALOGCHATQUICK = 50;

  /**
   * Lowest id of the second block: (51 - 1) / 50 = 1. getDataBinder's own switch has no case for
   * it, so control reaches internalGetViewDataBinding1.
   */
  private static final int LAYOUT_COMMONDIALOGCHOOSEINTEGRITYLEVEL = 51;

  private static final int LAYOUT_COMMONDIALOGCONTACTLIMIT = 52;

  /**
   * common_dialog_data_load here and common_dialog_load at 61 are different layouts with different
   * binding classes. Both fall in block 1 and so are both cased in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_COMMONDIALOGDATALOAD = 53;

  private static final int LAYOUT_COMMONDIALOGENVIRONMENTADDRESS = 54;

  private static final int LAYOUT_COMMONDIALOGFLOATING = 55;

  private static final int LAYOUT_COMMONDIALOGGOLDMEMBERMARKETOPEN = 56;

  private static final int LAYOUT_COMMONDIALOGGOLDMEMBEROPEN = 57;

  private static final int LAYOUT_COMMONDIALOGHIDDENOBJECT = 58;

  /**
   * Three layouts end in hint: common_dialog_hint here, common_dialog_message_hint at 67 and
   * common_dialog_mine_supply_hint at 68. Their ids are not adjacent because the full names sort
   * apart.
   */
  private static final int LAYOUT_COMMONDIALOGHINT = 59;

  private static final int LAYOUT_COMMONDIALOGIDENTITYSELECT = 60;

  private static final int LAYOUT_COMMONDIALOGLOAD = 61;

  private static final int LAYOUT_COMMONDIALOGLOGINAGREEMENT = 62;

  private static final int LAYOUT_COMMONDIALOGLOOKBUY = 63;

  private static final int LAYOUT_COMMONDIALOGLOOKGOODS = 64;

  private static final int LAYOUT_COMMONDIALOGMEMBERSSETSUPPLY = 65;

  private static final int LAYOUT_COMMONDIALOGMERCHANTSFIND = 66;

  private static final int LAYOUT_COMMONDIALOGMESSAGEHINT = 67;

  private static final int LAYOUT_COMMONDIALOGMINESUPPLYHINT = 68;

  private static final int LAYOUT_COMMONDIALOGMMSPEAK = 69;

  private static final int LAYOUT_COMMONDIALOGNOTICEMESSAGE = 70;

  private static final int LAYOUT_COMMONDIALOGNOTICEOPEN = 71;

  private static final int LAYOUT_COMMONDIALOGONEKEYREFRESH = 72;

  private static final int LAYOUT_COMMONDIALOGONLINECHECKING = 73;

  private static final int LAYOUT_COMMONDIALOGONLINECOMPLETE = 74;

  private static final int LAYOUT_COMMONDIALOGONLINEQUOTES = 75;

  private static final int LAYOUT_COMMONDIALOGONLINEUPPER = 76;

  private static final int LAYOUT_COMMONDIALOGOPENNOTICE = 77;

  private static final int LAYOUT_COMMONDIALOGORDERASSURANCECERTIFICATION = 78;

  private static final int LAYOUT_COMMONDIALOGORDERCODESAVE = 79;

  private static final int LAYOUT_COMMONDIALOGPAYCOMFIRM = 80;

  private static final int LAYOUT_COMMONDIALOGPAYSELECT = 81;

  private static final int LAYOUT_COMMONDIALOGPAYVALIDATION = 82;

  /**
   * The binding class for this layout is CommonDialogPhoneBindingBindingImpl. Every class name in
   * this mapper is the layout name in camel case followed by BindingImpl, and this layout name
   * already ends in binding, so Binding appears twice.
   */
  private static final int LAYOUT_COMMONDIALOGPHONEBINDING = 83;

  private static final int LAYOUT_COMMONDIALOGPHONETONG = 84;

  private static final int LAYOUT_COMMONDIALOGPHONEVERIFY = 85;

  private static final int LAYOUT_COMMONDIALOGPROMOTIONRULE = 86;

  private static final int LAYOUT_COMMONDIALOGPROMPT = 87;

  private static final int LAYOUT_COMMONDIALOGPUBLISHBUYPAY = 88;

  private static final int LAYOUT_COMMONDIALOGQUOTEVIP = 89;

  private static final int LAYOUT_COMMONDIALOGREALNAME = 90;

  private static final int LAYOUT_COMMONDIALOGRISKREMIND = 91;

  private static final int LAYOUT_COMMONDIALOGSELECTMAPNAVIGATION = 92;

  private static final int LAYOUT_COMMONDIALOGSELECTPUBLISHTYPE = 93;

  private static final int LAYOUT_COMMONDIALOGSERVICEEVALUATION = 94;

  private static final int LAYOUT_COMMONDIALOGSETMAINPRODUCT = 95;

  /**
   * Three share dialogs follow in name order: share at 96, share_picture at 97 and share_remind at
   * 98. A fourth layout, common_publish_dialog_share, sits at 118 because its name starts with
   * common_publish.
   */
  private static final int LAYOUT_COMMONDIALOGSHARE = 96;

  private static final int LAYOUT_COMMONDIALOGSHAREPICTURE = 97;

  private static final int LAYOUT_COMMONDIALOGSHAREREMIND = 98;

  private static final int LAYOUT_COMMONDIALOGSPORTS = 99;

  /**
   * Highest id of the second block: (100 - 1) / 50 = 1, so it is still handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_COMMONDIALOGTASKRECEIVE = 100;

  /**
   * First id of the third block: (101 - 1) / 50 = 2, so getDataBinder passes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_COMMONDIALOGTASKSIGNCOUPONS = 101;

  private static final int LAYOUT_COMMONDIALOGTASKSIGNSCORE = 102;

  private static final int LAYOUT_COMMONDIALOGTIPPOP = 103;

  private static final int LAYOUT_COMMONDIALOGTRUMPCARD = 104;

  private static final int LAYOUT_COMMONDIALOGUPDATEAPP = 105;

  private static final int LAYOUT_COMMONDIALOGUPLOADBIGFILE = 106;

  /**
   * Last common_dialog_ id. The remaining ids 108 to 138 are item, view and helper layouts, and
   * all of them fall in block 2.
   */
  private static final int LAYOUT_COMMONDIALOGVIPPAY = 107;

  private static final int LAYOUT_COMMONDYNAMICITEM = 108;

  private static final int LAYOUT_COMMONFRAGMENTVIDEOANDIMGITEM = 109;

  private static final int LAYOUT_COMMONHIDDENLEVELITEM = 110;

  private static final int LAYOUT_COMMONIDENTITYSELECTITEM = 111;

  private static final int LAYOUT_COMMONINCLUDEWEBVIEWTITLE = 112;

  private static final int LAYOUT_COMMONMAINBUYITEM = 113;

  /**
   * common_main_buy_item2 sorts right after common_main_buy_item (113) because the shorter name is
   * a prefix of it, giving 114. Its tag literal ends in item2_0, so the equals check never
   * confuses the two.
   */
  private static final int LAYOUT_COMMONMAINBUYITEM2 = 114;

  private static final int LAYOUT_COMMONMAINSUPPLYITEM = 115;

  private static final int LAYOUT_COMMONMEMBERGRADEITEM = 116;

  private static final int LAYOUT_COMMONPLANTSUPPLYITEM = 117;

  /**
   * Not the same layout as common_dialog_share at 96. This name begins with common_publish, so it
   * is numbered among the publish layouts 118 to 121.
   */
  private static final int LAYOUT_COMMONPUBLISHDIALOGSHARE = 118;

  private static final int LAYOUT_COMMONPUBLISHMAINDIALOG = 119;

  private static final int LAYOUT_COMMONPUBLISHSUPPLYGUIDE = 120;

  /**
   * Distinct from common_upload_progress_item at 135. The publish_ prefix and the single word
   * uploadprogress give it its own tag literal and binding class.
   */
  private static final int LAYOUT_COMMONPUBLISHUPLOADPROGRESSITEM = 121;

  private static final int LAYOUT_COMMONRECENTCALLITEM = 122;

  private static final int LAYOUT_COMMONSELECTASSOCIATIONIMG = 123;

  private static final int LAYOUT_COMMONSELECTMAPNAVIGATIONITEM = 124;

  private static final int LAYOUT_COMMONSELECTPUBLISHIMGVIDEO = 125;

  private static final int LAYOUT_COMMONSUPPLYCOLLECTIONITEM = 126;

  private static final int LAYOUT_COMMONSUPPLYHALLITEM = 127;

  private static final int LAYOUT_COMMONTOPHEADVIEW = 128;

  private static final int LAYOUT_COMMONUPLOADASSOCIATIONITEM = 129;

  /**
   * common_upload_big_file (130) and common_upload_big_file_item (131) are separate layouts. The
   * prefix relationship only fixes their order here; lookups use resource ids and whole tag
   * strings.
   */
  private static final int LAYOUT_COMMONUPLOADBIGFILE = 130;

  private static final int LAYOUT_COMMONUPLOADBIGFILEITEM = 131;

  private static final int LAYOUT_COMMONUPLOADBIGIMGITEM = 132;

  private static final int LAYOUT_COMMONUPLOADMEMBERIMGITEMVIEW = 133;

  private static final int LAYOUT_COMMONUPLOADMEMBERIMGVIEW = 134;

  private static final int LAYOUT_COMMONUPLOADPROGRESSITEM = 135;

  private static final int LAYOUT_COMMONUPLOADPROGRESSVIEW = 136;

  private static final int LAYOUT_COMMONVIEWIMGITEM = 137;

  /**
   * Highest local id, and the number of layouts, which is also the initial capacity given to both
   * lookup tables. An id of 151 or more would give (151 - 1) / 50 = 3. getDataBinder only tests
   * for blocks 1 and 2, so such an id would reach its final return null.
   */
  private static final int LAYOUT_COMMONVIEWVIDEOITEM = 138;

  /**
   * Maps R.layout resource ids to the local ids above, so the switches can dispatch on these
   * private static final constants. SparseIntArray finds a key by binary search over sorted keys.
   * For 138 entries that takes at most 8 probes, since 2^7 = 128 < 138 <= 256 = 2^8. The capacity
   * of 138 equals the number of puts below, so filling the table does not grow its arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(138);

  static {
    // This block runs once, when the class is initialized and before any method can read the
    // table. The order of the puts does not affect lookups because SparseIntArray keeps its keys
    // sorted. The values use the named constants, so renumbering a constant updates its entry here
    // too.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commom_dialog_share_douyin, LAYOUT_COMMOMDIALOGSHAREDOUYIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_address_editor, LAYOUT_COMMONACTIVITYADDRESSEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_address_select, LAYOUT_COMMONACTIVITYADDRESSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_agreement_detail, LAYOUT_COMMONACTIVITYAGREEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_check_permission, LAYOUT_COMMONACTIVITYCHECKPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_choose_specification, LAYOUT_COMMONACTIVITYCHOOSESPECIFICATION);
    // Key and value are both ints. Swapping them, that is using a local id as a key, would leave
    // the resource id unfound and make getDataBinder return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_credentials_submit, LAYOUT_COMMONACTIVITYCREDENTIALSSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_delete, LAYOUT_COMMONACTIVITYDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_link_detail, LAYOUT_COMMONACTIVITYLINKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_long_video, LAYOUT_COMMONACTIVITYLONGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_map_location_detail, LAYOUT_COMMONACTIVITYMAPLOCATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_order_pay, LAYOUT_COMMONACTIVITYORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_order_pay_success, LAYOUT_COMMONACTIVITYORDERPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_order_trading_pay_success, LAYOUT_COMMONACTIVITYORDERTRADINGPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_pay_success, LAYOUT_COMMONACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_plant_identify, LAYOUT_COMMONACTIVITYPLANTIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_publish_main, LAYOUT_COMMONACTIVITYPUBLISHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_remittance_transfer, LAYOUT_COMMONACTIVITYREMITTANCETRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_remittance_transfer_result, LAYOUT_COMMONACTIVITYREMITTANCETRANSFERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_report, LAYOUT_COMMONACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_shooting, LAYOUT_COMMONACTIVITYSHOOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_show_video_or_img, LAYOUT_COMMONACTIVITYSHOWVIDEOORIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_specification, LAYOUT_COMMONACTIVITYSPECIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_specification_selection, LAYOUT_COMMONACTIVITYSPECIFICATIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_upload_big_file, LAYOUT_COMMONACTIVITYUPLOADBIGFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_upload_logistics, LAYOUT_COMMONACTIVITYUPLOADLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_upload_member_data, LAYOUT_COMMONACTIVITYUPLOADMEMBERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_upload_member_info, LAYOUT_COMMONACTIVITYUPLOADMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_user_feedback, LAYOUT_COMMONACTIVITYUSERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_vr_detail, LAYOUT_COMMONACTIVITYVRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_web_upload_img, LAYOUT_COMMONACTIVITYWEBUPLOADIMG);
    // common_address_select_item (32) and common_activity_address_select (3) are different
    // resources. Keys are resource ids, so similar layout names cannot collide in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_address_select_item, LAYOUT_COMMONADDRESSSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_buy_item, LAYOUT_COMMONBUYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_chat_quick_item_view, LAYOUT_COMMONCHATQUICKITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_choose_specification_view, LAYOUT_COMMONCHOOSESPECIFICATIONVIEW);
    // First dialog key. From here to common_dialog_vip_pay the values run 36 to 107, so these
    // dialogs are later dispatched to three different switches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_account_select, LAYOUT_COMMONDIALOGACCOUNTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_agreement_disagree, LAYOUT_COMMONDIALOGAGREEMENTDISAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_agreement_proposed, LAYOUT_COMMONDIALOGAGREEMENTPROPOSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_alter_hot_remind, LAYOUT_COMMONDIALOGALTERHOTREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_assurance_certification, LAYOUT_COMMONDIALOGASSURANCECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_birth_day, LAYOUT_COMMONDIALOGBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_business_loss_warning, LAYOUT_COMMONDIALOGBUSINESSLOSSWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_buy_free_online, LAYOUT_COMMONDIALOGBUYFREEONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_buy_hot_hint, LAYOUT_COMMONDIALOGBUYHOTHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_buy_quote_requests, LAYOUT_COMMONDIALOGBUYQUOTEREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_call_virtual_phone, LAYOUT_COMMONDIALOGCALLVIRTUALPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_camera_photo_select, LAYOUT_COMMONDIALOGCAMERAPHOTOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_change_price, LAYOUT_COMMONDIALOGCHANGEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_chat_nouser, LAYOUT_COMMONDIALOGCHATNOUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_chat_quick, LAYOUT_COMMONDIALOGCHATQUICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_choose_integrity_level, LAYOUT_COMMONDIALOGCHOOSEINTEGRITYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_contact_limit, LAYOUT_COMMONDIALOGCONTACTLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_data_load, LAYOUT_COMMONDIALOGDATALOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_environment_address, LAYOUT_COMMONDIALOGENVIRONMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_floating, LAYOUT_COMMONDIALOGFLOATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_goldmember_market_open, LAYOUT_COMMONDIALOGGOLDMEMBERMARKETOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_goldmember_open, LAYOUT_COMMONDIALOGGOLDMEMBEROPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_hidden_object, LAYOUT_COMMONDIALOGHIDDENOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_hint, LAYOUT_COMMONDIALOGHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_identity_select, LAYOUT_COMMONDIALOGIDENTITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_load, LAYOUT_COMMONDIALOGLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_login_agreement, LAYOUT_COMMONDIALOGLOGINAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_look_buy, LAYOUT_COMMONDIALOGLOOKBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_look_goods, LAYOUT_COMMONDIALOGLOOKGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_members_set_supply, LAYOUT_COMMONDIALOGMEMBERSSETSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_merchants_find, LAYOUT_COMMONDIALOGMERCHANTSFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_message_hint, LAYOUT_COMMONDIALOGMESSAGEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_mine_supply_hint, LAYOUT_COMMONDIALOGMINESUPPLYHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_mm_speak, LAYOUT_COMMONDIALOGMMSPEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_notice_message, LAYOUT_COMMONDIALOGNOTICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_notice_open, LAYOUT_COMMONDIALOGNOTICEOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_one_key_refresh, LAYOUT_COMMONDIALOGONEKEYREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_online_checking, LAYOUT_COMMONDIALOGONLINECHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_online_complete, LAYOUT_COMMONDIALOGONLINECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_online_quotes, LAYOUT_COMMONDIALOGONLINEQUOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_online_upper, LAYOUT_COMMONDIALOGONLINEUPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_open_notice, LAYOUT_COMMONDIALOGOPENNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_order_assurance_certification, LAYOUT_COMMONDIALOGORDERASSURANCECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_order_code_save, LAYOUT_COMMONDIALOGORDERCODESAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_pay_comfirm, LAYOUT_COMMONDIALOGPAYCOMFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_pay_select, LAYOUT_COMMONDIALOGPAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_pay_validation, LAYOUT_COMMONDIALOGPAYVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_phone_binding, LAYOUT_COMMONDIALOGPHONEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_phone_tong, LAYOUT_COMMONDIALOGPHONETONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_phone_verify, LAYOUT_COMMONDIALOGPHONEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_promotion_rule, LAYOUT_COMMONDIALOGPROMOTIONRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_prompt, LAYOUT_COMMONDIALOGPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_publish_buy_pay, LAYOUT_COMMONDIALOGPUBLISHBUYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_quote_vip, LAYOUT_COMMONDIALOGQUOTEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_real_name, LAYOUT_COMMONDIALOGREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_risk_remind, LAYOUT_COMMONDIALOGRISKREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_select_map_navigation, LAYOUT_COMMONDIALOGSELECTMAPNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_select_publish_type, LAYOUT_COMMONDIALOGSELECTPUBLISHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_service_evaluation, LAYOUT_COMMONDIALOGSERVICEEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_set_main_product, LAYOUT_COMMONDIALOGSETMAINPRODUCT);
    // Each share layout has its own key. The value only selects a switch case; the tag check
    // inside that case decides whether the view really belongs to the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_share, LAYOUT_COMMONDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_share_picture, LAYOUT_COMMONDIALOGSHAREPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_share_remind, LAYOUT_COMMONDIALOGSHAREREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_sports, LAYOUT_COMMONDIALOGSPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_task_receive, LAYOUT_COMMONDIALOGTASKRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_task_sign_coupons, LAYOUT_COMMONDIALOGTASKSIGNCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_task_sign_score, LAYOUT_COMMONDIALOGTASKSIGNSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_tip_pop, LAYOUT_COMMONDIALOGTIPPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_trump_card, LAYOUT_COMMONDIALOGTRUMPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_update_app, LAYOUT_COMMONDIALOGUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_upload_big_file, LAYOUT_COMMONDIALOGUPLOADBIGFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_vip_pay, LAYOUT_COMMONDIALOGVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dynamic_item, LAYOUT_COMMONDYNAMICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_videoandimg_item, LAYOUT_COMMONFRAGMENTVIDEOANDIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_hidden_level_item, LAYOUT_COMMONHIDDENLEVELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_identity_select_item, LAYOUT_COMMONIDENTITYSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_include_webview_title, LAYOUT_COMMONINCLUDEWEBVIEWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_main_buy_item, LAYOUT_COMMONMAINBUYITEM);
    // The item2 layout gets the local id right after common_main_buy_item, and both are resolved
    // by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_main_buy_item2, LAYOUT_COMMONMAINBUYITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_main_supply_item, LAYOUT_COMMONMAINSUPPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_member_grade_item, LAYOUT_COMMONMEMBERGRADEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_plant_supply_item, LAYOUT_COMMONPLANTSUPPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_publish_dialog_share, LAYOUT_COMMONPUBLISHDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_publish_main_dialog, LAYOUT_COMMONPUBLISHMAINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_publish_supply_guide, LAYOUT_COMMONPUBLISHSUPPLYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_publish_uploadprogress_item, LAYOUT_COMMONPUBLISHUPLOADPROGRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recent_call_item, LAYOUT_COMMONRECENTCALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_select_association_img, LAYOUT_COMMONSELECTASSOCIATIONIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_select_map_navigation_item, LAYOUT_COMMONSELECTMAPNAVIGATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_select_publish_img_video, LAYOUT_COMMONSELECTPUBLISHIMGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_supply_collection_item, LAYOUT_COMMONSUPPLYCOLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_supply_hall_item, LAYOUT_COMMONSUPPLYHALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_top_head_view, LAYOUT_COMMONTOPHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_upload_association_item, LAYOUT_COMMONUPLOADASSOCIATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_upload_big_file, LAYOUT_COMMONUPLOADBIGFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_upload_big_file_item, LAYOUT_COMMONUPLOADBIGFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_upload_big_img_item, LAYOUT_COMMONUPLOADBIGIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_upload_member_img_item_view, LAYOUT_COMMONUPLOADMEMBERIMGITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_upload_member_img_view, LAYOUT_COMMONUPLOADMEMBERIMGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_upload_progress_item, LAYOUT_COMMONUPLOADPROGRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_upload_progress_view, LAYOUT_COMMONUPLOADPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_img_item, LAYOUT_COMMONVIEWIMGITEM);
    // Last of 138 puts. A layout that exists in R.layout but has no put here reads as 0, and
    // getDataBinder returns null for it instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_video_item, LAYOUT_COMMONVIEWVIDEOITEM);
  }

  /**
   * Entry point for a layout with a single root view. The resource id is translated to a local id,
   * and the root view's tag must equal the one string expected for that layout. On a match a new
   * binding of the layout's class is built around the view. Ids 1 to 50 are switched on here, and
   * larger ids are forwarded by block. An unknown layout yields null, a missing tag a
   * RuntimeException, and a wrong tag an IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, for example for a layout belonging to
    // another module, so 0 here means "not ours".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local ids start at 1, so this test accepts exactly the 138 registered layouts. Anything else
    // skips straight to return null without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case and by both helpers, which receive it as a
      // parameter instead of reading it again.
      final Object tag = view.getTag();
      // Checked before any dispatch, so an untagged root fails the same way for all 138 layouts,
      // including those handled in the helper methods.
      if(tag == null) {
        // A plain RuntimeException, unlike the IllegalArgumentException used for a wrong tag.
        // Catching IllegalArgumentException does not catch this one, while catching
        // RuntimeException catches both.
        throw new RuntimeException("view must have a tag");
      }
      // Only ids 1 to 50 have cases here. For ids 51 to 138 the switch matches nothing and control
      // continues to the block computation below.
      switch(localizedLayoutId) {
        // Id 1. All 138 cases follow the same pattern: compare the tag to one literal, build the
        // binding on a match, otherwise throw with the received tag in the message.
        case  LAYOUT_COMMOMDIALOGSHAREDOUYIN: {
          // equals is invoked on the string literal. A tag of another type, such as an Integer,
          // therefore compares false and leads to the exception below rather than a
          // ClassCastException.
          if ("layout/commom_dialog_share_douyin_0".equals(tag)) {
            // A new binding object is created on every call. Nothing is cached in this class, so
            // two calls with the same view produce two separate bindings.
            return new CommomDialogShareDouyinBindingImpl(component, view);
          }
          // Throwing here, instead of breaking out of the switch, stops a registered layout with a
          // wrong tag from falling through to the block code. There (1 - 1) / 50 = 0 matches no
          // branch and would end in return null.
          throw new IllegalArgumentException("The tag for commom_dialog_share_douyin is invalid. Received: " + tag);
        }
        // Id 2. The tag literal is the layout name wrapped as layout/<name>_0, which is the same
        // string InnerLayoutIdLookup uses as this layout's key.
        case  LAYOUT_COMMONACTIVITYADDRESSEDITOR: {
          if ("layout/common_activity_address_editor_0".equals(tag)) {
            return new CommonActivityAddressEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_address_editor is invalid. Received: " + tag);
        }
        // Id 3. common_address_select_item (32) has its own case further down in this switch, with
        // a different literal and binding class.
        case  LAYOUT_COMMONACTIVITYADDRESSSELECT: {
          if ("layout/common_activity_address_select_0".equals(tag)) {
            return new CommonActivityAddressSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_address_select is invalid. Received: " + tag);
        }
        // Id 4. getLayoutId("layout/common_activity_agreement_detail_0") returns
        // R.layout.common_activity_agreement_detail. Passing that id back here leads to this case,
        // which accepts exactly that tag.
        case  LAYOUT_COMMONACTIVITYAGREEMENTDETAIL: {
          if ("layout/common_activity_agreement_detail_0".equals(tag)) {
            return new CommonActivityAgreementDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_agreement_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYCHECKPERMISSION: {
          if ("layout/common_activity_check_permission_0".equals(tag)) {
            return new CommonActivityCheckPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_check_permission is invalid. Received: " + tag);
        }
        // Id 6. The similarly named common_choose_specification_view is id 35 and is bound later
        // in this same switch.
        case  LAYOUT_COMMONACTIVITYCHOOSESPECIFICATION: {
          if ("layout/common_activity_choose_specification_0".equals(tag)) {
            return new CommonActivityChooseSpecificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_choose_specification is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYCREDENTIALSSUBMIT: {
          if ("layout/common_activity_credentials_submit_0".equals(tag)) {
            return new CommonActivityCredentialsSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_credentials_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYDELETE: {
          if ("layout/common_activity_delete_0".equals(tag)) {
            return new CommonActivityDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYLINKDETAIL: {
          if ("layout/common_activity_link_detail_0".equals(tag)) {
            return new CommonActivityLinkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_link_detail is invalid. Received: " + tag);
        }
        // Id 10. Like every case, it builds the binding from the given component and view only.
        // The layout id is not passed to the binding constructor.
        case  LAYOUT_COMMONACTIVITYLONGVIDEO: {
          if ("layout/common_activity_long_video_0".equals(tag)) {
            return new CommonActivityLongVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_long_video is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYMAPLOCATIONDETAIL: {
          if ("layout/common_activity_map_location_detail_0".equals(tag)) {
            return new CommonActivityMapLocationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_map_location_detail is invalid. Received: " + tag);
        }
        // Id 12. The tag layout/common_activity_order_pay_success_0 starts with this case's layout
        // name but is a different string, so it never matches here.
        case  LAYOUT_COMMONACTIVITYORDERPAY: {
          if ("layout/common_activity_order_pay_0".equals(tag)) {
            return new CommonActivityOrderPayBindingImpl(component, view);
          }
          // A tag naming the right layout with a different suffix, such as _1 in place of _0, also
          // ends here. The literal must match the whole string.
          throw new IllegalArgumentException("The tag for common_activity_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYORDERPAYSUCCESS: {
          if ("layout/common_activity_order_pay_success_0".equals(tag)) {
            return new CommonActivityOrderPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_order_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYORDERTRADINGPAYSUCCESS: {
          if ("layout/common_activity_order_trading_pay_success_0".equals(tag)) {
            return new CommonActivityOrderTradingPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_order_trading_pay_success is invalid. Received: " + tag);
        }
        // Id 15, the third pay-success layout. Each of the three has its own case and binding
        // class, and they share no code path.
        case  LAYOUT_COMMONACTIVITYPAYSUCCESS: {
          if ("layout/common_activity_pay_success_0".equals(tag)) {
            return new CommonActivityPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYPLANTIDENTIFY: {
          if ("layout/common_activity_plant_identify_0".equals(tag)) {
            return new CommonActivityPlantIdentifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_plant_identify is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYPUBLISHMAIN: {
          if ("layout/common_activity_publish_main_0".equals(tag)) {
            return new CommonActivityPublishMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_publish_main is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYREMITTANCETRANSFER: {
          if ("layout/common_activity_remittance_transfer_0".equals(tag)) {
            return new CommonActivityRemittanceTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_remittance_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYREMITTANCETRANSFERRESULT: {
          if ("layout/common_activity_remittance_transfer_result_0".equals(tag)) {
            return new CommonActivityRemittanceTransferResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_remittance_transfer_result is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYREPORT: {
          if ("layout/common_activity_report_0".equals(tag)) {
            return new CommonActivityReportBindingImpl(component, view);
          }
          // For example, a view tagged layout/common_activity_shooting_0 but passed with the
          // resource id of common_activity_report reaches this throw. The message then shows
          // layout/common_activity_shooting_0.
          throw new IllegalArgumentException("The tag for common_activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYSHOOTING: {
          if ("layout/common_activity_shooting_0".equals(tag)) {
            return new CommonActivityShootingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_shooting is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYSHOWVIDEOORIMG: {
          if ("layout/common_activity_show_video_or_img_0".equals(tag)) {
            return new CommonActivityShowVideoOrImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_show_video_or_img is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYSPECIFICATION: {
          if ("layout/common_activity_specification_0".equals(tag)) {
            return new CommonActivitySpecificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_specification is invalid. Received: " + tag);
        }
        // Id 24. It lies below 51, so it is bound here rather than in a helper, even though its
        // name sorts after many ids that are handled in helpers.
        case  LAYOUT_COMMONACTIVITYSPECIFICATIONSELECTION: {
          if ("layout/common_activity_specification_selection_0".equals(tag)) {
            return new CommonActivitySpecificationSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_specification_selection is invalid. Received: " + tag);
        }
        // Id 25, the activity version of the upload-big-file layouts. The dialog (106), plain
        // (130) and item (131) versions are all cased in internalGetViewDataBinding2.
        case  LAYOUT_COMMONACTIVITYUPLOADBIGFILE: {
          if ("layout/common_activity_upload_big_file_0".equals(tag)) {
            return new CommonActivityUploadBigFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_upload_big_file is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYUPLOADLOGISTICS: {
          if ("layout/common_activity_upload_logistics_0".equals(tag)) {
            return new CommonActivityUploadLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_upload_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYUPLOADMEMBERDATA: {
          if ("layout/common_activity_upload_member_data_0".equals(tag)) {
            return new CommonActivityUploadMemberDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_upload_member_data is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYUPLOADMEMBERINFO: {
          if ("layout/common_activity_upload_member_info_0".equals(tag)) {
            return new CommonActivityUploadMemberInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_upload_member_info is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYUSERFEEDBACK: {
          if ("layout/common_activity_user_feedback_0".equals(tag)) {
            return new CommonActivityUserFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_user_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYVRDETAIL: {
          if ("layout/common_activity_vr_detail_0".equals(tag)) {
            return new CommonActivityVrDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_vr_detail is invalid. Received: " + tag);
        }
        // Id 31, the last common_activity_ case. The ids 32 to 35 that follow are item and view
        // layouts, bound in the same way.
        case  LAYOUT_COMMONACTIVITYWEBUPLOADIMG: {
          if ("layout/common_activity_web_upload_img_0".equals(tag)) {
            return new CommonActivityWebUploadImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_web_upload_img is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONADDRESSSELECTITEM: {
          if ("layout/common_address_select_item_0".equals(tag)) {
            return new CommonAddressSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_address_select_item is invalid. Received: " + tag);
        }
        // Id 33. common_main_buy_item (113) and common_main_buy_item2 (114) are different layouts
        // cased in internalGetViewDataBinding2.
        case  LAYOUT_COMMONBUYITEM: {
          if ("layout/common_buy_item_0".equals(tag)) {
            return new CommonBuyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_buy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCHATQUICKITEMVIEW: {
          if ("layout/common_chat_quick_item_view_0".equals(tag)) {
            return new CommonChatQuickItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_chat_quick_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCHOOSESPECIFICATIONVIEW: {
          if ("layout/common_choose_specification_view_0".equals(tag)) {
            return new CommonChooseSpecificationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_choose_specification_view is invalid. Received: " + tag);
        }
        // Id 36, the first common_dialog_ case. Dialogs 36 to 50 are bound in this switch and the
        // remaining dialogs in the two helpers.
        case  LAYOUT_COMMONDIALOGACCOUNTSELECT: {
          if ("layout/common_dialog_account_select_0".equals(tag)) {
            return new CommonDialogAccountSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_account_select is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGAGREEMENTDISAGREE: {
          if ("layout/common_dialog_agreement_disagree_0".equals(tag)) {
            return new CommonDialogAgreementDisagreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_agreement_disagree is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGAGREEMENTPROPOSED: {
          if ("layout/common_dialog_agreement_proposed_0".equals(tag)) {
            return new CommonDialogAgreementProposedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_agreement_proposed is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGALTERHOTREMIND: {
          if ("layout/common_dialog_alter_hot_remind_0".equals(tag)) {
            return new CommonDialogAlterHotRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_alter_hot_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGASSURANCECERTIFICATION: {
          if ("layout/common_dialog_assurance_certification_0".equals(tag)) {
            return new CommonDialogAssuranceCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_assurance_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGBIRTHDAY: {
          if ("layout/common_dialog_birth_day_0".equals(tag)) {
            return new CommonDialogBirthDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_birth_day is invalid. Received: " + tag);
        }
        // Id 42. The message in the throw below names the layout without the layout/ prefix or the
        // _0 suffix, followed by the full tag that was received.
        case  LAYOUT_COMMONDIALOGBUSINESSLOSSWARNING: {
          if ("layout/common_dialog_business_loss_warning_0".equals(tag)) {
            return new CommonDialogBusinessLossWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_business_loss_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGBUYFREEONLINE: {
          if ("layout/common_dialog_buy_free_online_0".equals(tag)) {
            return new CommonDialogBuyFreeOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_buy_free_online is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGBUYHOTHINT: {
          if ("layout/common_dialog_buy_hot_hint_0".equals(tag)) {
            return new CommonDialogBuyHotHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_buy_hot_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGBUYQUOTEREQUESTS: {
          if ("layout/common_dialog_buy_quote_requests_0".equals(tag)) {
            return new CommonDialogBuyQuoteRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_buy_quote_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGCALLVIRTUALPHONE: {
          if ("layout/common_dialog_call_virtual_phone_0".equals(tag)) {
            return new CommonDialogCallVirtualPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_call_virtual_phone is invalid. Received: " + tag);
        }
        // Id 47. The binding is built only after equals succeeds, so the binding constructor never
        // sees a view whose tag differs from this literal.
        case  LAYOUT_COMMONDIALOGCAMERAPHOTOSELECT: {
          if ("layout/common_dialog_camera_photo_select_0".equals(tag)) {
            return new CommonDialogCameraPhotoSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_camera_photo_select is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGCHANGEPRICE: {
          if ("layout/common_dialog_change_price_0".equals(tag)) {
            return new CommonDialogChangePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_change_price is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGCHATNOUSER: {
          if ("layout/common_dialog_chat_nouser_0".equals(tag)) {
            return new CommonDialogChatNouserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_chat_nouser is invalid. Received: " + tag);
        }
        // Id 50, the last case in this switch. Any id from 51 to 138 matches no case here and
        // continues to the block computation after the switch.
        case  LAYOUT_COMMONDIALOGCHATQUICK: {
          if ("layout/common_dialog_chat_quick_0".equals(tag)) {
            return new CommonDialogChatQuickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_chat_quick is invalid. Received: " + tag);
        }
      }
      // Remaining layouts are handled in groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Ids 51 to 100 fall in block 1: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1. Block 0 needs no
      // test, because every id from 1 to 50 has already returned or thrown in the switch above.
      if (methodIndex == 1) {
        // The helper's result is returned unchanged, and its IllegalArgumentException for a wrong
        // tag propagates to the caller of getDataBinder.
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      // Ids 101 to 138 fall in block 2: (101 - 1) / 50 = 2 and (138 - 1) / 50 = 2.
      if (methodIndex == 2) {
        // tag is passed already checked for null, so the helper does not repeat that check. Every
        // tag it rejects ends in its own case's exception.
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. For every registered
    // id, one branch above has returned a binding or thrown.
    return null;
  }

  /**
   * Second dispatch block, for local ids 51 to 100. It is called only from getDataBinder, after
   * the tag has been read and checked for null. Splitting the cases this way keeps each of the
   * three switches to at most 50 cases. The per-case rule is unchanged: an exact tag match gives a
   * new binding, and anything else throws.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the local id, not the resource id. Passing an R.layout id here would match no
    // case and return null.
    switch(internalId) {
        // Id 51, the first id that (id - 1) / 50 sends to this method.
        case LAYOUT_COMMONDIALOGCHOOSEINTEGRITYLEVEL: {
          if ("layout/common_dialog_choose_integrity_level_0".equals(tag)) {
            return new CommonDialogChooseIntegrityLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_choose_integrity_level is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGCONTACTLIMIT: {
          if ("layout/common_dialog_contact_limit_0".equals(tag)) {
            return new CommonDialogContactLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_contact_limit is invalid. Received: " + tag);
        }
        // Id 53. common_dialog_load (61) is a different layout with its own case later in this
        // switch.
        case  LAYOUT_COMMONDIALOGDATALOAD: {
          if ("layout/common_dialog_data_load_0".equals(tag)) {
            return new CommonDialogDataLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_data_load is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGENVIRONMENTADDRESS: {
          if ("layout/common_dialog_environment_address_0".equals(tag)) {
            return new CommonDialogEnvironmentAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_environment_address is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGFLOATING: {
          if ("layout/common_dialog_floating_0".equals(tag)) {
            return new CommonDialogFloatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_floating is invalid. Received: " + tag);
        }
        // Ids 56 and 57 are two goldmember dialogs. The shorter name sorts second here because
        // "market" comes before "open".
        case  LAYOUT_COMMONDIALOGGOLDMEMBERMARKETOPEN: {
          if ("layout/common_dialog_goldmember_market_open_0".equals(tag)) {
            return new CommonDialogGoldmemberMarketOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_goldmember_market_open is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGGOLDMEMBEROPEN: {
          if ("layout/common_dialog_goldmember_open_0".equals(tag)) {
            return new CommonDialogGoldmemberOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_goldmember_open is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGHIDDENOBJECT: {
          if ("layout/common_dialog_hidden_object_0".equals(tag)) {
            return new CommonDialogHiddenObjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_hidden_object is invalid. Received: " + tag);
        }
        // Id 59. common_dialog_message_hint (67) and common_dialog_mine_supply_hint (68) are
        // unrelated cases despite the shared suffix.
        case  LAYOUT_COMMONDIALOGHINT: {
          if ("layout/common_dialog_hint_0".equals(tag)) {
            return new CommonDialogHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGIDENTITYSELECT: {
          if ("layout/common_dialog_identity_select_0".equals(tag)) {
            return new CommonDialogIdentitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_identity_select is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGLOAD: {
          if ("layout/common_dialog_load_0".equals(tag)) {
            return new CommonDialogLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_load is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGLOGINAGREEMENT: {
          if ("layout/common_dialog_login_agreement_0".equals(tag)) {
            return new CommonDialogLoginAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_login_agreement is invalid. Received: " + tag);
        }
        // Ids 63 and 64 are neighbouring look_ dialogs with separate literals and binding classes.
        // A view tagged for one throws in the other's case.
        case  LAYOUT_COMMONDIALOGLOOKBUY: {
          if ("layout/common_dialog_look_buy_0".equals(tag)) {
            return new CommonDialogLookBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_look_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGLOOKGOODS: {
          if ("layout/common_dialog_look_goods_0".equals(tag)) {
            return new CommonDialogLookGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_look_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGMEMBERSSETSUPPLY: {
          if ("layout/common_dialog_members_set_supply_0".equals(tag)) {
            return new CommonDialogMembersSetSupplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_members_set_supply is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGMERCHANTSFIND: {
          if ("layout/common_dialog_merchants_find_0".equals(tag)) {
            return new CommonDialogMerchantsFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_merchants_find is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGMESSAGEHINT: {
          if ("layout/common_dialog_message_hint_0".equals(tag)) {
            return new CommonDialogMessageHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_message_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGMINESUPPLYHINT: {
          if ("layout/common_dialog_mine_supply_hint_0".equals(tag)) {
            return new CommonDialogMineSupplyHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_mine_supply_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGMMSPEAK: {
          if ("layout/common_dialog_mm_speak_0".equals(tag)) {
            return new CommonDialogMmSpeakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_mm_speak is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGNOTICEMESSAGE: {
          if ("layout/common_dialog_notice_message_0".equals(tag)) {
            return new CommonDialogNoticeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_notice_message is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGNOTICEOPEN: {
          if ("layout/common_dialog_notice_open_0".equals(tag)) {
            return new CommonDialogNoticeOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_notice_open is invalid. Received: " + tag);
        }
        // Id 72. The tag literal keeps the underscores of the layout name, one_key_refresh, while
        // the binding class name joins the words in camel case.
        case  LAYOUT_COMMONDIALOGONEKEYREFRESH: {
          if ("layout/common_dialog_one_key_refresh_0".equals(tag)) {
            return new CommonDialogOneKeyRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_one_key_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGONLINECHECKING: {
          if ("layout/common_dialog_online_checking_0".equals(tag)) {
            return new CommonDialogOnlineCheckingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_online_checking is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGONLINECOMPLETE: {
          if ("layout/common_dialog_online_complete_0".equals(tag)) {
            return new CommonDialogOnlineCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_online_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGONLINEQUOTES: {
          if ("layout/common_dialog_online_quotes_0".equals(tag)) {
            return new CommonDialogOnlineQuotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_online_quotes is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGONLINEUPPER: {
          if ("layout/common_dialog_online_upper_0".equals(tag)) {
            return new CommonDialogOnlineUpperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_online_upper is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGOPENNOTICE: {
          if ("layout/common_dialog_open_notice_0".equals(tag)) {
            return new CommonDialogOpenNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_open_notice is invalid. Received: " + tag);
        }
        // Id 78. common_dialog_assurance_certification (40) is a separate layout, bound directly
        // in getDataBinder because 40 is below 51.
        case  LAYOUT_COMMONDIALOGORDERASSURANCECERTIFICATION: {
          if ("layout/common_dialog_order_assurance_certification_0".equals(tag)) {
            return new CommonDialogOrderAssuranceCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_order_assurance_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGORDERCODESAVE: {
          if ("layout/common_dialog_order_code_save_0".equals(tag)) {
            return new CommonDialogOrderCodeSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_order_code_save is invalid. Received: " + tag);
        }
        // Id 80. The literal spells comfirm exactly as the layout name does. equals is exact to
        // the character, so this string must follow the layout file name letter for letter.
        case  LAYOUT_COMMONDIALOGPAYCOMFIRM: {
          if ("layout/common_dialog_pay_comfirm_0".equals(tag)) {
            return new CommonDialogPayComfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_pay_comfirm is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGPAYSELECT: {
          if ("layout/common_dialog_pay_select_0".equals(tag)) {
            return new CommonDialogPaySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_pay_select is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGPAYVALIDATION: {
          if ("layout/common_dialog_pay_validation_0".equals(tag)) {
            return new CommonDialogPayValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_pay_validation is invalid. Received: " + tag);
        }
        // Id 83. The binding class name repeats Binding because the layout name already ends in
        // binding.
        case  LAYOUT_COMMONDIALOGPHONEBINDING: {
          if ("layout/common_dialog_phone_binding_0".equals(tag)) {
            return new CommonDialogPhoneBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_phone_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGPHONETONG: {
          if ("layout/common_dialog_phone_tong_0".equals(tag)) {
            return new CommonDialogPhoneTongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_phone_tong is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGPHONEVERIFY: {
          if ("layout/common_dialog_phone_verify_0".equals(tag)) {
            return new CommonDialogPhoneVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_phone_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGPROMOTIONRULE: {
          if ("layout/common_dialog_promotion_rule_0".equals(tag)) {
            return new CommonDialogPromotionRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_promotion_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGPROMPT: {
          if ("layout/common_dialog_prompt_0".equals(tag)) {
            return new CommonDialogPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGPUBLISHBUYPAY: {
          if ("layout/common_dialog_publish_buy_pay_0".equals(tag)) {
            return new CommonDialogPublishBuyPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_publish_buy_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGQUOTEVIP: {
          if ("layout/common_dialog_quote_vip_0".equals(tag)) {
            return new CommonDialogQuoteVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_quote_vip is invalid. Received: " + tag);
        }
        // Id 90. As in every case, the tag is the only check on the view. Nothing else about the
        // view is inspected before the binding is built.
        case  LAYOUT_COMMONDIALOGREALNAME: {
          if ("layout/common_dialog_real_name_0".equals(tag)) {
            return new CommonDialogRealNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_real_name is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGRISKREMIND: {
          if ("layout/common_dialog_risk_remind_0".equals(tag)) {
            return new CommonDialogRiskRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_risk_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGSELECTMAPNAVIGATION: {
          if ("layout/common_dialog_select_map_navigation_0".equals(tag)) {
            return new CommonDialogSelectMapNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_select_map_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGSELECTPUBLISHTYPE: {
          if ("layout/common_dialog_select_publish_type_0".equals(tag)) {
            return new CommonDialogSelectPublishTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_select_publish_type is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGSERVICEEVALUATION: {
          if ("layout/common_dialog_service_evaluation_0".equals(tag)) {
            return new CommonDialogServiceEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_service_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGSETMAINPRODUCT: {
          if ("layout/common_dialog_set_main_product_0".equals(tag)) {
            return new CommonDialogSetMainProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_set_main_product is invalid. Received: " + tag);
        }
        // Id 96, the first of three share dialogs at 96 to 98. common_publish_dialog_share (118)
        // is handled in internalGetViewDataBinding2.
        case  LAYOUT_COMMONDIALOGSHARE: {
          if ("layout/common_dialog_share_0".equals(tag)) {
            return new CommonDialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGSHAREPICTURE: {
          if ("layout/common_dialog_share_picture_0".equals(tag)) {
            return new CommonDialogSharePictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_share_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGSHAREREMIND: {
          if ("layout/common_dialog_share_remind_0".equals(tag)) {
            return new CommonDialogShareRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_share_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGSPORTS: {
          if ("layout/common_dialog_sports_0".equals(tag)) {
            return new CommonDialogSportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_sports is invalid. Received: " + tag);
        }
        // Id 100, the last case of this block. (100 - 1) / 50 = 1 keeps it here rather than in the
        // third block.
        case  LAYOUT_COMMONDIALOGTASKRECEIVE: {
          if ("layout/common_dialog_task_receive_0".equals(tag)) {
            return new CommonDialogTaskReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_task_receive is invalid. Received: " + tag);
        }
    }
    // Reached only for an id outside 51 to 100. getDataBinder never passes one, since every id in
    // this range has a case above.
    return null;
  }

  /**
   * Third dispatch block, for local ids 101 to 138. Ids up to 150 would also be routed here,
   * because (id - 1) / 50 = 2 for them, but only 101 to 138 have cases. It receives a tag that
   * getDataBinder has already checked for null.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Same local-id contract as the second block. A resource id or an id below 101 matches no case
    // here.
    switch(internalId) {
        // Id 101, the first id sent here: (101 - 1) / 50 = 2.
        case LAYOUT_COMMONDIALOGTASKSIGNCOUPONS: {
          if ("layout/common_dialog_task_sign_coupons_0".equals(tag)) {
            return new CommonDialogTaskSignCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_task_sign_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGTASKSIGNSCORE: {
          if ("layout/common_dialog_task_sign_score_0".equals(tag)) {
            return new CommonDialogTaskSignScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_task_sign_score is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGTIPPOP: {
          if ("layout/common_dialog_tip_pop_0".equals(tag)) {
            return new CommonDialogTipPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_tip_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGTRUMPCARD: {
          if ("layout/common_dialog_trump_card_0".equals(tag)) {
            return new CommonDialogTrumpCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_trump_card is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGUPDATEAPP: {
          if ("layout/common_dialog_update_app_0".equals(tag)) {
            return new CommonDialogUpdateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_update_app is invalid. Received: " + tag);
        }
        // Id 106, the dialog version of the upload-big-file layouts. The activity version at 25 is
        // bound in getDataBinder's own switch.
        case  LAYOUT_COMMONDIALOGUPLOADBIGFILE: {
          if ("layout/common_dialog_upload_big_file_0".equals(tag)) {
            return new CommonDialogUploadBigFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_upload_big_file is invalid. Received: " + tag);
        }
        // Id 107, the last dialog. The cases after it are item, view and helper layouts.
        case  LAYOUT_COMMONDIALOGVIPPAY: {
          if ("layout/common_dialog_vip_pay_0".equals(tag)) {
            return new CommonDialogVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_vip_pay is invalid. Received: " + tag);
        }
        // Id 108, the first non-dialog layout in this block. The dispatch rule does not depend on
        // the kind of layout, only on the number.
        case  LAYOUT_COMMONDYNAMICITEM: {
          if ("layout/common_dynamic_item_0".equals(tag)) {
            return new CommonDynamicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dynamic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTVIDEOANDIMGITEM: {
          if ("layout/common_fragment_videoandimg_item_0".equals(tag)) {
            return new CommonFragmentVideoandimgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_videoandimg_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONHIDDENLEVELITEM: {
          if ("layout/common_hidden_level_item_0".equals(tag)) {
            return new CommonHiddenLevelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_hidden_level_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONIDENTITYSELECTITEM: {
          if ("layout/common_identity_select_item_0".equals(tag)) {
            return new CommonIdentitySelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_identity_select_item is invalid. Received: " + tag);
        }
        // Id 112. Its literal is layout/common_include_webview_title_0, so the tag of that
        // layout's own root view is what gets compared, exactly as for every other layout.
        case  LAYOUT_COMMONINCLUDEWEBVIEWTITLE: {
          if ("layout/common_include_webview_title_0".equals(tag)) {
            return new CommonIncludeWebviewTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_include_webview_title is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONMAINBUYITEM: {
          if ("layout/common_main_buy_item_0".equals(tag)) {
            return new CommonMainBuyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_main_buy_item is invalid. Received: " + tag);
        }
        // Id 114. The literal ends in item2_0, so the tag accepted by case 113 is rejected here,
        // and the reverse also holds.
        case  LAYOUT_COMMONMAINBUYITEM2: {
          if ("layout/common_main_buy_item2_0".equals(tag)) {
            return new CommonMainBuyItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_main_buy_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONMAINSUPPLYITEM: {
          if ("layout/common_main_supply_item_0".equals(tag)) {
            return new CommonMainSupplyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_main_supply_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONMEMBERGRADEITEM: {
          if ("layout/common_member_grade_item_0".equals(tag)) {
            return new CommonMemberGradeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_member_grade_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPLANTSUPPLYITEM: {
          if ("layout/common_plant_supply_item_0".equals(tag)) {
            return new CommonPlantSupplyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_plant_supply_item is invalid. Received: " + tag);
        }
        // Id 118. It is not the same layout as common_dialog_share (96), which is cased in
        // internalGetViewDataBinding1.
        case  LAYOUT_COMMONPUBLISHDIALOGSHARE: {
          if ("layout/common_publish_dialog_share_0".equals(tag)) {
            return new CommonPublishDialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_publish_dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPUBLISHMAINDIALOG: {
          if ("layout/common_publish_main_dialog_0".equals(tag)) {
            return new CommonPublishMainDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_publish_main_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPUBLISHSUPPLYGUIDE: {
          if ("layout/common_publish_supply_guide_0".equals(tag)) {
            return new CommonPublishSupplyGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_publish_supply_guide is invalid. Received: " + tag);
        }
        // Id 121. common_upload_progress_item (135) and common_upload_progress_view (136) have
        // their own cases below.
        case  LAYOUT_COMMONPUBLISHUPLOADPROGRESSITEM: {
          if ("layout/common_publish_uploadprogress_item_0".equals(tag)) {
            return new CommonPublishUploadprogressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_publish_uploadprogress_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRECENTCALLITEM: {
          if ("layout/common_recent_call_item_0".equals(tag)) {
            return new CommonRecentCallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_recent_call_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSELECTASSOCIATIONIMG: {
          if ("layout/common_select_association_img_0".equals(tag)) {
            return new CommonSelectAssociationImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_select_association_img is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSELECTMAPNAVIGATIONITEM: {
          if ("layout/common_select_map_navigation_item_0".equals(tag)) {
            return new CommonSelectMapNavigationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_select_map_navigation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSELECTPUBLISHIMGVIDEO: {
          if ("layout/common_select_publish_img_video_0".equals(tag)) {
            return new CommonSelectPublishImgVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_select_publish_img_video is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSUPPLYCOLLECTIONITEM: {
          if ("layout/common_supply_collection_item_0".equals(tag)) {
            return new CommonSupplyCollectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_supply_collection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSUPPLYHALLITEM: {
          if ("layout/common_supply_hall_item_0".equals(tag)) {
            return new CommonSupplyHallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_supply_hall_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOPHEADVIEW: {
          if ("layout/common_top_head_view_0".equals(tag)) {
            return new CommonTopHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_top_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONUPLOADASSOCIATIONITEM: {
          if ("layout/common_upload_association_item_0".equals(tag)) {
            return new CommonUploadAssociationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_upload_association_item is invalid. Received: " + tag);
        }
        // Id 130. Its literal is a prefix of the next case's tag minus the _0 suffix, but equals
        // compares whole strings, so layout/common_upload_big_file_item_0 does not match here.
        case  LAYOUT_COMMONUPLOADBIGFILE: {
          if ("layout/common_upload_big_file_0".equals(tag)) {
            return new CommonUploadBigFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_upload_big_file is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONUPLOADBIGFILEITEM: {
          if ("layout/common_upload_big_file_item_0".equals(tag)) {
            return new CommonUploadBigFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_upload_big_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONUPLOADBIGIMGITEM: {
          if ("layout/common_upload_big_img_item_0".equals(tag)) {
            return new CommonUploadBigImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_upload_big_img_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONUPLOADMEMBERIMGITEMVIEW: {
          if ("layout/common_upload_member_img_item_view_0".equals(tag)) {
            return new CommonUploadMemberImgItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_upload_member_img_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONUPLOADMEMBERIMGVIEW: {
          if ("layout/common_upload_member_img_view_0".equals(tag)) {
            return new CommonUploadMemberImgViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_upload_member_img_view is invalid. Received: " + tag);
        }
        // Id 135, separate from common_publish_uploadprogress_item at 121.
        case  LAYOUT_COMMONUPLOADPROGRESSITEM: {
          if ("layout/common_upload_progress_item_0".equals(tag)) {
            return new CommonUploadProgressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_upload_progress_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONUPLOADPROGRESSVIEW: {
          if ("layout/common_upload_progress_view_0".equals(tag)) {
            return new CommonUploadProgressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_upload_progress_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONVIEWIMGITEM: {
          if ("layout/common_view_img_item_0".equals(tag)) {
            return new CommonViewImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_view_img_item is invalid. Received: " + tag);
        }
        // Id 138, the highest local id and the last case across all three switches.
        case  LAYOUT_COMMONVIEWVIDEOITEM: {
          if ("layout/common_view_video_item_0".equals(tag)) {
            return new CommonViewVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_view_video_item is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 101 to 138, which getDataBinder does not pass here.
    return null;
  }

  /**
   * Overload for a layout delivered as several root views. A null or empty array returns null, and
   * an untagged first view of a registered layout throws. Every other path ends in return null, so
   * this overload never builds a binding for any layout in this module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null or empty test comes first so that views[0] below is always readable. Without it,
    // the read would throw NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an unregistered layout again gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags of the other views in the array are not read.
      final Object tag = views[0].getTag();
      // Uses the same message and exception type as the single-view overload, so an untagged root
      // of a registered layout fails identically in both.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown layout, or for a registered one whose first view carries any non-null
    // tag.
    return null;
  }

  /**
   * The reverse of the tag check. Given "layout/common_dialog_hint_0" it returns
   * R.layout.common_dialog_hint. An unknown or null tag gives 0, the same "not found" value that
   * getDataBinder uses for layout ids.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map access means a null tag never triggers initialization of
    // InnerLayoutIdLookup. HashMap.get(null) would also have yielded null, and therefore 0.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and builds its 138-entry map once;
    // later calls only read it. Keys are compared with String.equals, so case and the _0 suffix
    // must match exactly.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before auto-unboxing, because unboxing a null Integer would throw
    // NullPointerException. A missing key therefore gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps the small integer ids 0 to 9 to property names. Other ids return null; there is no
   * default name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup. SparseArray.get returns null for a missing key
    // such as 10 or -1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as found, so a null for an unknown id passes straight to the caller.
    return tmpVal;
  }

  /**
   * Lists the four mappers this one depends on. New instances are created on every call, so
   * callers receive fresh objects and a fresh list each time. The order of the adds is the order
   * of the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 4 matches the four adds below, so the list does not grow while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The data binding library's own base adapters mapper, named by its fully qualified class
    // name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each remaining entry is another class with the same simple name, DataBinderMapperImpl, in a
    // different package. This is why each is written with its fully qualified name rather than
    // imported.
    result.add(new com.valvator.hi.library.DataBinderMapperImpl());
    result.add(new com.valvator.hi.util.DataBinderMapperImpl());
    result.add(new com.valvator.mmtconfigure.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. Java initializes a nested class on the first read of its
   * static field, so this table is only built when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 10 matches the keys 0 to 9 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 maps to "_all". The character _ (0x5F) sorts before lowercase letters (from 0x61), so
      // the names are numbered in character order: _all 0, cancel 1, confirm 2, and so on.
      sKeys.put(0, "_all");
      sKeys.put(1, "cancel");
      sKeys.put(2, "confirm");
      sKeys.put(3, "content");
      sKeys.put(4, "message");
      // The ids keep following name order: num is 5 because it sorts after message (4) and before
      // right (6).
      sKeys.put(5, "num");
      sKeys.put(6, "right");
      sKeys.put(7, "select");
      sKeys.put(8, "take");
      // Id 9 is the highest key. convertBrIdToString(10) or any negative id returns null.
      sKeys.put(9, "title");
    }
  }

  /**
   * Holder for the tag-to-layout map. Like InnerBrLookup, it is initialized only on first use,
   * here the first non-null call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a requested capacity of 138 up to 256 buckets. With the default load factor
     * of 0.75 it resizes only beyond 192 entries, so the 138 puts below cause no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(138);

    static {
      // Each key is the literal that the matching case compares against, and each value is the
      // R.layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into a local id. A tag resolved here and
      // passed on to getDataBinder therefore lands in the case that accepts that same tag.
      sKeys.put("layout/commom_dialog_share_douyin_0", com.valvator.commonlibrary.R.layout.commom_dialog_share_douyin);
      sKeys.put("layout/common_activity_address_editor_0", com.valvator.commonlibrary.R.layout.common_activity_address_editor);
      sKeys.put("layout/common_activity_address_select_0", com.valvator.commonlibrary.R.layout.common_activity_address_select);
      sKeys.put("layout/common_activity_agreement_detail_0", com.valvator.commonlibrary.R.layout.common_activity_agreement_detail);
      sKeys.put("layout/common_activity_check_permission_0", com.valvator.commonlibrary.R.layout.common_activity_check_permission);
      sKeys.put("layout/common_activity_choose_specification_0", com.valvator.commonlibrary.R.layout.common_activity_choose_specification);
      sKeys.put("layout/common_activity_credentials_submit_0", com.valvator.commonlibrary.R.layout.common_activity_credentials_submit);
      sKeys.put("layout/common_activity_delete_0", com.valvator.commonlibrary.R.layout.common_activity_delete);
      sKeys.put("layout/common_activity_link_detail_0", com.valvator.commonlibrary.R.layout.common_activity_link_detail);
      sKeys.put("layout/common_activity_long_video_0", com.valvator.commonlibrary.R.layout.common_activity_long_video);
      sKeys.put("layout/common_activity_map_location_detail_0", com.valvator.commonlibrary.R.layout.common_activity_map_location_detail);
      sKeys.put("layout/common_activity_order_pay_0", com.valvator.commonlibrary.R.layout.common_activity_order_pay);
      sKeys.put("layout/common_activity_order_pay_success_0", com.valvator.commonlibrary.R.layout.common_activity_order_pay_success);
      sKeys.put("layout/common_activity_order_trading_pay_success_0", com.valvator.commonlibrary.R.layout.common_activity_order_trading_pay_success);
      sKeys.put("layout/common_activity_pay_success_0", com.valvator.commonlibrary.R.layout.common_activity_pay_success);
      sKeys.put("layout/common_activity_plant_identify_0", com.valvator.commonlibrary.R.layout.common_activity_plant_identify);
      sKeys.put("layout/common_activity_publish_main_0", com.valvator.commonlibrary.R.layout.common_activity_publish_main);
      sKeys.put("layout/common_activity_remittance_transfer_0", com.valvator.commonlibrary.R.layout.common_activity_remittance_transfer);
      sKeys.put("layout/common_activity_remittance_transfer_result_0", com.valvator.commonlibrary.R.layout.common_activity_remittance_transfer_result);
      sKeys.put("layout/common_activity_report_0", com.valvator.commonlibrary.R.layout.common_activity_report);
      sKeys.put("layout/common_activity_shooting_0", com.valvator.commonlibrary.R.layout.common_activity_shooting);
      sKeys.put("layout/common_activity_show_video_or_img_0", com.valvator.commonlibrary.R.layout.common_activity_show_video_or_img);
      sKeys.put("layout/common_activity_specification_0", com.valvator.commonlibrary.R.layout.common_activity_specification);
      sKeys.put("layout/common_activity_specification_selection_0", com.valvator.commonlibrary.R.layout.common_activity_specification_selection);
      sKeys.put("layout/common_activity_upload_big_file_0", com.valvator.commonlibrary.R.layout.common_activity_upload_big_file);
      sKeys.put("layout/common_activity_upload_logistics_0", com.valvator.commonlibrary.R.layout.common_activity_upload_logistics);
      sKeys.put("layout/common_activity_upload_member_data_0", com.valvator.commonlibrary.R.layout.common_activity_upload_member_data);
      sKeys.put("layout/common_activity_upload_member_info_0", com.valvator.commonlibrary.R.layout.common_activity_upload_member_info);
      sKeys.put("layout/common_activity_user_feedback_0", com.valvator.commonlibrary.R.layout.common_activity_user_feedback);
      sKeys.put("layout/common_activity_vr_detail_0", com.valvator.commonlibrary.R.layout.common_activity_vr_detail);
      sKeys.put("layout/common_activity_web_upload_img_0", com.valvator.commonlibrary.R.layout.common_activity_web_upload_img);
      sKeys.put("layout/common_address_select_item_0", com.valvator.commonlibrary.R.layout.common_address_select_item);
      sKeys.put("layout/common_buy_item_0", com.valvator.commonlibrary.R.layout.common_buy_item);
      sKeys.put("layout/common_chat_quick_item_view_0", com.valvator.commonlibrary.R.layout.common_chat_quick_item_view);
      sKeys.put("layout/common_choose_specification_view_0", com.valvator.commonlibrary.R.layout.common_choose_specification_view);
      sKeys.put("layout/common_dialog_account_select_0", com.valvator.commonlibrary.R.layout.common_dialog_account_select);
      sKeys.put("layout/common_dialog_agreement_disagree_0", com.valvator.commonlibrary.R.layout.common_dialog_agreement_disagree);
      sKeys.put("layout/common_dialog_agreement_proposed_0", com.valvator.commonlibrary.R.layout.common_dialog_agreement_proposed);
      sKeys.put("layout/common_dialog_alter_hot_remind_0", com.valvator.commonlibrary.R.layout.common_dialog_alter_hot_remind);
      sKeys.put("layout/common_dialog_assurance_certification_0", com.valvator.commonlibrary.R.layout.common_dialog_assurance_certification);
      sKeys.put("layout/common_dialog_birth_day_0", com.valvator.commonlibrary.R.layout.common_dialog_birth_day);
      sKeys.put("layout/common_dialog_business_loss_warning_0", com.valvator.commonlibrary.R.layout.common_dialog_business_loss_warning);
      sKeys.put("layout/common_dialog_buy_free_online_0", com.valvator.commonlibrary.R.layout.common_dialog_buy_free_online);
      sKeys.put("layout/common_dialog_buy_hot_hint_0", com.valvator.commonlibrary.R.layout.common_dialog_buy_hot_hint);
      sKeys.put("layout/common_dialog_buy_quote_requests_0", com.valvator.commonlibrary.R.layout.common_dialog_buy_quote_requests);
      sKeys.put("layout/common_dialog_call_virtual_phone_0", com.valvator.commonlibrary.R.layout.common_dialog_call_virtual_phone);
      sKeys.put("layout/common_dialog_camera_photo_select_0", com.valvator.commonlibrary.R.layout.common_dialog_camera_photo_select);
      sKeys.put("layout/common_dialog_change_price_0", com.valvator.commonlibrary.R.layout.common_dialog_change_price);
      sKeys.put("layout/common_dialog_chat_nouser_0", com.valvator.commonlibrary.R.layout.common_dialog_chat_nouser);
      sKeys.put("layout/common_dialog_chat_quick_0", com.valvator.commonlibrary.R.layout.common_dialog_chat_quick);
      // First key whose layout is bound in internalGetViewDataBinding1. This map does not depend
      // on the blocks of 50 at all; it is a flat lookup for every layout.
      sKeys.put("layout/common_dialog_choose_integrity_level_0", com.valvator.commonlibrary.R.layout.common_dialog_choose_integrity_level);
      sKeys.put("layout/common_dialog_contact_limit_0", com.valvator.commonlibrary.R.layout.common_dialog_contact_limit);
      sKeys.put("layout/common_dialog_data_load_0", com.valvator.commonlibrary.R.layout.common_dialog_data_load);
      sKeys.put("layout/common_dialog_environment_address_0", com.valvator.commonlibrary.R.layout.common_dialog_environment_address);
      sKeys.put("layout/common_dialog_floating_0", com.valvator.commonlibrary.R.layout.common_dialog_floating);
      sKeys.put("layout/common_dialog_goldmember_market_open_0", com.valvator.commonlibrary.R.layout.common_dialog_goldmember_market_open);
      sKeys.put("layout/common_dialog_goldmember_open_0", com.valvator.commonlibrary.R.layout.common_dialog_goldmember_open);
      sKeys.put("layout/common_dialog_hidden_object_0", com.valvator.commonlibrary.R.layout.common_dialog_hidden_object);
      sKeys.put("layout/common_dialog_hint_0", com.valvator.commonlibrary.R.layout.common_dialog_hint);
      sKeys.put("layout/common_dialog_identity_select_0", com.valvator.commonlibrary.R.layout.common_dialog_identity_select);
      // "layout/common_dialog_load_0" and "layout/common_dialog_data_load_0" are different keys
      // with different resource id values.
      sKeys.put("layout/common_dialog_load_0", com.valvator.commonlibrary.R.layout.common_dialog_load);
      sKeys.put("layout/common_dialog_login_agreement_0", com.valvator.commonlibrary.R.layout.common_dialog_login_agreement);
      sKeys.put("layout/common_dialog_look_buy_0", com.valvator.commonlibrary.R.layout.common_dialog_look_buy);
      sKeys.put("layout/common_dialog_look_goods_0", com.valvator.commonlibrary.R.layout.common_dialog_look_goods);
      sKeys.put("layout/common_dialog_members_set_supply_0", com.valvator.commonlibrary.R.layout.common_dialog_members_set_supply);
      sKeys.put("layout/common_dialog_merchants_find_0", com.valvator.commonlibrary.R.layout.common_dialog_merchants_find);
      sKeys.put("layout/common_dialog_message_hint_0", com.valvator.commonlibrary.R.layout.common_dialog_message_hint);
      sKeys.put("layout/common_dialog_mine_supply_hint_0", com.valvator.commonlibrary.R.layout.common_dialog_mine_supply_hint);
      sKeys.put("layout/common_dialog_mm_speak_0", com.valvator.commonlibrary.R.layout.common_dialog_mm_speak);
      sKeys.put("layout/common_dialog_notice_message_0", com.valvator.commonlibrary.R.layout.common_dialog_notice_message);
      sKeys.put("layout/common_dialog_notice_open_0", com.valvator.commonlibrary.R.layout.common_dialog_notice_open);
      sKeys.put("layout/common_dialog_one_key_refresh_0", com.valvator.commonlibrary.R.layout.common_dialog_one_key_refresh);
      sKeys.put("layout/common_dialog_online_checking_0", com.valvator.commonlibrary.R.layout.common_dialog_online_checking);
      sKeys.put("layout/common_dialog_online_complete_0", com.valvator.commonlibrary.R.layout.common_dialog_online_complete);
      sKeys.put("layout/common_dialog_online_quotes_0", com.valvator.commonlibrary.R.layout.common_dialog_online_quotes);
      sKeys.put("layout/common_dialog_online_upper_0", com.valvator.commonlibrary.R.layout.common_dialog_online_upper);
      sKeys.put("layout/common_dialog_open_notice_0", com.valvator.commonlibrary.R.layout.common_dialog_open_notice);
      sKeys.put("layout/common_dialog_order_assurance_certification_0", com.valvator.commonlibrary.R.layout.common_dialog_order_assurance_certification);
      sKeys.put("layout/common_dialog_order_code_save_0", com.valvator.commonlibrary.R.layout.common_dialog_order_code_save);
      sKeys.put("layout/common_dialog_pay_comfirm_0", com.valvator.commonlibrary.R.layout.common_dialog_pay_comfirm);
      sKeys.put("layout/common_dialog_pay_select_0", com.valvator.commonlibrary.R.layout.common_dialog_pay_select);
      sKeys.put("layout/common_dialog_pay_validation_0", com.valvator.commonlibrary.R.layout.common_dialog_pay_validation);
      sKeys.put("layout/common_dialog_phone_binding_0", com.valvator.commonlibrary.R.layout.common_dialog_phone_binding);
      sKeys.put("layout/common_dialog_phone_tong_0", com.valvator.commonlibrary.R.layout.common_dialog_phone_tong);
      sKeys.put("layout/common_dialog_phone_verify_0", com.valvator.commonlibrary.R.layout.common_dialog_phone_verify);
      sKeys.put("layout/common_dialog_promotion_rule_0", com.valvator.commonlibrary.R.layout.common_dialog_promotion_rule);
      sKeys.put("layout/common_dialog_prompt_0", com.valvator.commonlibrary.R.layout.common_dialog_prompt);
      sKeys.put("layout/common_dialog_publish_buy_pay_0", com.valvator.commonlibrary.R.layout.common_dialog_publish_buy_pay);
      sKeys.put("layout/common_dialog_quote_vip_0", com.valvator.commonlibrary.R.layout.common_dialog_quote_vip);
      sKeys.put("layout/common_dialog_real_name_0", com.valvator.commonlibrary.R.layout.common_dialog_real_name);
      sKeys.put("layout/common_dialog_risk_remind_0", com.valvator.commonlibrary.R.layout.common_dialog_risk_remind);
      sKeys.put("layout/common_dialog_select_map_navigation_0", com.valvator.commonlibrary.R.layout.common_dialog_select_map_navigation);
      sKeys.put("layout/common_dialog_select_publish_type_0", com.valvator.commonlibrary.R.layout.common_dialog_select_publish_type);
      sKeys.put("layout/common_dialog_service_evaluation_0", com.valvator.commonlibrary.R.layout.common_dialog_service_evaluation);
      sKeys.put("layout/common_dialog_set_main_product_0", com.valvator.commonlibrary.R.layout.common_dialog_set_main_product);
      // "layout/common_dialog_share_0" and "layout/common_publish_dialog_share_0" are different
      // keys. HashMap compares whole strings, so neither tag resolves to the other's layout.
      sKeys.put("layout/common_dialog_share_0", com.valvator.commonlibrary.R.layout.common_dialog_share);
      sKeys.put("layout/common_dialog_share_picture_0", com.valvator.commonlibrary.R.layout.common_dialog_share_picture);
      sKeys.put("layout/common_dialog_share_remind_0", com.valvator.commonlibrary.R.layout.common_dialog_share_remind);
      sKeys.put("layout/common_dialog_sports_0", com.valvator.commonlibrary.R.layout.common_dialog_sports);
      sKeys.put("layout/common_dialog_task_receive_0", com.valvator.commonlibrary.R.layout.common_dialog_task_receive);
      sKeys.put("layout/common_dialog_task_sign_coupons_0", com.valvator.commonlibrary.R.layout.common_dialog_task_sign_coupons);
      sKeys.put("layout/common_dialog_task_sign_score_0", com.valvator.commonlibrary.R.layout.common_dialog_task_sign_score);
      sKeys.put("layout/common_dialog_tip_pop_0", com.valvator.commonlibrary.R.layout.common_dialog_tip_pop);
      sKeys.put("layout/common_dialog_trump_card_0", com.valvator.commonlibrary.R.layout.common_dialog_trump_card);
      sKeys.put("layout/common_dialog_update_app_0", com.valvator.commonlibrary.R.layout.common_dialog_update_app);
      sKeys.put("layout/common_dialog_upload_big_file_0", com.valvator.commonlibrary.R.layout.common_dialog_upload_big_file);
      sKeys.put("layout/common_dialog_vip_pay_0", com.valvator.commonlibrary.R.layout.common_dialog_vip_pay);
      sKeys.put("layout/common_dynamic_item_0", com.valvator.commonlibrary.R.layout.common_dynamic_item);
      sKeys.put("layout/common_fragment_videoandimg_item_0", com.valvator.commonlibrary.R.layout.common_fragment_videoandimg_item);
      sKeys.put("layout/common_hidden_level_item_0", com.valvator.commonlibrary.R.layout.common_hidden_level_item);
      sKeys.put("layout/common_identity_select_item_0", com.valvator.commonlibrary.R.layout.common_identity_select_item);
      sKeys.put("layout/common_include_webview_title_0", com.valvator.commonlibrary.R.layout.common_include_webview_title);
      sKeys.put("layout/common_main_buy_item_0", com.valvator.commonlibrary.R.layout.common_main_buy_item);
      // The key ends in item2_0 and is distinct from the item_0 key on the line above, so each
      // maps to its own resource id.
      sKeys.put("layout/common_main_buy_item2_0", com.valvator.commonlibrary.R.layout.common_main_buy_item2);
      sKeys.put("layout/common_main_supply_item_0", com.valvator.commonlibrary.R.layout.common_main_supply_item);
      sKeys.put("layout/common_member_grade_item_0", com.valvator.commonlibrary.R.layout.common_member_grade_item);
      sKeys.put("layout/common_plant_supply_item_0", com.valvator.commonlibrary.R.layout.common_plant_supply_item);
      sKeys.put("layout/common_publish_dialog_share_0", com.valvator.commonlibrary.R.layout.common_publish_dialog_share);
      sKeys.put("layout/common_publish_main_dialog_0", com.valvator.commonlibrary.R.layout.common_publish_main_dialog);
      sKeys.put("layout/common_publish_supply_guide_0", com.valvator.commonlibrary.R.layout.common_publish_supply_guide);
      sKeys.put("layout/common_publish_uploadprogress_item_0", com.valvator.commonlibrary.R.layout.common_publish_uploadprogress_item);
      sKeys.put("layout/common_recent_call_item_0", com.valvator.commonlibrary.R.layout.common_recent_call_item);
      sKeys.put("layout/common_select_association_img_0", com.valvator.commonlibrary.R.layout.common_select_association_img);
      sKeys.put("layout/common_select_map_navigation_item_0", com.valvator.commonlibrary.R.layout.common_select_map_navigation_item);
      sKeys.put("layout/common_select_publish_img_video_0", com.valvator.commonlibrary.R.layout.common_select_publish_img_video);
      sKeys.put("layout/common_supply_collection_item_0", com.valvator.commonlibrary.R.layout.common_supply_collection_item);
      sKeys.put("layout/common_supply_hall_item_0", com.valvator.commonlibrary.R.layout.common_supply_hall_item);
      sKeys.put("layout/common_top_head_view_0", com.valvator.commonlibrary.R.layout.common_top_head_view);
      sKeys.put("layout/common_upload_association_item_0", com.valvator.commonlibrary.R.layout.common_upload_association_item);
      // Keys for the plain and item upload-big-file layouts sit together, and each maps to its own
      // resource id. The activity and dialog versions have their own keys earlier in the map.
      sKeys.put("layout/common_upload_big_file_0", com.valvator.commonlibrary.R.layout.common_upload_big_file);
      sKeys.put("layout/common_upload_big_file_item_0", com.valvator.commonlibrary.R.layout.common_upload_big_file_item);
      sKeys.put("layout/common_upload_big_img_item_0", com.valvator.commonlibrary.R.layout.common_upload_big_img_item);
      sKeys.put("layout/common_upload_member_img_item_view_0", com.valvator.commonlibrary.R.layout.common_upload_member_img_item_view);
      sKeys.put("layout/common_upload_member_img_view_0", com.valvator.commonlibrary.R.layout.common_upload_member_img_view);
      sKeys.put("layout/common_upload_progress_item_0", com.valvator.commonlibrary.R.layout.common_upload_progress_item);
      sKeys.put("layout/common_upload_progress_view_0", com.valvator.commonlibrary.R.layout.common_upload_progress_view);
      sKeys.put("layout/common_view_img_item_0", com.valvator.commonlibrary.R.layout.common_view_img_item);
      // Last of 138 entries, matching the 138 puts into INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // present in that table and in a switch but missing here would still bind, but getLayoutId
      // would return 0 for its tag.
      sKeys.put("layout/common_view_video_item_0", com.valvator.commonlibrary.R.layout.common_view_video_item);
    }
  }
}
