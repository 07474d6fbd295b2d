/*
 * Serializable group record with an id, name, member count, remark and description; remark can be
 * written but not read back.
 */
package hk.taldazo.vanke.data.model;

import java.io.Serializable;

public final class Group implements Serializable {
  private int id;
  private String name;
  private int count;
  private String remark;
  private String description;



  public Group() {}

  /**
   * Count starts at 0, and id and remark keep their defaults (0 and null) until setId and
   * setRemark run.
   */
  public Group(String name, String description) {
    this.name = name;
    this.count = 0;
    this.description = description;
  }
  
  public final int getId() {
    return id;
  }

  public final void setName(String name) {
    this.name = name;
  }
  
  public final void setId(int id) {
    this.id = id;
  }

  public final String getName() {
    return name;
  }
  
  public final void setCount(int count) {
    this.count = count;
  }

  public final void setDescription(String description) {
    this.description = description;
  }

  public final int getCount() {
    return count;
  }

  public final void setRemark(String remark) {
    this.remark = remark;
  }

  public final String getDescription() {
    return description;
  }

}
