/*
 * Writes and reads post drafts and attachment upload records through BaseDao. It reuses Attachment
 * for drafts and Group for uploads, and DraftRowMapper and AccessoryRowMapper turn rows back into
 * those objects.
 */
package hk.taldazo.vanke.data.db;

import java.util.List;

import hk.taldazo.vanke.data.BaseDao;
import hk.taldazo.vanke.data.DbHelper;
import hk.taldazo.vanke.data.RowMapper;
import hk.taldazo.vanke.data.model.Attachment;
import hk.taldazo.vanke.data.model.Group;

public final class PostDao extends BaseDao {

	private final String draftColumns = " _id,post_id,post_status,post_type,post_title,post_content,create_date ";

	private final String accessoryColumns = " _id,post_id,upload_status,file_url,create_date ";

	private RowMapper<Attachment> draftMapper = new DraftRowMapper((this));
	private RowMapper<Group> accessoryMapper = new AccessoryRowMapper((this));

	public PostDao(DbHelper dbHelper) {
		super(dbHelper);
	}

	/**
	 * @param group
	 * @return
	 */
	public synchronized boolean insertAccessory(Group group) {
		// Group's name, count and description go to post_id, upload_status and file_url, and
		// create_date takes its default.
		String sql = "insert into post_accessory_upload(post_id,upload_status,file_url) values("
				+ quote(group.getName())
				+ ","
				+ group.getCount()
				+ ","
				+ quote(group.getDescription()) + " )";
		return this.executeUpdate(sql);
	}

	/**
	 * @param attachment
	 * @return
	 */
	public synchronized boolean insertDraft(Attachment attachment) {
		// Attachment's url, state, size, mimeType and thumbnailUrl go to post_id, post_status,
		// post_type, post_title and post_content.
		String sql = "insert into post_drafts(post_id,post_status,post_type,post_title,post_content) values("
				+ quote(attachment.getUrl())
				+ ","
				+ attachment.getState()
				+ ","
				+ attachment.getSize()
				+ ","
				+ quote(attachment.getMimeType())
				+ ","
				+ quote(attachment.getThumbnailUrl()) + ")";
		return this.executeUpdate(sql);
	}

	/**
	 * query Post accessory by post id
	 * 
	 * @param postId
	 * @return
	 */
	public List<Group> queryAccessoryByPost(String postId) {

		// Returns every upload row for the post, or an empty list when there are none.
		String sql = "select " + accessoryColumns
				+ " from post_accessory_upload where post_id=" + quote(postId);
		return queryList(sql, accessoryMapper);
	}

}
