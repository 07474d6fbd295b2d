/*
 * Rebuilds a Contact from an ad_info row read with AdDao's column list. Beside the fields insertAd
 * wrote, it puts _id in kind and create_date in email.
 */
package hk.taldazo.vanke.data.db;

import android.database.Cursor;

import hk.taldazo.vanke.data.RowMapper;
import hk.taldazo.vanke.data.model.Contact;

/**
 * 对象表值映射
 */
final class AdRowMapper implements RowMapper {

	final AdDao dao;

	AdRowMapper(AdDao dao) {
		this.dao = dao;
	}

	@Override
	public Object mapRow(Cursor cs) {
		Contact ad = new Contact();
		ad.setKind(cs.getInt(0));
		ad.setName(cs.getString(1));
		ad.setPhone(cs.getString(2));
		ad.setAddress(cs.getString(3));
		ad.setEmail(cs.getString(4));
		return ad;
	}
}
