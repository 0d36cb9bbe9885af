/*
 * Stand-in for the sound card that these machines lack; not part of the game. MicroEmulator plays
 * audio/midi through Java Sound, whose software synthesizer needs an audio output line. Java Sound
 * finds this MixerProvider through META-INF/services: its one mixer hands out SourceDataLines that
 * take PCM and discard it at the pace of their audio format. Only the members that Java Sound calls
 * are answered.
 */
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.spi.MixerProvider;

public class SilentSoundCard extends MixerProvider {

	static final Mixer.Info INFO = new Mixer.Info("Silent sound card", "stubs", "discards all sound", "1") {
	};

	public Mixer.Info[] getMixerInfo() {
		return new Mixer.Info[] { INFO };
	}

	public Mixer getMixer(Mixer.Info info) {
		return (Mixer) create(Mixer.class, new MixerHandler());
	}

	static Object create(Class<?> type, InvocationHandler handler) {
		return Proxy.newProxyInstance(SilentSoundCard.class.getClassLoader(), new Class<?>[] { type }, handler);
	}

	static class MixerHandler implements InvocationHandler {
		public Object invoke(Object proxy, Method method, Object[] args) {
			String name = method.getName();
			if (name.equals("isLineSupported")) {
				return ((Line.Info) args[0]).getLineClass() == SourceDataLine.class;
			} else if (name.equals("getMaxLines")) {
				return AudioSystem.NOT_SPECIFIED;
			} else if (name.equals("getLine")) {
				return create(SourceDataLine.class, new LineHandler());
			}
			throw new UnsupportedOperationException("Mixer." + name);
		}
	}

	static class LineHandler implements InvocationHandler {
		AudioFormat format;
		int bufferSize;
		boolean open;
		boolean active;

		public Object invoke(Object proxy, Method method, Object[] args) throws InterruptedException {
			String name = method.getName();
			if (name.equals("open")) {
				format = (AudioFormat) args[0];
				bufferSize = (Integer) args[1];
				open = true;
			} else if (name.equals("isOpen")) {
				return open;
			} else if (name.equals("start")) {
				active = true;
			} else if (name.equals("isActive")) {
				return active;
			} else if (name.equals("close")) {
				open = false;
			} else if (name.equals("getBufferSize")) {
				return bufferSize;
			} else if (name.equals("write")) {
				int length = (Integer) args[2];
				long nanos = (long) (length * 1e9 / (format.getFrameSize() * format.getFrameRate()));
				Thread.sleep(nanos / 1000000, (int) (nanos % 1000000));
				return length;
			} else {
				throw new UnsupportedOperationException("SourceDataLine." + name);
			}
			return null;
		}
	}
}
