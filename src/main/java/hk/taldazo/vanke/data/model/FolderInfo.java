package hk.taldazo.vanke.data.model;

import java.io.Serializable;

/**
 * A folder holding images: its name, image count, path and the image shown as its cover.
 */
public final class FolderInfo implements Serializable, Comparable {

  private static final long serialVersionUID = 1L;

  public String name;
  public int count;
  public String path;
  public String coverPath;

  /**
   * By name, ignoring case.
   */
  @Override
  public final int compareTo(Object folder) {
    return name.compareToIgnoreCase(((FolderInfo) folder).name);
  }
}
