package com.evbedex.babyandlittlegirls;

/**
 * A component which can be installed into an Android View.
 */
public final class ViewComponentImpl
    extends App_HiltComponents.ViewC {
}
