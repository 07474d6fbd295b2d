/*
 * Copies the activity's pending signature into its peopleInfo when run.
 */
package hk.taldazo.vanke.ui;

final class SetSignatureRunnable implements Runnable {
	final SetSignatureActivity activity;

	SetSignatureRunnable(SetSignatureActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void run() {
		activity.peopleInfo.setSignature(activity.signature);
	}
}
