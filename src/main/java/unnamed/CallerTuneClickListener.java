/*
 * Starts the caller-tune activity for one album when its row icon is tapped, passing the tracks
 * through a static field.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jaltano.sosatyamurthy.CallerTuneAct;

class CallerTuneClickListener implements View.OnClickListener {
    final SongListAdapter adapter;
    private final Album song;

    CallerTuneClickListener(SongListAdapter adapter, Album song) {
        this.adapter = adapter;
        this.song = song;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, CallerTuneAct.class);
        CallerTuneAct.tuneList = song.getTracks();
        // The view id holds the row position, which SongListAdapter.getView assigns.
        intent.putExtra("position", v.getId());
        adapter.context.startActivity(intent);
    }
}
