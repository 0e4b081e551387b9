// Stand-in for the Baidu location SDK (com.baidu.location), no location device here: the settings of a location client.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    public boolean openGps;
    public boolean isNeedAltitude;
    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private String coorType = "gcj02", prodName;
    private int scanSpan;
    private boolean needAddress, needLocationDescribe, needPoiList, needDeviceDirect, locationNotify,
            ignoreKillProcess = true, ignoreCacheException = true, enableSimulateGps;

    public LocationMode getLocationMode() { return locationMode; }
    public void setLocationMode(LocationMode mode) { locationMode = mode; }
    public void setCoorType(String coorType) { this.coorType = coorType; }
    public int getScanSpan() { return scanSpan; }
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public void setProdName(String prodName) { this.prodName = prodName; }
    public void setOpenGps(boolean openGps) { this.openGps = openGps; }
    /**
     * The stub only stores this flag and the ones below it, and nothing reads them back; in the
     * Baidu SDK, asking for the address makes each fix carry one, while here a fix has an address
     * only when the run sets one.
     */
    public void setIsNeedAddress(boolean need) { needAddress = need; }
    public void setIsNeedLocationDescribe(boolean need) { needLocationDescribe = need; }
    public void setIsNeedLocationPoiList(boolean need) { needPoiList = need; }
    public void setNeedDeviceDirect(boolean need) { needDeviceDirect = need; }
    public void setLocationNotify(boolean notify) { locationNotify = notify; }
    public void setIgnoreKillProcess(boolean ignore) { ignoreKillProcess = ignore; }
    public void SetIgnoreCacheException(boolean ignore) { ignoreCacheException = ignore; }
    public void setEnableSimulateGps(boolean enable) { enableSimulateGps = enable; }
}
