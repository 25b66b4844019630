package vsp;

import java.util.ArrayList;

/**
 * Histogram for generated numbers.
 */
public class Histogram {

	private static final int MARKS_COUNT = 50;
	private static final char MARK = '*';
	
	// From where to where.
	private long from, to;
	
	// Added values.
	private ArrayList<Double> values;
	
	// Step.
	private double step;
	
	// Generated histogram.
	private int[] histogram;
	
	public Histogram(Params params, int steps) {
		// Bounds are widened by one on each side and rounded to whole numbers. For example, start
		// 0 and c 30 give from -1, to 31 and a step of 32/30 ≈ 1.067.
		from = Math.round(params.getStart()-1);
		to = Math.round(params.getC()+1);
		
		values = new ArrayList<>();
		
		// Bin 0 takes values below from. Values at or above from+(steps+2)*step fall in no bin and
		// are not counted.
		histogram = fillZeros(new int[steps+3]);	
		step = (to - from)/(steps + 0.0);
	}
	
	/**
	 * Adds new value to histogram. 
	 * 
	 * @param num value to be added
	 */
	public void addValue(double num) {
		values.add(num);
		
		for (int i=0; i<histogram.length; i++) {
			// Bin i holds values in [from+(i-1)*step, from+i*step). With the numbers above, the
			// value 5 lands in bin 6.
			if (num < (from+i*step)) {
				histogram[i]++;
				break;
			}
		}
	}
	
	/**
	 * Fills array with zeros.
	 * 
	 * @param array
	 * @return the same array
	 */
	private int[] fillZeros(int[] array) {
		for (int i=0; i<array.length; i++) {
			array[i] = 0;
		}
		
		return array;
	}
	
	/**
	 * Converts histogram to string.
	 */
	@Override
	public String toString() {
		String str = "";
		int sum = 0;
		
		for (int i : histogram) {
			str += i + " | ";
			sum += i;
		}
		
		return str+"\n"+sum;
	}
	
	/**
	 * Prints the histogram to std out.
	 */
	public void printHistogram() {
		ArrayList<Item> items = generateHistogram();

		for (Item item : items) {
			
			// Marks.
			for (int i=0; i<item.getMarks(); i++) {
				System.out.print(MARK);
			}
			System.out.println("\t"+Generator.round(item.getValue())+" (count: "+item.getCount()+")");
		}
	}
	
	/**
	 * Generate Histogram items from histogram.
	 * 
	 * @return list of items for histogram.
	 */
	public ArrayList<Item> generateHistogram() {
		int max = maxValue(histogram);
		ArrayList<Item> items = new ArrayList<>();
		
		for (int i=0; i<histogram.length; i++) {
			// Empty bins are left out. The fullest bin gets MARKS_COUNT marks and the others
			// proportionally fewer. The value shown is the bin's upper edge. If every bin is
			// empty, max is 0 and no division happens.
			if (histogram[i] > 0) items.add(new Item(histogram[i], Math.round(histogram[i]/(max+0.0)*MARKS_COUNT), from+i*step));
		}
		
		return items;
	}
	
	/**
	 * Maximal value in array.
	 * @param array
	 * @return maximal value, at least 0
	 */
	private int maxValue(int[] array) {
		int max = 0;
		
		for (int i : array) {
			if (i > max) max = i;
		}
		
		return max;
	}
}
