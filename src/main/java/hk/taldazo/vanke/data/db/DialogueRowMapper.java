/*
 * Rebuilds a Member from an im_dialogue row in DialogueDao's column order, reversing
 * insertDialogue's field use. It also puts _id in type and create_date in nickname, and column 9,
 * msg_type, goes to level.
 */
package hk.taldazo.vanke.data.db;

import android.database.Cursor;

import hk.taldazo.vanke.data.RowMapper;
import hk.taldazo.vanke.data.model.Member;

/**
 * 对象表值映射
 * 
 * 
 */
final class DialogueRowMapper implements RowMapper {

	final DialogueDao dao;

	DialogueRowMapper(DialogueDao dao) {
		this.dao = dao;
	}

	@Override
	public Object mapRow(Cursor cs) {
		Member member = new Member();
		member.setType(cs.getInt(0));
		member.setName(cs.getString(1));
		member.setPhone(cs.getString(2));
		member.setEmail(cs.getString(3));
		member.setAddress(cs.getString(4));
		member.setUnreadCount(cs.getInt(5));
		member.setRemark(cs.getString(6));
		member.setAvatar(cs.getString(7));
		member.setNickname(cs.getString(8));
		member.setLevel(cs.getInt(9));
		return member;
	}
}
