/*
 * Declares an empty subclass of the view-with-fragment component type that adds no members.
 */
package com.evbedex.babyandlittlegirls;

public final class ViewWithFragmentComponentImpl extends App_HiltComponents.ViewWithFragmentC {}
