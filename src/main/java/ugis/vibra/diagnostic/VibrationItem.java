package ugis.vibra.diagnostic;

/**
 * Holds a text label paired with an integer count.
 */
public final class VibrationItem {

	public String label;
	public int count;

	public VibrationItem(String label, int count) {
		this.label = label;
		this.count = count;
	}
}
