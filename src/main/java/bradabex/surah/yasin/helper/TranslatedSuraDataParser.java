package bradabex.surah.yasin.helper;

import android.content.Context;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

/**
 * The translations share the Arabic text's form, so SurahDataParser reads them.
 */
public class TranslatedSuraDataParser {

    public static ArrayList<String> getTranslatedAyaList(Context context, XmlPullParser xpp, int sura, String bismillah) {
        return SurahDataParser.getAyahList(context, xpp, sura, bismillah);
    }
}
