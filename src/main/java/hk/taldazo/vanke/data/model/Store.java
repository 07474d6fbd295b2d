/*
 * Serializable store record with package-private fields and setters only. Code outside this
 * package fills it through the setters, as StoreMapper does from a cursor row, and cannot read the
 * values back.
 */
package hk.taldazo.vanke.data.model;

import java.io.Serializable;

public final class Store implements Serializable {

        /**
         * Database _id of the row; storeId below is a separate string column.
         */
        int id;
        String storeId;
        String name;            //名称
        String scope;           //经营范围
        String telnumber;       //联系电话
        String address;         //地址
        String time;            //经营时间
        String introduction;    //介绍
        String account;         //所属用户账号
        String createDate;      //创建时间

    public final void setId(int id) {
        this.id = id;
    }

    public final void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setScope(String scope) {
        this.scope = scope;
    }

    public final void setTelnumber(String telnumber) {
        this.telnumber = telnumber;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public final void setAccount(String account) {
        this.account = account;
    }

    public final void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
