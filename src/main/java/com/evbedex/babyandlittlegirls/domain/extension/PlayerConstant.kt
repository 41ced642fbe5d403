package com.evbedex.babyandlittlegirls.domain.extension

object PlayerConstant {

    //* player seek to back a certain time
    const val PLAYER_SEEK_BACK_INCREMENT: Long = 10000L
    //* player seek to forward a certain time
    const val PLAYER_SEEK_FORWARD_INCREMENT: Long = 10000L

}
