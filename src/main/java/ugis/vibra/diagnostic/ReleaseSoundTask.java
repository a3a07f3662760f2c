/*
 * Runnable that releases the player's SoundPool if one exists; any exception is logged, and the
 * field still holds the pool afterwards.
 */
package ugis.vibra.diagnostic;

final class ReleaseSoundTask implements Runnable {

	private SoundPlayer player;

	ReleaseSoundTask(SoundPlayer player) {
		this.player = player;
	}

	public void run() {
		try {
			if (player.soundPool != null) {
				player.soundPool.release();
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
}
