/*
 * Loads two MIDI tracks into MIDP media players at construction and plays or stops them for the
 * game canvas. play records what it started in the canvas's currentMusic, musicPlaying and
 * musicLoop fields, so its own onlyIfIdle check can read them. stop clears musicPlaying and stamps
 * musicStopTime on the canvas.
 */
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public class SoundPlayer {

	GameCanvas game;

	private String[][] soundResources = { { "/resource/snd/intro.mid", "audio/midi" },
			{ "/resource/snd/g.mid", "audio/midi" } };
	Player[] players = new Player[soundResources.length]; // 音乐播放器数组
	int playingIndex; // 未使用
	int stopTime = -10; // 未使用
	int currentIndex = -1; // 当前播放的音乐索引

	public SoundPlayer(GameCanvas canvas) {
		try {
			// Each resource has its own try, so a file that fails to load leaves only its slot
			// null and the loop goes on to the next.
			for (int i = 0; i < soundResources.length; i++) {
				try {
                    players[i] = Manager.createPlayer(
					getClass().getResourceAsStream(soundResources[i][Constants.CONST_32]),
					soundResources[i][Constants.CONST_33]);
                } catch (Exception e) {
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		game = canvas;
	}

	// onlyIfIdle 为 true 且已有音乐在播放时不重新播放
	void play(int index, boolean loop, boolean onlyIfIdle) {
        if (index > Constants.CONST_33) {
            return;
        }
        if (game.settings.musicOn == Constants.CONST_32) {
			this.stop();
			return;
		}
        if (onlyIfIdle && game.musicPlaying) {
            return;
		}
		try {
			// This is set before prefetch, so a later stop call passes its currentIndex guard even
			// if starting this track throws.
			currentIndex = index;
				players[index].prefetch();

			VolumeControl vc = (VolumeControl) players[index].getControl("VolumeControl");
			vc.setLevel(80);

            // The loop count is one of two constants, picked by the loop flag.
            players[index].setLoopCount(loop ? Constants.CONST_3 : Constants.CONST_33);

				players[index].start();

            game.currentMusic = index;
			game.musicPlaying = true;
			game.musicLoop = loop;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void stop() {
		try {
            if (currentIndex < Constants.CONST_32) {
                return;
            }

			// The stop time goes onto the canvas first, and then every player is stopped, not only
			// the current one.
			game.musicStopTime = System.currentTimeMillis();

			if (players != null) {
			for (int i = 0; i < players.length; i++) {
                players[i].stop();
                }
				game.musicPlaying = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
