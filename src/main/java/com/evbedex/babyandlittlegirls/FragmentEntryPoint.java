package com.evbedex.babyandlittlegirls;

/**
 * Declares an empty interface that adds no methods or behaviour.
 */
public interface FragmentEntryPoint {
}
