/*
 * Creates and upgrades the app's SQLite file through SQLiteOpenHelper. onCreate runs for a new
 * file and builds every table, while onUpgrade brings older files up to DB_VERSION. Each table has
 * an autoincrement _id, and most tables have a create_date that SQLite fills with the local time
 * when an insert leaves it out. The DAOs build their inserts so that these defaults apply.
 */
package hk.taldazo.vanke.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 
 * This class helps open, create, and upgrade the database file.
 */
public final class DbHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "vanke-club.db"; // 定义数据库名称

	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that hold an older
	 * file, so each schema change needs a matching step there.
	 */
	private static final int DB_VERSION = 2; // 定义数据库版本

	public DbHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// The column defaults let DAOs leave columns out. insertMessage omits local_date and
		// audio_played, which become the current local time and 0.
		db.execSQL("CREATE TABLE IF NOT EXISTS message_info ( _id integer primary key autoincrement, channel int default 0, orientation int default 0, "
				+ "file_type int default 0, house_id varchar(100), community_id varchar(100), content varchar(5000), file_path  varchar(1000), original_file_path  varchar(1000), "
				+ "send_status int default 0, duration int default 0, has_expression int default 0, "
				+ "user_account varchar(100) , nid varchar(100) , server_date BIGINT default 0 , local_date timestamp default(datetime(CURRENT_TIMESTAMP,'localtime')), audio_played  int default 0);");
		db.execSQL("CREATE TABLE IF NOT EXISTS HOUSE (  _id integer primary key autoincrement, house_id varchar(100), "
				+ "house_name varchar(100), community_id varchar(100), community_name varchar(100), default_house int default 0, "
				+ "user_account varchar(100), create_date timestamp default(datetime(CURRENT_TIMESTAMP,'localtime'))) ;");
		db.execSQL("CREATE TABLE IF NOT EXISTS INFORM (  _id integer primary key autoincrement, "
				+ "type int default 0, community_id varchar(100), user_account varchar(100), house_id varchar(100), nid varchar(100), "
				+ "inform_title varchar(200), inform_content varchar(5000), remote_img_url varchar(500), "
				+ "local_img_url varchar(500), send_date timestamp default(datetime(CURRENT_TIMESTAMP,'localtime')), create_date timestamp default(datetime(CURRENT_TIMESTAMP,'localtime'))) ;");
		// New files get community_id here; files created at version 1 get it from onUpgrade
		// instead.
		db.execSQL("CREATE TABLE IF NOT EXISTS AD_INFO (  _id integer primary key autoincrement, "
				+ "img_url varchar(500), ad_url varchar(500), community_id varchar(500), create_date timestamp default(datetime(CURRENT_TIMESTAMP,'localtime'))) ;");
		db.execSQL("CREATE TABLE IF NOT EXISTS POST_DRAFTS (  _id integer primary key autoincrement, post_id varchar(200), "
				+ "post_status int default 0, post_type int default 0, post_title varchar(500), post_content varchar(5000), create_date timestamp default(datetime(CURRENT_TIMESTAMP,'localtime'))) ;");
		db.execSQL("CREATE TABLE IF NOT EXISTS POST_ACCESSORY_UPLOAD (  _id integer primary key autoincrement, post_id varchar(200), "
				+ "upload_status int default 0, file_url varchar(500), create_date timestamp default(datetime(CURRENT_TIMESTAMP,'localtime'))) ;");

		db.execSQL("CREATE TABLE IF NOT EXISTS IM_MESSAGE (  _id integer primary key autoincrement, serverDate timestamp, orientation int default 0, "
				+ "receiver varchar(100), receiverName varchar(100), groupId varchar(100), sender varchar(100), senderName varchar(100), title varchar(200), content varchar(5000), "
				+ "filePath varchar(500), originalFilePath varchar(500), fileType int default 0, serverMessageId varchar(500), type int default 0, duration int default 0, "
				+ "textType varchar(100), mReadDateTime timestamp, audioPlayed int, mMediaPath varchar(100), sendStatus int default 0, fileProgress BIGINT, fileSize BIGINT, "
				+ "videoImageFile varchar(500), userAccount varchar(100), create_date timestamp default(datetime(CURRENT_TIMESTAMP,'localtime')), audio_played  int default 0);");

		// DialogueDao finds rows by the sender and receiver pair, and queryDialogue reads only the
		// first match.
		db.execSQL("CREATE TABLE IF NOT EXISTS IM_DIALOGUE(  _id integer primary key autoincrement, sender varchar(100), "
				+ "receiver varchar(100), receiver_name varchar(100), receiver_head_portrait varchar(500), unread_count int default 0, "
				+ "msg_type int default 0, last_msg varchar(500), last_time timestamp default(datetime(CURRENT_TIMESTAMP,'localtime')) , create_date timestamp default(datetime(CURRENT_TIMESTAMP,'localtime'))) ;");

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// A version 1 file gets the column once, because onUpgrade runs only when the stored
		// version is below DB_VERSION. SQLite matches ad_info to AD_INFO without regard to case. A
		// fresh install runs onCreate instead, where the column already exists.
		if (oldVersion < 2) { // 添加社区ID
			db.execSQL("ALTER TABLE `ad_info` ADD `community_id` varchar(500);");
		}
	}

}
