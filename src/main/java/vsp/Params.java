package vsp;

/**
 * Stored parameters for one generation.
 */
public class Params {

	private int count;
	private double a, b, c;
	private double start;
	
	public Params(int count, double a, double b, double c) throws Exception {
		// The density always starts at 0, and Trapezoid and the histogram rely on this start.
		this.start = 0;
		this.count = count;
		this.a = a;
		this.b = b;
		this.c = c;
		
		validate();
	}
	
	/**
	 * Check if parameters make sense.
	 * @throws Exception
	 */
	private void validate() throws Exception {
		// Requires count > 0 and a < b < c.
		if (count <= 0) {
			throw new Exception("Count must be larger then 0");
		}
		if (!(a < b)) {
			throw new Exception("'b' must be larger than 'a'");
		}
		if (!(b < c)) {
			throw new Exception("'c' must be larger than 'b'");
		}	
	}
	
	/**
	 * Calculate theoretical mean.
	 * 
	 * @return result
	 */
	public double getMean() {
		Trapezoid trapezoid = new Trapezoid(this);
		
		// The three parts integrate x·f(x) over the rising, flat and falling pieces. For a=5,
		// b=15, c=30 (height 0.05): 0.417 + 5 + 7.5 ≈ 12.917.
		double part1 = Math.pow(this.a, 2) * trapezoid.getHeight() / 3;
		double part2 = (Math.pow(a,2) - Math.pow(b,2))*trapezoid.getHeight() / -2;
		double part3 = (2*Math.pow(b,2) - b*c - Math.pow(c,2)) * trapezoid.getHeight() / -6;
		
		return part1 + part2 + part3;
	}
	
	/**
	 * Calculate theoretical variance, D = E[X^2] - E[X]^2.
	 * 
	 * @return result
	 */
	public double getVariance() {
		Trapezoid trapezoid = new Trapezoid(this);
		
		// E[X^2], one part for each piece of the density.
		double part1 = Math.pow(a, 3) * trapezoid.getHeight() / 4;
		double part2 = (Math.pow(b, 3) - Math.pow(a, 3)) * trapezoid.getHeight() / 3;
		double part3 = (c - b) * (Math.pow(c, 2) + 2*b*c + 3*Math.pow(b, 2)) * trapezoid.getHeight() / 12;
		
		return part1 + part2 + part3 - Math.pow(getMean(), 2);
	}
	
	public int getCount() {
		return count;
	}
	
	public double getA() {
		return a;
	}
	
	public double getB() {
		return b;
	}
	
	public double getC() {
		return c;
	}
	
	public double getStart() {
		return start;
	}
}
