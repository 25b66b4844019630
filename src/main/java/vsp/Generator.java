package vsp;

import java.util.GregorianCalendar;
import java.util.Random;

/**
 * Generates random numbers with trapezoid distribution using rejection method.
 * 
 * Histogram is generated from 'start-1' to 'c+1' starting points.
 * 
 */
public class Generator {
	
	/**
	 * Used both to round to three decimals and to turn milliseconds into seconds in the speed
	 * lines.
	 */
	private static final double ROUND = 1000;
	
	// How fine histogram.
	private static final int STEPS = 30;

	// Parmeters for generation.
	private Params params;
	
	// Random numbers generator.
	private Random random;
	
	// Trapezoid.
	private Trapezoid trapezoid;
	
	// Box 
	private Box box;
	
	// Generated histogram.
	private Histogram histogram;
	
	// Generated numbers stored.
	private double[] nums;
	
	// Sum of the numbers.
	private double sum;
	
	// Timing - start
	private GregorianCalendar start;
	
	// Timing - end
	private GregorianCalendar end;
	
	// For speed conclusions: total number of numbers
	private int totalNumbers;
	
	
	/**
	 * Creates generator for given parameters.
	 * 
	 * @param params all numbers in params
	 */
	public Generator(Params params) {
		this.params = params;
		nums = null;
		random = new Random();
		trapezoid = new Trapezoid(params);
		// A negative sum marks that generate has not run yet. Generate resets it to 0 before
		// summing.
		sum = -1;
		histogram = new Histogram(params, STEPS);
		// Candidates are drawn from this box. It is built from the density's support ends and its
		// peak height.
		box = new Box(params.getStart(), params.getC(), trapezoid.getHeight());
		totalNumbers = 0;
	}
	
	/**
	 * Main generation.
	 * 
	 * @return generated numbers array
	 */
	public double[] generate() throws Exception {
		nums = new double[params.getCount()];
		sum = 0;
		
		start = new GregorianCalendar();
		for (int i=0; i<params.getCount(); i++) {
			nums[i] = generateNumber();
			sum += nums[i];
			histogram.addValue(nums[i]);
		}
		end = new GregorianCalendar();
		
		printStatistics();
		
		return nums;
	}
	
	/**
	 * Calculate real mean.
	 * 
	 * @return result
	 * @throws Exception if numbers has not been generated
	 */
	public double getRealMean() throws Exception {
		if (sum < 0) {
			throw new Exception("Generate numbers first!");
		}
		return sum / params.getCount();
	}
	
	/**
	 * Calculate real (sample) variance.
	 * 
	 * @return result
	 * @throws Exception if numbers has not been generated
	 */
	public double getRealVariance() throws Exception {
		if (nums == null) {
			throw new Exception("Generate numbers first!");
		}
		
		double squareSum = 0;
		double realMean = getRealMean();
		
		for (double num : nums) {
			squareSum += Math.pow(realMean - num, 2);
		}
		
		// This divides by count-1. With a count of 1 it is 1.0/0 times 0, which gives NaN.
		return 1.0 / (params.getCount()-1) * squareSum;
	}
	
	/**
	 * Generate random number.
	 * Von Neumann rejection method.
	 * 
	 * @return generated number
	 */
	private double generateNumber() {
		double x, y;
		
		// This loop has no bound and returns only once a point falls under the density. Every pair
		// tried, accepted or not, is counted in totalNumbers.
		while (true) {
			totalNumbers++;
			x = box.getA() + (box.getB() - box.getA()) * random.nextDouble();
			y = box.getC() * random.nextDouble();
			if (y < trapezoid.functionValue(x)) {
				return x;
			}
		}
	}
	
	/**
	 * Does all statistics printing.
	 */
	private void printStatistics() throws Exception {
		System.out.println("E_teorie="+round(params.getMean()));
		System.out.println("E_vypocet="+round(getRealMean()));
		System.out.println("D_teorie="+round(params.getVariance()));
		System.out.println("D_vypocet="+round(getRealVariance()));
		System.out.println();
		
		// Histogram.
		histogram.printHistogram();
		System.out.println();
		
		// Timing info.
		long time = end.getTimeInMillis() - start.getTimeInMillis();
		System.out.println(params.getCount()+" generated in "+time+" ms");
		// If the run takes 0 ms, ROUND/time is Infinity and Math.round returns Long.MAX_VALUE.
		System.out.println("Speed is "+Math.round(params.getCount()*(ROUND/time))+" numbers per second");
		// totalNumbers is reset only in the constructor, so a second generate on the same instance
		// reports both runs together.
		System.out.println("Need to generate "+totalNumbers+" numbers");
		System.out.println("Real computer generator speed: "+Math.round(totalNumbers*(ROUND/time))+" numbers per second");
		System.out.println("Note: Statistics may not be accurate for short times and for small set of numbers");
	}
	
	/**
	 * Round floating numbers to 3 decimals.
	 * 
	 * @param num
	 * @return rounded number
	 */
	public static double round(double num) {
		// Example: 12.34567 becomes 12346 / 1000 = 12.346.
		return Math.round(num*ROUND) / ROUND;
	}
}
