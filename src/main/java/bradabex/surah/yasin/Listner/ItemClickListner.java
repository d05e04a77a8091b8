package bradabex.surah.yasin.Listner;

import android.view.View;

/**
 * A tap on a list row.
 */
public interface ItemClickListner {

    void onClick(View view, int position);
}
