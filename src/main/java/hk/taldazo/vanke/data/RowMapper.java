package hk.taldazo.vanke.data;

import android.database.Cursor;

/**
 * RowMapper for implement
 */
public interface RowMapper<T> {
	/**
	 * 需重写的转换方法
	 * 
	 * @param cs
	 * @return  T 类型
	 */
	T mapRow(Cursor cs);
}
