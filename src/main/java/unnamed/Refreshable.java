/*
 * Contract with a single no-argument refresh method, whose meaning is left to each implementor.
 */
package unnamed;

public interface Refreshable {
	public void refresh();
}
