// Stand-in for the Baidu map SDK (com.baidu.mapapi), no search service here: a place search result of this kind.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
