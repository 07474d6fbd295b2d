package hk.taldazo.vanke.view;

/**
 * Interface definition for a callback to be invoked when 
 * performing specific action.
 */
public interface ActionListener {
	/**
	 * Method to be invoked when required specific action.
	 */
	public void onAction();
}
