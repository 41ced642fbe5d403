package com.evbedex.babyandlittlegirls.domain.data.model.response;

/**
 * Holds the parsed data of a Text element until the Text object is built.
 */
public final class TextAttributes {
    /*
     * Attribute fields that can hold data
     */
    String start;
    /**
     * Fields stay null until a binder fills them in.
     */
    String dur;

    /*
     * Text content of the element
     */
    String text;
}
