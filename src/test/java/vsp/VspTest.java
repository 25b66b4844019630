/*
 * Runs Vsp.main with standard output and error redirected into buffers, then checks what each run
 * prints: both preset sets with no arguments, a single set from four user arguments, and error
 * messages only on stderr for bad input.
 */
package vsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The program's jobs, run through Vsp as main runs it.
 */
public class VspTest {
	
	/**
	 * Runs main and captures what it prints.
	 * 
	 * @param args command line
	 * @return std out and std err
	 */
	private String[] run(String... args) {
		PrintStream oldOut = System.out, oldErr = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		System.setErr(new PrintStream(err));
		try {
			Vsp.main(args);
		} finally {
			System.setOut(oldOut);
			System.setErr(oldErr);
		}
		return new String[] {out.toString(), err.toString()};
	}
	
	@Test
	public void noArgumentsGeneratesBothPresetSets() {
		String[] res = run();
		assertEquals("", res[1]);
		// The trailing newline stops a longer number that begins with the same digits from
		// matching.
		assertTrue(res[0].contains("E_teorie=12.917\n"));
		assertTrue(res[0].contains("D_teorie=43.576\n"));
		assertTrue(res[0].contains("10000 generated"));
		assertTrue(res[0].contains("E_teorie=1800.0\n"));
		assertTrue(res[0].contains("D_teorie=726666.667\n"));
		assertTrue(res[0].contains("1000000 generated"));
	}
	
	@Test
	public void userArgumentsGenerateOneSet() {
		String[] res = run("20000", "2", "4", "10");
		assertEquals("", res[1]);
		assertTrue(res[0].contains("E_teorie=4.222\n"));
		assertTrue(res[0].contains("20000 generated"));
		assertTrue(!res[0].contains("======"));
	}
	
	@Test
	public void badInputIsReportedOnStdErr() {
		// Each row holds the expected stderr text followed by the arguments: only two arguments, a
		// count that is not a number, and b below a.
		String[][] cases = {
			{"Params are: java -jar Vsp.jar count a b c", "1", "2"},
			{"Expectin three double values", "ten", "5", "15", "30"},
			{"'b' must be larger than 'a'", "10", "3", "2", "5"},
		};
		for (String[] c : cases) {
			String[] args = new String[c.length - 1];
			System.arraycopy(c, 1, args, 0, args.length);
			String[] res = run(args);
			assertEquals("", res[0]);
			// Stderr is passed as the assertion message, so a failure shows what was printed.
			assertTrue(res[1], res[1].contains(c[0]));
		}
	}
}
