/*
 * Holds the server hosts and the endpoint paths the app requests. BASE_URL and COMMON_URL are
 * mutable static hosts. The HTML_ page addresses are full URLs, fixed from BASE_URL when the class
 * initializes. The ACTION_ constants are Controller/method paths with no host and no leading
 * slash, and they are passed as url to BaseAPI, which joins them to a base URL when the request is
 * made. Each path string is sent exactly as written, including the case of the controller segment.
 */
package com.zalrabex.shopkeeper.http;

/****************************************
 * URL管理类
 ****************************************/
public class BaseURL {

    /**
     * This field is not final. BaseAPI reads it on every getNovate and upload call, so reassigning
     * it redirects later requests. The HTML_ constants keep the value captured when this class
     * initialized.
     */
    public static String BASE_URL = "https://app.shopkeeper.example";
    /**
     * A request reaches this host only when it is passed as baseUrl to a BaseAPI overload that
     * takes one, because an empty baseUrl falls back to BASE_URL.
     */
    public static String COMMON_URL = "https://common.shopkeeper.example";

    /***************************************
     * 功能说明:HTML界面
     */

    public static final String HTML_REGISTER_AGREEMENT = BASE_URL + "/html/regagreement.html";//注册协议界面
    /**
     * BASE_URL is not final, so this is not a compile-time constant. It is computed when the class
     * loads instead of being inlined into callers, and it ignores any later change to BASE_URL.
     */
    public static final String HTML_YSZC = BASE_URL + "/html/yszc.html";//隐私政策
    /**
     * Like its neighbours, this address is fixed from BASE_URL when the class initializes.
     */
    public static final String HTML_MATERIAL_AGREEMENT = BASE_URL + "/html/materialagreement.html";//素材协议界面
    /**
     * This page sits under the help path, while the other pages sit directly under html.
     */
    public static final String HTML_HELP_CENTER = BASE_URL + "/help/html/helplist.html";//帮助中心
    /**
     * This address is also fixed from BASE_URL at class initialization.
     */
    public static final String HTML_STORE_GRADE = BASE_URL + "/html/storeupgrade.html";//门店升级页面

    /****************************************
     * 功能说明:API界面
     */

    public static final String ACTION_GET_VALIDATECODE = "Sms/getValidCode";  //获取验证码
    /**
     * The Register controller serves the registration-flow paths around here, including the
     * pay-method lookup.
     */
    public static final String ACTION_CONFIRM_GIFT_ORDER = "Register/confirmOrder";  //确认开通资料
    public static final String ACTION_REGISTER_CONFIRM_INFO = "Register/confirmInfo";  //绑定信息
    public static final String ACTION_GET_REGISTER_ADDRESS = "Register/getGiftAddress";  //获取礼包领取地址
    public static final String ACTION_GET_REGISTER_ITEM = "Register/getRegistItem";  //获取注册界面填写完信息时的领取选项页面
    /**
     * Fans paths for dealers and for ordinary customers sit in the same controller and differ only
     * in the method name.
     */
    public static final String ACTION_GET_DEALER_FANS = "Fans/getDealerFans";   //获取粉丝
    public static final String ACTION_GET_WX_REGISTER_STATUS = "Register/getRegistStatus";//获取注册进度跳转的页面
    public static final String ACTION_GET_COMMON_FANS = "Fans/getCustomerFans";   //获取普通用户的粉丝数量
    public static final String ACTION_GET_COMMON_FANS_DETAIL = "Fans/getCustomerFansDetail";   //获取普通用户的粉丝数量详情
    public static final String ACTION_GET_PAY_WAY = "Register/getPayMethod";  //获取充值界面的付款方式

    /**
     * Login and logout share the Login controller, which also serves ACTION_SALE_WX_AUTH further
     * down.
     */
    public static final String ACTION_USRE_LOGIN = "Login/login";  //登录
    public static final String ACTION_USRE_LOGIN_OUT = "Login/loginout";  //退出登录

