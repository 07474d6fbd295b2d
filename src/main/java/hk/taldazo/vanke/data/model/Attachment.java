/*
 * Serializable holder for one attachment's url, MIME type, thumbnail url, size and state. Its id
 * and title have setters only.
 */
package hk.taldazo.vanke.data.model;

import java.io.Serializable;

public final class Attachment implements Serializable {
  private int id;
  private String url;
  private String title;
  private String mimeType;
  private int size;
  private int state;
  private String thumbnailUrl;
  
  public Attachment() { }
  
  /**
   * Starts state at 1, while the no-argument constructor leaves it at 0. The kind argument is
   * stored in size, so getSize returns that kind value; id and title stay unset.
   */
  public Attachment(String url, int kind, String mimeType, String thumbnailUrl) {
    this.url = url;
    this.state = 1;
    this.size = kind;
    this.mimeType = mimeType;
    this.thumbnailUrl = thumbnailUrl;  }
  
  public final String getUrl() {
    return url;
  }
  
  public final void setId(int id) {
    this.id = id;
  }

  public final void setUrl(String url) {
    this.url = url;
  }

  public final int getState() {
    return state;
  }
  
  public final void setState(int state) {
    this.state = state;
  }

  public final void setMimeType(String mimeType) {
    this.mimeType = mimeType;
  }

  public final int getSize() {
    return size;
  }

  /**
   * Writes size, the same field the four-argument constructor fills from its kind argument.
   */
  public final void setSize(int kind) {
    this.size = kind;
  }

  public final void setThumbnailUrl(String thumbnailUrl) {
    this.thumbnailUrl = thumbnailUrl;
  }

  public final String getMimeType() {
    return mimeType;
  }

  public final void setTitle(String title) {
    this.title = title;
  }

  public final String getThumbnailUrl() {
    return thumbnailUrl;
  }
  
}
