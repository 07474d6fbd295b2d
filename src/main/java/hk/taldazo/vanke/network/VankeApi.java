/*
 * Wraps each server call the app makes as one method. Each method packs its arguments into a
 * request object, converts it to a JSON string with JsonConverter, and hands that string to
 * NetUtil along with a full URL and the response class. NetUtil then returns the parsed response.
 * Most calls use NetUtil.postEncrypted. Two use NetUtil.postJson with a boolean flag, and
 * file-bearing calls use NetUtil.uploadFile. Every URL comes from buildUrl, which needs the
 * Context that the one-time init call stores on the shared instance, so init must run before any
 * request method is used.
 */
package hk.taldazo.vanke.network;

import android.content.Context;

import com.json.core.JsonConverter;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.AddFeedBackReqVO;
import hk.taldazo.vanke.network.vo.AddMaintainReqVO;
import hk.taldazo.vanke.network.vo.AddSuggestReqVO;
import hk.taldazo.vanke.network.vo.AddSuggestRespVO;
import hk.taldazo.vanke.network.vo.CheckAuthCodeVO;
import hk.taldazo.vanke.network.vo.GetAuthCodeReqVO;
import hk.taldazo.vanke.network.vo.GetModuleNameReqVO;
import hk.taldazo.vanke.network.vo.GetModuleNameRespVO;
import hk.taldazo.vanke.network.vo.NoReadMessageCountReqVO;
import hk.taldazo.vanke.network.vo.NoReadMessageCountRespVO;
import hk.taldazo.vanke.network.vo.QueryAdReqVO;
import hk.taldazo.vanke.network.vo.QueryAdRespVO;
import hk.taldazo.vanke.network.vo.QueryNewSuggestlistReqVO;
import hk.taldazo.vanke.network.vo.QueryNewSuggestlistRespVO;
import hk.taldazo.vanke.network.vo.QuerySellSelectionRespVO;
import hk.taldazo.vanke.network.vo.QuerySuggestListReqVO;
import hk.taldazo.vanke.network.vo.QuerySuggestListRespVO;
import hk.taldazo.vanke.network.vo.QueryWeatherRespVO;
import hk.taldazo.vanke.network.vo.ReadpriNoReqVO;
import hk.taldazo.vanke.network.vo.ResultRespVO;
import hk.taldazo.vanke.network.vo.UpdateVersionReqVO;
import hk.taldazo.vanke.network.vo.UpdateVersionRespVO;
import hk.taldazo.vanke.network.vo.community.AddPostReqVO;
import hk.taldazo.vanke.network.vo.community.AddPostRespVO;
import hk.taldazo.vanke.network.vo.community.AddReplyReqVO;
import hk.taldazo.vanke.network.vo.community.PostNoteManageReqVO;
import hk.taldazo.vanke.network.vo.community.PostNoteManageRespVO;
import hk.taldazo.vanke.network.vo.community.QueryCommunityInfoReqVO;
import hk.taldazo.vanke.network.vo.community.QueryCommunityInfoRespVO;
import hk.taldazo.vanke.network.vo.community.QueryMyNoteListReqVO;
import hk.taldazo.vanke.network.vo.community.QueryPostListReqVO;
import hk.taldazo.vanke.network.vo.community.QueryPostListRespVO;
import hk.taldazo.vanke.network.vo.community.QueryPostTypeRespVO;
import hk.taldazo.vanke.network.vo.community.QueryReplysReqVO;
import hk.taldazo.vanke.network.vo.community.QueryReplysRespVO;
import hk.taldazo.vanke.network.vo.community.UploadPostFileReqVO;
import hk.taldazo.vanke.network.vo.community.UploadPostFileRespVO;
import hk.taldazo.vanke.network.vo.house.FindHouseBillsReqVO;
import hk.taldazo.vanke.network.vo.house.FindHouseBillsRespVO;
import hk.taldazo.vanke.network.vo.house.GetAllCommunityListRespVO;
import hk.taldazo.vanke.network.vo.house.HouseAddTenantReqVO;
import hk.taldazo.vanke.network.vo.house.HouseBillLogReqVO;
import hk.taldazo.vanke.network.vo.house.HouseBillLogRespVO;
import hk.taldazo.vanke.network.vo.house.HouseDelTenantReqVO;
import hk.taldazo.vanke.network.vo.house.HouseDelayTenantReqVO;
import hk.taldazo.vanke.network.vo.house.HouseInfoListReqVO;
import hk.taldazo.vanke.network.vo.house.HouseInfoListRespVO;
import hk.taldazo.vanke.network.vo.house.QueryHouseListReqVO;
import hk.taldazo.vanke.network.vo.house.QueryHouseListRespVO;
import hk.taldazo.vanke.network.vo.house.ReportHouseBillReqVO;
import hk.taldazo.vanke.network.vo.house.ReportHouseBillRespVO;
import hk.taldazo.vanke.network.vo.house.UnpaidHouseBillsReqVO;
import hk.taldazo.vanke.network.vo.house.UnpaidHouseBillsRespVO;
import hk.taldazo.vanke.network.vo.house.ValidateBillVO;
import hk.taldazo.vanke.network.vo.house.ValidateBillsReqVO;
import hk.taldazo.vanke.network.vo.house.ValidateBillsRespVO;
import hk.taldazo.vanke.network.vo.notification.QueryPriNotificationReqVO;
import hk.taldazo.vanke.network.vo.notification.QueryPriNotificationRespVO;
import hk.taldazo.vanke.network.vo.notification.QueryPubNotificationReqVO;
import hk.taldazo.vanke.network.vo.notification.QueryPubNotificationRespVO;
import hk.taldazo.vanke.network.vo.repair.GetHotlineRespVO;
import hk.taldazo.vanke.network.vo.repair.GetRepairOrderListReqVO;
import hk.taldazo.vanke.network.vo.repair.GetRepairOrderListRespVO;
import hk.taldazo.vanke.network.vo.repair.GetRepairOrderReplyReqVO;
import hk.taldazo.vanke.network.vo.repair.GetRepairOrderReplyRespVO;
import hk.taldazo.vanke.network.vo.repair.RepairOrderReasonsReqVO;
import hk.taldazo.vanke.network.vo.repair.RepairOrderReasonsRespVO;
import hk.taldazo.vanke.network.vo.repair.RepairValueReqVO;
import hk.taldazo.vanke.network.vo.repair.SetRepairOrderReplyReqVO;
import hk.taldazo.vanke.network.vo.repair.SubmitRepairOrderReqVO;
import hk.taldazo.vanke.network.vo.repair.SubmitRepairOrderRespVO;
import hk.taldazo.vanke.network.vo.repair.UpdateRepairOrderReasonReqVO;
import hk.taldazo.vanke.network.vo.repair.UpdateRepairOrderReasonRespVO;
import hk.taldazo.vanke.network.vo.repair.UploadRepairOrderFileReqVO;
import hk.taldazo.vanke.network.vo.store.AddPraiseReqVO;
import hk.taldazo.vanke.network.vo.store.AddShopPraiseReqVO;
import hk.taldazo.vanke.network.vo.store.AddShopReplyImgReqVO;
import hk.taldazo.vanke.network.vo.store.AddShopReplyReqVO;
import hk.taldazo.vanke.network.vo.store.AddShopReplyRespVO;
import hk.taldazo.vanke.network.vo.store.GetMyShopReplyListReqVO;
import hk.taldazo.vanke.network.vo.store.GetMyShopReplyListRespVO;
import hk.taldazo.vanke.network.vo.store.GetProductListReqVO;
import hk.taldazo.vanke.network.vo.store.GetProductListRespVO;
import hk.taldazo.vanke.network.vo.store.GetShopActivitiesReqVO;
import hk.taldazo.vanke.network.vo.store.GetShopActivitiesRespVO;
import hk.taldazo.vanke.network.vo.store.GetShopBuyListReqVO;
import hk.taldazo.vanke.network.vo.store.GetShopBuyListRespVO;
import hk.taldazo.vanke.network.vo.store.GetShopInfoReqVO;
import hk.taldazo.vanke.network.vo.store.GetShopInfoRespVO;
import hk.taldazo.vanke.network.vo.store.GetShopListReqVO;
import hk.taldazo.vanke.network.vo.store.GetShopListRespVO;
import hk.taldazo.vanke.network.vo.store.GetShopReplyListReqVO;
import hk.taldazo.vanke.network.vo.store.GetShopReplyListRespVO;
import hk.taldazo.vanke.network.vo.store.GetShopTypeListReqVO;
import hk.taldazo.vanke.network.vo.store.GetShopTypeListRespVO;
import hk.taldazo.vanke.network.vo.user.AccountAuthenticateReqVO;
import hk.taldazo.vanke.network.vo.user.EditInfoReqVO;
import hk.taldazo.vanke.network.vo.user.GetOthersInfoReqVO;
import hk.taldazo.vanke.network.vo.user.GetOthersInfoRespVO;
import hk.taldazo.vanke.network.vo.user.LoginReqVO;
import hk.taldazo.vanke.network.vo.user.LoginRespVO;
import hk.taldazo.vanke.network.vo.user.RegisterReqVO;
import hk.taldazo.vanke.network.vo.user.SetPasswordReqVO;
import hk.taldazo.vanke.network.vo.user.UpdatePasswordReqVO;
import hk.taldazo.vanke.network.vo.user.UpdateUserInfoReqVO;
import hk.taldazo.vanke.network.vo.user.UploadIconReqVO;
import hk.taldazo.vanke.util.NetUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are meant to come only from init. No constructor is declared, so an object made any
 * other way keeps a null context, and its first buildUrl call would throw a NullPointerException.
 */
