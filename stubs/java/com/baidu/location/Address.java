// Stand-in for the Baidu location SDK (com.baidu.location), no location device here: the address parts of a fix.
package com.baidu.location;

public final class Address {
    public final String city, district, street, streetNumber, address;

    private Address(Builder b) {
        city = b.city;
        district = b.district;
        street = b.street;
        streetNumber = b.streetNumber;
        address = (nz(city) + nz(district) + nz(street) + nz(streetNumber));
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    public static class Builder {
        private String city, district, street, streetNumber;

        public Builder city(String city) { this.city = city; return this; }
        public Builder district(String district) { this.district = district; return this; }
        public Builder street(String street) { this.street = street; return this; }
        public Builder streetNumber(String streetNumber) { this.streetNumber = streetNumber; return this; }
        public Address build() { return new Address(this); }
    }
}
