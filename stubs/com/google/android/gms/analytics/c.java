/*
 * Stand-in for Google Analytics' HitBuilders: c.a and c.a_2 are its EventBuilder under the two names
 * the code calls: a(category), b(action), c(label), a() then b() gives the hit map.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class c {

    public static class a_2 {

        private final Map<String, String> hit = new HashMap<String, String>();

        public a_2 a(String category) {
            hit.put("&ec", category);
            return this;
        }

        public a_2 b(String action) {
            hit.put("&ea", action);
            return this;
        }

        public a_2 c(String label) {
            hit.put("&el", label);
            return this;
        }

        public a_2 a() {
            return this;
        }

        public Map<String, String> b() {
            return new HashMap<String, String>(hit);
        }
    }

    public static class a extends a_2 {
    }
}
