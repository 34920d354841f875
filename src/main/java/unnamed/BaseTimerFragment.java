/*
 * Abstract fragment base that calls the subclass's refresh once its view has been created, and on
 * destroy cancels and purges its timer if one is set, then clears the reference.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Timer;

public abstract class BaseTimerFragment extends Fragment implements Refreshable {

    private Timer timer = null;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onDestroy() {
        if (timer != null) {
            timer.cancel();

            if (timer != null) {
                timer.purge();
            }

            timer = null;
        }

        super.onDestroy();
    }


}
