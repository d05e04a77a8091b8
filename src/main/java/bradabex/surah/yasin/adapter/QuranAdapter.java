/*
 * Binds one list row per position from three parallel text lists and a list of Verse timings, and
 * colors a row when its Verse is highlighted. The row count comes from the Arabic list alone, so
 * the English, Urdu and timing lists must be at least as long or binding throws
 * IndexOutOfBoundsException. Highlight state lives in the Verse objects rather than the views, so
 * it outlasts view recycling. Row taps go to the listener given to setClickListener, with the
 * row's adapter position.
 */
package bradabex.surah.yasin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import bradabex.surah.yasin.Listner.ItemClickListner;
import bradabex.surah.yasin.R;
import bradabex.surah.yasin.model.Verse;

/**
 * One row a list entry with its Arabic text and its English and Urdu translations. The row's
 * entry in the timing list holds its highlight.
 */
public class QuranAdapter extends RecyclerView.Adapter<QuranAdapter.ViewHolder> {

    private final ArrayList<String> arabicList, englishList, urduList;
    private final ArrayList<Verse> timingList;
    private final Context mContext;
    private ItemClickListner mClickListener;

    public QuranAdapter(ArrayList<String> arabicList, ArrayList<String> englishList, ArrayList<String> urduList,
                        ArrayList<Verse> timingList, Context context) {
        this.arabicList = arabicList;
        this.englishList = englishList;
        this.urduList = urduList;
        this.timingList = timingList;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ayah, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.arabicText.setText(arabicList.get(position));
        holder.englishText.setText(englishList.get(position));
        holder.urduText.setText(urduList.get(position));
        // Both branches set a color because a recycled view may still carry the previous row's
        // highlight.
        holder.itemView.setBackgroundColor(timingList.get(position).isHighlighted()
                ? ContextCompat.getColor(mContext, R.color.highlight) : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return arabicList.size();
    }

    /**
     * Moves the one highlight to this row.
     */
    public void highlightItemView(int position) {
        // Leaves exactly one Verse highlighted when the position is in range: 2 with 84 timings
        // leaves only index 2 true, while -1 or 84 clears every row. Every row is then redrawn
        // because the old highlight's position is not tracked.
        for (int i = 0; i < timingList.size(); i++)
            timingList.get(i).setHighlighted(i == position);
        notifyDataSetChanged();
    }

    public void resetHighlight(int position) {
        // Clears one row and redraws only that row, leaving any other highlight as it is.
        timingList.get(position).setHighlighted(false);
        notifyItemChanged(position);
    }

    public void setClickListener(ItemClickListner clickListener) {
        mClickListener = clickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView arabicText, englishText, urduText;

        ViewHolder(View itemView) {
            super(itemView);
            arabicText = itemView.findViewById(R.id.arabic_text);
            englishText = itemView.findViewById(R.id.english_text);
            urduText = itemView.findViewById(R.id.urdu_text);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps are dropped until a listener is set; getAdapterPosition can be
            // RecyclerView.NO_POSITION while the row is being removed or laid out.
            if (mClickListener != null)
                mClickListener.onClick(view, getAdapterPosition());
        }
    }
}
