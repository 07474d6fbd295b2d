/*
 * Holds, for MTextView, a row's lines, its line count and number, width, baseline, and its start
 * and end text offsets.
 */
package hk.taldazo.vanke.view;

import java.util.ArrayList;

final class TextRow {

	ArrayList<LineInfo> lines;

	public int lineCount;

	public int lineNumber;

	public float width;

	public float baseline;

	public int startOffset;

	public int endOffset;

	final MTextView owner;

	TextRow(MTextView owner){
		this.owner = owner;
	}

}
