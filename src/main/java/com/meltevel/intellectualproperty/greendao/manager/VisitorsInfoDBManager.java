/*
 * Holds the Context passed to its constructor and declares no other members or methods.
 */
package com.meltevel.intellectualproperty.greendao.manager;

import android.content.Context;

public class VisitorsInfoDBManager {

    private Context context;

    public VisitorsInfoDBManager(Context context) {
        this.context = context;
    }
}
