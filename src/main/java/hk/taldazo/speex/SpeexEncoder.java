package hk.taldazo.speex;

import org.xiph.speex.OggSpeexWriter;

import java.io.IOException;
import java.util.Arrays;

/**
 * Encodes 8000 Hz mono PCM into an Ogg Speex file (narrowband, one frame of 160 samples per
 * packet). The codec is JSpeex (org.xiph.speex).
 */
public class SpeexEncoder {

	private static final int MODE = 0; // narrowband
	private static final int SAMPLE_RATE = 8000;
	private static final int CHANNELS = 1;
	private static final int QUALITY = 8;

	private final org.xiph.speex.SpeexEncoder encoder = new org.xiph.speex.SpeexEncoder();
	private final OggSpeexWriter writer;
	private final short[] frame;
	private int framePos = 0;
	private final byte[] packet = new byte[1024];

	/**
	 * Creates (or replaces) the file and writes the Speex header and comment pages.
	 */
	public SpeexEncoder(String fileName) throws IOException {
		encoder.init(MODE, QUALITY, SAMPLE_RATE, CHANNELS);
		frame = new short[encoder.getFrameSize()];
		writer = new OggSpeexWriter(MODE, SAMPLE_RATE, CHANNELS, 1, false);
		writer.open(fileName);
		writer.writeHeader("Encoded with: hk.taldazo.speex");
	}

	/**
	 * Takes any number of samples; each full frame is encoded and written as one packet.
	 */
	public void encode(short[] pcm, int len) throws IOException {
		for (int i = 0; i < len; i++) {
			frame[framePos++] = pcm[i];
			if (framePos == frame.length) {
				writeFrame();
			}
		}
	}

	/**
	 * Pads a last partial frame with silence, writes it and finishes the Ogg stream.
	 */
	public void close() throws IOException {
		if (framePos > 0) {
			Arrays.fill(frame, framePos, frame.length, (short) 0);
			writeFrame();
		}
		writer.close();
	}

	private void writeFrame() throws IOException {
		encoder.processData(frame, 0, frame.length);
		int size = encoder.getProcessedData(packet, 0);
		writer.writePacket(packet, 0, size);
		framePos = 0;
	}
}
