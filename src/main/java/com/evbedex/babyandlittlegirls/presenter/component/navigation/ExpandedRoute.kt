/*
 * Names the two destinations of the expanded pane's graph.
 */
package com.evbedex.babyandlittlegirls.presenter.component.navigation

sealed class ExpandedRoute(val name: String) {

    object DETAIL : ExpandedRoute("detail")
    object IDLE : ExpandedRoute("idle")
}
