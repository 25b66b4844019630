/*
 * Immutable holder for one printed histogram row: the bin's count, its scaled number of '*' marks,
 * and its boundary value from+i*step.
 */
package vsp;

/**
 * Simple structure for histogram items.
 */
public class Item {
	
	private int count;
	private long marks;
	private double value;
	
	public Item(int count, long marks, double value) {
		this.count = count;
		this.marks = marks;
		this.value = value;
	}
	
	public int getCount() {
		return count;
	}
	
	public long getMarks() {
		return marks;
	}
	
	public double getValue() {
		return value;
	}
}
