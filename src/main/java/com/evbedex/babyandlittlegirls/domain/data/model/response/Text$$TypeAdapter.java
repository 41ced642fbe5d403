package com.evbedex.babyandlittlegirls.domain.data.model.response;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.AttributeBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Type Adapter for the class {@link CaptionResponse.Text}
 */
public class Text$$TypeAdapter implements TypeAdapter<CaptionResponse.Text> {

    /**
     * Keyed by the exact XML attribute name, so only "start" and "dur" are bound and every other
     * name goes to the fallback branches.
     */
    private Map<String, AttributeBinder<TextAttributes>> attributeBinders = new HashMap<>();

    /**
     * The constructor will prepare all AttributeBinders.
     */
    public Text$$TypeAdapter() {
        //Preparing the AttributeBinders and storing them to their XML attribute name.
        attributeBinders.put("start", new StartAttributeBinder(this));
        attributeBinders.put("dur", new DurAttributeBinder(this));
    }

    /**
     * This method will map an XML representation to java Object of type {@link CaptionResponse.Text}
     * 
     * @param reader The reader instance used to parse the XML file
     * @param config The configuration of TikXml
     * @return The object of type Text which is the Java model of the currently parsed XML element
    */
    @Override
    public CaptionResponse.Text fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        // Holds the attribute values and text until the whole element has been read, because the
        // Text object is only built at the end.
        TextAttributes attributes = new TextAttributes();
        StringBuilder textContentBuilder = new StringBuilder();

        //Iterates over each attribute of the current XML element and binds them to the right field
        while (reader.hasAttribute()) {
            String attributeName = reader.nextAttributeName();
            AttributeBinder<TextAttributes> attributeBinder = attributeBinders.get(attributeName);

            if (attributeBinder != null) {
                 attributeBinder.fromXml(reader, config,attributes);
            } else if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                // Unmapped attributes must still have their value consumed, otherwise the reader
                // could not move on to the next attribute.
                reader.skipAttributeValue();
            }
        }

        // Iterate through all child elements and text content until neither is left.
        while (true) {
            // Text has no mapped child elements, so any child is either an error in strict mode or
            // skipped whole.
            if (reader.hasElement()) {
                reader.beginElement();
                String nextElementName = reader.nextElementName();

                if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element with the tag name <" + nextElementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipRemainingElement();
                }
                // After a skipped child more text may follow, so the loop checks again for
                // elements before checking for text.
                continue;
            }

            // The loop ends only when the next item is neither a child element nor text content,
            // i.e. at the element's end.
            if (!reader.hasTextContent()) {
                break;
            }
            // Text split around skipped children is joined; for example "a<b/>c" yields "ac".
            textContentBuilder.append(reader.nextTextContent());
        }

        // An element with no text content gives an empty string here, never null.
        attributes.text = textContentBuilder.toString();

        // start and dur stay null when their attributes are absent from the element.
        return new CaptionResponse.Text(attributes.start, attributes.dur, attributes.text);
    }

    /**
     * This method will write a java object of type {@link CaptionResponse.Text} into its XML
     * representation manually.
     * @param writer The writer into which we write the XML representation of the java object
     * @param config The configuration instance of TikXml
     * @param value  The current value of type CaptionResponse.Text that we want to write into the XML content
     * @param elementName The name of the element that should be the root element of the current value
     */
    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, CaptionResponse.Text value, String elementName) throws IOException {
		//Don't write anything if the value is null
        if (value == null) {
            return;
        }

        //Writing the root element
        if (elementName == null) {
            // "text" is the default tag when the caller gives no element name.
            writer.beginElement("text");
        } else {
            writer.beginElement(elementName);
        }

        // Null attributes are omitted rather than written as empty values.
        if (value.getStart() != null) {
            //Write value as attribute
            writer.attribute("start",value.getStart());
        }

        if (value.getDur() != null) {
            //Write value as attribute
            writer.attribute("dur",value.getDur());
        }

        if (value.getText() != null) {
            //Write the payload text content
            writer.textContent(value.getText());
        }

        writer.endElement();
    }

}