public final class VankeApi {

	/**
	 * Shared singleton. It stays null until init runs and is never replaced after that.
	 */
	private static VankeApi instance;
	private int environment;
	/**
	 * Read only by buildUrl, to resolve string resources. It holds whatever Context the first init
	 * call passed.
	 */
	private Context context;
	
	/**
	 * Host prefix read lazily from the app_host_encrypt resource on the first buildUrl call whose
	 * path is non-empty. Later URLs reuse it without reading the resource again.
	 */
	private String baseUrl;

	/**
	 * Returns null if init has not been called yet. Any request method invoked on that null result
	 * fails with a NullPointerException.
	 */
	public static VankeApi getInstance() {
		return instance;
	}
	
	// Prefixes the host string resource to the path resource; null when the path is empty.
	private String buildUrl(int targetResId){
		// Each request method passes one R.string id. The resource text is the endpoint path
		// appended to the host.
		String path = context.getString(targetResId);
		// An empty path skips the host lookup and yields null. That null is handed to NetUtil as
		// the URL.
		if(path != null && path.length() > 0) {
			// The check and the assignment are not synchronized. Two threads making their first
			// call at once would each read the same resource and store the same string.
			if(baseUrl == null) {
				baseUrl = context.getString(R.string.app_host_encrypt);
			}
			// Plain concatenation with no separator added. Host "A" and path "b" give "Ab", so any
			// slash has to be inside one of the two resources.
			return baseUrl + path;
		}
		return null;
	}

