/*
 * Stand-in for Google Analytics' tracker (the name the code calls). It sends nothing.
 */
package com.google.android.gms.analytics;

import java.util.Map;

public class e {

    public void a(Map<String, String> hit) {
    }
}
