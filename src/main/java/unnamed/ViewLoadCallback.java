/*
 * Callback contract with a single no-argument onLoaded method.
 */
package unnamed;

public interface ViewLoadCallback {
	public void onLoaded();
}
