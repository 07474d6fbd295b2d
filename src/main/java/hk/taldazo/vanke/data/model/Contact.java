/*
 * Serializable contact record with a name, phone, email, address and a kind number; email and kind
 * can be written but not read back.
 */
package hk.taldazo.vanke.data.model;

import java.io.Serializable;

public final class Contact implements Serializable {
  private String name;
  private String phone;
  private String address;
  private String email;
  private int kind;
  
  public Contact() { }
  
  /**
   * Leaves kind at 0; setKind is the only way to change it.
   */
  public Contact(String name, String phone, String email, String address) {
    this.name = name;
    this.phone = phone;
    this.email = email;
    this.address = address;
  }
  
  public final void setKind(int kind) {
    this.kind = kind;
  }
  
  public final String getName() {
    return name;
  }
  
  public final void setName(String name) {
    this.name = name;
  }

  public final String getPhone() {
    return phone;
  }

  public final void setPhone(String phone) {
    this.phone = phone;
  }

  public final String getAddress() {
    return address;
  }

  public final void setEmail(String email) {
    this.email = email;
  }

  public final void setAddress(String address) {
    this.address = address;
  }

}
