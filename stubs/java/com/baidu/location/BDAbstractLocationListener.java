// Stand-in for the Baidu location SDK (com.baidu.location), no location device here: told each location fix.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
