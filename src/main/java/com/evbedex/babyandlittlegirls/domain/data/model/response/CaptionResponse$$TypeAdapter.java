package com.evbedex.babyandlittlegirls.domain.data.model.response;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type Adapter for the class {@link CaptionResponse}
 */
public class CaptionResponse$$TypeAdapter implements TypeAdapter<CaptionResponse> {

    /**
     * Keyed by the exact XML element name; only "text" children are bound.
     */
    private Map<String, ChildElementBinder<CaptionTextFields>> childElementBinders = new HashMap<>();

    /**
     * The constructor will prepare all ChildElementBinders.
     */
    public CaptionResponse$$TypeAdapter() {
        // Only <text> children have a binder. Any other child element falls to the unread-XML
        // branch below.
        childElementBinders.put("text", new TextChildElementBinder(this));
    }

    /**
     * This method will map an XML representation to java Object of type {@link CaptionResponse}
     *
     * @param reader The reader instance used to parse the XML file
     * @param config The configuration of TikXml
     * @return The object of type CaptionResponse which is the Java model of the root element
     */
    @Override
    public CaptionResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        // Holds the parsed children until the CaptionResponse is built at the end.
        CaptionTextFields fields = new CaptionTextFields();

        // The root element maps no attributes.
        while (reader.hasAttribute()) {
            String attributeName = reader.nextAttributeName();
            // xmlns declarations are always skipped, even when unread XML is an error.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }
            // Skipping the value moves the reader to the next attribute.
            reader.skipAttributeValue();
        }

        // The loop ends only when neither a child element nor text content remains.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement();
                String elementName = reader.nextElementName();
                ChildElementBinder<CaptionTextFields> childElementBinder = childElementBinders.get(elementName);

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, fields);
                    // endElement comes only after the binder has consumed the element's body.
                    reader.endElement();
                } else if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    // In lenient mode an unknown child is dropped whole, including its nested
                    // content.
                    reader.skipRemainingElement();
                }
            } else if (reader.hasTextContent()) {
                // Text directly under the root has no field. Strict mode throws; lenient mode
                // skips it.
                if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                }
                reader.skipTextContent();
            } else {
                break;
            }
        }

        return new CaptionResponse(fields.texts);
    }

    /**
     * This method will write a java object of type {@link CaptionResponse} into its XML
     * representation.
     * @param writer The writer into which we write the XML representation of the java object
     * @param config The configuration instance of TikXml
     * @param value  The current value of type CaptionResponse that we want to write into the XML content
     * @param elementName The name of the element that should be the root element of the current value
     */
    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, CaptionResponse value, String elementName) throws IOException {
        // A null value writes nothing, not even an empty root element.
        if (value == null) {
            return;
        }

        // Without a given name the root falls back to "transcript", the class's @Xml name.
        if (elementName == null) {
            writer.beginElement("transcript");
        } else {
            writer.beginElement(elementName);
        }

        List<CaptionResponse.Text> texts = value.getTexts();
        // A null list still writes an empty root element.
        if (texts != null) {
            for (CaptionResponse.Text text : texts) {
                // Each entry is written as <text> by the adapter that config holds for Text.
                config.getTypeAdapter(CaptionResponse.Text.class).toXml(writer, config, text, "text");
            }
        }

        writer.endElement();
    }

}
