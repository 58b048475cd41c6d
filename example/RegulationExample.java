/*
 * Any RegulationException from reading or writing is reported on standard error and ends the
 * process with status 1. Both args[0] and args[1] must be given, because an
 * ArrayIndexOutOfBoundsException is not caught here. The added flow goes into the list that
 * getFlow returns, so both the printed XML and the written file include it after the flows that
 * were read.
 */
import java.io.File;

import javax.xml.namespace.QName;

import org.ow2.petals.regulation.RegulationBuilder;
import org.ow2.petals.regulation.RegulationException;
import org.ow2.petals.regulation.generated.Filter;
import org.ow2.petals.regulation.generated.Flow;
import org.ow2.petals.regulation.generated.ObjectFactory;
import org.ow2.petals.regulation.generated.Regulation;

/**
 * Reads the regulation file named by the first argument, prints its flows, adds one flow, prints
 * the XML and writes it to the file named by the second argument.
 */
public class RegulationExample {

    public static void main(final String[] args) {
        try {
            final Regulation regulation = RegulationBuilder.createRegulation(args[0]);
            for (final Flow flow : regulation.getFlow()) {
                final Filter filter = flow.getFilter();
                System.out.println("flow: interface=" + flow.getInterface() + " service=" + flow.getService()
                        + " endpoint=" + flow.getEndpoint() + " operation=" + flow.getOperation() + " rate="
                        + flow.getRate() + " filter="
                        + (filter == null ? null : filter.getValue() + " window=" + filter.getWindow()));
            }

            final ObjectFactory factory = new ObjectFactory();
            final Flow flow = factory.createFlow();
            flow.setService(new QName("http://example.org/hello", "ByeService"));
            // A rate is set because the builder refuses to write a flow whose rate is null, as
            // refusesWritingFlowWithoutRate shows.
            flow.setRate(20);
            regulation.getFlow().add(flow);

            System.out.println(RegulationBuilder.buildXmlStringRegulation(regulation));
            RegulationBuilder.buildXmlFileRegulation(regulation, new File(args[1]));
        } catch (final RegulationException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }
}
