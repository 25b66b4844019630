package vsp;

/**
 * Trapezoid shaped density function with unit area.
 */
public class Trapezoid {

	private static final int AREA = 1;
	
	private Params params;

	// Trapezoid height.
	private double height;
	
	/**
	 * Computes height so that the area is AREA.
	 * 
	 * @param params
	 */
	public Trapezoid(Params params) {
		this.params = params;
		
		double top = params.getB() - params.getA();
		double base = params.getC();
		
		// The trapezoid area is (top+base)/2·height = 1. For example, a=5, b=15, c=30 gives top
		// 10, base 30 and height 2/40 = 0.05.
		height = 2*AREA / (top + base);
	}
	
	/**
	 * Value of function.
	 * 
	 * @param x point
	 * 
	 * @return f(x)
	 */
	public double functionValue(double x) {
		return function(x);
	}

	
	/**
	 * Value of function at some point
	 * 
	 * @param x 
	 * @return f(x)
	 */
	private double function(double x) {
		// Zero outside [0, c). The function rises linearly on [0, a), stays flat on [a, b) and
		// falls to 0 at c.
		if (x < 0) return 0;
		else if (x < params.getA()) {
			double slope = height / params.getA();
			return x * slope;
		} else if (x < params.getB()) {
			return height;
		} else if (x < params.getC()) {
			double slope = height / (params.getC() - params.getB());
			return (params.getC() - x)*slope;
		} else return 0;
	}
	
	/**
	 * Get trapezoid height.
	 * 
	 * @return result
	 */
	public double getHeight() {
		return height;
	}
}
