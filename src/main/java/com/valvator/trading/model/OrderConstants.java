/*
 * Defines the shared constants for the order screens: keys, buyer and seller order types, refund,
 * evaluation and order status codes, and the title and notice texts for each order state, for both
 * buyer and seller. It also holds a few mutable static fields that any caller can read or
 * overwrite, such as the current order id, refund record id and page type. Both getItemList
 * overloads build the progress-bar steps for an order. Each one picks one of five six-label arrays
 * from the status and refund state, then marks each step as done, current or pending by comparing
 * its index with the status. The overloads differ only in how the refund state is read: one reads
 * an int, the other a String compared with the decimal text of the constants.
 */
package com.valvator.trading.model;

import com.valvator.commonlibrary.data.OrderInfoData;
import com.valvator.commonlibrary.storage.PreferencesManager;

import java.util.ArrayList;
import java.util.List;

public class OrderConstants {

    public static String RELEASE_USERID = "releaseUserID";
    public static String GOODS_ID = "goodsId";
    public static String ORDER_TYPE = "orderType";
    public static String SELECT_ADDRESS = "isSelectAdd";
    public static String SELECT_ADDRESS_VALUS = "selectAddBack";
    public static String STATUS = "status";
    /**
     * Buyer and seller order types are 1 and 2, so zero or any other value matches neither.
     */
    public static int ORDER_TYPE_BUYER = 1;
    public static int ORDER_TYPE_SELLER = 2;
    /**
     * Static and non-final, so the value persists and is shared by every caller until it is
     * reassigned; it is null until first set.
     */
    public static String orderId;
    public static String autoId;    //退款申请订单id
    public static int pageType=0;   //标记订单列表显示的是买家订单还是卖家订单


    /**
     * Holds the array chosen by the most recent getItemList call; each call overwrites it before
     * reading it, so it carries no meaning between calls.
     */
    private static String[] currentSteps;
    // 待付款
    public static String SERVICE_PHONE = PreferencesManager.getInstance().getOfficialPhone();
    public static String ORDER_WAIT_PAY_TITLE = "等待您付款至苗木通";
    public static String ORDER_WAIT_PAY_NOTICE = "需要您付款至苗木通\n您付款后卖家需按约定时间发货，卖家不发货\n苗木通会全额退款给您";
    // 待确认
    public static String ORDER_WAIT_SURE_TITLE = "等待卖家确认订单";
    public static String ORDER_WAIT_SURE_NOTICE = "需要卖家确认单价，杂费，运费...\n您可以通过苗木通催卖家确认订单\n打电话/聊一聊的记录，可以作为交易纠纷的凭证\n通过苗木通在线交易，可以全程保障您的资金安全";
    // 待发货
    public static String ORDER_WAIT_DELIVER_TITLE = "等待卖家发货";
    public static String ORDER_WAIT_DELIVER_NOTICE = "卖家发货后，苗木通会通知您，请留意短信\n卖家未按约定时间发货，将给您退款\n如果收货时，对货品不满意，请马上拍照片，用苗木通录小视频并且申请退款";
    // 待收货
    public static String ORDER_WAIT_RECEIVE_TITLE = "等待您确认收货";
    public static String ORDER_WAIT_RECEIVE_NOTICE = "卖家已经发货，您收到货之后，\n请马上验收货品，如果对货品不满意，\n请马上拍照片并且申请退款";
    // 拒绝退款
    public static String ORDER_WREFUSE_REFUND_TITLE = "卖家不同意退款";
    public static String ORDER_REFUSE_REFUND_NOTICE = "不同意退款的两种情况：\n1，如沟通后，您不再退款，等待卖家发货\n2，经协商后，需要修改退款金额，您可以继续申请退款。遇到退款时，建议双方充分沟通，解决问题";
    // 拒绝退款，拒绝确认收货
    public static String ORDER_REFUSED_REFUND_DELIVER_TITLE = "等待您确认收货";
    public static String ORDER_REFUSED_REFUND_DELIVER_NOTICE = "如果卖家拒绝退款，订单视为纠纷订单\n需要您和卖家协商达成一致后，才能结算货款";
    public static String ORDER_REFUSED_REFUND_SURE_TITLE = "订单已成交";
    // 申请退款
    public static String ORDER_REFUNDING_TITLE = "您已经申请了退款，等待卖家处理";
    public static String ORDER_REFUNDING_NOTICE = "申请退款后，直到卖家同意退款或您确认收货后，订单金额才会结算，请您与卖家充分沟通，卖家同意退款后，您可以在“我的余额”将钱提现到银行卡。";
    // 订单取消
    public static String ORDER_CANCEL_TITLE = "订单已取消";
    // 订单完成
    public static String ORDER_COMPANY_NO_EVALUTE = "订单已成交，期待您的评价";
    public static String ORDER_COMPANY = "感谢您使用苗木通，欢迎您再次光临";
    // 申请退款成功提示
    public static String ORDER_REFUND_HINT = "已成功将货款退回买家账户，感谢您使用苗木通";
    //确认收货
    public static String ORDER_BUYER_DELIVER_TITLE = "买家已确认收货";