	/**
	 * Synchronized on the class so two concurrent first calls still create one instance. Any later
	 * call finds instance set and ignores both arguments, so the first environment and Context
	 * stay in effect.
	 */
	public synchronized static void init(int environment, Context context) {
		if (instance == null) {
			instance = new VankeApi();
			instance.environment = environment;
			instance.context = context;
		}
	}


/**
 * The password string is put into the request exactly as passed; nothing in this method hashes it.
 * The reply is parsed into the same LoginRespVO type that login returns.
 */
public LoginRespVO register(String userId, String phone, String pwdmd5, String imei){
	 final RegisterReqVO reqVO = new RegisterReqVO(userId,phone,pwdmd5,imei);
	 final String json = JsonConverter.toJson(reqVO);
	 return NetUtil.postEncrypted(buildUrl(R.string.register_request_url), json, LoginRespVO.class);
}
/**
 * Same flow as register, minus the phone number. The three arguments go into LoginReqVO in call
 * order.
 */
public LoginRespVO login(String userId, String password, String imei){
	LoginReqVO reqVO = new LoginReqVO(userId,password,imei);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.login_request_url), json, LoginRespVO.class);
}
/**
 * Sends the user id, the code the user typed, and the device id. Success or failure comes back in
 * the generic ResultRespVO.
 */
public ResultRespVO checkAuthCode(String userId, String authCode, String imei){
	CheckAuthCodeVO reqVO = new CheckAuthCodeVO(userId,authCode,imei);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.checkauthcode_request_url), json, ResultRespVO.class);
}
/**
 * Arguments go into AccountAuthenticateReqVO in the order given. The reply carries no data beyond
 * ResultRespVO.
 */
public ResultRespVO accountAuthenticate(String userId, String account, String password){
	AccountAuthenticateReqVO reqVO = new AccountAuthenticateReqVO(userId,account,password);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.account_authenticate_request_url), json, ResultRespVO.class);
}
/**
 * Unlike updatePassword, no user id or old password is sent, only the phone number and the new
 * password.
 */
public ResultRespVO setPassword(String phone, String password){
	SetPasswordReqVO reqVO = new SetPasswordReqVO(phone,password);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.setpassword_request_url), json, ResultRespVO.class);
}
public ResultRespVO updatePassword(String userId, String oldPassword, String newPassword){
	UpdatePasswordReqVO reqVO = new UpdatePasswordReqVO(userId,oldPassword,newPassword);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.updatepassword_request_url), json, ResultRespVO.class);
}
/**
 * Only postId is serialized into the JSON part. The file at filePath is given to
 * NetUtil.uploadFile separately, alongside that JSON.
 */
public UploadPostFileRespVO uploadPostFile(String postId, String filePath){
	UploadPostFileReqVO reqVO = new UploadPostFileReqVO(postId);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.uploadFile(buildUrl(R.string.uploadpostfile_request_url), filePath, json, UploadPostFileRespVO.class);
}
/**
 * fileIds is a single String, passed through unchanged. How several ids are joined inside it is up
 * to the caller.
 */
