/*
 * Keeps only the application context of the context it is given, never an activity.
 */
package app.smart.street.service;

import android.content.Context;

public class LocationService {
    private final Context context;

    public LocationService(Context context) {
        this.context = context.getApplicationContext();
    }
}