    /**
     * Every cart path uses the Shoppingcart controller. Single-item, whole-cart and multi-item
     * variants are separate methods.
     */
    public static final String ACTION_ADD_SHOP_CAR = "Shoppingcart/addShoppingCart";  //添加到购物车
    public static final String ACTION_GET_SHOP_CAR_LIST = "Shoppingcart/getShoppingCartList";  //获取购物车商品数据
    public static final String ACTION_DELETE_SHOP_CAR = "Shoppingcart/deleteShoppingCart";  //删除购物车商品数据
    public static final String ACTION_UPDATE_SHOP_CAR_GOOD = "Shoppingcart/updateShoppingCart";  //更新购物车某个商品数据
    public static final String ACTION_UPDATE_SHOP_CAR_ALL_GOOD = "Shoppingcart/updateAllShoppingCart";  //更新购物车全部商品数据
    public static final String ACTION_POST_ADDITEMSTOSHOPPINGCART = "Shoppingcart/addShoppingCartByItems";  //按多商品添加到购物车

    /**
     * Both news paths use the Newsview controller.
     */
    public static final String ACTION_GET_CULTURE_LIST = "Newsview/getNewsList";//获取文化列表
    public static final String ACTION_GET_MEDIA_LIST = "Newsview/getMediaList";//获取媒体列表

    /**
     * Ordinary messages and system messages come from two methods of the same Message controller.
     */
    public static final String ACTION_GET_MESSAGE = "Message/getMessageList";//获取消息接口
    public static final String ACTION_GET_SYSTEM_MESSAGE = "Message/getSystemMessageList";//获取系统消息接口

    public static final String ACTION_GET_HOT_KEYWORD = "Item/getHotSearch";//获取热门搜索列表
    /**
     * Goods lookups share the Item controller. This includes ACTION_GET_SHOP_HOME_DATA, which
     * differs from ACTION_GET_SHOP_INDEX only in its controller.
     */
    public static final String ACTION_GET_SHOP_GOOD_DETAIL = "Item/getItemInfo";//获取商品详情接口
    public static final String ACTION_GET_ORDER_TRANSINFO = "Myorder/getOrderTransInfo";//获取订单物流进度接口
    /**
     * Its ordinary-user counterpart is ACTION_GET_CUSTOMERORDERINFO, which uses the Customerorder
     * controller with the same method name.
     */
    public static final String ACTION_GET_ORDERINFO = "Myorder/getOrderInfo";//获取订单信息
    public static final String ACTION_GET_LOGISTICSCOMPANY = "Sys/getLogisticsCompany";//获取物流公司列表
    public static final String ACTION_GET_SHOP_CATE = "Item/getItemStyle";//获取商品分类接口
    public static final String ACTION_GET_SHOP_CATE_GOOD_LIST = "Item/getItemList";//获取商品列表(包含搜索)
    public static final String ACTION_GET_GOOD_EVALUATE = "Item/getItemComment";//获取商品评价
    public static final String ACTION_GET_SHOP_HOME_DATA = "Item/getIndex";//获取商城首页数据
    public static final String ACTION_GET_SHOP_INDEX = "Shop/getIndex";//获取店铺首页数据
    public static final String ACTION_GET_NOTICE_LIST = "Shop/getNoticeList";//获取商城公告列表
    public static final String ACTION_GET_GOODSLIB_INDEX = "Shop/getGoodslibIndex";//获取商品库首页数据
    public static final String ACTION_GET_SALESLIB_INDEX = "Shop/getSaleslibIndex";//获取销售库首页数据
    public static final String ACTION_GET_SALE_LIST = "Shop/getSaleslibRecordDetail";//获取销售记录列表
    public static final String ACTION_GET_SALE_WAIT = "Shop/getUnsettledRecord";//获取待售金额列表
    /**
     * This recharge path lives under Shop. The payment-specific recharge paths are at the end of
     * this class.
     */
    public static final String ACTION_GET_CHARGE_ORDER_ID = "Shop/recharge";//获取充值订单号
    public static final String ACTION_WITHDRAW_APPLY = "Cashwithdrawal/cashWithdrawal";//提现申请
    /**
     * The phone change is a Dealer method, like ACTION_POST_CHECK_PHONE and the personal-info
     * paths.
     */
    public static final String ACTION_MODIFY_MOBILE = "Dealer/updatePhone";//修改移动电话
    public static final String ACTION_GET_WITH_OUT_LIST = "Shop/getCashWithdrawalRecord";//获取提现金额与提现信息
    public static final String ACTION_POST_CONFIRM_ORDER = "Myorder/confirmOrder";//确认收货
    public static final String ACTION_POST_DELETE_ORDER = "Myorder/deleteOrder";//删除订单
    public static final String ACTION_GET_ORDERLIST = "Myorder/getOrderList";//获取订单列表
    /**
     * This uses the Order controller, which is separate from the Myorder controller used by the
     * other order paths.
     */
    public static final String ACTION_ORDER_ADD_SELF_ORDER = "Order/addSelfOrder";//新增订单
    public static final String ACTION_GET_CUSTOMERORDERLIST = "Customerorder/getOrderList";//普通用户获取订单列表
    public static final String ACTION_GET_CUSTOMERORDERINFO = "Customerorder/getOrderInfo";//普通用户获取订单信息
    /**
     * The bank-card and withdrawal paths share the Cashwithdrawal controller, but the withdrawal
     * record list comes from Shop.
     */
    public static final String ACTION_GET_DEFAULT_BANK_CARD = "Cashwithdrawal/getDefaultBankCard";//获取默认银行卡
    public static final String ACTION_GET_CASH_BANKCARD_LIST = "Cashwithdrawal/getBankCardList";//获取提现银行卡列表
    public static final String ACTION_DELETE_BANK_CARD = "Cashwithdrawal/deleteBankCard";//删除银行卡
    public static final String ACTION_ADD_BANK_CARD = "Cashwithdrawal/addBankCard";//添加银行卡
    public static final String ACTION_GET_ORDERNUM = "Myorder/getOrderNum";//获取订单数量

