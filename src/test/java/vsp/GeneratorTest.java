/*
 * Checks three rules of generation: statistics are refused until numbers are generated, the
 * trapezoid density sums to one over [0, c), and a histogram keeps every number added to it.
 */
package vsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Rules the generation rests on: statistics order, density and histogram.
 */
public class GeneratorTest {
	
	@Test
	public void statisticsNeedGeneratedNumbers() throws Exception {
		Generator generator = new Generator(new Params(10, 5, 15, 30));
		try {
			// Neither statistic may be read before generate(), and each call must throw with
			// exactly this message.
			generator.getRealMean();
			fail("mean before generate()");
		} catch (Exception e) {
			assertEquals("Generate numbers first!", e.getMessage());
		}
		try {
			generator.getRealVariance();
			fail("variance before generate()");
		} catch (Exception e) {
			assertEquals("Generate numbers first!", e.getMessage());
		}
	}
	
	@Test
	public void trapezoidIntegratesToOne() throws Exception {
		Params params = new Params(10, 0.5, 1, 2);
		Trapezoid trapezoid = new Trapezoid(params);
		double dx = 1e-5, area = 0;
		// Midpoint rule with steps of 1e-5 over [0, c), which is about 200000 samples for c = 2.
		for (double x = dx / 2; x < params.getC(); x += dx) {
			area += trapezoid.functionValue(x) * dx;
		}
		assertEquals(1, area, 1e-4);
	}
	
	@Test
	public void histogramCountsEveryNumberOnce() throws Exception {
		Params params = new Params(1000, 0.1, 0.2, 0.3);
		Histogram histogram = new Histogram(params, 30);
		// Numbers over the whole range [0, c), both ends included.
		for (int i = 0; i < 1000; i++) {
			histogram.addValue(i * params.getC() / 1000);
		}
		// The largest double below c sits on the top edge of the range and must still land in a
		// bin, so the 1000 numbers plus this one give 1001.
		histogram.addValue(Math.nextDown(params.getC()));
		int sum = 0;
		for (Item item : histogram.generateHistogram()) {
			sum += item.getCount();
		}
		assertEquals(1001, sum);
	}
}
