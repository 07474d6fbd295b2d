/*
 * Pairs a string key with a value of any type; there are no setters, so only the constructor or
 * code in the same package sets the fields.
 */
package hk.taldazo.vanke.data.model;

public final class KeyValue {
  String key;
  Object value;
  
  public KeyValue() {}
  
  public KeyValue(String key, Object value) {
    super();
    this.key = key;
    this.value = value;
  }

  public final String getKey() {
    return key;
  }

  public final Object getValue() {
    return value;
  }
 

}
