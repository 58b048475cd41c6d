package org.ow2.petals.regulation.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>Java class for Flow complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Flow">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;group ref="{http://petals.ow2.org/regulation}Entity_Type" minOccurs="0"/>
 *         &lt;element name="rate" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="filter" type="{http://petals.ow2.org/regulation}Filter" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "_interface", "service", "endpoint", "operation", "rate", "filter" })
@XmlRootElement(name = "flow")
public class Flow {

    // "interface" is a Java keyword, so the field is named _interface and mapped back to the
    // element name here. propOrder keeps the schema's sequence order when writing.
    @XmlElement(name = "interface")
    protected QName _interface;
    // Interface, service, endpoint and operation form an optional group in the schema, so any of
    // them may be null.
    protected QName service;
    protected String endpoint;
    protected QName operation;
    // Rate is required by the schema but boxed here, so null on an unvalidated object means no
    // rate element.
    protected Integer rate;
    // The filter element is optional, so this is null when it is absent.
    protected Filter filter;

    /**
     * Gets the value of the interface property.
     * 
     * @return possible object is {@link QName }
     * 
     */
    public QName getInterface() {
        return _interface;
    }

    /**
     * Sets the value of the interface property.
     * 
     * @param value
     *            allowed object is {@link QName }
     * 
     */
    public void setInterface(QName value) {
        this._interface = value;
    }

    /**
     * Gets the value of the service property.
     * 
     * @return possible object is {@link QName }
     * 
     */
    public QName getService() {
        return service;
    }

    /**
     * Sets the value of the service property.
     * 
     * @param value
     *            allowed object is {@link QName }
     * 
     */
    public void setService(QName value) {
        this.service = value;
    }

    /**
     * Gets the value of the endpoint property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEndpoint() {
        return endpoint;
    }

    /**
     * Sets the value of the endpoint property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEndpoint(String value) {
        this.endpoint = value;
    }

    /**
     * Gets the value of the operation property.
     * 
     * @return possible object is {@link QName }
     * 
     */
    public QName getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *            allowed object is {@link QName }
     * 
     */
    public void setOperation(QName value) {
        this.operation = value;
    }

    /**
     * Gets the value of the rate property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getRate() {
        return rate;
    }

    /**
     * Sets the value of the rate property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setRate(Integer value) {
        this.rate = value;
    }

    /**
     * Gets the value of the filter property.
     * 
     * @return possible object is {@link Filter }
     * 
     */
    public Filter getFilter() {
        return filter;
    }

    /**
     * Sets the value of the filter property.
     * 
     * @param value
     *            allowed object is {@link Filter }
     * 
     */
    public void setFilter(Filter value) {
        this.filter = value;
    }

}
