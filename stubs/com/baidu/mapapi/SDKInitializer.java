/*
 * Stand-in for the Baidu map SDK's initializer, which no registry here serves. It renders no map:
 * it keeps the context and coordinate type that it is given.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;
    private static CoordType coordType;

    public static void initialize(Context ctx) {
        context = ctx;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }
}