public AddPostRespVO addPost(String userId, int postType, String title, String content, String fileIds){
	AddPostReqVO reqVO = new AddPostReqVO(userId, postType, title, content, fileIds);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.addpost_request_url), json, AddPostRespVO.class);
}
/**
 * type is sent as a free string. The values the server accepts are not checked here.
 */
public ResultRespVO getAuthCode(String phone, String type){
	GetAuthCodeReqVO reqVO = new GetAuthCodeReqVO(phone,type);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.getauthcode_request_url), json, ResultRespVO.class);
}
/**
 * The argument order differs from the constructor's. The request object takes imei, userId, phone,
 * content, address, so a call like addMaintain(u, c, f, i, p, a) builds (i, u, p, c, a). filePath
 * never enters the JSON and is passed to uploadFile as the file.
 */
public ResultRespVO addMaintain(String userId, String content, String filePath, String imei, String phone, String address){
	AddMaintainReqVO reqVO = new AddMaintainReqVO(imei,userId,phone,content,address);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.uploadFile(buildUrl(R.string.addmaintain_request_url), filePath, json, ResultRespVO.class);
}
/**
 * Reorders the arguments into (imei, userId, content, phone, score) for the request object. The
 * float score is serialized with the rest, while filePath goes to uploadFile as the attached file.
 */
public AddSuggestRespVO addSuggest(String userId, String content, String filePath, String imei, String phone, float score){
	AddSuggestReqVO reqVO = new AddSuggestReqVO(imei,userId,content,phone,score);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.uploadFile(buildUrl(R.string.addsuggest_request_url),filePath, json, AddSuggestRespVO.class);
}
/**
 * lastTime is a long passed straight into the request object. No unit conversion happens here.
 */
public QueryNewSuggestlistRespVO queryNewSuggestList(String userId, String imei, long lastTime){
	QueryNewSuggestlistReqVO reqVO = new QueryNewSuggestlistReqVO(userId,imei,lastTime);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.queryNewSuggestlist_request_url), json, QueryNewSuggestlistRespVO.class);
}
/**
 * Adds a page index to the same user id, device id and time values that queryNewSuggestList sends.
 */
public QuerySuggestListRespVO querySuggestList(String userId, String imei, int pageIndex, long lastTime){
	QuerySuggestListReqVO reqVO = new QuerySuggestListReqVO(userId,imei,pageIndex,lastTime);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.querysuggestlist_request_url), json, QuerySuggestListRespVO.class);
}
/**
 * Has no parameters, so null is passed as the JSON body. What NetUtil sends for a null body is
 * decided inside NetUtil.
 */
public QuerySellSelectionRespVO querySellSelection(){
	return NetUtil.postEncrypted(buildUrl(R.string.querysellselection_request_url), null, QuerySellSelectionRespVO.class);
}
/**
 * One of only two methods here that use NetUtil.postJson, here with the flag true. The boxed
 * request carries houseMngId as an int and the tenant id as a String.
 */
public NoReadMessageCountRespVO queryNoReadMessageCount(String userId,int houseMngId, String imei, long lastTime, String tenantId){
	NoReadMessageCountReqVO reqVO = new NoReadMessageCountReqVO(userId,houseMngId,imei,lastTime,tenantId);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postJson(buildUrl(R.string.query_noread_message_count_request_url), json, NoReadMessageCountRespVO.class,true);
}
public ResultRespVO readPriNo(String userId, String notificationId){
	ReadpriNoReqVO reqVO = new ReadpriNoReqVO(userId,notificationId);
	String json = JsonConverter.toJson(reqVO);
	// Calls postJson with the flag false, the opposite of queryNoReadMessageCount.
	return NetUtil.postJson(buildUrl(R.string.readpri_no_request_url), json, ResultRespVO.class,false);
}
/**
 * Only the user id goes into the request. The ad content comes back in QueryAdRespVO.
 */
public QueryAdRespVO queryAd(String userId){
	QueryAdReqVO reqVO = new QueryAdReqVO(userId);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.queryad_request_url), json, QueryAdRespVO.class);
}
/**
 * postType is an Integer, so a caller can pass null straight into the request object. The URL
 * comes from the querynotelist resource.
 */
public QueryPostListRespVO queryPostList(String userId, Integer postType, int pageIndex){
	QueryPostListReqVO reqVO = new QueryPostListReqVO(userId,postType,pageIndex);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.querynotelist_request_url), json, QueryPostListRespVO.class);
}
/**
 * Returns the same QueryPostListRespVO type as queryPostList, so both lists can be handled by one
 * parser on the caller side. The request carries both the viewer's id and the id of the user whose
 * posts are listed.
 */
