/*
 * Stand-in for the obfuscated image loader's request type (the other name the code casts to);
 * b(uri) loads the URI into the ImageView.
 */
package com.a.b.b.c.a_2;

public interface a_3 {

    void b(String uri);
}
