/*
 * Saves and pages through message_info rows, which MessageRowMapper maps to Message2. Inserting a
 * message returns its new row id. The update methods find a row by that id to change its send
 * status, file path, or server date and nid. existsByNid checks whether a server nid is already
 * stored.
 */
package hk.taldazo.vanke.data.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import hk.taldazo.vanke.data.BaseDao;
import hk.taldazo.vanke.data.DbHelper;
import hk.taldazo.vanke.data.PagedResult;
import hk.taldazo.vanke.data.RowMapper;
import hk.taldazo.vanke.data.model.Message2;

/**
 * MessageDao
 * 
 */
public final class MessageDao extends BaseDao {

	private final int pageSize = 10;

	/**
	 * This order fixes MessageRowMapper's indices. Here server_date is index 13 and local_date
	 * index 14, which differs from the insert's column order.
	 */
	private final String columns = " _id,channel,orientation,file_type,house_id,community_id,content,file_path,"
			+ "original_file_path,send_status,duration,has_expression,user_account,server_date,local_date,nid,audio_played ";

	private RowMapper<Message2> rowMapper = new MessageRowMapper(this);

	public MessageDao(DbHelper dbHelper) {
		super(dbHelper);
	}

	/**
	 * insertMessage
	 * 
	 * @param message
	 */
	public synchronized int insertMessage(Message2 message) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Cursor cursor = null;
		try {
			// Orientation, file type and send status are stored as enum ordinals. Channel,
			// duration, has_expression and server_date are wrapped in quotes, and column affinity
			// turns them into numbers.
			String sql = "INSERT INTO  message_info (channel,orientation,file_type,"
					+ "house_id,community_id,content,file_path,original_file_path,send_status,duration,has_expression,server_date ,user_account,nid) "
					+ "values('"
					+ message.getChannel()
					+ "',"
					+ message.getOrientation().ordinal()
					+ ","
					+ message.getFileType().ordinal()
					+ ","
					+ quote(message.getHouseid())
					+ ","
					+ quote(message.getCommunityid())
					+ ","
					+ quote(message.getContent())
					+ ","
					+ quote(message.getFilePath())
					+ ","
					+ quote(message.getOriginalFilePath())
					+ ","
					+ message.getSendStatus().ordinal()
					+ ",'"
					+ message.getDuration()
					+ "','"
					+ message.getHasExpression()
					+ "','"
					+ message.getServerDate()
					+ "',"
					+ quote(message.getUserAccount()) + ","
					+ quote(message.getNid()) + ");";
			db.execSQL(sql);

			// last_insert_rowid() belongs to this connection, so it must run before db is closed.
			// It returns the new _id on every row of the table, and moveToFirst takes one of them.
			cursor = db.rawQuery("select last_insert_rowid() from message_info",
					null);
			if (cursor.moveToFirst()) {
				return cursor.getInt(0);
			}
		} catch (Exception e) {

		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		// This is reached when the insert or the id lookup throws, because the catch falls through
		// to here.
		return 0;
	}

	/**
	 * Query Message data list paged
	 * 
	 * @param channel
	 * @param communityId
	 * @param userAccount
	 * @param page
	 */
	public synchronized PagedResult queryMessagesPage(int channel,
			String communityId, String userAccount, int page) {
		// Orders rows by newest server_date first. queryPage uses its own page size of 10, so page
		// 2 adds LIMIT 10 , 10, and it counts rows using the text after this from.
		String sql = "select " + columns
				+ " from message_info where channel = " + channel
				+ " and community_id=" + quote(communityId) + " and user_account="
				+ quote(userAccount) + " order by server_date desc";
		return queryPage(sql, rowMapper, page);
	}

	/**
	 * updateSendStatus
	 * 
	 * @param id
	 * @param sendStatus
	 * @return
	 */
	public boolean updateSendStatus(int id, int sendStatus) {
		String sql = "update message_info set send_status=" + sendStatus
				+ " where _id=" + id + ";";
		return this.executeUpdate(sql);
	}

	/**
	 * update file path
	 * 
	 * @param id
	 * @param filePath
	 * @return
	 */
	public boolean updateFilePath(int id, String filePath) {
		String sql = "update message_info set file_path=" + quote(filePath)
				+ " where _id=" + id + ";";
		return this.executeUpdate(sql);
	}

	/**
	 * updateServerDate
	 * 
	 * @param id
	 * @param nid
	 * @param serverDate
	 * @return
	 */
	public boolean updateServerDate(int id, String nid, long serverDate) {
		String sql = "update message_info set server_date=" + serverDate
				+ ",nid=" + quote(nid) + " where _id=" + id + ";";
		return this.executeUpdate(sql);
	}

	/**
	 * @param nid
	 * @return
	 */
	public boolean existsByNid(String nid) {
		String sql = "select _id from message_info where nid=" + quote(nid);
		// Any stored _id is at least 1, and queryInt gives 0 for no match or an error.
		return queryInt(sql) > 0;
	}

}
