package com.evbedex.babyandlittlegirls;

/**
 * Defines an interface without members, so implementing it requires nothing.
 */
public interface ViewEntryPoint {
}
