package com.evbedex.babyandlittlegirls;

/**
 * Declares an empty interface that implementers need not satisfy in any way.
 */
public interface ServiceEntryPoint {
}
