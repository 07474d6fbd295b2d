/*
 * Response listing post types. Each PostTypeVO pairs an id, a type label and an int flag, and
 * compares by value, so entries can be matched in lists and in hash-based collections.
 */
package hk.taldazo.vanke.network.vo.community;

import hk.taldazo.vanke.network.vo.ResultRespVO;

import java.io.Serializable;
import java.util.List;

public class QueryPostTypeRespVO extends ResultRespVO {

	private static final long serialVersionUID = -3529940693085367525L;
	
	List<PostTypeVO> typelist;
	public List<PostTypeVO> getTypelist() {
		return typelist;
	}
	public void setTypelist(List<PostTypeVO> typelist) {
		this.typelist = typelist;
	}
	
	/**
	 * A static nested class, so it can be built and serialized without an outer response instance.
	 */
	public static class PostTypeVO implements Serializable {

		private static final long serialVersionUID = 7336751859418568618L;
		
		private Integer id;
		private String type;
		private int flag;
		
		public PostTypeVO() {
		}
		
		public PostTypeVO(Integer id, String type, int flag) {
			this.id = id;
			this.type = type;
			this.flag = flag;
		}

		/**
		 * Two PostTypeVO are equal only when their classes match exactly and flag, id and type all
		 * match, with two null ids or two null types counted as equal; so a subclass instance
		 * never equals a plain PostTypeVO.
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			PostTypeVO other = (PostTypeVO) obj;
			if (flag != other.flag)
				return false;
			if (id == null) {
				if (other.id != null)
					return false;
			} else if (!id.equals(other.id))
				return false;
			if (type == null) {
				if (other.type != null)
					return false;
			} else if (!type.equals(other.type))
				return false;
			return true;
		}

		public int getFlag() {
			return flag;
		}

		public Integer getId() {
			return id;
		}

		public String getType() {
			return type;
		}

		/**
		 * Mixes flag, id and type with the factor 31, a null counting as 0, so objects equal under
		 * equals share a hash; e.g. flag 1, id null, type null gives 31*1+1 = 32, then 31*32 =
		 * 992, then 31*992 = 30752.
		 */
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + flag;
			result = prime * result + ((id == null) ? 0 : id.hashCode());
			result = prime * result + ((type == null) ? 0 : type.hashCode());
			return result;
		}

		public void setFlag(int flag) {
			this.flag = flag;
		}

		public void setId(Integer id) {
			this.id = id;
		}

		public void setType(String type) {
			this.type = type;
		}

		@Override
		public String toString() {
			return "PostTypeVO [id=" + id + ", type=" + type + ", flag=" + flag + "]";
		}
		
	}
	
}
