/*
 * Caches server response objects on disk as gzip-compressed Java serialization, one file per
 * response kind and key. init must run first, since getDataDir reads the stored context and
 * loadHouseList reads the application's preferences. Each save method writes through writeObject2
 * and each load method reads through readObject, using a file name built from its parameters, so
 * both sides of a pair must build names identically. Writes are serialized on the class lock.
 */
package hk.taldazo.vanke.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.nostra13.universalimageloader.utils.IoUtils;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.data.model.FolderInfo;
import hk.taldazo.vanke.network.vo.QuerySellSelectionRespVO;
import hk.taldazo.vanke.network.vo.QueryWeatherRespVO;
import hk.taldazo.vanke.network.vo.community.QueryCommunityInfoRespVO;
import hk.taldazo.vanke.network.vo.community.QueryPostListRespVO;
import hk.taldazo.vanke.network.vo.community.QueryPostTypeRespVO;
import hk.taldazo.vanke.network.vo.house.GetAllCommunityListRespVO;
import hk.taldazo.vanke.network.vo.house.QueryHouseListRespVO;
import hk.taldazo.vanke.network.vo.notification.QueryPriNotificationRespVO;
import hk.taldazo.vanke.network.vo.notification.QueryPubNotificationRespVO;
import hk.taldazo.vanke.network.vo.repair.GetRepairOrderListRespVO;
import hk.taldazo.vanke.network.vo.repair.RepairOrderReasonsRespVO;
import hk.taldazo.vanke.network.vo.store.GetShopActivitiesRespVO;
import hk.taldazo.vanke.network.vo.store.GetShopListRespVO;
import hk.taldazo.vanke.network.vo.store.GetShopTypeListRespVO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * 文件缓存服务类
 */
public final class VankeFileCache {
	private static Context context = null;

	/**
	 * Evaluated once when the class loads, before init is called.
	 */
	private final static String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
	static VankeClubApplication application;

	/**
	 * 返回数据缓存目录
	 */
	public static String getDataDir() {
		String dataDir;

		// Uses external storage when it is mounted, under a subfolder named by an app resource,
		// and otherwise the app's internal files directory. The folder is created if absent on
		// each call, and the returned path has no trailing slash.
		if (StorageUtils.isSdCardMounted()) {
			String sdPath = context.getString(R.id.default_application_sdpath);
			dataDir = storageRoot + "/" + sdPath + "/data/";

		} else {
			dataDir = context.getFilesDir() + "/data/";
		}
		File parent = new File(dataDir);
		if (!parent.exists()) {
			parent.mkdirs();
		}
		return parent.getPath();
	}

	public static void init(Context context) {
		VankeFileCache.context = context;
		// Keeps the application object for loadHouseList's expiry lookup; context is stored
		// exactly as passed.
		application = (VankeClubApplication) context.getApplicationContext();
	}

	/*
	 * 业务缓存操作
	 */

	public static QuerySellSelectionRespVO loadSellSelection() {
		String fileName = "query_sell_selection.dat";
		// Casts readObject's value. A file holding another type would throw ClassCastException,
		// and an unreadable file yields null.
		return (QuerySellSelectionRespVO) readObject(fileName).value;
	}

	public static void saveSellSelection(QuerySellSelectionRespVO vo) {
		writeObject2(vo, "query_sell_selection.dat");
	}

	/**
	 * 返回天气
	 */
	public static QueryWeatherRespVO loadWeather() {
		String fileName = "weather.dat";
		return (QueryWeatherRespVO) readObject(fileName).value;
	}

	/**
	 * 保存天气
	 */
	public static void saveWeather(QueryWeatherRespVO vo) {
		writeObject2(vo, "weather.dat");
	}

	public static QueryCommunityInfoRespVO loadCommunityInfo(String userId) {
		// Keyed per user; for example, userId u1 gives u1_query_community_info_resp_vo.dat.
		String fileName = userId + "_query_community_info_resp_vo.dat";
		return (QueryCommunityInfoRespVO) readObject(fileName).value;
	}

	public static void saveCommunityInfo(QueryCommunityInfoRespVO vo, String userId) {
		writeObject2(vo, userId + "_query_community_info_resp_vo.dat");
	}