public QueryPostListRespVO queryMyNoteList(String userId, String targetUserId, int pageIndex){
	QueryMyNoteListReqVO reqVO = new QueryMyNoteListReqVO( userId, targetUserId, pageIndex);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.querymynotelist_request_url), json, QueryPostListRespVO.class);
}
/**
 * lastReplyId goes into the request next to pageIndex. Both paging values are forwarded as given.
 */
public QueryReplysRespVO queryReplys(String postId, int pageIndex, String userId,String lastReplyId){
	QueryReplysReqVO reqVO = new QueryReplysReqVO(postId,pageIndex,userId,lastReplyId);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.queryreplys_request_url), json, QueryReplysRespVO.class);
}
/**
 * Takes no arguments and sends a null body, like querySellSelection.
 */
public QueryPostTypeRespVO queryPostType(){
	return NetUtil.postEncrypted(buildUrl(R.string.queryposttype_request_url), null, QueryPostTypeRespVO.class);
}
public QueryPubNotificationRespVO queryPubNotification(String userId, int pageIndex){
	QueryPubNotificationReqVO reqVO = new QueryPubNotificationReqVO(userId,pageIndex);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.querypub_notification_request_url), json, QueryPubNotificationRespVO.class);
}
/**
 * Unlike queryPubNotification, this also sends the device id.
 */
public QueryPriNotificationRespVO queryPriNotification(String userId, String imei, int pageIndex){
	QueryPriNotificationReqVO reqVO = new QueryPriNotificationReqVO(userId,imei, pageIndex);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.querypri_notification_request_url), json, QueryPriNotificationRespVO.class);
}
public ResultRespVO addReply(String postId, String userId, String content){
	AddReplyReqVO reqVO = new AddReplyReqVO(postId,userId,content);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.addreply_request_url), json, ResultRespVO.class);
}
/**
 * Only the post id goes into the request object.
 */
public PostNoteManageRespVO postNoteManage(String postId){
	PostNoteManageReqVO reqVO = new PostNoteManageReqVO(postId);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.postnotemanage_url), json, PostNoteManageRespVO.class);
}
public QueryWeatherRespVO queryWeather(String city){
	// Builds the body by hand with a single "cityName" key instead of a request object.
	JSONObject json = new JSONObject();
	try {
		json.put("cityName", city);
	} catch (JSONException e) {
		// If put throws, the stack trace is printed and execution continues. The request still
		// goes out with whatever the object holds at that point.
		e.printStackTrace();
	}
	// toString serializes the object built above. A null city is stored by put as a removal, which
	// leaves an empty object.
	return NetUtil.postEncrypted(buildUrl(R.string.queryweather_request_url), json.toString(), QueryWeatherRespVO.class);
}
/**
 * isPaid is an int flag. beginPage and pageSize are forwarded unchanged, so paging arithmetic
 * belongs to the caller.
 */
public FindHouseBillsRespVO  findHouseBills(String tenantId, int isPaid, int beginPage, int pageSize){
	FindHouseBillsReqVO reqVO = new FindHouseBillsReqVO(tenantId, isPaid, beginPage, pageSize);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.find_housebills_url), json, FindHouseBillsRespVO.class);
}
/**
 * The list reference is handed to the request object as is. JsonConverter serializes its
 * ValidateBillVO entries together with payType.
 */
public ValidateBillsRespVO  validateBills(List<ValidateBillVO> bills, int payType) {
	ValidateBillsReqVO reqVO = new ValidateBillsReqVO(bills, payType);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.validate_housebill_url), json, ValidateBillsRespVO.class);
}

/**
 * Every filter except count is boxed, so each can be null. count is a primitive int and always
 * carries a value.
 */
public QueryHouseListRespVO  queryHouseList(Integer offset, String beginDate, Integer cityId, Integer regionId, 
		Integer neighbourhoodId, Integer buildingId, Integer unitId, Integer isPaid, int count) {
	QueryHouseListReqVO reqVO = new QueryHouseListReqVO(offset, beginDate, cityId, regionId, neighbourhoodId, buildingId, unitId, isPaid, count);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.queryhouselist_request_url), json, QueryHouseListRespVO.class);
}

/**
 * Sends the tenant id and the pay type, but no paging values, unlike findHouseBills.
 */
public UnpaidHouseBillsRespVO findUnpaidHouseBills(String tenantId, int payType) {
	UnpaidHouseBillsReqVO reqVO = new UnpaidHouseBillsReqVO(tenantId, payType);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.find_unpaid_housebills_url), json, UnpaidHouseBillsRespVO.class);
}

/**
 * The phone number is the only key sent.
 */
public HouseInfoListRespVO getHouseInfoList(String phone) {
	HouseInfoListReqVO reqVO = new HouseInfoListReqVO(phone);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.get_houseinfo_list_url), json, HouseInfoListRespVO.class);
}

