/*
 * Wraps a single Integer, stored privately as passed to the constructor.
 */
package com.lantatia.wasla2019;

public final class IdWrapper {

    private Integer value;

    public IdWrapper(Integer value) {
        this.value = value;

    }
}
