/*
 * Checks that Params refuses bad input with exact messages and computes the expected theoretical
 * mean and variance.
 */
package vsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Validation and theoretical statistics of Params.
 */
public class ParamsTest {
	
	@Test
	public void refusesBadParameters() {
		// Each row holds the expected message, then count, a, b and c; equal a and b, or equal b
		// and c, must also be refused.
		String[][] cases = {
			{"Count must be larger then 0", "0", "5", "15", "30"},
			{"'b' must be larger than 'a'", "10", "15", "15", "30"},
			{"'c' must be larger than 'b'", "10", "5", "15", "15"},
		};
		for (String[] c : cases) {
			try {
				new Params(Integer.valueOf(c[1]), Double.valueOf(c[2]), Double.valueOf(c[3]), Double.valueOf(c[4]));
				fail("accepted: " + c[0]);
			} catch (Exception e) {
				assertEquals(c[0], e.getMessage());
			}
		}
	}
	
	@Test
	public void theoreticalMeanAndVariance() throws Exception {
		Params params = new Params(10000, 5, 15, 30);
		// The tolerance of 0.001 matches the three decimals the expected values are rounded to.
		assertEquals(12.917, params.getMean(), 0.001);
		assertEquals(43.576, params.getVariance(), 0.001);
	}
}
