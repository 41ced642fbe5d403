/*
 * Enumerates three account states: guest, subscribed login and unsubscribed login.
 */
package com.evbedex.babyandlittlegirls.domain.extension

enum class AccountAuthType{
    GUEST,
    LOGIN_SUBSCRIBED,
    LOGIN_UNSUBSCRIBE

}