    // 卖家的待付款

    public static String ORDER_SELLER_WAIT_PAY_TITLE = "等待买家付款至苗木通";
    public static String ORDER_SELLER_WAIT_PAY_NOTICE = "买家付款后，会短信通知您发货，请留意在付款后的3日内，需要您上传发货凭证，否则，将视为您取消订单，退款给买家";
    public static String ORDER_SELLER_WAIT_SURE_TITLE = "等待您确认订单";
    public static String ORDER_SELLER_WAIT_SURE_NOTICE = "请您修改确认货品单价以及杂运费\n您可以通过苗木通与买家沟通采购意向\n接受订单后,需按要求发货,不可轻易取消订单\n打电话/聊一聊的记录,可以作为交易纠纷的凭证";
    public static String ORDER_SELLER_WAIT_DELIVER_TITLE = "等待您确认发货";
    public static String ORDER_SELLER_WAIT_DELIVER_NOTICE = "请您在约定时间内发货，若未按时发货，您的担保金将可能被惩罚\n需要填写物流信息：第三方物流信息或司机信息\n建议您多拍发货照片细节图，装车图，整体图，并上传至苗木通，如果遇到纠纷，照片是最有利的证据，如果您无法在约定时间内发货，请联系客服\n" + SERVICE_PHONE;
    public static String ORDER_SELLER_WAIT_RECEIVE_TITLE = "等待买家确认收货";
    public static String ORDER_SELLER_WAIT_RECEIVE_NOTICE = "如果买家在您发货后10天内，\n没有确认收货，苗木通将自动给您打款";
    // 拒绝退款
    public static String ORDER_SELLER_WREFUSE_REFUND_TITLE = "您拒绝了买家的退款申请";
    public static String ORDER_SELLER_REFUSE_REFUND_NOTICE = "不同意退款的两种情况：\n1，如沟通后，买家不再退款，您可以不同意退款后继续发货\n2，经协商后，买家修改退款金额，继续退款。遇到退款时，建议双方充分沟通，解决问题";
    // 拒绝退款，拒绝确认收货
    public static String ORDER_SELLER_REFUSED_REFUND_DELIVER_TITLE = "等待买家确认收货";
    public static String ORDER_SELLER_REFUSED_REFUND_DELIVER_NOTICE = "纠纷中，需要您和买家协商达成一致后，才能结算货款";
    // 申请退款
    public static String ORDER_SELLER_REFUNDING_TITLE = "买家申请退款了，需要您处理";
    public static String ORDER_SELLER_REFUNDING_NOTICE = "请您与买家充分沟通，如果退款达成一致，查看退款后，点击“同意退款”马上生效，您可以“不同意退款”，不同意退款的情况，买家可以再次申请退款";

    /**
     * Refund state codes run from 0 to 5; the int overload compares them directly, and the String
     * overload compares against their decimal text, e.g. "3" for REFUND_STATE_REFUSE.
     */
    public static final int REFUND_STATE_NO = 0;
    public static final int REFUND_STATE_REFUNDING = 1;
    public static final int REFUND_STATE_AGREE = 2;
    public static final int REFUND_STATE_REFUSE = 3;
    public static final int REFUND_STATE_SYSTEM_REFUSE = 4;
    public static final int REFUND_STATE_AGAIN_REFUNDING = 5;

    public static final int EVALUATE_BUYER_STATE_NO = 0;//买家评价状态0：待评价 1：已评价
    public static final int EVALUATE_BUYER_STATE_YES = 1;
    public static final int EVALUATE_SELLER_STATE_NO = 0;//卖家评价状态0：待评价 1：已评价
    public static final int EVALUATE_SELLER_STATE_YES = 1;


    /**
     * These status values double as step indexes in getItemList, so statuses 0 to 5 point at one
     * of the six steps. Statuses 6 to 8 exceed every index, so all six steps show as done and none
     * is highlighted.
     */
    public static final int ORDER_STATUS_0 = 0; // 待付款
    public static final int ORDER_STATUS_1 = 1; // 待确认
    public static final int ORDER_STATUS_2 = 2; //待发货
    public static final int ORDER_STATUS_3 = 3; //待收货
    public static final int ORDER_STATUS_4 = 4; //已收货
    public static final int ORDER_STATUS_5 = 5;//已支付
    public static final int ORDER_STATUS_6 = 6;//已取消
    public static final int ORDER_STATUS_7 = 7;//售后订单
    public static final int ORDER_STATUS_8 = 8;//已完成

    /**
     * Every step array has six labels and shares its first three; the arrays differ only at
     * indexes 3 and 4, where a refund or dispute label replaces the deliver or receive step.
     */
    private static String[] defaultSteps = new String[]{"下单", "确认", "付款", "发货", "收货", "收款"};
    private static String[] refundingSteps = new String[]{"下单", "确认", "付款", "退款中", "收货", "收款"};
    private static String[] refundRefusedSteps = new String[]{"下单", "确认", "付款", "发货", "纠纷中", "收款"};
    private static String[] refusedRefundDeliverSteps = new String[]{"下单", "确认", "付款", "纠纷中", "收货", "收款"};
    private static String[] refundAgainSteps = new String[]{"下单", "确认", "付款", "发货", "退款中", "收款"};

