/*
 * Names three purchase states: Loading, then either Failed or Success.
 */
package com.evbedex.babyandlittlegirls.domain.common

enum class PurchasesStatus {
    Loading, Failed, Success
}
