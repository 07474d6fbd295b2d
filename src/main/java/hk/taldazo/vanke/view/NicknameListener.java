/*
 * Receives the trimmed nickname once NicknameDialog's confirm input passes its checks.
 */
package hk.taldazo.vanke.view;

public interface NicknameListener {

	public abstract void onConfirm(String input);

}
