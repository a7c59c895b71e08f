// Stand-in for the Sinocare multicriteria SDK (com.sinocare.multicriteriasdk): a meter the SDK
// talks to, described by its product, protocol, machine code, Bluetooth name prefix and address.
package com.sinocare.multicriteriasdk.entity;

public class SNDevice {

    private String name;
    private String mac;
    private String sn;
    private String machineCode;
    private String bleNamePrefix;
    private String productCode;
    private String dataProtocolCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public String getBleNamePrefix() {
        return bleNamePrefix;
    }

    public void setBleNamePrefix(String bleNamePrefix) {
        this.bleNamePrefix = bleNamePrefix;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getDataProtocolCode() {
        return dataProtocolCode;
    }

    public void setDataProtocolCode(String dataProtocolCode) {
        this.dataProtocolCode = dataProtocolCode;
    }
}
