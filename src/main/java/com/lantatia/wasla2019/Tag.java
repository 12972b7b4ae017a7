/*
 * Declares Tag, an empty interface with no methods to implement.
 */
package com.lantatia.wasla2019;

public interface Tag {
}
