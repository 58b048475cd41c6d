package org.ow2.petals.regulation;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.ow2.petals.regulation.generated.Regulation;
import org.xml.sax.SAXException;

/**
 * Tool to read/write a XML regulation file.
 * 
 */
public final class RegulationBuilder {

    /**
     * Namespace XMLSchema.
     */
    public static final String NAMESPACE_XSD = "http://www.w3.org/2001/XMLSchema";

    /**
     * Petals Regulation Schema Definition file.
     */
    public static final String REGULATION_XSD = "petalsRegulation.xsd";

    /**
     * (r/w) Streaming parser to unserialize the regulation instances.
     */
    private static Unmarshaller unmarshaller;

    /**
     * Possible exception occurring during the {@link #unmarshaller} creation.
     */
    private static RegulationException unmarshCreationEx;

    /**
     * (r/w) Streaming builder to serialize the regulation instances.
     */
    private static Marshaller marshaller = null;

    /**
     * Possible exception occurring during the {@link #marshaller} creation.
     */
    private static RegulationException marshallerCreationEx = null;

    static {
        // The leading "/" makes the lookup start at the classpath root instead of this class's
        // package.
        final InputStream schemaInputStream = RegulationBuilder.class.getResourceAsStream("/" + REGULATION_XSD);
        try {
            final SchemaFactory factory = SchemaFactory.newInstance(NAMESPACE_XSD);
            final Source[] xsdSources = new StreamSource[] { new StreamSource(schemaInputStream) };
            // One Schema instance is shared by both the unmarshaller and the marshaller, so files
            // read and written are checked against the same XSD.
            final Schema schema = factory.newSchema(xsdSources);

            // JAXB parser
            try {
                // Each JAXB object gets its own try block, so failing to build one leaves the
                // other usable. Failures are stored instead of thrown, so class loading still
                // succeeds and each later call rethrows the stored exception.
                final JAXBContext jaxbContext = JAXBContext.newInstance(Regulation.class);
                unmarshaller = jaxbContext.createUnmarshaller();
                unmarshaller.setSchema(schema);
            } catch (final JAXBException e) {
                unmarshCreationEx = new RegulationException("Failed to create the JAXB unmarshaller", e);
            }

            // JAXB builder
            try {
                final JAXBContext jaxbContext = JAXBContext.newInstance(Regulation.class);
                marshaller = jaxbContext.createMarshaller();
                marshaller.setSchema(schema);
            } catch (final JAXBException e) {
                marshallerCreationEx = new RegulationException("Failed to create the JAXB marshaller", e);
            }
        } catch (final SAXException e) {
            final RegulationException schemaCreationEx = new RegulationException("Failed to parse resource '"
                    + REGULATION_XSD + "'", e);
            // A schema that cannot be parsed disables both directions, and both stored exceptions
            // wrap the same parse failure.
            unmarshCreationEx = new RegulationException("Failed to create the JAXB unmarshaller", schemaCreationEx);
            marshallerCreationEx = new RegulationException("Failed to create the JAXB marshaller", schemaCreationEx);
        } finally {
            // The resource stream is opened here, so it is closed here, whether the schema parsed or not.
            if (schemaInputStream != null) {
                try {
                    schemaInputStream.close();
                } catch (final IOException e) {
                    // Nothing to do: the schema parse is already over.
                }
            }
        }
    }

    /**
     * All members are static, so this class is never instantiated.
     */
    private RegulationBuilder() {
        // Nothing to do.
    }

    /**
     * Create a {@link Regulation} object from a XML Petals SDA Regulation file.
     * 
     * @param xmlFileName
     *            name of the XML Petals SDA Regulation file
     * @throws RegulationException
     *             if no Regulation may be created.
     */
    public static Regulation createRegulation(final String xmlFileName) throws RegulationException {
        return createRegulation(new File(xmlFileName));
    }

    /**
     * Create a {@link Regulation} object from a XML Petals SDA Regulation file.
     * 
     * @param xmlFile
     *            the XML Petals SDA Regulation file
     * @throws RegulationException
     *             if no Regulation may be created.
     */
    public static Regulation createRegulation(final File xmlFile) throws RegulationException {
        // A null unmarshaller means the static setup failed. The same stored exception instance is
        // thrown on every call.
        if (unmarshaller == null) {
            throw unmarshCreationEx;
        }

        JAXBElement<Regulation> root;
        try {
            // JAXB Unmarshaller instances are not thread-safe, so calls on the shared instance are
            // serialized.
            synchronized (unmarshaller) {
                // The schema is set on the unmarshaller, so a file that breaks the XSD fails here
                // with a JAXBException instead of giving a partial object.
                root = unmarshaller.unmarshal(new StreamSource(xmlFile), Regulation.class);
            }
            return root.getValue();
        } catch (final JAXBException e) {
            throw new RegulationException("Failed to build Regulation", e);
        }
    }

    /**
     * Build Java String buffer from a {@link Regulation} binding object.
     * 
     * @param regulationClass
     *            the Regulation instance to convert
     * @throws RegulationException
     *             if no String may be created from the Regulation parameter.
     */
    public static String buildXmlStringRegulation(final Regulation regulationClass) throws RegulationException {
        // A null marshaller means the static setup failed, and the stored exception is rethrown.
        if (marshaller == null) {
            throw marshallerCreationEx;
        }
        try {
            final StringWriter stringWriter = new StringWriter();
            // Marshaller instances are not thread-safe either. Only the marshal call is locked,
            // because each caller has its own writer.
            synchronized (marshaller) {
                marshaller.marshal(regulationClass, stringWriter);
            }
            return stringWriter.toString();
        } catch (final JAXBException e) {
            throw new RegulationException("Failed to build XML binding from Regulation Java classes", e);
        }
    }

    /**
     * Build a XML Petals SDA Regulation file from a {@link Regulation} binding object.
     * 
     * @param regulationClass
     *            the Regulation instance to convert
     * @param regulationFile
     *            a XML Petals SDA Regulation file instance
     * @throws RegulationException
     *             if no Regulation may be created.
     */
    public static void buildXmlFileRegulation(final Regulation regulationClass, final File regulationFile)
            throws RegulationException {
        if (marshaller == null) {
            throw marshallerCreationEx;
        }
        try {
            synchronized (marshaller) {
                // The schema is set on the marshaller, so an object that breaks the XSD makes this
                // call fail.
                marshaller.marshal(regulationClass, regulationFile);
            }
        } catch (final JAXBException e) {
            throw new RegulationException("Failed to build XML binding from Regulation Java classes", e);
        }
    }

}
