package com.evbedex.babyandlittlegirls;

/**
 * Declares an empty interface with no methods to implement.
 */
public interface ViewModelEntryPoint {
}
