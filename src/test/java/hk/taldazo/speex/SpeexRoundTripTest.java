package hk.taldazo.speex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SpeexRoundTripTest {

	/** Recorder-sized reads of 8 kHz PCM go to an Ogg Speex file and decode back to the same length and energy. */
	@Test
	public void encodesToOggSpeexAndDecodesBack() throws Exception {
		File file = File.createTempFile("voice", ".spx");
		file.deleteOnExit();
		short[] pcm = new short[8000];
		for (int i = 0; i < pcm.length; i++) {
			pcm[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 8000.0));
		}
		SpeexEncoder encoder = new SpeexEncoder(file.getPath());
		for (int i = 0; i < pcm.length; i += 160) {
			short[] read = Arrays.copyOfRange(pcm, i, i + 160);
			encoder.encode(read, read.length);
		}
		encoder.close();

		byte[] head = new byte[4];
		FileInputStream in = new FileInputStream(file);
		in.read(head);
		in.close();
		assertEquals("OggS", new String(head, "US-ASCII"));
		assertTrue("compressed: " + file.length(), file.length() < pcm.length * 2 / 4);

		final int[] sampleRate = new int[1];
		final List<short[]> frames = new ArrayList<short[]>();
		SpeexDecoder decoder = new SpeexDecoder(file, new SpeexListener() {
			@Override
			public void onStart(int rate) {
				sampleRate[0] = rate;
			}

			@Override
			public void onDecoded(short[] frame, int length) {
				frames.add(Arrays.copyOf(frame, length));
			}
		});
		decoder.prepare();
		decoder.decode();
		decoder.release();

		assertEquals(8000, sampleRate[0]);
		int length = 0;
		double energy = 0;
		for (short[] frame : frames) {
			length += frame.length;
			for (short s : frame) {
				energy += (double) s * s;
			}
		}
		double original = 0;
		for (short s : pcm) {
			original += (double) s * s;
		}
		assertEquals(pcm.length, length);
		assertEquals(1.0, energy / original, 0.25);
	}
}
