package com.evbedex.babyandlittlegirls;

/**
 * Declares an interface with no methods, placing no demands on implementers.
 */
public interface ReceiverEntryPoint {
}
