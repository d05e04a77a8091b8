package bradabex.surah.yasin.helper;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads one sura from an XML resource of the form
 * {@code <quran><sura index="36"><aya index="1" text="..."/>...</sura>...</quran>}.
 */
public class SurahDataParser {

    /**
     * The bismillah first, then the text of each ayah of the sura in order. On a parse error the
     * list keeps what was read before it.
     */
    public static ArrayList<String> getAyahList(Context context, XmlPullParser xpp, int sura, String bismillah) {
        ArrayList<String> ayahList = new ArrayList<>();
        String suraIndex = String.valueOf(sura);
        boolean inSura = false;
        try {
            for (int event = xpp.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xpp.next()) {
                if (event == XmlPullParser.START_TAG && xpp.getName().equals("sura")) {
                    inSura = suraIndex.equals(xpp.getAttributeValue(null, "index"));
                    if (inSura)
                        ayahList.add(bismillah);
                } else if (inSura && event == XmlPullParser.START_TAG && xpp.getName().equals("aya")) {
                    ayahList.add(xpp.getAttributeValue(null, "text"));
                } else if (inSura && event == XmlPullParser.END_TAG && xpp.getName().equals("sura")) {
                    break;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
        return ayahList;
    }
}
