package ugis.vibra.diagnostic;

/**
 * Holds a text label paired with an icon resource id.
 */
public final class VibrationItem {

	public String label;
	public int iconId;

	public VibrationItem(String label, int iconId) {
		this.label = label;
		this.iconId = iconId;
	}
}
