/*
 * Drives the program from main: with arguments, it parses exactly four into one Params and
 * generates once; with none, it runs the two preset sets in turn. Every exception from validation
 * or parsing is caught in the constructor and printed to standard error.
 */
package vsp;

/**
 * Entry point, runs generation for given or default parameters.
 */
public class Vsp {
	
	// Wanted parameters here.
	private Params params1;
	private Params params2;
	
	public Vsp(String[] args) {
		try {
			// Both presets are built even when arguments are given, so a preset that failed
			// validation would stop any run.
			params1 = new Params(10000, 5, 15, 30);
			params2 = new Params(1000000, 1000, 2000, 4000);
			
			if (args.length > 0) {
				Params params = parseArgs(args);

				generate(params);
			} else {
			
				generate(params1);
				System.out.println("=======================================");
				generate(params2);
			}
			
		} catch (Exception e) {
			System.err.println("Some exception raised!!\n");
			e.printStackTrace();
		}
	}
	
	private void generate(Params params) throws Exception {
		Generator generator = new Generator(params);
		generator.generate();
	}
	
	private Params parseArgs(String[] args) throws Exception {
		// Any other argument count is rejected before parsing starts.
		if (args.length != 4) throw new Exception("Params are: java -jar Vsp.jar count a b c");
		
		try {
			return new Params(Integer.valueOf(args[0]), Double.valueOf(args[1]), Double.valueOf(args[2]), Double.valueOf(args[3])); 
		} catch (NumberFormatException e) {
			throw new Exception("Expectin three double values, error: "+e.getMessage());
		}
	}
	
	public static void main(String[] args) {
		new Vsp(args);
	}
}
