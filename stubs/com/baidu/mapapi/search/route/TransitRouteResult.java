// Stand-in for the Baidu Map SDK's TransitRouteResult (the stand-in search plans walking routes only, so none is ever made).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {
}
