/*
 * An event pairing a city history position with its info String.
 */
package com.meltevik.module_man_manager.mvp.eventbus

class CitySelectHistoryAdapterEvent(var cityHistoryPosition: Int, var cityHistoryPositionInfo: String)
