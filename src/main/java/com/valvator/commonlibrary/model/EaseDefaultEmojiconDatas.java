/*
 * Builds the default emoji set by pairing each bracketed text code in emojis with the image
 * resource at the same index in icons, giving one NORMAL EaseEmojicon per entry. The pairing runs
 * once, during class initialization, and getData hands out that single prebuilt array. Both arrays
 * hold 142 entries, so the position of a code in emojis fixes which picture it shows.
 */
package com.valvator.commonlibrary.model;

import com.valvator.commonlibrary.R;

public class EaseDefaultEmojiconDatas {

	/**
	 * Indexed in step with icons, so inserting or removing a code shifts every later pairing and
	 * the two arrays must be edited together. Example: index 0 pairs [ok] with mmt_face_1.
	 */
	public static final String[] emojis = new String[] { "[ok]", "[握手]", "[抱拳]", "[赞]", "[微笑]", "[呲牙]", "[可爱]",
			"[再见]", "[撇嘴]", "[色]", "[发呆]", "[酷]", "[流泪]", "[害羞]", "[闭嘴]", "[睡觉]", "[大哭]", "[尴尬]", "[怒]", "[调皮]",
			"[惊讶]", "[难过]", "[冷汗]", "[抓狂]", "[吐]", "[白眼]", "[偷笑]", "[傲慢]", "[困]", "[惊恐]", "[流汗]", "[憨笑]", "[大兵]",
			"[奋斗]", "[咒骂]", "[疑问]", "[嘘]", "[晕]", "[衰]", "[骷髅]", "[敲打]", "[擦汗]", "[抠鼻]", "[鼓掌]", "[坏笑]", "[左哼哼]",
			"[右哼哼]", "[打哈欠]", "[鄙视]", "[委屈]", "[快哭了]", "[阴险]", "[么么哒]", "[可怜]", "[糗大了]", "[折磨]", "[饥饿]", "[吓]",
			"[得意]", "[菜刀]", "[西瓜]", "[啤酒]", "[咖啡]", "[猪头]", "[玫瑰]", "[凋谢]", "[示爱]", "[爱心]", "[心碎了]", "[蛋糕]", "[炸弹]",
			"[便便]", "[月亮]", "[太阳]", "[抱抱]", "[弱]", "[胜利]", "[勾引]", "[拳头]", "[NO]", "[爱你]", "[差劲]", "[爱情]", "[发抖]",
			"[飞吻]", "[挥手]", "[回头]", "[激动]", "[街舞]", "[磕头]", "[跳绳]", "[怄火]", "[跳跳]", "[献吻]", "[右太极]", "[转圈]",
			"[左太极]", "[棒棒糖]", "[爆筋]", "[鞭炮]", "[彩带]", "[彩球]", "[钞票]", "[车厢]", "[刀]", "[灯泡]", "[多云]", "[飞机]", "[风车]",
			"[红灯笼]", "[红双喜]", "[蜡烛]", "[篮球]", "[礼品袋]", "[礼物]", "[麻将]", "[麦克风]", "[猫咪]", "[米饭]", "[面条]", "[奶瓶]",
			"[闹钟]", "[皮球]", "[瓢虫]", "[乒乓]", "[汽车]", "[青蛙]", "[沙发]", "[删除]", "[闪电]", "[手枪]", "[下雨]", "[香蕉]", "[象棋]",
			"[信封]", "[熊猫]", "[药]", "[右车头]", "[雨伞]", "[纸巾]", "[钻戒]", "[左车头]" };

