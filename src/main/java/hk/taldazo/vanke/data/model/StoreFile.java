/*
 * Serializable record of one file linked to a store through storeId, holding its url, local path
 * and creation date. Its fields are package-private and have setters only, which FileMapper calls
 * from a cursor row.
 */
package hk.taldazo.vanke.data.model;

import java.io.Serializable;

public final class StoreFile implements Serializable {
    /**
     * Database _id of the file row.
     */
    int id;
    String storeId;
    String fileUrl;
    String localPath;       //本地文件路径
    String createDate;      //创建时间

    public final void setId(int id) {
        this.id = id;
    }

    public final void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public final void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public final void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public final void setCreateDate(String createDate) {
        this.createDate = createDate;
    }


}
