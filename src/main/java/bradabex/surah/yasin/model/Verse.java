package bradabex.surah.yasin.model;

/**
 * One row's entry in the recitation timings: its index, its start in ms in the recording, and
 * whether the row is highlighted.
 */
public class Verse {

    private String index;
    private String time;
    private boolean highlighted;

    public Verse(String index, String time, boolean highlighted) {
        this.index = index;
        this.time = time;
        this.highlighted = highlighted;
    }

    public String getIndex() {
        return index;
    }

    public String getTime() {
        return time;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