	/**
	 * 返回论坛某页帖子列表
	 */
	public static QueryPostListRespVO loadPostList(Integer pageNo, String factor) {
		// A null page and factor become 0 and empty, so both null give _0_list_first_page.dat.
		// savePostList applies the same defaults, so the names match.
		if (null == pageNo) {
			pageNo = 0;
		}
		if (factor == null) {
			factor = "";
		}
		String fileName = factor + "_" + pageNo + "_list_first_page.dat";
		return (QueryPostListRespVO) readObject(fileName).value;
	}

	/**
	 * 返回论坛某页帖子列表
	 */
	public static QueryPostListRespVO loadPostListFor(String circleId, String factor) {
		// Uses the same name pattern with circleId in the page slot and no null defaults, so a
		// null factor becomes the text null in the name.
		String fileName = factor + "_" + circleId + "_list_first_page.dat";
		return (QueryPostListRespVO) readObject(fileName).value;
	}

	/**
	 * 保存帖子第一页
	 */
	public static void savePostList(QueryPostListRespVO vo, Integer pageNo, String factor) {
		if (null == pageNo) {
			pageNo = 0;
		}
		if (factor == null) {
			factor = "";
		}
		writeObject2(vo, factor + "_" + pageNo + "_list_first_page.dat");
	}

	/**
	 * 保存帖子第一页
	 */
	public static void savePostListFor(QueryPostListRespVO vo, String circleId, String factor) {
		writeObject2(vo, factor + "_" + circleId + "_list_first_page.dat");
	}

	/**
	 * 返回论坛帖子类别
	 */
	public static QueryPostTypeRespVO loadPostTypes() {
		String fileName = "post_type.dat";
		return (QueryPostTypeRespVO) readObject(fileName).value;
	}

	/**
	 * 保存帖子类别
	 */
	public static void savePostTypes(QueryPostTypeRespVO vo) {
		writeObject2(vo, "post_type.dat");
	}

	public static GetAllCommunityListRespVO loadAllCommunities() {
		String fileName = "all_community_list.dat";
		return (GetAllCommunityListRespVO) readObject(fileName).value;
	}

	public static void saveAllCommunities(GetAllCommunityListRespVO vo) {
		writeObject2(vo, "all_community_list.dat");
	}
	
	public static QueryHouseListRespVO loadHouseList(int ownerId) {
		String fileName = ownerId + "_query_house_list.dat";
		// Reads an expiry time stored in preferences under the file name, defaulting to 0. A
		// deadline of 0 means no expiry; a deadline already passed returns null without reading
		// the file.
		long deadline = application.preferences.get(fileName, Long.valueOf(0L)).longValue();
		// 有时效性，过期后不返回缓存
		return deadline > 0L && System.currentTimeMillis() > deadline ? null : (QueryHouseListRespVO) readObject(fileName).value;
	}

	public static void saveHouseList(QueryHouseListRespVO vo, int ownerId) {
		String fileName = ownerId + "_query_house_list.dat";
		writeObject2(vo, fileName);
		long cacheDuration = 0L;
		if (cacheDuration > 0L) {
			application.preferences.put(fileName, Long.valueOf(System.currentTimeMillis() + cacheDuration));
		}
	}

	public static QueryPriNotificationRespVO loadPriNotification(String factor) {
		// Built as factor plus _pri_notification_first_page.dat, the same name savePriNotification
		// writes.
		String fileName = factor + "_" + "pri_notification_first_page.dat";
		return (QueryPriNotificationRespVO) readObject(fileName).value;
	}

	public static void savePriNotification(QueryPriNotificationRespVO vo, String factor) {
		writeObject2(vo, factor + "_pri_notification_first_page.dat");
	}
	
	public static QueryPubNotificationRespVO loadPubNotification(String factor){
		String fileName = factor + "_" + "pub_notification_first_page.dat";
		return (QueryPubNotificationRespVO) readObject(fileName).value;
	}

	public static void savePubNotification(QueryPubNotificationRespVO vo, String factor) {
		writeObject2(vo, factor + "_pub_notification_first_page.dat");
	}

	public static void saveRepairOrderList(GetRepairOrderListRespVO vo, int yearMonth, String ownerId) {
		// The owner id comes before the year-month value in the name, and loadRepairOrderList uses
		// the same order.
		writeObject2(vo, ownerId + "_" + yearMonth + "_get_repair_order_list_resp_vo.dat");
	}

