/**
 * Binds every schema class in this package to the regulation namespace, with child elements
 * namespace-qualified too.
 */
@XmlSchema(namespace = "http://petals.ow2.org/regulation", elementFormDefault = XmlNsForm.QUALIFIED)
package org.ow2.petals.regulation.generated;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
