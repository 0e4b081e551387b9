// Stand-in for the Baidu map SDK (com.baidu.mapapi), no map renderer here: the description of an overlay to add.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay createOverlay();
}
