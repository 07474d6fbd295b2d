/*
 * Sets up the reading of inform rows into Inform objects on top of BaseDao.
 */
package hk.taldazo.vanke.data.db;

import hk.taldazo.vanke.data.BaseDao;
import hk.taldazo.vanke.data.DbHelper;
import hk.taldazo.vanke.data.RowMapper;
import hk.taldazo.vanke.data.model.Inform;

public final class InformDao extends BaseDao {

	private final int pageSize = 5;

	/**
	 * This order matches InformRowMapper's indices 0 to 11.
	 */
	private final String columns = " _id,type,community_id,user_account,house_id,nid,inform_title,inform_content,"
			+ "remote_img_url,local_img_url,send_date,create_date ";

	private RowMapper<Inform> rowMapper = new InformRowMapper(this);

	public InformDao(DbHelper dbHelper) {
		super(dbHelper);
	}
}
