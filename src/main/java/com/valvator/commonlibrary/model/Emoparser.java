/*
 * Turns emoticon phrases inside text into inline images. The constructor reads the phrase strings
 * from a string-array resource and pairs each phrase with the drawable ID at the same index of
 * DEFAULT_EMO_RES_IDS. It then fills the two lookup maps and compiles one alternation pattern of
 * all phrases. emoCharsequence scans text with that pattern and covers each match with an
 * ImageSpan. One instance is kept and handed out by getInstance.
 */
package com.valvator.commonlibrary.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.utils.ContextUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Emoparser {
    /**
     * 标准表情
     */
    private final int DEFAULT_SMILEY_TEXTS = R.array.default_emo_phrase;
    /**
     * Compiled once in the constructor; it matches any single phrase from emoList and is what
     * emoCharsequence searches with.
     */
    private Pattern mPattern;
    /**
     * Created on the first getInstance call that has a non-null context; until then getInstance
     * returns null.
     */
    private static Emoparser instance = null;
    /**
     * Phrase strings from the resource array; entry i belongs to DEFAULT_EMO_RES_IDS[i].
     */
    private String[] emoList;

    /**
     * Returns the field's own array rather than a copy, so a caller writing into it changes the
     * IDs this instance holds.
     */
    public int[] getResIdList() {
        return DEFAULT_EMO_RES_IDS;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; the context is used
     * only for that creation and ignored afterward.
     */
    public static synchronized Emoparser getInstance(Context context) {
        if (instance == null && context != null)
            instance = new Emoparser(context);
        return instance;
    }

    private Emoparser(Context context) {
        emoList = context.getResources().getStringArray(
                DEFAULT_SMILEY_TEXTS);
        // buildMap and buildPattern both read emoList, so it must be assigned before either runs.
        buildMap();
        mPattern = buildPattern();
    }

    /**
     * Static maps filled by buildMap; getIdPhraseMap exposes the ID-to-phrase one.
     */
    private static HashMap<String, Integer> phraseIdMap;
    private static HashMap<Integer, String> idPhraseMap;
    /**
     * Drawable IDs aligned by index with the phrase array; its length must equal the phrase count,
     * or buildMap throws.
     */
    private final int[] DEFAULT_EMO_RES_IDS = new int[]{
            R.mipmap.mmt_face_1, R.mipmap.mmt_face_2, R.mipmap.mmt_face_3, R.mipmap.mmt_face_4, R.mipmap.mmt_face_5, R.mipmap.mmt_face_6, R.mipmap.mmt_face_7, R.mipmap.mmt_face_8, R.mipmap.mmt_face_9, R.mipmap.mmt_face_10,
            R.mipmap.mmt_face_11, R.mipmap.mmt_face_12, R.mipmap.mmt_face_13, R.mipmap.mmt_face_14, R.mipmap.mmt_face_15, R.mipmap.mmt_face_16, R.mipmap.mmt_face_17, R.mipmap.mmt_face_18, R.mipmap.mmt_face_19, R.mipmap.mmt_face_20,
            R.mipmap.mmt_face_21, R.mipmap.mmt_face_22, R.mipmap.mmt_face_23, R.mipmap.mmt_face_24, R.mipmap.mmt_face_25, R.mipmap.mmt_face_26, R.mipmap.mmt_face_27, R.mipmap.mmt_face_28, R.mipmap.mmt_face_29, R.mipmap.mmt_face_30,
            R.mipmap.mmt_face_31, R.mipmap.mmt_face_32, R.mipmap.mmt_face_33, R.mipmap.mmt_face_34, R.mipmap.mmt_face_35, R.mipmap.mmt_face_36, R.mipmap.mmt_face_37, R.mipmap.mmt_face_38, R.mipmap.mmt_face_39, R.mipmap.mmt_face_40,
            R.mipmap.mmt_face_41, R.mipmap.mmt_face_42, R.mipmap.mmt_face_43, R.mipmap.mmt_face_44, R.mipmap.mmt_face_45, R.mipmap.mmt_face_46, R.mipmap.mmt_face_47, R.mipmap.mmt_face_48, R.mipmap.mmt_face_49, R.mipmap.mmt_face_44,
            R.mipmap.mmt_face_51, R.mipmap.mmt_face_52, R.mipmap.mmt_face_53, R.mipmap.mmt_face_54, R.mipmap.mmt_face_55, R.mipmap.mmt_face_56, R.mipmap.mmt_face_57, R.mipmap.mmt_face_58, R.mipmap.mmt_face_59, R.mipmap.mmt_face_50,
            R.mipmap.mmt_face_61, R.mipmap.mmt_face_62, R.mipmap.mmt_face_63, R.mipmap.mmt_face_64, R.mipmap.mmt_face_65, R.mipmap.mmt_face_66, R.mipmap.mmt_face_67, R.mipmap.mmt_face_68, R.mipmap.mmt_face_69, R.mipmap.mmt_face_60,
            R.mipmap.mmt_face_71, R.mipmap.mmt_face_72, R.mipmap.mmt_face_73, R.mipmap.mmt_face_74, R.mipmap.mmt_face_75, R.mipmap.mmt_face_76, R.mipmap.mmt_face_77, R.mipmap.mmt_face_78, R.mipmap.mmt_face_79, R.mipmap.mmt_face_70,
            R.mipmap.mmt_face_81, R.mipmap.mmt_face_82, R.mipmap.mmt_face_83, R.mipmap.mmt_face_84, R.mipmap.mmt_face_85, R.mipmap.mmt_face_86, R.mipmap.mmt_face_87, R.mipmap.mmt_face_88, R.mipmap.mmt_face_89, R.mipmap.mmt_face_80,
            R.mipmap.mmt_face_91, R.mipmap.mmt_face_92, R.mipmap.mmt_face_93, R.mipmap.mmt_face_94, R.mipmap.mmt_face_95, R.mipmap.mmt_face_96, R.mipmap.mmt_face_97, R.mipmap.mmt_face_98, R.mipmap.mmt_face_99,
            R.mipmap.mmt_face_100, R.mipmap.mmt_face_101, R.mipmap.mmt_face_102, R.mipmap.mmt_face_103, R.mipmap.mmt_face_104, R.mipmap.mmt_face_105, R.mipmap.mmt_face_106, R.mipmap.mmt_face_107, R.mipmap.mmt_face_108,
            R.mipmap.mmt_face_109, R.mipmap.mmt_face_110, R.mipmap.mmt_face_111, R.mipmap.mmt_face_112, R.mipmap.mmt_face_113, R.mipmap.mmt_face_114, R.mipmap.mmt_face_115, R.mipmap.mmt_face_116, R.mipmap.mmt_face_117, R.mipmap.mmt_face_118,
            R.mipmap.mmt_face_119, R.mipmap.mmt_face_120, R.mipmap.mmt_face_121, R.mipmap.mmt_face_122, R.mipmap.mmt_face_123, R.mipmap.mmt_face_124, R.mipmap.mmt_face_125, R.mipmap.mmt_face_126, R.mipmap.mmt_face_127,
            R.mipmap.mmt_face_128, R.mipmap.mmt_face_129, R.mipmap.mmt_face_130, R.mipmap.mmt_face_131, R.mipmap.mmt_face_132, R.mipmap.mmt_face_133, R.mipmap.mmt_face_134, R.mipmap.mmt_face_135, R.mipmap.mmt_face_136,
            R.mipmap.mmt_face_137, R.mipmap.mmt_face_138, R.mipmap.mmt_face_139, R.mipmap.mmt_face_140, R.mipmap.mmt_face_141, R.mipmap.mmt_face_142
    };


    /**
     * Checks the lengths before creating any map, so a mismatch throws IllegalStateException and
     * no map is built. Each phrase maps to the ID at its index and each ID back to its phrase. A
     * repeated phrase or repeated ID keeps only its later entry, because HashMap.put overwrites.
     */
    private void buildMap() {
        if (DEFAULT_EMO_RES_IDS.length != emoList.length) {
            throw new IllegalStateException("Smiley resource ID/dialog_refresh_app2 mismatch");
        }
        phraseIdMap = new HashMap<String, Integer>(emoList.length);
        idPhraseMap = new HashMap<Integer, String>(emoList.length);
        for (int i = 0; i < emoList.length; i++) {
            phraseIdMap.put(emoList[i], DEFAULT_EMO_RES_IDS[i]);
            idPhraseMap.put(DEFAULT_EMO_RES_IDS[i], emoList[i]);
        }
    }

    public HashMap<Integer, String> getIdPhraseMap() {
        return idPhraseMap;
    }

    /**
     * Joins every quoted phrase with '|' inside one group, then swaps the trailing '|' for ')'.
     * For phrases [a] and [b] the result is (\Q[a]\E|\Q[b]\E), so bracket characters match
     * literally. At any position the first listed phrase that matches wins, so a phrase listed
     * before a longer phrase that starts with it hides the longer one.
     */
    private Pattern buildPattern() {
        StringBuilder patternString = new StringBuilder(emoList.length * 3);
        patternString.append('(');
        for (String s : emoList) {
            patternString.append(Pattern.quote(s));
            patternString.append('|');
        }
        patternString.replace(patternString.length() - 1, patternString.length(), ")");
        return Pattern.compile(patternString.toString());
    }


    /**
     * Copies text into a SpannableStringBuilder and covers each match with an ImageSpan for that
     * phrase's drawable. The phrase characters stay in the result and are only drawn as the image.
     * If [a] is a phrase, "hi[a]" matches from 2 to 5, so those three characters show as one
     * picture.
     */
    public CharSequence emoCharsequence(CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher matcher = mPattern.matcher(text);
        while (matcher.find()) {
            // The matched text is always a key of phraseIdMap, because the pattern is built from
            // the same phrase list.
            int resId = phraseIdMap.get(matcher.group());
            // Each match loads its own drawable through ContextUtils.getAppContext(), not through
            // the context given to getInstance.
            Drawable drawable = ContextUtils.getAppContext().getResources().getDrawable(resId);
            // Fixed 56-by-56 pixel bounds, independent of the text size.
            drawable.setBounds(0, 0, 56, 56);
            // EXCLUSIVE_EXCLUSIVE keeps text inserted directly before or after the match outside
            // the span.
            builder.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

}
