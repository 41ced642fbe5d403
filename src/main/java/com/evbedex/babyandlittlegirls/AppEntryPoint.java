/*
 * Defines an interface with no members, requiring nothing of implementers.
 */
package com.evbedex.babyandlittlegirls;

public interface AppEntryPoint {
}