    public static final String ACTION_POST_CANCEL_ORDER = "Myorder/cancelOrder";//取消订单
    public static final String ACTION_POST_COMMENTORDER = "Myorder/addComment";//评价订单
    public static final String ACTION_POST_CHECK_PHONE = "Dealer/checkPhone";//检测电话号码的有无
    /**
     * Refund paths use three controller spellings: NewOrderrefund, Neworderrefund and Orderrefund.
     * Keep the exact case when adding or moving one.
     */
    public static final String ACTION_POST_ADDLOGISTICSINFO = "NewOrderrefund/addLogInfo";//添加物流信息
    public static final String ACTION_POST_REFUNDORDER = "NewOrderrefund/applyRefund";//申请退换货
    public static final String ACTION_POST_SAVEPERSONALINFO = "Dealer/savePersonalInfo";//保存个人信息
    public static final String ACTION_POST_CANCELREFUND = "NewOrderrefund/cancelRefundOrder";//取消退货订单
    public static final String ACTION_POST_STOREMAP = "Store/storeMap";//获取所有门店位置
    /**
     * This modify call uses the Orderrefund controller, while the apply and cancel calls use
     * NewOrderrefund.
     */
    public static final String ACTION_MODIFY_REFUNDORDER = "Orderrefund/updateRefundOrder";//修改订单退款数据
    /**
     * Every material path uses the Materialcenter controller. The update method here targets the
     * material's video.
     */
    public static final String ACTION_GET_MATERIAL_LIST = "Materialcenter/getMaterialList";//获取素材列表
    public static final String ACTION_GET_COLLECTION_MATERIAL_LIST = "Materialcenter/getCollection";//获取收藏的素材列表
    public static final String ACTION_POST_MATERIAL_COLLECTION = "Materialcenter/collection";//素材收藏
    public static final String ACTION_POST_ADD_MATERIAL = "Materialcenter/addMaterial";//新增素材接口
    public static final String ACTION_POST_MATERIAL_PRAISE = "Materialcenter/praise";//素材点赞接口
    public static final String ACTION_POST_MATERIAL_FORWARD = "Materialcenter/forwardMaterial";//素材转发接口
    public static final String ACTION_POST_MATERIAL_DELETE = "Materialcenter/deleteMaterial";//素材删除接口
    public static final String ACTION_POST_MATERIAL_UPDATE = "Materialcenter/modifyMaterialVideo";//素材视频修改接口

