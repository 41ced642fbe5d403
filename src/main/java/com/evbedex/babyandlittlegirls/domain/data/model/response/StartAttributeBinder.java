package com.evbedex.babyandlittlegirls.domain.data.model.response;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.typeadapter.AttributeBinder;

import java.io.IOException;

/**
 * Binds the attribute 'start' of a Text element.
 */
public final class StartAttributeBinder implements AttributeBinder<TextAttributes> {

    /**
     * Reference to the owning adapter; it is not read here.
     */
    final Text$$TypeAdapter adapter;

    public StartAttributeBinder(Text$$TypeAdapter adapter) {
        this.adapter = adapter;
    }
    
    /**
     * Method needed to parse the value of the 'start' attribute and mapping it to its Java model.
     *
     * @param reader The XmlReader that reads in the XML
     * @param config The associated TikXmlConfig which contains further configurations
     * @param attributes The Java class which will hold the mapped value
     * @throws IOException If the XML data could not be read
     */
    public void readStart(XmlReader reader, TikXmlConfig config,TextAttributes attributes) throws IOException {
        // The raw attribute string is stored unparsed; reading it also moves the reader past this
        // value.
        attributes.start = reader.nextAttributeValue();
    }

    /**
     * From XML of an element of the mapped class.
     *
     * @param reader The reader that reads the data of the element
     * @param config The associated TikXmlConfig
     * @param text The instance that can hold the mapped data
     * @throws IOException If the data could not be read
     */
    @Override
    public void fromXml(XmlReader reader, TikXmlConfig config, TextAttributes text) throws IOException {
        // Called through the attributeBinders map when the attribute name is "start".
        readStart(reader, config, text);
    }

}
