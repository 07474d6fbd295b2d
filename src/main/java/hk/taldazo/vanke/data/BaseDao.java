/*
 * Runs raw SQL on the DbHelper's database and turns cursor rows into objects through a RowMapper
 * that each subclass supplies. The read methods log and swallow exceptions, returning null, 0 or
 * the rows gathered so far. queryPage counts the rows first, clamps the page and appends a LIMIT
 * before handing off to queryList. executeUpdate reports each write as a boolean.
 */
package hk.taldazo.vanke.data;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据操作基类
 * 
 */
public class BaseDao {

	/**
	 * SQLiteOpenHelper
	 */
	protected DbHelper dbHelper;

	/**
	 * Init helper
	 * 
	 * @param dbHelper
	 */
	public BaseDao(DbHelper dbHelper) {
		this.dbHelper = dbHelper;
	}

	/**
	 * 转义字符串值并加上单引号, 用于拼接sql
	 * 
	 * @param value
	 * @return
	 */
	protected static String quote(Object value) {
		// String.valueOf turns null into the word null, so a null value is stored as the text
		// 'null', not SQL NULL. Single quotes inside are doubled, so it's becomes 'it''s'.
		return DatabaseUtils.sqlEscapeString(String.valueOf(value));
	}

	/**
	 * 根据sql和row mapper获取一条数据
	 * 
	 * @param sql
	 *            sql语句
	 * @param rowMapper
	 *            实现RowMapper接口
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public final <T> T queryOne(String sql, RowMapper<T> rowMapper) {
		// Now find the first element
		Cursor cursor = null;
		T t = null;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		try {
			cursor = db.rawQuery(sql, null);
			// Only the first row is mapped; null comes back for an empty result or an exception.
			if (cursor.moveToFirst()) {
				t = rowMapper.mapRow(cursor);
			}
		} catch (Exception e) {
			Log.e("getFetcherList Error", e.getMessage(), e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return t;
	}

	/**
	 * 填充list
	 * 
	 * @param sql
	 * @param list
	 * @param rowMapper
	 */
	private <T> void fillList(String sql, List<T> list, RowMapper<T> rowMapper) {
		Cursor cursor = null;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		try {
			cursor = db.rawQuery(sql, null);
			// If an exception happens partway through the loop, the rows already added stay in the
			// list.
			if (cursor.moveToFirst()) {
				do {
					list.add(rowMapper.mapRow(cursor));
				} while (cursor.moveToNext());
			}
		} catch (Exception e) {
			Log.e("getFetcherList Error", e.getMessage(), e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
	/**
	 * 根据sql获取整型
	 * 
	 * @param sql
	 * @return
	 */
	
	public final int queryInt(String sql) {
		// Now find the first element
		Cursor cursor = null;
		int i = 0;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				// Reads column 0 of the first row; no row or an exception gives 0.
				i = cursor.getInt(0);
			}
		} catch (Exception e) {
			Log.e("getIntValue Error", e.getMessage(), e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return i;
	}
	
	public final <T> PagedResult queryPage(String sql, RowMapper<T> rowMapper,
			int page) {
		PagedResult pr = new PagedResult<T>();
		StringBuffer st = new StringBuffer();
		// 获取总的行数
		int lastFrom = sql.indexOf("FROM");
		if (lastFrom < 0) {
			lastFrom = sql.indexOf("from");

		}
		// Keeps the text after the first FROM, or else after the first from, so 'select a from t
		// where x=1' becomes 'select count(*) from  t where x=1'.
		st.append("select count(*) from ").append(sql.substring(lastFrom + 4, sql.length()));
		int total = this.queryInt(st.toString());// 总的行数
		int pageSize = 10;
		// Rounds up, so 23 rows give a pageCount of 3.
		int pageCount = (total / pageSize);
		if (total % pageSize != 0) {
			pageCount = pageCount + 1;
		}
		// 验证页数有效性
		if (page <= 0) {
			page = 1;// DEFAULT
		}
		// With a pageCount of 3, page 0 becomes 1 and page 5 becomes 3.
		if (page > pageCount) {
			page = pageCount;
		}
		int limitStart = (page - 1) * pageSize;
		StringBuilder sb = new StringBuilder(sql);
		// SQLite reads 'LIMIT a , b' as offset a and count b, so page 3 gives LIMIT 20 , 10.
		sb.append(" LIMIT ").append(limitStart).append(" , ").append(pageSize);
		pr.page = page;
		pr.pageCount = pageCount;
		pr.total = total;
		List<T> list = this.queryList(sb.toString(), rowMapper);
		pr.items = list;
		return pr;
	}

	/**
	 * 根据sql和row mapper获取数据
	 * 
	 * @param sql
	 * @return
	 */
	public final <T> List<T> queryList(String sql, RowMapper<T> rowMapper) {
		List<T> list = new ArrayList<T>();
		fillList(sql, list, rowMapper);
		return list;
	}

	/**
	 * 执行更新语句
	 * 
	 * @param sql
	 *            sql语句
	 * @return
	 */
	public final boolean executeUpdate(String sql) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		try {
			// Returns false only when execSQL throws, so a statement that matches no rows still
			// counts as success; db is closed in finally on both paths.
			db.execSQL(sql);
		} catch (Exception e) {
			Log.e("executeUpdate Error", e.getMessage(), e);
			return false;
		} finally {
			if (db != null) {
				db.close();
			}
		}
		return true;
	}

}
