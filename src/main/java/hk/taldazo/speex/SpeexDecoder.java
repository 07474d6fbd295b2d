package hk.taldazo.speex;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StreamCorruptedException;

/**
 * Decodes an Ogg Speex file and hands each decoded frame to a {@link SpeexListener}. The Ogg
 * pages are read here; the codec is JSpeex (org.xiph.speex).
 */
public class SpeexDecoder {

	private final File file;
	private final SpeexListener listener;

	private DataInputStream in;
	private org.xiph.speex.SpeexDecoder decoder;
	private int frameSize;
	private int channels;
	private int framesPerPacket;
	private volatile boolean stopped = false;

	// lacing values of the current Ogg page and the next one to read
	private final byte[] segments = new byte[255];
	private int segmentCount = 0;
	private int segmentIndex = 0;

	public SpeexDecoder(File file, SpeexListener listener) {
		this.file = file;
		this.listener = listener;
	}

	/**
	 * Opens the file, reads the Speex header packet and skips the comment packet.
	 */
	public void prepare() throws IOException {
		in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));
		byte[] header = nextPacket();
		if (header == null || header.length < 68 || !new String(header, 0, 8, "US-ASCII").equals("Speex   ")) {
			throw new StreamCorruptedException("not an Ogg Speex file: " + file);
		}
		int sampleRate = readInt(header, 36);
		int mode = readInt(header, 40);
		channels = readInt(header, 48);
		frameSize = readInt(header, 56);
		framesPerPacket = Math.max(1, readInt(header, 64));
		decoder = new org.xiph.speex.SpeexDecoder();
		decoder.init(mode, sampleRate, channels, true);
		nextPacket();
		listener.onStart(sampleRate);
	}

	/**
	 * Decodes until the end of the file or until {@link #stop()} is called.
	 */
	public void decode() throws IOException {
		short[] buffer = new short[frameSize * channels * 2];
		byte[] packet;
		while (!stopped && (packet = nextPacket()) != null) {
			for (int i = 0; i < framesPerPacket && !stopped; i++) {
				if (i == 0) {
					decoder.processData(packet, 0, packet.length);
				} else {
					decoder.processData(false);
				}
				int length = decoder.getProcessedData(buffer, 0);
				short[] pcm = new short[length];
				System.arraycopy(buffer, 0, pcm, 0, length);
				listener.onDecoded(pcm, length);
			}
		}
	}

	/**
	 * May be called from another thread; decode() returns after the current frame.
	 */
	public void stop() {
		stopped = true;
	}

	public void release() {
		if (in != null) {
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			in = null;
		}
	}

	/**
	 * Reads the next Ogg packet (which may span pages), or returns null at the end of the file.
	 */
	private byte[] nextPacket() throws IOException {
		ByteArrayOutputStream packet = new ByteArrayOutputStream();
		while (true) {
			if (segmentIndex == segmentCount) {
				if (!readPageHeader()) {
					return null;
				}
				continue;
			}
			int size = segments[segmentIndex++] & 0xff;
			byte[] data = new byte[size];
			in.readFully(data);
			packet.write(data, 0, size);
			if (size < 255) {
				return packet.toByteArray();
			}
		}
	}

	private boolean readPageHeader() throws IOException {
		byte[] header = new byte[27];
		int first = in.read();
		if (first < 0) {
			return false;
		}
		header[0] = (byte) first;
		in.readFully(header, 1, 26);
		if (header[0] != 'O' || header[1] != 'g' || header[2] != 'g' || header[3] != 'S') {
			throw new StreamCorruptedException("bad Ogg page in " + file);
		}
		segmentCount = header[26] & 0xff;
		segmentIndex = 0;
		in.readFully(segments, 0, segmentCount);
		return true;
	}

	private static int readInt(byte[] data, int offset) {
		return (data[offset] & 0xff) | (data[offset + 1] & 0xff) << 8 | (data[offset + 2] & 0xff) << 16
				| (data[offset + 3] & 0xff) << 24;
	}
}