/**
 * Same paging pair as findHouseBills, without the isPaid filter.
 */
public HouseBillLogRespVO queryHouseBillLog(String tenantId, int beginPage, int pageSize) {
	HouseBillLogReqVO reqVO = new HouseBillLogReqVO(tenantId, beginPage, pageSize);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.query_housebills_log_url), json, HouseBillLogRespVO.class);
}

/**
 * fee is an int passed through as given. No scaling or validation happens here.
 */
public ResultRespVO delayHouseTenant(String tenantId, int houseMgMentId, String proposer, String phone, int fee) {
	HouseDelayTenantReqVO reqVO = new HouseDelayTenantReqVO(tenantId, houseMgMentId, proposer, phone, fee);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.delay_housetenant_url), json, ResultRespVO.class);
}

/**
 * Sends the same tenant, house id and proposer as delayHouseTenant, without a phone number or fee.
 */
public ResultRespVO delHouseTenant(String tenantId, int houseMgMentId, String proposer) {
	HouseDelTenantReqVO reqVO = new HouseDelTenantReqVO(tenantId, houseMgMentId, proposer);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.del_housetenant_url), json, ResultRespVO.class);
}

/**
 * Takes one more field than delayHouseTenant, desc, placed between phone and fee in the request
 * object.
 */
public ResultRespVO addHouseTenant(String tenantId, int houseMgMentId, String proposer, String phone, String desc, int fee) {
	HouseAddTenantReqVO reqVO = new HouseAddTenantReqVO(tenantId, houseMgMentId, proposer, phone, desc, fee);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.add_housetenant_url), json, ResultRespVO.class);
}

/**
 * billId and isPaid are both ints, sent together with the tenant id.
 */
public ReportHouseBillRespVO reportHouseBill(String tenantId, int billId, int isPaid) {
	ReportHouseBillReqVO reqVO = new ReportHouseBillReqVO(tenantId, billId, isPaid);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.report_housebill_url), json, ReportHouseBillRespVO.class);
}

/**
 * Takes no parameters and posts a null body.
 */
public GetAllCommunityListRespVO getAllCommunityList() {
	return NetUtil.postEncrypted(buildUrl(R.string.get_all_community_list_url), null, GetAllCommunityListRespVO.class);
}

public UpdateRepairOrderReasonRespVO updateRepairOrderReason(String userId, String tenantId, int houseMngId, String content) {
	// Only the first four constructor slots come from the caller. The remaining three are fixed at
	// 0.0F, 0 and null in every call.
	UpdateRepairOrderReasonReqVO reqVO = new UpdateRepairOrderReasonReqVO(userId, tenantId, houseMngId, content, 0.0F, 0, null);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.update_repair_order_reason), json, UpdateRepairOrderReasonRespVO.class);
}

/**
 * Sends the user, tenant and house ids, which together pick the orders whose replies come back.
 */
public GetRepairOrderReplyRespVO getRepairOrderReply(String userId, String tenantId, int houseMngId) {
	GetRepairOrderReplyReqVO reqVO = new GetRepairOrderReplyReqVO(userId, tenantId, houseMngId);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.get_repair_order_reply), json, GetRepairOrderReplyRespVO.class);
}

public GetRepairOrderListRespVO getRepairOrderList(String userId, int houseMngId, int repairStatus) {
	// The two middle constructor slots are always null here. Only the user id, house id and
	// repairStatus vary per call.
	GetRepairOrderListReqVO reqVO = new GetRepairOrderListReqVO(userId, houseMngId, null, null, repairStatus);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.get_repair_order_list), json, GetRepairOrderListRespVO.class);
}

/**
 * pictureUrl is sent as a string field, not uploaded. A file goes up separately through
 * uploadRepairOrderFile.
 */
public SubmitRepairOrderRespVO submitRepairOrder(String userId, String tenantId, int houseMngId, String content, String pictureUrl, int repairStatus) {
	SubmitRepairOrderReqVO reqVO = new SubmitRepairOrderReqVO(userId, tenantId, houseMngId, content, pictureUrl, repairStatus);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.submit_repair_order_url), json, SubmitRepairOrderRespVO.class);
}

/**
 * value is an int and requestId is a String. Both are passed unchanged.
 */
public ResultRespVO setRepairValue(String userId, int value, String requestId) {
	RepairValueReqVO reqVO = new RepairValueReqVO(userId, value, requestId);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.set_repair_value_url), json, ResultRespVO.class);
}

/**
 * replyContext is sent as the reply text for the order named by requestId.
 */
public ResultRespVO setRepairOrderReply(String userId, String requestId, String replyContext) {
	SetRepairOrderReplyReqVO reqVO = new SetRepairOrderReplyReqVO(userId, requestId, replyContext);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.set_repair_order_reply_url), json, ResultRespVO.class);
}

