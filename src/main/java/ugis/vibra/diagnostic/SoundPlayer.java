/*
 * Plays short sounds through a SoundPool that exists only after loadSounds builds it. Seven
 * samples are loaded, and slot 6 holds one of four beeps chosen by type. playPeriodic replays that
 * beep once at least 110 ms have accumulated between calls, and playTick plays slot 0.
 */
package ugis.vibra.diagnostic;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

/** 일정 주기로 비트 소리를 재생하는 클래스
 */
public final class SoundPlayer {

	SoundPool soundPool;
	private int[] sampleIds;
	private int[] beepResIds;
	private long lastTime;
	private long interval;
	private long elapsed;
	private long accumulated;
	private Context context;

	/** 생성자
	 */
	public SoundPlayer(Context appContext) {
		sampleIds = new int[] {0, 0, 0, 0, 0, 0, 0};
		beepResIds = new int[] {R.raw.beep1, R.raw.beep2, R.raw.beep3, R.raw.beep4};
		lastTime = System.currentTimeMillis();
		accumulated = 0;
		this.context = appContext;
	}

	public void playTick() {
		try { 
			// If loadSounds has not run, the missing pool causes a NullPointerException, which is
			// caught, and no sound plays.
			soundPool.play(sampleIds[0], 1f, 1f, 0, 0, 1.0f);
		}catch(NullPointerException e) {
			e.printStackTrace();
		}
	}


	/** 소리 재생기용 오브젝트 생성
	 */
	public void loadSounds(int type) {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				AudioAttributes attr = new AudioAttributes.Builder()
				.setUsage(AudioAttributes.USAGE_GAME)
				.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
				.build();
				soundPool = new SoundPool.Builder().setAudioAttributes(attr).build();
			}else {
				soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
			}
			sampleIds[ 0 ] = soundPool.load ( context , R.raw.tick3, 1 );
			sampleIds[ 1 ] = soundPool.load ( context , R.raw.reset, 1 );
			sampleIds[ 2 ] = soundPool.load ( context , R.raw.chak, 1 );
			sampleIds[ 3 ] = soundPool.load ( context , R.raw.capture, 1 );
			sampleIds[ 4 ] = soundPool.load ( context , R.raw.focus_ok, 1 );
			sampleIds[ 5 ] = soundPool.load ( context , R.raw.focus_ng, 1 );
			// type must be 0 to 3; any other value throws an index exception that is caught below,
			// leaving slot 6 unloaded.
			sampleIds[ 6 ] = soundPool.load ( context , beepResIds[type], 1 );
		}catch(RuntimeException e) {
			e.printStackTrace();
		}
	}

	/** 소리 재생
	 */
	public void playPeriodic() {
		elapsed = System.currentTimeMillis() - lastTime;
		lastTime += elapsed;
		accumulated += elapsed;
		interval = 110; // 재생 간격 (ms)
		// Time accumulates across calls and resets to 0 after a play, so calls 60 ms apart play on
		// every second call; time past 110 ms is dropped.
		if (accumulated >= interval) {
			soundPool.play(sampleIds[6], 1f, 1f, 0, 0, 1.0f);
			accumulated = 0;
		}
	}
}
