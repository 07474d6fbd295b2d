package hk.taldazo.vanke.data;

import java.util.List;

/**
 * 分页结果
 * 
 */
public final class PagedResult<T> {

	/**
	 * 总记录数
	 */
	public int total;

	/**
	 * 总页数
	 */
	public int pageCount;

	/**
	 * 当前页数
	 */
	public int page;

	/**
	 * 数据列表
	 */
	public List<T> items;

}
