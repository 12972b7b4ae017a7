/*
 * Stand-in for the obfuscated image loader's request type (one of the two names the code casts to);
 * b(uri) loads the URI into the ImageView.
 */
package com.a.b.b.c.a;

public interface a {

    void b(String uri);
}