    public static final String ACTION_GET_REFUNDDETAIL = "Orderrefund/refundOrder";//获取订单退款详情接口
    public static final String ACTION_GET_CUSTOMER_REFUNDORDERLIST = "Orderrefund/refundOrderList";//普通用户获取退款订单列表
    /**
     * This differs from ACTION_GET_CUSTOMER_REFUNDORDERLIST only in its controller, NewOrderrefund
     * instead of Orderrefund.
     */
    public static final String ACTION_GET_REFUNDORDERLIST = "NewOrderrefund/refundOrderList";//获取退款订单列表
    /**
     * The controller here is spelled Neworderrefund, with a lowercase o.
     */
    public static final String ACTION_GET_REFUNDTYPEANDREASON = "Neworderrefund/getRefundTypeAndReason";//获取退款类型与原因


    public static final String ACTION_POST_STORELIST = "Store/storeList";//获取门店列表
    /**
     * Province and city come from Store, while districts come from the Address controller.
     */
    public static final String ACTION_GET_PROVINCE = "Store/getProvince";//获取省份
    public static final String ACTION_GET_CITY = "Store/getCity";//获取城市
    public static final String ACTION_GET_AREA_LIST = "Address/getAreaList";//获取区县
    public static final String ACTION_GET_ASSO_TOTAL = "Teammoney/getDealerTeamMoney";//获取粉丝总额
    @Deprecated
    public static final String ACTION_GET_OTHER_TOTAL = "Teammoney/getLevelTeamMoney";//获取旧等级奖章与对应等级不同步的非本店客户详情
    @Deprecated
    public static final String ACTION_GET_GIFT_ORDERLIST = "Teammoney/getGiftOrderList";//获取礼包奖章订单列表
    @Deprecated
    public static final String ACTION_GET_DEALER_INDEX = "Teammoney/getDealerIndex";//获取用于导员首页显示的客户团队奖章
    /**
     * The manager fan list, the fan detail and the transfer flow all use the Fans controller.
     */
    public static final String ACTION_GET_MANAGE_FANS_LIST = "Fans/getManagerFans";//获取管理员粉丝列表
    public static final String ACTION_GET_MANAGE_FANS_LIST_FOR_AGENT = "Fans/getManagerFansDetail";//获取管理员粉丝详情
    public static final String ACTION_GET_SALE_LIST_FOR_TRANSFER = "Fans/getManagerList";//获取转移界面的售货员转移选项
    public static final String ACTION_TRANSFER_FANS = "Fans/transferFans";//确认提交转移粉丝信息
    public static final String ACTION_GET_SALES_ORDERLIST = "Teammoney/getSalesOrderList";//获取售货员奖章订单列表
    public static final String ACTION_GET_SALES_ORDER_DETAIL = "Teammoney/getSalesOrderDetail";//获取售货员奖章详情
    public static final String ACTION_GET_EXCLUSIVE_FANS_DETAIL = "Fans/getDealerFansDetail";//获取售货员专属获粉详情
    public static final String ACTION_GET_FANS_RECHARGE_LIST_ = "Teammoney/getFansRechargeList";//获取售货员提货奖章合作商的客户详情
    public static final String ACTION_GET_DEALER_RECHARGE_LSIT = "Teammoney/getDealerRechargeList";//获取售货员接受来自合作商的售货转移
    /**
     * Both token paths use the Sts controller and differ only in the method name.
     */
    public static final String ACTION_GET_OSSTOKEN = "Sts/getOssToken";     //获取上传的token
    public static final String ACTION_GET_VOD_TOKEN = "Sts/getVodToken";     //获取上传视频的token
    public static final String ACTION_GET_VIP_DEALERLIST = "Teammoney/getVipDealerList";//获取导员提货奖章所属的大客户信息
    public static final String ACTION_GET_GOODLIB_RECORD_LIST = "Shop/getGoodslibRecordDetail";//商品入库记录

    //用户端升级
    public static final String ACTION_GET_APP_VERSION = "Dealer/getAppVersion";//获取App版本

    /**
     * Personal other info and personal info are separate Dealer methods from savePersonalInfo
     * above.
     */
    public static final String ACTION_SAVE_USER_INFO = "Dealer/savePersonalOtherInfo";//保存个人其他信息
    public static final String ACTION_GET_PERSONALINFO = "Dealer/getPersonalInfo";//获取个人信息