	public static GetRepairOrderListRespVO loadRepairOrderList(int yearMonth, String ownerId) {
		return (GetRepairOrderListRespVO) readObject(ownerId + "_" + yearMonth + "_get_repair_order_list_resp_vo.dat").value;
	}
	
	public static void saveRepairReasons(RepairOrderReasonsRespVO vo, String ownerId) {
		writeObject2(vo, ownerId + "_repair_order_reasons.dat");
	}

	public static RepairOrderReasonsRespVO loadRepairReasons(String ownerId) {
		return (RepairOrderReasonsRespVO) readObject(ownerId + "_repair_order_reasons.dat").value;
	}
	
	/**
	 * Every element must be serializable, or the write fails and is only logged.
	 */
	public static void saveMediaCatalogue(List<FolderInfo> list) {
		writeObject2(list, "media_catalogue_list.dat");
	}

	public static Stamped loadMediaCatalogue() {
		// Returns the whole Stamped so callers see the file's last-modified time alongside the
		// list.
		return readObject("media_catalogue_list.dat");
	}

	// ---------------------------------------------- Store Module ----------------------------------------------

	public static GetShopTypeListRespVO loadShopTypes(String ownerId) {
		return (GetShopTypeListRespVO) readObject(ownerId + "_get_store_type_list.dat").value;
	}

	public static void saveShopTypes(GetShopTypeListRespVO vo, String ownerId) {
		writeObject2(vo, ownerId + "_get_store_type_list.dat");
	}

	public static GetShopListRespVO loadShopList(String ownerId, String typeId, String pageNo) {
		if (typeId == null) {
			typeId = "";
		}
		// A null typeId becomes empty, and saveShopList always writes with an empty typeId, so
		// only loads with a null or empty typeId find saved lists. For example, owner o1 and page
		// 1 give o1__1_get_store_list.dat.
		return (GetShopListRespVO) readObject(ownerId + "_" + typeId + "_" + pageNo + "_get_store_list.dat").value;
	}

	public static void saveShopList(GetShopListRespVO vo, String ownerId, String pageNo) {
		String typeId = "";
		writeObject2(vo, ownerId + "_" + typeId + "_" + pageNo + "_get_store_list.dat");
	}

	public static GetShopActivitiesRespVO loadShopActivities(String ownerId) {
		return (GetShopActivitiesRespVO) readObject(ownerId + "_get_store_activity_list.dat").value;
	}

	public static void saveShopActivities(GetShopActivitiesRespVO vo, String ownerId) {
		writeObject2(vo, ownerId + "_get_store_activity_list.dat");
	}

	/*
	 * 文件操作
	 */

	private static Stamped readObject(String file) {
		// When the file is absent, the fresh Stamped comes back untouched. When it exists, time is
		// its last-modified time and value is the deserialized object, or null if reading failed.
		Stamped value = new Stamped();
		File query = new File(getDataDir(), file);
		if (query.exists()) {
			Object object = null;
			GZIPInputStream inputStream = null;
			try {
				inputStream = new GZIPInputStream(new FileInputStream(query));
				ObjectInputStream objectInputStream = new ObjectInputStream(inputStream);
				try {
					// A missing class is printed and an I/O error is logged; neither is rethrown,
					// so object stays null.
					object = objectInputStream.readObject();
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				Log.e("MbookFileService", "@@ ERROR: " + e.getMessage());
			} finally {
				// Closing the gzip stream also closes the file stream beneath it.
				IoUtils.closeSilently(inputStream);
			}
			value.time = query.lastModified();
			value.value = object;
		}
		return value;
	}

	/**
	 * Synchronized on the class so two writes never interleave. Any existing file is overwritten,
	 * and I/O failures, including unserializable objects, are only logged.
	 */
	private static synchronized void writeObject2(Object object, String file) {
		File cache = new File(getDataDir(), file);
		GZIPOutputStream outputStream = null;
		try {
			outputStream = new GZIPOutputStream(new FileOutputStream(cache));
			ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
			objectOutputStream.writeObject(object);
		} catch (IOException e) {
			Log.e("VankeClubFileService", "@@ ERROR: " + e.getMessage());
		} finally {
			// Closing the gzip stream writes its trailer; without it the file could not be
			// decompressed.
			IoUtils.closeSilently(outputStream);
		}
	}

}// end of class
