/*
 * Stores and reads ad_info rows through BaseDao, carried in Contact objects whose name, phone and
 * address hold img_url, ad_url and community_id.
 */
package hk.taldazo.vanke.data.db;

import java.util.List;

import hk.taldazo.vanke.data.BaseDao;
import hk.taldazo.vanke.data.DbHelper;
import hk.taldazo.vanke.data.RowMapper;
import hk.taldazo.vanke.data.model.Contact;

public final class AdDao extends BaseDao {

	/**
	 * This order must match AdRowMapper's column indices 0 to 4.
	 */
	private final String columns = " _id,img_url,ad_url,community_id,create_date ";

	private RowMapper<Contact> rowMapper = new AdRowMapper(this);

	public AdDao(DbHelper dbHelper) {
		super(dbHelper);
	}

	public synchronized boolean insertAd(Contact usr) {
		String sql = "insert into ad_info(img_url,ad_url,community_id) values("
				+ quote(usr.getName()) + "," + quote(usr.getPhone()) + ","
				+ quote(usr.getAddress()) + ")";
		return this.executeUpdate(sql);
	}

	public List<Contact> queryByCommunity(String communityId) {
		String sql = "select " + columns + " from ad_info where community_id="
				+ quote(communityId) + " ";
		return queryList(sql, rowMapper);
	}
}
