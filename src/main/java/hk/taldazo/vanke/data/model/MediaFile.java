/*
 * A file path with a last-update time and a type number that starts at 0, sortable so that the
 * newest file comes first.
 */
package hk.taldazo.vanke.data.model;

public final class MediaFile implements Comparable {
  public String path;
  public long lastUpdateTime;
  public int fileType = 0;
  
  public MediaFile() { }
  
  public MediaFile(String path, long lastUpdateTime) {
    this.path = path;
    this.lastUpdateTime = lastUpdateTime;
  }
  
  /**
   * Subtracts this file's time from the other's after dividing each by 3600. For this 7200 and
   * other 10800 the result is 3 - 2 = 1, so the older file sorts later; times in the same block
   * compare equal.
   */
  @Override
  public final int compareTo(Object file) {
    int result;
    MediaFile u = (MediaFile) file;
    long time = (u.lastUpdateTime/3600 - lastUpdateTime/3600);
    result = (int)time;
    return result;
  }

  @Override
  public final String toString() {
    return "MediaFile [fileType=" + fileType + ", path=" + path + ", lastUpdateTime=" + lastUpdateTime + "]";
  }
  
}
