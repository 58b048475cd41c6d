/*
 * These tests check reading and writing through RegulationBuilder in both directions. The write
 * helper builds a regulation document from flow markup, and twoFlows builds the same two flows in
 * memory. assertTwoFlows is the single expectation that both the text-reading test and the
 * write-then-read test must meet. Other tests check that the builder raises RegulationException
 * for input that breaks the schema, for a missing file, and for a flow without a rate on either
 * write path.
 */
package org.ow2.petals.regulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.xml.namespace.QName;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.ow2.petals.regulation.generated.Filter;
import org.ow2.petals.regulation.generated.Flow;
import org.ow2.petals.regulation.generated.ObjectFactory;
import org.ow2.petals.regulation.generated.Regulation;

public class RegulationBuilderTest {

    /**
     * writesStringInSchemaOrder checks that the builder emits this namespace as a quoted attribute
     * value.
     */
    private static final String NS = "http://petals.ow2.org/regulation";

    /**
     * A fresh temporary directory is created for each test and deleted afterwards, so files
     * written by one test never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File write(final String flows) throws IOException {
        final File file = folder.newFile();
        // The e prefix is bound to urn:e so that QName content such as e:Itf reads as {urn:e}Itf,
        // matching what twoFlows and assertTwoFlows use.
        final String xml = "<regulation xmlns='" + NS + "' xmlns:e='urn:e'>" + flows + "</regulation>";
        Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * The first flow sets every field. The second sets only the rate, so serialisation is checked
     * on both full and minimal flows.
     */
    private static Regulation twoFlows() {
        final ObjectFactory factory = new ObjectFactory();
        final Regulation regulation = factory.createRegulation();
        final Flow full = factory.createFlow();
        full.setInterface(new QName("urn:e", "Itf"));
        full.setService(new QName("urn:e", "Srv"));
        full.setEndpoint("edp");
        full.setOperation(new QName("urn:e", "op"));
        full.setRate(10);
        final Filter filter = factory.createFilter();
        filter.setValue(5);
        filter.setWindow(60);
        full.setFilter(filter);
        final Flow rateOnly = factory.createFlow();
        rateOnly.setRate(3);
        regulation.getFlow().add(full);
        regulation.getFlow().add(rateOnly);
        return regulation;
    }

    private static void assertTwoFlows(final Regulation regulation) {
        final List<Flow> flows = regulation.getFlow();
        assertEquals(2, flows.size());
        // Fixed indexes rely on the builder keeping document order when reading and writing.
        final Flow full = flows.get(0);
        assertEquals(new QName("urn:e", "Itf"), full.getInterface());
        assertEquals(new QName("urn:e", "Srv"), full.getService());
        assertEquals("edp", full.getEndpoint());
        assertEquals(new QName("urn:e", "op"), full.getOperation());
        assertEquals(Integer.valueOf(10), full.getRate());
        assertEquals(5, full.getFilter().getValue());
        assertEquals(60, full.getFilter().getWindow());
        final Flow rateOnly = flows.get(1);
        // Optional elements that are absent must come back as null, not as empty values.
        assertNull(rateOnly.getInterface());
        assertNull(rateOnly.getService());
        assertNull(rateOnly.getEndpoint());
        assertNull(rateOnly.getOperation());
        assertEquals(Integer.valueOf(3), rateOnly.getRate());
        assertNull(rateOnly.getFilter());
    }

    @Test
    public void readsFileByName() throws Exception {
        final File file = write("<flow><interface>e:Itf</interface><service>e:Srv</service>"
                + "<endpoint>edp</endpoint><operation>e:op</operation><rate>10</rate>"
                + "<filter window='60'>5</filter></flow><flow><rate>3</rate></flow>");
        // This test uses the String path overload of createRegulation, while
        // writesFileThatReadsBack uses the File overload.
        assertTwoFlows(RegulationBuilder.createRegulation(file.getPath()));
    }

    @Test
    public void writesStringInSchemaOrder() throws Exception {
        final String xml = RegulationBuilder.buildXmlStringRegulation(twoFlows());
        assertTrue(xml, xml.contains("\"" + NS + "\""));
        // The filter entry is "filter " with a trailing space so it matches the opening tag, which
        // carries the window attribute. "filter>" would match only the closing tag.
        final String[] order = { "interface>", "service>", "endpoint>", "operation>", "rate>", "filter " };
        // Starting at -1 lets an element found at index 0 pass. An element that is missing gives
        // -1, which is not greater than last, so the check fails.
        int last = -1;
        for (final String element : order) {
            // indexOf finds the first occurrence, which lies in the full flow. If service were
            // written before interface, its index would fall below last and the assertion would
            // fail.
            final int at = xml.indexOf(element);
            assertTrue(element + " out of order in " + xml, at > last);
            last = at;
        }
    }

    @Test
    public void writesFileThatReadsBack() throws Exception {
        // The file does not exist yet, so the builder must create it.
        final File file = new File(folder.getRoot(), "out.xml");
        RegulationBuilder.buildXmlFileRegulation(twoFlows(), file);
        assertTwoFlows(RegulationBuilder.createRegulation(file));
    }

    @Test
    public void refusesFilesBreakingSchema() throws Exception {
        // The inputs are a flow with no rate, a filter with no window attribute, and a file that
        // does not exist. Any exception other than RegulationException escapes the catch and fails
        // the test.
        final File[] files = { write("<flow><endpoint>edp</endpoint></flow>"),
                write("<flow><rate>3</rate><filter>5</filter></flow>"), new File(folder.getRoot(), "missing.xml") };
        for (final File file : files) {
            try {
                RegulationBuilder.createRegulation(file);
                fail("read " + file);
            } catch (final RegulationException e) {
                // expected
            }
        }
    }

    @Test
    public void refusesWritingFlowWithoutRate() throws Exception {
        final Regulation regulation = twoFlows();
        // Index 1 is the rate-only flow, so clearing its rate leaves it with no required element.
        regulation.getFlow().get(1).setRate(null);
        try {
            RegulationBuilder.buildXmlStringRegulation(regulation);
            fail("wrote a string");
        } catch (final RegulationException e) {
            // expected
        }
        // The file path must reject the same invalid regulation, not just the string path.
        try {
            RegulationBuilder.buildXmlFileRegulation(regulation, new File(folder.getRoot(), "bad.xml"));
            fail("wrote a file");
        } catch (final RegulationException e) {
            // expected
        }
    }
}
