package unnamed;

/**
 * Told when the player moves to another song.
 */
public interface PlayerCallbacks {
	public void onSongChanged(int position);
}
