package org.ow2.petals.regulation.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://petals.ow2.org/regulation}flow" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "flow" })
@XmlRootElement(name = "regulation")
public class Regulation {

    // This list stays null until getFlow is called or the unmarshaller fills it. The schema allows
    // zero flow elements.
    protected List<Flow> flow;

    /**
     * Gets the value of the flow property.
     * 
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the flow property.
     * 
     * <p>For example, to add a new item, do as follows:
     * 
     * <pre>
     * getFlow().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link Flow }
     */
    public List<Flow> getFlow() {
        // The list is created lazily, so callers never get null. The returned list is live, so
        // additions are marshalled with this object.
        if (flow == null) {
            flow = new ArrayList<Flow>();
        }
        return this.flow;
    }

}
