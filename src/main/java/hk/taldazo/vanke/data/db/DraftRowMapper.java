/*
 * Maps a post_drafts row in PostDao's draftColumns order onto an Attachment: _id, post_id,
 * post_status, post_type, post_title, post_content and create_date fill id, url, state, size,
 * mimeType, thumbnailUrl and title.
 */
package hk.taldazo.vanke.data.db;

import android.database.Cursor;

import hk.taldazo.vanke.data.RowMapper;
import hk.taldazo.vanke.data.model.Attachment;

/**
 * 对象表值映射
 */
final class DraftRowMapper implements RowMapper {

	final PostDao postDao;

	DraftRowMapper(PostDao postDao) {
		this.postDao = postDao;
	}

	@Override
	public Object mapRow(Cursor cs) {
		Attachment draft = new Attachment();
		draft.setId(cs.getInt(0));
		draft.setUrl(cs.getString(1));
		draft.setState(cs.getInt(2));
		draft.setSize(cs.getInt(3));
		draft.setMimeType(cs.getString(4));
		draft.setThumbnailUrl(cs.getString(5));
		draft.setTitle(cs.getString(6));
		return draft;
	}

}
