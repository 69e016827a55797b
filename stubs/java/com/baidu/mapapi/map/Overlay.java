/* Stand-in for the Baidu map SDK (a renderer, not served): something drawn over the map. */
package com.baidu.mapapi.map;

public class Overlay {
}
