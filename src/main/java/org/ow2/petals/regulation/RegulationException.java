package org.ow2.petals.regulation;

/**
 * A problem on reading or writing a XML regulation file.
 * 
 */
public class RegulationException extends Exception {

    /**
     * A fixed value keeps serialized instances compatible when the class changes.
     */
    private static final long serialVersionUID = 7647993156544L;

    /**
     * Constructor.
     * 
     * @param msg
     *            Printable message
     */
    public RegulationException(String msg) {
        super(msg);
    }

    /**
     * Create a new Regulation Exception.
     * 
     * @param msg
     *            Printable message
     * @param exception
     *            the previous refused exception
     */
    public RegulationException(String msg, Exception exception) {
        // The cause is kept so the underlying JAXB or SAX failure shows in the stack trace.
        super(msg, exception);
    }

}
