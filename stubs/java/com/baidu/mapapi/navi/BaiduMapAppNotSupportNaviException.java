// Stand-in for the Baidu map SDK (com.baidu.mapapi), no map renderer here: thrown when the Baidu map app can't navigate.
package com.baidu.mapapi.navi;

public class BaiduMapAppNotSupportNaviException extends RuntimeException {
    public BaiduMapAppNotSupportNaviException(String message) {
        super(message);
    }
}
