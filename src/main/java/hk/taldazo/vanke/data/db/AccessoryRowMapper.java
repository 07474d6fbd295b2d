/*
 * Maps a post_accessory_upload row, in PostDao's accessoryColumns order, onto a Group: _id,
 * post_id, upload_status, file_url and create_date fill id, name, count, description and remark.
 */
package hk.taldazo.vanke.data.db;

import android.database.Cursor;

import hk.taldazo.vanke.data.RowMapper;
import hk.taldazo.vanke.data.model.Group;

/**
 * 对象表值映射
 */
final class AccessoryRowMapper implements RowMapper {

	final PostDao postDao;

	AccessoryRowMapper(PostDao postDao) {
		this.postDao = postDao;
	}

	@Override
	public Object mapRow(Cursor cs) {
		Group draft = new Group();
		draft.setId(cs.getInt(0));
		draft.setName(cs.getString(1));
		draft.setCount(cs.getInt(2));
		draft.setDescription(cs.getString(3));
		draft.setRemark(cs.getString(4));
		return draft;
	}

}
