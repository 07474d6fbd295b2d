/*
 * Copies one inform row, read in InformDao's column order, into an Inform field by field; index 0
 * is _id and index 11 is create_date. send_date and create_date are read as strings, so they keep
 * the text SQLite stored, such as the local datetime default.
 */
package hk.taldazo.vanke.data.db;

import android.database.Cursor;

import hk.taldazo.vanke.data.RowMapper;
import hk.taldazo.vanke.data.model.Inform;

/**
 * 对象表值映射
 * 
 */
final class InformRowMapper implements RowMapper {

	final InformDao dao;

	InformRowMapper(InformDao dao) {
		this.dao = dao;
	}

	@Override
	public Object mapRow(Cursor cs) {
		Inform inform = new Inform();
		inform.setId(cs.getInt(0));
		inform.setType(cs.getInt(1));
		inform.setCommunityId(cs.getString(2));
		inform.setUserAccount(cs.getString(3));
		inform.setHouseId(cs.getString(4));
		inform.setNid(cs.getString(5));
		inform.setInformTitle(cs.getString(6));
		inform.setInformContent(cs.getString(7));
		inform.setRemoteImgUrl(cs.getString(8));
		inform.setLocalImgUrl(cs.getString(9));
		inform.setSendDate(cs.getString(10));
		inform.setCreateDate(cs.getString(11));
		return inform;
	}
}
