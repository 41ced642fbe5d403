package com.evbedex.babyandlittlegirls.domain.data.model.response;

import java.util.List;

/**
 * Holds the child elements collected while parsing a caption response.
 */
public final class CaptionTextFields {
    /*
     * Collections that (might) contain needed payload
     */
    List<CaptionResponse.Text> texts;
}
