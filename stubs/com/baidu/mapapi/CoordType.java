/*
 * Stand-in for the Baidu map SDK's coordinate types, which no registry here serves: only the one
 * that App sets.
 */
package com.baidu.mapapi;

public enum CoordType {
    GCJ02
}
