/*
 * Serializable member profile with a name, nickname, phone, email, address, type, level, avatar,
 * remark and unread count. Every field except nickname has a getter.
 */
package hk.taldazo.vanke.data.model;

import java.io.Serializable;

public final class Member implements Serializable {
  private String nickname;
  private String name;
  private int type;
  private String phone;
  private String email;
  private String address;
  private int unreadCount;
  private String remark;
  private String avatar;
  private int level;
  
  
  public Member() {}
  
  /**
   * Sets unreadCount to 0 explicitly, leaves nickname null and type at 0; setNickname and setType
   * fill those later.
   */
  public Member(String name, String phone, String email, String address, String remark, String avatar, int level) {
    this.name = name;
    this.phone = phone;
    this.email = email;
    this.address = address;
    this.unreadCount = 0;
    this.remark = remark;
    this.avatar = avatar;
    this.level = level;
  }

  public final int getType() {
    return type;
  }

  public final void setType(int type) {
    this.type = type;
  }

  public final void setName(String name) {
    this.name = name;
  }
  
  public final String getName() {
    return name;
  }

  /**
   * Overwrites the count outright, so callers pass the full new total.
   */
  public final void setUnreadCount(int unreadCount) {
    this.unreadCount = unreadCount;
  }
  
  public final void setPhone(String phone) {
    this.phone = phone;
  }

  public final String getPhone() {
    return phone;
  }

  public final void setLevel(int level) {
    this.level = level;
  }

  public final void setEmail(String email) {
    this.email = email;
  }

  public final String getEmail() {
    return email;
  }

  public final void setAddress(String address) {
    this.address = address;
  }

  public final String getAddress() {
    return address;
  }

  public final void setRemark(String remark) {
    this.remark = remark;
  }

  public final int getUnreadCount() {
    return unreadCount;
  }

  public final void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public final String getRemark() {
    return remark;
  }

  public final void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public final String getAvatar() {
    return avatar;
  }

  public final int getLevel() {
    return level;
  }

}
