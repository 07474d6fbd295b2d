/*
 * Builds a Store from one cursor row by column position, from _id at index 0 to create_date at
 * index 9, in the order of StoreDao's storeColumns. A select that lists the columns in another
 * order fills the wrong Store fields without any error.
 */
package hk.taldazo.vanke.data.db;

import android.database.Cursor;
import hk.taldazo.vanke.data.RowMapper;
import hk.taldazo.vanke.data.model.Store;

final class StoreMapper implements RowMapper {
  final StoreDao dao;
  
  StoreMapper(StoreDao dao) {
    this.dao = dao;
  }
  
  @Override
  public final Object mapRow(Cursor cursor) {
    Store store = new Store();
    store.setId(cursor.getInt(0));
    store.setStoreId(cursor.getString(1));
    store.setName(cursor.getString(2));
    store.setScope(cursor.getString(3));
    store.setTelnumber(cursor.getString(4));
    store.setAddress(cursor.getString(5));
    store.setTime(cursor.getString(6));
    store.setIntroduction(cursor.getString(7));
    store.setAccount(cursor.getString(8));
    store.setCreateDate(cursor.getString(9));
    return store;
  }

}
