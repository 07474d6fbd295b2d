/*
 * Stand-in for the state and the logic of the app's HTTP backend (served by VankeServer): the
 * answer of every VankeApi call, computed from the seed file standin/vanke-seed.json (communities,
 * houses with their members, meter readings and payments from which the bills follow, shops, post
 * types, repair and cancel reasons, hotline, weather, app version) and from what the app has
 * posted since (accounts, SMS codes, posts and replies, repair orders, tenants, suggestions,
 * feedback, shop reviews and praises, read notices, uploaded files). All in memory.
 * The seed's accounts are those the property office made (type BY_SYSTEM: an account number, a
 * password and a house; no phone until the app binds one). A login from a device other than the
 * account's last one tells that earlier device on its IM stream (ImServer.system).
 * Answers carry the names the app's *RespVO classes read (fastjson, from their getters/setters).
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class Backend {

	static final String BASE = VankeServer.BASE;
	private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
	private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
	private static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	private static final int PAGE_SIZE = 10;
	private static final long CODE_LIFETIME = 5 * 60 * 1000L;
	private static final String[] METERS = { "WATER", "ELECTRICITY", "GAS" };

	/** A file served back: uploads, generated pictures and pages, the update package. */
	static final class Download {
		final String contentType;
		final byte[] data;

		Download(String contentType, byte[] data) {
			this.contentType = contentType;
			this.data = data;
		}
	}

	private final JSONObject seed;
	private final List<JSONObject> communities = new ArrayList<JSONObject>();
	private final List<JSONObject> houses = new ArrayList<JSONObject>();
	private final List<JSONObject> shops = new ArrayList<JSONObject>();
	private final List<JSONObject> privateNotices = new ArrayList<JSONObject>();
	private final List<JSONObject> accounts = new ArrayList<JSONObject>();
	private final Map<String, JSONObject> codes = new HashMap<String, JSONObject>();
	private final List<JSONObject> posts = new ArrayList<JSONObject>();
	private final Map<String, Integer> seenReplies = new HashMap<String, Integer>();
	private final List<JSONObject> repairOrders = new ArrayList<JSONObject>();
	private final List<JSONObject> suggestions = new ArrayList<JSONObject>();
	private final List<JSONObject> maintains = new ArrayList<JSONObject>();
	private final List<JSONObject> feedback = new ArrayList<JSONObject>();
	private final Set<String> readNotices = new HashSet<String>();
	private final Set<String> productPraises = new HashSet<String>();
	private final Set<String> replyPraises = new HashSet<String>();
	private final Map<String, Download> files = new HashMap<String, Download>();
	private final Random random = new Random();
	private JSONObject version;
	private String privateKey;
	private int sequence = 1000;

	Backend() {
		try (InputStream in = Backend.class.getResourceAsStream("/standin/vanke-seed.json")) {
			seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
		} catch (IOException e) {
			throw new IllegalStateException("seed file standin/vanke-seed.json", e);
		}
		for (Object o : seed.getJSONArray("communities")) {
			communities.add((JSONObject) o);
		}
		for (Object o : seed.getJSONArray("houses")) {
			JSONObject house = (JSONObject) o;
			for (Object m : house.getJSONArray("members")) {
				JSONObject member = (JSONObject) m;
				member.put("begin_time", member.containsKey("begin") ? time(member.getString("begin")) : 0L);
				member.put("end_time", member.containsKey("end") ? time(member.getString("end")) : 0L);
			}
			houses.add(house);
		}
		for (Object o : seed.getJSONArray("shops")) {
			JSONObject shop = (JSONObject) o;
			shop.put("replies", new JSONArray());
			shops.add(shop);
		}
		for (Object o : seed.getJSONArray("privateNotices")) {
			privateNotices.add((JSONObject) o);
		}
		for (Object o : seed.getJSONArray("accounts")) {
			accounts.add((JSONObject) o);
		}
		version = seed.getJSONObject("version");
	}

	// ---- dispatch -----------------------------------------------------------------------------

	/** The answer to one API call, or null when nothing is served at this path. */
	synchronized Object call(String path, JSONObject p, VankeServer.Part file) {
		switch (path) {
		// account
		case "register": return register(p);
		case "login": return login(p);
		case "getauthcode": return getAuthCode(p);
		case "checkauthcode": return checkAuthCode(p);
		case "account_authenticate": return accountAuthenticate(p);
		case "setpassword": return setPassword(p);
		case "updatepassword": return updatePassword(p);
		case "update_userinfo": return updateUserInfo(p);
		case "edit_info": return editInfo(p);
		case "upload_icon": return uploadIcon(p, file);
		case "get_others_info": return getOthersInfo(p);
		// home, communities, notices
		case "get_all_community_list": return communityList();
		case "query_community_info": return communityInfo(p);
		case "queryad": return queryAd(p);
		case "queryweather": return queryWeather(p);
		case "querypub_notification": return pubNotifications(p);
		case "querypri_notification": return priNotifications(p);
		case "readpri_no": return readPriNo(p);
		case "query_noread_message_count": return unreadCounts(p);
		case "checkversion": return checkVersion(p);
		// forum
		case "queryposttype": return postTypes();
		case "addpost": return addPost(p);
		case "uploadpostfile": return uploadPostFile(p, file);
		case "querynotelist": return postList(p);
		case "querymynotelist": return myPostList(p);
		case "queryreplys": return replies(p);
		case "addreply": return addReply(p);
		case "postnotemanage": return postNoteManage(p);
		// complaints, suggestions, feedback
		case "addsuggest": return addSuggest(p, file);
		case "addmaintain": return addMaintain(p, file);
		case "queryNewSuggestlist": return newSuggestions(p);
		case "querysuggestlist": return suggestionPage(p);
		case "feedback": return addFeedback(p);
		// repair
		case "get_repair_hotline": return hotline();
		case "get_repair_order_reasons": return repairReasons(p);
		case "submit_repair_order": return submitRepairOrder(p);
		case "upload_repair_order_picture": return uploadRepairPicture(p, file);
		case "get_repair_order_list": return repairOrderList(p);
		case "get_repair_order_reply": return repairReplies(p);
		case "set_repair_order_reply": return addRepairReply(p);
		case "update_repair_order_reason": return updateRepairReason(p);
		case "set_repair_value": return rateRepairOrder(p);
		// houses, tenants, bills
		case "get_houseinfo_list": return houseInfoList(p);
		case "add_housetenant": return addTenant(p);
		case "delay_housetenant": return delayTenant(p);
		case "del_housetenant": return deleteTenant(p);
		case "find_housebills": return findBills(p);
		case "find_unpaid_housebills": return unpaidBills(p);
		case "validate_housebill": return validateBills(p);
		case "query_housebills_log": return billLog(p);
		case "report_housebill": return billReport(p);
		case "querysellselection": return sellSelection();
		case "queryhouselist": return listings(p);
		// stores
		case "get_shop_type_list": return shopTypes();
		case "get_shop_activities": return shopActivities();
		case "get_module_name": return moduleName();
		case "get_shop_list": return shopList(p);
		case "get_shop_info": return shopInfo(p);
		case "get_shop_product_list": return productList(p);
		case "get_shop_buy_list": return discountList(p);
		case "get_shop_reply_list": return shopReplies(p);
		case "get_my_shop_reply_list": return myShopReplies(p);
		case "add_shop_reply": return addShopReply(p);
		case "add_shop_reply_img": return addShopReplyImage(p, file);
		case "add_praise": return praiseReply(p);
		case "add_shop_praise": return praiseProduct(p);
		default: return null;
		}
	}

	/** The calls of VankeServer's static methods for tests. */
	synchronized Object command(Object[] c) {
		String name = (String) c[0];
		if (name.equals("authCode")) {
			JSONObject code = codes.get((String) c[1]);
			return code == null ? null : code.getString("code");
		}
		if (name.equals("expireAuthCode")) {
			JSONObject code = codes.get((String) c[1]);
			if (code != null) {
				code.put("expires", 0L);
			}
			return null;
		}
		if (name.equals("table")) {
			return JSON.toJSONString(table((String) c[1]));
		}
		if (name.equals("repairStatus")) {
			JSONObject order = find(repairOrders, "id", (String) c[1]);
			if (order == null) {
				throw new IllegalArgumentException("no repair order " + c[1]);
			}
			order.put("status", c[2]);
			order.put("update_time", now());
			if (order.get("serviceUser") == null) {
				JSONArray staff = community(order.getString("communityId")).getJSONArray("serviceUsers");
				order.put("serviceUser", staff.getJSONObject(0));
			}
			return null;
		}
		if (name.equals("propertyReply")) {
			JSONObject u = user((String) c[1]);
			if (u == null) {
				throw new IllegalArgumentException("no account " + c[1]);
			}
			JSONObject m = new JSONObject(true);
			m.put("id", nextId("S"));
			m.put("sender", "property-" + c[2]);
			m.put("receiver", u.getString("userId"));
			m.put("communityId", c[2]);
			m.put("type", "text");
			m.put("source_content", c[3]);
			m.put("size", 0f);
			m.put("createtime", now());
			suggestions.add(m);
			return null;
		}
		if (name.equals("publishNotice")) {
			JSONObject target = community((String) c[1]);
			if (target == null) {
				throw new IllegalArgumentException("no community " + c[1]);
			}
			JSONObject n = new JSONObject(true);
			n.put("id", nextId("N"));
			n.put("title", c[2]);
			n.put("content", c[3]);
			n.put("createTime", LocalDateTime.now(ZONE).format(MINUTES));
			target.getJSONArray("notices").add(n);
			return null;
		}
		if (name.equals("publishVersion")) {
			version.put("version_no", c[1]);
			version.put("version", c[2]);
			version.put("upgrade", c[3]);
			version.put("update_content", c[4]);
			return null;
		}
		throw new IllegalArgumentException(name);
	}

	private Object table(String name) {
		switch (name) {
		case "accounts": return accounts;
		case "houses": return houses;
		case "posts": return posts;
		case "repairOrders": return repairOrders;
		case "suggestions": return suggestions;
		case "maintains": return maintains;
		case "feedback": return feedback;
		case "shops": return shops;
		case "notices": return privateNotices;
		case "readNotices": return readNotices;
		default: throw new IllegalArgumentException("no table " + name);
		}
	}

	// ---- account ------------------------------------------------------------------------------

	private JSONObject register(JSONObject p) {
		String phone = str(p, "telnumber");
		String password = str(p, "password");
		String nickname = str(p, "nickname");
		if (phone == null) return fail("手机号码不能为空");
		if (password == null) return fail("密码不能为空");
		if (nickname == null) return fail("昵称不能为空");
		if (user(phone) != null) return fail("该手机号已注册");
		JSONObject u = new JSONObject(true);
		// The user id is the phone: the app logs in, chats (IM account) and names post authors by it alike.
		u.put("userId", phone);
		u.put("telnumber", phone);
		u.put("password", password);
		u.put("nickname", nickname);
		u.put("deviceId", str(p, "deviceId"));
		u.put("type", "BY_USER");
		u.put("createtime", now());
		accounts.add(u);
		return loginAnswer(u, "注册成功");
	}

	private JSONObject login(JSONObject p) {
		String account = str(p, "account");
		String password = str(p, "password");
		if (account == null || password == null) return fail("请输入账号和密码");
		JSONObject u = user(account);
		if (u == null) return fail("账号不存在");
		if (!password.equals(u.getString("password"))) return fail("密码错误");
		String last = u.getString("deviceId");
		if (last != null && !last.equals(str(p, "deviceId"))) {
			// logged in elsewhere: the earlier device is told on its IM stream
			ImServer.system(last, "exclusivelogin", u.getString("userId"), u.getString("telnumber"));
		}
		u.put("deviceId", str(p, "deviceId"));
		return loginAnswer(u, "登录成功");
	}

	private JSONObject getAuthCode(JSONObject p) {
		String phone = str(p, "telnumber");
		String reason = str(p, "reason");
		if (phone == null) return fail("请输入手机号码");
		if (!phone.matches("1\\d{10}")) return fail("手机号码格式不正确");
		if ("register".equals(reason) && user(phone) != null) return fail("该手机号已注册");
		if ("setpw".equals(reason) && user(phone) == null) return fail("该手机号尚未注册");
		if ("authenticate".equals(reason) && user(phone) != null) return fail("该手机号已绑定其他账号");
		JSONObject code = new JSONObject(true);
		code.put("code", String.format("%06d", random.nextInt(1000000)));
		code.put("reason", reason);
		code.put("expires", now() + CODE_LIFETIME);
		codes.put(phone, code);
		return ok("验证码已发送");
	}

	private JSONObject checkAuthCode(JSONObject p) {
		String phone = str(p, "telnumber");
		String given = str(p, "authcode");
		if (phone == null || given == null) return fail("请输入验证码");
		JSONObject code = codes.get(phone);
		if (code == null || code.getBooleanValue("used") || !given.equals(code.getString("code"))
				|| !same(code.getString("reason"), str(p, "reason"))) {
			return fail("验证码错误");
		}
		if (code.getLongValue("expires") < now()) return fail("验证码已过期，请重新获取");
		code.put("used", true);
		return ok("验证成功");
	}

	private JSONObject accountAuthenticate(JSONObject p) {
		JSONObject u = user(str(p, "userId"));
		String phone = str(p, "telnumber");
		String password = str(p, "password");
		if (u == null) return fail("用户不存在");
		if (phone == null) return fail("手机号码不能为空");
		if (password == null) return fail("密码不能为空");
		JSONObject other = user(phone);
		if (other != null && other != u) return fail("该手机号已绑定其他账号");
		u.put("telnumber", phone);
		u.put("password", password);
		return ok("认证成功");
	}

	private JSONObject setPassword(JSONObject p) {
		String phone = str(p, "telnumber");
		String password = str(p, "password");
		if (phone == null) return fail("手机号码不能为空");
		if (password == null) return fail("密码不能为空");
		JSONObject u = user(phone);
		if (u == null) return fail("该手机号尚未注册");
		u.put("password", password);
		return ok("新密码设置成功");
	}

	private JSONObject updatePassword(JSONObject p) {
		JSONObject u = user(str(p, "account"));
		String old = str(p, "password");
		String fresh = str(p, "newpassword");
		if (u == null) return fail("账号不存在");
		if (fresh == null) return fail("新密码不能为空");
		if (!same(old, u.getString("password"))) return fail("原密码错误");
		u.put("password", fresh);
		return ok("密码修改成功");
	}

	private JSONObject updateUserInfo(JSONObject p) {
		JSONObject u = user(str(p, "userId"));
		if (u == null) return fail("用户不存在");
		return loginAnswer(u, "更新成功");
	}

	private JSONObject editInfo(JSONObject p) {
		JSONObject u = user(str(p, "userId"));
		String nickname = str(p, "nickname");
		if (u == null) return fail("用户不存在");
		if (nickname == null) return fail("昵称不能为空");
		u.put("nickname", nickname);
		return ok("修改成功");
	}

	private JSONObject uploadIcon(JSONObject p, VankeServer.Part file) {
		JSONObject u = user(str(p, "userId"));
		if (u == null) return fail("用户不存在");
		if (file == null) return fail("请选择头像");
		String url = store(file);
		u.put("small_icon", url);
		u.put("large_icon", url);
		JSONObject r = ok("头像上传成功");
		r.put("small_icon", url);
		r.put("large_icon", url);
		r.put("file_url", url);
		r.put("originalfile_url", url);
		return r;
	}

	private JSONObject getOthersInfo(JSONObject p) {
		JSONObject u = user(str(p, "userId"));
		if (u == null) return fail("用户不存在");
		JSONObject r = ok("");
		r.put("userId", u.getString("userId"));
		r.put("nick_name", u.getString("nickname"));
		r.put("small_icon", u.getString("small_icon"));
		r.put("large_icon", u.getString("large_icon"));
		return r;
	}

	/** LoginRespVO: the user with the houses its phone belongs to; obj[0] is the account. */
	private JSONObject loginAnswer(JSONObject u, String text) {
		JSONObject r = ok(text);
		JSONArray houseInfo = new JSONArray();
		String name = null;
		for (JSONObject house : housesOf(u)) {
			JSONObject member = member(house, u);
			houseInfo.add(houseInfo(house, member));
			if (name == null) {
				name = member.getString("owner_called");
			}
		}
		r.put("userId", u.getString("userId"));
		r.put("telnumber", u.getString("telnumber"));
		r.put("nickname", u.getString("nickname"));
		r.put("name", name);
		r.put("role", role(u));
		r.put("type", u.getString("type"));
		r.put("small_icon", u.getString("small_icon"));
		r.put("large_icon", u.getString("large_icon"));
		r.put("houseInfo", houseInfo);
		r.put("obj", new Object[] { u.getString("telnumber") != null ? u.getString("telnumber") : u.getString("userId") });
		return r;
	}

	/** SELLER for a shop's phone, else the strongest house role, else UNRECOGNIZED. */
	private String role(JSONObject u) {
		if (shopOf(u) != null) return "SELLER";
		String role = "UNRECOGNIZED";
		for (JSONObject house : housesOf(u)) {
			String r = member(house, u).getString("house_role");
			if (r.equals("OWNER")) return r;
			if (r.equals("TENANT") || role.equals("UNRECOGNIZED")) role = r;
		}
		return role;
	}

	/** The user type posts show: shop_user, house_user or house_shop_user. */
	private String userType(JSONObject u) {
		if (u == null) return "house_user";
		boolean shop = shopOf(u) != null;
		boolean house = !housesOf(u).isEmpty();
		return shop ? (house ? "house_shop_user" : "shop_user") : "house_user";
	}

	private JSONObject shopOf(JSONObject u) {
		return u.getString("telnumber") == null ? null : find(shops, "telnumber", u.getString("telnumber"));
	}

	// ---- home, communities, notices -----------------------------------------------------------

	private JSONObject communityList() {
		JSONArray list = new JSONArray();
		for (JSONObject c : communities) {
			JSONObject vo = new JSONObject(true);
			vo.put("communityId", c.getString("communityId"));
			vo.put("communityName", c.getString("communityName"));
			vo.put("communityAddress", c.getString("communityAddress"));
			vo.put("introduction", c.getString("introduction"));
			list.add(vo);
		}
		JSONObject r = ok("");
		r.put("communityList", list);
		return r;
	}

	private JSONObject communityInfo(JSONObject p) {
		JSONObject c = community(str(p, "communityId"));
		if (c == null) return fail("小区不存在");
		JSONObject info = new JSONObject(true);
		info.put("communityName", c.getString("communityName"));
		info.put("communityAddress", c.getString("communityAddress"));
		info.put("introduction", c.getString("introduction"));
		info.put("contactList", c.getJSONArray("contactList"));
		JSONObject r = ok("");
		r.put("communityInfo", info);
		return r;
	}

	private JSONObject queryAd(JSONObject p) {
		JSONObject c = community(str(p, "communityid"));
		if (c == null) return fail("小区不存在");
		JSONArray list = new JSONArray();
		for (Object o : c.getJSONArray("ads")) {
			JSONObject ad = (JSONObject) o;
			JSONObject vo = new JSONObject(true);
			vo.put("id", ad.getString("id"));
			vo.put("img_path", picture(ad.getString("img"), true));
			vo.put("url", BASE + "pages/" + ad.getString("page") + ".html");
			vo.put("createtime", SECONDS.format(LocalDateTime.parse(ad.getString("createtime"), MINUTES)));
			list.add(vo);
		}
		JSONObject r = ok("");
		r.put("adlist", list);
		return r;
	}

	private JSONObject queryWeather(JSONObject p) {
		String city = str(p, "cityName");
		if (city == null) return fail("请指定城市");
		JSONObject weather = seed.getJSONObject("weather");
		JSONObject w = weather.getJSONObject(city);
		if (w == null && (city.endsWith("市") || city.endsWith("县"))) {
			city = city.substring(0, city.length() - 1);
			w = weather.getJSONObject(city);
		}
		if (w == null) return fail("暂无" + city + "的天气");
		JSONObject info = new JSONObject(true);
		info.put("city", city);
		info.putAll(w);
		JSONObject r = ok("");
		r.put("weatherinfo", info);
		return r;
	}

	private JSONObject pubNotifications(JSONObject p) {
		JSONObject c = community(str(p, "communityId"));
		if (c == null) return fail("请先选择小区");
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (Object o : c.getJSONArray("notices")) {
			list.add(notice((JSONObject) o, 0));
		}
		newestFirst(list, "createTime");
		return paged(list, p.getIntValue("currentPage"), "notifications", "totalPage");
	}

	private JSONObject priNotifications(JSONObject p) {
		JSONObject u = user(str(p, "userId"));
		if (u == null) return fail("请先登录");
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject n : noticesOf(u, str(p, "communityId"))) {
			list.add(notice(n, readNotices.contains(u.getString("userId") + "|" + n.getString("id")) ? 1 : 0));
		}
		newestFirst(list, "createTime");
		return paged(list, p.getIntValue("currentPage"), "notifications", "totalPage");
	}

	private JSONObject readPriNo(JSONObject p) {
		JSONObject u = user(str(p, "account"));
		String id = str(p, "notificationid");
		if (u == null) return fail("请先登录");
		for (JSONObject n : noticesOf(u, null)) {
			if (n.getString("id").equals(id)) {
				readNotices.add(u.getString("userId") + "|" + id);
				return ok("");
			}
		}
		return fail("通知不存在");
	}

	private JSONObject unreadCounts(JSONObject p) {
		JSONObject u = user(str(p, "userId"));
		String communityId = str(p, "communityId");
		long begin = p.getLongValue("begin");
		int pri = 0, pub = 0, suggest = 0;
		if (u != null) {
			for (JSONObject n : noticesOf(u, communityId)) {
				if (!readNotices.contains(u.getString("userId") + "|" + n.getString("id"))) pri++;
			}
			for (JSONObject m : suggestions) {
				if (u.getString("userId").equals(m.getString("receiver")) && m.getLongValue("createtime") > begin) suggest++;
			}
		}
		JSONObject c = community(communityId);
		if (c != null) {
			for (Object o : c.getJSONArray("notices")) {
				if (time(((JSONObject) o).getString("createTime")) > begin) pub++;
			}
		}
		JSONObject r = ok("");
		r.put("pri_no_count", pri);
		r.put("pub_no_count", pub);
		r.put("suggest_count", suggest);
		r.put("present_time", now());
		r.put("verify_result", u == null ? "UNRECOGNIZED" : role(u));
		return r;
	}

	private List<JSONObject> noticesOf(JSONObject u, String communityId) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject n : privateNotices) {
			if (n.getString("telnumber").equals(u.getString("telnumber"))
					&& (communityId == null || communityId.equals(n.getString("communityId")))) {
				list.add(n);
			}
		}
		return list;
	}

	/** InformMessagesVO. */
	private JSONObject notice(JSONObject n, int status) {
		JSONObject vo = new JSONObject(true);
		vo.put("id", n.getString("id"));
		vo.put("title", n.getString("title"));
		vo.put("content", n.getString("content"));
		vo.put("createTime", time(n.getString("createTime")));
		vo.put("pic_url", n.containsKey("pic") ? picture(n.getString("pic"), true) : null);
		vo.put("status", status);
		return vo;
	}

	private JSONObject checkVersion(JSONObject p) {
		if (!same(str(p, "appkey"), version.getString("appkey"))) return fail("未知的应用");
		JSONObject r = ok("");
		r.put("version", version.getString("version"));
		r.put("version_no", version.getIntValue("version_no"));
		r.put("upgrade", version.getIntValue("upgrade"));
		r.put("update_content", version.getString("update_content"));
		r.put("url", BASE + "download/vanke-" + version.getString("version") + ".apk");
		return r;
	}

	// ---- forum --------------------------------------------------------------------------------

	private JSONObject postTypes() {
		JSONObject r = ok("");
		r.put("typelist", seed.getJSONArray("postTypes"));
		return r;
	}

	private JSONObject addPost(JSONObject p) {
		JSONObject u = user(str(p, "userId"));
		String title = str(p, "title");
		String content = str(p, "content");
		int type = p.getIntValue("type");
		if (u == null) return fail("请先登录");
		if (title == null) return fail("标题不能为空");
		if (content == null) return fail("内容不能为空");
		if (find(seed.getJSONArray("postTypes"), "id", String.valueOf(type)) == null) return fail("请选择分类");
		JSONObject post = new JSONObject(true);
		post.put("id", nextId("P"));
		post.put("userId", u.getString("userId"));
		post.put("title", title);
		post.put("content", content);
		post.put("type", type);
		post.put("communityId", str(p, "communityId"));
		post.put("createtime", now());
		post.put("updatetime", now());
		post.put("file", new JSONArray());
		post.put("replies", new JSONArray());
		posts.add(post);
		JSONObject r = ok("发表成功");
		r.put("postid", post.getString("id"));
		r.put("title", title);
		return r;
	}

	private JSONObject uploadPostFile(JSONObject p, VankeServer.Part file) {
		JSONObject post = find(posts, "id", str(p, "postId"));
		if (post == null) return fail("帖子不存在");
		return attach(post, file);
	}

	private JSONObject postList(JSONObject p) {
		Integer type = p.getInteger("type");
		JSONObject u = user(str(p, "key"));
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject post : byUpdate(posts)) {
			if (type == null || type <= 0 || type == post.getIntValue("type")) {
				list.add(postVO(post, u));
			}
		}
		return paged(list, p.getIntValue("currentPage"), "notelist", "totalPage");
	}

	private JSONObject myPostList(JSONObject p) {
		JSONObject u = user(str(p, "userId"));
		String reason = str(p, "reason");
		if (u == null) return fail("请先登录");
		if (!"mynotes".equals(reason) && !"myreplynotes".equals(reason)) return fail("未知的查询");
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject post : byUpdate(posts)) {
			boolean mine = post.getString("userId").equals(u.getString("userId"));
			if (reason.equals("mynotes") ? mine : !mine && repliedBy(post, u)) {
				list.add(postVO(post, u));
			}
		}
		return paged(list, p.getIntValue("currentPage"), "notelist", "totalPage");
	}

	private JSONObject replies(JSONObject p) {
		JSONObject post = find(posts, "id", str(p, "postId"));
		if (post == null) return fail("帖子不存在");
		JSONArray replies = post.getJSONArray("replies");
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (int i = replies.size() - 1; i >= 0; i--) {
			JSONObject reply = replies.getJSONObject(i);
			JSONObject author = user(reply.getString("userId"));
			JSONObject vo = new JSONObject(true);
			vo.put("userId", reply.getString("userId"));
			vo.put("nickname", author.getString("nickname"));
			vo.put("usericon", author.getString("small_icon"));
			vo.put("reply_content", reply.getString("content"));
			vo.put("reply_time", reply.getLongValue("time"));
			list.add(vo);
		}
		JSONObject u = user(str(p, "userId"));
		if (u != null && (post.getString("userId").equals(u.getString("userId")) || repliedBy(post, u))) {
			seenReplies.put(u.getString("userId") + "|" + post.getString("id"), replies.size());
		}
		return paged(list, p.getIntValue("currentPage"), "replys", "totalPage");
	}

	private JSONObject addReply(JSONObject p) {
		JSONObject post = find(posts, "id", str(p, "postId"));
		JSONObject u = user(str(p, "userId"));
		String content = str(p, "content");
		if (u == null) return fail("请先登录");
		if (post == null) return fail("帖子不存在");
		if (content == null) return fail("回复内容不能为空");
		JSONObject reply = new JSONObject(true);
		reply.put("userId", u.getString("userId"));
		reply.put("content", content);
		reply.put("time", now());
		post.getJSONArray("replies").add(reply);
		post.put("updatetime", now());
		seenReplies.put(u.getString("userId") + "|" + post.getString("id"), post.getJSONArray("replies").size());
		return ok("回复成功");
	}

	private JSONObject postNoteManage(JSONObject p) {
		JSONObject u = user(str(p, "userId"));
		if (u == null) return fail("请先登录");
		int mine = 0, replied = 0;
		for (JSONObject post : posts) {
			if (unseen(post, u) > 0) {
				if (post.getString("userId").equals(u.getString("userId"))) mine++;
				else if (repliedBy(post, u)) replied++;
			}
		}
		JSONObject r = ok("");
		r.put("newReplyCount1", mine);
		r.put("newReplyCount2", replied);
		return r;
	}

	/** PostVO as the user u (may be null) sees it. */
	private JSONObject postVO(JSONObject post, JSONObject u) {
		JSONObject author = user(post.getString("userId"));
		JSONObject vo = new JSONObject(true);
		vo.put("id", post.getString("id"));
		vo.put("userId", post.getString("userId"));
		vo.put("nickname", author.getString("nickname"));
		vo.put("role", userType(author));
		vo.put("title", post.getString("title"));
		vo.put("content", post.getString("content"));
		vo.put("type", post.getIntValue("type"));
		vo.put("createtime", post.getLongValue("createtime"));
		vo.put("updatetime", post.getLongValue("updatetime"));
		vo.put("replynum", post.getJSONArray("replies").size());
		vo.put("newReplyNum", u == null ? 0 : unseen(post, u));
		vo.put("file", post.getJSONArray("file"));
		return vo;
	}

	/** Replies by others that u has not seen (u being the author or a replier). */
	private int unseen(JSONObject post, JSONObject u) {
		String id = u.getString("userId");
		if (!post.getString("userId").equals(id) && !repliedBy(post, u)) return 0;
		Integer seen = seenReplies.get(id + "|" + post.getString("id"));
		JSONArray replies = post.getJSONArray("replies");
		int count = 0;
		for (int i = seen == null ? 0 : seen; i < replies.size(); i++) {
			if (!replies.getJSONObject(i).getString("userId").equals(id)) count++;
		}
		return count;
	}

	private boolean repliedBy(JSONObject post, JSONObject u) {
		return find(post.getJSONArray("replies"), "userId", u.getString("userId")) != null;
	}

	private List<JSONObject> byUpdate(List<JSONObject> list) {
		List<JSONObject> sorted = new ArrayList<JSONObject>(list);
		newestFirst(sorted, "updatetime");
		return sorted;
	}

	// ---- complaints, suggestions, feedback ----------------------------------------------------

	private JSONObject addSuggest(JSONObject p, VankeServer.Part file) {
		JSONObject u = user(str(p, "userId"));
		String type = str(p, "type");
		String content = str(p, "content");
		String communityId = str(p, "communityId");
		if (u == null) return fail("请先登录");
		if (community(communityId) == null) return fail("请先选择小区");
		JSONObject m = new JSONObject(true);
		m.put("id", nextId("S"));
		m.put("sender", u.getString("userId"));
		m.put("receiver", "property-" + communityId);
		m.put("communityId", communityId);
		if ("pic".equals(type) || "voice".equals(type)) {
			if (file == null) return fail("请选择要发送的文件");
			String url = store(file);
			m.put("type", type);
			m.put("source_content", url);
			m.put("new_content", type.equals("pic") ? url : content);
		} else {
			if (content == null) return fail("内容不能为空");
			m.put("type", "text");
			m.put("source_content", content);
		}
		m.put("size", p.getFloatValue("size"));
		m.put("createtime", now());
		suggestions.add(m);
		JSONObject r = ok("发送成功");
		r.put("id", m.getString("id"));
		r.put("createtime", m.getLongValue("createtime"));
		return r;
	}

	private JSONObject addMaintain(JSONObject p, VankeServer.Part file) {
		String content = str(p, "content");
		if (content == null && file == null) return fail("内容不能为空");
		JSONObject m = new JSONObject(true);
		m.put("id", nextId("M"));
		m.put("account", str(p, "account"));
		m.put("type", str(p, "type"));
		m.put("houseid", str(p, "houseid"));
		m.put("communityid", str(p, "communityid"));
		m.put("content", content);
		m.put("file_url", file == null ? null : store(file));
		m.put("createtime", now());
		maintains.add(m);
		return ok("提交成功");
	}

	private JSONObject newSuggestions(JSONObject p) {
		JSONObject u = user(str(p, "userId"));
		if (u == null) return fail("请先登录");
		long end = p.getLongValue("end");
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject m : suggestionsOf(u, str(p, "communityId"))) {
			if (m.getLongValue("createtime") > end) list.add(m);
		}
		JSONObject r = ok("");
		r.put("suggestList", list);
		return r;
	}

	private JSONObject suggestionPage(JSONObject p) {
		JSONObject u = user(str(p, "userId"));
		if (u == null) return fail("请先登录");
		long begin = p.getLongValue("begin");
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject m : suggestionsOf(u, str(p, "communityId"))) {
			if (begin <= 0 || m.getLongValue("createtime") < begin) list.add(m);
		}
		Collections.reverse(list);
		return paged(list, p.getIntValue("currentPage"), "suggestList", "totalPage");
	}

	/** Oldest first. */
	private List<JSONObject> suggestionsOf(JSONObject u, String communityId) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject m : suggestions) {
			boolean his = u.getString("userId").equals(m.getString("sender")) || u.getString("userId").equals(m.getString("receiver"));
			if (his && (communityId == null || communityId.equals(m.getString("communityId")))) list.add(m);
		}
		return list;
	}

	private JSONObject addFeedback(JSONObject p) {
		if (str(p, "content") == null) return fail("反馈内容不能为空");
		JSONObject f = new JSONObject(true);
		f.putAll(p);
		f.put("createtime", now());
		feedback.add(f);
		return ok("感谢您的反馈");
	}

	// ---- repair -------------------------------------------------------------------------------

	private JSONObject hotline() {
		JSONObject r = ok("");
		r.put("hotline", seed.getString("hotline"));
		return r;
	}

	private JSONObject repairReasons(JSONObject p) {
		JSONArray reasons = seed.getJSONObject("repairReasons").getJSONArray(str(p, "type"));
		if (reasons == null) return fail("未知的原因类型");
		JSONObject r = ok("");
		r.put("reasons", reasons);
		return r;
	}

	private JSONObject submitRepairOrder(JSONObject p) {
		JSONObject u = user(str(p, "userId"));
		JSONObject house = find(houses, "houseId", String.valueOf(p.getIntValue("houseId")));
		String content = str(p, "content");
		String phone = str(p, "telnumber");
		int reasonId = p.getIntValue("order_reason_id");
		JSONObject reason = find(seed.getJSONObject("repairReasons").getJSONArray("REPAIR"), "id", String.valueOf(reasonId));
		if (u == null) return fail("请先登录");
		if (house == null || member(house, u) == null) return fail("您还没有认证该房屋");
		if (phone == null) return fail("联系电话不能为空");
		if (content == null && reason == null) return fail("请填写报修内容");
		JSONObject order = new JSONObject(true);
		String id = nextId("R");
		order.put("id", id);
		order.put("repair_no", "BX" + LocalDateTime.now(ZONE).format(DateTimeFormatter.ofPattern("yyyyMMdd")) + id.substring(1));
		order.put("status", "NEW");
		order.put("userId", u.getString("userId"));
		order.put("telnumber", phone);
		order.put("content", content);
		order.put("reason", reason == null ? null : reason.getString("reason"));
		order.put("houseId", house.getIntValue("houseId"));
		order.put("communityId", house.getString("communityId"));
		order.put("createtime", now());
		order.put("update_time", now());
		order.put("file", new JSONArray());
		order.put("replies", new JSONArray());
		order.put("ownerSeen", 0);
		repairOrders.add(order);
		JSONObject r = ok("报修已提交");
		r.put("id", id);
		return r;
	}

	private JSONObject uploadRepairPicture(JSONObject p, VankeServer.Part file) {
		JSONObject order = find(repairOrders, "id", str(p, "postId"));
		if (order == null) return fail("报修单不存在");
		return attach(order, file);
	}

	private JSONObject repairOrderList(JSONObject p) {
		int houseId = p.getIntValue("houseId");
		String status = str(p, "status");
		String worker = str(p, "service_user_id");
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject order : repairOrders) {
			boolean in = worker != null
					? order.get("serviceUser") != null && worker.equals(order.getJSONObject("serviceUser").getString("service_user_id"))
					: order.getIntValue("houseId") == houseId;
			if (in && (status == null || status.equals(order.getString("status")))) {
				list.add(repairOrderVO(order));
			}
		}
		newestFirst(list, "createtime");
		JSONObject r = paged(list, p.getIntValue("currentPage"), "repairOrderList", "totalPage");
		r.put("totalCount", list.size());
		return r;
	}

	private JSONObject repairReplies(JSONObject p) {
		JSONObject order = find(repairOrders, "id", str(p, "repair_order_id"));
		if (order == null) return fail("报修单不存在");
		JSONArray replies = order.getJSONArray("replies");
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (int i = replies.size() - 1; i >= 0; i--) {
			list.add(replies.getJSONObject(i));
		}
		if ("User".equals(str(p, "type"))) {
			order.put("ownerSeen", replies.size());
		}
		return paged(list, p.getIntValue("currentPage"), "repairOrderReply", "totalPage");
	}

	private JSONObject addRepairReply(JSONObject p) {
		JSONObject order = find(repairOrders, "id", str(p, "id"));
		JSONObject u = user(str(p, "userId"));
		String content = str(p, "supplement_content");
		if (u == null) return fail("请先登录");
		if (order == null) return fail("报修单不存在");
		if (content == null) return fail("回复内容不能为空");
		JSONObject reply = new JSONObject(true);
		reply.put("id", nextId("RR"));
		reply.put("userId", u.getString("userId"));
		reply.put("name", u.getString("nickname"));
		reply.put("small_icon", u.getString("small_icon"));
		reply.put("large_icon", u.getString("large_icon"));
		reply.put("supplement_content", content);
		reply.put("reply_time", now());
		order.getJSONArray("replies").add(reply);
		if (u.getString("userId").equals(order.getString("userId"))) {
			order.put("ownerSeen", order.getJSONArray("replies").size());
		}
		return ok("回复成功");
	}

	private JSONObject updateRepairReason(JSONObject p) {
		JSONObject order = find(repairOrders, "id", str(p, "repair_order_id"));
		String type = str(p, "type");
		String text = str(p, "reason_desc");
		if (order == null) return fail("报修单不存在");
		JSONArray reasons = seed.getJSONObject("repairReasons").getJSONArray(type);
		JSONObject reason = reasons == null ? null : find(reasons, "id", String.valueOf(p.getIntValue("reason_id")));
		if (reason == null && text == null) return fail("请选择原因");
		if ("CANCELL".equals(type)) {
			String status = order.getString("status");
			if (!status.equals("NEW") && !status.equals("ACCEPTED")) return fail("该报修单当前状态不能撤单");
			order.put("status", "CANCELED");
		}
		JSONObject rs = new JSONObject(true);
		rs.put("type", type);
		rs.put("reason_desc", reason != null ? reason.getString("reason") : null);
		rs.put("reason_status_desc", p.getString("reason_desc"));
		rs.put("last_update_time", now());
		order.put("repairOrderReason", rs);
		order.put("update_time", now());
		JSONObject r = ok("CANCELL".equals(type) ? "撤单成功" : "提交成功");
		r.put("status", order.getString("status"));
		r.put("update_time", order.getLongValue("update_time"));
		r.put("repairOrderReason", rs);
		return r;
	}

	private JSONObject rateRepairOrder(JSONObject p) {
		JSONObject order = find(repairOrders, "id", str(p, "repair_order_id"));
		int level = p.getIntValue("comment_level");
		if (order == null) return fail("报修单不存在");
		if (!"REPAIRED".equals(order.getString("status"))) return fail("维修尚未完成，不能评价");
		if (level < 1 || level > 5) return fail("请先选择评分");
		JSONObject comment = new JSONObject(true);
		comment.put("id", nextId("C"));
		comment.put("comment", str(p, "comment"));
		comment.put("comment_level", level);
		comment.put("createtime", now());
		order.put("comment", comment);
		order.put("status", "COMPLETED");
		order.put("update_time", now());
		return ok("评价成功");
	}

	/** RepairOrderVO. */
	private JSONObject repairOrderVO(JSONObject order) {
		JSONObject house = find(houses, "houseId", order.getString("houseId"));
		JSONObject u = user(order.getString("userId"));
		JSONObject member = member(house, u);
		JSONArray replies = order.getJSONArray("replies");
		int unseen = 0;
		for (int i = order.getIntValue("ownerSeen"); i < replies.size(); i++) {
			if (!replies.getJSONObject(i).getString("userId").equals(order.getString("userId"))) unseen++;
		}
		JSONObject vo = new JSONObject(true);
		vo.put("id", order.getString("id"));
		vo.put("repair_no", order.getString("repair_no"));
		vo.put("status", order.getString("status"));
		vo.put("userId", order.getString("userId"));
		vo.put("name", member != null ? member.getString("owner_called") : u.getString("nickname"));
		vo.put("telnumber", order.getString("telnumber"));
		vo.put("content", order.getString("content"));
		vo.put("service_order_reason_desc", order.getString("reason"));
		vo.put("building", house.getString("building"));
		vo.put("number", house.getString("number"));
		vo.put("communtiyName", community(house.getString("communityId")).getString("communityName"));
		vo.put("createtime", order.getLongValue("createtime"));
		vo.put("update_time", order.getLongValue("update_time"));
		vo.put("file", order.getJSONArray("file"));
		vo.put("comment", order.get("comment"));
		vo.put("repairOrderReason", order.get("repairOrderReason"));
		vo.put("serviceUser", order.get("serviceUser"));
		vo.put("newReplyCount", unseen);
		return vo;
	}

	// ---- houses and tenants -------------------------------------------------------------------

	private JSONObject houseInfoList(JSONObject p) {
		JSONObject u = user(str(p, "userId"));
		if (u == null) return fail("用户不存在");
		JSONArray list = new JSONArray();
		for (JSONObject house : housesOf(u)) {
			JSONObject me = member(house, u);
			JSONObject vo = houseInfo(house, me);
			if (me.getString("house_role").equals("OWNER")) {
				JSONArray tenants = new JSONArray();
				for (Object o : house.getJSONArray("members")) {
					JSONObject m = (JSONObject) o;
					if (m != me && live(m)) {
						JSONObject registered = user(m.getString("telnumber"));
						JSONObject t = new JSONObject(true);
						t.put("userId", registered != null ? registered.getString("userId") : m.getString("telnumber"));
						t.put("telnumber", m.getString("telnumber"));
						t.put("owner_called", m.getString("owner_called"));
						t.put("house_role", m.getString("house_role"));
						t.put("begin_time", m.getLongValue("begin_time"));
						t.put("end_time", m.getLongValue("end_time"));
						tenants.add(t);
					}
				}
				vo.put("tenantList", tenants);
			} else if (me.getString("house_role").equals("TENANT")) {
				JSONObject rent = new JSONObject(true);
				rent.put("owner", owner(house).getString("owner_called"));
				rent.put("begin_time", me.getLongValue("begin_time"));
				rent.put("end_time", me.getLongValue("end_time"));
				vo.put("rentInfo", rent);
			}
			list.add(vo);
		}
		JSONObject r = ok("");
		r.put("houseList", list);
		r.put("role", role(u));
		return r;
	}

	private JSONObject addTenant(JSONObject p) {
		JSONObject u = user(str(p, "userId"));
		JSONObject house = find(houses, "houseId", String.valueOf(p.getIntValue("houseId")));
		String phone = str(p, "telnumber");
		String name = str(p, "owner_called");
		String type = str(p, "type");
		int months = p.getIntValue("lease_month");
		if (u == null) return fail("请先登录");
		if (house == null || !isOwner(house, u)) return fail("只有业主可以添加成员");
		if (name == null) return fail("称呼不能为空");
		if (phone == null || !phone.matches("1\\d{10}")) return fail("手机号码不正确");
		if (phone.equals(u.getString("telnumber"))) return fail("不能添加自己");
		if (!"TENANT".equals(type) && !"FAMILY".equals(type)) return fail("请选择成员类型");
		if (type.equals("TENANT") && months < 1) return fail("请选择租期");
		JSONObject existing = memberByPhone(house, phone);
		if (existing != null && live(existing)) return fail("该手机号已是本房屋成员");
		house.getJSONArray("members").remove(existing);
		JSONObject m = new JSONObject(true);
		m.put("telnumber", phone);
		m.put("owner_called", name);
		m.put("house_role", type);
		LocalDateTime begin = LocalDateTime.now(ZONE);
		m.put("begin_time", millis(begin));
		m.put("end_time", type.equals("TENANT") ? millis(begin.plusMonths(months)) : 0L);
		house.getJSONArray("members").add(m);
		return ok("添加成功");
	}

	private JSONObject delayTenant(JSONObject p) {
		JSONObject u = user(str(p, "owner_userId"));
		JSONObject house = find(houses, "houseId", String.valueOf(p.getIntValue("houseId")));
		if (u == null) return fail("请先登录");
		if (house == null || !isOwner(house, u)) return fail("只有业主可以修改成员");
		JSONObject m = target(house, str(p, "userId"));
		if (m == null) return fail("该成员不存在");
		String name = str(p, "owner_called");
		int months = p.getIntValue("delay_month");
		if (name != null) m.put("owner_called", name);
		if (months > 0) {
			if (!m.getString("house_role").equals("TENANT")) return fail("只有租户可以续租");
			LocalDateTime end = LocalDateTime.ofInstant(Instant.ofEpochMilli(m.getLongValue("end_time")), ZONE);
			m.put("end_time", millis(end.plusMonths(months)));
		}
		return ok("保存成功");
	}

	private JSONObject deleteTenant(JSONObject p) {
		JSONObject u = user(str(p, "owner_userId"));
		JSONObject house = find(houses, "houseId", String.valueOf(p.getIntValue("houseId")));
		if (u == null) return fail("请先登录");
		if (house == null || member(house, u) == null) return fail("您不是该房屋的成员");
		JSONObject m = target(house, str(p, "userId"));
		if (m == null) return fail("该成员不存在");
		boolean self = m == member(house, u);
		if (m.getString("house_role").equals("OWNER") || !(self || isOwner(house, u))) return fail("无权删除该成员");
		house.getJSONArray("members").remove(m);
		return ok("删除成功");
	}

	/** HouseInfo (and the base of HouseListVO) for one membership. */
	private JSONObject houseInfo(JSONObject house, JSONObject member) {
		JSONObject c = community(house.getString("communityId"));
		JSONObject vo = new JSONObject(true);
		vo.put("houseId", house.getIntValue("houseId"));
		vo.put("communityId", house.getString("communityId"));
		vo.put("communityName", c.getString("communityName"));
		vo.put("communityAddress", c.getString("communityAddress"));
		vo.put("building", house.getString("building"));
		vo.put("number", house.getString("number"));
		vo.put("type", house.getString("type"));
		vo.put("house_role", member.getString("house_role"));
		return vo;
	}

	private List<JSONObject> housesOf(JSONObject u) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject house : houses) {
			if (member(house, u) != null) list.add(house);
		}
		return list;
	}

	/** u's membership of the house (by phone, or by userId for a BY_SYSTEM account), while it lasts; null if none. */
	private JSONObject member(JSONObject house, JSONObject u) {
		if (house == null || u == null) return null;
		JSONObject m = memberByPhone(house, u.getString("telnumber"));
		if (m == null) m = find(house.getJSONArray("members"), "userId", u.getString("userId"));
		return m != null && live(m) ? m : null;
	}

	private JSONObject memberByPhone(JSONObject house, String phone) {
		return find(house.getJSONArray("members"), "telnumber", phone);
	}

	/** A member named by an account's userId or by phone. */
	private JSONObject target(JSONObject house, String ref) {
		JSONObject registered = user(ref);
		JSONObject m = registered != null ? member(house, registered) : null;
		return m != null ? m : ref == null ? null : memberByPhone(house, ref);
	}

	/** A tenant's membership ends with the lease. */
	private boolean live(JSONObject m) {
		return m.getLongValue("end_time") == 0 || m.getLongValue("end_time") > now();
	}

	private boolean isOwner(JSONObject house, JSONObject u) {
		JSONObject m = member(house, u);
		return m != null && m.getString("house_role").equals("OWNER");
	}

	private JSONObject owner(JSONObject house) {
		return find(house.getJSONArray("members"), "house_role", "OWNER");
	}

	// ---- bills (from the meter readings, the community's rates and the payments) --------------

	private List<JSONObject> bills(JSONObject house) {
		JSONObject rates = community(house.getString("communityId")).getJSONObject("rates");
		Set<String> paid = new HashSet<String>();
		for (Object o : house.getJSONArray("payments")) {
			JSONObject pay = (JSONObject) o;
			if (pay.getString("result").equals("success")) {
				for (Object month : pay.getJSONArray("months")) paid.add((String) month);
			}
		}
		List<JSONObject> bills = new ArrayList<JSONObject>();
		for (Object o : house.getJSONArray("readings")) {
			JSONObject reading = (JSONObject) o;
			YearMonth month = YearMonth.parse(reading.getString("month"));
			JSONArray lines = new JSONArray();
			BigDecimal total = BigDecimal.ZERO;
			String[][] items = { { "物业管理费", "management" }, { "水费", "WATER" }, { "电费", "ELECTRICITY" }, { "燃气费", "GAS" } };
			for (String[] item : items) {
				BigDecimal amount = item[1].equals("management")
						? money(house.getBigDecimal("area").multiply(rates.getBigDecimal("management")))
						: money(reading.getBigDecimal(item[1]).multiply(rates.getBigDecimal(item[1])));
				JSONObject line = new JSONObject(true);
				line.put("billName", item[0]);
				line.put("billFee", amount.toPlainString());
				lines.add(line);
				total = total.add(amount);
			}
			JSONObject bill = new JSONObject(true);
			bill.put("id", house.getString("houseId") + "-" + month.toString().replace("-", ""));
			bill.put("month", month.toString());
			bill.put("begin_date", millis(month.atDay(1).atStartOfDay()));
			bill.put("end_date", millis(month.atEndOfMonth().atTime(23, 59, 59)));
			bill.put("create_time", millis(month.plusMonths(1).atDay(1).atTime(8, 0)));
			bill.put("money", total.toPlainString());
			bill.put("paid", paid.contains(month.toString()) ? 1 : 0);
			bill.put("houseBillInfoList", lines);
			bills.add(bill);
		}
		return bills;
	}

	private JSONObject findBills(JSONObject p) {
		JSONObject u = user(str(p, "userId"));
		JSONObject house = find(houses, "houseId", String.valueOf(p.getIntValue("houseId")));
		if (u == null) return fail("请先登录");
		if (house == null || member(house, u) == null) return fail("您还没有认证该房屋");
		List<JSONObject> list = bills(house);
		Collections.reverse(list);
		boolean unpaid = false;
		for (JSONObject bill : list) {
			unpaid |= bill.getIntValue("paid") == 0;
			bill.remove("month");
		}
		JSONObject r = paged(list, p.getIntValue("currentPage"), "houseBillList", "totalPage");
		r.put("paidBtn", unpaid);
		r.put("disable", !community(house.getString("communityId")).getBooleanValue("online_pay"));
		return r;
	}

	private JSONObject unpaidBills(JSONObject p) {
		JSONObject u = user(str(p, "userId"));
		JSONObject house = find(houses, "houseId", String.valueOf(p.getIntValue("houseId")));
		if (u == null) return fail("请先登录");
		if (house == null || member(house, u) == null) return fail("您还没有认证该房屋");
		JSONArray list = new JSONArray();
		for (JSONObject bill : bills(house)) {
			if (bill.getIntValue("paid") == 0) {
				JSONObject vo = new JSONObject(true);
				vo.put("id", bill.getString("id"));
				vo.put("begin_date", bill.getLongValue("begin_date"));
				vo.put("money", new BigDecimal(bill.getString("money")));
				list.add(vo);
			}
		}
		JSONObject r = ok("");
		r.put("unpaidBillList", list);
		return r;
	}

	/** Checks the bills chosen for payment; pays nothing. */
	private JSONObject validateBills(JSONObject p) {
		JSONArray chosen = p.getJSONArray("billBean");
		JSONObject c = community(String.valueOf(p.getIntValue("communityId")));
		if (chosen == null || chosen.isEmpty()) return fail("请选择要缴纳的账单");
		if (c == null) return fail("小区不存在");
		if (!c.getBooleanValue("online_pay")) return fail("该小区暂未开通在线缴费");
		for (Object o : chosen) {
			JSONObject choice = (JSONObject) o;
			JSONObject bill = null;
			for (JSONObject house : houses) {
				if (house.getString("communityId").equals(c.getString("communityId"))) {
					JSONObject b = find(bills(house), "id", choice.getString("id"));
					bill = b != null ? b : bill;
				}
			}
			if (bill == null) return fail("账单不存在");
			if (bill.getIntValue("paid") == 1) return fail("账单已缴清");
			BigDecimal money;
			try {
				money = new BigDecimal(choice.getString("money").trim());
			} catch (RuntimeException e) {
				return fail("账单金额有误");
			}
			if (money.compareTo(new BigDecimal(bill.getString("money"))) != 0) return fail("账单金额有误");
		}
		JSONObject payee = c.getJSONObject("payee");
		JSONObject r = ok("账单校验成功");
		r.put("partner", payee.getString("partner"));
		r.put("seller_id", payee.getString("seller_id"));
		r.put("private_key", privateKey());
		return r;
	}

	private JSONObject billLog(JSONObject p) {
		JSONObject u = user(str(p, "userId"));
		JSONObject house = find(houses, "houseId", String.valueOf(p.getIntValue("houseId")));
		if (u == null) return fail("请先登录");
		if (house == null || member(house, u) == null) return fail("您还没有认证该房屋");
		List<JSONObject> bills = bills(house);
		JSONObject payee = community(house.getString("communityId")).getJSONObject("payee");
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (Object o : house.getJSONArray("payments")) {
			JSONObject pay = (JSONObject) o;
			JSONArray paidBills = new JSONArray();
			BigDecimal total = BigDecimal.ZERO;
			for (Object month : pay.getJSONArray("months")) {
				JSONObject bill = find(bills, "month", (String) month);
				YearMonth ym = YearMonth.parse((String) month);
				JSONObject line = new JSONObject(true);
				line.put("detailInfo", ym.getYear() + "年" + String.format("%02d", ym.getMonthValue()) + "月物业账单");
				line.put("money", new BigDecimal(bill.getString("money")));
				paidBills.add(line);
				total = total.add(new BigDecimal(bill.getString("money")));
			}
			JSONObject vo = new JSONObject(true);
			vo.put("trade_no", pay.getString("trade_no"));
			vo.put("out_trade_no", pay.getString("trade_no").substring(0, 15));
			vo.put("subject", "物业管理费");
			vo.put("total_fee", total);
			vo.put("buyer_email", pay.getString("buyer_email"));
			vo.put("seller_name", payee.getString("seller_name"));
			vo.put("payment_method", "支付宝");
			vo.put("trade_type", "即时到账");
			vo.put("tradeResult", pay.getString("result"));
			vo.put("createDate", time(pay.getString("date")));
			vo.put("houseBills", paidBills);
			list.add(vo);
		}
		newestFirst(list, "createDate");
		JSONObject r = paged(list, p.getIntValue("currentPage"), "alipayLogBeans", "totalPage");
		r.put("totalCount", list.size());
		return r;
	}

	/** Water, electricity and gas use of the house, month by month, set against its community. */
	private JSONObject billReport(JSONObject p) {
		JSONObject u = user(str(p, "userId"));
		JSONObject house = find(houses, "houseId", String.valueOf(p.getIntValue("houseId")));
		if (u == null) return fail("请先登录");
		if (house == null || member(house, u) == null) return fail("您还没有认证该房屋");
		JSONObject rates = community(house.getString("communityId")).getJSONObject("rates");
		JSONArray readings = house.getJSONArray("readings");
		JSONArray reports = new JSONArray();
		if (!readings.isEmpty()) {
			JSONObject latest = readings.getJSONObject(readings.size() - 1);
			for (String meter : METERS) {
				JSONArray degrees = new JSONArray();
				for (int i = readings.size() - 1; i >= 0; i--) {
					JSONObject reading = readings.getJSONObject(i);
					JSONObject d = new JSONObject(true);
					d.put("beginDate", millis(YearMonth.parse(reading.getString("month")).atDay(1).atStartOfDay()));
					d.put("degree", reading.getBigDecimal(meter));
					d.put("amount", money(reading.getBigDecimal(meter).multiply(rates.getBigDecimal(meter))));
					degrees.add(d);
				}
				// the community's houses read in the same month
				BigDecimal mine = latest.getBigDecimal(meter);
				BigDecimal sum = BigDecimal.ZERO;
				int count = 0, notAbove = 0;
				for (JSONObject other : houses) {
					if (!other.getString("communityId").equals(house.getString("communityId"))) continue;
					JSONObject r = find(other.getJSONArray("readings"), "month", latest.getString("month"));
					if (r == null) continue;
					sum = sum.add(r.getBigDecimal(meter));
					count++;
					if (r.getBigDecimal(meter).compareTo(mine) <= 0) notAbove++;
				}
				float rank = Math.round(1000f * notAbove / count) / 10f;
				JSONObject report = new JSONObject(true);
				report.put("type", meter);
				report.put("average", sum.divide(BigDecimal.valueOf(count), 2, RoundingMode.HALF_UP));
				report.put("rank", rank);
				report.put("level", rank <= 20 ? 5 : rank <= 40 ? 4 : rank <= 60 ? 3 : rank <= 80 ? 2 : 1);
				report.put("degreeList", degrees);
				reports.add(report);
			}
		}
		JSONObject r = ok("");
		r.put("reportHouseBillList", reports);
		return r;
	}

	private String privateKey() {
		if (privateKey == null) {
			try {
				KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
				generator.initialize(1024);
				privateKey = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded());
			} catch (NoSuchAlgorithmException e) {
				throw new IllegalStateException(e);
			}
		}
		return privateKey;
	}

	// ---- houses for sale or rent --------------------------------------------------------------

	private Object sellSelection() {
		JSONArray communityIds = new JSONArray();
		for (int i = 0; i < communities.size(); i++) {
			JSONObject vo = new JSONObject(true);
			vo.put("id", i + 1);
			vo.put("communityid", communities.get(i).getString("communityId"));
			vo.put("communityname", communities.get(i).getString("communityName"));
			communityIds.add(vo);
		}
		JSONArray types = new JSONArray();
		Set<String> seen = new HashSet<String>();
		for (Object o : seed.getJSONArray("listings")) {
			JSONObject l = (JSONObject) o;
			if (seen.add(l.getIntValue("room") + "/" + l.getIntValue("hall"))) {
				JSONObject vo = new JSONObject(true);
				vo.put("room", l.getIntValue("room"));
				vo.put("hall", l.getIntValue("hall"));
				types.add(vo);
			}
		}
		JSONObject selection = new JSONObject(true);
		selection.put("communityids", communityIds);
		selection.put("pricelist", seed.getJSONArray("priceBands"));
		selection.put("typelist", types);
		JSONObject r = new JSONObject(true);
		r.put("selection", selection);
		return r;
	}

	private JSONObject listings(JSONObject p) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (Object o : seed.getJSONArray("listings")) {
			JSONObject l = (JSONObject) o;
			if (matches(p, "type", l, "sell_type", 0) && matches(p, "hall", l, "hall", 0) && matches(p, "room", l, "room", 0)
					&& matches(p, "minprice", l, "price", 1) && matches(p, "maxprice", l, "price", -1)
					&& matches(p, "minfloor", l, "floor", 1) && matches(p, "maxfloor", l, "floor", -1)
					&& (str(p, "communityid") == null || str(p, "communityid").equals(l.getString("community_id")))) {
				JSONObject vo = new JSONObject(true);
				vo.putAll(l);
				JSONArray imgs = new JSONArray();
				for (Object name : l.getJSONArray("imgs")) {
					JSONObject img = new JSONObject(true);
					img.put("img_url", picture((String) name, false));
					img.put("originalimg_url", picture((String) name, true));
					imgs.add(img);
				}
				vo.put("imgs", imgs);
				vo.put("publish_time", time(l.getString("publish_time")));
				vo.put("completion_date", time(l.getString("completion_date")));
				list.add(vo);
			}
		}
		newestFirst(list, "publish_time");
		return paged(list, p.getIntValue("currentpage"), "houselist", "totalpage");
	}

	/** A filter that is absent or null lets everything through; sign: 0 equal, 1 at least, -1 at most. */
	private static boolean matches(JSONObject p, String key, JSONObject l, String field, int sign) {
		Integer want = p.getInteger(key);
		if (want == null) return true;
		int have = l.getIntValue(field);
		return sign == 0 ? have == want : sign > 0 ? have >= want : have <= want;
	}

	// ---- stores -------------------------------------------------------------------------------

	private JSONObject shopTypes() {
		JSONArray list = new JSONArray();
		for (Object o : seed.getJSONArray("shopTypes")) {
			JSONObject t = (JSONObject) o;
			JSONObject vo = new JSONObject(true);
			vo.put("id", t.getString("id"));
			vo.put("name", t.getString("name"));
			vo.put("android_icon", picture(t.getString("icon"), false));
			vo.put("ios_icon", picture(t.getString("icon"), false));
			list.add(vo);
		}
		JSONObject r = ok("");
		r.put("typeList", list);
		return r;
	}

	private JSONObject shopActivities() {
		JSONArray list = new JSONArray();
		for (JSONObject shop : shops) {
			for (Object o : shop.getJSONArray("activities")) {
				JSONObject a = (JSONObject) o;
				JSONObject vo = new JSONObject(true);
				vo.put("id", a.getString("id"));
				vo.put("img_url", picture(a.getString("img"), true));
				vo.put("link_url", BASE + "pages/" + a.getString("page") + ".html");
				list.add(vo);
			}
		}
		JSONObject r = ok("");
		r.put("activityList", list);
		return r;
	}

	private JSONObject moduleName() {
		JSONObject r = ok("");
		r.put("moduleName", seed.getString("moduleName"));
		return r;
	}

	private JSONObject shopList(JSONObject p) {
		String communityId = community(str(p, "communityId")) != null ? str(p, "communityId") : null;
		boolean recommend = "RECOMMEND".equals(str(p, "type"));
		String typeId = str(p, "type_id");
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject shop : shops) {
			if ((communityId == null || communityId.equals(shop.getString("communityId")))
					&& (recommend ? shop.getBooleanValue("recommend") : typeId == null || typeId.equals(shop.getString("typeId")))) {
				list.add(storeInfo(shop));
			}
		}
		return paged(list, p.getIntValue("currentPage"), "shopList", "totalPage");
	}

	private JSONObject shopInfo(JSONObject p) {
		JSONObject shop = find(shops, "id", str(p, "shop_id"));
		if (shop == null) return fail("商家不存在");
		JSONObject u = user(str(p, "userId"));
		JSONObject names = seed.getJSONObject("moduleNames");
		List<JSONObject> products = products(shop, u);
		List<JSONObject> discounts = discounts(shop);
		List<JSONObject> replies = shopReplyVOs(shop.getJSONArray("replies"), u);
		JSONObject r = ok("");
		r.put("shopInfo", storeInfo(shop));
		r.put("describle_module_name", names.getString("describle"));
		r.put("product_module_name", names.getString("product"));
		r.put("productCount", products.size());
		r.put("productList", products.subList(0, Math.min(4, products.size())));
		r.put("shopBuy_module_name", names.getString("shopBuy"));
		r.put("shopBuyCount", discounts.size());
		r.put("shopBuyList", discounts.subList(0, Math.min(2, discounts.size())));
		r.put("reply_module_name", names.getString("reply"));
		r.put("replyCount", replies.size());
		r.put("replyList", replies.subList(0, Math.min(3, replies.size())));
		return r;
	}

	private JSONObject productList(JSONObject p) {
		JSONObject shop = find(shops, "id", str(p, "shop_id"));
		if (shop == null) return fail("商家不存在");
		List<JSONObject> products = products(shop, user(str(p, "userId")));
		JSONObject r = paged(products, p.getIntValue("currentPage"), "productList", "productTotalPage");
		r.put("productCount", products.size());
		r.put("productDiscribleModuleName", seed.getJSONObject("moduleNames").getString("product"));
		return r;
	}

	private JSONObject discountList(JSONObject p) {
		JSONObject shop = find(shops, "id", str(p, "shop_id"));
		if (shop == null) return fail("商家不存在");
		return paged(discounts(shop), p.getIntValue("currentPage"), "shopBuyList", "totalPage");
	}

	private JSONObject shopReplies(JSONObject p) {
		JSONObject shop = find(shops, "id", str(p, "shop_id"));
		if (shop == null) return fail("商家不存在");
		return paged(shopReplyVOs(shop.getJSONArray("replies"), user(str(p, "userId"))), p.getIntValue("currentPage"), "replyList", "totalPage");
	}

	private JSONObject myShopReplies(JSONObject p) {
		JSONObject u = user(str(p, "userId"));
		if (u == null) return fail("请先登录");
		JSONArray mine = new JSONArray();
		for (JSONObject shop : shops) {
			for (Object o : shop.getJSONArray("replies")) {
				if (((JSONObject) o).getString("userId").equals(u.getString("userId"))) mine.add(o);
			}
		}
		return paged(shopReplyVOs(mine, u), p.getIntValue("currentPage"), "replyList", "totalPage");
	}

	private JSONObject addShopReply(JSONObject p) {
		JSONObject shop = find(shops, "id", str(p, "shop_id"));
		JSONObject u = user(str(p, "userId"));
		int rating = p.getIntValue("rating");
		String content = str(p, "content");
		if (u == null) return fail("请先登录");
		if (shop == null) return fail("商家不存在");
		if (rating < 1 || rating > 5) return fail("请选择评分");
		if (content == null) return fail("点评内容不能为空");
		JSONObject reply = new JSONObject(true);
		reply.put("id", nextId("SR"));
		reply.put("shop_id", shop.getString("id"));
		reply.put("userId", u.getString("userId"));
		reply.put("rating", rating);
		reply.put("content", content);
		reply.put("create_time", now());
		reply.put("imgs", new JSONArray());
		shop.getJSONArray("replies").add(reply);
		JSONObject r = ok("点评成功");
		r.put("id", reply.getString("id"));
		return r;
	}

	private JSONObject addShopReplyImage(JSONObject p, VankeServer.Part file) {
		JSONObject reply = shopReply(str(p, "shopReplyId"));
		if (reply == null) return fail("点评不存在");
		if (file == null) return fail("请选择图片");
		String url = store(file);
		JSONObject picture = new JSONObject(true);
		picture.put("small_url", url);
		picture.put("large_url", url);
		reply.getJSONArray("imgs").add(picture);
		return ok("上传成功");
	}

	/** Praising twice takes the praise back, as the app's praise buttons expect. */
	private JSONObject praiseReply(JSONObject p) {
		JSONObject u = user(str(p, "userId"));
		if (u == null) return fail("请先登录");
		if (shopReply(str(p, "shopReplyId")) == null) return fail("点评不存在");
		toggle(replyPraises, str(p, "shopReplyId") + "|" + u.getString("userId"));
		return ok("");
	}

	private JSONObject praiseProduct(JSONObject p) {
		JSONObject u = user(str(p, "userId"));
		if (u == null) return fail("请先登录");
		boolean found = false;
		for (JSONObject shop : shops) {
			found |= find(shop.getJSONArray("products"), "id", str(p, "productId")) != null;
		}
		if (!found) return fail("商品不存在");
		toggle(productPraises, str(p, "productId") + "|" + u.getString("userId"));
		return ok("");
	}

	private static void toggle(Set<String> set, String key) {
		if (!set.remove(key)) set.add(key);
	}

	private JSONObject shopReply(String id) {
		for (JSONObject shop : shops) {
			JSONObject reply = find(shop.getJSONArray("replies"), "id", id);
			if (reply != null) return reply;
		}
		return null;
	}

	/** StoreInfoVO (with the shop's other details too). */
	private JSONObject storeInfo(JSONObject shop) {
		JSONArray replies = shop.getJSONArray("replies");
		float rating = 0;
		for (Object o : replies) {
			rating += ((JSONObject) o).getIntValue("rating");
		}
		JSONArray imgs = new JSONArray();
		for (Object name : shop.getJSONArray("imgs")) {
			imgs.add(pictureVO((String) name));
		}
		JSONObject vo = new JSONObject(true);
		vo.put("id", shop.getString("id"));
		vo.put("name", shop.getString("name"));
		vo.put("address", shop.getString("address"));
		vo.put("small_cover_img", picture(shop.getString("cover"), false));
		vo.put("large_cover_img", picture(shop.getString("cover"), true));
		vo.put("rating", replies.isEmpty() ? 0f : Math.round(rating * 10 / replies.size()) / 10f);
		vo.put("telnumber", shop.getString("telnumber"));
		vo.put("description", shop.getString("description"));
		vo.put("communityId", shop.getString("communityId"));
		vo.put("typeId", shop.getString("typeId"));
		vo.put("imgs", imgs);
		return vo;
	}

	/** ProductVO list, with u's praises. */
	private List<JSONObject> products(JSONObject shop, JSONObject u) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (Object o : shop.getJSONArray("products")) {
			JSONObject product = (JSONObject) o;
			JSONArray imgs = new JSONArray();
			for (Object name : product.getJSONArray("imgs")) {
				JSONObject picture = pictureVO((String) name);
				picture.put("price", product.getFloatValue("price"));
				picture.put("content", product.getString("name"));
				imgs.add(picture);
			}
			int praises = 0;
			for (String key : productPraises) {
				if (key.startsWith(product.getString("id") + "|")) praises++;
			}
			JSONObject vo = new JSONObject(true);
			vo.put("id", product.getString("id"));
			vo.put("name", product.getString("name"));
			vo.put("price", product.getFloatValue("price"));
			vo.put("description", product.getString("description"));
			vo.put("logo_icon", imgs.isEmpty() ? null : imgs.getJSONObject(0).getString("small_url"));
			vo.put("imgs", imgs);
			vo.put("imgCount", imgs.size());
			vo.put("praise_count", praises);
			vo.put("praised", u != null && productPraises.contains(product.getString("id") + "|" + u.getString("userId")));
			list.add(vo);
		}
		return list;
	}

	/** StoreDiscountVO list. */
	private List<JSONObject> discounts(JSONObject shop) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (Object o : shop.getJSONArray("discounts")) {
			JSONObject d = (JSONObject) o;
			JSONArray imgs = new JSONArray();
			for (Object name : d.getJSONArray("imgs")) {
				imgs.add(pictureVO((String) name));
			}
			JSONObject vo = new JSONObject(true);
			vo.put("name", d.getString("name"));
			vo.put("shoper", shop.getString("name"));
			vo.put("activity_time", d.getString("activity_time"));
			vo.put("content", d.getString("content"));
			vo.put("rules", d.getString("rules"));
			vo.put("phone", shop.getString("telnumber"));
			vo.put("remark", d.getString("remark"));
			vo.put("imgs", imgs);
			list.add(vo);
		}
		return list;
	}

	/** StoreReplyVO list, newest first, with u's praises. */
	private List<JSONObject> shopReplyVOs(JSONArray replies, JSONObject u) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (Object o : replies) {
			JSONObject reply = (JSONObject) o;
			JSONObject author = user(reply.getString("userId"));
			int praises = 0;
			for (String key : replyPraises) {
				if (key.startsWith(reply.getString("id") + "|")) praises++;
			}
			JSONObject vo = new JSONObject(true);
			vo.put("id", reply.getString("id"));
			vo.put("shop_id", reply.getString("shop_id"));
			vo.put("shop_name", find(shops, "id", reply.getString("shop_id")).getString("name"));
			vo.put("userId", reply.getString("userId"));
			vo.put("nickname", author.getString("nickname"));
			vo.put("icon", author.getString("small_icon"));
			vo.put("rating", reply.getIntValue("rating"));
			vo.put("content", reply.getString("content"));
			vo.put("create_time", reply.getLongValue("create_time"));
			vo.put("imgs", reply.getJSONArray("imgs"));
			vo.put("praise_count", praises);
			vo.put("praised", u != null && replyPraises.contains(reply.getString("id") + "|" + u.getString("userId")));
			list.add(vo);
		}
		newestFirst(list, "create_time");
		return list;
	}

	// ---- files --------------------------------------------------------------------------------

	/** Keeps an uploaded file and gives the URL it is served back at. */
	private String store(VankeServer.Part file) {
		String name = file.filename == null ? "file" : file.filename.replaceAll("[^A-Za-z0-9._-]", "_");
		String path = "files/up/" + nextId("") + "-" + name;
		files.put(path, new Download(contentType(name, file.contentType), file.data));
		return BASE + path;
	}

	/** Adds an uploaded file to a post's or a repair order's file list (PostAccessoryVO). */
	private JSONObject attach(JSONObject owner, VankeServer.Part file) {
		if (file == null) return fail("请选择文件");
		String url = store(file);
		JSONArray list = owner.getJSONArray("file");
		JSONObject accessory = new JSONObject(true);
		accessory.put("id", list.size() + 1);
		accessory.put("postid", owner.getString("id"));
		accessory.put("file_url", url);
		accessory.put("originalfile_url", url);
		list.add(accessory);
		JSONObject r = ok("上传成功");
		r.put("file_url", url);
		r.put("originalfile_url", url);
		return r;
	}

	private static String contentType(String name, String given) {
		String lower = name.toLowerCase();
		if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
		if (lower.endsWith(".png")) return "image/png";
		if (lower.endsWith(".gif")) return "image/gif";
		if (lower.endsWith(".spx")) return "audio/ogg";
		if (lower.endsWith(".amr")) return "audio/amr";
		return given != null ? given : "application/octet-stream";
	}

	/** Uploads, the seed pictures (drawn here), the ad and activity pages, the update package. */
	synchronized Download download(String path) {
		if (path.startsWith("files/up/")) {
			return files.get(path);
		}
		if (path.startsWith("files/seed/") && path.endsWith(".png")) {
			String name = path.substring(11, path.length() - 4);
			boolean large = name.endsWith("-large");
			return new Download("image/png", drawPicture(large ? name.substring(0, name.length() - 6) : name, large));
		}
		if (path.startsWith("pages/") && path.endsWith(".html")) {
			JSONObject page = page(path.substring(6, path.length() - 5));
			if (page == null) return null;
			String html = "<html><head><meta charset=\"utf-8\"><title>" + page.getString("title") + "</title></head><body><h2>"
					+ page.getString("title") + "</h2><p>" + page.getString("text") + "</p></body></html>";
			return new Download("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
		}
		if (path.equals("download/vanke-" + version.getString("version") + ".apk")) {
			return new Download("application/vnd.android.package-archive", updatePackage());
		}
		return null;
	}

	private JSONObject page(String name) {
		for (JSONObject c : communities) {
			JSONObject ad = find(c.getJSONArray("ads"), "page", name);
			if (ad != null) return ad;
		}
		for (JSONObject shop : shops) {
			JSONObject a = find(shop.getJSONArray("activities"), "page", name);
			if (a != null) return a;
		}
		return null;
	}

	/** A placeholder picture, its colour taken from its name. */
	private static byte[] drawPicture(String name, boolean large) {
		int w = large ? 640 : 240, h = large ? 400 : 160;
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		int hash = name.hashCode();
		g.setColor(new Color(96 + (hash & 0x7f), 96 + ((hash >> 8) & 0x7f), 96 + ((hash >> 16) & 0x7f)));
		g.fillRect(0, 0, w, h);
		g.setColor(Color.WHITE);
		g.fillOval(w / 3, h / 4, w / 3, h / 2);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			ImageIO.setUseCache(false);
			ImageIO.write(image, "png", out);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return out.toByteArray();
	}

	/** The package updateVersion points at: an archive naming the version it carries. */
	private byte[] updatePackage() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(out)) {
			zip.putNextEntry(new ZipEntry("version.properties"));
			zip.write(("versionCode=" + version.getIntValue("version_no") + "\nversionName=" + version.getString("version") + "\n")
					.getBytes(StandardCharsets.UTF_8));
			zip.closeEntry();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return out.toByteArray();
	}

	private static String picture(String name, boolean large) {
		return BASE + "files/seed/" + name + (large ? "-large" : "") + ".png";
	}

	/** PictureVO. */
	private static JSONObject pictureVO(String name) {
		JSONObject vo = new JSONObject(true);
		vo.put("small_url", picture(name, false));
		vo.put("large_url", picture(name, true));
		return vo;
	}

	// ---- helpers ------------------------------------------------------------------------------

	/** An account named by its userId or its phone number. */
	private JSONObject user(String ref) {
		if (ref == null) return null;
		for (JSONObject u : accounts) {
			if (ref.equals(u.getString("userId")) || ref.equals(u.getString("telnumber"))) return u;
		}
		return null;
	}

	private JSONObject community(String id) {
		return id == null ? null : find(communities, "communityId", id);
	}

	private static JSONObject find(Iterable<?> list, String key, String value) {
		if (value == null) return null;
		for (Object o : list) {
			JSONObject item = (JSONObject) o;
			if (value.equals(item.getString(key))) return item;
		}
		return null;
	}

	private static JSONObject ok(String text) {
		JSONObject r = new JSONObject(true);
		r.put("result", "success");
		r.put("text", text);
		return r;
	}

	private static JSONObject fail(String text) {
		JSONObject r = new JSONObject(true);
		r.put("result", "failed");
		r.put("text", text);
		return r;
	}

	/** One page (the first is 1) of PAGE_SIZE items, with the number of pages. */
	private static JSONObject paged(List<JSONObject> all, int page, String listKey, String pagesKey) {
		int first = (Math.max(page, 1) - 1) * PAGE_SIZE;
		JSONObject r = ok("");
		r.put(listKey, new ArrayList<JSONObject>(all.subList(Math.min(first, all.size()), Math.min(first + PAGE_SIZE, all.size()))));
		r.put(pagesKey, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
		return r;
	}

	private static void newestFirst(List<JSONObject> list, final String timeKey) {
		Collections.sort(list, new Comparator<JSONObject>() {
			@Override
			public int compare(JSONObject a, JSONObject b) {
				return Long.compare(b.getLongValue(timeKey), a.getLongValue(timeKey));
			}
		});
	}

	/** A trimmed non-empty string, or null. */
	private static String str(JSONObject p, String key) {
		String s = p.getString(key);
		return s == null || s.trim().isEmpty() ? null : s.trim();
	}

	private static boolean same(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	private static BigDecimal money(BigDecimal amount) {
		return amount.setScale(2, RoundingMode.HALF_UP);
	}

	private String nextId(String prefix) {
		return prefix + (++sequence);
	}

	/** Wall-clock time (not the Robolectric clock the app sees). */
	private static long now() {
		return Instant.now().toEpochMilli();
	}

	private static long time(String minutes) {
		return millis(LocalDateTime.parse(minutes, MINUTES));
	}

	private static long millis(LocalDateTime t) {
		return t.atZone(ZONE).toInstant().toEpochMilli();
	}
}