	/**
	 * Sets the loop length in createData, so emojis must have at least as many entries. Otherwise
	 * createData throws ArrayIndexOutOfBoundsException during class initialization, which surfaces
	 * as ExceptionInInitializerError. The trailing comma adds no element.
	 */
	private static int[] icons = new int[] { R.mipmap.mmt_face_1, R.mipmap.mmt_face_2,
			R.mipmap.mmt_face_3, R.mipmap.mmt_face_4, R.mipmap.mmt_face_5, R.mipmap.mmt_face_6,
			R.mipmap.mmt_face_7, R.mipmap.mmt_face_8, R.mipmap.mmt_face_9, R.mipmap.mmt_face_10,
			R.mipmap.mmt_face_11, R.mipmap.mmt_face_12, R.mipmap.mmt_face_13, R.mipmap.mmt_face_14,
			R.mipmap.mmt_face_15, R.mipmap.mmt_face_16, R.mipmap.mmt_face_17, R.mipmap.mmt_face_18,
			R.mipmap.mmt_face_19, R.mipmap.mmt_face_20, R.mipmap.mmt_face_21, R.mipmap.mmt_face_22,
			R.mipmap.mmt_face_23, R.mipmap.mmt_face_24, R.mipmap.mmt_face_25, R.mipmap.mmt_face_26,
			R.mipmap.mmt_face_27, R.mipmap.mmt_face_28, R.mipmap.mmt_face_29, R.mipmap.mmt_face_30,
			R.mipmap.mmt_face_31, R.mipmap.mmt_face_32, R.mipmap.mmt_face_33, R.mipmap.mmt_face_34,
			R.mipmap.mmt_face_35, R.mipmap.mmt_face_36, R.mipmap.mmt_face_37, R.mipmap.mmt_face_38,
			R.mipmap.mmt_face_39, R.mipmap.mmt_face_40, R.mipmap.mmt_face_41, R.mipmap.mmt_face_42,
			R.mipmap.mmt_face_43, R.mipmap.mmt_face_44, R.mipmap.mmt_face_45, R.mipmap.mmt_face_46,
			R.mipmap.mmt_face_47, R.mipmap.mmt_face_48, R.mipmap.mmt_face_49, R.mipmap.mmt_face_44,
			R.mipmap.mmt_face_51, R.mipmap.mmt_face_52, R.mipmap.mmt_face_53, R.mipmap.mmt_face_54,
			R.mipmap.mmt_face_55, R.mipmap.mmt_face_56, R.mipmap.mmt_face_57, R.mipmap.mmt_face_58,
			R.mipmap.mmt_face_59, R.mipmap.mmt_face_50, R.mipmap.mmt_face_61, R.mipmap.mmt_face_62,
			R.mipmap.mmt_face_63, R.mipmap.mmt_face_64, R.mipmap.mmt_face_65, R.mipmap.mmt_face_66,
			R.mipmap.mmt_face_67, R.mipmap.mmt_face_68, R.mipmap.mmt_face_69, R.mipmap.mmt_face_60,
			R.mipmap.mmt_face_71, R.mipmap.mmt_face_72, R.mipmap.mmt_face_73, R.mipmap.mmt_face_74,
			R.mipmap.mmt_face_75, R.mipmap.mmt_face_76, R.mipmap.mmt_face_77, R.mipmap.mmt_face_78,
			R.mipmap.mmt_face_79, R.mipmap.mmt_face_70, R.mipmap.mmt_face_81, R.mipmap.mmt_face_82,
			R.mipmap.mmt_face_83, R.mipmap.mmt_face_84, R.mipmap.mmt_face_85, R.mipmap.mmt_face_86,
			R.mipmap.mmt_face_87, R.mipmap.mmt_face_88, R.mipmap.mmt_face_89, R.mipmap.mmt_face_80,
			R.mipmap.mmt_face_91, R.mipmap.mmt_face_92, R.mipmap.mmt_face_93, R.mipmap.mmt_face_94,
			R.mipmap.mmt_face_95, R.mipmap.mmt_face_96, R.mipmap.mmt_face_97, R.mipmap.mmt_face_98,
			R.mipmap.mmt_face_99, R.mipmap.mmt_face_100, R.mipmap.mmt_face_101, R.mipmap.mmt_face_102,
			R.mipmap.mmt_face_103, R.mipmap.mmt_face_104, R.mipmap.mmt_face_105, R.mipmap.mmt_face_106,
			R.mipmap.mmt_face_107, R.mipmap.mmt_face_108, R.mipmap.mmt_face_109, R.mipmap.mmt_face_110,
			R.mipmap.mmt_face_111, R.mipmap.mmt_face_112, R.mipmap.mmt_face_113, R.mipmap.mmt_face_114,
			R.mipmap.mmt_face_115, R.mipmap.mmt_face_116, R.mipmap.mmt_face_117, R.mipmap.mmt_face_118,
			R.mipmap.mmt_face_119, R.mipmap.mmt_face_120, R.mipmap.mmt_face_121, R.mipmap.mmt_face_122,
			R.mipmap.mmt_face_123, R.mipmap.mmt_face_124, R.mipmap.mmt_face_125, R.mipmap.mmt_face_126,
			R.mipmap.mmt_face_127, R.mipmap.mmt_face_128, R.mipmap.mmt_face_129, R.mipmap.mmt_face_130,
			R.mipmap.mmt_face_131, R.mipmap.mmt_face_132, R.mipmap.mmt_face_133, R.mipmap.mmt_face_134,
			R.mipmap.mmt_face_135, R.mipmap.mmt_face_136, R.mipmap.mmt_face_137, R.mipmap.mmt_face_138,
			R.mipmap.mmt_face_139, R.mipmap.mmt_face_140,
            R.mipmap.mmt_face_141,
            R.mipmap.mmt_face_142,

    };
    /**
     * Must stay declared after emojis and icons, because static fields initialize top to bottom;
     * moved above them, createData would run while icons is still null.
     */
    private static final EaseEmojicon[] DATA = createData();

    /**
     * The length comes from icons alone, so any extra codes at the end of emojis would get no
     * entry.
     */
    private static EaseEmojicon[] createData() {
        EaseEmojicon[] datas = new EaseEmojicon[icons.length];
        for (int i = 0; i < icons.length; i++) {
            // Example: i = 2 builds an emojicon from mmt_face_3 and [抱拳].
            datas[i] = new EaseEmojicon(icons[i], emojis[i],
                    EaseEmojicon.Type.NORMAL);
        }
        return datas;
    }
    /**
     * Returns the shared array itself, not a copy, so writing into it changes what every later
     * caller sees.
     */
    public static EaseEmojicon[] getData() {
        return DATA;
    }
}
