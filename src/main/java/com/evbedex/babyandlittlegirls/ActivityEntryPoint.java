/*
 * Declares an empty interface; with no methods, implementers owe nothing.
 */
package com.evbedex.babyandlittlegirls;

public interface ActivityEntryPoint {
}