    public static final String ACTION_GET_ORDER_TICKET_LIST = "Dealer/getOrderTicketList";//获取该店铺内转发有发货票的订单

    /**
     * Address list, default, delete and update share the Address controller, but changing an
     * order's address goes through Myorder.
     */
    public static final String ACTION_GET_ADDRESS_LIST = "Address/getAddressList";//获取地址列表
    public static final String ACTION_GET_DEFAULT_ADDRESS = "Address/getDefaultAddress";//获取默认地址
    public static final String ACTION_SET_DEFAULT_ADDRESS = "Address/setDefaultAddress";//设置默认地址
    public static final String ACTION_DELETE_ADDRESS = "Address/deleteAddress";//删除地址
    public static final String ACTION_UPDATE_ADDRESS = "Address/updateAddress";//更新地址
    public static final String ACTION_POST_MODIFYORDERADDRSS = "Myorder/updateOrderAddress";//根据订单ID修改订单收货地址

    /************销售信息接口*********/
    public static final String ACTION_GET_SALE_MESSAGE = "Salesinfo/getSalesMessage";//获取权益首页消息
    public static final String ACTION_GET_SALE_INDEX = "Salesinfo/getIndex";//获取权益细节
    public static final String ACTION_GET_SALE_FANS = "Salesinfo/getSalesFans";//获取权益分析
    /**
     * This sits in the sales-info group but calls the Login controller.
     */
    public static final String ACTION_SALE_WX_AUTH = "Login/tgAuth";//获取微信授权


    /**
     * 大店分店 API
     */
    public static final String ACTION_GET_NEW_TEAM_MONEY = "newteammoney/getNewTeamMoney";//获取新的团队奖赏
    public static final String ACTION_GET_DEALER_TEAM_MONEY = "Newteammoney/getDealerTeamMoney";//获取团队明细
    public static final String ACTION_GET_NEW_TEAM_MONEY_LIST = "Newteammoney/getGiftOrderList";//获取礼包订单列表
    public static final String ACTION_GET_NEW_TOTAL_TEAM_MONEY_LIST = "Newteammoney/getTeamOrderList";//获取订单列表数据
    public static final String ACTION_GET_NEW_TEAM_ORDER_LIST = "Newteammoney/getNewTeamOrderList";//获取订单详情
    /**
     * This path also uses the lowercase newteammoney controller, and so does the next one.
     */
    public static final String ACTION_GET_LEVEL_TEAM_MONEY = "newteammoney/getLevelTeamMoney";//获取等级团队明细
    public static final String ACTION_GET_NEW_DEALER_ORDERLIST = "newteammoney/getDealerRechargeList";//获取合作商店铺名单
    /**
     * This uses the same method name as the next constant, under the older Teammoney controller
     * instead of Newteammoney.
     */
    public static final String ACTION_GET_DEALER_SALES_INFO = "Teammoney/getDealerSalesInfo";//合作商店店铺详情
    public static final String ACTION_NEW_GET_DEALER_SALE_INFO = "Newteammoney/getDealerSalesInfo";//合作商店店铺详情
    public static final String ACTION_NEW_GET_DEALER_INDEX = "Newteammoney/getDealerIndex";//大店分店合作商首页


    /**************新增退货接口***********/
    public static final String ACTION_NEW_ORDER_REFUND = "Neworderrefund/getOrderGift";//根据订单获取退货礼包数据
    public static final String ACTION_NEW_ORDER_REFUND_INFO = "Neworderrefund/getRefundOrderInfo";//根据id退货订单数据
    /**
     * Aliapppay and Wxapppay each offer getOrderInfo for orders and getRechargeInfo for recharges.
     */
    public static final String ACTION_ALIPAY_ORDER_PAY = "Aliapppay/getOrderInfo";//支付宝发送订单
    public static final String ACTION_ALIPAY_CHARGE = "Aliapppay/getRechargeInfo";//支付宝充值
    public static final String ACTION_WX_ORDER_PAY = "Wxapppay/getOrderInfo";//微信发送订单
    /**
     * This path begins with a lowercase wxapppay, while the order path above uses Wxapppay.
     */
    public static final String ACTION_WX_CHARGE_ORDER_PAY = "wxapppay/getRechargeInfo";//微信发送充值

}
