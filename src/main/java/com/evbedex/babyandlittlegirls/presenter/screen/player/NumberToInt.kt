package com.evbedex.babyandlittlegirls.presenter.screen.player

/**
 * A function that converts a numeric value to an [Int] value.
 */
private object NumberToInt : (Any?) -> Int {

    /**
     * A Long outside Int range wraps (4294967297 becomes 1); a Double clamps to the Int bounds.
     */
    override fun invoke(value: Any?): Int {
        // Throws on null or a non-Number; fractions truncate toward zero, so 2.9 becomes 2.
        return (value as Number).toInt()
    }
}
