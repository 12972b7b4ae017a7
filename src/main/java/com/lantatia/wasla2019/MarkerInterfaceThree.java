/*
 * Declares an empty interface with no methods or constants.
 */
package com.lantatia.wasla2019;

public interface MarkerInterfaceThree {
}
