// Stand-in for the Baidu map SDK's screen transform matrix, handed to overlays with a two-finger move.
package com.baidu.mapsdkplatform.comapi.map;

public class k {
}
