/*
 * Holds the column lists and row mappers for the store table and the store-file table on top of
 * BaseDao. The order of each column list is the order in which its mapper reads by index, so the
 * two must change together.
 */
package hk.taldazo.vanke.data.db;

import hk.taldazo.vanke.data.BaseDao;
import hk.taldazo.vanke.data.DbHelper;
import hk.taldazo.vanke.data.RowMapper;
import hk.taldazo.vanke.data.model.Store;
import hk.taldazo.vanke.data.model.StoreFile;

public final class StoreDao extends BaseDao {

  // "_id" MUST be the first column!!!
  private final String storeColumns = " _id,storeId,name,scope,telnumber,address,time,introduction,account,create_date";
  /**
   * StoreMapper reads indexes 0 to 9, matching storeColumns above.
   */
  private RowMapper<Store> storeMapper = new StoreMapper(this);

  // "_id" MUST be the first column!!!
  private final String fileColumns = " _id,storeId,fileUrl,localPath,create_date";
  /**
   * FileMapper reads indexes 0 to 4, matching fileColumns above.
   */
  private RowMapper<StoreFile> fileMapper = new FileMapper(this);

  public StoreDao(DbHelper dbHelper) {
    super(dbHelper);
  }



}
