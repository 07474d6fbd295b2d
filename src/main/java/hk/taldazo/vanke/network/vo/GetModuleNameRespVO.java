/*
 * Extends ResultRespVO with a single moduleName string, exposed through a getter and a setter.
 */
package hk.taldazo.vanke.network.vo;

public class GetModuleNameRespVO extends ResultRespVO {

    private static final long serialVersionUID = 4503292592978477401L;
    String moduleName;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

}
