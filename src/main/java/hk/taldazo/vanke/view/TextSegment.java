/*
 * Holds a piece of MTextView text with its start and end offsets and a span object.
 */
package hk.taldazo.vanke.view;

final class TextSegment {
	public CharSequence text;
	public int start;
	public int end;
	public Object span;

	final MTextView owner;

	TextSegment(MTextView owner){
		this.owner = owner;
	}

}
