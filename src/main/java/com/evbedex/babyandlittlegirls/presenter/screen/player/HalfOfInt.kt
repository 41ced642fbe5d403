package com.evbedex.babyandlittlegirls.presenter.screen.player

/**
 * A function that converts a numeric value to half of its [Int] value.
 */
private object HalfOfInt : (Any?) -> Int {

    /**
     * Throws on null or on a value that is not a Number.
     */
    override fun invoke(value: Any?): Int {
        // Truncates twice, first in toInt and then in the division: 7.8 becomes 7, then 3; -3
        // becomes -1.
        return (value as Number).toInt() / 2
    }
}
