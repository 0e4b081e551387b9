// Stand-in for the Baidu location SDK (com.baidu.location), no location device here: one location fix.
package com.baidu.location;

public class BDLocation {
    private double latitude = Double.MIN_VALUE, longitude = Double.MIN_VALUE;
    private Address address = new Address.Builder().build();
    private String buildingName;
    private boolean hasAddr;

    public BDLocation() {
    }

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public Address getAddress() { return address; }

    public void setAddr(Address address) {
        this.address = address != null ? address : new Address.Builder().build();
        hasAddr = address != null;
    }

    public boolean hasAddr() { return hasAddr; }
    /** The whole address as one string, or null when the fix has none. */
    public String getAddrStr() { return hasAddr ? address.address : null; }
    public String getStreetNumber() { return address.streetNumber; }
    public String getBuildingName() { return buildingName; }
    public void setBuildingName(String buildingName) { this.buildingName = buildingName; }
}