/**
 * No parameters, so null is passed as the JSON body.
 */
public GetHotlineRespVO getRepairHotline() {
	return NetUtil.postEncrypted(buildUrl(R.string.get_repair_hotline_url), null, GetHotlineRespVO.class);
}

/**
 * idJson is the kind of reason list, "REPAIR" or "CANCELL", sent as the request's type.
 */
public RepairOrderReasonsRespVO getRepairOrderReasons(String idJson) {
	RepairOrderReasonsReqVO reqVO = new RepairOrderReasonsReqVO(idJson);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.get_repair_order_reasons_url), json, RepairOrderReasonsRespVO.class);
}

/**
 * Sends the user id and the int house id.
 */
public QueryCommunityInfoRespVO queryCommunityInfo(String userId, int houseMngId) {
	QueryCommunityInfoReqVO reqVO = new QueryCommunityInfoReqVO(userId, houseMngId);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.query_community_info_url), json, QueryCommunityInfoRespVO.class);
}

/**
 * All seven strings go into AddFeedBackReqVO in parameter order.
 */
public ResultRespVO addFeedBack(String name, String contact, String os, String phone, String feedback, String userId, String type) {
	AddFeedBackReqVO reqVO = new AddFeedBackReqVO(name, contact, os, phone, feedback, userId, type);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.feedback_url), json, ResultRespVO.class);
}

/**
 * The JSON part carries only postId, and filePath is the file sent. The reply is parsed into the
 * same UploadPostFileRespVO type that uploadPostFile uses.
 */
public UploadPostFileRespVO uploadRepairOrderFile(String postId,
                                                  String filePath) {
	UploadRepairOrderFileReqVO reqVO = new UploadRepairOrderFileReqVO(postId);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.uploadFile(buildUrl(R.string.upload_repair_order_picture_url), filePath, json,
	        UploadPostFileRespVO.class);
}

/**
 * pageIndex is forwarded unchanged alongside the user and shop ids.
 */
public GetProductListRespVO getShopProductList(String userId, String shopId, int pageIndex) {
	GetProductListReqVO reqVO = new GetProductListReqVO(userId, shopId, pageIndex);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.get_shop_product_list_url), json, GetProductListRespVO.class);
}

/**
 * The post id and user id go into the request in that order.
 */
public ResultRespVO addPraise(String postId, String userId) {
	AddPraiseReqVO reqVO = new AddPraiseReqVO(postId, userId);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.add_praise_url), json, ResultRespVO.class);
}

/**
 * The key string is the only field sent.
 */
public GetModuleNameRespVO getModuleName(String key) {
		GetModuleNameReqVO reqVO = new GetModuleNameReqVO(key);
		String json = JsonConverter.toJson(reqVO);
		return NetUtil.postEncrypted(buildUrl(R.string.get_module_name_url), json, GetModuleNameRespVO.class);
}

/**
 * All four values go into GetShopListReqVO in parameter order. shopName and typeId are forwarded
 * as passed.
 */
public GetShopListRespVO getShopList(String userId, String shopName, int pageIdnex, String typeId) {

		GetShopListReqVO reqVO = new GetShopListReqVO(userId, shopName, pageIdnex, typeId);
		String json = JsonConverter.toJson(reqVO);
		return NetUtil.postEncrypted(buildUrl(R.string.get_shop_list_url), json, GetShopListRespVO.class);
	}

/**
 * Sends the user id, the shop id and the shop name together.
 */
public GetShopInfoRespVO getShopInfo(String userId, String shoppingId, String shopName) {
		GetShopInfoReqVO reqVO = new GetShopInfoReqVO(userId, shoppingId, shopName);
		String json = JsonConverter.toJson(reqVO);
		return NetUtil.postEncrypted(buildUrl(R.string.get_shop_info_url), json, GetShopInfoRespVO.class);
	}

/**
 * Only the user id is sent; the type list comes back in the response.
 */
public GetShopTypeListRespVO getShopTypeList(String userId) {
		GetShopTypeListReqVO reqVO = new GetShopTypeListReqVO(userId);
		String json = JsonConverter.toJson(reqVO);
		return NetUtil.postEncrypted(buildUrl(R.string.get_shop_type_list_url), json, GetShopTypeListRespVO.class);
	}

/**
 * The shop id is the single request field.
 */
public GetShopActivitiesRespVO getShopActivities(String shoppingId) {

		GetShopActivitiesReqVO reqVO = new GetShopActivitiesReqVO(shoppingId);
		String json = JsonConverter.toJson(reqVO);
		return NetUtil.postEncrypted(buildUrl(R.string.get_shop_activities_url), json, GetShopActivitiesRespVO.class);
	}

