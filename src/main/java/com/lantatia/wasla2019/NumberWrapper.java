/*
 * Wraps one Integer in a package-visible field set by the constructor.
 */
package com.lantatia.wasla2019;

public final class NumberWrapper {
    Integer value;

    public NumberWrapper(Integer value) {
        this.value = value;
    }
}