    /**
     * Branch order matters: status 4 with a refused refund is tested before the general refunding
     * case, and refunding wins over the status 3 checks. orderInfo must be non-null.
     */
    public static List<ItemBean> getItemList(int status, OrderInfoBean orderInfo) {
        List<ItemBean> lists = new ArrayList<ItemBean>();

        if (status == OrderConstants.ORDER_STATUS_4 && orderInfo.getRefundState() == OrderConstants.REFUND_STATE_REFUSE) {
            currentSteps = refundRefusedSteps;
        } else if (orderInfo.getRefundState() == OrderConstants.REFUND_STATE_REFUNDING) {
            currentSteps = refundingSteps;
            if (status == OrderConstants.ORDER_STATUS_4) {
                currentSteps = refundAgainSteps;
            }
        } else if (orderInfo.getRefundState() == OrderConstants.REFUND_STATE_AGAIN_REFUNDING
                && status == OrderConstants.ORDER_STATUS_4) {
            currentSteps = refundAgainSteps;
        } else if (status == OrderConstants.ORDER_STATUS_3 && orderInfo.getRefundState() == OrderConstants.REFUND_STATE_REFUSE) {
            currentSteps = refusedRefundDeliverSteps;
        } else if (status == OrderConstants.ORDER_STATUS_3 && orderInfo.getRefundState() == OrderConstants.REFUND_STATE_AGAIN_REFUNDING) {
            currentSteps = refundingSteps;
        } else {
            currentSteps = defaultSteps;
        }

        // Example: status 2 with the default array gives "已下单", "已确认", then "付款" highlighted with
        // statu 1, and the last three steps with statu 0. A negative status leaves every step
        // pending.
        for (int i = 0; i < currentSteps.length; i++) {
            ItemBean itembean = new ItemBean();

            itembean.setTitle(currentSteps[i]);
            itembean.setIndicate(false);

            if (i == status) {
                itembean.setIndicate(true);
                itembean.setStatu(1);
            } else if (i < status) {
                // Refund and dispute labels keep their text when passed, so only ordinary steps
                // get the completed prefix.
                if (currentSteps[i].equals("纠纷中") || currentSteps[i].equals("退款中")) {
                    itembean.setTitle(currentSteps[i]);
                } else {
                    itembean.setTitle("已" + currentSteps[i]);
                }
                itembean.setStatu(1);

            } else {
                itembean.setStatu(0);
            }
            lists.add(itembean);
        }

        return lists;
    }

    /**
     * Same selection and marking as the OrderInfoBean overload; keep the two in step when either
     * changes. If getRefundState returns null, the equals calls throw NullPointerException.
     */
    public static List<ItemBean> getItemList(int status, OrderInfoData orderInfo) {
        List<ItemBean> lists = new ArrayList<ItemBean>();

        // Matching uses exact String equality, so text such as "03" or " 3" matches no branch and
        // falls through to defaultSteps.
        if (status == OrderConstants.ORDER_STATUS_4 && orderInfo.getRefundState().equals("" + OrderConstants.REFUND_STATE_REFUSE)) {
            currentSteps = refundRefusedSteps;
        } else if (orderInfo.getRefundState().equals(OrderConstants.REFUND_STATE_REFUNDING + "")) {
            currentSteps = refundingSteps;
            if (status == OrderConstants.ORDER_STATUS_4) {
                currentSteps = refundAgainSteps;
            }
        } else if (orderInfo.getRefundState().equals(OrderConstants.REFUND_STATE_AGAIN_REFUNDING + "")
                && status == OrderConstants.ORDER_STATUS_4) {
            currentSteps = refundAgainSteps;
        } else if (status == OrderConstants.ORDER_STATUS_3 && orderInfo.getRefundState().equals(OrderConstants.REFUND_STATE_REFUSE + "")) {
            currentSteps = refusedRefundDeliverSteps;
        } else if (status == OrderConstants.ORDER_STATUS_3 && orderInfo.getRefundState().equals(OrderConstants.REFUND_STATE_AGAIN_REFUNDING + "")) {
            currentSteps = refundingSteps;
        } else {
            currentSteps = defaultSteps;
        }

        // Marks each step exactly as the other overload does: the index equal to status is
        // highlighted, lower indexes are done, and higher indexes are pending.
        for (int i = 0; i < currentSteps.length; i++) {
            ItemBean itembean = new ItemBean();

            itembean.setTitle(currentSteps[i]);
            itembean.setIndicate(false);

            if (i == status) {
                itembean.setIndicate(true);
                itembean.setStatu(1);
            } else if (i < status) {
                if (currentSteps[i].equals("纠纷中") || currentSteps[i].equals("退款中")) {
                    itembean.setTitle(currentSteps[i]);
                } else {
                    itembean.setTitle("已" + currentSteps[i]);
                }
                itembean.setStatu(1);

            } else {
                itembean.setStatu(0);
            }
            lists.add(itembean);
        }

        return lists;
    }

}
