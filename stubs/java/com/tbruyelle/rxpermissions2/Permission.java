// Stand-in for RxPermissions 0.10 (com.tbruyelle.rxpermissions2.Permission): one permission's outcome.
package com.tbruyelle.rxpermissions2;

/**
 * Lacks the library's shouldShowRequestPermissionRationale field.
 */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }

    @Override
    public String toString() { return "Permission{name='" + name + "', granted=" + granted + '}'; }
}
