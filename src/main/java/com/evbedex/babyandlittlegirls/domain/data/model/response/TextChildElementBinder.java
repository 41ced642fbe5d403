package com.evbedex.babyandlittlegirls.domain.data.model.response;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Binder for the Text child elements of a caption response. It adds every parsed Text element
 * to the list held in 'CaptionTextFields'.
 */
public final class TextChildElementBinder implements ChildElementBinder<CaptionTextFields> {

    /*
     * Pulls the data of the current Text child element into the given instance
     */
    @Override
    public void fromXml(XmlReader reader, TikXmlConfig config, CaptionTextFields captionTextFields) throws IOException {
        addText(reader, config, captionTextFields);
    }

    /*
     * The parent adapter this binder belongs to
     */
    final CaptionResponse$$TypeAdapter adapter;

    public TextChildElementBinder(CaptionResponse$$TypeAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Map the XML representation of the Text child element into the CaptionTextFields instance.
     * @param reader The current reader from which the XML data should be mapped into Java
     * @param config The current TikXmlConfiguration
     * @param captionTextFields The java object of the parent element into which the xml data should be mapped
     */
    public void addText(XmlReader reader, TikXmlConfig config, CaptionTextFields captionTextFields) throws IOException {
        // The list is created lazily, so a response with no Text children leaves texts null
        // instead of empty.
        if (captionTextFields.texts == null) {
            captionTextFields.texts = new ArrayList<>();
        }

        // Parsing is passed to whichever adapter the config has registered for
        // CaptionResponse.Text; children are kept in document order.
        captionTextFields.texts.add(config.getTypeAdapter(CaptionResponse.Text.class).fromXml(reader, config));
    }
}
