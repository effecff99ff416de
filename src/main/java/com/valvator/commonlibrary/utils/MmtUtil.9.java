package com.valvator.commonlibrary.utils;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers that pull a city-level name out of a free-text address and tidy product names for
 * display.
 */
public class MmtUtil {

    /**
     * 获取汽车服务目标服务地地址市级地址
     */
    public static String getCarTypeAddress(String address) {
        // The list is rebuilt on every call. Matching is plain substring search over it, so
        // changing the list or its order changes which name is returned.
        List<String> cityList = new ArrayList<>();
        cityList.add("广州");
        cityList.add("深圳");
        cityList.add("佛山");
        cityList.add("东莞");
        cityList.add("重庆");
        cityList.add("上海");
        cityList.add("惠州");
        cityList.add("中山");
        cityList.add("南京");
        cityList.add("济南");
        cityList.add("杭州");
        cityList.add("成都");
        cityList.add("昆明");
        cityList.add("西安");
        cityList.add("武汉");
        cityList.add("长沙");
        cityList.add("北京");
        cityList.add("天津");
        cityList.add("苏州");
        cityList.add("青岛");
        cityList.add("福州");
        cityList.add("厦门");
        cityList.add("宁波");
        cityList.add("沈阳");
        cityList.add("石家庄");
        cityList.add("唐山");
        cityList.add("烟台");
        cityList.add("淄博");
        cityList.add("潍坊");
        cityList.add("郑州");
        cityList.add("洛阳");
        cityList.add("太原");
        cityList.add("泉州");
        cityList.add("金华");
        cityList.add("绍兴");
        cityList.add("嘉兴");
        cityList.add("温州");
        cityList.add("台州");
        cityList.add("无锡");
        cityList.add("徐州");
        cityList.add("南通");
        cityList.add("扬州");
        cityList.add("泰州");
        cityList.add("镇江");
        cityList.add("常州");
        cityList.add("合肥");
        cityList.add("大连");
        cityList.add("南宁");
        cityList.add("长春");
        cityList.add("哈尔滨");
        cityList.add("南昌");
        cityList.add("珠海");
        cityList.add("兰州");
        cityList.add("贵阳");
        cityList.add("茂名");
        cityList.add("湛江");
        cityList.add("汕头");
        cityList.add("黄冈");
        cityList.add("孝感");
        cityList.add("德阳");
        cityList.add("绵阳");
        cityList.add("揭阳");
        cityList.add("威海");
        cityList.add("济宁");
        cityList.add("新乡");
        cityList.add("株洲");
        cityList.add("临沂");
        cityList.add("邯郸");
        cityList.add("保定");
        cityList.add("漳州");
        cityList.add("咸阳");
        cityList.add("乌鲁木齐");
        cityList.add("沧州");
        cityList.add("泰安");
        cityList.add("开封");
        cityList.add("宜昌");
        cityList.add("吉林");
        cityList.add("宜宾");
        cityList.add("宝鸡");
        cityList.add("德州");
        cityList.add("廊坊");
        cityList.add("襄阳");
        cityList.add("荆州");
        cityList.add("芜湖");
        cityList.add("湖州");
        cityList.add("遵义");
        cityList.add("南充");
        cityList.add("江门");
        cityList.add("湘潭");
        cityList.add("三明");
        cityList.add("连云港");
        cityList.add("宿迁");
        cityList.add("马鞍山");
        cityList.add("渭南");
        cityList.add("桂林");
        cityList.add("肇庆");
        cityList.add("聊城");
        cityList.add("菏泽");
        cityList.add("邢台");
        cityList.add("许昌");
        cityList.add("赣州");
        cityList.add("淮安");
        cityList.add("盐城");
        cityList.add("岳阳");
        cityList.add("上饶");
        cityList.add("安庆");
        cityList.add("鞍山");
        cityList.add("银川");
        cityList.add("达州");
        cityList.add("张家口");
        cityList.add("长治");
        cityList.add("南阳");
        cityList.add("锦州");
        cityList.add("榆林");
        cityList.add("玉林");
        cityList.add("东营");
        cityList.add("滨州");
        cityList.add("衡阳");
        cityList.add("大庆");
        cityList.add("柳州");
        cityList.add("曲靖");
        cityList.add("凉山彝族自治州");
        cityList.add("乐山");
        cityList.add("泸州");
        cityList.add("内江");
        cityList.add("资阳");
        cityList.add("红河哈尼族彝族自治州");
        cityList.add("毕节");
        cityList.add("百色");
        cityList.add("广安");
        cityList.add("贵港");
        cityList.add("汉中");
        cityList.add("钦州");
        cityList.add("衢州");
        cityList.add("舟山");
        cityList.add("丽水");
        cityList.add("阜阳");
        cityList.add("滁州");
        cityList.add("六安");
        cityList.add("宿州");
        cityList.add("蚌埠");
        cityList.add("营口");
        cityList.add("盘锦");
        cityList.add("抚顺");
        cityList.add("本溪");
        cityList.add("齐齐哈尔");
        cityList.add("牡丹江");
        cityList.add("辽阳");
        cityList.add("绥化");
        cityList.add("丹东");
        cityList.add("铁岭");
        cityList.add("朝阳");
        cityList.add("莆田");
        cityList.add("枣庄");
        cityList.add("日照");
        cityList.add("秦皇岛");
        cityList.add("临汾");
        cityList.add("运城");
        cityList.add("承德");
        cityList.add("吕梁");
        cityList.add("清远");
        cityList.add("呼和浩特");
        cityList.add("包头");
        cityList.add("周口");
        cityList.add("商丘");
        cityList.add("焦作");
        cityList.add("衡水");
        cityList.add("大同");
        cityList.add("阳泉");
        cityList.add("晋城");
        cityList.add("朔州");
        cityList.add("晋中");
        cityList.add("忻州");
        cityList.add("乌海");
        cityList.add("赤峰");
        cityList.add("通辽");
        cityList.add("鄂尔多斯");
        cityList.add("呼伦贝尔");
        cityList.add("巴彦淖尔");
        cityList.add("乌兰察布");
        cityList.add("阜新");
        cityList.add("葫芦岛");
        cityList.add("四平");
        cityList.add("辽源");
        cityList.add("通化");
        cityList.add("白山");
        cityList.add("松原");
        cityList.add("白城");
        cityList.add("鸡西");
        cityList.add("鹤岗");
        cityList.add("双鸭山");
        cityList.add("伊春");
        cityList.add("佳木斯");
        cityList.add("七台河");
        cityList.add("黑河");
        cityList.add("淮南");
        cityList.add("淮北");
        cityList.add("铜陵");
        cityList.add("黄山");
        cityList.add("亳州");
        cityList.add("池州");
        cityList.add("宣城");
        cityList.add("南平");
        cityList.add("龙岩");
        cityList.add("宁德");
        cityList.add("景德镇");
        cityList.add("萍乡");
        cityList.add("九江");
        cityList.add("新余");
        cityList.add("鹰潭");
        cityList.add("吉安");
        cityList.add("宜春");
        cityList.add("抚州");
        cityList.add("鹤壁");
        cityList.add("漯河");
        cityList.add("三门峡");
        cityList.add("信阳");
        cityList.add("驻马店");
        cityList.add("黄石");
        cityList.add("十堰");
        cityList.add("鄂州");
        cityList.add("荆门");
        cityList.add("咸宁");
        cityList.add("随州");
        cityList.add("恩施土家族苗族自治州");
        cityList.add("邵阳");
        cityList.add("常德");
        cityList.add("张家界");
        cityList.add("益阳");
        cityList.add("郴州");
        cityList.add("永州");
        cityList.add("怀化");
        cityList.add("娄底");
        cityList.add("韶关");
        cityList.add("梅州");
        cityList.add("汕尾");
        cityList.add("河源");
        cityList.add("阳江");
        cityList.add("潮州");
        cityList.add("云浮");
        cityList.add("梧州");
        cityList.add("北海");
        cityList.add("防城港");
        cityList.add("贺州");
        cityList.add("河池");
        cityList.add("来宾");
        cityList.add("崇左");
        cityList.add("海口");
        cityList.add("三亚");
        cityList.add("三沙");
        cityList.add("儋州");
        cityList.add("自贡");
        cityList.add("攀枝花");
        cityList.add("广元");
        cityList.add("遂宁");
        cityList.add("眉山");
        cityList.add("雅安");
        cityList.add("巴中");
        cityList.add("六盘水");
        cityList.add("安顺");
        cityList.add("铜仁");
        cityList.add("玉溪");
        cityList.add("保山");
        cityList.add("昭通");
        cityList.add("丽江");
        cityList.add("普洱");
        cityList.add("临沧");
        cityList.add("楚雄彝族自治州");
        cityList.add("文山壮族苗族自治州");
        cityList.add("大理白族自治州");
        cityList.add("林芝");
        cityList.add("山南");
        cityList.add("铜川");
        cityList.add("延安");
        cityList.add("安康");
        cityList.add("商洛");
        cityList.add("嘉峪关");
        cityList.add("金昌");
        cityList.add("白银");
        cityList.add("天水");
        cityList.add("武威");
        cityList.add("张掖");
        cityList.add("平凉");
        cityList.add("酒泉");
        cityList.add("庆阳");
        cityList.add("定西");
        cityList.add("陇南");
        cityList.add("临夏回族自治州");
        cityList.add("西宁");
        cityList.add("海东");
        cityList.add("吴忠");
        cityList.add("中卫");
        cityList.add("哈密");
        cityList.add("阿克苏地区");
        cityList.add("延边朝鲜族自治州");
        cityList.add("濮阳");
        cityList.add("平顶山");
        cityList.add("安阳");
        cityList.add("西双版纳傣族自治州");
        cityList.add("巴音郭楞蒙古自治州");
        cityList.add("昌吉回族自治州");
        cityList.add("喀什地区");
        cityList.add("伊犁哈萨克自治州");
        cityList.add("阿坝藏族羌族自治州");
        cityList.add("玉树藏族自治州");
        cityList.add("黔东南苗族侗族自治州");
        cityList.add("黔南布依族苗族自治州");
        cityList.add("黔西南布依族苗族自治州");
        cityList.add("湘西土家族苗族自治州");
        cityList.add("仙桃");
        cityList.add("天门");
        cityList.add("潜江");
        cityList.add("济源");
        cityList.add("万宁");
        cityList.add("东方");
        cityList.add("五指山");
        cityList.add("文昌");
        cityList.add("琼海");
        cityList.add("锡林郭勒盟");
        cityList.add("兴安盟");
        cityList.add("陵水黎族自治县");
        cityList.add("乐东黎族自治县");
        cityList.add("保亭黎族苗族自治县");
        cityList.add("澄迈县");
        cityList.add("临高县");
        cityList.add("白沙黎族自治县");
        cityList.add("定安县");
        cityList.add("琼中黎族苗族自治县");
        cityList.add("屯昌县");
        cityList.add("拉萨");
        cityList.add("神农架林区");
        cityList.add("林芝地区");
        cityList.add("阿里地区");


        // An empty address, or one that contains none of the names, returns "" rather than null.
        String address1 = "";
        for (String s : cityList) {
            // The first entry in list order that occurs anywhere in the address wins, so order is
            // part of the result. A shorter name listed earlier hides any later entry that
            // contains it; "林芝" comes before "林芝地区", so the longer entry is never returned. A name
            // can also match inside an unrelated longer place name. A null address throws
            // NullPointerException here.
            if (address.contains(s)) {
                address1 = s;
                return address1;
            }
        }

        return address1;
    }

    /**
     * 只保留商品名称中最后一个"-->"之后的部分，并去掉其中的括号内容
     */
    public static String formatProductName(String productName){
        // Only the text after the last "-->" is kept. split drops trailing empty pieces, so
        // "A-->B-->" yields "B", not "". A null productName throws NullPointerException here.
        if(productName.contains("-->")){
            String[] proName = productName.split("-->");
            productName = proName[proName.length-1];
        }
        String name = productName;
        // This check only skips the regex when there are no parentheses. A lone ")" passes it, but
        // nothing is replaced.
        if(productName.contains("(")||productName.contains(")")){
            // Each match runs from a "(" to the last ")" before the next "(", so "x(1)y)z" becomes
            // "xz". Nested groups lose only the inner pair in this single pass: "a(b(c)d)" becomes
            // "a(bd)". Only half-width parentheses are matched. A "(" with no closing ")" is left
            // as it is.
            Pattern p = Pattern.compile("\\([^\\(]*\\)");
            Matcher m = p.matcher(productName);
            name = m.replaceAll("");
        }
        return name;
    }
}