/**
 * Sends the shop id, an order id and a page index.
 */
public GetShopReplyListRespVO getShopReplyList(String shopId, String orderId, int pageIndex) {
		GetShopReplyListReqVO reqVO = new GetShopReplyListReqVO(shopId, orderId, pageIndex);
		String json = JsonConverter.toJson(reqVO);
		return NetUtil.postEncrypted(buildUrl(R.string.get_shop_reply_list_url), json, GetShopReplyListRespVO.class);
	}

/**
 * Callers pass the shop id and the user id in the first two places (shop_id, userId).
 */
public AddShopReplyRespVO addShopReply(String IMEI, String orderId, int star, String suggestion) {
	// Passes the four arguments to AddShopReplyReqVO in the same order they arrive, with star as
	// an int.
	AddShopReplyReqVO reqVO = new AddShopReplyReqVO(IMEI, orderId, star, suggestion);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.add_shop_reply_url), json, AddShopReplyRespVO.class);
}

/**
 * The first argument and the page index are the only request fields.
 */
public GetMyShopReplyListRespVO getMyShopReplyList(String IMEI, int pageIndex) {
	GetMyShopReplyListReqVO reqVO = new GetMyShopReplyListReqVO(IMEI, pageIndex);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.get_my_shop_reply_list_url), json, GetMyShopReplyListRespVO.class);
}

/**
 * Paging follows the same pageIndex convention as getMyShopReplyList.
 */
public GetShopBuyListRespVO getShopBuyList(String userId, int pageIndex) {
	GetShopBuyListReqVO reqVO = new GetShopBuyListReqVO(userId, pageIndex);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.get_shop_buy_list_url), json, GetShopBuyListRespVO.class);
}

/**
 * The reply is parsed into LoginRespVO, the same type login returns.
 */
public LoginRespVO updateUserInfo(String userId, String sex) {
	UpdateUserInfoReqVO reqVO = new UpdateUserInfoReqVO(userId, sex);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.update_userinfo), json, LoginRespVO.class);
}

/**
 * filename (the user id, as callers pass it) goes into the JSON part and filePath is the uploaded file.
 */
public ResultRespVO uploadIcon(String filename, String filePath) {
	UploadIconReqVO reqVO = new UploadIconReqVO(filename);
	String json = JsonConverter.toJson(reqVO);
	// Sends multipart through uploadFile, with the JSON built above as the non-file part.
	return NetUtil.uploadFile(buildUrl(R.string.upload_icon), filePath, json,
			UploadPostFileRespVO.class);
}

/**
 * Despite its name, context is handed to uploadFile in the file-path position. Only orderId is
 * serialized into the JSON part.
 */
public ResultRespVO addShopReplyImg(String orderId, String context) {
	AddShopReplyImgReqVO reqVO = new AddShopReplyImgReqVO(orderId);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.uploadFile(buildUrl(R.string.add_shop_reply_img_url), context, json,
			ResultRespVO.class);
}

/**
 * Sends the two arguments in order as an AddShopPraiseReqVO.
 */
public ResultRespVO addShopPraise(String IMEI, String orderId) {
	AddShopPraiseReqVO reqVO = new AddShopPraiseReqVO(IMEI, orderId);
	String json = JsonConverter.toJson(reqVO);
	return NetUtil.postEncrypted(buildUrl(R.string.add_shop_praise_url), json, ResultRespVO.class);
}

/**
 * Sends only the id of the user being looked up.
 */
public GetOthersInfoRespVO getOthersInfo(String userId) {
		GetOthersInfoReqVO reqVO = new GetOthersInfoReqVO(userId);
		String json = JsonConverter.toJson(reqVO);
		return NetUtil.postEncrypted(buildUrl(R.string.get_others_info), json, GetOthersInfoRespVO.class);
	}

/**
 * Both strings are sent as given under the version and OS type fields.
 */
public UpdateVersionRespVO updateVersion(String version, String os_type) {
		UpdateVersionReqVO reqVO = new UpdateVersionReqVO(version,os_type);
		String json = JsonConverter.toJson(reqVO);
		return NetUtil.postEncrypted(buildUrl(R.string.checkversion_url), json, UpdateVersionRespVO.class);
	}


/**
 * Callers pass the user id and the new nickname.
 */
public ResultRespVO editInfo(String originInfo, String afterInfo) {
		// Both arguments go into EditInfoReqVO in order, and success or failure returns as
		// ResultRespVO.
		EditInfoReqVO reqVO = new EditInfoReqVO(originInfo,afterInfo);
		String json = JsonConverter.toJson(reqVO);
		return NetUtil.postEncrypted(buildUrl(R.string.edit_info), json, ResultRespVO.class);
	}


}
