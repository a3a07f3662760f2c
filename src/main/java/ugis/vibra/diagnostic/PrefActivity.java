package ugis.vibra.diagnostic;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings read back by SmartVibration in onStart and onResume: gain step, alarm level, beep kind
 * and the alarm switch.
 */
public class PrefActivity extends PreferenceActivity {

	@Override
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preferences);
		addPreferencesFromResource(R.xml.preferences);
		// The button is in R.layout.preferences, so setContentView must come first or this lookup
		// finds nothing.
		findViewById(R.id.close_button).setOnClickListener(new ActivityFinishClickListener(this));
	}
}
