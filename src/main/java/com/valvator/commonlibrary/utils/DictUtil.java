/*
 * Reads area lists either from a JSON string held by PreferencesManager or from a bundled asset
 * file, and turns them into typed area objects. The three preference-based methods parse each
 * array element with GsonUtil and drop the entry named "全国". If a JSONException occurs, they stop
 * and return whatever was collected before it. The asset-based methods share getProCityData, which
 * loads china_provincecity_data.json once and caches the text in the static result field. They
 * then filter the parsed list, by level "1" for provinces or by parent area id for cities.
 */
package com.valvator.commonlibrary.utils;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.valvator.commonlibrary.data.AppctrlAreaData;
import com.valvator.commonlibrary.data.AreaData;
import com.valvator.commonlibrary.data.AreaListData;
import com.valvator.commonlibrary.data.ProvinceData;
import com.valvator.commonlibrary.storage.PreferencesManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class DictUtil {


    /**
     * Cached asset text, null until the first read; an empty read is not treated as cached, so the
     * next call reads the asset again.
     */
    private static String result = null;


    /**
     * Provinces from the stored area list; an empty or malformed string makes the JSONArray
     * constructor throw, which yields an empty list rather than null.
     */
    public static List<AppctrlAreaData> getProvinceData() {
        String areaList = PreferencesManager.getInstance().getAreaList();
        List<AppctrlAreaData> infos = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(areaList);
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                // Each element is turned back into a string so GsonUtil can map it to
                // AppctrlAreaData; elements it cannot parse come back null and are skipped.
                AppctrlAreaData info = GsonUtil.parseObject(jsonArray.getJSONObject(i).toString(), AppctrlAreaData.class);
                if (info != null) {
                    if (!info.getAreaName().equals("全国")) {
                        infos.add(info);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return infos;
    }


    /**
     * Same parsing and filtering as getProvinceData, but over the purchase area list stored in
     * preferences.
     */
    public static List<AppctrlAreaData> getPurchaseProvinceData() {
        String areaList = PreferencesManager.getInstance().getPurchaseAreaList();
        List<AppctrlAreaData> infos = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(areaList);
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                AppctrlAreaData info = GsonUtil.parseObject(jsonArray.getJSONObject(i).toString(), AppctrlAreaData.class);
                if (info != null) {
                    if (!info.getAreaName().equals("全国")) {
                        infos.add(info);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return infos;
    }




    /**
     * Reads the same stored list as getProvinceData, but maps each element to ProvinceData.
     */
    public static List<ProvinceData> getAllProvince() {
        String areaList = PreferencesManager.getInstance().getAreaList();
        List<ProvinceData> infos = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(areaList);
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                ProvinceData info = GsonUtil.parseObject(jsonArray.getJSONObject(i).toString(), ProvinceData.class);
                if (info != null) {
                    if (!info.getAreaName().equals("全国")) {
                        infos.add(info);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return infos;
    }


    /**
     * json文件中取出省级数据
     */
    public static List<AreaListData> getProvinceDatas() {
        // Returns null, not an empty list, when the asset text is empty or holds no areas;
        // otherwise it returns only the entries whose level is "1".
        List<AreaListData> provinceList = new ArrayList<AreaListData>();
        String result = getProCityData();
        if (TextUtils.isEmpty(result))
            return null;
        AreaData areaData = GsonUtil.parseObject(result, AreaData.class);
        if (areaData == null || areaData.getAreaList() == null || areaData.getAreaList().size() == 0)
            return null;
        List<AreaListData> infoList = areaData.getAreaList();
        for (int i = 0; i < infoList.size(); i++) {
            AreaListData areaListData = infoList.get(i);
            String level = areaListData.getLevel();
            if (level.equals("1")) {
                provinceList.add(areaListData);
            }
        }

        return provinceList;
    }

    /**
     * json文件中取出市级信息
     */
    public static List<AreaListData> getCityDatas(String proId) {
        // Collects every entry whose upAreaId equals proId, for example the children of a province
        // id taken from getProvinceDatas; it returns an empty list when nothing matches.
        List<AreaListData> cityList = new ArrayList<AreaListData>();
        String result = getProCityData();
        if (TextUtils.isEmpty(result))
            return null;
        AreaData areaData = GsonUtil.parseObject(result, AreaData.class);
        List<AreaListData> infoList = areaData.getAreaList();
        for (int i = 0; i < infoList.size(); i++) {
            AreaListData areaListData = infoList.get(i);
            String upAreaId = areaListData.getUpAreaId();
            if (upAreaId.equals(proId)) {
                cityList.add(areaListData);
            }
        }
        return cityList;
    }


    // 将json 文件中数据拿出来使用
    private static String getProCityData() {
        // Reuses the cached text, so the asset is read from disk at most once after a non-empty
        // read.
        if (!TextUtils.isEmpty(result) && result.length() > 0)
            return result;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Needs ContextUtils to already hold the application context.
            AssetManager assetManager = ContextUtils.getAppContext().getResources().getAssets();
            InputStream inputStream = assetManager.open("china_provincecity_data.json");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            // readLine drops the line breaks, so lines are joined with no separator; JSON
            // tolerates this.
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            bufferedReader.close();
            inputStreamReader.close();
            inputStream.close();
        } catch (IOException e) {
            // After an IOException, the text read so far is returned and cached if it is
            // non-empty.
            e.printStackTrace();
        }
        return result = stringBuilder.toString();
    }


}
