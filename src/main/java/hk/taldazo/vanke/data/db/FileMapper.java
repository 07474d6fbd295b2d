/*
 * Builds a StoreFile from one cursor row by column position: _id, storeId, fileUrl, localPath and
 * create_date. This is the order of StoreDao's fileColumns, so any query it maps must select them
 * in exactly that order.
 */
package hk.taldazo.vanke.data.db;

import android.database.Cursor;
import hk.taldazo.vanke.data.RowMapper;
import hk.taldazo.vanke.data.model.StoreFile;

final class FileMapper implements RowMapper {
  final StoreDao dao;
  
  FileMapper(StoreDao dao) {
    this.dao = dao;
  }
  
  @Override
  public final Object mapRow(Cursor cursor) {
    StoreFile file = new StoreFile();
    file.setId(cursor.getInt(0));
    file.setStoreId(cursor.getString(1));
    file.setFileUrl(cursor.getString(2));
    file.setLocalPath(cursor.getString(3));
    file.setCreateDate(cursor.getString(4));
    return file;
  }

}
