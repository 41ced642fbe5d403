package com.evbedex.babyandlittlegirls;

/**
 * Concrete type for the view-with-fragment component, with no members of its own.
 */
public final class ViewWithFragmentComponent2 extends App_HiltComponents.ViewWithFragmentC {}
