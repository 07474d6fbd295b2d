/*
 * Keeps conversation summaries in im_dialogue, keyed by sender and receiver and carried in Member
 * objects whose fields are reused for its columns. Both update methods change only rows that
 * already exist for the pair, so a pair needs a row from insertDialogue first.
 */
package hk.taldazo.vanke.data.db;

import java.util.Date;

import hk.taldazo.vanke.data.BaseDao;
import hk.taldazo.vanke.data.DbHelper;
import hk.taldazo.vanke.data.RowMapper;
import hk.taldazo.vanke.data.model.Member;
import hk.taldazo.vanke.util.DateUtil;

/**
 * DialogueDao
 * 
 */
public final class DialogueDao extends BaseDao {
	/**
	 * This order must match DialogueRowMapper's indices. msg_type comes last here, although it
	 * sits before last_msg in the table.
	 */
	private final String columns = "  _id,sender,receiver,receiver_name,receiver_head_portrait,unread_count,last_msg,last_time,create_date,msg_type";

	private RowMapper<Member> rowMapper = new DialogueRowMapper(this);

	public DialogueDao(DbHelper dbHelper) {
		super(dbHelper);
	}

	/**
	 * queryDialogue
	 * 
	 * @param sender
	 * @param receiver
	 * @return
	 */
	public Member queryDialogue(String sender, String receiver) {
		// Returns the first row for the pair, or null when there is none.
		String sql = "select " + columns
				+ " from im_dialogue where sender=" + quote(sender)
				+ " and receiver=" + quote(receiver);
		return queryOne(sql, rowMapper);
	}

	/**
	 * insertDialogue
	 * 
	 * @param member
	 */
	public synchronized boolean insertDialogue(Member member) {
		// Member's name, phone, email and address go to sender, receiver, receiver_name and
		// receiver_head_portrait; remark goes to last_msg, avatar to last_time and level to
		// msg_type. The unread count is written as quoted text, which the integer column stores as
		// a number.
		String sql = "insert into im_dialogue(sender,receiver,receiver_name,receiver_head_portrait,unread_count,last_msg,last_time,msg_type) values("
				+ quote(member.getName())
				+ ","
				+ quote(member.getPhone())
				+ ","
				+ quote(member.getEmail())
				+ ","
				+ quote(member.getAddress())
				+ ",'" + member.getUnreadCount() + "',"
				+ quote(member.getRemark()) + "," + quote(member.getAvatar())
				+ "," + member.getLevel() + ")";
		return this.executeUpdate(sql);
	}

	/**
	 * @param sender
	 * @param receiver
	 * @param receiverName
	 * @param msg
	 * @param msgtype
	 * @return
	 */
	public synchronized boolean updateDialogue(String sender,
			String receiver, String receiverName, String msg, int msgtype) {
		// Leaves unread_count unchanged.
		String sql = "update im_dialogue set last_msg=" + quote(msg)
				+ ",last_time='" + DateUtil.format(new Date()) + "',msg_type="
				+ msgtype + ",receiver_name=" + quote(receiverName)
				+ " where sender=" + quote(sender) + " and receiver="
				+ quote(receiver);
		return this.executeUpdate(sql);
	}

	/**
	 * @param sender
	 * @param receiver
	 * @param receiverName
	 * @param msg
	 * @param msgtype
	 * @param unreadCount
	 * @return
	 */
	public synchronized boolean updateDialogueUnread(String sender,
			String receiver, String receiverName, String msg, int msgtype,
			int unreadCount) {
		// Sets unread_count to the given value rather than adding to it.
		String sql = "update im_dialogue set last_msg=" + quote(msg)
				+ ",last_time='" + DateUtil.format(new Date())
				+ "' ,unread_count=" + unreadCount + ",msg_type=" + msgtype
				+ ",receiver_name=" + quote(receiverName) + " where sender="
				+ quote(sender) + " and receiver=" + quote(receiver);
		return this.executeUpdate(sql);
	}

}
