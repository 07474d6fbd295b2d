/*
 * Stores login data and settings under the "vanke_system_sp" prefix, using fixed key names set in
 * the constructor. User name, previous user name and password are written as hex from
 * RC4Codec.encryptToHex, and the user name and password are read back through
 * RC4Codec.decryptFromHex. House id, community id and the suggest-list value are kept per account,
 * with the account placed in front of a fixed suffix. The hotline is read as plain text.
 */
package hk.taldazo.vanke.prefs;

import android.content.SharedPreferences;

import hk.taldazo.vanke.util.RC4Codec;

/**
 * 负责存储用户的登陆信息以及系统设置
 */
public final class SystemPreferences extends PrefsStore {

    // 用户上次登陆的用户名称
    private final String preUserNameKey;
    // 用户登陆账号
    private final String userNameKey;
    // 用户登陆账号的密码
    private final String passwordKey;
    // 用户昵称
    private final String nicknameKey;
    // 用户房屋存储的唯一标识，数值为Integer类型
    private final String houseIdSuffix;
    // 用户园区存储的唯一标识
    private final String communityIdSuffix;
    // 用户上次检查版本更新的时间
    private final String checkVersionTimeKey;
    // 版本号
    private final String versionNoKey;
    // 上次拉取公共通知的最后一条消息的时间
    private final String pubNotificationLastTimeKey;
    // 上次拉取注册定向通知的最后一条消息的时间
    private final String regPubNotificationLastTimeKey;
    // 查询建议列表上次刷新时间
    private final String querySuggestListSuffix;
    // 上次交易更新的时间
    private final String updateBillTimeKeyPrefix;
    // 上次更新天气预报的时间
    private final String updateWeatherTimeKey;
    // 上次定位的城市
    private final String locationCityKey;
    // 上次社区服务更新帖子分类的时间
    private final String updatePostTypeTimeKey;
    private final String guidanceKey;
    private final String storeModuleNameSuffix;
    private final String hotlineKey;
    /**
     * Only fills the key strings; the base constructor adds the prefix, so a stored key looks like
     * "vanke_system_sp_user_name".
     */
    public SystemPreferences(SharedPreferences preferences) {
        super(preferences, "vanke_system_sp");
        nicknameKey = "nickname";
        preUserNameKey = "pre_user_name";
        userNameKey = "user_name";
        passwordKey = "password";
        houseIdSuffix = "_house_id";
        communityIdSuffix = "_community_id";
        checkVersionTimeKey = "check_version_time";
        versionNoKey = "version_no";
        pubNotificationLastTimeKey = "pub_notification_last_time";
        regPubNotificationLastTimeKey = "reg_pub_notification_last_time";
        querySuggestListSuffix = "_query_suggest_list";
        updateBillTimeKeyPrefix = "update_bill_time_";
        updateWeatherTimeKey = "update_weather_time";
        locationCityKey = "location_city";
        updatePostTypeTimeKey = "update_post_type_time";
        guidanceKey = "guidance";
        hotlineKey="hotline";
        storeModuleNameSuffix = "_store_module_name";
    }

    /**
     * The key is prefix + "_" + communityId + "_query_suggest_list", the same shape
     * setQuerySuggestList builds from the account, so passing the account as prefix reads what
     * that setter wrote. value is boxed to Long, so the read goes through getLong.
     */
    public final long getQuerySuggestList(String prefix, String communityId, long value) {
        return get(new StringBuilder(String.valueOf(prefix)).append("_").append(communityId).append(
                querySuggestListSuffix).toString(), value);
    }

    /**
     * The key is account + "_house_id"; for example, account "acc1" reads
     * "vanke_system_sp_acc1_house_id". A null houseId default skips the read and returns null, and
     * a null account becomes the text "null" in the key.
     */
    public final Integer getHouseId(String account, Integer houseId) {
        return get(new StringBuilder(String.valueOf(account)).append(houseIdSuffix).toString(), houseId);
    }

    /**
     * Uses the same per-account key scheme with "_community_id"; a null default likewise returns
     * null without reading storage.
     */
    public final String getCommunityId(String account, String communityId) {
        return get(new StringBuilder(String.valueOf(account)).append(communityIdSuffix).toString(), communityId);
    }

    public final void setPreUserName(String value) {
        put(preUserNameKey, RC4Codec.encryptToHex(value));
    }

    /**
     * The stored hex is decoded; when nothing is stored, the username default is passed through
     * decryptFromHex too, so it must already be in that hex form.
     */
    public final String getUserName(String username) {
        return RC4Codec.decryptFromHex(get(userNameKey, username));
    }

    public final void setHouseId(String account, Integer houseId) {
        put(new StringBuilder(String.valueOf(account)).append(houseIdSuffix).toString(), houseId);
    }

    public final void setCommunityId(String account, String communityId) {
        put(new StringBuilder(String.valueOf(account)).append(communityIdSuffix).toString(), communityId);
    }

    public final void setQuerySuggestList(String account, String communityId, long value) {
        put(new StringBuilder(String.valueOf(account)).append("_").append(communityId).append(
                querySuggestListSuffix).toString(), value);
    }

    public final void setUserName(String value) {
        put(userNameKey, RC4Codec.encryptToHex(value));
    }
    /**
     * Like getUserName, the default goes through decryptFromHex when nothing is stored.
     */
    public final String getPassword(String value) {
        return RC4Codec.decryptFromHex(get(passwordKey, value));
    }
    public final void setPassword(String password) {
        put(passwordKey, RC4Codec.encryptToHex(password));
    }
    /**
     * Returns the stored string as is, with no RC4 decoding.
     */
    public final String getHotline(String value) {
        return get(hotlineKey, value);
    }
}
