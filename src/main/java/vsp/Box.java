package vsp;

/**
 * Rectangle the rejection method draws its points from:
 * x from A to B, y from 0 to C.
 */
public class Box {
	
	private double a;
	private double b;
	private double c;
	
	/**
	 * Values are fixed at construction; with no setters, a Box never changes.
	 */
	public Box(double a, double b, double c) {
		this.a = a;
		this.b = b;
		this.c = c;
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
}
